/*
 * An injectable sender: each call to send tracks one "DeviceTypeBeingOnboarded" event through
 * Analytics, with the given result stored under the "DeviceType" key.
 */
package com.torvilor.nhora.analytics.events

import com.torvilor.nhora.analytics.Analytics

import javax.inject.Inject

class EventDeviceTypeBeingOnboarded @Inject constructor(
    private val analytics: Analytics
) {

    fun send(result: String) {
        analytics.track(DEVICE_TYPE_BEING_ONBOARDED) {
            this[DEVICE_TYPE_KEY] = result
        }
    }

    companion object {
        private const val DEVICE_TYPE_BEING_ONBOARDED = "DeviceTypeBeingOnboarded"
        private const val DEVICE_TYPE_KEY = "DeviceType"
    }
}
