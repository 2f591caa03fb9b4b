// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: track() sends nothing.
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class CustomEvent {

    private final String eventName;
    private final Map<String, String> properties;

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        properties = new HashMap<>(builder.properties);
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Nothing is recorded or sent in this stub. In Airship, track() adds the event to the SDK's
     * analytics for upload.
     */
    public void track() {
    }

    public static class Builder {

        private final String eventName;
        private final Map<String, String> properties = new HashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
