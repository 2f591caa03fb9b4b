/*
 * Receives the broadcasts that replay a delayed push step: FCM registration, nimbus unregister and
 * nimbus register. Each action reads its extras, clears the matching retry flag in PushSettings,
 * then repeats the call through the PushManager singleton with no listener. PushManager.initialize
 * must have run first, since getInstance throws otherwise.
 */
package com.bd.android.connect.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bd.android.shared.BDUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "PushReceiver";

    /**
     * Handles the delayed nimbus register and unregister intents and the FCM registration retry intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if(context == null || intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            return;
        }

        BDUtils.logDebugDebug(TAG, "connect.push.PushReceiver onReceive action: " + action);

        // The sender extra is read once because all three actions use it.
        String sender = intent.getStringExtra("INTENT_EXTRAS_SENDER");
        PushSettings cloudSetting = PushSettings.getInstance(context);

        // Any other action falls through the switch and does nothing.
        switch (action) {
            case "com.lantavia.fcm.intent.REGISTRATION":
                if (sender != null) {
                    // The pending FCM retry flag is cleared before the new attempt starts.
                    cloudSetting.setPrefFcmRetryRegisterStatus(sender, false);
                    PushManager.getInstance().registerToPush(sender, null, null);
                }
                break;
            case "com.lantavia.push.intent.UNREGISTER": {
                String appId = intent.getStringExtra("app_id");
                String topic = intent.getStringExtra("push_topic");
                String connectDestinationString = intent.getStringExtra("connect_destination");

                // A missing or malformed connect_destination leaves this null, so the request goes
                // on without a destination.
                JSONObject connectDestination = null;
                if (connectDestinationString != null) {
                    try {
                        connectDestination = new JSONObject(connectDestinationString);
                    } catch (JSONException e) {
                        // no connect destination
                    }
                }

                // If sender, topic or appId is missing, the intent is dropped and no flag changes.
                if (sender != null && topic != null && appId != null) {
                    // The key is built from sender, appId, topic and destination, so only this
                    // destination's unregister retry flag is cleared.
                    cloudSetting.setPrefRetryUnregisterNimbusStatus(PushHttpRequest.getSharedPrefsCloudSenderId(sender, appId, topic, connectDestination), false);
                    // The listener is null because no caller is waiting on a broadcast-driven
                    // retry.
                    PushManager.getInstance().unregisterToNimbusAsync(sender, appId, topic, connectDestination, null);
                }
                break;
            }
            case "com.lantavia.fcm.intent.SEND": {
                String token = intent.getStringExtra("google_token");
                String topic = intent.getStringExtra("push_topic");
                String appId = intent.getStringExtra("app_id");
                String connectDestinationString = intent.getStringExtra("connect_destination");
                JSONObject connectDestination = null;
                if (connectDestinationString != null) {
                    try {
                        connectDestination = new JSONObject(connectDestinationString);
                    } catch (JSONException e) {
                        // no connect destination
                    }
                }

                // Register also needs the stored FCM token, unlike unregister.
                if (sender != null && token != null && topic != null && appId != null) {
                    cloudSetting.setPrefRetryRegisterNimbusStatus(PushHttpRequest.getSharedPrefsCloudSenderId(sender, appId, topic, connectDestination), false);
                    PushManager.getInstance().registerToNimbusAsync(sender, token, appId, topic, connectDestination, null);
                }
                break;
            }
        }
    }
}
