// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: a record the chat would create or find.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.List;

public class ChatEntity {

    private final String objectType;
    private final List<ChatEntityField> fields;

    private ChatEntity(String objectType, List<ChatEntityField> fields) {
        this.objectType = objectType;
        this.fields = fields;
    }

    public String getSalesforceObjectType() {
        return objectType;
    }

    public List<ChatEntityField> getChatEntityFields() {
        return fields;
    }

    public static class Builder {

        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder showOnCreate(boolean showOnCreate) {
            return this;
        }

        public Builder linkToTranscriptField(String fieldName) {
            return this;
        }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            fields.add(field);
            return this;
        }

        public ChatEntity build(String salesforceObjectType) {
            return new ChatEntity(salesforceObjectType, new ArrayList<>(fields));
        }
    }
}
