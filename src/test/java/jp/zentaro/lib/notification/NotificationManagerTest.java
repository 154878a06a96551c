/*
 * Checks the other notification plug-in on the same shadow services. An immediate send posts a
 * notification and a toast. A delayed send sets an RTC wake-up alarm whose custom-action broadcast
 * a manifest receiver turns straight into a notification. Cancel and getDelayTime are checked with
 * and without UnityPlayer.currentActivity, which building the game activity before each test sets.
 */
package jp.zentaro.lib.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {
    private UnityPlayerNativeActivity game;
    private android.app.NotificationManager notifications;
    private AlarmManager alarms;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
        notifications = (android.app.NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Inflates the RemoteViews and reads the TextView whose id is looked up by the name text.
     */
    private String text(Notification n) {
        View view = n.contentView.apply(game, new FrameLayout(game));
        return ((TextView) view.findViewById(game.getResources().getIdentifier("text", "id", game.getPackageName()))).getText().toString();
    }

    @Test
    public void sendNowPostsNotificationAndToast() {
        NotificationManager.send(new NotificationData(3, "hello", 0));
        // Runs work the send posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals("hello", text(shadowOf(notifications).getNotification(3)));
        assertEquals("hello", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void sendLaterSetsAlarmThatPostsThroughManifestReceiver() {
        long before = System.currentTimeMillis();
        NotificationManager.send(new NotificationData(4, "later", 60));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger must fall no earlier than 60 s after the moment before the send and no later
        // than 60 s after now.
        assertTrue(alarm.getTriggerAtMs() >= before + 60000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 60000);
        // The alarm's PendingIntent must carry this action, which the manifest receiver matches.
        assertEquals("jp.Fenrano.senbura.ACTION_NOTIFICATION", shadowOf(alarm.operation).getSavedIntent().getAction());
        assertNull(shadowOf(notifications).getNotification(4));

        shadowOf(alarms).fireAlarm(alarm);
        // Unlike the task-service path, firing and idling alone must post the notification.
        ShadowLooper.idleMainLooper();

        assertEquals("later", text(shadowOf(notifications).getNotification(4)));
    }

    @Test
    public void cancelRemovesAlarm() {
        NotificationManager.send(new NotificationData(5, "later", 60));
        NotificationManager.cancel(5);
        // Cancelling by the same id must leave no alarm at all.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void delayTimeCountsSecondsSinceSend() throws InterruptedException {
        long before = System.currentTimeMillis();
        NotificationManager.send(new NotificationData(6, "later", 60));
        // A sleep of 1.1 s ensures at least one whole second is counted; 1100 ms elapsed allows
        // exactly 1.
        Thread.sleep(1100);
        int seconds = NotificationManager.getDelayTime(6);
        assertTrue(seconds >= 1 && seconds <= (System.currentTimeMillis() - before) / 1000);
        // An id that was never sent yields 0.
        assertEquals(0, NotificationManager.getDelayTime(7));
    }

    @Test
    public void withoutUnityActivityCancelAndDelayTimeDoNothing() throws InterruptedException {
        NotificationManager.send(new NotificationData(8, "later", 60));
        Thread.sleep(1100);
        // Without a current activity, cancel(8) must keep the alarm and getDelayTime(8) must be 0
        // despite the elapsed second.
        UnityPlayer.currentActivity = null;

        NotificationManager.cancel(8);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(0, NotificationManager.getDelayTime(8));
    }
}
