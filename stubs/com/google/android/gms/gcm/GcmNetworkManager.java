// Replacement for play-services-gcm's com.google.android.gms.gcm.GcmNetworkManager (not served by
// the registry): keeps the scheduled tasks of this process and, when one is due, starts its
// GcmTaskService with the task's tag; periodic tasks are run again each period. A task that needs
// a network waits while the device has none.
package com.google.android.gms.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Tasks live only in this process's memory and are timed on the main looper, so they are lost when
 * the process dies, unlike play-services-gcm, which hands them to Google Play services.
 */
public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 2;

    static final String ACTION_TASK_READY = "com.google.android.gms.gcm.ACTION_TASK_READY";
    static final String EXTRA_TAG = "tag";
    private static final long NETWORK_RETRY_MILLIS = 30_000L;

    private static GcmNetworkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pending = new HashMap<>();

    private GcmNetworkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager(context);
        }
        return instance;
    }

    public synchronized void schedule(Task task) {
        String key = key(task.serviceName, task.tag);
        if (pending.containsKey(key)) {
            if (!task.updateCurrent) {
                return;
            }
            handler.removeCallbacks(pending.remove(key));
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (GcmNetworkManager.this) {
                    if (pending.get(key) != this) {
                        return;
                    }
                    if (task.requiredNetwork == Task.NETWORK_STATE_CONNECTED && !isConnected()) {
                        handler.postDelayed(this, NETWORK_RETRY_MILLIS);
                        return;
                    }
                    if (task.periodMillis() > 0) {
                        handler.postDelayed(this, task.periodMillis());
                    } else {
                        pending.remove(key);
                    }
                }
                Intent intent = new Intent(ACTION_TASK_READY)
                        .setComponent(new ComponentName(context, task.serviceName))
                        .putExtra(EXTRA_TAG, task.tag);
                context.startService(intent);
            }
        };
        pending.put(key, run);
        handler.postDelayed(run, task.firstDelayMillis());
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        Runnable run = pending.remove(key(service.getName(), tag));
        if (run != null) {
            handler.removeCallbacks(run);
        }
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        String prefix = service.getName() + '/';
        for (Iterator<Map.Entry<String, Runnable>> it = pending.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Runnable> entry = it.next();
            if (entry.getKey().startsWith(prefix)) {
                handler.removeCallbacks(entry.getValue());
                it.remove();
            }
        }
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    private static String key(String serviceName, String tag) {
        return serviceName + '/' + tag;
    }
}
