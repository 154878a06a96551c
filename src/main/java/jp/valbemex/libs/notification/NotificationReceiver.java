/*
 * Receives the alarm broadcast scheduled by NotificationManager.send and passes its extras to a
 * one-off GCM Network Manager task. NotificationTaskService runs that task and posts the
 * notification.
 */
package jp.valbemex.libs.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

//--------------------------------------------------------------------
//タスクを呼び出すレシーバークラス
//--------------------------------------------------------------------
public class NotificationReceiver extends BroadcastReceiver
{
	static final String TAG = "LocalNotification";
	private static NotificationReceiver s_Instance;
	
	public NotificationReceiver getInstance()
	{
		return s_Instance;
	}


	@Override
	public void onReceive( Context context , Intent intent )
	{	
		Log.d( "senburaOnReceive" , "start onReceive" );
		GcmNetworkManager gcmNetworkManager = GcmNetworkManager.getInstance( context );

		// GCMタスクの生成
		// 遅延実行されるタスクのタグを設定する
		// GCMにサービスを登録する
		final OneoffTask task = new OneoffTask.Builder()
			.setExecutionWindow(0 , 10 )
			.setService( NotificationTaskService.class )
			.setTag( TAG )
			.setExtras( intent.getExtras() )
			.build();
		// The task may run anywhere from 0 to 10 seconds after scheduling and carries the message
		// and id extras unchanged. Every task uses the tag LocalNotification.
		gcmNetworkManager.schedule( task );
	}
}
