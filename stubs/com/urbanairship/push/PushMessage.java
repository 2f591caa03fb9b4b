// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: reads an Airship push from its data map (alert,
// title, summary, actions as JSON, canonical push id).
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_PUSH_ID = "com.urbanairship.push.CANONICAL_PUSH_ID";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    public static final String EXTRA_METADATA = "com.urbanairship.metadata";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_SUMMARY = "com.urbanairship.summary";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public PushMessage(Bundle extras) {
        data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) {
                data.put(key, value.toString());
            }
        }
    }

    public boolean isAirshipPush() {
        return data.containsKey(EXTRA_SEND_ID) || data.containsKey(EXTRA_PUSH_ID) || data.containsKey(EXTRA_METADATA);
    }

    public String getAlert() {
        return data.get(EXTRA_ALERT);
    }

    public String getTitle() {
        return data.get(EXTRA_TITLE);
    }

    public String getSummary() {
        return data.get(EXTRA_SUMMARY);
    }

    public String getCanonicalPushId() {
        return data.get(EXTRA_PUSH_ID);
    }

    /** The actions of the push by name; none when the JSON is missing or bad. */
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = data.get(EXTRA_ACTIONS);
        if (json == null) {
            return actions;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                actions.put(key, new ActionValue(object.get(key)));
            }
        } catch (JSONException e) {
            actions.clear();
        }
        return actions;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
