/*
 * Runs each GcmNetworkManager task by turning the JSON stored for its tag into a broadcast limited
 * to this package, carrying the stored request code and payload as extras. The one-off record is
 * dropped as soon as the task starts. When GcmNetworkManager asks for its tasks to be set up
 * again, it rebuilds them all from the scheduler's stored records.
 */
package com.bd.android.connect.scheduler;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bd.android.connect.ConnectNotInitializedException;
import com.bd.android.connect.login.ConnectLoginManager;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import org.json.JSONException;
import org.json.JSONObject;

import static com.bd.android.connect.BDUtils.logDebugError;
import static com.bd.android.connect.BDUtils.logToFirebase;

public class BDTaskService extends GcmTaskService {

    private static final String TAG = BDTaskService.class.getSimpleName();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns failure when the tag, its stored record or the action is missing; otherwise sends
     * the broadcast and returns success.
     */
    @Override
    public int onRunTask(TaskParams taskParams) {
        String tag;
        String data;
        Intent intent;
        Context context = getApplicationContext();
        if (context != null) {
            tag = taskParams.getTag();
            logDebugError(TAG, "onRunTask(..) tag = " + tag);
            if (tag == null) {
                return GcmNetworkManager.RESULT_FAILURE;
            }

            data = BDTaskScheduler.getInstance(context).optStringData(tag);
            // Runs before the null check, so a one-off record is dropped even when this run then
            // fails.
            BDTaskScheduler.getInstance(context).removeFromPrefIfOneOff(tag);
            if (data == null) {
                return GcmNetworkManager.RESULT_FAILURE;
            }

            intent = new Intent();
            // getValue returns null both for malformed JSON and for a missing key, and both cases
            // end in failure here.
            String action = (String) getValue("action", data);
            if (action == null) {
                return GcmNetworkManager.RESULT_FAILURE;
            }
            intent.setAction(action);
            intent.setPackage(context.getPackageName());

            // Becomes the "request_code" extra only when the record holds a code.
            Integer code = (Integer) getValue("code", data);
            if (code != null) {
                intent.putExtra("request_code", (int)code);
            }

            // The stored "data" string is passed as the "payload" extra.
            String payload = (String) getValue("data", data);
            if (payload != null) {
                intent.putExtra("payload", payload);
            }

            try {
                if(ConnectLoginManager.getInstance() != null) {
                    logToFirebase(ConnectLoginManager.getInstance().getCrashReporter(), "BDTaskService.onRunTask with action " + action);
                }
            } catch (ConnectNotInitializedException e) {
                // nothing, logging is not a high priority
            }
            context.sendBroadcast(intent);
            logDebugError(TAG, "sendBroadcast(..) tag = " + tag);

            return GcmNetworkManager.RESULT_SUCCESS;
        }

        // With no application context the task still reports success, but nothing is broadcast.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        // Re-creates all recorded tasks through BDTaskScheduler.rescheduleTasks after the base
        // class's own setup.
        BDTaskScheduler.getInstance(getApplicationContext()).rescheduleTasks();
    }

    /**
     * Parses the record again on every call; returns null for a missing key or unparseable JSON.
     */
    @Nullable
    private Object getValue(String key, @NonNull String data) {
        Object result;
        try {
            result = new JSONObject(data).opt(key);
        } catch (JSONException e) {
            logDebugError(TAG, "getValue(..) " + e.getMessage());
            result = null;
        }
        return result;
    }
}
