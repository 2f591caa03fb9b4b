/*
 * Combines an Optimizely feature flag check with the experiment's "BD_URL" string variable into
 * one ExpState. getExpState calls isFeatureEnabled first, then getBDPortalUrl, which logs the URL.
 */
package com.torvilor.nhora.armor.data.experiments

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper

class ArmorBDPortalUrlExp : OptimizelyExp(expName) {
    data class ExpState(
        val isFeatureEnabled: Boolean = false,
        val bdPortalUrl: String = ""
    )
    companion object{
        const val TAG = "ArmorBDPortalUrlExp"
        private const val expValName = "Armor BD Portal Url"
        private const val expName = "app_armorbd_purchase_url"
        private const val BD_URL = "BD_URL"
        /**
         * Shared by every instance through the companion and empty until the first read.
         */
        var bdUrl: String = ""
    }
    fun getExpState() =
        ExpState(isFeatureEnabled(), getBDPortalUrl())


    fun isFeatureEnabled() = OptimizelyHelper.isFeatureEnabled(expValName, getExpKey())

    private fun getBDPortalUrl(): String {
        // The fetched variable and the previously stored URL both go to updateValue, and its
        // result becomes the new shared value.
        bdUrl = updateValue(getFeatureVariableString(BD_URL), bdUrl)
        NtgrLog.log(TAG, "bdUrl -> $bdUrl")
        return bdUrl
    }
}
