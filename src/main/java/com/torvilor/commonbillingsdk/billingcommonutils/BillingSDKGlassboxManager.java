/*
 * Forwards analytics events to the event handler held by the SDK's billing manager singleton. It
 * sends either one event with a result and an optional response, or a batch parsed from a JSON
 * string. Both paths build a field map for each event and pass it, with the event name, to
 * onBillingGlassBoxEventCallback. Malformed JSON is printed through printStackTrace, and the
 * affected event or batch is dropped instead of thrown.
 */
package com.torvilor.commonbillingsdk.billingcommonutils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonbillingsdk.NetgearBillingManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingSDKGlassboxManager {

    private static final String TAG = BillingSDKGlassboxManager.class.getSimpleName();
    private static BillingSDKGlassboxManager mBillingSDKGlassboxManager = null;

    private BillingSDKGlassboxManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BillingSDKGlassboxManager getInstance() {
        if (mBillingSDKGlassboxManager == null) {
            mBillingSDKGlassboxManager = new BillingSDKGlassboxManager();
        }
        return mBillingSDKGlassboxManager;
    }

    public void addAppEvent(@NonNull String glassBoxEventName, @NonNull String glassBoxResult, @Nullable String glassBoxResponse) {
        BillingUtils.printLog(TAG, "addAppEvent: glassBoxEventName = " + glassBoxEventName + " glassBoxResult = " + glassBoxResult + " glassBoxResponse = " + glassBoxResponse);
        Map<String, Object> glassBoxFields = new HashMap<String, Object>();
        glassBoxFields.put("Result", glassBoxResult);
        // The Response field is left out for null or empty text, so the map then holds only
        // Result.
        if (glassBoxResponse != null && !glassBoxResponse.isEmpty()) {
            glassBoxFields.put("Response", glassBoxResponse);
        }
        // With no handler registered, the event is dropped silently.
        if(NetgearBillingManager.getInstance().getBillingEventHandler() != null) {
            NetgearBillingManager.getInstance().getBillingEventHandler().onBillingGlassBoxEventCallback(glassBoxEventName, glassBoxFields);
        }
    }

    /**
     * Expects an outer object whose first key maps to an object of events, with each event name
     * mapping to an object of fields; for example {"g":{"tap":{"a":1}}} gives one callback named
     * tap with fields {a=1}.
     */
    public void addAppGlassboxEventsForWeb(String mGlassBoxData) {
        JSONObject data = null;
        JSONObject events;
        try {
            data = new JSONObject(mGlassBoxData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (data == null) {
            return;
        }
        String firstKeyOfJson = data.keys().next();
        try {
            events = data.getJSONObject(firstKeyOfJson);
        } catch (JSONException e) {
            events = null;
            e.printStackTrace();
        }
        if (events == null) {
            return;
        }
        Iterator<String> keys = events.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A fresh map for each event keeps one event's fields out of the next; an event whose
            // value is not an object is skipped by the catch without ending the loop.
            Map<String, Object> glassBoxFields = new HashMap<String, Object>();
            JSONObject eventFields = null;
            try {
                eventFields = events.getJSONObject(key);
                Iterator<String> fieldNames = eventFields.keys();
                while (fieldNames.hasNext()) {
                    String fieldName = fieldNames.next();
                    Object fieldValue = eventFields.get(fieldName);
                    glassBoxFields.put(fieldName, fieldValue);
                }
                NetgearBillingManager.getInstance().getBillingEventHandler().onBillingGlassBoxEventCallback(key, glassBoxFields);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
