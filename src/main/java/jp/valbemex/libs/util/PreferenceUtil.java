/*
 * Saves and reads long values in the app's private SharedPreferences file, which is named after
 * the package.
 */
package jp.valbemex.libs.util;

import android.content.Context;
import android.content.SharedPreferences;

//--------------------------------------------------------------------
//SharedPreferencesへの保存と読み出し
//--------------------------------------------------------------------
public class PreferenceUtil
{
	private SharedPreferences mPreferences;

	private PreferenceUtil( Context context )
	{
		mPreferences = context.getSharedPreferences( context.getPackageName() , Context.MODE_PRIVATE );
	}

	public static PreferenceUtil getInstance( Context context )
	{
		// No instance is cached, but every instance reads the same file.
		return new PreferenceUtil( context );
	}

	public void setValue( String key , long value )
	{
		// apply saves to disk in the background, and getValue sees the new value at once.
		mPreferences.edit().putLong( key , value ).apply();
	}

	public long getValue( String key , long defaultValue )
	{
		return mPreferences.getLong( key , defaultValue );
	}
}
