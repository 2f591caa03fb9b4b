/*
 * Reads an Optimizely feature flag and, when it is on, builds upgrade banner data from a JSON
 * feature variable, with each text chosen by the device language. getExpState reads the flag once
 * and passes it to makeArmorPlusUpgradeBanner, so the flag and the banner data always agree. The
 * title, body and cta entries are read as strings and parsed again as per-language objects by
 * getBannerTextFields.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.experiments

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import org.json.JSONException
import org.json.JSONObject

class ShowArmorPlusUpgradeBannerExp : OptimizelyExp(expName) {

    data class ExpState(
        val isFeatureEnabled: Boolean = false,
        val armorPlusUpgradeBannerData: ArmorPlusUpgradeBannerData
    )

    data class ArmorPlusUpgradeBannerData(
        val replacementKey: String = "",
        val shouldDisplay: Boolean = false,
        val title: String = "",
        val body: String = "",
        val cta: String = ""
    )

    fun getExpState(): ExpState {
        val isFeatureEnabled = isFeatureEnabled()
        return ExpState(
            isFeatureEnabled = isFeatureEnabled,
            armorPlusUpgradeBannerData = makeArmorPlusUpgradeBanner(isFeatureEnabled)
        )
    }

    fun isFeatureEnabled(): Boolean {
        NtgrLog.log("ArmorPlusUpgradeBannerExp", "isFeatureEnabled is called")
        val isFeatureEnabled: Boolean =
            OptimizelyHelper.isFeatureEnabled("ArmorPlusUpgradeBannerExp", expKey)

        NtgrLog.log(TAG, "isFeatureEnabled() -> " + isFeatureEnabled)

        return isFeatureEnabled
    }

    /*
    The [armorPlusBannerText] feature variable is a JSON object holding
    [replacementKey], [shouldDisplay] and, for [title], [body] and [cta],
    an object of texts keyed by language code ("EN", "JA", ...).
     */


    private fun makeArmorPlusUpgradeBanner(isFeatureEnabled: Boolean): ArmorPlusUpgradeBannerData {
        // When the flag is off, the feature variable is never read and every field keeps its
        // default.
        if (!isFeatureEnabled) return ArmorPlusUpgradeBannerData()
        try {
            // A missing variable becomes "", which JSONObject rejects with JSONException, so it
            // ends in the same fallback as malformed JSON.
            val json: String = getFeatureVariableJSON(armorPlusBannerText) ?: ""
            val triggerJson = JSONObject(json)
            // Inside its own initializer the local name is not yet in scope, so the key here is
            // the companion constant. Both replacementKey and shouldDisplay are required: if
            // either is absent, the whole banner falls back to defaults even when its texts are
            // present.
            val replacementKey = triggerJson.getString(replacementKey)
            val shouldDisplay = triggerJson.getBoolean(shouldDisplay)
            val title: String? = getBannerTextFields(triggerJson, title)
            val body: String? = getBannerTextFields(triggerJson, body)
            val cta: String? = getBannerTextFields(triggerJson, cta)
            return ArmorPlusUpgradeBannerData(
                replacementKey = replacementKey,
                shouldDisplay = shouldDisplay,
                title = title ?: "",
                body = body ?: "",
                cta = cta ?: ""
            )
        } catch (_: JSONException) {
            // Malformed JSON falls back to empty banner data
        }
        return ArmorPlusUpgradeBannerData()
    }

    @Throws(JSONException::class)
    private fun getBannerTextFields(triggerJson: JSONObject, key: String?): String? {
        // An absent key, an empty value or "{}" yields null, which the caller turns into "".
        val value = if (triggerJson.has(key)) (triggerJson.getString(key) ?: "") else ""
        val json = if (value.isNotEmpty() && value != "{}") JSONObject(value) else null

        NtgrLog.log(TAG, "getBannerTextTitle() json-> $title")

        return json?.run {
            val screenLanguage = UtilityMethods.getDeviceLanguageForCam()
            // The return inside run exits getBannerTextFields directly. For example, "zh-Hant"
            // reads the "TW" entry, an unlisted language such as "pt" reads "EN", and a missing
            // entry gives "".
            return when(screenLanguage) {
                "en" -> optString("EN", "")
                "zh-Hant" -> optString("TW", "")
                "zh-Hans" -> optString("CN", "")
                "ko" -> optString("KO", "")
                "ja" -> optString("JA", "")
                "fr" -> optString("FR", "")
                "es" -> optString("ES", "")
                "it" -> optString("IT", "")
                "de" -> optString("DE", "")
                else -> optString("EN", "")
            }
        }
    }

    /**
     * These names are the experiment name and the JSON keys used in the parsing above.
     */
    companion object {
        const val TAG = "ShowArmorPlusUpgradeBannerExp"
        const val expName= "show_armor_plus_upgrade_banner"
        const val armorPlusBannerText = "ArmorPlusBannerText"

        const val shouldDisplay = "shouldDisplay"
        const val replacementKey = "replacementKey"
        const val title = "title"
        const val body = "body"
        const val cta = "cta"


    }

}
