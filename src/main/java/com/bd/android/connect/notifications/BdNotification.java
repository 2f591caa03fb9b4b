/*
 * Parses a pushed notification from two JSON strings: app fields and user fields. The constructor
 * fills the identity, routing and display fields and records any validation failure in isMalformed
 * rather than throwing. Callers such as parseBundle drop malformed instances. toString and load
 * pass the whole object through JsonUtil.
 */
package com.bd.android.connect.notifications;

import com.bd.android.connect.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BdNotification {

    private String mId              = null;
    private JSONObject mParams      = null;

    private String mTargetAppId     = null;
    private String mTargetDeviceId  = null;

    private String mSourceAppId     = null;
    private String mSourceDeviceId  = null;

    private String mText            = null;
    private String mIcon            = null;

    private boolean mSound          = false;

    /**
     * Set on the first failed check; fields that come after that check stay null.
     */
    private boolean isMalformed     = false;

    /**
     * Checks run in a fixed order: notification_id, notification_params, connect_target device_id
     * and app_id, then connect_source device_id and app_id. The first absent or empty one stops
     * parsing. optString returns "" for a missing key, so isEmpty catches both absent and blank
     * values.
     */
    public BdNotification(String appFields, String userFields) {
        try {
            if (appFields == null || userFields == null) {
                isMalformed = true;
                return;
            }

            JSONObject appFieldsJson = new JSONObject(appFields);

            mId = appFieldsJson.optString("notification_id");
            if (mId.isEmpty()) {
                isMalformed = true;
                return;
            }

            // Must be a JSON object. A string or array value yields null here and marks the
            // notification malformed.
            mParams = appFieldsJson.optJSONObject("notification_params");
            if (mParams == null) {
                isMalformed = true;
                return;
            }

            JSONObject connectTarget = appFieldsJson.optJSONObject("connect_target");
            if (connectTarget == null) {
                isMalformed = true;
                return;
            }

            mTargetDeviceId = connectTarget.optString("device_id");
            if (mTargetDeviceId.isEmpty()) {
                isMalformed = true;
                return;
            }

            mTargetAppId = connectTarget.optString("app_id");
            if (mTargetAppId.isEmpty()) {
                isMalformed = true;
                return;
            }

            JSONObject connectSource = appFieldsJson.optJSONObject("connect_source");
            if (connectSource == null) {
                isMalformed = true;
                return;
            }

            mSourceDeviceId = connectSource.optString("device_id");
            if (mSourceDeviceId.isEmpty()) {
                isMalformed = true;
                return;
            }

            mSourceAppId = connectSource.optString("app_id");
            if (mSourceAppId.isEmpty()) {
                isMalformed = true;
                return;
            }

            // User fields are parsed only after every app field has passed. Invalid JSON here
            // throws into the catch, which leaves the app fields already filled.
            JSONObject userFieldsJson = new JSONObject(userFields);

            mText = userFieldsJson.optString("text");
            // An empty text marks the notification malformed but does not return, so icon and
            // sound are still read.
            if (mText.isEmpty()) {
                isMalformed = true;
            }
            mIcon = userFieldsJson.optString("icon");

            // optBoolean gives false when "sound" is absent.
            mSound = userFieldsJson.optBoolean("sound");
        } catch (JSONException e) {
            isMalformed = true;
        }
    }

    public String getID()
    {
        return mId;
    }

    public JSONObject getParams() { return mParams; }

    public String getDeviceID() {
        return mTargetDeviceId;
    }

    public String getAppID() {
        return mTargetAppId;
    }

    public String getSourceDeviceID() {
        return mSourceDeviceId;
    }

    public String getSourceAppID() {
        return mSourceAppId;
    }

    public String getText() {
        return mText;
    }

    public boolean isMalformed() {
        return isMalformed;
    }
    
    /**
     * Produces JSON through JsonUtil rather than the original input strings; parseBundle logs this
     * form.
     */
    public String toString() {
        return JsonUtil.toJsonObj(this);
    }

    public static BdNotification load(String jsonString) {
        return JsonUtil.fromJsonToObj(jsonString, BdNotification.class);
    }
}
