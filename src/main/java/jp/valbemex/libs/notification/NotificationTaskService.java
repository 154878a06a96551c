/*
 * Runs the task scheduled by NotificationReceiver: it rebuilds a NotificationData from the message
 * and id extras, with zero delay and the application context, and posts it through
 * NotificationManager.send, which takes the immediate path.
 */
package jp.valbemex.libs.notification;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

//--------------------------------------------------------------------
//タスククラス
//--------------------------------------------------------------------
public class NotificationTaskService extends GcmTaskService
{
	static final String TAG = "NotificationTaskService";
	
	/**
	 * タスク実行時にコールされる
	 * @param taskParams
	 * @return 
	 */
	@Override
	public int onRunTask(TaskParams taskParams)
	{
		Log.d( TAG , "onRunTask: " + taskParams.getTag() );

		// 通知内容を取得する
		Bundle bundleExtra = taskParams.getExtras();
		int nRet = GcmNetworkManager.RESULT_SUCCESS;
		// Bundle returns null for a missing message, and a missing id falls back to 0, so an
		// extras bundle without an id posts under id 0.
		String strMessage = bundleExtra.getString( NotificationManager.KEY_MESSAGE );
		int intNotifyId = bundleExtra.getInt( NotificationManager.KEY_NOTIFY_ID , 0 );

		// 通知データ生成
		NotificationData notificationData = new NotificationData( intNotifyId , strMessage , this.getApplicationContext() );

		// 通知送信
		NotificationManager.send( notificationData );
		// Always reports success, so GCM Network Manager does not reschedule the task, even if
		// posting showed nothing.
		return nRet;
	}

	/**
	 * タスク初期化時にコールされる
	 */
	@Override
	public void onInitializeTasks()
	{

	}
}
