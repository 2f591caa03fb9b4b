/*
 * Broadcast receiver that turns two reminder actions into local notifications. onReceive fills
 * title, message, deep link, notification id and type for the recognised action. It then hands
 * them to UtilityMethods.showNotification in a single call after the switch. A null context or
 * intent, an empty action or an unrecognised action leads to no notification.
 */
package com.torvilor.netgearup.core.circle.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;

import org.apache.commons.lang3.StringUtils;

    public class SpcLocalNotificationBroadcastManager extends BroadcastReceiver {

        /**
         * Every recognised action overwrites all five fields before they are used, so values from
         * an earlier broadcast never reach the shown notification.
         */
        private String message = "", title = "", deepLink = "", notificationType = "";
        private int notificationId = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            NtgrLogger.ntgrLog( "SpcLocalNotificationBroadcastManager", "notification received");
            if (context != null && intent != null) {
                String action = intent.getAction();
                if (!StringUtils.isEmpty(action)) {
                    switch (action) {
                        case "activation_reminder":
                            NtgrLogger.ntgrLog( "SpcLocalNotificationBroadcastManager", "remind me later notification shown");
                            // Extras may carry a custom title and message; a missing key gives
                            // null, which the empty checks below treat the same as an absent
                            // value.
                            if (intent.getExtras() != null) {
                                NtgrLogger.ntgrLog( "SpcLocalNotificationBroadcastManager", "stored data exist ");
                                Bundle bundle = intent.getExtras();
                                message = bundle.getString("message");
                                title = bundle.getString("title");
                            } else {
                                NtgrLogger.ntgrLog( "SpcLocalNotificationBroadcastManager", "stored data is null ");
                                message = "";
                                title = "";
                            }

                            // Each field falls back to its string resource separately, so extras
                            // that carry only a title still get the default message.
                            if (StringUtils.isEmpty(message)) {
                                message = context.getString(R.string.remind_me_later_local_notification_message);
                            }
                            if (StringUtils.isEmpty(title)) {
                                title = context.getString(R.string.remind_me_later_local_notification_title);
                            }
                            deepLink = UtilityMethods.getDeepLink("spcTrialReminder");
                            // The two actions use distinct ids, 777 here and 778 for the profile
                            // reminder, and share the type PC.
                            notificationId = 777;
                            notificationType = "PC";

                            break;
                        case "create_profile_reminder":
                            NtgrLogger.ntgrLog( "SpcLocalNotificationBroadcastManager  ", "create profile notification shown");
                            message = context.getString(R.string.create_profile_local_notification_message);
                            title = context.getString(R.string.create_profile_local_notification_title);
                            deepLink = UtilityMethods.getDeepLink("spcCreateProfileReminder");
                            notificationId = 778;
                            notificationType = "PC";
                            break;
                        default:
                            // Returning here skips showNotification, so unknown actions show
                            // nothing.
                            return;
                    }

                    UtilityMethods.showNotification(context, deepLink, notificationType, notificationId, title, message);
                }
            }
        }
    }
