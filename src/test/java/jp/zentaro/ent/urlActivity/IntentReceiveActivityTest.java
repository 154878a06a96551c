/*
 * Checks that a browsable senbura-web URL resolves to IntentReceiveActivity, which forwards the
 * URL to the game script and, on back press, reopens WebViewActivity after a short delay and
 * finishes.
 */
package jp.zentaro.ent.urlActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import jp.radiumsoftware.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentReceiveActivityTest {

    @Test
    public void urlIsSentThenWebViewComesBack() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("senbura-web://back?page=2")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the manifest filter declares this
        // scheme and the BROWSABLE category.
        assertEquals(IntentReceiveActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        IntentReceiveActivity activity = Robolectric.buildActivity(IntentReceiveActivity.class, view)
                .create().start().postCreate(null).resume().get();

        assertEquals("UnitySendMessage(MyUrlReceiver, OnOpenUrl, senbura-web://back?page=2)",
                ShadowLog.getLogsForTag("Unity").get(0).msg);
        // Back must not finish at once or start anything yet; the real work is posted to the main
        // looper with a delay.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // Advancing the main looper clock by 10 ms runs that delayed step.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // REORDER_TO_FRONT brings an existing WebViewActivity forward instead of creating a new
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags());
        assertTrue(activity.isFinishing());
    }
}
