/*
 * Schedules one-off and periodic tasks on WorkManager, each identified by its action plus a suffix
 * that tells the two kinds apart. Each scheduling call enqueues unique work for BDTaskWorker,
 * passing only the tag as input data. It then stores a JSON record of code, action, data, timing
 * and network flag under the same tag in a private preferences file. That record alone decides
 * whether a task counts as scheduled, and the cancel methods remove both the work and the record.
 * A separate migration path reads records from an older preferences file, cancels matching alarms,
 * reschedules each task through the public methods and then clears that file.
 */
package com.bd.android.shared.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.bd.android.shared.BDUtils;
import com.bd.android.shared.crash.ICrashReporter;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class BDTaskScheduler {
    private static final String TAG = "BDTaskScheduler";
    /**
     * Store holding records from the older scheduler; only the migration path reads it, and it is
     * cleared once migration ends.
     */
    private static final String BD_TASK_SCHEDULER_PREFS_FILENAME = "BDTaskScheduler" + ".preferences";
    /**
     * Current record store, keyed by tag and holding the JSON from buildJsonData.
     */
    private static final String WORK_MANAGER_PREFS_FILENAME = "WorkManager" + ".preferences";

    // WorkManager specific
    public static final long ADDITIONAL_END_DELAY = TimeUnit.MINUTES.toSeconds(1);
    /**
     * Delay in seconds that replaces the caller's one-off delay while verbose logging is on.
     */
    public static final long DEBUG_START_DELAY_SECONDS = 60;
    /**
     * Input-data key under which the worker receives the task's tag.
     */
    public static final String TASK_TAG = "tag";
    /**
     * The two suffixes keep separate keys, so one action can have a periodic and a one-off task at
     * once.
     */
    public static final String PERIODIC_SUFIX = ".periodic";
    public static final String ONE_OFF_SUFIX = ".one_off";

    private final WorkManager mWorkManager;

    private final SharedPreferences mPrefs;
    private final SharedPreferences mWorkManagerPrefs;
    private final Context mContext;
    /**
     * Created on first use; later calls ignore their context argument, so the first caller's
     * context is kept for the life of the process.
     */
    private static BDTaskScheduler mInstance = null;

    public static BDTaskScheduler getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new BDTaskScheduler(context);
        }
        return mInstance;
    }

    /**
     * Use {@link #getInstance(Context)}
     */
    private BDTaskScheduler(Context context) {
        mWorkManager = WorkManager.getInstance(context);
        mPrefs = context.getSharedPreferences(BD_TASK_SCHEDULER_PREFS_FILENAME, Context.MODE_PRIVATE);
        mWorkManagerPrefs = context.getSharedPreferences(WORK_MANAGER_PREFS_FILENAME, Context.MODE_PRIVATE);
        mContext = context;
    }

    /**
     * @param code         - value returned in the BDTaskReceiver
     * @param action       - name of action used in filter of receiver
     * @param data         - customer data which will be returned the BDTaskReceiver
     * @param initialDelay - initial delay of task in seconds
     */
    public synchronized void scheduleOneOffTask(int code, @NonNull String action,
                                                String data, long initialDelay, boolean networkRequired, boolean override) {
        // In verbose mode any requested delay is replaced, so a 3600-second delay fires after 60
        // seconds instead.
        long initialDelayInSeconds = BDUtils.isVerboseLoggingEnabled() ? DEBUG_START_DELAY_SECONDS : initialDelay;
        oneOffWithWorkManager(code, action, data, initialDelayInSeconds, networkRequired, override);
    }

    public synchronized void scheduleOneOffTask(int code, @NonNull String action, String data, long initialDelay, boolean networkRequired) {
        scheduleOneOffTask(code, action, data, initialDelay, networkRequired, false);
    }

    /**
     * @param code         - value returned in the BDTaskReceiver
     * @param action       - name of action used in filter of receiver
     * @param data         - customer data which will be returned the BDTaskReceiver
     * @param initialDelay - initial delay of task in seconds
     */
    private void oneOffWithWorkManager(int code, @NonNull String action, String data,
                                       long initialDelay, boolean networkRequired, boolean override) {
        BDUtils.logDebugDebug(TAG, "WorkManager scheduleOneOffTask(..) action = " + action);

        // For example, action "a.SYNC" gives tag "a.SYNC.one_off", which serves as the unique work
        // name, the work tag and the prefs key.
        String tag = action + ONE_OFF_SUFIX;

        // skip if already contained
        if (hasScheduledTask(tag) && !override) {
            return;
        }

        NetworkType networkType = networkRequired ? NetworkType.CONNECTED : NetworkType.NOT_REQUIRED;
        Constraints oneOffTaskConstraints = new Constraints.Builder()
                .setRequiredNetworkType(networkType)
                .setRequiresBatteryNotLow(false)
                .build();

        // The worker gets only the tag; the remaining task details live in the prefs record under
        // that tag.
        Data oneOffTaskData = new Data.Builder().putString(TASK_TAG, tag).build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BDTaskWorker.class)
                .addTag(tag)
                .setInitialDelay(initialDelay, TimeUnit.SECONDS)
                .setConstraints(oneOffTaskConstraints)
                .setInputData(oneOffTaskData)
                .build();
        // REPLACE cancels pending work of the same unique name and enqueues this one; KEEP leaves
        // existing work in place and drops this request.
        ExistingWorkPolicy policy = override ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP;
        mWorkManager.enqueueUniqueWork(tag, policy, request);

        // save jsonData in prefs
        String jsonData = buildJsonData(code, action, data, initialDelay, -1, networkRequired);
        mWorkManagerPrefs.edit().putString(tag, jsonData).apply();
    }

    /**
     * @param code          - value returned in the BDTaskReceiver
     * @param action        - name of action used in filter of receiver
     * @param data          - customer data which will be returned the BDTaskReceiver
     * @param intervalInSec - interval of task in seconds
     * @param flex          - flex interval of task in seconds
     */
    public synchronized void schedulePeriodicTask(int code, @NonNull String action, String data,
                                                  long intervalInSec, long flex, boolean networkRequired, boolean override) {
        // In verbose mode the caller's interval and flex are discarded entirely.
        if (BDUtils.isVerboseLoggingEnabled()) {
            intervalInSec = 15 * 60; // 15 minutes is minimal for WorkManager
            flex = 8 * 60;
        }

        periodicWithWorkManager(code, action, data, intervalInSec, flex, networkRequired, override);
    }

    private void periodicWithWorkManager(int code, @NonNull String action, String data, long intervalInSeconds,
                                         long flex, boolean networkRequired, boolean override) {
        BDUtils.logDebugDebug(TAG, "WorkManager schedulePeriodicTask(..) action = " + action);

        String tag = action + PERIODIC_SUFIX;

        // skip if already contained
        if (hasScheduledTask(tag) && !override) {
            return;
        }

        NetworkType networkType = (networkRequired) ? NetworkType.CONNECTED : NetworkType.NOT_REQUIRED;
        Constraints periodicTaskConstraints = new Constraints.Builder()
                .setRequiredNetworkType(networkType)
                .setRequiresBatteryNotLow(false)
                .build();

        Data periodicTaskData = new Data.Builder().putString(TASK_TAG, tag).build();

        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(BDTaskWorker.class,
                intervalInSeconds, TimeUnit.SECONDS, flex, TimeUnit.SECONDS).addTag(tag)
                .setConstraints(periodicTaskConstraints)
                .setInputData(periodicTaskData).build();
        // Same policy choice as for one-off work, applied to the periodic unique name.
        ExistingPeriodicWorkPolicy policy = override ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP;
        mWorkManager.enqueueUniquePeriodicWork(tag, policy, request);

        // save jsonData in prefs
        String jsonData = buildJsonData(code, action, data, intervalInSeconds, flex, networkRequired);
        mWorkManagerPrefs.edit().putString(tag, jsonData).apply();
    }

    /**
     * Cancel all scheduled tasks
     */
    public void cancelAllTasks() {
        // This cancels every unfinished WorkManager job of the app, not only those made here, and
        // then drops every record in the current store.
        mWorkManager.cancelAllWork();
        mWorkManagerPrefs.edit().clear().apply();
    }

    public void cancelPeriodicTask(String action) {
        String tag = action + PERIODIC_SUFIX;
        cancelTask(tag);
    }

    public void cancelOneOffTask(String action) {
        String tag = action + ONE_OFF_SUFIX;
        cancelTask(tag);
    }

    /**
     * The presence of a key is the only test for "scheduled"; WorkManager state is not consulted.
     */
    private boolean hasScheduledTask(String tag) {
        return mWorkManagerPrefs.contains(tag);
    }

    private void cancelTask(String tag) {
        BDUtils.logDebugDebug(TAG, "cancelTask(..) tag = " + tag);
        // Without a record this method does nothing, even if work with that tag is still queued.
        boolean contains = mWorkManagerPrefs.contains(tag);
        if (contains) {
            // Cancelling by tag works because the tag was added to the request and equals its
            // unique name.
            mWorkManager.cancelAllWorkByTag(tag);
            mWorkManagerPrefs.edit().remove(tag).apply();
            BDUtils.logDebugError(TAG, "cancelTask(..) tag = " + tag + "is contained in prefs");
        }
    }

    /**
     * These key names are the same ones the migration path reads back from older records.
     */
    private String buildJsonData(int code, String action, String data, long intervalInSeconds, long flex, boolean networkRequired) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("data", data);
            jsonObject.put("action", action);
            jsonObject.put("interval", intervalInSeconds);
            // The -1 sentinel becomes null, and putting null removes the key, so the record has no
            // "flex" entry; a later optLong then reads 0.
            jsonObject.put("flex", -1 == flex ? null : (Long) flex);
            jsonObject.put("network_required", networkRequired);
        } catch (JSONException e) {
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Returns the raw JSON record for the tag, or null when none is stored.
     */
    public String optStringData(String tag) {
        return mWorkManagerPrefs.getString(tag, null);
    }

    /***
     *   USED ONLY FOR MIGRATION FROM EXISTING TASKS
     ***/

    /**
     * Call from Application class - schedule old tasks on WorkManager
     * Mechanism is based on old implementation of GCMNwtworkManager
     */
    public void scheduleOldTasksWithWorkManager(ICrashReporter crashReporter) {
        // An empty old store means migration already ran or was never needed.
        if (mPrefs.getAll().isEmpty()) {
            BDUtils.logDebugInfo(TAG, "Nothing to migrate from GCMNetworkManager to WorkManager");
            // nothing to migrate
            return;
        }

        BDUtils.logDebugInfo(TAG, "Starting migration from GcmNetworkManager to WorkManager");

        // Each key is a tag carrying one of the two suffixes; its value is the old JSON record.
        for (String tag : mPrefs.getAll().keySet()) {
            String jsonData = mPrefs.getString(tag, null);
            if (jsonData == null) {
                continue;
            }

            JSONObject json;
            try {
                json = new JSONObject(jsonData);
            } catch (JSONException e) {
                BDUtils.logDebugError(TAG, "scheduleWithWorkManagerOldTasks(..) " + e.getMessage());
                continue;
            }

            // optString yields an empty string when the key is absent, so records without an
            // action are skipped.
            String action = json.optString("action");
            if (TextUtils.isEmpty(action)) {
                continue;
            }
            // Cancels any old AlarmManager alarm for this action before the task moves to
            // WorkManager.
            cancelAlarm(action);

            int code = json.optInt("code");
            String strData;
            try {
                // getString throws when the key is missing, which is mapped to null data.
                strData = json.getString("data");
            } catch (JSONException e) {
                strData = null;
            }
            // A missing or zero interval reads as 0; this also skips one-off records whose stored
            // delay was 0.
            long interval = json.optLong("interval");
            if (interval == 0) {
                BDUtils.logDebugError(TAG, "We do not know the period so we skip task with tag " + tag);
                crashReporter.report(new Throwable("We do not know the period so we skip task with tag " + tag));
                continue;
            }
            boolean networkRequired = json.optBoolean("network_required");

            // Tags with neither suffix are not rescheduled, yet they are still cleared below.
            if (tag.endsWith(PERIODIC_SUFIX)) {
                long flex = json.optLong("flex"); // Flex only in Periodic tasks
                // A missing flex reads as 0 and falls back to 300 seconds.
                if (flex == 0) {
                    // Defaults to five minutes, expressed in seconds like the interval.
                    flex = TimeUnit.MINUTES.toSeconds(5);
                }
                // Going through the public method keeps the verbose-mode overrides, and
                // override=false lets an existing record in the new store win.
                schedulePeriodicTask(code, action, strData, interval, flex, networkRequired, false);
                BDUtils.logDebugInfo(TAG, String.format(Locale.ENGLISH, "scheduled old task %s with \ncode = %d \naction = %s " +
                                "\nintervalInSeconds = %d \nflex = %d \nnetworkRequired = %b",
                        tag, code, action, interval, flex, networkRequired));
            } else if (tag.endsWith(ONE_OFF_SUFIX)) {
                // For one-off records the stored interval is used as the initial delay.
                scheduleOneOffTask(code, action, strData, interval, networkRequired, false);
                BDUtils.logDebugInfo(TAG, String.format(Locale.ENGLISH, "scheduled old task %s with \ncode = %d \naction = %s " +
                                "\nintervalInSeconds = %d \nnetworkRequired = %b",
                        tag, code, action, interval, networkRequired));
            }
        }
        // Clearing after the loop, skipped entries included, makes later calls return early at the
        // empty check.
        mPrefs.edit().clear().apply();
    }

    private void cancelAlarm(String action) {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(action).setPackage(mContext.getPackageName());
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists; a match needs the
        // same action, package and request code 0 as the old alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
                intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Only one-off records are dropped here; periodic records stay until they are cancelled
     * explicitly.
     */
    public void removeFromPrefIfOneOff(String tag) {
        if (tag.endsWith(ONE_OFF_SUFIX)) {
            mWorkManagerPrefs.edit().remove(tag).apply();
        }
    }
}
