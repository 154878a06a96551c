/*
 * Runs the plug-ins once in session order: it launches the game, posts an immediate notification,
 * then schedules and cancels a delayed one, registers for push messages and finally opens the app
 * through a custom URL. Each step prints what Android or the game script observes; nothing is
 * asserted.
 */
package jp.Fenrano.senbura;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import jp.valbemex.libs.notification.NotificationData;
import jp.valbemex.libs.notification.NotificationManager;
import jp.zentaro.lib.gcm.GcmManager;
import winlook.plugins.URLScheme.ReceiveURLSchemeActivity;

/**
 * The start: plays the host's part once. Robolectric is Android; the calls below are
 * what the Unity game's C# scripts make. Run with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PausedExecutorService executor = new PausedExecutorService();
        // Queued AsyncTasks stay pending until executor.runAll, so the registration id is read
        // only after its background work has run.
        ShadowPausedAsyncTask.overrideExecutor(executor);

        // ランチャーと同じくゲームを起動する
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Building the launcher activity sets UnityPlayer.currentActivity, which the plug-in calls
        // below rely on.
        Robolectric.buildActivity(UnityPlayerNativeActivity.class, launch).setup();

        // 即時通知
        NotificationManager.send(new NotificationData(1, "体力が全回復しました", 0));
        // Idling the main looper runs whatever the send posted, so the notification and toast
        // exist before they are read.
        ShadowLooper.idleMainLooper();
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        View content = shadowOf(notifications).getNotification(1).contentView.apply(app, new FrameLayout(app));
        System.out.println("notification 1: " + ((TextView) content.findViewById(R.id.text)).getText());
        System.out.println("toast: " + ((TextView) ShadowToast.getLatestToast().getView()).getText());

        // 遅延通知(1時間後)
        NotificationManager.send(new NotificationData(2, "遠征部隊が帰還しました", 3600));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A delay of 3600 seconds puts the trigger about one hour after the send.
        System.out.println("alarm for notification 2 at: " + new Date(shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs()));
        Thread.sleep(1000);
        // After the one-second sleep this prints the whole seconds since the send, about 1.
        System.out.println("seconds since notification 2 was set: " + NotificationManager.getDelayTime(2));
        NotificationManager.cancel(2);
        // cancel(2) removes the only pending alarm, so this should print 0.
        System.out.println("alarms after cancel(2): " + shadowOf(alarms).getScheduledAlarms().size());

        // プッシュ通知の登録
        GcmManager gcm = new GcmManager("123456789012");
        gcm.regist();
        executor.runAll();
        System.out.println("registration id: " + gcm.getRegisterationId());

        // URLスキームでの起動
        ReceiveURLSchemeActivity.initializePlugin("URLSchemeReceiver", "OnReceived");
        ReceiveURLSchemeActivity receiver = Robolectric.buildActivity(ReceiveURLSchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("senbura://open?event=1"))).setup().get();
        Robolectric.buildActivity(UnityPlayerNativeActivity.class, shadowOf(receiver).getNextStartedActivity()).setup();
        // The receiver finishes on its own once the game activity is up; this polls every 50 ms
        // for at most 100 rounds, about five seconds.
        for (int i = 0; i < 100 && !receiver.isFinishing(); i++) {
            Thread.sleep(50);
        }
        // UnitySendMessage logs under the tag Unity, so these lines are what the script receives.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity received: " + item.msg);
        }
    }
}
