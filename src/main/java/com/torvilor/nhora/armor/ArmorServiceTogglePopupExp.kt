/*
 * Reads the Armor service toggle popup experiment from Optimizely. It reports whether the feature
 * is enabled, and parses the popup's title, body and two call-to-action texts from a JSON feature
 * variable.
 */
package com.torvilor.nhora.armor

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper

import org.json.JSONException
import org.json.JSONObject

class ArmorServiceTogglePopupExp : OptimizelyExp(expName) {

    /**
     * Checked with the display name expValName and the inherited expKey, not with the expName
     * given to the superclass.
     */
    val isFeatureEnabled: Boolean
        get() = OptimizelyHelper.isFeatureEnabled(expValName, expKey)

    fun getExpState(): ExpState {
        return try {
            val featureVar = getFeatureVariableJSON(dataVariable)
            val json = JSONObject(featureVar ?: "")
            ExpState(
                json.getString(title),
                json.getString(body),
                json.getString(primaryCTA),
                json.getString(secondaryCTA),
            )
        } catch (e: JSONException) {
            // Malformed JSON or any missing key throws JSONException, so the popup gets four empty
            // strings rather than partial text.
            ExpState()
        }
    }

    data class ExpState(
        val title: String = "",
        val body: String = "",
        val primaryCTA: String = "",
        val secondaryCTA: String = "",
    )

    companion object {
        /**
         * expName is the experiment key passed to OptimizelyExp; the names below dataVariable are
         * JSON field names inside that variable.
         */
        private const val expName = "app_armor_service_toggle_popup_message"
        private const val expValName = "Armor Service Toggle Popup"
        private const val dataVariable = "Popup_Text_Control"
        private const val title = "title"
        private const val body = "body"
        private const val primaryCTA = "PrimaryCTA"
        private const val secondaryCTA = "SecondaryCTA"
    }
}
