/*
 * Reads the popup experiment's JSON variable into an ExpState with four texts, falling back to an
 * all-empty ExpState on a JSON error. isFeatureEnabled checks the flag separately, since
 * getExpState never consults it.
 */
package com.torvilor.nhora.armor.data.experiments

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import org.json.JSONException
import org.json.JSONObject

class ArmorServiceTogglePopupExp : OptimizelyExp(expName) {
    companion object{
        private const val dataVariable = "Popup_Text_Control"
        private const val expValName = "Armor Service Toggle Popup"
        private const val expName = "app_armor_service_toggle_popup_message"
        private const val title ="title"
        private const val body ="body"
        /**
         * Keys are case-sensitive, so these two must keep their capitalised spelling in the JSON.
         */
        private const val primaryCTA ="PrimaryCTA"
        private const val secondaryCTA ="SecondaryCTA"
    }
    data class ExpState(
        val title: String = "",
        val body: String = "",
        val primaryCTA: String = "",
        val secondaryCTA: String = ""
    )



    fun isFeatureEnabled() = OptimizelyHelper.isFeatureEnabled(expValName, getExpKey())
    fun getExpState(): ExpState{
        return try {
            // A null variable becomes an empty string, which JSONObject rejects with
            // JSONException, so an absent variable ends in the same fallback as malformed JSON.
            val jObject = JSONObject(getFeatureVariableJSON(dataVariable) ?: "")
            ExpState(
                title =jObject.getString(title),
                body =jObject.getString(body),
                primaryCTA =jObject.getString(primaryCTA),
                secondaryCTA =jObject.getString(secondaryCTA),
            )
        }catch (e:JSONException) {
            // getString also throws on any missing key, so one absent field empties all four texts
            // rather than keeping the ones found.
            ExpState()
        }
    }
}
