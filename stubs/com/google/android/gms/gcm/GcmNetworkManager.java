// Stand-in for Google Play services' GCM network manager: schedule() runs the task at once
// by starting its service with an explicit intent that carries the task's tag and extras.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;

    static final String EXTRA_TAG = "tag";
    static final String EXTRA_EXTRAS = "extras";

    private final Context mContext;

    private GcmNetworkManager(Context context) {
        mContext = context;
    }

    public static GcmNetworkManager getInstance(Context context) {
        return new GcmNetworkManager(context.getApplicationContext());
    }

    public void schedule(OneoffTask task) {
        Intent intent = new Intent(mContext, task.getService());
        intent.putExtra(EXTRA_TAG, task.getTag());
        intent.putExtra(EXTRA_EXTRAS, task.getExtras());
        // The real manager hands tasks to Google Play services instead.
        mContext.startService(intent);
    }
}
