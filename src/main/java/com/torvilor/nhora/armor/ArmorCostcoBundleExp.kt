/*
 * Turns an Optimizely experiment into plain value objects: a feature flag plus two JSON feature
 * variables, one for a promo banner and one for a tile. Each read of expState calls
 * isFeatureEnabled, which logs and sends a triggered event before checking the flag, then parses
 * both variables again. A parse failure or a missing required key yields the default object, whose
 * shouldDisplay is false and whose strings are empty. The Armor Plus banner text is picked from a
 * nested per-language JSON map, using the English entry when the device language has no text.
 */
package com.torvilor.nhora.armor

import android.text.TextUtils
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import org.json.JSONException
import org.json.JSONObject

class ArmorCostcoBundleExp: OptimizelyExp(expName) {

    /**
     * expName is passed to the superclass and to the triggered event. promoBanner and tile name
     * the feature variables, and the other keys are read from those variables' JSON, with
     * shouldDisplay shared by both.
     */
    companion object {
        const val expName = "app_armor_costco_banner_365"
        private const val promoBanner = "PromoBanner"
        private const val tile = "TileText"
        const val shouldDisplay = "shouldDisplay"
        const val bannerText = "bannerText"

        const val couponCode = "couponCode"
        const val couponCodeExt = "couponCodeExt"


        private const val colorCode = "colorCode"

        private const val remainingDaysText = "remainingDaysText"
        private const val tileText = "tileText"



        const val expiryDateReplacement = "@EXPIRYDATE"
        const val remainingDaysReplacement = "@REMAININGDAYS"

        const val bannerTextArmorPlus = "bannerTextArmorPlus"
    }

    data class ExpState(
        val isFeatureEnabled: Boolean = false,
        val promoBanner: PromoBanner = PromoBanner(),
        val tile: Tile = Tile(),
    )

    data class PromoBanner(
        val shouldDisplay: Boolean = false,
        val bannerText: String = "",
        val bannerTextArmorPlus: String = "",

        val couponCode: String = "",
        val couponCodeExt: JSONObject? = null,
    )

    data class Tile(
        val shouldDisplay: Boolean = false,
        val tileText: String = "",
        val remainingDaysText: String = "",
        val colorCode: String = "",
    )

    /**
     * This is computed on every access, so each read sends another triggered event and reparses
     * both variables.
     */
    val expState: ExpState
        get() = ExpState(
            isFeatureEnabled = isFeatureEnabled(),
            promoBanner = makePromoBanner(),
            tile = makeTile()
        )

    fun isFeatureEnabled(): Boolean {
        NtgrLog.log("ArmorCostcoBundleExp","isFeatureEnabled is called")
        // The event is sent on every call, before the flag is checked and whether or not the
        // feature turns out to be on.
        ArmorHandlerImpl.getInstance().sendOptimizelyTriggeredEvent(
            expName,
            ArmorHandlerImpl.getInstance().optimizelyAttributes
        )
        return OptimizelyHelper.isFeatureEnabled("Armor Costco bundle", expKey)
    }

    private fun makePromoBanner(): PromoBanner {
        return try {
            val optimizelyJson: String? = getFeatureVariableJSON(promoBanner)
            // A null variable becomes "", which JSONObject rejects with a JSONException, so the
            // catch below returns the defaults.
            val obj: JSONObject = JSONObject(optimizelyJson ?: "")
            // All four getBoolean/getString keys are required, and a missing one throws.
            // couponCodeExt is optional, and a JSONException from getBannerTextArmorPlus also ends
            // up in the catch.
            PromoBanner(
                shouldDisplay = obj.getBoolean(shouldDisplay),
                bannerText = obj.getString(bannerText),
                bannerTextArmorPlus = getBannerTextArmorPlus(obj),
                couponCode = obj.getString(couponCode),
                couponCodeExt = if(obj.has(couponCodeExt))  obj.getJSONObject(couponCodeExt) else null
            )
        } catch (e: org.json.JSONException) {
            // The result is all-or-nothing: a single bad field discards the whole banner.
            PromoBanner()
        }
    }

    private fun makeTile(): Tile {
        return try {
            val optimizelyJson: String? = getFeatureVariableJSON(tile)
            val obj: JSONObject = JSONObject(optimizelyJson ?: "")
            // shouldDisplay, tileText, remainingDaysText and colorCode must all be present, or the
            // catch returns Tile().
            Tile(
                shouldDisplay = obj.getBoolean(shouldDisplay),
                tileText = obj.getString(tileText),
                remainingDaysText = obj.getString(remainingDaysText),
                colorCode = obj.getString(colorCode),
            )
        } catch (e: org.json.JSONException) {
            Tile()
        }
    }

    /**
     * The bannerTextArmorPlus value is a string holding a JSON object keyed by enum names such as
     * "EN". For example, with device language "de" and {"EN":"Save","DE":""}, the DE text is
     * empty, so the EN text "Save" goes to updateValue together with the empty localized text.
     */
    @Throws(JSONException::class)
    fun getBannerTextArmorPlus(responseJson: JSONObject): String
    {
        val armorPlusBanner: String = if(responseJson.has(bannerTextArmorPlus)) responseJson.getString(
            bannerTextArmorPlus) else ""
        // An absent key, "" or "{}" gives null, so the method returns "". A value that is not
        // valid JSON throws a JSONException to the caller.
        var languageJSONObject: JSONObject? = if (armorPlusBanner.isNotEmpty() && armorPlusBanner != "{}") {
            JSONObject(armorPlusBanner)
        } else {
            null
        }

        NtgrLog.log("AppArmorDiscountExp","getBannerTextArmorPlus() json-> "+languageJSONObject)

        var finalBanner = ""
        if (languageJSONObject != null) {
            var language: String
            var armorDiscountBanner: String
            // zh-Hans maps to CN and zh-Hant to TW, and any language code not listed is treated as
            // English.
            when (UtilityMethods.getDeviceLanguageForCam()) {
                "en" -> {
                    language = "en"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.EN.name
                }

                "zh-Hans" -> {
                    language = "zh-Hans"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.CN.name
                }


                "zh-Hant" -> {
                    language = "zh-Hant"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.TW.name
                }

                "de" -> {
                    language = "de"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.DE.name
                }

                "es" -> {
                    language = "es"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.ES.name
                }

                "fr" -> {
                    language = "fr"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.FR.name
                }

                "it" -> {
                    language = "it"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.IT.name
                }

                "ja" -> {
                    language = "ja"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.JA.name
                }

                "ko" -> {
                    language = "ko"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.KO.name
                }

                else -> {
                    language = "en"
                    armorDiscountBanner = ArmorHandlerImpl.ArmorBannerLanguages.EN.name
                }
            }

            var particularLanguageCopyAvailable = true
            val particularLanguageText: String =
                if (languageJSONObject.has(armorDiscountBanner)) languageJSONObject.getString(
                    armorDiscountBanner
                ) else ""

            // TextUtils.isEmpty treats a missing key and an empty value alike as no copy for this
            // language.
            if (TextUtils.isEmpty(particularLanguageText)) {
                particularLanguageCopyAvailable = false
            }
            if (!particularLanguageCopyAvailable) {
                NtgrLog.log(
                    "AppArmorDiscountExp",
                    "getBannerTextArmorPlus() particular language copy isn't available in optz. so falling back to english copy"
                )

                // If the EN entry is also missing, this is "" as well.
                val fallbackDefaultEng: String =
                    if (languageJSONObject.has(ArmorHandlerImpl.ArmorBannerLanguages.EN.name)) languageJSONObject.getString(
                        ArmorHandlerImpl.ArmorBannerLanguages.EN.name
                    ) else ""
                finalBanner = updateValue(fallbackDefaultEng, particularLanguageText)
            }
            else{
                finalBanner = particularLanguageText
            }

            NtgrLog.log("AppArmorDiscountExp",
                "getBannerTextArmorPlus() language=$language , armorDiscountBanner=$armorDiscountBanner -> $finalBanner"
            )
        }
        return finalBanner
    }
}
