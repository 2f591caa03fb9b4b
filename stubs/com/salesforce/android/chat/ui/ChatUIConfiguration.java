// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: the chat screen's settings.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {

    private final ChatConfiguration chatConfiguration;

    private ChatUIConfiguration(ChatConfiguration chatConfiguration) {
        this.chatConfiguration = chatConfiguration;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public static class Builder {

        private ChatConfiguration chatConfiguration;

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder defaultToMinimized(boolean minimized) {
            return this;
        }

        public Builder disablePreChatView(boolean disable) {
            return this;
        }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration(chatConfiguration);
        }
    }
}
