/*
 * Checks push registration and delivery. regist must yield an id prefixed with the sender id once
 * its AsyncTask runs, and must keep none without a current Unity activity. Pushes arrive as
 * ordered, permission-guarded broadcasts that must start GcmIntentService, and only plain messages
 * may become notifications.
 */
package jp.zentaro.lib.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;

import jp.Fenrano.senbura.Manifest;

@RunWith(RobolectricTestRunner.class)
public class GcmTest {
    private Application app;
    private android.app.NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void registGetsIdForSender() {
        PausedExecutorService executor = new PausedExecutorService();
        // AsyncTasks queue on this paused executor, so the id appears only after runAll.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
        GcmManager manager = new GcmManager("12345");

        manager.regist();
        executor.runAll();

        // The id is the sender id, a colon and a random UUID, e.g. 12345:<uuid>.
        assertTrue(manager.getRegisterationId().startsWith("12345:"));
    }

    @Test
    public void registWithoutUnityActivityKeepsNoId() {
        UnityPlayer.currentActivity = null;
        GcmManager manager = new GcmManager("12345");
        manager.regist();
        // The id must be null straight away, with no executor override or drain.
        assertNull(manager.getRegisterationId());
    }

    // GCMと同じく、受信許可付きの順序付きブロードキャストで届ける
    private void push(String messageType) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(app.getPackageName())
                .putExtra("message", "pushed");
        // A null type leaves message_type unset, and getMessageType then reads the push as an
        // ordinary gcm message.
        if (messageType != null) {
            push.putExtra("message_type", messageType);
        }
        // The permission argument limits delivery to receivers that hold C2D_MESSAGE.
        app.sendOrderedBroadcast(push, Manifest.permission.C2D_MESSAGE);
        ShadowLooper.idleMainLooper();

        // startWakefulService is recorded rather than run, so the test builds the service and
        // delivers the start itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        assertEquals(1, app.getPackageManager().queryIntentServices(started, 0).size());
        Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1);
        // Idling every looper and then the main one again flushes work the service posted on any
        // thread, so results exist on return.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pushedMessageIsShown() {
        push(null);

        View view = shadowOf(notifications).getNotification(0).contentView.apply(app, new FrameLayout(app));
        assertEquals("pushed", ((TextView) view.findViewById(jp.Fenrano.senbura.R.id.text)).getText().toString());
        // The wake lock taken when the push arrived must be released once handling ends.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void sendErrorAndDeletedMessagesShowNothing() {
        push("send_error");
        push("deleted_messages");
        // Both error types must post nothing, and size counts every notification.
        assertEquals(0, shadowOf(notifications).size());
    }
}
