/*
 * Schedules a deferred broadcast for an action, either once after a delay or repeatedly, trying
 * GcmNetworkManager first and falling back to AlarmManager whenever that path returns anything but
 * ConnectionResult.SUCCESS. Each GcmNetworkManager task is tagged with the action plus a one-off
 * or periodic suffix. The task's parameters are saved as JSON under that tag in private
 * SharedPreferences, and the presence of that entry is what counts as "scheduled". BDTaskService
 * reads the entry by tag to build the broadcast when the task runs, and rescheduleTasks rebuilds
 * every stored task from these entries. A successful scheduling on one path cancels the same
 * action on the other path.
 */
package com.bd.android.connect.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.bd.android.connect.analytics.AnalyticsV4;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import static com.bd.android.connect.BDUtils.DEBUG;
import static com.bd.android.connect.BDUtils.logDebugError;

/**
 * Single shared instance obtained through getInstance; all scheduling state lives in the
 * preferences file rather than in fields.
 */
public class BDTaskScheduler
{
    /**
     * Created lazily with the first context passed to getInstance; contexts passed on later calls
     * are ignored.
     */
    private static BDTaskScheduler                 mInstance;
    //Delay in debug mode when time is not important (one off)
    public static final long                       DEBUG_START_DELAY_SECONDS = 1 * 60;
    //Additional delay for the end of interval to compute flex
    public static final long                       ADDITIONAL_END_DELAY      = TimeUnit.MINUTES.toSeconds(1);
    /**
     * Appended to the action to form both the task tag and the preferences key; rescheduleTasks
     * and removeFromPrefIfOneOff tell the two task kinds apart by these endings.
     */
    public static final String                     ONE_OFF_SUFIX             = ".one_off";
    public static final String                     PERIODIC_SUFIX            = ".periodic";

    private static String                          ANALYTICS_CATEGORY        = "task_scheduler";
    private static String                          ANALYTICS_ACTION          = "reschedule_to_alarm";
    private GcmNetworkManager                      mScheduler                = null;
    /**
     * Maps each tag to the JSON built by buildJsonData; hasScheduledTask, cancelTask and
     * rescheduleTasks all work from this map.
     */
    private SharedPreferences                      mPrefs                    = null;
    private Context                                mContext                  = null;
    private GoogleApiAvailability                  mGApi                     = null;

    private BDTaskScheduler(Context ctx)
    {
        mScheduler = GcmNetworkManager.getInstance(ctx);
        mPrefs = ctx.getSharedPreferences("BDTaskScheduler.preferences", Context.MODE_PRIVATE);
        mContext = ctx;
        mGApi = GoogleApiAvailability.getInstance();
    }

    public static BDTaskScheduler getInstance(Context context)
    {
        if (mInstance == null) {
            mInstance = new BDTaskScheduler(context);
        }
        return mInstance;
    }

    /**
     * Passes updateCurrent as false, so a one-off already recorded for this action is kept
     * unchanged.
     */
    public synchronized void scheduleOneOffTask(int requesCode, String action, String data, long interval, boolean requireNetwork)
    {
        scheduleOneOffTask(requesCode, action, data, interval, requireNetwork, false);
    }

    /**
     * Intervals are in seconds; in DEBUG builds any requested delay is replaced by 60 seconds.
     */
    public synchronized void scheduleOneOffTask(int requestCode, String action, String data, long maxInterval, boolean requireNetwork, boolean updateCurrent)
    {
        long interval = maxInterval;
        if (DEBUG) {
            interval = DEBUG_START_DELAY_SECONDS;
        }
        // A non-success result covers Play services being unavailable or outdated; in that case
        // the same action is armed as an AlarmManager broadcast instead.
        if (oneOffWithGcmNM(requestCode, action, data, interval, requireNetwork, updateCurrent) != ConnectionResult.SUCCESS) {
            oneOffWithAM(action, interval);
        }
    }

    /**
     * Fires a single broadcast for the action at wall-clock time now plus interval, e.g. 300
     * seconds gives now + 300000 ms. Request code 0 is shared by all alarms, so pending intents
     * are told apart only by action and package; FLAG_UPDATE_CURRENT reuses an existing one for
     * the same action, and setting it again replaces that action's earlier alarm.
     */
    private void oneOffWithAM(String action, long interval) {
        logDebugError("BD_TASK", "AlarmManager scheduleOneOffTask(..) action = " + action);
        AnalyticsV4.trackEvent(ANALYTICS_CATEGORY, ANALYTICS_ACTION, "one_off");
        Intent intent = new Intent(action).setPackage(mContext.getPackageName());
        PendingIntent pIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        long delayServiceMls = TimeUnit.SECONDS.toMillis(interval);

        long delayedExecutionTime = System.currentTimeMillis() + delayServiceMls;

        try {
            alarmManager.set(AlarmManager.RTC, delayedExecutionTime, pIntent);
            // Removes the task and preferences entry written by oneOffWithGcmNM, so alarm-based
            // one-offs leave no record for rescheduleTasks.
            cancelTask(action + ONE_OFF_SUFIX);
        } catch (SecurityException e) {
            logDebugError("BD_TASK", "SecurityException: "+ Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns SUCCESS without consulting Play services when a record already exists and
     * updateCurrent is false, so the caller sets no alarm either.
     */
    private int oneOffWithGcmNM(int requestCode, String action, String data, long maxInterval, boolean requireNetwork, boolean updateCurrent)
    {
        logDebugError("BD_TASK", "GcmNetworkManager scheduleOneOffTask(..) action = " + action);
        String tag = action + ONE_OFF_SUFIX;
        if (hasScheduledTask(tag) && !updateCurrent) {
            return ConnectionResult.SUCCESS;
        }

        if (mGApi == null) {
            return ConnectionResult.API_UNAVAILABLE;
        }

        long interval = maxInterval;
        // The task may run anywhere in a one-minute window, e.g. interval 300 gives a window from
        // 300 to 360 seconds.
        long delayedEndTime = interval + ADDITIONAL_END_DELAY;

        OneoffTask task = new OneoffTask.Builder().setService(BDTaskService.class)
                .setTag(tag)
                .setExecutionWindow(interval, delayedEndTime)
                .setRequiredNetwork(requireNetwork ? Task.NETWORK_STATE_CONNECTED : Task.NETWORK_STATE_ANY)
                .setRequiresCharging(false)
                .setPersisted(true)
                .setUpdateCurrent(updateCurrent)
                .build();

        // Saved before Play services is checked; if the check fails, the alarm fallback's
        // cancelTask deletes this entry again.
        mPrefs.edit().putString(tag, buildJsonData(requestCode, action, data, maxInterval, -1, requireNetwork)).apply();
        // A missing receiver is only logged; checkReceiver throws instead when more than one
        // receiver matches.
        if (!checkReceiver(action)) {
            logDebugError("BD_TASK", "GcmNetworkManager scheduleOneOffTask(..) NO RECEIVER!!");
        }

        // Check that Google Play services is available
        int result = mGApi.isGooglePlayServicesAvailable(mContext);
        if (result == ConnectionResult.SUCCESS) {
            mScheduler.schedule(task);
            // Drops any alarm left from an earlier fallback for this action, so the action is not
            // delivered twice.
            cancelAlarm(action);
        }
        return result;
    }

    /**
     *
     * @param requestCode Request code passed to the receiver
     * @param action Used for creating intent, tag, and inserting period and flex to internal (scheduler) database
     * @param data Data to pass to the receiver.
     * @param period Period of the task. See {@link PeriodicTask} if does not work properly.
     * @param flex Flex of the task
     * @param requireNetwork True means that service require network
     */
    public synchronized void schedulePeriodicTask (int requestCode, String action, String data, long period, long flex, boolean requireNetwork)
    {
        // DEBUG builds force a 10-minute period with an 8-minute flex, i.e. 600 and 480 seconds.
        if (DEBUG) {
            period = 10 * 60;
            flex = 8 * 60;
        }
        if(periodicWithGcmNM(requestCode, action, data, period, flex, requireNetwork) != ConnectionResult.SUCCESS) {
            periodicWithAM(action, period);
        }
    }

    /**
     * FLAG_CANCEL_CURRENT replaces any earlier pending intent for this action. The first broadcast
     * comes one period from now and then repeats inexactly at that period, e.g. 3600 seconds gives
     * a first run after 3600000 ms and roughly hourly after that.
     */
    private void periodicWithAM(String action, long period) {
        logDebugError("BD_TASK", "AlarmManager periodicWithAM(..) action = " + action);

        AnalyticsV4.trackEvent(ANALYTICS_CATEGORY, ANALYTICS_ACTION, "periodic");

        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(action).setPackage(mContext.getPackageName());
        PendingIntent pIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long delayServiceMls = TimeUnit.SECONDS.toMillis(period);

        long delayedExecutionTime = System.currentTimeMillis() + delayServiceMls;

        try {
            alarmManager.setInexactRepeating(AlarmManager.RTC, delayedExecutionTime, delayServiceMls, pIntent);
            cancelTask(action + PERIODIC_SUFIX);
        } catch (SecurityException e) {
            logDebugError("BD_TASK", "SecurityException: "+ Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Unlike the one-off path, any existing record stops rescheduling, so a new period or flex for
     * an already scheduled action is not applied until the record is cancelled.
     */
    private int periodicWithGcmNM(int requestCode, String action, String data, long period, long flex, boolean requireNetwork)
    {
        logDebugError("BD_TASK", "GcmNetworkManager schedulePeriodicTask(..) action = " + action);
        String tag = action + PERIODIC_SUFIX;
        // Task with currently used tag is already scheduled, so do no more...
        if (hasScheduledTask(tag)) {
            return ConnectionResult.SUCCESS;
        }

        if (mGApi == null) {
            return ConnectionResult.API_UNAVAILABLE;
        }

        PeriodicTask task = new PeriodicTask.Builder().setService(BDTaskService.class)
                .setPeriod(period)
                .setFlex(flex)
                .setTag(tag)
                .setPersisted(true)
                .setRequiredNetwork(requireNetwork ? Task.NETWORK_STATE_CONNECTED : Task.NETWORK_STATE_ANY)
                .setRequiresCharging(false)
                .setUpdateCurrent(false)
                .build();
        mPrefs.edit().putString(tag, buildJsonData(requestCode, action, data, period, flex, requireNetwork)).apply();

        if (!checkReceiver(action)) {
            logDebugError("BD_TASK", "GcmNetworkManager schedulePeriodicTask(..) NO RECEIVER for action = " + action + " !!!");
        }

        // Check that Google Play services is available
        int result = mGApi.isGooglePlayServicesAvailable(mContext);        // If it's available, ask the Task Scheduler to schedule the task.
        if (result == ConnectionResult.SUCCESS) {
            mScheduler.schedule(task);
            cancelAlarm(action);
        }
        return result;
    }

    /**
     * Clears every tag at once; alarms set through the AlarmManager fallback are not cancelled by
     * this method.
     */
    public void cancelAllTasks()
    {
        mScheduler.cancelAllTasks(BDTaskService.class);
        mPrefs.edit().clear().apply();
    }

    /**
     * Cancels on both paths, because either one may currently hold the action.
     */
    public void cancelPeriodicTask(String action)
    {
        cancelTask(action + PERIODIC_SUFIX);
        cancelAlarm(action);
    }

    public void cancelOneOffTask(String action)
    {
        cancelTask(action + ONE_OFF_SUFIX);
        cancelAlarm(action);
    }

    private boolean hasScheduledTask(String tag)
    {
        return mPrefs.contains(tag);
    }

    /**
     * The GcmNetworkManager cancel is issued only for tags with a preferences record, so tasks
     * without a record are left alone.
     */
    private void cancelTask(String tag)
    {
        logDebugError("BD_TASK", "cancelTask(..) tag = " + tag);
        if (mPrefs.contains(tag)) {
            mScheduler.cancelTask(tag, BDTaskService.class);
            mPrefs.edit().remove(tag).apply();
            logDebugError("BD_TASK", "cancelTask(..) tag = " + tag + "is contained in prefs");
        }
    }

    private void cancelAlarm(String action) {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(action).setPackage(mContext.getPackageName());
        // FLAG_NO_CREATE returns null when no pending intent with this action, package and request
        // code 0 exists, so a call with no alarm set does nothing.
        PendingIntent pIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_NO_CREATE);

        if(pIntent != null) {
            alarmManager.cancel(pIntent);
        }
    }

    /**
     * Returns null when a JSONException is thrown.
     */
    private String buildJsonData(int requestCode, String action, String data, long period, long flex, boolean network_required) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", requestCode);
            obj.put("data", data);
            obj.put("action", action);
            obj.put("interval", period);
            // One-off callers pass -1; putting null removes the key, so one-off entries carry no
            // "flex" key.
            obj.put("flex", -1 == flex ? null : Long.valueOf(flex));
            obj.put("network_required", network_required);
        } catch (JSONException e) {
            return null;
        }
        return obj.toString();
    }

    String optStringData(String tag) {
       return mPrefs.getString(tag, null);
    }

    /**
     * Returns true only when exactly one receiver in this package handles the action; more than
     * one makes it throw, and none returns false.
     */
    private boolean checkReceiver(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(mContext.getPackageName());
        List<ResolveInfo> receivers = mContext.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (receivers == null) {
            return false;
        }
        if (receivers.size() > 1) {
            throw new RuntimeExecutionException(new Throwable("Too many receivers listen after this action = \"" + action + "\""));
        }
        return receivers.size() == 1;
    }

    /**
     * Rebuilds every task from the stored JSON; entries without an action or with unparseable JSON
     * are skipped.
     */
    void rescheduleTasks() {
        logDebugError("BD_TASK", "rescheduleTasks(..)");
        Map<String, ?> scheduledTasks = mPrefs.getAll();
        for (String key : scheduledTasks.keySet()) {
            String jsonString = optStringData(key);
            if (jsonString == null) {
                continue;
            }
            try {
                JSONObject obj = new JSONObject(jsonString);
                int request_code = obj.optInt("code");
                String action = obj.optString("action");
                // optString yields an empty string for a missing action, which is treated as an
                // unusable entry.
                if (action.isEmpty()) {
                    continue;
                }

                String data = obj.has("data") ? obj.getString("data") : null;
                long interval = obj.optLong("interval");
                boolean network_required = obj.optBoolean("network_required");

                if (key.endsWith(PERIODIC_SUFIX)) {
                    // Periodic entries need all three fields; there is no default for a missing
                    // period or flex.
                    if (!obj.has("network_required") || !obj.has("interval") || !obj.has("flex")) {
                        continue;
                    }
                    long flex = obj.optLong("flex");
                    reschedulePeriodicTask(request_code, action, data, interval, flex, network_required);
                } else if (key.endsWith(BDTaskScheduler.ONE_OFF_SUFIX)) {
                    // When the flag is absent, the task is given a network requirement: with no
                    // key this yields true, otherwise the stored value.
                    network_required = !obj.has("network_required") || network_required;
                    if (!obj.has("interval")) {
                        // Defaults a missing delay to 15 minutes, i.e. 900 seconds.
                        interval = TimeUnit.MINUTES.toSeconds(15);
                    }
                    rescheduleOneOffTask(request_code, action, data, interval, network_required);
                }
            } catch (JSONException e) {
                logDebugError("BD_TASK", "rescheduleTasks(..) " + e.getMessage());
            }
        }
    }

    private void reschedulePeriodicTask(int requestCode, String action, String data, long period, long flex, boolean requireNetwork) {
        // Removing the record first keeps hasScheduledTask from short-circuiting the new schedule
        // call.
        cancelTask(action + PERIODIC_SUFIX);
        schedulePeriodicTask(requestCode, action, data, period, flex, requireNetwork);
    }

    private void rescheduleOneOffTask(int requestCode, String action, String data, long interval,  boolean requireNetwork) {
        cancelTask(action + ONE_OFF_SUFIX);
        // updateCurrent is false here, but the record was just removed, so the task is scheduled
        // again.
        scheduleOneOffTask(requestCode, action, data, interval, requireNetwork);
    }

    /**
     * Called after a task runs: periodic records must stay for later runs and for rescheduleTasks,
     * while one-off records are no longer needed.
     */
    protected void removeFromPrefIfOneOff(String tag) {
        // Only one-off tags ([action].one_off) are dropped once run
        if (tag.endsWith(ONE_OFF_SUFIX)) {
            mPrefs.edit().remove(tag).apply();
        }
    }
}
