package com.torvilor.netgearup.core.circle.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.IntentUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * Static helpers for scheduling and cancelling local notification alarms aimed at
 * RMLLocalNotificationBroadcastManager.
 */
public class AlarmHelper {
    public static final String CLASS_NAME = "AlarmHelper";

    /**
     * Utility class; constructing it always throws.
     */
    public AlarmHelper() {
        throw new UnsupportedOperationException();
    }

    /**
     * For Clearing Alarm
     * @param context Context needed to cancel alarm
     * @param actionName Action the alarm was scheduled with
     * @param notificationId Notification Id of Alarm
     */
    public static void cancelAlarm(@Nullable Context context, @NonNull String actionName, int notificationId) {
        NtgrLogger.ntgrLog(CLASS_NAME,"cancelAlarm " + notificationId);

        // FLAG_NO_CREATE returns null when no matching alarm exists, and the overload below
        // ignores a null, so cancelling a missing id does nothing.
        if (context != null) {
            // The intent must match the one used when scheduling, action included (extras do not
            // count), and the request code must equal the notificationId, or the PendingIntent
            // lookup will not find it.
            cancelAlarm(context,
                    PendingIntent.getBroadcast(context,
                            notificationId,
                            new Intent(context, RMLLocalNotificationBroadcastManager.class).setAction(actionName),
                            IntentUtils.withImmutableFlag(PendingIntent.FLAG_NO_CREATE)));
        }
    }

    /**
     * @param context       Context needed to cancel alarm
     * @param pendingIntent a delayed event
     */
    public static void cancelAlarm(@Nullable Context context, @Nullable PendingIntent pendingIntent) {
        // Both the alarm and the PendingIntent itself are cancelled, so a later FLAG_NO_CREATE
        // lookup for the same id gets null.
        if (context != null && pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    /**
     * Register Alarm for local notification
     *
     * @param context                      Context needed to register alarm
     * @param actionName                   operation to be performed
     * @param nextNotificationTriggerTime  Time in Miliseconds
     * @param notificationId               Notification Id of Alarm
     */
    public static void setAlarmManagerForLocalNotification(@NonNull Context context, @NonNull String actionName, long nextNotificationTriggerTime, int notificationId, @NonNull Bundle bundle) {
        // nextNotificationTriggerTime is wall-clock epoch milliseconds, because RTC_WAKEUP is
        // used.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, RMLLocalNotificationBroadcastManager.class);
        alarmIntent.setAction(actionName);
        alarmIntent.putExtras(bundle);

        /*
        PendingIntent with same notification id replaces old events
         */
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, alarmIntent, IntentUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        NtgrLogger.ntgrLog(CLASS_NAME, "registerAlarm called registerAlarm " + nextNotificationTriggerTime+" "+actionName+" "+notificationId);

        /*
         Android S new permission check
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android S, exact alarms need user permission; without it nothing is scheduled
            // here.
            if (alarmManager.canScheduleExactAlarms()) {
                //exact event at every API level
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextNotificationTriggerTime, pendingIntent);
            } else {
                // The request is stored so it can be scheduled again after the user grants
                // exact-alarm permission.
                AlarmPermissionsBroadcast.Companion.setValues(actionName, nextNotificationTriggerTime, notificationId, bundle);
                Intent promptUserToSetAlarmForExactScheduling = new Intent();
                promptUserToSetAlarmForExactScheduling.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                // NEW_TASK is needed because the context may not be an Activity.
                promptUserToSetAlarmForExactScheduling.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(promptUserToSetAlarmForExactScheduling);
            }
        } else {
            //exact event at every API level
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextNotificationTriggerTime, pendingIntent);
        }
    }
}
