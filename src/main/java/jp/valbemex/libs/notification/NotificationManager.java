/*
 * Posts notifications either immediately or after a delay, and lets callers cancel a delayed one
 * or ask how long ago it was scheduled. send first makes sure the notification channel exists on
 * Android O and later. It then either posts the notification with a ringtone and a toast, or
 * schedules an AlarmManager broadcast to NotificationReceiver that carries the message and id as
 * extras. The receiver hands those extras to NotificationTaskService, which builds a zero-delay
 * NotificationData and calls send again, so the second pass takes the immediate path. The
 * scheduling time is kept in preferences under the action name plus the id; cancel resets it to 0
 * and getDelayTime reads it.
 */
package jp.valbemex.libs.notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import jp.valbemex.libs.util.PreferenceUtil;

//--------------------------------------------------------------------
//プッシュ通知
//--------------------------------------------------------------------
public class NotificationManager
{
	static final String TAG = "NotificationManager";
	/**
	 * Extra keys shared with NotificationTaskService, which reads the message and id back from the
	 * task extras.
	 */
	public static final String KEY_MESSAGE = "KEY_MESSAGE";
	public static final String KEY_NOTIFY_ID = "KEY_NOTIFY_ID";
	/**
	 * Set by the first delayed send so that the receiver is registered only once; it stays set for
	 * the lifetime of the class.
	 */
	private static NotificationReceiver s_Receiver;

	/**
	 * 通知送信関数
	 * @param data
	 */
	public static void send( NotificationData data )
	{
		Log.d( TAG , "send notification" );

		Context context = data.getContext();
		android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );

		// The null check skips creation when the channel already exists, so the name, description
		// and importance set here apply only the first time.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
		{
			String channelId = "senbura_channel_id";
			String channelName = "戦ブラ通知設定";
			String channelDescription = "戦ブラの通知設定です。";
			// NotificationChanel の設定
			if (notificationManager.getNotificationChannel(channelId) == null) {
				int importance = android.app.NotificationManager.IMPORTANCE_DEFAULT; //default = 3 緊急度は中
				NotificationChannel channel = new NotificationChannel( channelId, channelName, importance);
				channel.setDescription( channelDescription );
				notificationManager.createNotificationChannel( channel );
			}
		}
		// A delay of 0 means post now. NotificationTaskService always builds its data with delay
		// 0, so a delayed notification ends up here on its second pass.
		if( data.getDelayTimeMillis() == 0 )
		{
			// 即時通知
			Log.d( TAG , "send toast" );
			// Posting with an id that is already showing replaces that notification.
			notificationManager.notify( data.getNotifyId() , data.getNotification() );
			// getRingtone can return null, in which case playback is skipped and the toast still
			// shows.
			Uri notification = RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION );
			Ringtone r = RingtoneManager.getRingtone( data.getContext() , notification );
			if( r != null )
			{
				r.play();
			}
			showToast( data.getContext() , data.getMessage() );
		}
		else
		{
			// 遅延通知
			Log.d( TAG , "send delay" );

			// An explicit intent to NotificationReceiver; cancel must rebuild this same component
			// together with the request code below.
			Intent intent = new Intent( data.getContext(), NotificationReceiver.class );
			
			// レシーバーはアプリのコンテキストに一度だけ登録する
			if( s_Receiver == null )
			{
				s_Receiver = new NotificationReceiver();
				IntentFilter filter = new IntentFilter();
				filter.addAction( data.getActionName() );
				// Registered on the application context, so the registration does not depend on
				// the activity that called send.
				data.getContext().getApplicationContext().registerReceiver( s_Receiver, filter );
			}


			// Only the message and id travel with the alarm; every other field is rebuilt with
			// defaults when the notification is finally posted.
			intent.putExtra( KEY_MESSAGE , data.getMessage() );
			intent.putExtra( KEY_NOTIFY_ID , data.getNotifyId() );

			// The notify id is the request code, so each id gets its own alarm. A second send with
			// the same id replaces the pending alarm and its extras.
			PendingIntent sender = PendingIntent.getBroadcast( data.getContext() , 
					data.getNotifyId(),
					intent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			AlarmManager am = (AlarmManager) data.getContext().getSystemService( Context.ALARM_SERVICE );
			// RTC_WAKEUP wakes the device at wall-clock time now plus the delay; for example, a
			// 60-second delay fires 60000 ms after this call.
			am.set( AlarmManager.RTC_WAKEUP , 
					System.currentTimeMillis() + data.getDelayTimeMillis(),
					sender );
			
			// 送信時刻を保存
			PreferenceUtil pref = PreferenceUtil.getInstance( data.getContext() );
			// Stores the scheduling time in milliseconds; with id 3 the key ends in
			// ACTION_NOTIFICATION3.
			pref.setValue( new StringBuilder(data.getActionName()).append(data.getNotifyId()).toString() ,
					System.currentTimeMillis() );
		}
	}
	/**
	 * 通知のキャンセル
	 * @param notifyId
	 */
	public static void cancel( int notifyId )
	{
		// A context comes from the Unity activity; without one, nothing is cancelled and the
		// stored time is kept.
		if ( UnityPlayer.currentActivity == null )
		{
			return;
		}
		final Activity context = UnityPlayer.currentActivity;
		// send()で登録したアラームと一致するインテント
		Intent intent = new Intent( context.getApplicationContext(), NotificationReceiver.class );


		// Rebuilds an equal PendingIntent (same component and request code) so that
		// AlarmManager.cancel removes the alarm set by send; extras play no part in the match.
		PendingIntent sender = PendingIntent.getBroadcast( context.getApplicationContext() , 
				notifyId,
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService( Context.ALARM_SERVICE );
		am.cancel( sender );

		// 保存した送信時刻を消す
		NotificationData notificationData = new NotificationData( notifyId , "" , context.getApplicationContext() );
		PreferenceUtil pref = PreferenceUtil.getInstance( context.getApplicationContext() );
		// The NotificationData here only supplies the action name for the key; storing 0 makes
		// getDelayTime report 0.
		pref.setValue( new StringBuilder(notificationData.getActionName()).append(notifyId).toString() , 0L );
	}
	/**
	 * alaram時間を取得する
	 * @param intNotifyId
	 * @return 送信時刻からの経過時間[秒]
	 */
	public static int getDelayTime(int intNotifyId)
	{
		if ( UnityPlayer.currentActivity == null )
		{
			return 0;
		}
		final Activity context = UnityPlayer.currentActivity;
		NotificationData notificationData = new NotificationData( intNotifyId , "" , context.getApplicationContext() );  
		PreferenceUtil pref = PreferenceUtil.getInstance( context.getApplicationContext() );
		long currentTime = pref.getValue( new StringBuilder(notificationData.getActionName()).append(intNotifyId).toString(),0L);
		// A stored 0 means the id was never scheduled or has been cancelled.
		if( currentTime != 0)
		{
			// Returns elapsed whole seconds: a time stored 90500 ms ago gives 90. It keeps growing
			// after the alarm fires, since only cancel in this class resets the stored time.
			return (int )(  ( System.currentTimeMillis() - currentTime ) / 1000  );
		}
		return 0;
	}


	/**
	 * Toast表示
	 * @param _context
	 * @param _message
	 */
	private static void showToast( Context _context , String _message )
	{
		// トーストはメインUIスレッドじゃないとエラーが出る
		Handler handler = new Handler( _context.getMainLooper() );
		
		// Final copies let the anonymous Runnable capture the arguments.
		final Context context = _context;
		final String message = _message;
		handler.post( new Runnable(){
			@Override
			public void run()
			{
				Toast dialog = new Toast( context );
				Resources res = context.getResources();

				// Context型で保持したコンテキストをLayoutInflaterのCastする
				LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
				// Inflates the notification_dialog layout and puts the message into its message
				// view; both are looked up by name in the app package.
				int int_notification_dialog = res.getIdentifier( "notification_dialog" , "layout" , context.getPackageName() );
				View dialog_notification = inflater.inflate( int_notification_dialog , null );
				int message_id = res.getIdentifier( "message" , "id" , context.getPackageName() );
				TextView messageText = (TextView)dialog_notification.findViewById( message_id );
				messageText.setText( message );
				dialog.setView( dialog_notification );
				dialog.setDuration( Toast.LENGTH_SHORT );

				// The toast shows for the short duration at the top of the screen, with no offset.
				dialog.setGravity( Gravity.TOP , 0 , 0 );
				// 表示
				dialog.show();
			}
		});
	}

	/**
	 * 通知チャンネル作成用（システムの通知マネージャを取得するのみ）
	 */
	private void createNotificationChannel(Context context)
	{
		android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );
	}
}
