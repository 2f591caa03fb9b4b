// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: the states of a chat session.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState {
    Ready, Verification, Initializing, Connecting, InQueue, Connected, Ending, Disconnected
}
