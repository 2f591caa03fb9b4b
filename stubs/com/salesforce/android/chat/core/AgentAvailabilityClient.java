// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: with no chat service there is never an agent, so a
// check answers NoAgentsAvailable.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

public class AgentAvailabilityClient {

    private final ChatConfiguration configuration;

    AgentAvailabilityClient(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    public Async<AvailabilityState> check() {
        return Async.result(new AvailabilityState(AvailabilityState.Status.NoAgentsAvailable));
    }
}
