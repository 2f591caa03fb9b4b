/*
 * Turns incoming GCM broadcasts into local notifications and routes Swrve pushes to the Swrve
 * service. For the receive action with extras, parseExtras first copies the push fields into
 * instance fields, and showNotification then reads those fields to post the notification and send
 * an in-app "push received" broadcast. A non-empty "_p" extra redirects the same intent to the
 * Swrve intent service and skips the base receiver. Every other case falls through to
 * GcmReceiver.onReceive.
 */
package com.torvilor.netgearup.core.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;

import com.google.android.gms.gcm.GcmReceiver;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.notification.NotificationSender;
import com.torvilor.netgearup.core.utils.AppLogger;
import com.swrve.sdk.SwrveHelper;

/**
 * Receives GCM pushes, shows them as local notifications and hands Swrve pushes to the Swrve service.
 */
public class NtgGcmReceiver extends GcmReceiver
{
    /**
     * These fields start empty, and parseExtras overwrites each one only when its key is present,
     * so a key missing from a push leaves whatever this instance last held.
     */
    private String title = "";
    private String text = "";
    private String deepLink = "";
    private String pushType = "";
    private String deviceName = "";
    private String timestamp = "";

    @Override
    public void onReceive(Context context, Intent intent) 
    {
        String action = intent.getAction();
        boolean isSwrve = false;
        // Only this action is inspected, and any other action goes straight to the base receiver.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) 
        {
            Bundle extras = intent.getExtras();
            if (extras != null) 
            {
                parseExtras(extras);

                // -- Construct Notification from Push Service and Show as Local Notification -- //
                if(!extras.containsKey("pingidsdk")) {
                    // This is reached only when the extras lack "pingidsdk". If the user has
                    // turned off notifications for the app, nothing is posted, and no in-app
                    // broadcast is sent either, because that broadcast is made from
                    // showNotification.
                    if( NotificationManagerCompat.from(context).areNotificationsEnabled() ) {
                        showNotification(context, title, text, deepLink, pushType, deviceName, timestamp);
                    }
                }

                // -- Handle Swrve push notification --> If it exists -- //
                Object p = extras.get("_p");
                String payload = null;
                // A missing "_p", or one equal to the empty string, yields null, and any other
                // object is turned into its string.
                payload = (p==null || p.equals("")) ? null : p.toString();
                if( !SwrveHelper.isNullOrEmpty(payload) )
                {
                    AppLogger.log("SWRVE PUSH RECEIVED");
                    // Setting the flag keeps super.onReceive from running, so the re-targeted
                    // intent goes only to the Swrve service, named explicitly by class.
                    isSwrve = true;
                    intent.setComponent(new ComponentName(context.getPackageName(), "com.swrve.sdk.gcm.SwrveGcmIntentService"));
                    context.startService(intent);
                }
            }
        }
        if(!isSwrve) 
        {
            // Non-receive actions, receives without extras and pushes without a usable "_p" all
            // end up here.
            super.onReceive(context, intent);
        }
    }

    /** parseExtras will try to parse the intent and get the title/message/deepLink values to construct the notification. */
    private void parseExtras(Bundle extras) {
        if( extras.get("title") != null ) {
            title = extras.get("title").toString().trim();
        }
        if( extras.get("text") != null ) {
            text = extras.get("text").toString().trim();
        }
        if( extras.get("_sd") != null ) {
            deepLink = extras.get("_sd").toString().trim();
        }
        // When both "_sd" and "deepLink" are present, "deepLink" wins because it is read second.
        if( extras.get("deepLink") != null ) {
            deepLink = extras.get("deepLink").toString().trim();
        }
        if( extras.get("pushType") != null ){
            pushType = extras.get("pushType").toString().trim();
            pushType = pushType.trim();
        }
        if( extras.get("deviceName") != null ){
            deviceName = extras.get("deviceName").toString().trim();
        }
        if( extras.get("timestamp") != null ){
            // The pushed timestamp is in seconds; convert it to milliseconds.
            timestamp = extras.get("timestamp").toString().trim();
            // The pushed value is in seconds, so appending "000" converts it to milliseconds, as
            // in "12" becoming "12000". A value that is empty after trimming falls back to the
            // current time.
            if( timestamp != null && !timestamp.isEmpty() ){
                timestamp = timestamp + "000";
            }else{
                timestamp = Long.toString(System.currentTimeMillis());
            }
        }else{
            // With no timestamp key, the current time in milliseconds is used.
            timestamp = Long.toString(System.currentTimeMillis());
        }
    }

    /** showNotification To Show Notification. */
    private void showNotification(Context context, String title, String text, String deepLink, 
            String pushType, String deviceName, String timestamp) {
        AppLogger.log("*****Notification Received --> Title   : " + title);
        AppLogger.log("*****Notification Received --> Message : " + text);
        AppLogger.log("*****Notification Received --> Deeplink: " + deepLink);

        String mainTitle;
        // A null or empty title is replaced by a default string chosen by push type: "BD" gets the
        // BD title and any other type the Swrve title.
        if( title == null || title.isEmpty() ) {
            if( pushType.equals("BD") ){
                mainTitle = context.getString(R.string.default_bd_title);
            }else{
                mainTitle = context.getString(R.string.default_swurve_title);
            }
        }else{
            mainTitle = title;
        }
        // The notification is sent with the defaulted title and the raw text, deep link,
        // timestamp, type and device name.
        NotificationSender.getInstance(context).sendNotification( mainTitle, text, deepLink, timestamp, pushType, deviceName );
        broadcastPushReceived(context);
    }

    /** broadcastPushReceived will broadcast response to all activities listening. */
    private void broadcastPushReceived(Context context) {
        // Receivers listening for this action get the boolean extra NEW_PUSH_RECEIVED set to true.
        Intent intent = new Intent();
        intent.setAction("com.torvilor.netgearup.RESPONSE_ACTION_PUSH_RECEIVED");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("NEW_PUSH_RECEIVED", true);
        context.sendBroadcast(intent);
    }
}
