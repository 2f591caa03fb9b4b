/*
 * Declares an empty final class with no fields or methods.
 */
package com.bd.android.shared.notifications;

public final class NotificationsApiHelperA {
}
