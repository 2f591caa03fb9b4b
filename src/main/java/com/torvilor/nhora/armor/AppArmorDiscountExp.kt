/*
 * Reads the App Armor discount experiment's feature flag and variables from Optimizely and bundles
 * them into one ExpState snapshot. getExpState first checks the flag, which also sends a triggered
 * event, and then reads the promo code, promo banner, coupon extension and Armor Plus banner in
 * that order. The promo code and promo banner readers keep their last result in companion fields
 * and pass it to updateValue together with the freshly read variable. Both banner readers pick a
 * localized variable or JSON key from the device language and fall back to a generic or English
 * copy when the localized one is empty.
 */
package com.torvilor.nhora.armor

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl.ArmorBannerLanguages
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import org.json.JSONObject

/**
 * Optimizely experiment class for handling promotional codes, banners,
 * and localized text for App Armor discounts.
 */
class AppArmorDiscountExp : OptimizelyExp(expName) {

    /**
     * promoCode and promoBanner live in the companion, so every instance reads and overwrites the
     * same two values.
     */
    companion object expObject {
        const val expName = "app_armordiscount"
        const val TAG = "AppArmorDiscountExp"

        private const val APP_ARMOR_DISCOUNT_PROMOCODE = "PromoCode"
        private const val APP_ARMOR_DISCOUNT_PROMOBANNER = "PromoBanner"
        private const val APP_ARMOR_DISCOUNT_PROMOBANNER_CN = APP_ARMOR_DISCOUNT_PROMOBANNER + "_CN"
        private const val APP_ARMOR_DISCOUNT_PROMOBANNER_TW = APP_ARMOR_DISCOUNT_PROMOBANNER + "_TW"
        /**
         * Only a prefix: getPromoBanner appends the uppercased device language code to it for
         * languages without their own constant.
         */
        private const val APP_ARMOR_DISCOUNT_PROMOBANNER_OTHERS = APP_ARMOR_DISCOUNT_PROMOBANNER + "_"
        private const val APP_ARMOR_DISCOUNT_PROMOBANNER_ARMOR_PLUS = "PromoBannerArmorPlus"
        private const val APP_ARMOR_DISCOUNT_COUPON_CODE_EXT = "couponCodeExt"

        var promoCode = ""
        var promoBanner = ""
    }

    fun getExpState(routerStatusModel: RouterStatusModel): ExpState {
        return ExpState(
            isFeatureEnabled = isFeatureEnabled(routerStatusModel),
            promoCodeVal = getPromoCode(),
            promoBannerVal = getPromoBanner(),
            couponCodeExt = getCouponCodeExt(),
            promoBannerArmorPlus = getPromoBannerArmorPlus(getFeatureVariableJSON(APP_ARMOR_DISCOUNT_PROMOBANNER_ARMOR_PLUS) ?: "")
        )
    }

    private fun isFeatureEnabled(model: RouterStatusModel): Boolean {
        NtgrLog.log(TAG, "isFeatureEnabled is called")
        // The triggered event is sent on every flag check, which means once per getExpState call.
        ArmorHandlerImpl.getInstance().sendOptimizelyTriggeredEvent(expName, ArmorHandlerImpl.getInstance().getOptimizelyAttributes())
        return OptimizelyHelper.isFeatureEnabled("App Armor discount", expKey).also {
            NtgrLog.log(TAG, "isFeatureEnabled() -> $it")
        }
    }

    private fun getPromoCode(): String {
        // The previous companion value is passed as the second argument, so what is kept depends
        // on updateValue.
        promoCode = updateValue(getFeatureVariableString(APP_ARMOR_DISCOUNT_PROMOCODE), promoCode)
        return promoCode.also { NtgrLog.log(TAG, "getPromoCode() -> $it") }
    }

    private fun getCouponCodeExt(): JSONObject? {
        val couponCodeExtension = getFeatureVariableJSON(APP_ARMOR_DISCOUNT_COUPON_CODE_EXT) ?: ""
        // An empty string or the literal "{}" both give null rather than an empty JSONObject.
        return if (couponCodeExtension.isNotEmpty() && couponCodeExtension != "{}") {
            JSONObject(couponCodeExtension)
        } else {
            null
        }.also { NtgrLog.log(TAG, "getCouponCodeExt() -> $it") }
    }

    private fun getPromoBanner(): String {
        // language is only used in the log line below and does not affect the chosen key.
        var language: String
        val bannerKey = when (UtilityMethods.getDeviceLanguageForCam()) {
            "zh-Hans" -> {
                language = "zh-Hans"
                APP_ARMOR_DISCOUNT_PROMOBANNER_CN
            }
            "zh-Hant" -> {
                language = "zh-Hant"
                APP_ARMOR_DISCOUNT_PROMOBANNER_TW
            }
            "en" -> {
                language = "en"
                APP_ARMOR_DISCOUNT_PROMOBANNER
            }
            else -> {
                language = "others"
                // For example, a device language of "pt" gives the key "PromoBanner_PT".
                APP_ARMOR_DISCOUNT_PROMOBANNER_OTHERS + UtilityMethods.getDeviceLanguageForCam().uppercase()
            }
        }

        promoBanner = updateValue(getFeatureVariableString(bannerKey), promoBanner)
        // If the localized variable yields an empty banner, the generic "PromoBanner" variable is
        // tried. For "en" this reads the same key a second time.
        if (promoBanner.isEmpty()) {
            promoBanner = updateValue(getFeatureVariableString(APP_ARMOR_DISCOUNT_PROMOBANNER), promoBanner)
        }
        return promoBanner.also { NtgrLog.log(TAG, "getPromoBanner() $language -> $it") }
    }

    fun getPromoBannerArmorPlus(variableJSON: String): String {
        // Uses the same empty-or-"{}" rule as getCouponCodeExt, and with no JSON the method
        // returns "" without checking the language.
        val bannerJson = if (variableJSON.isNotEmpty() && variableJSON != "{}") JSONObject(variableJSON) else null
        NtgrLog.log(TAG, "getPromoBannerArmorPlus() json-> $bannerJson")
        var result = ""

        if (bannerJson != null) {
            val language: String
            val bannerKey: String

            // Each case maps the device language to an ArmorBannerLanguages enum name, which is
            // used as the key inside the JSON.
            when (UtilityMethods.getDeviceLanguageForCam()) {
                "zh-Hans" -> {
                    language = "zh-Hans"
                    bannerKey = ArmorBannerLanguages.CN.name
                }
                "zh-Hant" -> {
                    language = "zh-Hant"
                    bannerKey = ArmorBannerLanguages.TW.name
                }
                "en" -> {
                    language = "en"
                    bannerKey = ArmorBannerLanguages.EN.name
                }
                "fr" -> {
                    language = "fr"
                    bannerKey = ArmorBannerLanguages.FR.name
                }
                "it" -> {
                    language = "it"
                    bannerKey = ArmorBannerLanguages.IT.name
                }
                "de" -> {
                    language = "de"
                    bannerKey = ArmorBannerLanguages.DE.name
                }
                "ko" -> {
                    language = "ko"
                    bannerKey = ArmorBannerLanguages.KO.name
                }
                "ja" -> {
                    language = "ja"
                    bannerKey = ArmorBannerLanguages.JA.name
                }
                "es" -> {
                    language = "es"
                    bannerKey = ArmorBannerLanguages.ES.name
                }
                else -> {
                    // Languages without their own entry use the EN key and are logged as "en".
                    language = "en"
                    bannerKey = ArmorBannerLanguages.EN.name
                }
            }

            // has() is checked first because getString throws when the key is absent. A missing
            // key therefore gives "" instead.
            result = if (bannerJson.has(bannerKey)) {
                bannerJson.getString(bannerKey)
            } else {
                ""
            }

            // The English copy is tried whenever the localized text is missing or empty. When the
            // key was already EN, this repeats the same lookup.
            if (result.isEmpty()) {
                NtgrLog.log(TAG, "getPromoBannerArmorPlus() particular language copy isn't available in optz. so falling back to english copy")
                val englishCopy = if (bannerJson.has(ArmorBannerLanguages.EN.name)) {
                    bannerJson.getString(ArmorBannerLanguages.EN.name)
                } else {
                    ""
                }
                result = updateValue(englishCopy, result)
            }

            NtgrLog.log(TAG, "getPromoBannerArmorPlus() language=$language , armorDiscountBanner=$bannerKey -> $result")
        }
        // The result is "" when the JSON was absent or neither the localized nor the English key
        // held any text.
        return result
    }

    /**
     * promoBannerArmorPlus is nullable with a null default, but getExpState always passes a
     * String, so it is never null there.
     */
    data class ExpState(
        val isFeatureEnabled: Boolean = false,
        val promoCodeVal: String = "",
        val promoBannerVal: String = "",
        val couponCodeExt: JSONObject? = null,
        val promoBannerArmorPlus: String? = null
    )
}
