/*
 * Reads the experiment's JSON feature variables and turns them into banner, support banner, promo
 * code and tile data for the armor screens. getExpState checks once whether the feature is
 * enabled, which also sends a triggered event, then passes that flag to each make function. When
 * the flag is false or the JSON fails to parse, each make function returns its data class with all
 * defaults. Banner title, body and cta are nested objects keyed by language code and resolved in
 * getBannerTextFields. Nothing is cached, so each getExpState call reads every variable again.
 */
package com.torvilor.nhora.armor.data.experiments

import com.google.gson.annotations.SerializedName
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import org.json.JSONException
import org.json.JSONObject

class AppArmorBannerTileExp : OptimizelyExp(expName) {


    companion object {
        const val TAG: String = "AppArmorBannerTileExp"
        const val expName: String = "app_armor_banner_tile"
        /**
         * Names of feature variables, not JSON keys; used as a value, TileText resolves to this
         * string because the data class of the same name has no companion object.
         */
        private const val promoCode = "PromoCode"
        private const val TileText = "TileText"
        /**
         * Keys read inside the variables' JSON text.
         */
        const val title = "title"
        const val body = "body"
        const val cta = "cta"
        const val tileText = "tileText"
        const val statusText = "statusText"
        const val subTitleText = "subTitleText"
        const val subTitleColorCode = "subTitleColorCode"
        const val statusTextColorCode = "statusTextColorCode"
        const val armor = "armor"
        const val armor_plus = "armor-plus"
        const val shouldDisplay = "shouldDisplay"
        const val colorCode = "colorCode"
        const val armorBannerText = "ArmorBannerText"
        const val armorSupportBannerText = "ArmorSupportBannerText"
        const val replacementKey = "replacementKey"
    }

    /**
     * The flag is read once so the triggered event is sent once per state; makePromoCode runs
     * twice, parsing the promo variable twice, and promoCodeExt carries the same values as a
     * JSONObject.
     */
    fun getExpState(): ExpState {
        val isFeatureEnabled = isFeatureEnabled()

        return ExpState(
            isFeatureEnabled = isFeatureEnabled,
            armorBannerData = makeArmorBanner(isFeatureEnabled),
            armorSupportBannerData = makeArmorSupportBanner(isFeatureEnabled),
            promoCode = makePromoCode(isFeatureEnabled),
            promoCodeExt = makePromoCode(isFeatureEnabled).toJson(),
            tileText = makeTileData(isFeatureEnabled)
        )
    }

    fun isFeatureEnabled(): Boolean {
        NtgrLog.log(TAG, "isFeatureEnabled is called")
        // The triggered event is sent on every call, before the enabled decision is read.
        ArmorHandlerImpl.getInstance().sendOptimizelyTriggeredEvent(
            expName,
            ArmorHandlerImpl.getInstance().optimizelyAttributes
        )
        val isFeatureEnabled =
            OptimizelyHelper.isFeatureEnabled(TAG, expKey)
        NtgrLog.log(TAG, "isFeatureEnabled() -> $isFeatureEnabled")

        return isFeatureEnabled
    }

    private fun makeArmorBanner(isFeatureEnabled: Boolean): ArmorBannerData {
        if (!isFeatureEnabled) {
            return ArmorBannerData()
        }

        return try {
            // A null variable becomes "", which JSONObject rejects with JSONException, so the
            // catch below returns the default banner.
            val jsonText = getFeatureVariableJSON(armorBannerText) ?: ""
            val jsonObject = JSONObject(jsonText)
            // getString and getBoolean throw when replacementKey or shouldDisplay is missing, so
            // the whole banner falls back to defaults; title, body and cta may be missing and then
            // stay "".
            ArmorBannerData(
                replacementKey = jsonObject.getString(replacementKey),
                shouldDisplay = jsonObject.getBoolean(shouldDisplay),
                title = getBannerTextFields(jsonObject, title),
                body = getBannerTextFields(jsonObject, body),
                cta = getBannerTextFields(jsonObject, cta)
            )
        } catch (jsonException: JSONException) {
            ArmorBannerData()
        }
    }

    private fun makeArmorSupportBanner(isFeatureEnabled: Boolean): ArmorSupportBannerData {
        if (!isFeatureEnabled) {
            return ArmorSupportBannerData()
        }

        return try {
            val jsonText = getFeatureVariableJSON(armorSupportBannerText) ?: ""
            val jsonObject = JSONObject(jsonText)
            // Positional arguments follow the constructor order: replacementKey, shouldDisplay,
            // title, body, cta.
            ArmorSupportBannerData(
                jsonObject.getString(replacementKey),
                jsonObject.getBoolean(shouldDisplay),
                getBannerTextFields(jsonObject, title),
                getBannerTextFields(jsonObject, body),
                getBannerTextFields(jsonObject, cta)
            )
        } catch (jsonException: JSONException) {
            ArmorSupportBannerData()
        }
    }

    private fun makePromoCode(isFeatureEnabled: Boolean): PromoCode {
        if (!isFeatureEnabled) {
            return PromoCode()
        }

        return try {
            val jsonText = getFeatureVariableJSON(promoCode) ?: ""
            val jsonObject = JSONObject(jsonText)
            // Both keys are required; if either is missing, both codes come back as "".
            PromoCode(
                jsonObject.getString(armor),
                jsonObject.getString(armor_plus)
            )
        } catch (jsonException: JSONException) {
            PromoCode()
        }
    }

    /**
     * Writes the same key names the promo variable is read with, so the object has the keys armor
     * and armor-plus.
     */
    private fun PromoCode.toJson(): JSONObject {
        return JSONObject().also {
            it.put(AppArmorBannerTileExp.armor, this.armor)
            it.put(armor_plus, this.armorPlus)
        }
    }

    private fun makeTileData(isFeatureEnabled: Boolean): TileText {
        if (!isFeatureEnabled) {
            return TileText()
        }

        return try {
            val jsonText = getFeatureVariableJSON(TileText) ?: ""
            val jsonObject = JSONObject(jsonText)
            // All seven fields are required, and one missing key gives a TileText with every field
            // at its default.
            TileText(
                jsonObject.getString(replacementKey),
                jsonObject.getBoolean(shouldDisplay),
                jsonObject.getString(tileText),
                jsonObject.getString(subTitleText),
                jsonObject.getString(statusText),
                jsonObject.getString(subTitleColorCode),
                jsonObject.getString(statusTextColorCode)
            )
        } catch (jsonException: JSONException) {
            TileText()
        }
    }

    /**
     * Description : get localized text for arbitrary jsonObject and key
     * @return String return localized text, or empty
     */
    private fun getBannerTextFields(jsonObject: JSONObject, key: String): String {
        // A nested object read with getString comes back as its JSON text and is parsed again
        // below; a missing key or "{}" means no text.
        val jsonValue = if (jsonObject.has(key)) jsonObject.getString(key) else ""
        val json = if (jsonValue.isNotEmpty() && jsonValue != "{}") JSONObject(jsonValue) else null
        NtgrLog.log(TAG, "getBannerTextTitle() json-> title")
        var title = ""
        if (json != null) {
            val devLang: String = UtilityMethods.getDeviceLanguageForCam()
            // The device language picks the key, for example "zh-Hant" gives "TW", while an
            // unlisted language such as "pt" gives "EN".
            val result: String = when (devLang) {
                "fr" -> "FR"
                "de" -> "DE"
                "it" -> "IT"
                "zh-Hant" -> "TW"
                "es" -> "ES"
                "ko" -> "KO"
                "ja" -> "JA"
                "zh-Hans" -> "CN"
                else -> "EN"
            }
            // There is no fallback to EN: if the chosen key is absent the result is "", and a
            // value that is not a JSON object makes the constructor above throw JSONException,
            // which the calling make function catches.
            title = json.optString(result, "")
        }
        return title
    }

    /**
     * All defaults, with shouldDisplay false, are what a disabled feature or unparsable variable
     * yields.
     */
    data class ArmorBannerData(
        val replacementKey: String = "",
        val shouldDisplay: Boolean = false,
        val title: String = "",
        val body: String = "",
        val cta: String = ""
    )

    data class ArmorSupportBannerData(
        val replacementKey: String = "",
        val shouldDisplay: Boolean = false,
        val title: String = "",
        val body: String = "",
        val cta: String = ""
    )

    data class PromoCode(
        val armor: String = "",
        @SerializedName(value = "armor-plus")
        val armorPlus: String = ""
    )

    data class TileText(
        val replacementKey: String = "",
        val shouldDisplay: Boolean = false,
        val tileText: String = "",
        val subTitleText: String = "",
        val statusText: String = "",
        val subTitleColorCode: String = "",
        val statusTextColorCode: String = ""
    )

    /**
     * promoCodeExt defaults to null, but getExpState always fills it.
     */
    data class ExpState(
        val isFeatureEnabled: Boolean = false,
        val armorBannerData: ArmorBannerData,
        val armorSupportBannerData: ArmorSupportBannerData,
        val promoCode: PromoCode,
        val promoCodeExt: JSONObject? = null,
        val tileText: TileText,
    )
}
