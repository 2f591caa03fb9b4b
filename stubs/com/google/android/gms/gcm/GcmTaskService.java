// Replacement for play-services-gcm's com.google.android.gms.gcm.GcmTaskService (not served by
// the registry): runs onRunTask on a worker thread for each task GcmNetworkManager hands it, and
// onInitializeTasks when started with the initialize action.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GcmTaskService extends Service {

    public static final String SERVICE_ACTION_INITIALIZE = "com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int running;
    private int lastStartId;

    public abstract int onRunTask(TaskParams params);

    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
        }
        String action = intent != null ? intent.getAction() : null;
        if (SERVICE_ACTION_INITIALIZE.equals(action)) {
            onInitializeTasks();
        } else if (GcmNetworkManager.ACTION_TASK_READY.equals(action)) {
            String tag = intent.getStringExtra(GcmNetworkManager.EXTRA_TAG);
            synchronized (this) {
                running++;
            }
            executor.execute(() -> {
                try {
                    // The value onRunTask returns is dropped, so a task that returns
                    // RESULT_RESCHEDULE is not run again, unlike play-services-gcm, which
                    // reschedules it with back-off.
                    onRunTask(new TaskParams(tag));
                } finally {
                    finished();
                }
            });
            return START_NOT_STICKY;
        }
        stopIfIdle();
        return START_NOT_STICKY;
    }

    private synchronized void finished() {
        running--;
        stopIfIdle();
    }

    private synchronized void stopIfIdle() {
        if (running == 0) {
            stopSelf(lastStartId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
