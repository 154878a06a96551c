/*
 * Delivers NotificationData either right away or through an alarm, and lets Unity cancel a pending
 * alarm or ask how long ago it was scheduled. An immediate send posts to the system notification
 * service, plays the default notification ringtone and shows a toast at the top on the main
 * thread. A delayed send schedules an RTC_WAKEUP alarm that broadcasts the action with the message
 * and id as extras. It also stores the scheduling time in preferences under the action name plus
 * the id. cancel and getDelayTime rebuild that same action, request code and key, so all three
 * must agree.
 */
package jp.zentaro.lib.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import jp.zentaro.lib.util.PreferenceUtil;

public class NotificationManager {
    /**
     * These are the extra keys the delayed broadcast carries for its receiver.
     */
    public static final String KEY_MESSAGE   = "KEY_MESSAGE";
    public static final String KEY_NOTIFY_ID = "KEY_NOTIFY_ID";

    /**
     * 通知情報を送信
     *
     * @param notifyData 送信する通知情報
     */
    public static void send(NotificationData notifyData) {

        // Only a delay of exactly 0 goes through the immediate path. Any other value, including a
        // negative one, is scheduled as an alarm.
        if (notifyData.getDelayTimeMillis() == 0) {
            // 即時通知

            // Notification送信
            android.app.NotificationManager notificationManager = (android.app.NotificationManager) notifyData
                    .getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting with an id that is already shown replaces that notification.
            notificationManager.notify(notifyData.getNotifyId(), notifyData.getNotification());

            // Notification音を鳴らす
            Uri notificationUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(notifyData.getContext(),
                    notificationUri);
            // getRingtone can return null, for example when no ringtone is available, so playback
            // is guarded.
            if (ringtone != null) {
                ringtone.play();
            }

            // The toast is shown on top of the system notification, not instead of it.
            showToast(notifyData.getContext(), notifyData.getMessage());

        } else {
            // 遅延通知

            Intent notificationIntent = new Intent(notifyData.getActionName());
            notificationIntent.putExtra(KEY_MESSAGE, notifyData.getMessage());
            notificationIntent.putExtra(KEY_NOTIFY_ID, notifyData.getNotifyId());

            // The notify id is the request code, so each id has its own PendingIntent.
            // Rescheduling the same id updates its extras, and set() replaces that PendingIntent's
            // earlier alarm.
            PendingIntent alarmSender = PendingIntent.getBroadcast(
                    notifyData.getContext(), notifyData.getNotifyId(),
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager am = (AlarmManager) notifyData.getContext().getSystemService(
                    Context.ALARM_SERVICE);
            // The trigger time is wall-clock time plus the delay, and the alarm wakes the device.
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                    + notifyData.getDelayTimeMillis(), alarmSender);

            // 実行時刻を保存
            PreferenceUtil pUtil = PreferenceUtil.getInstance(notifyData
                    .getContext());
            // The time stored is when the alarm was scheduled, not when it fires. For package p
            // and id 3 the key is "p.ACTION_NOTIFICATION3".
            pUtil.setValue(notifyData.getActionName() + notifyData.getNotifyId(),
                    System.currentTimeMillis());
        }
    }

    public static void cancel(int notifyId) {

        // Without a current Unity activity, nothing is cancelled and the stored time stays.
        if (UnityPlayer.currentActivity != null) {
            Context context = UnityPlayer.currentActivity.getApplicationContext();

            String actionName = context.getPackageName() + ".ACTION_NOTIFICATION";
            Intent notificationIntent = new Intent(actionName);
            // The action and request code match send's, and extras are not part of PendingIntent
            // matching, so this finds the scheduled alarm.
            PendingIntent alarmSender = PendingIntent.getBroadcast(context, notifyId,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager am = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
            // After cancelling, the stored time is reset to 0, which getDelayTime reads as nothing
            // scheduled.
            am.cancel(alarmSender);

            // 保存した実行時刻を消す
            PreferenceUtil.getInstance(context).setValue(actionName + notifyId, 0l);
        }
    }

    public static int getDelayTime(int notifyId) {

        if (UnityPlayer.currentActivity != null) {
            Context context = UnityPlayer.currentActivity.getApplicationContext();
            // This data object is built only to get the shared action name for the key.
            NotificationData notifyData = new NotificationData(
                    notifyId, "", context);

            PreferenceUtil pUtil = PreferenceUtil.getInstance(context);
            // The key defaults to 0 when nothing was stored.
            long time = pUtil.getValue(notifyData.getActionName() + notifyId, 0l);

            // This returns the seconds elapsed since scheduling, not the time remaining. For
            // example, a time stored 90,500 ms ago gives 90.
            if (time != 0l) {
                // 有効な時間が取得できたとき
                return (int) ((System.currentTimeMillis() - time)/1000);
            }
        }
        // The result is also 0 with no Unity activity, nothing scheduled, or after a cancel.
        return 0;
    }

    /**
     * Toastで本文のみ表示
     * @param context Android Context
     * @param message Toastで表示するメッセージ
     */
    private static void showToast(final Context context, final String message) {

        // send can run on a background thread (the GCM service worker), so the toast is posted to
        // the main looper.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Resources resources = context.getResources();
                LayoutInflater layoutInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The "notification_dialog" layout must contain a TextView with the id "message".
                View view = layoutInflater.inflate(resources.getIdentifier(
                        "notification_dialog", "layout",
                        context.getPackageName()), null);
                TextView dialogText = (TextView) view.findViewById(resources
                        .getIdentifier("message", "id", context.getPackageName()));
                dialogText.setText(message);
                // Notification Dialog

                Toast dialog = new Toast(context);
                dialog.setView(view);
                dialog.setDuration(Toast.LENGTH_SHORT);
                // The gravity places the toast at the top of the screen with no offset.
                dialog.setGravity(Gravity.TOP, 0, 0);
                dialog.show();
            }
        });
    }
}
