// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): receives the
// cloud's pushes to this app's agent while an account is logged in (ConnectLoginManager registers it on
// login). When the account removes this device, the user is logged out on the EventBus and the SDK's
// BROADCAST_ACTION.REMOVE_DEVICE is sent.
package com.bd.android.connect.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bd.android.connect.ConnectDefines;
import com.bd.android.connect.events.BdEvent;
import com.bd.android.connect.events.EventsManager;
import com.bd.android.shared.eventbus.Events;

import org.greenrobot.eventbus.EventBus;

public class ConnectAccountReceiver extends BroadcastReceiver {

    static final String EVENT_DEVICE_REMOVED = "device_removed";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null
                || !ConnectDefines.INTENT_ACTIONS.PUSH_RECEIVE.equals(intent.getAction())) {
            return;
        }
        BdEvent event = EventsManager.parseBundle(intent.getExtras());
        if (event != null && EVENT_DEVICE_REMOVED.equals(event.getName())) {
            EventBus.getDefault().post(new Events.Logout());
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent(ConnectDefines.BROADCAST_ACTION.REMOVE_DEVICE));
        }
    }
}
