/*
 * Builds the text for the create-Wi-Fi-network screen when the object is first accessed, and keeps
 * it in createWiFiNetworkScreenData. The init block calls getCreateWiFiNetworkDataFromOptimizely,
 * which checks isFeatureEnabled. When it is on, each field comes from an Optimizely feature
 * variable, passed to updateValue together with its resource default. When it is off, three of the
 * defaults are replaced with other string resources. The experiment is keyed by
 * "app_create_wifinetworkscreen" and the device's Android ID, so the application context must
 * exist before first access.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.nhora.util.CommonExt

object CreateWiFiNetworkOptimizelyFeature : OptimizelyExp("",
    "app_create_wifinetworkscreen", GlobalModeSetting.getAndroidID(
        NetgearUpApp.getContext())) {

    /**
     * Declared before the init block so it is already set when init logs with it, because Kotlin
     * runs property initializers and init blocks in source order.
     */
    private val CLASS_NAME: String = CommonExt.tagName(this)
    private const val TITLE = "Title"
    private const val SUB_TITLE = "SubTitle"
    private const val DESCRIPTION = "Description"
    private const val CREATE_WIFI_NETWORK_CTA = "CTA"

    /**
     * Public and mutable. The builder assigns it, and init then assigns it again with the same
     * returned value.
     */
    lateinit var createWiFiNetworkScreenData : CreateWiFiNetworkScreenData

    init{
        NtgrLogger.ntgrLog(CLASS_NAME, "Inside init")
        createWiFiNetworkScreenData = getCreateWiFiNetworkDataFromOptimizely()
    }

    fun isFeatureEnabled(): Boolean{
        return OptimizelyHelper.isAppCreateWiFiNetworkEnabled()
    }

    // Uses the Optimizely variables when the feature is on, otherwise falls back to local strings
    private fun getCreateWiFiNetworkDataFromOptimizely(): CreateWiFiNetworkScreenData {
        NtgrLogger.ntgrLog(CLASS_NAME, "getCreateWiFiNetworkDataFromOptimizely()")

        val createWiFiNetworkDefaultData = CreateWiFiNetworkScreenData()

        if (isFeatureEnabled()){
            NtgrLogger.ntgrLog(CLASS_NAME, "AppCreateWiFiNetworkEnabled feature is enabled")

            val tile = updateValue(getFeatureVariableString(TITLE),createWiFiNetworkDefaultData.headerTitle)
            val subTile = updateValue(getFeatureVariableString(SUB_TITLE),createWiFiNetworkDefaultData.subTitle)
            val desc = updateValue(getFeatureVariableString(DESCRIPTION),createWiFiNetworkDefaultData.description)
            val deleteCta = updateValue(getFeatureVariableString(CREATE_WIFI_NETWORK_CTA),createWiFiNetworkDefaultData.createWiFiNetworkCTA)
            // There is no Optimizely variable for the copy text, so it always keeps its resource
            // default in this branch.
            val tvCopyText = createWiFiNetworkDefaultData.tvCopyText

            createWiFiNetworkScreenData = CreateWiFiNetworkScreenData(tile, subTile, desc, deleteCta, tvCopyText)

        }else{
            // The header title and subtitle keep their constructor defaults. Only the description,
            // CTA and copy text switch to other resources.
            createWiFiNetworkDefaultData.description = NetgearUpApp.getContext().getString(R.string.ssid_subtitle_nighthawk)
            createWiFiNetworkDefaultData.createWiFiNetworkCTA = NetgearUpApp.getContext().getString(R.string.next)
            createWiFiNetworkDefaultData.tvCopyText = NetgearUpApp.getContext().getString(R.string.personalize_text)
            NtgrLogger.ntgrLog(CLASS_NAME, "AppCreateWiFiNetworkEnabled feature is disabled")
            createWiFiNetworkScreenData = createWiFiNetworkDefaultData
        }
        return createWiFiNetworkScreenData
    }

    /**
     * Each default reads a string resource through the app context whenever an instance is built
     * without that argument.
     */
    data class CreateWiFiNetworkScreenData(
        var headerTitle: String = NetgearUpApp.getContext().getString(R.string.network_name),
        var subTitle: String = NetgearUpApp.getContext().getString(R.string.ssid_title_nighthawk),
        var description: String = NetgearUpApp.getContext().getString(R.string.create_wifi_network_description),
        var createWiFiNetworkCTA: String =  NetgearUpApp.getContext().getString(R.string.create_network),
        var tvCopyText: String =  NetgearUpApp.getContext().getString(R.string.copy_wifi_network),
    )
}
