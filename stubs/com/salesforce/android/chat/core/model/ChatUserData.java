// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: a value the user hands to the agent.
package com.salesforce.android.chat.core.model;

public class ChatUserData {

    private final String agentLabel;
    private final Object value;
    private final boolean displayToAgent;

    public ChatUserData(String agentLabel, Object value, boolean displayToAgent) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayToAgent = displayToAgent;
    }

    public String getAgentLabel() {
        return agentLabel;
    }

    public Object getValue() {
        return value;
    }
}
