/*
 * Holds the content of one local notification and turns it into an Android Notification. The
 * shorter constructors all pass their arguments to the context-taking one, which fills in
 * defaults: an empty title, ticker, large icon name and activity name, the small icon name
 * notification_icon, auto-cancel on, and an action name built from the package name.
 * NotificationManager.send reads the id, delay, message and action name from it, and
 * getNotification builds the notification from a custom RemoteViews layout whose resources are
 * looked up by name in the app package at runtime.
 */
package jp.valbemex.libs.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import jp.valbemex.libs.util.CommonUtil;
import jp.valbemex.libs.util.LogUtil;

public class NotificationData
{
    /** 通知ID */
    private int         mNotifyId;
    /** 時間 */
    private int         mDelayTime;
    /** 現在のパッケージ名 */
    private String      mPackageName;
    /** コンテキスト */
    private Context     mContext;
    /** タイトル */
    private String      mContentTitle;
    /** 本文 */
    private String      mContentText;
    /** 大アイコン名 */
    private String      mLargeIconName;
    /** 遷移先Activity名 */
    private String      mActivityName;
    /** 表示文字列 */
    private String      mTickerText;
    /** 消去設定 */
    private boolean     mIsAutoCancel;
    /** 小アイコン名 */
    private String      mSmallIconName;
    /** PendingIntentフラグ */
    private int         mPendingFlag;
    /** 決め打ちのアクション名 */
    private String      mActionNotification;

    /**
     * コンストラクタ
     * @param strMessage
     * @param context
     */
    public NotificationData(String strMessage, Context context)
    {
        // Id 0 and delay 0, so NotificationManager.send posts it at once.
        this( 0 , strMessage , 0 , context );
    }

    /**
     * コンストラクタ
     * @param intNotificationId
     * @param strMessage
     * @param context
     */
    public NotificationData(int intNotificationId, String strMessage, Context context)
    {
        this( intNotificationId , strMessage , 0 , context );
    }

    /**
     * コンストラクタ
     * @param intNotificationId
     * @param strMessage
     * @param intDelayTime
     */
    public NotificationData(int intNotificationId, String strMessage, int intDelayTime)
    {
        // Takes its context from UnityPlayer.currentActivity; when that is null, the main
        // constructor fails on getPackageName.
        this( intNotificationId , strMessage , intDelayTime, UnityPlayer.currentActivity );
    }

    /**
     * コンストラクタ
     * @param notifyid
     * @param message
     * @param delayTime
     * @param context
     */
    public NotificationData( int notifyid , String message , int delayTime , Context context )
    {
        // The context is used at once, so it must be non-null; every resource lookup and
        // PendingIntent later goes through it.
        mNotifyId       = notifyid;
        mContext        = context;

        // パッケージ名を取得
        mPackageName    = mContext.getPackageName();
        // An empty title makes getNotification fall back to the application label.
        mContentTitle   = "";
        // 本文取得
        mContentText = message;
        // 大アイコンはアプリアイコン
        mLargeIconName  = "";
        // These empty names are placeholders: getNotification replaces them with the package
        // launch intent and with the message text.
        mActivityName   = "";
        mTickerText     = "";
        // 反応設定
        mIsAutoCancel   = true;
        // Resolved as a drawable name in getNotification; an empty name falls back to this same
        // default.
        mSmallIconName  = "notification_icon";

        // Used for the content PendingIntent, so a later notification with the same target intent
        // refreshes the extras of the earlier one.
        mPendingFlag    = PendingIntent.FLAG_UPDATE_CURRENT;

        // The delay is in seconds: getDelayTimeMillis multiplies it by 1000L in long arithmetic,
        // so 90 becomes 90000 ms. A delay of 0 selects the immediate path in
        // NotificationManager.send.
        mDelayTime = delayTime;

        // 通知バーから開始した時のアクションの設定
        mActionNotification = new StringBuilder( mPackageName ).append( ".ACTION_NOTIFICATION" ).toString();
    }

    //---- public関数群 ------------
    public int getNotifyId()
    {
        return mNotifyId;
    }
    /**
     * 遅延時間の取得
     * @return
     */
    public long getDelayTimeMillis()
    {
        // 延ばしたい時間（ミリ秒）
        return this.mDelayTime * 1000L;
    }
    /**
     * メッセージ取得
     * @return
     */
    public String getMessage()
    {
        // Serves as both the body text and, when no ticker is set, the ticker.
        return mContentText;
    }
    /**
     * NotificationReceiverでの開始フラグ
     * @return
     */
    public int getPendingFlag()
    {
        return mPendingFlag;
    }
    /**
     * 大本のアクションの名前
     * @return
     */
    public String getActionName()
    {
        // For example, package com.example.game gives com.example.game.ACTION_NOTIFICATION.
        // NotificationManager uses it as the receiver's filter action and appends the notify id to
        // it to form a preference key.
        return mActionNotification;
    }
    public Context getContext()
    {
        return mContext;
    }

    /**
     * Building writes the fallback title and ticker back into the fields, so later calls reuse the
     * values resolved by the first call.
     */
    public Notification getNotification()
    {
        NotificationCompat.Builder builder;
        Resources res = mContext.getResources();

        // This channel id matches the channel that NotificationManager.send creates on Android O
        // and later before posting.
        builder = new NotificationCompat.Builder(mContext,"senbura_channel_id");

        // 大アイコン設定
        int icon;

        // getIdentifier returns 0 when no drawable has that name; this id goes into the custom
        // layout's icon view, not into the builder.
        if( mLargeIconName.isEmpty() )
        {
        	 icon = res.getIdentifier("app_icon", "drawable", mPackageName);
        }
        else
        {
        	icon = res.getIdentifier( mLargeIconName , "drawable" , mPackageName );
        }

        if( mContentTitle.isEmpty() )
        {
            int intResid = mContext.getApplicationInfo().labelRes;
            mContentTitle = mContext.getString( intResid );
        }

        // アクティビティインテント、マネージャ
        Intent notificationIntent;

        // インテント設定
        if( mActivityName.isEmpty() )
        {
             // With no activity name, tapping the notification opens the launcher activity that
             // the package manager reports for this app.
             PackageManager pm = mContext.getPackageManager();
             notificationIntent = pm.getLaunchIntentForPackage(mPackageName);
        }
        else
        {
            // Otherwise CommonUtil.getClassFromName resolves the name to a class, which the intent
            // targets explicitly.
            notificationIntent = new Intent( mContext ,
                    CommonUtil.getClassFromName( mActivityName )  );
        }
        // The request code is 0 for every notification, so notifications with the same target
        // intent share one PendingIntent.
        PendingIntent pending = PendingIntent.getActivity(  mContext , 0 ,
                notificationIntent , mPendingFlag );

        builder.setContentIntent( pending );

        // 反応タイプ
        builder.setAutoCancel( mIsAutoCancel );

        // 通知バー文字列（着信通知っぽいやつ）
        if (mTickerText.isEmpty())
        {
            // The ticker falls back to the message text.
            mTickerText = mContentText;
        }
        builder.setTicker(mTickerText);

        // 小アイコン設定
        int smallIcon = 0;
        // Both branches resolve a drawable by name in the app package; an empty name falls back to
        // notification_icon.
        if( mSmallIconName.isEmpty() )
        {
            smallIcon = res.getIdentifier( "notification_icon" , "drawable" , mPackageName );
        }
        else
        {
            smallIcon = res.getIdentifier( mSmallIconName , "drawable" ,mPackageName );
        }

        LogUtil.debug( smallIcon + "" );
        builder.setSmallIcon(smallIcon);

        // Sound, lights and vibration use the device defaults; the immediate path in
        // NotificationManager.send also plays the default ringtone itself.
        builder.setDefaults(Notification.DEFAULT_SOUND
                |Notification.DEFAULT_LIGHTS
                |Notification.DEFAULT_VIBRATE);


        // The body is the custom layout named notification, and its icon, title, time and text
        // views are found by id name.
        RemoteViews content = new RemoteViews(mPackageName, res.getIdentifier( "notification", "layout", mPackageName));
        content.setImageViewResource( res.getIdentifier( "icon", "id", mPackageName), icon);
        content.setTextViewText( res.getIdentifier( "title", "id", mPackageName), this.mContentTitle );
        // The time view shows the day the notification is built, in year/month/day form with the
        // default locale. For a delayed notification this is the delivery day, because
        // NotificationTaskService does the building.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis( System.currentTimeMillis() );
        String timeString = simpleDateFormat.format( cal.getTime() );
        content.setTextViewText( res.getIdentifier( "time", "id", mPackageName), timeString );
        // The text view is forced visible when the message is null or non-empty; an empty message
        // leaves the visibility that the layout declares.
        if( mContentText == null || !mContentText.isEmpty()) {
        	content.setViewVisibility( res.getIdentifier( "text", "id", mPackageName), View.VISIBLE );
        }
        content.setTextViewText( res.getIdentifier( "text", "id", mPackageName), mContentText );

        // The builder's own title and text are never set; the displayed content comes only from
        // this layout, plus the ticker.
        builder.setContent(content);

        // Notificationを生成
        return builder.build();
    }
}
