/*
 * Drives the troubleshooting screen for creating a Wi-Fi network. It fills a
 * TroubleShootingScreenState from the string resources in troubleShoot.details. It then puts the
 * SSID from the fragment arguments into the title. Each button press posts the handler's result
 * and sends an analytics event.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleShootingScreenState
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateWiFiTroubleshootingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider
): BaseTroubleshootingViewModel(savedStateHandle) {
    /**
     * Kotlin runs initialisers in declaration order, so this block runs before ssid and
     * screenState exist. The "started" event is sent once per ViewModel instance.
     */
    init {

        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey, payload = {put("Result", "started")})
    }

    /**
     * Stays null from construction until setup() reads it from the arguments.
     */
    var ssid: String? = null

    // The title is formatted again in setup() once the SSID is known
    override val screenState: TroubleShootingScreenState = TroubleShootingScreenState(
        String.format(resourceProvider.getString(troubleShoot.details.title), ssid),
        "",
        resourceProvider.getString(troubleShoot.details.body),
        null,
        troubleShoot.details.footer?.let{resourceProvider.getString(it)} ?: "",
        troubleShoot.details.footer != null,
        resourceProvider.getString(troubleShoot.details.primaryButtonText),
        troubleShoot.details.secondaryButtonText?.let {resourceProvider.getString(it)} ?: "",
        troubleShoot.details.secondaryButtonText != null,
        troubleShoot.details.isMoreInfoVisible,
        false,
        troubleShoot.details.description != null,
        troubleShoot.details.primaryImageId != null,
        troubleShoot.details.description?.let {resourceProvider.getString(it)} ?: ""
    )


    /**
     * Call this after construction to replace the title that was built with a null ssid. A null
     * bundle or a missing "ssid" key hands null to getStringSafe.
     */
    fun setup(bundle: Bundle?) {
        ssid = StringUtils.getStringSafe(bundle?.getString("ssid"))
        this.screenState.title = String.format(resourceProvider.getString(troubleShoot.details.title), ssid)
        NtgrLogger.ntgrLog(tagName(), "setup ssid = " + ssid)
    }

    override fun onPrimaryCTAClicked() {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and only the latest one if several are posted before delivery.
        result.postValue(troubleShoot.primaryButtonHandler())
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey, payload = {put("Result", "cta_rename")})
    }

    /**
     * Uses the same order as onPrimaryCTAClicked: post the handler's result, then track the event.
     */
    override fun onSecondaryCTAClicked() {
        result.postValue(troubleShoot.secondaryButtonHandler())
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey, payload = {put("Result", "cta_continue")})
    }

    /**
     * Uses the same post-then-track order as the other two buttons.
     */
    override fun onMoreInfoClick() {
        result.postValue(troubleShoot.moreInfoButtonHandler())
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey, payload = {put("Result", "cta_help")})
    }
}
