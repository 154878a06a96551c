// Stand-in for the web-view plug-in's activity, which IntentReceiveActivity brings back to the front.
package jp.radiumsoftware;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
