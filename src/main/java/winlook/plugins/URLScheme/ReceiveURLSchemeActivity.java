/*
 * Handles URL-scheme launches: each onCreate starts the Unity activity found by
 * MainActivityClassFinder. If the intent has data, it stores the URI in a static field and starts
 * a thread that waits for UnityPlayer.currentActivity. The thread then sends the URI through
 * UnitySendMessage to the game object and method set by initializePlugin, and finishes this
 * activity. An intent with no data clears the stored value and finishes at once.
 */
package winlook.plugins.URLScheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class ReceiveURLSchemeActivity extends Activity {
    private static final String TAG = "ReceiveURLSchemeActivity";

    private static String recentUrlSchemeValue = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // データがセットされているか確認
        Uri uri = getIntent().getData();

        // Unityを起動するアクティビティを検出する
        Class mainActivityClass = MainActivityClassFinder.Find(getApplicationContext());

        // 指定に従いUnityを起動
        Intent intent = new Intent(getApplication(), mainActivityClass);
        // Unity is started before the URI is checked, so it launches even when the intent carries
        // no data.
        startActivity(intent);

        // uri(URL スキーム)をセット
        if ( uri != null) {
            // Unity code can read this value through getRecentUrlScheme even if the message sent
            // by the thread is lost.
            recentUrlSchemeValue = uri.toString();
            WaitStartingUnityThread thread = new WaitStartingUnityThread(this, uri);
            thread.start();
        } else {
            // 処理を終了する
            recentUrlSchemeValue = null;
            finish();
        }
    }

    private static String UnityGameObjectName = "winlook.plugins.URLScheme.ReceiveURLScheme";
    private static String UnityMethodName = "OnReceived";

    public static void initializePlugin(String unityGameObjectName, String unityMethodName) {
        UnityGameObjectName = unityGameObjectName;
        UnityMethodName = unityMethodName;
    }

    public static String getRecentUrlScheme() {
        return recentUrlSchemeValue;
    }

    /**
     * Lets Unity mark the URL as handled, so getRecentUrlScheme returns null until the next launch
     * with data.
     */
    public static void clearRecentUrlScheme() {
        recentUrlSchemeValue = null;
    }

    class WaitStartingUnityThread extends Thread {
        private ReceiveURLSchemeActivity activity;
        private Uri uri;

        public WaitStartingUnityThread(ReceiveURLSchemeActivity activity, Uri uri) {
            this.activity = activity;
            this.uri = uri;
        }

        /**
         * run is synchronized because wait needs the thread's own monitor, which it holds while
         * waiting.
         */
        @Override
        public synchronized void run() {
            super.run();
            Log.i(TAG, "wait starting unity");
            // This polls every 100 ms with no upper bound, so the activity stays open until Unity
            // sets its current activity.
            while (UnityPlayer.currentActivity == null) {
                try {
                    wait(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            try {
                Log.i(TAG, "started unity activity");
                // Adds a 100 ms pause after Unity appears, before the message is sent.
                wait(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Unity側にパラメータを送る
            try {
                Log.i(TAG, "Send message to " + UnityGameObjectName + "#" + UnityMethodName + "()");
                // If this throws UnsatisfiedLinkError, the URL is only logged and dropped, but
                // recentUrlSchemeValue still holds it.
                UnityPlayer.UnitySendMessage(UnityGameObjectName, UnityMethodName, uri.toString());
            } catch (java.lang.UnsatisfiedLinkError e) {
                // unity起動前にruntime routineを呼ぶとエラーが発生するのでcatchするだけ
                Log.w(TAG, "Unity is loading native libraries");
            }

            // 処理を終了する
            this.activity.finish();
        }
    }
}
