// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: a field of a record the chat would create or find.
package com.salesforce.android.chat.core.model;

public class ChatEntityField {

    private final String fieldName;
    private final ChatUserData userData;

    private ChatEntityField(String fieldName, ChatUserData userData) {
        this.fieldName = fieldName;
        this.userData = userData;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ChatUserData getChatUserData() {
        return userData;
    }

    public static class Builder {

        public Builder doFind(boolean doFind) {
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData userData) {
            return new ChatEntityField(fieldName, userData);
        }
    }
}
