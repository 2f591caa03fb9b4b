// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): registers a
// destination for the cloud's pushed events (through the SDK's PushManager: the FCM token is
// registered with the cloud under the events topic) and reads a pushed event from its extras.
package com.bd.android.connect.events;

import android.content.Context;
import android.os.Bundle;

import com.bd.android.connect.push.IPushRegisterListener;
import com.bd.android.connect.push.PushManager;
import com.bd.android.shared.cloudcom.BdCloudCommResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class EventsManager {

    public static final String TOPIC_EVENTS = "events";
    private static final String EXTRA_APP_FIELDS = "app_fields";

    public interface EventsListener {
        void onRegister(String registrationId);

        void onSend(BdCloudCommResponse response);
    }

    public interface UnregisterEventsListener {
        void onUnregister(String sharedPrefsCloudSenderId);
    }

    private final Context context;

    public EventsManager(Context context) {
        this.context = context;
    }

    public void register(String senderId, String appId, JSONObject destination, EventsListener listener) {
        PushManager.getInstance().registerToPush(senderId, new IPushRegisterListener() {
            @Override
            public void onPushGoogleRegister(String gToken, String sender) {
                PushManager.getInstance().registerToNimbusAsync(senderId, gToken, appId, TOPIC_EVENTS, destination, this);
            }

            @Override
            public void onPushNimbusRegister(String pushId) {
                if (listener != null) {
                    listener.onRegister(pushId);
                }
            }
        }, null);
    }

    public void unregister(String senderId, String appId, JSONObject destination, UnregisterEventsListener listener) {
        PushManager.getInstance().unregisterToNimbusAsync(senderId, appId, TOPIC_EVENTS, destination,
                listener == null ? null : listener::onUnregister);
    }

    /** The event in a push's extras ("app_fields" JSON, named by "name" or else "topic"), or null. */
    public static BdEvent parseBundle(Bundle extras) {
        String json = extras == null ? null : extras.getString(EXTRA_APP_FIELDS);
        if (json == null) {
            return null;
        }
        try {
            JSONObject fields = new JSONObject(json);
            String name = fields.optString("name", fields.optString("topic", null));
            return name == null ? null : new BdEvent(name, fields);
        } catch (JSONException e) {
            return null;
        }
    }
}
