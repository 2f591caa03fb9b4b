/*
 * Maps a screen identifier to the analytics keys used when that screen is reported, and does so
 * once, during construction. The init block's when sets analyticsKey. It also sets a separate
 * responsiveness override, but only for a few screens, and responsivenessKey falls back to
 * analyticsKey when no override is set. An identifier with no branch ends up with an empty
 * analyticsKey, the same result as the branches that assign "" on purpose.
 */
package com.torvilor.nhora.analytics

/**
 * Only screen is in the primary constructor, so equals, hashCode and copy depend on screen alone.
 * Two instances with the same screen are equal even if their analyticsKey values were later
 * changed to differ.
 */
data class ScreenName(val screen: String) {
    /**
     * Nothing in this class assigns screenName, so it stays empty unless a caller sets it.
     */
    var screenName = ""
    /**
     * This is mutable, but copy() calls the constructor, which runs init again and resets the key
     * from screen, so any change made by a caller is lost.
     */
    var analyticsKey: String = ""

    // Alternative key for responsiveness tracking; falls back to analyticsKey when not set
    private var _responsivenessKey: String? = null

    /**
     * This is read fresh on each access, so without an override it follows later changes to
     * analyticsKey. For example, "terms" gives "Screen_TermsV3" for both keys, while
     * "pushEducation" gives "Screen_PermissionPush" and "Screen_PermissionPushV3".
     */
    val responsivenessKey: String
        get() = _responsivenessKey ?: analyticsKey

    /**
     * This block runs after the property initializers above it, so the "" defaults are set first
     * and the assignments here are not overwritten.
     */
    init {
        // Matching is exact and case-sensitive, so "Terms" or "joinnetwork" falls through to the
        // empty else branch.
        when (screen.toString()) {
            "joinNetwork" -> {
                analyticsKey = "Screen_JoinWifi"
            }

            "newSystemSetup" -> analyticsKey = "Screen_NewSystem_NoDeviceV3"
            "terms" -> analyticsKey = "Screen_TermsV3"
            "routerQrCode" -> analyticsKey = "Screen_PermissionCameraV3"
            "manualDetectSystemSetup" -> analyticsKey = "" // No transition event sent
            "createWiFiNetwork" -> analyticsKey = "Screen_CreateWifi"

            "createWiFiNetworkTroubleShooting" -> analyticsKey = "Screen_SsidCollision"
            "advanceNetworkSetup" -> analyticsKey = "Screen_Advanced"
            "detectHardwareSetup" -> analyticsKey = "Screen_NewSystem_BlankstateV3"
            "scanQr" -> analyticsKey = "Screen_QRScanV3"
            "alreadySetup" -> analyticsKey = "Screen_NewSystem_NonBlankstateV3"
            "setupAdmin" -> analyticsKey = "Screen_SetupAdminV3"
            "setupSecurity" -> analyticsKey = "Screen_SecurityQAV3"
            "startingConfiguration" -> analyticsKey = "Screen_ConfiguringV3"
            "locationPermission" -> analyticsKey = "Screen_PermissionLocationV3"
            "pushNotification" -> {
                analyticsKey = "Screen_PermissionPushV3"
            }
            "pushEducation" -> {
                analyticsKey = "Screen_PermissionPush"
                // The override makes the responsiveness key the V3 name while analyticsKey keeps
                // the non-V3 name.
                _responsivenessKey = "Screen_PermissionPushV3"
            }

            "resumeSetup" -> analyticsKey = "Screen_ContinueSetupV3"

            "setupWifi" -> analyticsKey = "Screen_CreateWifiV3"
            "modemRestarting" -> analyticsKey = "Screen_SearchingInternet"

            "newSatelliteSetup" -> analyticsKey = "Screen_PositionSatV3"
            "positionSat" -> {
                analyticsKey = "Screen_PositionSatDefer"
                _responsivenessKey = "Screen_PositionSatDeferV3"
            }
            "pushNotificationPermission" -> {
                // This identifier gets the same key as "pushNotification", so the two screens
                // cannot be told apart in analytics.
                analyticsKey = "Screen_PermissionPushV3"
            }
            "internetCheckFail" -> analyticsKey = "Screen_NoInternet"

            "detectedSatellite" -> analyticsKey = "Screen_DetectingSat"

            "detectingSatellite" -> analyticsKey = "Screen_DetectingSat"

            // PPPoE
            "ppoeNetworkSetup" -> analyticsKey = "Screen_Pppoe"

            // Physical Setup
            "physicalSetupStep1" -> {
                // Each of the four physical setup steps pairs a base key with its V3 variant as
                // the responsiveness key.
                analyticsKey = "Screen_PowerCycle1"
                _responsivenessKey = "Screen_PowerCycle1V3"
            }
            "physicalSetupStep2" -> {
                analyticsKey = "Screen_PowerCycle2"
                _responsivenessKey = "Screen_PowerCycle2V3"
            }
            "physicalSetupStep3" -> {
                analyticsKey = "Screen_ConnectRouter"
                _responsivenessKey = "Screen_ConnectRouterV3"
            }
            "physicalSetupStep4" -> {
                analyticsKey = "Screen_WaitForLed"
                _responsivenessKey = "Screen_WaitForLedV3"
            }
            "unplugModem" -> analyticsKey = "Screen_PowerCycleV3"
            "plugInModem" -> analyticsKey = "Screen_PowerCycle2V3"

            // Join Wifi
            "wifiInstruction" -> analyticsKey = "Screen_ConnectWiFi"
            "joinWiFi" -> analyticsKey = "Screen_SetupCompleteV3"

            "advancedSettings" -> analyticsKey = ""

            // Shared screens

            "wifiAutoConnect" -> {
                analyticsKey = "Screen_WifiInstructions"
            }

            "staticIPNetworkSetup" -> {
                analyticsKey = "Screen_StaticIp"
            }

            "checkEthernetCable" -> {
                analyticsKey = "Screen_NoCable"
            }

            "appLockedModal" -> analyticsKey = ""

            "checklist" -> analyticsKey = "Screen_CheckCapabilitiesV3"

            "checkInternetStatusFail" -> analyticsKey = "Screen_NoInternet"
            "noInternetConnection" -> analyticsKey = "Screen_NoInternet"

            "connectOrbi" -> {
                // Several identifiers share keys in this table: for example,
                // "checkInternetStatusFail", "noInternetConnection" and "internetCheckFail" all
                // give "Screen_NoInternet".
                analyticsKey = "Screen_PowerCycle3V3"
            }

            "configStatus" -> {
                analyticsKey = "Screen_ConfigStatusV3"
            }

            // Armor Screens
            "armorPlus" -> {
                // From here on, keys drop the "Screen_" prefix, so they can't be relied on to
                // carry it.
                analyticsKey = "Screen_ArmorPlusWelcomePage"
            }
            "NewArmorDashboard" -> {
                analyticsKey = "ArmorDashboardShown"
            }

                "armorDashboardBannerInteraction" -> {
                analyticsKey  = "ArmorDashboardBanner_Interaction"
            }
                "showArmorDashboard" -> {
                analyticsKey  = "ArmorLandingCTA"
            }
                "armorDashboardBannerShown" -> {
                analyticsKey  = "ArmorDashboardBanner_Shown"
            }
                "armorDashboardBannerPurchase" -> {
                analyticsKey  = "ArmorDashboardBanner_Purchase"
            }
                "armorUpgradeCompleted" -> {
                // These two keys use lowercase with underscores, unlike the mixed-case keys around
                // them.
                analyticsKey  = "armor_upgrade_completed"
            }
                "armorUpgradeScreenViewed" -> {
                analyticsKey  = "armor_upgrade_screen_viewed"
            }
                "OptimizelyArmorDashboardShown" -> {
                analyticsKey = "Optimizely_event_armordashboard_shown"
            }
                "OptimizelyArmorDashboardBannerPurchase" -> {
                analyticsKey = "Optimizely_event_armordashboard_banner_purchase"
            }
                "OptimizelySupportDashboardBannerPurchase" -> {
                analyticsKey = "Optimizely_event_supportdashboard_banner_purchase"
            }
                "OptimizelySupportDashboardClick" -> {
                analyticsKey = "Optimizely_event_supportdashboard_click"
            }

                "netgear_armor_install" -> {
                analyticsKey = "Screen_NetgearArmorInstall"
                }

                "armorRecommendations" -> {
                    // This is the last mapped identifier. Anything not matched reaches the empty
                    // else branch and keeps analyticsKey as "".
                    analyticsKey = "ArmorRecommendationCTA"
                }
            else -> {

            }
        }
    }
}
