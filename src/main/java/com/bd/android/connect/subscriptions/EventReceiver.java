/*
 * Handles broadcasts carrying the FCM receive action: the extras are parsed into an event, and
 * only a subscription_changed event causes any work. For that event it asks the subscription
 * manager to check the subscription of the app id read from the same extras, then fetches user
 * info on a separate thread. Any other action, a null action or a null or differently named event
 * is ignored.
 */
package com.bd.android.connect.subscriptions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bd.android.connect.events.BdEvent;
import com.bd.android.connect.events.EventsManager;
import com.bd.android.connect.login.ConnectLoginManager;
import com.bd.android.shared.BDUtils;

/**
 * Handles subscription_changed event coming from connect backend.
 */
public class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent ends handling before anything is read.
        if (context == null || intent == null) {
            return;
        }

        final String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Received Fcm message.
        if (action.equals("com.lantavia.fcm.intent.RECEIVE")) {
            final Bundle extras = intent.getExtras();
            BdEvent bdEvent = EventsManager.parseBundle(extras);
            // Only handle the subscription_changed event.
            if (bdEvent != null && bdEvent.getName().equals("subscription_changed")) {
                // The target app id comes from the same extras bundle that produced the event.
                String appId = BDUtils.getTargetAppId(extras);
                SubscriptionManager.getInstance().checkSubscription(true, null, appId);
                // Refresh user info in the background.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The call runs on its own thread, so onReceive returns without waiting
                        // for the user info request to finish.
                        ConnectLoginManager.getInstance().getUserInfo();
                    }
                }).start();
            }
        }
    }
}
