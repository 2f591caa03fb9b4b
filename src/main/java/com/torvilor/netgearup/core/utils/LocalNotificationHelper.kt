package com.torvilor.netgearup.core.utils

import android.content.Context
import android.os.Bundle

import com.google.gson.Gson
import com.torvilor.netgearup.core.circle.util.AlarmHelper
import com.torvilor.netgearup.core.circle.util.CircleHelper
import com.torvilor.netgearup.core.circle.util.RemindMeLaterLNExperiment
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.circle.RemindMeLaterInfo
import com.torvilor.netgearup.core.model.vo.circle.TrialNotificationModel

import java.sql.Timestamp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

/**
 * Schedules a staged remind-me-later local notification for the current router. A stored
 * RemindMeLaterInfo, keyed by experiment key and router serial, records which stage is pending
 * (next day, 3rd day or 7th day), when it was set and how many minutes ahead it fires.
 * scheduleLocalNotification must run first, because it sets both lateinit fields that the other
 * methods read; reading either field before that throws UninitializedPropertyAccessException.
 */
class LocalNotificationHelper(
    var appContext: Context,
    var routerStatusModel: RouterStatusModel,
    var localStorageModel: LocalStorageModel
) {
    /**
     * Built in scheduleLocalNotification; it supplies each stage's TrialNotificationModel and the
     * notification title and body.
     */
    private lateinit var localNotificationRMLExperiment: RemindMeLaterLNExperiment
    /**
     * Chooses the alarm id and intent action in getAlarmId and getRMLNotificationAction, and is
     * part of the key the reminder entry is stored under.
     */
    private lateinit var optimizelyExpKey: String


    /**
     * The ids and action strings differ between the two flows named here, so their alarms and
     * notifications do not share identifiers.
     */
    companion object {
        const val NS_TRIAL_REMIND_ME_LATER_ALARM_ID: Int = 81
        const val NS_BSDK_REMIND_ME_LATER_ALARM_ID: Int = 82

        const val NS_TRIAL_REMIND_ME_LATER_NOTIFICATION_ID: Int = 781
        const val NS_BSDK_REMIND_ME_LATER_NOTIFICATION_ID: Int = 782

        const val NS_TRIAL_REMIND_ME_LATER_ACTION =
            "com.torvilor.netgearup.seal.services.action.ACTION_NS_TRIAL_RML"
        const val NS_BSDK_REMIND_ME_LATER_ACTION =
            "com.torvilor.netgearup.seal.services.action.ACTION_NS_BSDK_RML"

        const val CLASS_NAME = "LocalNotificationHelper"
    }

    /**
     * The work runs on a new IO coroutine and this call returns at once, so callers cannot assume
     * the alarm is set when it returns.
     */
    fun scheduleLocalNotification(optimizelyExpKey: String) {
        this.optimizelyExpKey = optimizelyExpKey

        CoroutineScope(Dispatchers.IO).launch {
            // The stored value is a Gson JSON string of RemindMeLaterInfo, written by
            // setAndStoreAlarm for the same key and serial.
            val storedObjectAsString = localStorageModel.getRemindMeLaterNotificationType(
                optimizelyExpKey,
                routerStatusModel.serialNumber
            )

            // This is awaited before any branch below, because both scheduling paths read this
            // experiment object.
            localNotificationRMLExperiment =
                async { RemindMeLaterLNExperiment(appContext, optimizelyExpKey) }.await()

            // An empty or null string means no reminder is pending, so the cadence starts again at
            // the next-day stage.
            if (!StringUtils.isEmpty(storedObjectAsString)) {
                val storedObject: RemindMeLaterInfo =
                    Gson().fromJson(
                        storedObjectAsString,
                        RemindMeLaterInfo::class.java
                    )
                // Only reuse the stored reminder when it belongs to the current router
                if (!StringUtils.isEmpty(storedObject.alarmType) && routerStatusModel.serialNumber == storedObject.serialNumber) {
                    NtgrLogger.ntgrLog(CLASS_NAME, " scheduleLocalNotification storage object processed")
                    processExistingReminderType(storedObject)
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, " scheduleLocalNotification storage object is inaccurate")
                    // An entry with a blank alarm type or another router's serial is not reused; a
                    // new next-day entry is built, and storing it overwrites the old one.
                    scheduleNewAlarmType(CircleHelper.RemindMeLaterOption.NEXT_DAY)
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, " scheduleLocalNotification storage null")
                scheduleNewAlarmType(CircleHelper.RemindMeLaterOption.NEXT_DAY)
            }
        }
    }

    /**
     * Builds a fresh entry for the given stage and pairs it with the experiment's first, second or
     * third click model. A null or unlisted stage leaves both values null, so nothing is
     * scheduled.
     */
    fun scheduleNewAlarmType(remindMeLaterOption: CircleHelper.RemindMeLaterOption?) {
        NtgrLogger.ntgrLog(CLASS_NAME, " scheduleNewAlarmType $remindMeLaterOption")
        var alarmTypeReminderInfo: RemindMeLaterInfo?
        var trialNotificationModel: TrialNotificationModel?

        if(remindMeLaterOption != null)
        when (remindMeLaterOption) {
            CircleHelper.RemindMeLaterOption.NEXT_DAY -> {
                alarmTypeReminderInfo = RemindMeLaterInfo(
                    CircleHelper.RemindMeLaterOption.NEXT_DAY.getREMIND_ME_LATER_OPTION(),
                    routerStatusModel.serialNumber
                )
                trialNotificationModel =
                    localNotificationRMLExperiment.getTrialNotificationModel(localNotificationRMLExperiment.remindMeAlarm1StClick)
            }
            CircleHelper.RemindMeLaterOption.SUBSEQUENT_3RD_DAY -> {
                alarmTypeReminderInfo = RemindMeLaterInfo(
                    CircleHelper.RemindMeLaterOption.SUBSEQUENT_3RD_DAY.getREMIND_ME_LATER_OPTION(),
                    routerStatusModel.serialNumber
                )
                trialNotificationModel =
                    localNotificationRMLExperiment.getTrialNotificationModel(localNotificationRMLExperiment.remindMeAlarm2NdClick)
            }
            CircleHelper.RemindMeLaterOption.SUBSEQUENT_7TH_DAY -> {
                alarmTypeReminderInfo = RemindMeLaterInfo(
                    CircleHelper.RemindMeLaterOption.SUBSEQUENT_7TH_DAY.getREMIND_ME_LATER_OPTION(),
                    routerStatusModel.serialNumber
                )
                trialNotificationModel =
                    localNotificationRMLExperiment.getTrialNotificationModel(localNotificationRMLExperiment.remindMeAlarm3RdClick)
            }
            else -> {
                alarmTypeReminderInfo = null
                trialNotificationModel = null
                NtgrLogger.ntgrLog(CLASS_NAME, " scheduleNewAlarmType default executed")
            }
        }
        else {
            alarmTypeReminderInfo = null
            trialNotificationModel = null
        }

        if (alarmTypeReminderInfo != null && trialNotificationModel != null) {
            // The entry is stamped with the current time, so processExistingReminderType later
            // measures expiry from this moment.
            alarmTypeReminderInfo.timeStamp = System.currentTimeMillis()
            setAndStoreAlarm(
                alarmTypeReminderInfo,
                remindMeLaterOption,
                trialNotificationModel
            )
        }
    }

    /**
     * Resumes the cadence from a stored entry. If the stage's window has not passed, the same
     * stage is armed again. Once it has passed, the next stage is scheduled. After the 7th-day
     * stage nothing more is set. For example, a stored NEXT_DAY entry whose window has passed
     * leads to scheduleNewAlarmType(SUBSEQUENT_3RD_DAY).
     */
    fun processExistingReminderType(storedObject: RemindMeLaterInfo?) {
        NtgrLogger.ntgrLog(CLASS_NAME, "processExistingReminderType $storedObject")

        // A null entry, a blank type or a non-positive timestamp schedules nothing and writes
        // nothing.
        if (storedObject != null && !StringUtils.isEmpty(storedObject.alarmType) && storedObject.timeStamp > 0) {
            // An alarm type string that maps to no option ends the method without scheduling
            // anything.
            val remindMeLaterOption: CircleHelper.RemindMeLaterOption =
                UtilityMethods.getRemindMeLaterOption(storedObject.alarmType)
                    ?: return
            val timeMillis: Long = storedObject.timeStamp
            when (remindMeLaterOption) {
                CircleHelper.RemindMeLaterOption.NEXT_DAY -> {
                    val timeStamp = Timestamp(timeMillis)
                    val mintsInFuture = storedObject.futureMinutesCount
                    // Expiry is judged from the stored timestamp plus futureMinutesCount, which is
                    // the window recorded when the alarm was last set.
                    val expired: Boolean =
                        DateUtils.isTimeStampExpired(timeStamp, mintsInFuture)
                    if (!expired) {
                        // The timestamp is reset before the alarm is armed again, so the new
                        // window counts from now. setAndStoreAlarm then recomputes
                        // futureMinutesCount and saves the entry.
                        storedObject.timeStamp = System.currentTimeMillis()
                        setAndStoreAlarm(
                            storedObject,
                            remindMeLaterOption,
                            localNotificationRMLExperiment.getTrialNotificationModel(localNotificationRMLExperiment.remindMeAlarm1StClick)
                        )
                    } else {
                        scheduleNewAlarmType(CircleHelper.RemindMeLaterOption.SUBSEQUENT_3RD_DAY)
                    }
                }

                CircleHelper.RemindMeLaterOption.SUBSEQUENT_3RD_DAY -> {
                    if (!DateUtils.isTimeStampExpired(
                            Timestamp(timeMillis),
                            storedObject.futureMinutesCount
                        )
                    ) {
                        storedObject.timeStamp = System.currentTimeMillis()
                        setAndStoreAlarm(
                            storedObject,
                            remindMeLaterOption,
                            localNotificationRMLExperiment.getTrialNotificationModel(localNotificationRMLExperiment.remindMeAlarm2NdClick)
                        )
                    } else {
                        scheduleNewAlarmType(CircleHelper.RemindMeLaterOption.SUBSEQUENT_7TH_DAY)
                    }
                }

                CircleHelper.RemindMeLaterOption.SUBSEQUENT_7TH_DAY -> {
                    if (!DateUtils.isTimeStampExpired(
                            Timestamp(timeMillis),
                            storedObject.futureMinutesCount
                        )
                    ) {
                        storedObject.timeStamp = System.currentTimeMillis()
                        setAndStoreAlarm(
                            storedObject,
                            remindMeLaterOption,
                            localNotificationRMLExperiment.getTrialNotificationModel(localNotificationRMLExperiment.remindMeAlarm3RdClick)
                        )
                    } else {
                        // The last stage has no next stage, so an expired 7th-day entry ends the
                        // cadence with no new alarm and no storage write.
                        NtgrLogger.ntgrLog(CLASS_NAME, "processExistingReminderType time expired 7th day")
                    }
                }

                else -> {
                    NtgrLogger.ntgrLog(CLASS_NAME, " processExistingReminderType default execute")
                }
            }
        }
    }

    /**
     * Replaces the current flow's alarm and saves the entry; if any argument is null, it does
     * nothing.
     */
    fun setAndStoreAlarm(
        alarmTypeReminderInfo: RemindMeLaterInfo?,
        remindMeLaterOption: CircleHelper.RemindMeLaterOption?,
        trialNotificationModel: TrialNotificationModel?
    ) {
        NtgrLogger.ntgrLog(
            CLASS_NAME, " setAndStoreAlarmTimeStamp called " +
                    " $remindMeLaterOption"
        )
        if (alarmTypeReminderInfo != null && remindMeLaterOption != null && trialNotificationModel != null) {
            // Clears any alarm registered under this flow's action and id, so scheduling again
            // replaces that alarm rather than adding a second one.
            AlarmHelper.cancelAlarm(appContext, getRMLNotificationAction(), getAlarmId())

            // Called before daysCount, hour and minutes are read, because the computations below
            // use them.
            trialNotificationModel.initDateAndTime(appContext)
            val alarmTimeDaysInMills: Long = DateUtils.getMilliSecondsForDays(
                trialNotificationModel.daysCount,
                trialNotificationModel.hour,
                trialNotificationModel.minutes
            )
            // The same random delay is added both to the alarm time and to the stored window, so
            // the two stay in step.
            val randomDelayInMinutes: Long = DateUtils.getRandomTime(trialNotificationModel.random)
            // Minutes are converted to milliseconds: a 15 minute delay adds 15 * 60 * 1000 =
            // 900000 ms.
            val alarmTimeInMills: Long = alarmTimeDaysInMills + randomDelayInMinutes * 60 * 1000
            // Stored so processExistingReminderType can tell whether this window has passed. If
            // getMinutesForDays returned 1440 and the delay was 15, the stored count would be
            // 1455.
            alarmTypeReminderInfo.futureMinutesCount =
                DateUtils.getMinutesForDays(
                    trialNotificationModel.daysCount,
                    trialNotificationModel.hour,
                    trialNotificationModel.minutes
                ) + randomDelayInMinutes

            NtgrLogger.ntgrLog(
                CLASS_NAME,
                " setAndStoreAlarmTimeStamp $alarmTypeReminderInfo $remindMeLaterOption $trialNotificationModel $alarmTimeInMills $randomDelayInMinutes"
            )

            // The title and body come from the experiment object, not from the stage's
            // TrialNotificationModel, so every stage carries the same text.
            val intentExtras = Bundle()
            intentExtras.putString("message", localNotificationRMLExperiment.body)
            intentExtras.putString("title", localNotificationRMLExperiment.header)

            //Setting alarm for remind me later
            AlarmHelper.setAlarmManagerForLocalNotification(
                appContext,
                getRMLNotificationAction(),
                alarmTimeInMills,
                getAlarmId(),
                intentExtras
            )
            // Storing info for remind me later
            val jsonString =
                Gson().toJson(alarmTypeReminderInfo)
            val serialNumber = routerStatusModel.serialNumber
            // Saved under the same serial and experiment key that scheduleLocalNotification reads
            // back, replacing the previous stage's entry.
            localStorageModel.saveRemindMeLaterNotificationType(jsonString, serialNumber, optimizelyExpKey)
        }
    }

    /**
     * The given id is used both for the alarm cancelled under this flow's action and for the
     * notification removed from the tray.
     */
    fun removeNotificationIfShown(notificationId: Int) {
        NtgrLogger.ntgrLog(CLASS_NAME, "removeNotificationIfShown")
        AlarmHelper.cancelAlarm(appContext, getRMLNotificationAction(), notificationId)
        UtilityMethods.removeNotificationFromTray(appContext, notificationId)
    }

    /**
     * Maps the experiment key to the alarm id used when setting and cancelling alarms; a key not
     * listed gives 0.
     */
    fun getAlarmId() : Int{
        return when(optimizelyExpKey){
            "app_ns_bsdk_rml_localnotification_cadence" -> NS_BSDK_REMIND_ME_LATER_ALARM_ID
            "app_trialrml_localnotification_cadence" -> 77
            "app_nstrialrml_localnotification_cadence" -> NS_TRIAL_REMIND_ME_LATER_ALARM_ID
            else -> 0
        }
    }

    /**
     * Maps the experiment key to the alarm's intent action; a key not listed gives an empty
     * string.
     */
    fun getRMLNotificationAction() : String{
        return when(optimizelyExpKey){
            "app_ns_bsdk_rml_localnotification_cadence" -> NS_BSDK_REMIND_ME_LATER_ACTION
            "app_trialrml_localnotification_cadence" -> CircleHelper.LocalNotificationType.REMIND_ME_LATER.localNotificationType
            "app_nstrialrml_localnotification_cadence" -> NS_TRIAL_REMIND_ME_LATER_ACTION
            else -> ""
        }
    }
}
