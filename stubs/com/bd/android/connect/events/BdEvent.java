// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): an event pushed
// by the cloud: its name and its fields.
package com.bd.android.connect.events;

import org.json.JSONObject;

public class BdEvent {

    private final String name;
    private final JSONObject fields;

    public BdEvent(String name, JSONObject fields) {
        this.name = name;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    public JSONObject getFields() {
        return fields;
    }
}
