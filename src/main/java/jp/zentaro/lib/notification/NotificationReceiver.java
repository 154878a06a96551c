/*
 * Reads a message text and a notification id from an incoming broadcast intent, wraps them with
 * the receiving context in a NotificationData, and hands that to NotificationManager.send.
 */
package jp.zentaro.lib.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
    private static NotificationReceiver s_Instance;

    public NotificationReceiver getInstance() {
        return s_Instance;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * android.content.BroadcastReceiver#onReceive(android.content.Context,
     * android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(NotificationManager.KEY_MESSAGE);
        // An intent without the id extra yields 0; a missing message extra leaves message null.
        int notifyId = intent.getIntExtra(NotificationManager.KEY_NOTIFY_ID, 0);
        NotificationData nd = new NotificationData(notifyId, message, context);
        NotificationManager.send(nd);
    }

}
