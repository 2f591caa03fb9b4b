// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: creates the chat client.
package com.salesforce.android.chat.ui;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public class ChatUI {

    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatUI configure(ChatUIConfiguration configuration) {
        return new ChatUI(configuration);
    }

    public Async<ChatUIClient> createClient(Context context) {
        return Async.result(new ChatUIClient());
    }
}
