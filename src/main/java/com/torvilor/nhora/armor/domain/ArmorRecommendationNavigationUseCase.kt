/*
 * Turns a tapped security score item into an analytics event and, for many items, a jump to the
 * screen where the issue can be fixed. The single invoke method switches on the ScoreType. Most
 * branches first report a recommendation event through ArmorUtilsManager with a fixed key and the
 * source "card", then call NavController. For some radios, the target screen label depends on
 * band-support flags read from RouterStatusModel at the moment of the call. Nothing is stored
 * between calls, so the outcome depends only on the score type and the router model's current
 * values.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit.ScoreType
import com.torvilor.nhora.armor.data.ArmorUtilsManager
import javax.inject.Inject

/**
 * Dependencies come in by injection, and the shown code only reads from RouterStatusModel.
 */
class ArmorRecommendationNavigationUseCase @Inject constructor(
    private val navController: NavController,
    private val routerStatusModel: RouterStatusModel,
    private val armorUtilsManager: ArmorUtilsManager
) {

    companion object {
        private const val TAG = "ArmorRecommendationNavigationUseCase"
    }

    /**
     * Returns nothing and reports no outcome, so a caller cannot tell whether a screen was opened.
     * Score types with no branch of their own fall through to the final else and only log.
     */
    operator fun invoke(scoreType: ScoreType) {
        when (scoreType) {
            // This is the only branch that reports two events, the install and the
            // unprotected-devices keys, before opening the unprotected device list with the
            // "DashboardCTA" source and a false flag.
            ScoreType.ST_LOCAL_PROTECTION -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("installArmor", "card")
                armorUtilsManager.triggerArmorRecommendationGBEvent("unprotecteddevices", "card")
                navController.navigateToUnprotectedList("DashboardCTA", false)
            }
            // The firmware, push notification, admin password, two-factor, Armor, blocked threats
            // and vulnerable devices branches report their event but open no screen from here.
            ScoreType.ST_LATEST_FW -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("fwupdt", "card")
            }
            ScoreType.ST_PUSH_ENABLED -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("notificationsoff", "card")
            }
            ScoreType.ST_WIFI_5G_1_ENCR -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("wifiunprotected", "card")
                // supports5G is compared with the Int 1. When it equals 1, the first 5 GHz radio
                // opens "5 GHz Details", the same screen ST_WIFI_5G_2_ENCR uses. Any other value,
                // for example 2, opens "5 GHz 1 Details". The password branch for this radio
                // repeats the same rule.
                if (routerStatusModel.supports5G == 1) {
                    navController.openWiFiSettingsScreen("5 GHz Details")
                } else {
                    navController.openWiFiSettingsScreen("5 GHz 1 Details")
                }
            }
            ScoreType.ST_WIFI_5G_2_ENCR -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("wifiunprotected", "card")
                navController.openWiFiSettingsScreen("5 GHz Details")
            }
            ScoreType.ST_WIFI_6G_ENCR -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("wifiunprotected", "card")
                navController.openWiFiSettingsScreen("6 GHz Details")
            }
            ScoreType.ST_GUEST_2_4_G_ENCR -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("guestwifiunprotected", "card")
                navController.openGuestWiFiSettingsScreen("Guest 2.4 GHz Details")
            }
            ScoreType.ST_GUEST_5G_1_ENCR -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("guestwifiunprotected", "card")
                // This follows the main 5 GHz pattern but is keyed on supports5GGuest, so the main
                // and guest screens can resolve differently on the same router.
                if (routerStatusModel.supports5GGuest == 1) {
                    navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details")
                } else {
                    navController.openGuestWiFiSettingsScreen("Guest 5 GHz 1 Details")
                }
            }
            ScoreType.ST_GUEST_5G_2_ENCR -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("guestwifiunprotected", "card")
                navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details")
            }
            ScoreType.ST_GUEST_6G_ENCR -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("guestwifiunprotected", "card")
                navController.openGuestWiFiSettingsScreen("Guest 6 GHz Details")
            }
            ScoreType.ST_WIFI_2_4_G_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakwifipwd", "card")
                // newSmartConnectEnable is compared as a String, so only the exact text "1" opens
                // the smart-connect variant of the WiFi settings. "0", an empty string or any
                // other text falls back to the plain "2.4 GHz Details" screen.
                if (routerStatusModel.newSmartConnectEnable == "1") {
                    navController.openWifiSettingActivityWithSmartCondition()
                } else {
                    navController.openWiFiSettingsScreen("2.4 GHz Details")
                }
            }
            ScoreType.ST_WIFI_5G_1_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakwifipwd", "card")
                if (routerStatusModel.supports5G == 1) {
                    navController.openWiFiSettingsScreen("5 GHz Details")
                } else {
                    navController.openWiFiSettingsScreen("5 GHz 1 Details")
                }
            }
            ScoreType.ST_WIFI_5G_2_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakwifipwd", "card")
                navController.openWiFiSettingsScreen("5 GHz Details")
            }
            ScoreType.ST_WIFI_6G_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakwifipwd", "card")
                navController.openWiFiSettingsScreen("6 GHz Details")
            }
            ScoreType.ST_GUEST_2_4_G_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakguestwifipwd", "card")
                navController.openGuestWiFiSettingsScreen("Guest 2.4 GHz Details")
            }
            ScoreType.ST_GUEST_5G_1_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakguestwifipwd", "card")
                if (routerStatusModel.supports5GGuest == 1) {
                    navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details")
                } else {
                    navController.openGuestWiFiSettingsScreen("Guest 5 GHz 1 Details")
                }
            }
            ScoreType.ST_GUEST_5G_2_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakguestwifipwd", "card")
                navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details")
            }
            ScoreType.ST_GUEST_6G_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakguestwifipwd", "card")
                navController.openGuestWiFiSettingsScreen("Guest 6 GHz Details")
            }
            ScoreType.ST_ADMIN_PWD -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("weakadminpwd", "card")
            }
            ScoreType.ST_2FA_ENABLED -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("2faoff", "card")
            }
            ScoreType.ST_REMOTE_MANAGEMENT -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("remoteoff", "card")
                navController.showRemoteActivity()
            }
            // These four guest-enabled types share one branch and, unlike the other listed types,
            // report no recommendation event.
            ScoreType.ST_GUEST_WIFI_ENABLED, ScoreType.ST_GUEST_WIFI_5G_1_ENABLED, ScoreType.ST_GUEST_WIFI_5G_2_ENABLED, ScoreType.ST_GUEST_WIFI_6G_ENABLED -> {
                when {
                    // The first matching condition wins. If isOrbi or the mesh-mode check holds,
                    // the guest 2.4 GHz screen opens even when isNighthawk would also be true.
                    // Only when both fail is the WiFi type selection screen opened, with true.
                    ProductTypeUtils.isOrbi() || ProductTypeUtils.isRouterInMeshMode(routerStatusModel) -> {
                        navController.openGuestWiFiSettingsScreen("Guest 2.4 GHz Details")
                    }
                    ProductTypeUtils.isNighthawk() -> {
                        navController.openWiFiTypeSelectionScreen(true)
                    }
                    else -> {
                        // Neither product check matched, so the tap produces nothing beyond this
                        // log line.
                        NtgrLog.log(TAG, "No action required")
                    }
                }
            }
            ScoreType.ST_CIRCLE_ENABLED -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("parentaloff", "card")
                navController.showParentalControlSettingsScreen()
            }
            ScoreType.ST_ARMOR_ENABLED -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("armoroff", "card")
            }
            ScoreType.ST_BLOCKED_THREATS -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("threats", "card")
            }
            ScoreType.ST_VULNERABLE_DEVICES -> {
                armorUtilsManager.triggerArmorRecommendationGBEvent("vulernabilties", "card")
            }
            else -> {
                // Any ScoreType not listed above lands here and only logs, so a new score type
                // needs its own branch to trigger an event or a screen.
                NtgrLog.log(TAG, "No action required")
            }
        }
    }
}
