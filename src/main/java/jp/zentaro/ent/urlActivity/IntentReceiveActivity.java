/*
 * Sends the URL this activity was opened with to Unity as a message, then swaps itself for a web
 * view activity that is loaded by class name. onCreate and the static handler share the static
 * mThisActivity. The handler runs the switch a moment after creation.
 */
package jp.zentaro.ent.urlActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class IntentReceiveActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This assumes the launching intent carries a data URI. Its string form goes to the Unity
    // object "MyUrlReceiver" through the method "OnOpenUrl".
    UnityPlayer.UnitySendMessage("MyUrlReceiver", "OnOpenUrl", getIntent().getData().toString());

    mThisActivity = this;
    // The switch is deferred by 10 ms through the handler, so it runs after onCreate has returned.
    mMoveActivityHandler.sendEmptyMessageDelayed(0, 10);
  }

  @Override
  public void onBackPressed() {
    // 戻るキーは無効
  }

  /**
   * Clearing this after finish() makes any later message to the handler do nothing.
   */
  private static Activity mThisActivity = null;

  private static Handler mMoveActivityHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (mThisActivity != null) {
        try {
          Class<?> webViewClass = Class.forName("jp.radiumsoftware.WebViewActivity");
          Intent intent = new Intent(mThisActivity.getApplication(), webViewClass);
          // REORDER_TO_FRONT brings an existing instance of the web view activity forward instead
          // of stacking a new one.
          intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          mThisActivity.startActivity(intent);
          mThisActivity.finish();
          mThisActivity = null;
        } catch (ClassNotFoundException e) {
          // If the class is missing, only the error is logged and this activity stays open.
          Log.e("Unity", e.getMessage());
        }
      }
    }
  };
}
