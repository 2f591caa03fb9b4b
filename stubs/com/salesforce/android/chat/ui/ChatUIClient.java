// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: no agent ever joins: a started session stays
// where it is, and ending it reports Ending, Disconnected and EndedByClient to the listeners.
package com.salesforce.android.chat.ui;

import android.app.Activity;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatUIClient {

    private final List<SessionStateListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    ChatUIClient() {
    }

    public void startChatSession(Activity activity) {
        started = true;
    }

    public void endChatSession() {
        if (!started) {
            return;
        }
        started = false;
        for (SessionStateListener listener : listeners) {
            listener.onSessionStateChange(ChatSessionState.Ending);
            listener.onSessionStateChange(ChatSessionState.Disconnected);
            listener.onSessionEnded(ChatEndReason.EndedByClient);
        }
    }

    public void addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
    }

    public void removeSessionStateListener(SessionStateListener listener) {
        listeners.remove(listener);
    }
}
