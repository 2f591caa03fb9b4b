/*
 * Callback interface receiving a Salesforce chat ChatSessionState value from its caller.
 */
package netgear.support.com.support_sdk.interfaces;

import com.salesforce.android.chat.core.model.ChatSessionState;

public interface Sp_UpdateChatSessionStateListener {
    public void onChatSessionUpdateListener(ChatSessionState sessionState);
}
