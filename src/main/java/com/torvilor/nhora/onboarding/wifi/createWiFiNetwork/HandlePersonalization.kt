/*
 * Decides during Wi-Fi network creation whether the entered network name and password differ from
 * what the router reports, and moves the onboarding flow on with either a CONTINUE or a
 * SKIP_ADMIN_SETUP action. checkPersonalization is the entry point: it merges the caller's bundle
 * into the shared extras, runs the band comparison (which sets the change flags as a side effect),
 * validates and dispatches, then always sends an analytics event built from those flags. All state
 * lives in this singleton, so flags, validity results and extras persist between calls, and
 * nothing here clears extras.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.BandStatus
import com.torvilor.netgearup.core.utils.CountryRegionUtils
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.ValidatorResult
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.tagName

object HandlePersonalization {

    const val ADMIN_USERNAME = "adminUsername"
    const val saveAdmin = false
    /**
     * Set only by validateNetworkName and read by personalizeNetwork, so it holds the result of
     * the latest validation.
     */
    private var networkNameValid: Boolean = false
    private var networkPasswordValid: Boolean = false
    private val NETWORK_5G = "-5G"
    private val NETWORK_5G_1 = "-5G-1"
    private val NETWORK_6G = "-6G"
    private val NETWORK_60G = "-60G"
    /**
     * Bundle shared by every call and handed to ScreenRouterService; putAll overwrites existing
     * keys but never removes them.
     */
    private val extras: Bundle = bundleOf()

    /**
     * Set by isSSIDPassChanged or by the last two branches of isPersonalizationRequired, and read
     * by sendWiFiPersonalizationGBEvent.
     */
    private var isSSIDChanged = false
    private var isPassChanged = false

    fun checkPersonalization(
        modifiedSsid: String,
        modifiedPassword: String,
        validator: Validator,
        routerStatusModel: RouterStatusModel, bundle: Bundle?
    ) {

        // A null bundle is skipped; otherwise its keys overwrite matching keys already in extras.
        bundle?.let { extras.putAll(it) }

        //APS SKUs always go through personalization
        if (isPersonalizationRequired(
                modifiedSsid,
                modifiedPassword,
                routerStatusModel
            ) || CountryRegionUtils.isApsSkuSupport(routerStatusModel)
        ) {
            NtgrLogger.ntgrLog(this.tagName(),"checkPersonalization Personalization required true...go for personalization")
            NtgrLogger.ntgrLog(this.tagName(),"checkPersonalization ssid =$modifiedSsid password = ***")
            validateNetworkName(validator, modifiedSsid)
            // Both validations must run before personalizeNetwork, which reads their results.
            validatePassword(validator, modifiedPassword, routerStatusModel)
            // isPersonalizationRequired runs first even on an APS SKU, so the change flags
            // reflect this call.
            personalizeNetwork(modifiedSsid, modifiedPassword)
        } else {
            NtgrLogger.ntgrLog(this.tagName(), "Skip Personalization")
            skipPersonalization(modifiedSsid, modifiedPassword)
        }

        // Runs on both paths, even when invalid input kept personalizeNetwork from dispatching
        // anything.
        sendWiFiPersonalizationGBEvent()
    }

    /**
     * The 2G band is compared first, and any difference returns true. Otherwise only the first
     * matching band condition is checked, in the order 5G, 5G1, 6G, 60G, using the trimmed SSID
     * plus that band's suffix. Example: an entry of "Home" with 2G "Home" and 5G "Home-5G", the
     * same password and supports5G == 1 gives "Home-5G" == "Home-5G", so the result is false. The
     * 2G comparison uses the untrimmed SSID, so " Home" counts as changed.
     */
    private fun isPersonalizationRequired(
        modifiedSsid: String,
        modifiedPassword: String,
        model: RouterStatusModel
    ): Boolean {
        NtgrLogger.ntgrLog(this.tagName(), "isPersonalizationRequired()")
        val modified5GSsid = modifiedSsid.trim() + NETWORK_5G
        val modified5G1Ssid = modifiedSsid.trim() + NETWORK_5G_1
        val modified6GSsid = modifiedSsid.trim() + NETWORK_6G
        val modified60GSsid = modifiedSsid.trim() + NETWORK_60G
        val currentSsid: String = NetworkUtils.getCurrentSsid()

        NtgrLogger.ntgrLog(
            this.tagName(),
            "isPersonalizationRequired() currentSsid = $currentSsid, modifiedSsid = $modifiedSsid" +
                    " modifiedPassword = ***," +
                    "modified5GSsid = $modified5GSsid, modified5G1Ssid =  $modified5G1Ssid, " +
                    "modified6GSsid =  $modified6GSsid, modified60GSsid =  $modified60GSsid"
        )
        // Each band SSID is wrapped in double quotes, so the currentSsid checks below match only a
        // value in that quoted form.
        val soap2GSsid = String.format("\"%s\"", model.band2GStatus.ssid ?: "")
        val soap5GSsid = String.format("\"%s\"", model.band5GStatus?.ssid ?: "")
        val soap5G1Ssid = String.format("\"%s\"", model.band5G1Status?.ssid ?: "")
        val soap6GSsid = String.format("\"%s\"", model.band6GStatus?.ssid ?: "")
        val soap60GSsid = String.format("\"%s\"", model.band60GStatus?.ssid ?: "")

        NtgrLogger.ntgrLog(
            this.tagName(),
            "isPersonalizationRequired() soap2GSsid = $soap2GSsid, soap5GSsid = $soap5GSsid, " +
                    "soap5G1Ssid =  $soap5G1Ssid, soap6GSsid =  $soap6GSsid, soap60GSsid =  $soap60GSsid"
        )
        return when {
            isSSIDPassChanged(modifiedSsid, getSsid(model.band2GStatus), modifiedPassword, model.band2GStatus.passphrase) -> {
                NtgrLogger.ntgrLog(this.tagName(),"Personalization required as modified or connected Ssid/pwd not match with 2G")
                true
            }
            // A supports5G value of 1 selects the 5G band and 2 selects 5G1; any other value falls
            // through to 6G and 60G.
            model.supports5G == 1 -> {
                NtgrLogger.ntgrLog(this.tagName(),"Support 5G band, so compare 5G ssid/pwd with modified ssid/pwd")
                isSSIDPassChanged(modified5GSsid, getSsid(model.band5GStatus), modifiedPassword, model.band5GStatus?.passphrase ?: "")
            }
            model.supports5G == 2 -> {
                NtgrLogger.ntgrLog(this.tagName(),"Support 5G1 band, so compare 5G1 ssid/pwd with modified ssid/pwd")
                isSSIDPassChanged(modified5G1Ssid, getSsid(model.band5G1Status), modifiedPassword, model.band5G1Status?.passphrase ?: "")
            }
            model.is6GSupported -> {
                NtgrLogger.ntgrLog(this.tagName(),"Support 6G band, so compare 6G ssid/pwd with modified ssid/pwd")
                isSSIDPassChanged(modified6GSsid, getSsid(model.band6GStatus), modifiedPassword, model.band6GStatus?.passphrase ?: "")
            }
            model.supports60G == 1 -> {
                NtgrLogger.ntgrLog(this.tagName(),"Support 60G band, so compare 60G ssid/pwd with modified ssid/pwd")
                isSSIDPassChanged(modified60GSsid, getSsid(model.band60GStatus), modifiedPassword, model.band60GStatus?.passphrase ?: "")
            }

            // Reached only when 2G is unchanged and no band condition applied. The
            // case-insensitive match against any band counts as unchanged and resets both flags.
            currentSsid.equals(soap2GSsid, true) || currentSsid.equals(soap5GSsid, true) ||
                    currentSsid .equals(soap5G1Ssid, true) || currentSsid.equals(soap6GSsid, true) || currentSsid
                    .equals(soap60GSsid, true) -> {
                NtgrLogger.ntgrLog(this.tagName(),"Personalization not required as modified or connected Ssid/pwd matched")
                isSSIDChanged = false
                isPassChanged = false
                false
            }

            else -> {
                // The device's current network matches no band, so the SSID is treated as changed
                // and the password as unchanged.
                NtgrLogger.ntgrLog(this.tagName(),"connected Ssid not matched with any band SSID")
                isSSIDChanged = true
                isPassChanged = false
                true
            }
        }
    }

    /**
     * Puts the SSID and password into extras under ADMIN_USERNAME and "adminPassword" along with
     * saveAdmin, then dispatches the skip action without validating either value.
     */
    private fun skipPersonalization(modifiedSsid: String, modifiedPassword: String) {
        extras.putAll(
            bundleOf(
                ADMIN_USERNAME to modifiedSsid,
                "adminPassword" to modifiedPassword,
                "saveAdmin" to saveAdmin
            )
        )
        ScreenRouterService.dispatchAction(
            ActionEvent.CREATE_WIFI_NETWORK.value,
            ActionEvent.SKIP_ADMIN_SETUP,
            extras
        )
    }

    private fun sendWiFiPersonalizationGBEvent() {
        NtgrLogger.ntgrLog(
            this.tagName(),
            "sendWiFiPersonalizationGBEvent : isSSIDChanged = $isSSIDChanged isPassChanged = $isPassChanged"
        )
        // The first word of the label reflects the SSID flag and the second the password flag. For
        // example, isSSIDChanged=false with isPassChanged=true sends "unchanged_changed".
        when {
            isSSIDChanged && isPassChanged -> NtgrEventManager.sendWiFiPersonalizationEvent("changed_changed")
            isSSIDChanged -> NtgrEventManager.sendWiFiPersonalizationEvent("changed_unchanged")
            isPassChanged -> NtgrEventManager.sendWiFiPersonalizationEvent("unchanged_changed")
            else -> NtgrEventManager.sendWiFiPersonalizationEvent("unchanged_unchanged")
        }
    }

    /**
     * Returns "" when either the status or its ssid is null, so the comparisons never receive
     * null.
     */
    fun getSsid(status: BandStatus?): String {
        return status?.ssid ?: ""
    }

    private fun isSSIDPassChanged(
        modifiedSsid: String,
        ssid: String,
        modifiedPwd: String,
        pass: String
    ): Boolean {
        NtgrLogger.ntgrLog(this.tagName(),"isSSIDPassChanged : modifiedSsid = $modifiedSsid, ssid = $ssid, modifiedPwd = ***, pass = ***")
        // Case-sensitive exact comparisons that overwrite both flags on every call.
        isSSIDChanged = modifiedSsid != ssid
        isPassChanged = modifiedPwd != pass
        return isSSIDChanged || isPassChanged
    }

    private fun personalizeNetwork(ssid: String, pwd: String) {
        // If either value is invalid, nothing is dispatched and extras is left unchanged.
        if (networkNameValid && networkPasswordValid) {
            extras.putAll(
                bundleOf(
                    ADMIN_USERNAME to ssid,
                    "adminPassword" to pwd,
                    "saveAdmin" to saveAdmin
                )
            )
            ScreenRouterService.dispatchAction(
                ActionEvent.CREATE_WIFI_NETWORK.value,
                ActionEvent.CONTINUE,
                extras
            )
        }
    }

    private fun validatePassword(
        validator: Validator,
        modifiedPwd: String,
        model: RouterStatusModel
    ) {
        // Only isValid is kept; the error text is just logged.
        val error: ValidatorResult = validator.validatePassphrase(
            modifiedPwd,
            model.featureList.wpa3Encryption, 0
        )
        NtgrLogger.ntgrLog(this.tagName(),"validatePassword() error = ${error.error}")
        networkPasswordValid = error.isValid
    }

    fun validateNetworkName(validator: Validator, ssid: String) {
        // The maximum SSID length depends on whether ProductTypeUtils reports a Nighthawk product.
        val error: ValidatorResult =
            validator.validateSSID(
                ssid,
                if (ProductTypeUtils.isNighthawk()) {
                    Validator.NETWORK_SSID_MAX_LIMIT_NIGHTHAWK
                } else
                    Validator.NETWORK_SSID_MAX_LIMIT
            )
        NtgrLogger.ntgrLog(this.tagName(),"validateNetworkName() error = ${error.error}")
        networkNameValid = error.isValid
    }

}
