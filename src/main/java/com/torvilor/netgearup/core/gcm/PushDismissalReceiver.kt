/*
 * Handles the broadcast for a dismissed push notification by reading its push type, deep link,
 * event id and notification id extras and logging them. If the lifecycle handler says the app is
 * in the background or foreground, the dismissal is reported at once through NtgrEventManager.
 * Otherwise it is saved as a dismiss event in LocalStorageModel. A null intent is only logged.
 */
package com.torvilor.netgearup.core.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.Constants
import com.torvilor.netgearup.core.utils.NtgrLogger

class PushDismissalReceiver : BroadcastReceiver() {

    val CLASS_NAME = "PushDismissalReceiver"

    override fun onReceive(context: Context, intent: Intent?) {

        NtgrLogger.ntgrLog(CLASS_NAME, "push deleted");
        if (intent != null) {
            val intentExtras = intent!!.extras

            // When the intent carries no extras, all four values are null and are passed on as
            // null.
            val pushType = intentExtras?.getString("PUSHTYPE")
            val deepLink = intentExtras?.getString("DEEPLINK")
            val eventId = intentExtras?.getString("EVENT_ID")
            val notificationId = intentExtras?.getString("NOTIFICATION_ID")

            NtgrLogger.ntgrLog(CLASS_NAME, "pushType is :" + pushType?.let { it } + ": deepLink is ::" + deepLink?.let { it } + ":eventId is :" + eventId?.let { it }+":notificationId is:"+notificationId)

            // App running: report the dismissal now; otherwise store it for later
            if(ApplicationLifecycleHandler.isInBackground || ApplicationLifecycleHandler.isInForeground){
                // The dismissal source is passed as the fixed string "System".
                NtgrEventManager.setNotificationDismissed(pushType,deepLink,eventId,notificationId,"System")
            }else{
                val localStorageModel = LocalStorageModel(context)
                // The two empty strings fill slots for which this receiver has no data.
                localStorageModel?.savePushNotificationEvent(Constants.NotiEventType.NOTI_DISMISS_EVENT, "", pushType, deepLink,"", eventId,notificationId)
            }


        }
        else{
            NtgrLogger.ntgrLog(CLASS_NAME, "intent is null");
        }

    }
}
