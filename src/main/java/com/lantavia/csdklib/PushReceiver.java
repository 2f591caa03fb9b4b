/*
 * Receives push broadcasts and routes their JSON payload to listeners kept in static state that
 * PushRegisterClass fills in. Each broadcast is first checked against CloudCommWorker's login
 * state; when not logged in, or when that check throws a NullPointerException, the notification
 * listener gets -1 and every events listener gets NOT_LOGGED_IN, and nothing is parsed. Otherwise
 * the "app_fields" extra is parsed as JSON. A "notification" topic goes to the single notification
 * listener, and any other payload goes to the events listener whose key equals its
 * connect_target.app_id.
 */
package com.lantavia.csdklib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = PushReceiver.class.getSimpleName();

    /**
     * Events listeners keyed by app id, one per key, shared by every receiver instance; a later
     * put for the same key replaces the earlier listener.
     */
    public static HashMap<String, StdEventsListener> sEventsListener = new HashMap<>();
    /**
     * Single notification listener, set only after a successful notification registration and
     * cleared by unregisterForPushNotifications.
     */
    public static StdNotificationListener sNotificationListener;

    /**
     * Ignores the call when this exact listener is already mapped to the id, the id is null or
     * empty, or the listener is null, so the map never holds an empty key or a null value from
     * here.
     */
    static void addEventsListener(String appId, StdEventsListener eventsListener) {
        if (sEventsListener == null) {
            return;
        }

        if (sEventsListener.get(appId) == eventsListener) {
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            return;
        }

        if (eventsListener == null) {
            return;
        }

        sEventsListener.put(appId, eventsListener);
    }

    /**
     * Drops the listeners of every app id at once.
     */
    static void removeAllEvenetsListener() {
        sEventsListener.clear();
    }


    static void removeEventsListener(String event_appId) {
        if (sEventsListener == null) {
            return;
        }

        if (TextUtils.isEmpty(event_appId)) {
            return;
        }

        // Removing an id that was never registered leaves the map unchanged.
        sEventsListener.remove(event_appId);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A NullPointerException thrown by the login check is handled exactly like a logged-out
        // state.
        try {
            if (!CloudCommWorker.isLoggedIn(context)) {
                if (sNotificationListener != null) {
                    // -1 here has the same value as StdEventsListener.NOT_LOGGED_IN.
                    sNotificationListener.onErrorReceived(-1);
                }
                if (sEventsListener != null && !sEventsListener.isEmpty()) {
                    for (Map.Entry<String, StdEventsListener> entry : sEventsListener.entrySet()) {
                        if (entry.getValue() != null) {
                            entry.getValue().onErrorReceived(StdEventsListener.NOT_LOGGED_IN);
                        }
                    }
                }

                return;
            }
        } catch (NullPointerException ex) {
            if (sNotificationListener != null) {
                sNotificationListener.onErrorReceived(-1);
            }
            if (sEventsListener != null && !sEventsListener.isEmpty()) {
                for (Map.Entry<String, StdEventsListener> entry : sEventsListener.entrySet()) {
                    if (entry.getValue() != null) {
                        entry.getValue().onErrorReceived(StdEventsListener.NOT_LOGGED_IN);
                    }
                }
            }
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            Log.i(TAG, "cannot process null event params.");
            return;
        }

        // A missing extra or unparsable JSON leaves event null, which ends in the log call at the
        // bottom.
        String params = extras.getString("app_fields");
        JSONObject event = null;
        if (params != null) {
            try {
                event = new JSONObject(params);
            } catch (JSONException ex) {
                Log.d(TAG, "cannot process broken event, reason=" + ex.getMessage());
            }
        }

        if (event != null) {
            // optString returns "" for a missing topic, so payloads without a topic are treated as
            // events.
            if (event.optString("topic").equals("notification")) {
                if (sNotificationListener != null) {
                    sNotificationListener.onNotificationReceived(event);
                }
                Log.i(TAG, "its a notification ");
            } else {
                JSONObject connTarget = event.optJSONObject("connect_target");
                if (connTarget != null) {
                    // A missing app_id gives "", which matches no key because empty keys are never
                    // added and are skipped below.
                    String appId = connTarget.optString("app_id");
                    // Scans every entry and compares keys, so one payload reaches at most one
                    // listener; e.g. with partner id 42, app_id "42.device_inventory" reaches the
                    // listener registered for DEVICE_INVENTORY.
                    for (Map.Entry<String, StdEventsListener> entry : sEventsListener.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals(appId)) {
                            if (entry.getValue() != null) {
                                entry.getValue().onEventReceived(event);
                            }
                        }
                    }
                }
                Log.i(TAG, "its an event ");
            }

        } else {
            Log.i(TAG, "cannot process null event params (json object null).");
        }
    }
}
