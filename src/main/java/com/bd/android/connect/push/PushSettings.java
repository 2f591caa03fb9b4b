/*
 * Keeps push registration state in a private SharedPreferences file, one JSON string per key,
 * usually a sender id. Writers either replace a key's whole JSON (setPrefFcmData,
 * setPrefCloudData) or read it, change one alarm flag through JsonTuple and write it back, keeping
 * the other fields. All writes use apply, so they reach memory at once and disk later. Readers
 * parse the stored string into a JsonTuple and read one field, with fallbacks for missing keys and
 * unparseable text. A single instance is shared process-wide, built from whichever context asks
 * first.
 */
package com.bd.android.connect.push;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/*package*/ class PushSettings {

    /**
     * File name on disk; changing it makes previously stored registrations invisible.
     */
    private static final String PREF_CONNECT_FILE = "PREF_CONNECT_GCM_SETTINGS";

    private static PushSettings mInstance;

    private SharedPreferences mPrefs = null;

    private PushSettings(Context context) {
        mPrefs = context.getSharedPreferences(PREF_CONNECT_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Any later call ignores
     * the context it passes.
     */
    public static synchronized PushSettings getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PushSettings(context);
        }
        return mInstance;
    }

    public String getPrefKeyValue(String id) {
        // Returns null for an absent key; otherwise it returns the raw text that JsonTuple(String)
        // parses.
        return mPrefs.getString(id, null);
    }

    public void setPrefFcmData(String senderId, String token, String appVersion) {
        // A null status is dropped by JSONObject.put, so the entry holds only token and
        // app_version, and anything else stored under this key is overwritten.
        JsonTuple tuple = new JsonTuple(token, appVersion, null);
        mPrefs.edit().putString(senderId, tuple.makeString()).apply();
    }

    public void setPrefCloudData(@NonNull String key,
                                 @NonNull String senderId,
                                 @NonNull String appId,
                                 @NonNull String topic,
                                 @NonNull String status,
                                 @NonNull String pushId,
                                 @Nullable String connectDestination) {
        // The whole entry at key is replaced; a null connectDestination is left out rather than
        // stored.
        JsonTuple tuple = new JsonTuple(senderId, appId, topic, status, pushId, connectDestination);
        mPrefs.edit().putString(key, tuple.makeString()).apply();
    }

    public void setPrefRetryRegisterNimbusStatus(@NonNull String senderId, boolean status) {
        String val = mPrefs.getString(senderId, null);
        // Does nothing when the key has no entry; otherwise the other fields survive the rewrite.
        if (val != null) {
            JsonTuple jTuple = new JsonTuple(val);
            jTuple.setAlarmRetryRegisterNimbusStatus(status);
            mPrefs.edit().putString(senderId, jTuple.makeString()).apply();
        }
    }

    public void setPrefRetryUnregisterNimbusStatus(@NonNull String senderId, boolean status) {
        String val = mPrefs.getString(senderId, null);
        if (val != null) {
            JsonTuple jTuple = new JsonTuple(val);
            jTuple.setAlarmRetryUnregisterNimbusStatus(status);
            mPrefs.edit().putString(senderId, jTuple.makeString()).apply();
        }
    }

    public void setPrefFcmRetryRegisterStatus(@NonNull String senderId, boolean status) {
        String val = mPrefs.getString(senderId, null);
        // This is the flag ResolveFCMTokenTask checks, and registerDelayed sets it through this
        // method.
        if (val != null) {
            JsonTuple jTuple = new JsonTuple(val);
            jTuple.setAlarmRegisterStatus(status);
            mPrefs.edit().putString(senderId, jTuple.makeString()).apply();
        }
    }

    public void clearSenderId(@NonNull String senderId) {
        // Removes the whole entry, token and flags together.
        mPrefs.edit().remove(senderId).apply();
    }

    /**
     * A key holding one of the JSON strings written here makes getBoolean throw
     * ClassCastException, which reads as false, the same as an absent key.
     */
    public boolean getPrefUnregisterIdStatus(String input) {
        boolean status = false;
        try {
            status = mPrefs.getBoolean(input, false);
        } catch (ClassCastException e) {
            status = false;
        }

        return status;
    }

    public String getPrefFcmToken(@NonNull String senderId) {
        // An absent key parses as an empty object, so the token comes back as "" rather than null;
        // only stored text that is not JSON gives null.
        String val = mPrefs.getString(senderId, null);
        JsonTuple jTuple = new JsonTuple(val);
        return jTuple.getToken();
    }

    public String getPrefFcmAppVersion(String senderId) {
        // Same fallbacks as the token: "" when absent, null when the stored text does not parse.
        String val = mPrefs.getString(senderId, null);
        JsonTuple jTuple = new JsonTuple(val);
        return jTuple.getVersion();
    }

    public String getPrefFcmTokenStatus(String senderId) {
        // Reads "" when the field is absent, as for entries from setPrefFcmData, and reads
        // "unknown" only when the stored text fails to parse.
        String val = mPrefs.getString(senderId, null);
        JsonTuple jTuple = new JsonTuple(val);
        return jTuple.getStatus();
    }

    public String getPrefFcmPushId(String senderId) {
        String val = mPrefs.getString(senderId, null);
        JsonTuple jTuple = new JsonTuple(val);
        return jTuple.getPushId();
    }

    public boolean getPrefAlarmRetryRegisterNimbusStatus(String senderId) {
        // An absent key, an absent field and unparseable text all read as false, here and in the
        // two flag getters below.
        String val = mPrefs.getString(senderId, null);
        JsonTuple jTuple = new JsonTuple(val);
        return jTuple.getAlarmRetryRegisterNimbusStatus();
    }

    public boolean getPrefAlarmRetryUnregisterNimbusStatus(String senderId) {
        String val = mPrefs.getString(senderId, null);
        JsonTuple jTuple = new JsonTuple(val);
        return jTuple.getAlarmRetryUnregisterNimbusStatus();
    }

    public boolean getPrefFcmRetryRegisterStatus(String senderId) {
        String val = mPrefs.getString(senderId, null);
        JsonTuple jTuple = new JsonTuple(val);
        return jTuple.getAlarmRegisterStatus();
    }

    public Set<String> getAllKeys() {
        // Includes every key in the file whatever its value type, so callers cannot assume each
        // value is a JSON string.
        return mPrefs.getAll().keySet();
    }

    /**
     * Clear all preferences.
     */
    public void clear() {
        mPrefs.edit().clear().apply();
    }

    /**
     * Wraps one stored JSON object. It is an inner class, so it is created through a PushSettings
     * instance, as in settings.new JsonTuple(value).
     */
    public class JsonTuple {
        private JSONObject jsonObj = null;

        /**
         * These field names are shared by every stored entry, so renaming one makes values already
         * on disk read as absent.
         */
        private final String _token = "token";
        private final String _status = "status";
        private final String _version = "app_version";
        private final String _sender = "sender_id";
        private final String _app_id = "app_id";
        private final String _topic = "topic";
        private final String _push_id = "push_id";
        private final String _connect_destination = "connect_destination";
        private final String _alarm_delay_fcm_register = "alarm_register";
        private final String _alarm_delay_register_nimbus = "alarm_send";
        private final String _alarm_delay_unregister_nimbus = "alarm_delay_unregister_nimbus";

        public JsonTuple(String str) {

            try {
                // Null input gives an empty object, so the getters return their missing-field
                // fallbacks. Text that is not valid JSON leaves jsonObj null, after which every
                // setter does nothing and makeString returns null.
                if (str == null) {
                    jsonObj = new JSONObject();
                } else {
                    jsonObj = new JSONObject(str);
                }
            } catch (JSONException ignored) {
            }
        }

        /**
         * A null argument leaves its field out, since JSONObject.put removes a name mapped to
         * null.
         */
        public JsonTuple(String token, String version, String status) {
            try {
                jsonObj = new JSONObject();
                jsonObj.put(_token, token);
                jsonObj.put(_version, version);
                jsonObj.put(_status, status);
            } catch (JSONException ignored) {
            }
        }

        public JsonTuple(String sender, String app_id, String topic, String status, String pushId, String connectDestination) {
            try {
                jsonObj = new JSONObject();
                jsonObj.put(_sender, sender);
                jsonObj.put(_app_id, app_id);
                jsonObj.put(_topic, topic);
                jsonObj.put(_status, status);
                jsonObj.put(_push_id, pushId);
                // putOpt writes nothing for a null destination, so the field is simply absent.
                jsonObj.putOpt(_connect_destination, connectDestination);
            } catch (JSONException ignored) {
            }
        }

        public void setToken(String token) {
            if (jsonObj != null) {
                try {
                    jsonObj.put(_token, token);
                } catch (JSONException ignored) {
                }
            }
        }

        public String getToken() {
            String token = null;
            if (jsonObj != null) {
                // optString returns "" for an absent field, so null comes only from a tuple whose
                // text failed to parse.
                token = jsonObj.optString(_token);
            }
            return token;
        }

        public void setVersion(String version) {
            if (jsonObj != null) {
                try {
                    jsonObj.put(_version, version);
                } catch (JSONException ignored) {
                }
            }
        }

        public String getVersion() {
            String version = null;
            if (jsonObj != null) {
                version = jsonObj.optString(_version);
            }
            return version;
        }

        public void setStatus(String status) {
            if (jsonObj != null) {
                try {
                    jsonObj.put(_status, status);
                } catch (JSONException ignored) {
                }
            }
        }

        public String getStatus() {
            // The "unknown" default remains only when jsonObj is null; with a parsed object, an
            // absent status reads as "".
            String status = "unknown";
            if (jsonObj != null) {
                status = jsonObj.optString(_status);
            }
            return status;
        }

        public void setAlarmRegisterStatus(boolean val) {
            if (jsonObj != null) {
                try {
                    jsonObj.put(_alarm_delay_fcm_register, val);
                } catch (JSONException ignored) {
                }
            }
        }

        public boolean getAlarmRegisterStatus() {
            boolean status = false;
            if (jsonObj != null) {
                // optBoolean reads an absent or unconvertible field as false.
                status = jsonObj.optBoolean(_alarm_delay_fcm_register);
            }
            return status;
        }

        public void setAlarmRetryRegisterNimbusStatus(boolean val) {
            if (jsonObj != null) {
                try {
                    jsonObj.put(_alarm_delay_register_nimbus, val);
                } catch (JSONException ignored) {
                }
            }
        }

        public boolean getAlarmRetryRegisterNimbusStatus() {
            boolean status = false;
            if (jsonObj != null) {
                status = jsonObj.optBoolean(_alarm_delay_register_nimbus);
            }
            return status;
        }

        public void setAlarmRetryUnregisterNimbusStatus(boolean val) {
            if (jsonObj != null) {
                try {
                    jsonObj.put(_alarm_delay_unregister_nimbus, val);
                } catch (JSONException ignored) {
                }
            }
        }

        public boolean getAlarmRetryUnregisterNimbusStatus() {
            boolean status = false;
            if (jsonObj != null) {
                status = jsonObj.optBoolean(_alarm_delay_unregister_nimbus);
            }
            return status;
        }

        public String getSender() {
            String sender = null;
            if (jsonObj != null) {
                sender = jsonObj.optString(_sender);
            }
            return sender;
        }

        public String getAppId() {
            String app_id = null;
            if (jsonObj != null) {
                app_id = jsonObj.optString(_app_id);
            }
            return app_id;
        }

        public String getTopic() {
            String topic = null;
            if (jsonObj != null) {
                topic = jsonObj.optString(_topic);
            }
            return topic;
        }

        public String getConnectDestination() {
            String conDest = null;
            if (jsonObj != null) {
                // Unlike the other string getters, an absent destination reads as null, not "",
                // because of the explicit fallback.
                conDest = jsonObj.optString(_connect_destination, null);
            }
            return conDest;
        }

        public String getPushId() {
            String pushId = null;
            if (jsonObj != null) {
                pushId = jsonObj.optString(_push_id);
            }
            return pushId;
        }

        /**
         * Returns null when the source text failed to parse, and the setters store this result
         * directly with putString.
         */
        public String makeString() {
            String val = null;
            if (jsonObj != null) {
                val = jsonObj.toString();
            }
            return val;
        }
    }
}
