/*
 * Receives reminder broadcasts and posts a local notification for the two actions
 * create_profile_reminder and activation_reminder; any other or empty action is ignored. Each case
 * sets the title, message, deep link and notification id, then a single showNotification call
 * posts it. For activation_reminder the broadcast's message and title extras take precedence over
 * the string-resource defaults.
 */
package com.torvilor.netgearup.core.circle.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;

import org.apache.commons.lang3.StringUtils;

public class RMLLocalNotificationBroadcastManager extends BroadcastReceiver {

    public static final String CLASS_NAME = "RMLLocalNotificationBroadcastManager";

    /**
     * Instance fields, so values set by one onReceive call remain on this object for the next one
     * on the same instance.
     */
    public String message = "";
    public String title = "";

    @Override
    public void onReceive(@Nullable final Context context, @Nullable final Intent intent) {
        NtgrLogger.ntgrLog(CLASS_NAME, "notification received");
        if (context != null && intent != null) {
            String notificationIdentifier = intent.getAction();
            String deepLinkLandingPage = "";
            int NOTIFICATION_ID =  0;
           if(!StringUtils.isEmpty(notificationIdentifier)){
               Bundle bundle = intent.getExtras();
               switch (notificationIdentifier){
                   case "create_profile_reminder":
                   {
                       NtgrLogger.ntgrLog("CLASS_NAME  ", "create profile notification shown");
                       message = context.getString(R.string.create_profile_local_notification_message);
                       title = context.getString(R.string.create_profile_local_notification_title);
                       deepLinkLandingPage = UtilityMethods.getDeepLink("spcCreateProfileReminder");
                       NOTIFICATION_ID = 778;
                   }
                   break;
                   case "activation_reminder":
                   {
                       NtgrLogger.ntgrLog(CLASS_NAME, "remind me later notification shown");
                       // With no bundle the fields keep their earlier values; a bundle lacking a
                       // key sets that field to null, and the empty checks below replace it with
                       // the resource default.
                       parseBundle(bundle);
                       if (StringUtils.isEmpty(message)) {
                           message = context.getString(R.string.remind_me_later_local_notification_message);
                       }
                       if (StringUtils.isEmpty(title)) {
                           title = context.getString(R.string.remind_me_later_local_notification_title);
                       }
                       deepLinkLandingPage = UtilityMethods.getDeepLink("spcTrialReminder");
                       NOTIFICATION_ID = 777;
                   }
                   break;
                   default:
                       return;
               }
               UtilityMethods.showNotification(context, deepLinkLandingPage, "PC", NOTIFICATION_ID, title, message);
           }
        }
    }

    /**
     * Copies the message and title extras as given, including null for missing keys; a null bundle
     * leaves both fields unchanged.
     */
    public final void parseBundle( @Nullable Bundle bundle){
        if(bundle != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "stored data exist ");
            this.message = bundle.getString("message");
            this.title = bundle.getString("title");
        }else{
            NtgrLogger.ntgrLog(CLASS_NAME, "stored data is null ");
        }
    }
}
