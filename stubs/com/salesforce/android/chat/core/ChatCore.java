// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: gives the agent check of a deployment.
package com.salesforce.android.chat.core;

public class ChatCore {

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient(configuration);
    }
}
