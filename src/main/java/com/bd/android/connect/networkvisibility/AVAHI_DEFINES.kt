/*
 * Holds the fixed instance name under which this device advertises its discovery service.
 */
package com.bd.android.connect.networkvisibility

class AVAHI_DEFINES {
    companion object {
        const val ANDROID_SERVICE_NAME = "Lantavia for Android"
    }
}
