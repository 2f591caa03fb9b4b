// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: why a chat session ended.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason {
    EndedByClient, EndedByAgent, NoAgentsAvailable, LiveAgentTimeout, NetworkError, Unknown
}
