/*
 * Maps integer subscription status codes to enum entries, with ARMOR_STATUS_DEFAULT standing for
 * any code not listed.
 */
package com.torvilor.nhora.armor.data.models.subscriptionState

enum class DeviceSubscriptionStatus(val value: Int) {
    ARMOR_STATUS_DEFAULT(-1),
    ARMOR_STATUS_NOT_ACTIVATED(0),
    ARMOR_STATUS_ACTIVATED(1),
    ARMOR_STATUS_EXPIRED(2),
    ARMOR_STATUS_RENEWED(3),
    ARMOR_STATUS_ACTIVATING(5),
    ARMOR_STATUS_BLANK(6),
    ARMOR_STATUS_UPDATING(7);

    companion object {
        fun fromValue(value: Int): DeviceSubscriptionStatus {
            // Codes skip 4, so fromValue(4) returns ARMOR_STATUS_DEFAULT (-1).
            return entries.firstOrNull { it.value == value } ?: ARMOR_STATUS_DEFAULT
        }
    }
}
