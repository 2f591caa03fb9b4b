/*
 * Wraps four actions on the "connect/notifications" path, each calling CloudCommManager.ensureInit
 * before sending a request with no parameters whose result goes to the given listener. The
 * companion object lets callers use them without creating an instance.
 */
package com.lantavia.csdklib

import android.content.Context

open class NotificationsRequestsKt {

    // Shared instance so the requests can be called as NotificationsRequestsKt.Companion.xxx
    companion object : NotificationsRequestsKt()

    fun clearAll(context: Context?, listener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        CloudCommManager.request(context, "connect/notifications", "clear_all", listener)
    }

    /**
     * The server action sent is "count", so this returns a count rather than the unread
     * notifications themselves.
     */
    fun getUnread(context: Context?, listener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        CloudCommManager.request(context, "connect/notifications", "count", listener)
    }

    fun list(context: Context?, listener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        CloudCommManager.request(context, "connect/notifications", "list", listener)
    }

    fun markAllAsRead(context: Context?, listener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        CloudCommManager.request(context, "connect/notifications", "mark_all_as_read", listener)
    }
}
