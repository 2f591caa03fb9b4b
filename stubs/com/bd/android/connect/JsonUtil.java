// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): turns the SDK's
// objects into JSON text and back (Gson); text that does not parse gives null.
package com.bd.android.connect;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJsonObj(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJsonToObj(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
