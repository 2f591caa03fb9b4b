/*
 * Holds the text for the check-ethernet-cable screen in one process-wide LiveData. The text starts
 * as bundled string resources and is replaced by remote feature variables once the feature flag
 * reports enabled. The object is initialized on first access; that builds the default data, and
 * then the init block asks OptimizelyViewModelHelper for the flag and observes the answer once. On
 * a true answer, each of the three fields is rebuilt from the HEADER, BODY or CTA_TEXT variable,
 * with its resource string passed as the fallback to updateValue, and the result is posted.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable

import androidx.lifecycle.MutableLiveData

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyFeatureEnum
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper

object CheckEthernetCableOptimizelyFeature : OptimizelyExp(
    "",
    OptimizelyFeatureEnum.APP_NO_ETHERNET_SCREEN.featureName,
    GlobalModeSetting.getAndroidID(NetgearUpApp.getContext())
) {

    private val CLASS_NAME = "CheckEthernetCableOptimizelyFeature"
    private const val HEADER = "Header"
    private const val BODY = "Body"
    private const val CTA_TEXT = "CTA_text"

    /**
     * Defaults are read from resources on each construction, so a fresh instance always carries
     * the bundled strings, whatever the LiveData currently holds.
     */
    data class CheckEthernetCableScreenData(
        var headerTitle: String = NetgearUpApp.getContext()
            .getString(R.string.ethernet_help_title),
        var bodyText: String = NetgearUpApp.getContext()
            .getString(R.string.check_ethernet_cable_help_desc),
        var ctaText: String = NetgearUpApp.getContext()
            .getString(R.string.check_ethernet_cable_help_cta),
    )

    /**
     * Must be declared before the init block, which reads it and posts to it. Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    var checkEthernetCableScreenData: MutableLiveData<CheckEthernetCableScreenData> =
        MutableLiveData(CheckEthernetCableScreenData())

    init {
        NtgrLogger.ntgrLog(
            "CheckEthernetCableOptimizelyFeature",
            "Inside init"
        )
        getCheckEthernetCableScreenDataFromOptimizely()
    }

    private fun getCheckEthernetCableScreenDataFromOptimizely() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getCheckEthernetCableScreenDataFromOptimizely()")
        // A fresh instance used only for its fallbacks, so each field falls back to the resource
        // string and not to an earlier posted value.
        val ethernetCableScreenData = CheckEthernetCableScreenData()
        OptimizelyViewModelHelper.instance.getFeatureEnabled(
            OptimizelyFeatureEnum.APP_NO_ETHERNET_SCREEN.featureName,
            GlobalModeSetting.getAndroidID()
        )
            .observeOnce {
                // A false answer posts nothing, so the LiveData keeps its resource defaults.
                if (it) {
                    NtgrLogger.ntgrLog(
                        CLASS_NAME,
                        "app_screen_noethernet feature is enabled, body text is = ${
                            getFeatureVariableString(
                                BODY
                            )
                        }"
                    )

                    val ethernetCableScreenDataLiveData = checkEthernetCableScreenData.value?.copy(
                        headerTitle = updateValue(
                            getFeatureVariableString(HEADER),
                            ethernetCableScreenData.headerTitle
                        ),
                        // Literal "\n" sequences in the remote body text become HTML line breaks
                        bodyText = updateValue(
                            getFeatureVariableString(BODY).replace(
                                "\\n",
                                "<br>"
                            ), ethernetCableScreenData.bodyText
                        ),
                        ctaText = updateValue(
                            getFeatureVariableString(CTA_TEXT),
                            ethernetCableScreenData.ctaText
                        )
                    )
                    // postValue lets this callback publish from any thread; observers receive the
                    // new value on the main thread.
                    checkEthernetCableScreenData.postValue(ethernetCableScreenDataLiveData)
                }
            }
    }

}
