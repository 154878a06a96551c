// Stand-in for Google Play services' GCM task service: each start runs one task, then the service stops.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public abstract int onRunTask(TaskParams params);

    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onRunTask(new TaskParams(intent.getStringExtra(GcmNetworkManager.EXTRA_TAG),
                intent.getBundleExtra(GcmNetworkManager.EXTRA_EXTRAS)));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
