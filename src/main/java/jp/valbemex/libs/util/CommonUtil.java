/*
 * Looks up a class by name with Class.forName, so callers get either the class or null.
 */
package jp.valbemex.libs.util;

//--------------------------------------------------------------------
//汎用処理
//--------------------------------------------------------------------
public class CommonUtil
{
	/**
	 * クラス名からクラスを取得する
	 * @param className
	 * @return 見つからない場合はnull
	 */
	public static Class<?> getClassFromName( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch( ClassNotFoundException e )
		{
			LogUtil.debug( "class not found: " + className );
			// Callers must check for null; only ClassNotFoundException is turned into this result.
			return null;
		}
	}
}
