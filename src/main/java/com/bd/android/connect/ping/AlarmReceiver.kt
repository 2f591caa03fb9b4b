/*
 * Handles broadcasts by action: the daily ping action calls ConnectPING.PING with the received
 * context and the app id from ConnectGlobalSettings, and any other action is logged as an error.
 */
package com.bd.android.connect.ping

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.bd.android.connect.ConnectGlobalSettings
import com.bd.android.shared.BDUtils

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        BDUtils.logDebugInfo(TAG, "received action=${intent?.action}")

        // A null intent gives a null action, which falls to the else branch.
        when (intent?.action) {
            "com.lantavia.connect.daily.ping" -> {
                // The context is passed on as received and may be null.
                ConnectPING.PING(context, ConnectGlobalSettings.getInstance().getAppId())
            }
            else -> {
                BDUtils.logDebugError(TAG, "unknown action received, check the code")
            }
        }
    }

    companion object {
        private const val TAG = "ConnectPingReceiver"
    }
}
