/*
 * Sends debug messages to Android's log under one fixed tag, so all of this library's output can
 * be filtered together.
 */
package jp.valbemex.libs.util;

import android.util.Log;

//--------------------------------------------------------------------
//ログ出力
//--------------------------------------------------------------------
public class LogUtil
{
	static final String TAG = "valbemex";

	/**
	 * デバッグログ
	 * @param message
	 */
	public static void debug( String message )
	{
		Log.d( TAG , message );
	}
}
