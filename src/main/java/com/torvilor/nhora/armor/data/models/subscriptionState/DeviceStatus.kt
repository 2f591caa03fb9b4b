/*
 * Maps integer device status codes to enum entries; unknown codes fall back to NOT_ACTIVE.
 */
package com.torvilor.nhora.armor.data.models.subscriptionState

enum class DeviceStatus(val value: Int) {
    NOT_ACTIVE(0),
    ACTIVATED(1);

    companion object {
        fun fromValue(value: Int): DeviceStatus {
            return entries.firstOrNull { it.value == value } ?: NOT_ACTIVE
        }
    }
}
