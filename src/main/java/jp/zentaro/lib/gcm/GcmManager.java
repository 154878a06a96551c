/*
 * Registers the device with GCM for one sender id and keeps the registration id for later reads.
 * regist() needs a current Unity activity as its Context. It starts an AsyncTask whose background
 * step writes mRegisterationId. Until that step succeeds, getRegisterationId returns null, or the
 * earlier value if a retry fails.
 */
package jp.zentaro.lib.gcm;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.unity3d.player.UnityPlayer;

import jp.zentaro.lib.util.LogUtil;

public class GcmManager {
    // ===============================
    // Field
    // ===============================
    private String mSenderId;
    /**
     * Marked volatile because it is written on the AsyncTask thread and read later from whatever
     * thread calls getRegisterationId.
     */
    public  volatile String mRegisterationId;

    // ===============================
    // Method
    // ===============================
    public GcmManager(String senderId) {
        mSenderId = senderId;

        LogUtil.debug("GcmManager:Create instance with senderId = " + senderId);
    }

    public static GoogleCloudMessaging getGcm(Context context) {
        // This is static so GcmIntentService can get the GCM instance without a GcmManager.
        return GoogleCloudMessaging.getInstance(context);
    }

    public void regist() {

        if (UnityPlayer.currentActivity != null) {
            // The Unity activity is the only Context source here. Without one, registration is
            // skipped and only logged.
            final Context context = UnityPlayer.currentActivity;
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {

                    try {
                        LogUtil.debug("GcmManager: Start regist");

                        GoogleCloudMessaging gcm = GcmManager.getGcm(context);
                        // register() blocks on network I/O, which is why it runs in doInBackground
                        // and not on the caller's thread.
                        mRegisterationId = gcm.register(mSenderId);

                        LogUtil.debug("GcmManager: Regist success. RegisterationID = " + mRegisterationId);
                    } catch(Exception e) {
                        // Failures are only logged, and mRegisterationId keeps its previous value.
                        LogUtil.error("GcmManager: Regist failed. Reason = " + e.getMessage());
                    }

                    return null;
                }
            };

            // execute() returns at once, so the id is usually not ready when regist() returns.
            task.execute();
        } else {
            LogUtil.debug("GcmManager: Regist failed. Reason = no activity");
        }
    }

    public String getRegisterationId() {
        LogUtil.debug("GcmManager: RegisterationID = " + mRegisterationId);
        return mRegisterationId;
    }
}
