/*
 * Checks the URL-scheme receiver. It must start the game activity, finish once that is up, pass
 * the URL to the game script through UnitySendMessage and keep it as the most recent URL until
 * cleared. Messages are read back from the Unity log tag, and the names given to initializePlugin
 * must replace the default target.
 */
package winlook.plugins.URLScheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiveURLSchemeActivityTest {

    @Before
    public void setUp() {
        // Both values are static and would otherwise carry over between tests, so each test starts
        // with no activity and no stored URL.
        UnityPlayer.currentActivity = null;
        ReceiveURLSchemeActivity.clearRecentUrlScheme();
    }

    // Androidと同じくURLを渡して開き、起動されたUnityのアクティビティを立ち上げる
    private ReceiveURLSchemeActivity open(Intent intent) throws InterruptedException {
        // setup runs the receiver's lifecycle, which must start the game activity as its next
        // activity.
        ReceiveURLSchemeActivity activity = Robolectric.buildActivity(ReceiveURLSchemeActivity.class, intent).setup().get();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityPlayerNativeActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(UnityPlayerNativeActivity.class, main).setup();
        // Finishing comes after the game activity is up, not synchronously, so this polls every 50
        // ms up to 100 times, about 5 s, before requiring it.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        return activity;
    }

    private List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void urlIsSentToUnity() throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("senbura://open?id=1")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager proves the manifest filter covers this scheme with
        // BROWSABLE.
        assertEquals(ReceiveURLSchemeActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        open(view);

        assertEquals("[UnitySendMessage(winlook.plugins.URLScheme.ReceiveURLScheme, OnReceived, senbura://open?id=1)]",
                unityMessages().toString());
        // The URL is also kept statically until clearRecentUrlScheme resets it to null.
        assertEquals("senbura://open?id=1", ReceiveURLSchemeActivity.getRecentUrlScheme());
        ReceiveURLSchemeActivity.clearRecentUrlScheme();
        assertNull(ReceiveURLSchemeActivity.getRecentUrlScheme());
    }

    @Test
    public void withoutDataNothingIsSentAndInitializePluginNamesReplaceDefaults() throws InterruptedException {
        ReceiveURLSchemeActivity.initializePlugin("Receiver", "OnUrl");
        try {
            // An intent without data must send nothing and store no URL.
            open(new Intent(Intent.ACTION_VIEW));
            assertTrue(unityMessages().isEmpty());
            assertNull(ReceiveURLSchemeActivity.getRecentUrlScheme());

            open(new Intent(Intent.ACTION_VIEW, Uri.parse("senbura://open?id=2")));
            assertEquals("[UnitySendMessage(Receiver, OnUrl, senbura://open?id=2)]", unityMessages().toString());
        } finally {
            // Restoring the default names in finally keeps these static settings from reaching
            // other tests, even when an assertion fails.
            ReceiveURLSchemeActivity.initializePlugin("winlook.plugins.URLScheme.ReceiveURLScheme", "OnReceived");
        }
    }
}
