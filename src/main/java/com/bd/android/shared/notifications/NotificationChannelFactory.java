/*
 * Wraps the NotificationChannel constructor, returning a new channel built from the given id, name
 * and importance.
 */
package com.bd.android.shared.notifications;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
