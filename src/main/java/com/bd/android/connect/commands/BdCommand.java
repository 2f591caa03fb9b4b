/*
 * Parses a JSON string carried by a push message into a command: its name, id and parameter object
 * from event_params, plus the device and app ids of connect_target and connect_source. The
 * constructor checks each piece in that order and stops at the first missing or empty one, setting
 * the malformed flag. The getters return whatever was read. toString and load convert through
 * JsonUtil.
 */
package com.bd.android.connect.commands;

import com.bd.android.connect.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BdCommand {
    private String mName = null;
    private String mId = null;
    private JSONObject mParams = null;
    private String mTargetAppId = null;
    private String mTargetDeviceId = null;
    private String mSourceAppId = null;
    private String mSourceDeviceId = null;
    /**
     * Once this is set, the fields read before the failure keep their values and all later ones
     * stay null, so the getters can return a mix of data and null.
     */
    private boolean isMalformed = false;

    public BdCommand(String extra) {
        if (extra == null) {
            isMalformed = true;
            return;
        }

        try {
            // Text that is not a JSON object throws JSONException here, and the catch below turns
            // it into a malformed command instead of passing an exception to the caller.
            JSONObject jsonObject = new JSONObject(extra);
            JSONObject eventParams = jsonObject.optJSONObject("event_params");
            if (eventParams == null) {
                isMalformed = true;
                return;
            }

            // optString returns an empty string for an absent key, so the isEmpty test rejects
            // both a missing and an empty command name. The same holds for every id below.
            mName = eventParams.optString("command");
            if (mName.isEmpty()) {
                isMalformed = true;
                return;
            }

            mId = eventParams.optString("command_id");
            if (mId.isEmpty()) {
                isMalformed = true;
                return;
            }

            mParams = eventParams.optJSONObject("command_params");
            if (mParams == null) {
                isMalformed = true;
                return;
            }

            JSONObject target = jsonObject.optJSONObject("connect_target");
            if (target == null) {
                isMalformed = true;
                return;
            }
            mTargetDeviceId = target.optString("device_id");
            if (mTargetDeviceId.isEmpty()) {
                isMalformed = true;
                return;
            }
            mTargetAppId = target.optString("app_id");
            if (mTargetAppId.isEmpty()) {
                isMalformed = true;
                return;
            }

            JSONObject source = jsonObject.optJSONObject("connect_source");
            if (source == null) {
                isMalformed = true;
                return;
            }
            mSourceDeviceId = source.optString("device_id");
            if (mSourceDeviceId.isEmpty()) {
                isMalformed = true;
                return;
            }
            mSourceAppId = source.optString("app_id");
            if (mSourceAppId.isEmpty()) {
                isMalformed = true;
                return;
            }

        } catch (JSONException e) {
            isMalformed = true;
        }
    }

    public String getCommandName() {
        return mName;
    }

    public String getID() {
        return mId;
    }

    public JSONObject getParams() {
        return mParams;
    }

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

    /**
     * True means at least one getter returns null, so test this before reading the others.
     */
    public boolean isMalformed() {
        return isMalformed;
    }

    @Override
    public String toString() {
        return JsonUtil.toJsonObj(this);
    }

    public static BdCommand load(String string) {
        return JsonUtil.fromJsonToObj(string, BdCommand.class);
    }
}
