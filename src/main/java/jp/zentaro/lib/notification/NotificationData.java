/*
 * Holds the settings for one local notification: its id, message, delay in seconds and the Context
 * to build with. It turns them into an Android Notification that uses a custom RemoteViews layout.
 * Most display fields start empty, and getNotification fills the gaps: the app label becomes the
 * title, the message becomes the ticker, default drawables serve as icons, and the package launch
 * intent is the tap target. All resources are looked up by name in the app's own package. The
 * action name built from the package name is shared with NotificationManager for delayed
 * broadcasts and for the preference key that holds the scheduling time.
 */
package jp.zentaro.lib.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import jp.zentaro.lib.util.CommonUtil;
import jp.zentaro.lib.util.LogUtil;

public class NotificationData {
  // ===============================
  // Field
  // ===============================
  private int mNotifyId;
  /**
   * Supplies the package name, resources, launch intent and PendingIntent. The (id, message,
   * delay) constructor takes the current Unity activity here.
   */
  private Context mContext;

  private String mPackageName;
  private String mContentTitle;
  private String mContentText;
  private String mTickerText;
  private String mLargeIconName;
  private String mSmallIconName;
  private String mActivityName;
  /**
   * This flag is passed to PendingIntent.getActivity in getNotification. The constructor sets
   * FLAG_UPDATE_CURRENT.
   */
  private int mPendingFlag;

  /**
   * NotificationManager.cancel rebuilds the same "<package>.ACTION_NOTIFICATION" string itself, so
   * the two must stay in step.
   */
  private String mActionNotification;
  /**
   * The delay in seconds. A value of 0 makes NotificationManager.send notify at once.
   */
  private int mDelayTime;
  private boolean mIsAutoCancel;

  private enum Flag {
    FLAG_CANCEL_CURRENT, // CANCELフラグを立てる
    FLAG_NO_CREATE,      // Notificationが作成しない
    FLAG_ONE_SHOT,       // インテントを破棄しない
    FLAG_UPDATE_CURRENT, // インテントを更新する
  }

  // ===============================
  // Method
  // ===============================
  public NotificationData(String message, Context context) {
    // The id and delay are both 0, which means an immediate notification that replaces any other
    // id-0 notification.
    this(0, message, 0, context);
  }

  public NotificationData(int notifyId, String message, Context context) {
    this(notifyId, message, 0, context);
  }

  public NotificationData(int notifyId, String message, int delayTime) {
    // Requires a current Unity activity, because the next constructor reads the package name from
    // this context straight away.
    this(notifyId, message, delayTime, UnityPlayer.currentActivity);
  }

  public NotificationData(int notifyId, String message, int delayTime, Context context) {
    mNotifyId = notifyId;
    mContext = context;

    mPackageName = mContext.getPackageName();
    mContentTitle = "";
    mContentText = message;
    mLargeIconName = "";
    mActivityName = "";
    mTickerText = "";
    mIsAutoCancel = true;
    // The default small icon name is set explicitly. The empty-name branch in getNotification
    // resolves the same drawable.
    mSmallIconName = "notification_icon";
    mPendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
    mDelayTime = delayTime;

    mActionNotification = mPackageName + ".ACTION_NOTIFICATION";
  }

  /**
   * 通知IDを取得
   *
   * @return 通知ID
   */
  public int getNotifyId() {
    return mNotifyId;
  }

  /**
   * 遅延時間をミリ秒で取得
   *
   * @return 遅延時間
   */
  public long getDelayTimeMillis() {
    // Multiplying by 1000L makes the arithmetic long, so large second counts do not overflow int.
    // For example, 3,000,000 s gives 3,000,000,000 ms, which is past the int range.
    return mDelayTime * 1000L;
  }

  /**
   * メッセージ取得
   *
   * @return メッセージ
   */
  public String getMessage() {
    return mContentText;
  }

  /**
   * PendingIntentのインテントタグを取得
   *
   * @return PendingIntentのインテントタグ
   */
  public int getPendingFlag() {
    return mPendingFlag;
  }

  /**
   * アクション名を取得
   *
   * @return アクション名
   */
  public String getActionName() {
    return mActionNotification;
  }

  /**
   * 実行Activityの直Context
   *
   * @return Context
   */
  public Context getContext() {
    return mContext;
  }

  /**
   * 通知情報取得
   *
   * @return 通知情報
   */
  @SuppressLint("SimpleDateFormat")
  public Notification getNotification() {
    Resources resources = mContext.getResources();
    NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(mContext);
    int largeIcon;

    // 大きいアイコンが指定されていない場合は、デフォルトの画像を設定
    if (mLargeIconName.isEmpty()) {
      // getIdentifier returns 0 when no drawable with that name exists in the package.
      largeIcon = resources.getIdentifier("app_icon", "drawable",
              mPackageName);
    } else {
      largeIcon = resources.getIdentifier(mLargeIconName,
              "drawable", mPackageName);
    }

    // タイトルが未入力の場合、アプリのタイトルを設定
    if (mContentTitle.isEmpty()) {
      int labelRes = mContext.getApplicationInfo().labelRes;
      // The resolved label is stored back into mContentTitle, so later calls skip this lookup.
      mContentTitle = mContext.getString(labelRes);
    }

    Intent notificationIntent;
    if (mActivityName.isEmpty()) {
      PackageManager packageManager = mContext.getPackageManager();
      // Tapping opens the package's launcher activity when no activity name is set.
      notificationIntent = packageManager.getLaunchIntentForPackage(mPackageName);
    } else {
      notificationIntent = new Intent(mContext,
              CommonUtil.getClassFromName(mActivityName));
    }

    // Request code 0 is the same for every notification. With FLAG_UPDATE_CURRENT, an equal intent
    // reuses and updates one shared PendingIntent.
    PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0,
            notificationIntent, mPendingFlag);

    notifyBuilder.setContentIntent(contentIntent);    // PendingIntentの設定
    notifyBuilder.setAutoCancel(mIsAutoCancel); // タップ時に通知情報を削除

    // TickerTextの未入力の場合、メッセージを設定
    if (mTickerText.isEmpty()) {
      // The message is stored back as the ticker, so repeat calls keep it.
      mTickerText = mContentText;
    }
    notifyBuilder.setTicker(mTickerText);

    // 小さいアイコンが指定されていない場合は、デフォルトの画像を設定
    int smallIcon;
    if (mSmallIconName.isEmpty()) {
      smallIcon = resources.getIdentifier("notification_icon", "drawable",
              mPackageName);
    } else {
      smallIcon = resources.getIdentifier(mSmallIconName,
              "drawable", mPackageName);
    }

    LogUtil.debug(smallIcon + "");

    notifyBuilder.setSmallIcon(smallIcon);
    // The default vibration, sound and lights are combined by bitwise OR into one defaults mask.
    notifyBuilder.setDefaults(Notification.DEFAULT_VIBRATE
            | Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);

    // コンテンツの設定
    RemoteViews views = new RemoteViews(mPackageName,
            resources.getIdentifier("notification", "layout", mPackageName));
    // The "notification" layout must define the views "icon", "title", "time" and "text". Each is
    // found by name at runtime.
    views.setImageViewResource(
            resources.getIdentifier("icon", "id", mPackageName), largeIcon);
    views.setTextViewText(
            resources.getIdentifier("title", "id", mPackageName), mContentTitle);

    // 現在時刻を設定
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    // The shown date is the build time in a four-digit year/month/day form with slashes. It is not
    // the time the notification is delivered.
    String sAddDate = sdf.format(calendar.getTime());
    views.setTextViewText(
            resources.getIdentifier("time", "id", mPackageName), sAddDate);

    // 本文がnullまたは入力済みの場合、TextViewを表示する
    if ((mContentText == null) || mContentText.isEmpty() == false) {
      // This is forced visible only for a null or non-empty message. For an empty one, the view
      // keeps the visibility set in the layout.
      views.setViewVisibility(
              resources.getIdentifier("text", "id", mPackageName),
              android.view.View.VISIBLE);
    }
    views.setTextViewText(
            resources.getIdentifier("text", "id", mPackageName), mContentText);

    // The custom RemoteViews replaces the builder's standard content layout.
    notifyBuilder.setContent(views);
    return notifyBuilder.build();
  }
}
