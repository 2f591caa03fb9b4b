package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection

/**
 * A screen that decides whether the system back may leave it: [onBackPressed] returns false to
 * keep the user on the screen.
 */
interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
