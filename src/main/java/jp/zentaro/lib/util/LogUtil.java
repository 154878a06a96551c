/*
 * Writes debug and error messages to Android's log under one fixed tag.
 */
package jp.zentaro.lib.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "zentaro";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
