// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: attributes are set on the local contact on apply().
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.Map;

public class AttributeEditor {

    private final Map<String, String> target;
    private final Map<String, String> pending = new HashMap<>();

    public AttributeEditor(Map<String, String> target) {
        this.target = target;
    }

    public AttributeEditor setAttribute(String key, String value) {
        pending.put(key, value);
        return this;
    }

    public void apply() {
        synchronized (target) {
            target.putAll(pending);
        }
        pending.clear();
    }
}
