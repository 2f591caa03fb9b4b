/*
 * Collects the push debugging options that Debugger reads: repeated toasts and their length, a
 * capped on-screen log view, and a notification channel. Each setter returns the same instance so
 * the calls can be chained.
 */
package com.bd.android.connect.push

import android.widget.TextView

import kotlin.jvm.JvmOverloads

class DebugModeConfig {

    var onPushShowToast: Boolean = false
    /**
     * Zero means no custom length; Debugger repeats toasts only when this exceeds its own toast
     * length.
     */
    var pushCustomLengthMillis: Int = 0
    var debugTextView: TextView? = null
    /**
     * Debugger writes to the log view only when this is above zero.
     */
    var maxLogs: Int = 0
    var channelId: String? = null


    @JvmOverloads
    fun onPushShowToast(isEnabled: Boolean, millis: Int = 0): DebugModeConfig {
        onPushShowToast = isEnabled
        pushCustomLengthMillis = millis
        return this
    }

    fun onPushShowLogConsole(debugTextView: TextView, maxLogs: Int): DebugModeConfig {
        this.debugTextView = debugTextView
        this.maxLogs = maxLogs
        return this
    }

    fun onPushShowNotification(channelId: String): DebugModeConfig {
        this.channelId = channelId
        return this
    }



}
