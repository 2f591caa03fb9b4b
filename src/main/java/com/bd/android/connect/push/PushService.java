/*
 * Handles incoming FCM data messages and token refreshes. onMessageReceived parses the JSON in the
 * payload's content field, copies its nested objects into extras and sends them as an in-process
 * local broadcast, with a bdpush URI when a target app id is found. onNewToken asks the
 * PushManager instance to restore retry alarms.
 */
package com.bd.android.connect.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bd.android.connect.login.ConnectLoginManager;
import com.bd.android.shared.BDUtils;
import com.bd.android.shared.NotInitializedException;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(final RemoteMessage message) {

        Bundle extras = new Bundle();
        Map<String, String> data = message.getData();
        // A message with an empty data payload is ignored, so nothing is broadcast for it.
        if (data != null && data.size() > 0) {
            BDUtils.logDebugDebug(PushResolver.TAG, "Message data payload: " + data);

            Debugger debugger = PushManager.getDebugger();
            if (debugger != null) {
                debugger.log(String.valueOf(data), this);
            }

            JSONObject jObj;
            try {
                String content = data.get("content");
                if (content == null) {
                    return;
                }
                jObj = new JSONObject(content);

                Iterator<String> keys = jObj.keys();
                while( keys.hasNext() ) {
                    String key = keys.next();
                    // Only values that are JSON objects are copied, as their JSON text. For
                    // example, content {"a":{"x":1},"b":2} puts a = {"x":1} and drops b.
                    if ( jObj.get(key) instanceof JSONObject ) {
                        extras.putString(key, jObj.optString(key));
                    }
                }
            } catch (JSONException exception) {
                jObj = null;
            }
            // A missing content field or invalid JSON ends handling without a broadcast.
            if (jObj == null)
                return;

            PushTestingManager.processEvent(jObj);
            Intent intent = new Intent("com.lantavia.fcm.intent.RECEIVE");
            intent.putExtras(extras);

            String targetAppId = BDUtils.getTargetAppId(extras);
            // Without a target app id the intent has no data URI, so only receivers that filter on
            // the action with no data scheme can match it.
            if (targetAppId != null) {
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("bdpush");
                builder.authority(targetAppId);

                intent.setData(builder.build());
            }

            // Crash-report logging is best effort: an uninitialized login manager is ignored so
            // that the broadcast still goes out.
            try {
                ConnectLoginManager connectManager = ConnectLoginManager.getInstance();
                if (connectManager != null) {
                    BDUtils.logToFirebase(connectManager.getCrashReporter(), "PushService.onMessageReceived");
                }
            } catch (NotInitializedException ignored) {
            }
            LocalBroadcastManager.getInstance(PushService.this).sendBroadcast(intent);
        }
    }

    @Override
    public void onNewToken(String token) {
        BDUtils.logDebugDebug(PushResolver.TAG, "Refreshed FCM token: " + token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        // Only a non-empty token leads to the call, and the token itself is not passed on;
        // PushManager.restoreAlarms does the follow-up.
        if (!TextUtils.isEmpty(token)) {
            PushManager manager = PushManager.getInstance();
            if (manager != null) {
                manager.restoreAlarms();
            }
        }
    }
}
