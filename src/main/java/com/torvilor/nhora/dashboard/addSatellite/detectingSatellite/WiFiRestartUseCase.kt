/*
 * Decides whether Wi-Fi must be restarted by checking whether main or guest network settings
 * differ across the 2G, 5G and 6G bands. A router in mesh mode never needs a restart.
 * RouterStatusModel is read in one of two layouts, chosen once at construction: Vap objects when
 * the generic Wi-Fi architecture check passes, otherwise per-band status objects. Each comparison
 * checks SSID, then passphrase or key, then security mode or encryption, and stops at the first
 * difference.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite

import com.torvilor.netgearup.core.iot.model.Vap
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.util.tagName
import javax.inject.Inject

class WiFiRestartUseCase @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
) {

    /**
     * Computed once when the use case is built, so later feature-list changes are not seen by
     * later invocations.
     */
    private val isGenericWiFiArchSupported =
        FeatureListHelper.isGenericWiFiArchSupportSupported(
            routerStatusModel.featureList.genericWiFiArchSupport, 2.0
        )

    operator fun invoke(): Boolean = isWiFiRestartRequired()

    private fun isWiFiRestartRequired(): Boolean {
        if (ProductTypeUtils.isRouterInMeshMode(routerStatusModel)) {
            return false
        }
        NtgrLogger.ntgrLog(
            tagName(),
            "isWiFiRestartRequired() checkMainNetwork() = ${checkMainNetwork()} " +
                    "checkGuestNetwork = ${checkGuestNetwork()}",
        )
        // The log above already ran both checks; they run again here, and || skips the guest check
        // when the main network already differs.
        return checkMainNetwork() || checkGuestNetwork()
    }

    private fun checkMainNetwork(): Boolean {
        if (isGenericWiFiArchSupported) {
            routerStatusModel.apply {
                val mainVap = this.mainVap
                val mainVap5G = this.mainVap5G
                val mainVap6G = this.mainVap6G
                if (compareVapData(mainVap, mainVap5G, mainVap6G)) {
                    return true
                }
            }
        } else {
            if (compareBandStatusData()) {
                return true
            }
        }
        return false
    }

    private fun checkGuestNetwork(): Boolean {

        if (isGenericWiFiArchSupported) {
            routerStatusModel.apply {
                // A guest network disabled on all three bands never requires a restart, whatever
                // its settings.
                if (!this.guestVap.isEnabled
                    && !this.guestVap5G.isEnabled
                    && !this.guestVap6G.isEnabled
                ) {
                    return false
                }
                val guestVap = this.guestVap
                val guestVap5G = this.guestVap5G
                val guestVap6G = this.guestVap6G
                if (compareVapData(guestVap, guestVap5G, guestVap6G)) {
                    return true
                }
            }
        } else {
            with(routerStatusModel) {
                // Same rule for the per-band layout; a null 5G or 6G guest status counts as
                // disabled.
                if (!guestStatus.enabled
                    && !(guest5GStatus?.enabled ?: false)
                    && !(guest6GStatus?.enabled ?: false)
                ) {
                    return false
                }
                if (compareGuestStatusData()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Compares 2G with 5G and 5G with 6G; by transitivity, equal results mean all three match. For
     * example ("a","a","b") gives true. Null equals only null, so a null 5G value against a
     * non-null 2G value counts as a difference.
     */
    private fun compareNetworkInfo(value2G: String?, value5G: String?, value6G: String?): Boolean {
        // Values may be passphrases or keys, so only the outcome is logged
        val differs = value2G != value5G || value5G != value6G
        NtgrLogger.ntgrLog(
            tagName(),
            "isWiFiRestartRequired() compareNetworkInfo() differs = $differs"
        )
        return differs
    }

    /**
     * Returns at the first differing field, so later fields are neither compared nor logged.
     */
    private fun compareVapData(vap2G: Vap, vap5G: Vap, vap6G: Vap): Boolean {
        if (compareNetworkInfo(vap2G.ssid, vap5G.ssid, vap6G.ssid)) {
            return true
        }
        if (compareNetworkInfo(
                vap2G.passphrase,
                vap5G.passphrase, vap6G.passphrase
            )
        ) {
            return true
        }

        if (compareNetworkInfo(
                vap2G.currentSecurityMode,
                vap5G.currentSecurityMode,
                vap6G.currentSecurityMode
            )
        ) {
            return true
        }
        return false
    }

    private fun compareGuestStatusData(): Boolean {
        // A missing 6G status falls back to the 2G value, so it never differs on its own. A
        // missing 5G status passes null instead. For example, 2G SSID "Home" with no 5G or 6G
        // status becomes ("Home", null, "Home"), which reports a difference.
        if (compareNetworkInfo(
                routerStatusModel.guestStatus.ssid,
                routerStatusModel.guest5GStatus?.ssid,
                routerStatusModel.guest6GStatus?.ssid ?: routerStatusModel.guestStatus.ssid
            )
        ) {
            return true
        }
        if (compareNetworkInfo(
                routerStatusModel.guestStatus.key,
                routerStatusModel.guest5GStatus?.key, routerStatusModel.guest6GStatus?.key ?: routerStatusModel.guestStatus.key
            )
        ) {
            return true
        }

        if (compareNetworkInfo(
                routerStatusModel.guestStatus.encryption,
                routerStatusModel.guest5GStatus?.encryption,

                routerStatusModel.guest6GStatus?.encryption ?: routerStatusModel.guestStatus.encryption
            )
        ) {
            return true
        }
        return false
    }

    private fun compareBandStatusData(): Boolean {
        // Same fallback as the guest check: a null 6G band takes the 2G value, while a null 5G
        // band yields null. For example, SSID "Net" on 2G and 5G with no 6G band becomes
        // ("Net","Net","Net"), which is no difference.
        if (compareNetworkInfo(
                routerStatusModel.band2GStatus.ssid,
                routerStatusModel.band5GStatus?.ssid,
                routerStatusModel.band6GStatus.let {
                    if (it == null) routerStatusModel.band2GStatus.ssid else it.ssid
                }
            )
        ) {
            return true
        }
        if (compareNetworkInfo(
                routerStatusModel.band2GStatus.passphrase,
                routerStatusModel.band5GStatus?.passphrase,
                routerStatusModel.band6GStatus.let {
                    if (it == null) routerStatusModel.band2GStatus.passphrase else it.passphrase
                }
            )
        ) {
            return true
        }

        if (compareNetworkInfo(
                routerStatusModel.band2GStatus.paEncryptionModes,
                routerStatusModel.band5GStatus?.paEncryptionModes,
                routerStatusModel.band6GStatus.let {
                    if (it == null) routerStatusModel.band2GStatus.paEncryptionModes
                    else it.paEncryptionModes
                }
            )
        ) {
            return true
        }
        return false
    }
}
