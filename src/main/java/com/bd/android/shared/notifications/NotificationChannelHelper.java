/*
 * Declares a final class whose only method, the static warmUp, has an empty body.
 */
package com.bd.android.shared.notifications;

public final class NotificationChannelHelper {

    public static void warmUp() {

    }
}
