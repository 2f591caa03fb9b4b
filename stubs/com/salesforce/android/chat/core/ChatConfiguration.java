// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: the chat deployment and what the user hands over.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChatConfiguration {

    private final String organizationId;
    private final String buttonId;
    private final String deploymentId;
    private final String liveAgentPod;
    private final String visitorName;
    private final List<ChatUserData> userData;
    private final List<ChatEntity> entities;

    private ChatConfiguration(Builder builder) {
        organizationId = builder.organizationId;
        buttonId = builder.buttonId;
        deploymentId = builder.deploymentId;
        liveAgentPod = builder.liveAgentPod;
        visitorName = builder.visitorName;
        userData = builder.userData;
        entities = builder.entities;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public static class Builder {

        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private String visitorName;
        private List<ChatUserData> userData = Collections.emptyList();
        private List<ChatEntity> entities = Collections.emptyList();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder visitorName(String visitorName) {
            this.visitorName = visitorName;
            return this;
        }

        public Builder chatUserData(ChatUserData... userData) {
            this.userData = Arrays.asList(userData);
            return this;
        }

        public Builder chatEntities(ChatEntity... entities) {
            this.entities = Arrays.asList(entities);
            return this;
        }

        /** @throws IllegalArgumentException without the organisation, button, deployment or pod */
        public ChatConfiguration build() {
            if (organizationId == null || buttonId == null || deploymentId == null || liveAgentPod == null) {
                throw new IllegalArgumentException("incomplete chat configuration");
            }
            return new ChatConfiguration(this);
        }
    }
}
