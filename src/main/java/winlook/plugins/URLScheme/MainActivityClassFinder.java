/*
 * Picks the Activity class to launch by reading the "MainActivityClassName" entry from the app's
 * manifest meta-data. If the meta-data or that entry is absent, it falls back to the Unity native
 * player activity name. It then loads the class by name. Both lookup failures are only printed, so
 * callers get null instead of an exception.
 */
package winlook.plugins.URLScheme;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class MainActivityClassFinder {
    private static final String DEFAULT_MAIN_ACTIVITY_CLASS_NAME = "com.unity3d.player.UnityPlayerNativeActivity";
    private static final String MAIN_ACTIVITY_CLASS_NAME_KEY = "MainActivityClassName";
    private static final String TAG = "MainActivityClassFinder";

    public static Class Find(Context appContext) {
        Class mainActivityClass = null;
        try {
            Log.i(TAG, "package name = " + appContext.getPackageName());
            Log.i(TAG, "MAIN_ACTIVITY_CLASS_NAME_KEY = " + MAIN_ACTIVITY_CLASS_NAME_KEY);

            Object activityClassName = null;

            ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Log.i(TAG, "read from applicationInfo.metaData");
                activityClassName = info.metaData.get(MAIN_ACTIVITY_CLASS_NAME_KEY);
            } else {
                Log.w(TAG, "can not read from applicationInfo.metaData");
            }

            // This covers both missing meta-data and a missing key, so a class name is always
            // available to load.
            if (activityClassName == null) {
                activityClassName = DEFAULT_MAIN_ACTIVITY_CLASS_NAME;
            }

            Log.w(TAG, "use activity = " + activityClassName);
            mainActivityClass = Class.forName(activityClassName.toString());

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null here means the package info or the class could not be found.
        return mainActivityClass;
    }
}
