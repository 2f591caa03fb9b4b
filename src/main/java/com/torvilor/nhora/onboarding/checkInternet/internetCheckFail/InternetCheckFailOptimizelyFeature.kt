package com.torvilor.nhora.onboarding.checkInternet.internetCheckFail

import androidx.lifecycle.MutableLiveData
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyFeatureEnum
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper

/**
 * An object class used for fetching the screen text strings. Strings can come from optimizely or come from local values.
 * To use:
 * - Create a private live data
 * - Create a private data class with the strings you want
 * - Write a function called "getXXXFromOptimizely()"
 * - set to private live data to data class with the default string values
 * - Do an observeOnce on the feature is enabled live data
 * - extract copies of the default values
 * - Create the data class's copy call
 *    - use the global update value function
 *    - use the feature variable string to replace the default value.
 *
 */
object InternetCheckFailOptimizelyFeature: OptimizelyExp("", OptimizelyFeatureEnum.APP_SCREEN_NO_INTERNET.getFeatureName(), GlobalModeSetting.getAndroidID(NetgearUpApp.getContext())) {
    private const val CLASS_NAME =  "InternetCheckFailOptimizelyFeature"
    private const val HEADER = "Header"
    private const val BODY = "Body"
    private const val PRIMARY_CTA_TEXT = "Primary_CTA"
    private const val SECONDARY_CTA_TEXT = "Secondary_CTA"

    init {
        NtgrLogger.ntgrLog(CLASS_NAME, "Inside init")
    }

    /**
     * The data class that contains the screen's text strings.
     */
    data class InternetCheckFailScreenData(
        var headerTitle: String = NetgearUpApp.getContext().getString(R.string.no_internet_connection),
        var bodyText: String = NetgearUpApp.getContext().getString(R.string.internet_check_fails_body_text),
        var primaryCTAText: String = NetgearUpApp.getContext().getString(R.string.advanced_setup),
        var secondaryCTAText: String = NetgearUpApp.getContext().getString(R.string.internet_check_fails_secondary_btn_text),
        var internetCheckFailImg: Int = R.drawable.ic_internet_check_fail
    )

    /**
     * This starts with the local defaults so observers have text to show before the feature flag
     * resolves.
     */
    var internetCheckFailScreenData =  MutableLiveData(InternetCheckFailScreenData())

    /**
     * Object initializers run in source order, so this block must stay below the property at 101.
     * Otherwise it would reach internetCheckFailScreenData before it is assigned.
     */
    init {
        getInternetCheckFailScreenDataFromOptimizely()
    }

    private fun getInternetCheckFailScreenDataFromOptimizely() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getInternetCheckFailScreenDataFromOptimizely()")
        // A fresh instance supplies the fallbacks from local string resources, so a blank remote
        // variable falls back to the resource text, not to a value posted earlier.
        val screenData = InternetCheckFailScreenData()
        // observeOnce takes only the first emitted value, so a later change of the flag never
        // updates the text. If the flag is false, the local defaults stay in place.
        OptimizelyViewModelHelper.instance.getFeatureEnabled(OptimizelyFeatureEnum.APP_SCREEN_NO_INTERNET.getFeatureName(), GlobalModeSetting.getAndroidID()).observeOnce {
            if(it) {
                NtgrLogger.ntgrLog(CLASS_NAME, "app_screen_nointernet feature is enabled, body text is = ${getFeatureVariableString(BODY)}")
                // Only the four strings are replaced; the image resource is carried over
                // unchanged. If the current value is null, copy is skipped and null is posted.
                internetCheckFailScreenData.value?.copy(
                    headerTitle = updateValue(getFeatureVariableString(HEADER), screenData.headerTitle),
                    bodyText = updateValue(getFeatureVariableString(BODY), screenData.bodyText),
                    primaryCTAText = updateValue(getFeatureVariableString(PRIMARY_CTA_TEXT), screenData.primaryCTAText),
                    secondaryCTAText = updateValue(getFeatureVariableString(SECONDARY_CTA_TEXT), screenData.secondaryCTAText),
                ).let {
                    // postValue can be called from any thread, but it applies the value later on
                    // the main thread, so reading value right after this may still return the old
                    // data.
                    internetCheckFailScreenData.postValue(it)

                }

            }
        }
    }
}
