/*
 * Decides whether WiFi needs a restart by checking whether the 2.4, 5 and 6 GHz bands disagree on
 * SSID, passphrase or security setting. A router in mesh mode returns false at once. Otherwise the
 * main network is checked and then the guest network, and any disagreement gives true. The data
 * source depends on a feature flag read at construction: Vap objects when it is set, and band or
 * guest status objects when it is not. The guest network is compared only when at least one guest
 * band is enabled.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh

import com.torvilor.netgearup.core.iot.model.Vap
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.util.CommonExt.tagName

import javax.inject.Inject

class CheckWiFiRestartRequiredUseCase
@Inject
constructor(private val routerStatusModel: RouterStatusModel){
    // Evaluated once, with the argument 2.0, when the use case is built. It fixes which data
    // source every later check on this instance reads.
    private val isGenericWiFiArchSupported = FeatureListHelper.isGenericWiFiArchSupportSupported(
        routerStatusModel.featureList.genericWiFiArchSupport, 2.0
    )

    // Lets callers write useCase() to get the answer.
    operator fun invoke(): Boolean {
        return isWiFiRestartRequired()
    }

    private fun isWiFiRestartRequired(): Boolean {
        // In mesh mode no band data is compared at all.
        if (ProductTypeUtils.isRouterInMeshMode(routerStatusModel)) {
            return false
        } else {
            // The log message calls both checks, so each check runs once here and again on the
            // return line.
            NtgrLogger.ntgrLog(
                tagName(this),
                "isWiFiRestartRequired() checkMainNetwork() = ${checkMainNetwork()} checkGuestNetwork = ${
                    checkGuestNetwork()
                }"
            )
            // Short-circuits, so the guest check is skipped when the main network already differs.
            return checkMainNetwork() || checkGuestNetwork()
        }
    }

    private fun checkMainNetwork(): Boolean {
        if (isGenericWiFiArchSupported) {
            val mainVap = routerStatusModel.mainVap
            val mainVap5G = routerStatusModel.mainVap5G
            val mainVap6G = routerStatusModel.mainVap6G
            if (compareVapData(
                    mainVap,
                    mainVap5G,
                    mainVap6G
                )
            ) return true
        } else {
            if (compareBandStatusData()) return true
        }
        return false
    }

    private fun checkGuestNetwork(): Boolean {
        if (isGenericWiFiArchSupported) {
            // When no guest Vap is enabled, guest settings cannot require a restart.
            if (!(routerStatusModel.guestVap.isEnabled || routerStatusModel.guestVap5G.isEnabled || routerStatusModel.guestVap6G.isEnabled)) return false
            val guestVap = routerStatusModel.guestVap
            val guestVap5G = routerStatusModel.guestVap5G
            val guestVap6G = routerStatusModel.guestVap6G
            if (compareVapData(
                    guestVap,
                    guestVap5G,
                    guestVap6G
                )
            ) return true
        } else {
            // A null 5 GHz or 6 GHz guest status counts as disabled.
            if (!(routerStatusModel.guestStatus.enabled || (routerStatusModel.guest5GStatus?.enabled?:false) || (routerStatusModel.guest6GStatus?.enabled?:false))) return false
            if (compareGuestStatusData()) return true
        }
        return false
    }

    private fun compareNetworkInfo(value2G: String?, value5G: String?, value6G: String?): Boolean {
        // Values may be passphrases or keys, so only the result is logged
        val isDifferent = value2G != value5G || value5G != value6G
        NtgrLogger.ntgrLog(
            tagName(this), "isWiFiRestartRequired() compareNetworkInfo() isDifferent = $isDifferent"
        )
        return isDifferent
    }

    // Stops at the first field that differs, so later fields are neither compared nor logged.
    private fun compareVapData(vap2G: Vap, vap5G: Vap, vap6G: Vap): Boolean {
        // Check ssid/pass/security
        return compareNetworkInfo(vap2G.ssid, vap5G.ssid, vap6G.ssid) ||
                compareNetworkInfo(vap2G.passphrase, vap5G.passphrase, vap6G.passphrase) ||
                compareNetworkInfo(vap2G.currentSecurityMode, vap5G.currentSecurityMode, vap6G.currentSecurityMode)
    }

    private fun compareGuestStatusData(): Boolean {
        // Check ssid/pass/encryption modes
        return compareNetworkInfo(
            routerStatusModel.guestStatus.ssid,
            routerStatusModel.guest5GStatus?.ssid ?: routerStatusModel.guestStatus.ssid,
            routerStatusModel.guest6GStatus?.ssid ?: routerStatusModel.guestStatus.ssid
        ) || compareNetworkInfo(
            routerStatusModel.guestStatus.key,
            routerStatusModel.guest5GStatus?.key ?: routerStatusModel.guestStatus.key,
            routerStatusModel.guest6GStatus?.key ?: routerStatusModel.guestStatus.key
        ) || compareNetworkInfo(
            routerStatusModel.guestStatus.encryption,
            routerStatusModel.guest5GStatus?.encryption ?: routerStatusModel.guestStatus.encryption,
            routerStatusModel.guest6GStatus?.encryption ?: routerStatusModel.guestStatus.encryption
        )
    }

    private fun compareBandStatusData(): Boolean {
        // Check ssid/pass/encryption modes
        return compareNetworkInfo(
            routerStatusModel.band2GStatus.ssid,
            routerStatusModel.band5GStatus?.ssid,
            routerStatusModel.band6GStatus?.ssid ?: routerStatusModel.band2GStatus.ssid
        ) || compareNetworkInfo(
            routerStatusModel.band2GStatus.passphrase,
            routerStatusModel.band5GStatus?.passphrase,
            routerStatusModel.band6GStatus?.passphrase ?: routerStatusModel.band2GStatus.passphrase
        ) || compareNetworkInfo(
            routerStatusModel.band2GStatus.paEncryptionModes,
            routerStatusModel.band5GStatus?.paEncryptionModes,
            routerStatusModel.band6GStatus?.paEncryptionModes ?: routerStatusModel.band2GStatus.paEncryptionModes
        )
    }
}
