// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: keeps the notification switch and the listeners;
// AirshipFirebaseIntegration hands Airship pushes to the push listeners.
package com.urbanairship.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private volatile boolean userNotificationsEnabled;
    private volatile NotificationListener notificationListener;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void deliver(PushMessage message) {
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, false);
        }
    }
}
