// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: the value of an action of a push, as JSON text.
package com.urbanairship.actions;

import org.json.JSONObject;

public class ActionValue {

    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        return value instanceof String ? JSONObject.quote((String) value) : value.toString();
    }
}
