/*
 * Defines a fixed set of troubleshooting screens. Each entry pairs a TroubleShootingDetails, built
 * from ten positional arguments, with the TroubleshootingCTA that each of its three buttons yields
 * and the analytics event name reported for it. The members are abstract, so every new entry must
 * supply all four overrides or the enum does not compile.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting

import com.torvilor.netgearup.R
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA.CONTINUE
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA.DISMISS
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA.MORE_INFO
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA.NONE

/**
 * The details are fixed per entry when the enum is constructed, so every use of an entry sees the
 * same resources and flags.
 */
enum class Troubleshoot(val details: TroubleShootingDetails) {
    /**
     * This is the only entry whose secondary and more-info buttons return CTAs other than NONE. It
     * passes 0 in the second slot, and null in the fourth, where the LED entries pass a drawable.
     */
    CREATE_NETWORK_SAME_WIFI_WARNING(TroubleShootingDetails(
        R.string.troubleshooting_create_network_same_wifi_warning_header,
        0,
        R.string.troubleshooting_create_network_same_same_wifi_warning_body1,
        null,
        null,
        R.string.troubleshooting_create_network_same_same_wifi_CTA2,
        R.string.troubleshooting_create_network_same_same_wifi_warning_body2,
        true,
        false,
        R.string.troubleshooting_create_network_same_same_wifi_CTA1
    )) {
        // The primary button backs out, the secondary continues the flow, and the more-info button
        // opens extra details.
        override fun primaryButtonHandler(): TroubleshootingCTA = DISMISS
        override fun secondaryButtonHandler(): TroubleshootingCTA = CONTINUE
        override fun moreInfoButtonHandler(): TroubleshootingCTA = MORE_INFO
        override fun analyticsEventName() = "createWiFiNetworkTroubleShooting"
    },
    /**
     * The primary button returns DISMISS. The other two buttons return NONE, which the
     * create-network fragment's observer only logs.
     */
    LED_NOT_SOLID_WHITE(TroubleShootingDetails(
        R.string.physical_setup_troubleshooting_title,
        R.string.physical_setup_troubleshooting_header,
        R.string.physical_setup_troubleshooting_body,
        R.drawable.rbr7_8x_reset,
        R.string.led_not_solid_white_body_bottom,
        R.string.got_it,
        null,
        false,
        true,
        null
    )) {
        override fun primaryButtonHandler(): TroubleshootingCTA = DISMISS
        override fun secondaryButtonHandler(): TroubleshootingCTA = NONE
        override fun moreInfoButtonHandler(): TroubleshootingCTA = NONE
        override fun analyticsEventName() = "TroubleshootingLedNotSolidWhite"
    },
    /**
     * This entry differs from LED_NOT_SOLID_WHITE only in its body strings. The title, header,
     * image, button text and flags are all the same.
     */
    LED_NOT_SOLID_WHITE_SATELLITE(TroubleShootingDetails(
        R.string.physical_setup_troubleshooting_title,
        R.string.physical_setup_troubleshooting_header,
        R.string.led_not_solid_white_troubleshooting_body,
        R.drawable.rbr7_8x_reset,
        R.string.led_not_solid_white_troubleshooting_body_bottom,
        R.string.got_it,
        null,
        false,
        true,
        null
    )) {
        override fun primaryButtonHandler(): TroubleshootingCTA = DISMISS
        override fun secondaryButtonHandler(): TroubleshootingCTA = NONE
        override fun moreInfoButtonHandler(): TroubleshootingCTA = NONE
        // This entry reuses the LED_NOT_SOLID_WHITE event name, so analytics cannot tell the two
        // apart by name.
        override fun analyticsEventName() = "TroubleshootingLedNotSolidWhite"
    },
    NH_SOFT_BUNDLE_MESH(TroubleShootingDetails(
        R.string.physical_setup_troubleshooting_title,
        R.string.nh_soft_mesh_troubleshooting_header,
        R.string.nh_soft_mesh_troubleshooting_body,
        R.drawable.rbr7_8x_reset,
        R.string.nh_soft_mesh_tooltip_body_bottom,
        R.string.got_it,
        null,
        false,
        true,
        null
    )) {
        override fun primaryButtonHandler(): TroubleshootingCTA = DISMISS
        override fun secondaryButtonHandler(): TroubleshootingCTA = NONE
        override fun moreInfoButtonHandler(): TroubleshootingCTA = NONE
        // The same event name appears here a third time, so all three physical-setup entries
        // report identically.
        override fun analyticsEventName() = "TroubleshootingLedNotSolidWhite"
    };

    /**
     * These per-entry overrides supply the button-to-CTA mapping and the event name; the
     * constructor supplies only static content.
     */
    abstract fun primaryButtonHandler(): TroubleshootingCTA
    abstract fun secondaryButtonHandler(): TroubleshootingCTA
    abstract fun moreInfoButtonHandler(): TroubleshootingCTA
    abstract fun analyticsEventName(): String
}
