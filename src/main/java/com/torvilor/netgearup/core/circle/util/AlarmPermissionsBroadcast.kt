/*
 * Keeps one pending local-notification alarm in companion fields shared across the process. When
 * the system reports that the exact-alarm permission state changed, it passes that alarm to
 * AlarmHelper and clears it. setValues must run before that broadcast, or onReceive has nothing to
 * schedule.
 */
package com.torvilor.netgearup.core.circle.util

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.util.CommonExt

public class AlarmPermissionsBroadcast : BroadcastReceiver() {
    companion object {
        // Pending alarm, scheduled once the exact alarm permission state changes
        @JvmField
        var action: String? = null
        @JvmField
        var launchTime: Long? = null
        @JvmField
        var alarmId: Int? = null
        @JvmField
        var bundle: Bundle? = null
        
        /**
         * Overwrites any earlier pending alarm, so only the latest one is kept.
         */
        fun setValues(action: String, launchTime: Long, alarmId: Int, bundle: Bundle) {
            this.action = action
            this.launchTime = launchTime
            this.alarmId = alarmId
            this.bundle = bundle
        }
        
        fun resetValues() {
            action = null
            launchTime = null
            alarmId = null
            bundle = null
        }
    }
    
    override fun onReceive(context: Context?, intent: Intent?) {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "onReceive: alarmPermissionsBroadcast")
        
        // Any other intent action is ignored and leaves the pending alarm stored.
        when (intent?.action) {
            AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED -> {
                var action = action ?: return
                
                // If any field is missing, nothing is scheduled and the stored values stay as they
                // are.
                if (launchTime == null || alarmId == null || bundle == null) return
                
                var launchTime: Long = launchTime!!
                var alarmId: Int = alarmId!!
                var bundle: Bundle = bundle!!
                
                if (context != null) {
                    AlarmHelper.setAlarmManagerForLocalNotification(context, action, launchTime, alarmId, bundle)
                }
                // Clearing stops a later permission broadcast from scheduling the same alarm
                // again. This also runs when context is null, which drops the alarm unscheduled.
                resetValues()
            
            }
        }
    }
}
