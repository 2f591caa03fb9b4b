// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: an answer to an agent check.
package com.salesforce.android.chat.core.model;

public class AvailabilityState {

    public enum Status {
        AgentsAvailable, NoAgentsAvailable, Unknown
    }

    private final Status status;

    public AvailabilityState(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
