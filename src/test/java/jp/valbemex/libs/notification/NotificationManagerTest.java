/*
 * Checks the notification plug-in against Robolectric's shadow notification and alarm services,
 * with the game activity built before each test. An immediate send must post a notification on a
 * named channel plus a toast. A delayed send must only set a wake-up alarm whose broadcast starts
 * NotificationTaskService, which then posts. Cancel and getDelayTime are checked with and without
 * a current Unity activity.
 */
package jp.valbemex.libs.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {
    private UnityPlayerNativeActivity game;
    private android.app.NotificationManager notifications;
    private AlarmManager alarms;

    @Before
    public void startGame() {
        // setup runs onCreate, which makes this activity UnityPlayer.currentActivity.
        game = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
        notifications = (android.app.NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Inflates the RemoteViews into a throwaway FrameLayout and finds the TextView by resource
     * name, so text, title and time need no R import.
     */
    private String text(Notification n, String id) {
        View view = n.contentView.apply(game, new FrameLayout(game));
        return ((TextView) view.findViewById(game.getResources().getIdentifier(id, "id", game.getPackageName()))).getText().toString();
    }

    @Test
    public void sendNowPostsNotificationAndToast() {
        NotificationManager.send(new NotificationData(7, "hello", 0));
        // Runs work the send posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();

        Notification n = shadowOf(notifications).getNotification(7);
        assertEquals("senbura_channel_id", n.getChannelId());
        assertNotNull(notifications.getNotificationChannel("senbura_channel_id"));
        assertEquals("hello", text(n, "text"));
        assertEquals("戦ブラ", text(n, "title"));
        // The time field must show today's date formatted as yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), text(n, "time"));
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("hello", ((TextView) toast.getView()).getText().toString());
    }

    @Test
    public void sendLaterSetsAlarmThatPostsThroughTaskService() {
        long before = System.currentTimeMillis();
        // A 60-second delay puts the trigger between before + 60000 ms and now + 60000 ms, which
        // brackets the send call.
        NotificationManager.send(new NotificationData(8, "later", 60));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 60000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 60000);
        assertNull(shadowOf(notifications).getNotification(8));

        // Androidがアラームの明示的ブロードキャストとタスクのサービスを解決できること
        PackageManager pm = game.getPackageManager();
        // Exactly one manifest receiver must match the alarm's saved intent, or the fired
        // broadcast would reach nothing.
        assertEquals(1, pm.queryBroadcastReceivers(shadowOf(alarm.operation).getSavedIntent(), 0).size());
        shadowOf(alarms).fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        // Firing the alarm must start NotificationTaskService; Robolectric records started
        // services instead of running them.
        Intent started = shadowOf(game.getApplication()).getNextStartedService();
        assertEquals(NotificationTaskService.class.getName(), started.getComponent().getClassName());
        assertEquals(1, pm.queryIntentServices(started, 0).size());
        // The test creates the service and delivers start id 1 itself, which lets the task post
        // notification 8.
        Robolectric.buildService(NotificationTaskService.class, started).create().startCommand(0, 1);

        assertEquals("later", text(shadowOf(notifications).getNotification(8), "text"));
    }

    @Test
    public void cancelRemovesAlarm() {
        NotificationManager.send(new NotificationData(9, "later", 60));
        NotificationManager.cancel(9);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void delayTimeCountsSecondsSinceSend() throws InterruptedException {
        long before = System.currentTimeMillis();
        NotificationManager.send(new NotificationData(10, "later", 60));
        // A sleep of 1.1 s makes the count at least 1; the upper bound is whole seconds since
        // before, e.g. 1100 ms gives 1.
        Thread.sleep(1100);
        int seconds = NotificationManager.getDelayTime(10);
        assertTrue(seconds >= 1 && seconds <= (System.currentTimeMillis() - before) / 1000);
        // An id that was never sent reports 0.
        assertEquals(0, NotificationManager.getDelayTime(11));
    }

    @Test
    public void withoutUnityActivityCancelAndDelayTimeDoNothing() throws InterruptedException {
        NotificationManager.send(new NotificationData(12, "later", 60));
        Thread.sleep(1100);
        // Without a current activity, cancel must leave the alarm in place and getDelayTime must
        // return 0, even after 1.1 s.
        UnityPlayer.currentActivity = null;

        NotificationManager.cancel(12);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(0, NotificationManager.getDelayTime(12));
    }
}
