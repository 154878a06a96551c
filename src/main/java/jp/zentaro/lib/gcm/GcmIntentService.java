/*
 * Handles incoming GCM intents on the IntentService worker thread. Each intent is sorted by
 * message type: send-error and deleted types are only logged. An ordinary message is turned into a
 * NotificationData from its "message" extra and passed to NotificationManager.send.
 */
package jp.zentaro.lib.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import jp.zentaro.lib.notification.NotificationData;
import jp.zentaro.lib.notification.NotificationManager;
import jp.zentaro.lib.util.LogUtil;

public class GcmIntentService extends IntentService {

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        GoogleCloudMessaging gcm         = GcmManager.getGcm(this);
        String               messageType = gcm.getMessageType(intent);

        // Intents with empty extras skip all handling, but they still reach completeWakefulIntent
        // below.
        if (!bundle.isEmpty()) {
            LogUtil.debug("GcmIntentService: MessageType = " + messageType
                    + ", body = " + bundle.toString());

            if (messageType.equals(GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR)) {
                LogUtil.debug("GcmIntentService: Send error");
            } else if (messageType.equals(GoogleCloudMessaging.MESSAGE_TYPE_DELETED)) {
                LogUtil.debug("GcmIntentService: Deleted");
            } else if (messageType.equals(GoogleCloudMessaging.MESSAGE_TYPE_GCM)) {
                String message = bundle.getString("message");
                // This constructor sets notify id 0 and delay 0, so send takes its immediate path.
                // Each new message replaces the previous notification that has id 0.
                NotificationData data = new NotificationData(message, getApplicationContext());

                NotificationManager.send(data);

                LogUtil.debug("GcmIntentService: Message = " + message);
            }
        }

        // This runs on every path, including empty or unrecognised messages, so each delivered
        // intent is completed.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }
}
