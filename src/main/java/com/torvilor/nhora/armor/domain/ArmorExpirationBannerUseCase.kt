/*
 * Builds and shows the Armor expiration banner. getState returns a state only when native Armor
 * billing and the banner experiment feature are both enabled. setBannerFromState applies such a
 * state to a header view, swapping a placeholder in the body for the router's expiry date.
 * getBannerTextExt picks localized copy from a JSON object keyed by language enum names, falling
 * back to English.
 */
package com.torvilor.nhora.armor.domain

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl.ArmorBannerLanguages
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.view.ConnectedDeviceSecurityActivity
import com.torvilor.nhora.armor.data.ArmorDataProvider
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.getArmorExpiryDate
import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.localizedText
import org.json.JSONException
import org.json.JSONObject

/**
 * One shared hidden banner, every field at its default; callers must not rely on a fresh object
 * per call.
 */
val hiddenBanner = ArmorExpirationBannerState(
    AppArmorBannerTileExp.ArmorBannerData(),
    AppArmorBannerTileExp.ArmorSupportBannerData()
)

class ArmorExpirationBannerUseCase(
    private val dataProvider: ArmorDataProvider,
) {

    companion object {

        const val TAG = "ArmorExpirationBannerUseCase"

        @JvmStatic
        fun setBannerFromState(state: ArmorExpirationBannerState, activity: Activity?, desktopHeaderRoot: RelativeLayout?, textHeader: TextView?, llChildview: RelativeLayout?) {
            // Touches no view when the activity or root view is missing or the activity is
            // finishing, so a closing screen is left as it is.
            if (activity == null || desktopHeaderRoot == null || activity.isFinishing)
                return

            // A missing textHeader hides the root just as shouldDisplay being false does, so the
            // banner never shows without a view for its text.
            if (state.armorBannerData.shouldDisplay && (textHeader != null)) {
                desktopHeaderRoot.visibility = View.VISIBLE

                // With a replacementKey, every occurrence of it in the body is replaced by the
                // expiry date from the current router status model. For example, key "DATE" and
                // body "Ends DATE" give "Ends " followed by that date. An empty key leaves the
                // body as it is.
                val bannerText = if (state.armorBannerData.replacementKey.isNotEmpty()) {
                    val toReplaceStr = state.armorBannerData.replacementKey
                    val replaceStr = getArmorExpiryDate(NtgrEventManager.getRouterStatusModel())

                    state.armorBannerData.body.replace(toReplaceStr, replaceStr)
                } else {
                    state.armorBannerData.body
                }

                textHeader.localizedText =
                    LocalizedString.raw(
                        bannerText
                    )

                // Only ConnectedDeviceSecurityActivity hides its child view while the banner
                // shows. On other activities llChildview is never changed, and a hidden banner
                // never restores it.
                if (activity is ConnectedDeviceSecurityActivity) {
                    llChildview?.let {
                        llChildview.visibility = View.GONE
                    }
                }
            } else {
                desktopHeaderRoot.visibility = View.GONE
            }
        }

        @Throws(JSONException::class)
        fun getBannerTextExt(variableJSON: String): String {
            // Empty input and "{}" return "" without parsing. Any other malformed JSON throws
            // JSONException to the caller.
            if (variableJSON.isEmpty() || variableJSON == "{}") return ""

            val bannerJSON = JSONObject(variableJSON)
            val languageMap = mapOf(
                "en" to ArmorBannerLanguages.EN,
                "zh-Hant" to ArmorBannerLanguages.TW,
                "it" to ArmorBannerLanguages.IT,
                "ko" to ArmorBannerLanguages.KO,
                "es" to ArmorBannerLanguages.ES,
                "ja" to ArmorBannerLanguages.JA,
                "fr" to ArmorBannerLanguages.FR,
                "zh-Hans" to ArmorBannerLanguages.CN,
                "de" to ArmorBannerLanguages.DE,
            )
            // Codes missing from languageMap, for example "pt", fall back to EN on the next line.
            val langCode = UtilityMethods.getDeviceLanguageForCam()

            // Default to English when the device language has no banner copy
            val currentLanguage = languageMap[langCode] ?: ArmorBannerLanguages.EN

            // The JSON keys are the enum constant names, not the device codes: "zh-Hant" is looked
            // up as "TW". A missing or empty entry is retried with the EN key, and if that is also
            // absent the result is "".
            var bannerText = bannerJSON.optString(currentLanguage.name)
            if (bannerText.isNullOrEmpty()) {
                NtgrLog.log(TAG, "getBannerTextExt() particular language copy isn't available. Falling back to English copy")
                bannerText = bannerJSON.optString(ArmorBannerLanguages.EN.name, "")
            }

            NtgrLog.log(TAG, "getBannerTextExt() language=$langCode, armorDiscountBanner=${currentLanguage.name} -> $bannerText")

            return bannerText
        }

    }

    // Returns null when native billing is off or the experiment feature is disabled. Otherwise it
    // returns a new state wrapping the feature's current banner and support-banner data.
    fun getState(): ArmorExpirationBannerState? {
        if (!dataProvider.isNativeArmorBillingEnabled) {
            return null
        }

        val feature = ArmorHandlerImpl.getInstance().appArmorBannerTileExp

        NtgrLog.log(TAG, "getState: isFeatureEnabled: ${feature.isFeatureEnabled} isHwBundle: ${ArmorHandlerImpl.getInstance().isHwBundle}")

        return if (feature.isFeatureEnabled) {
            ArmorExpirationBannerState(feature.armorBannerData, feature.armorSupportBannerData)
        } else null
    }

}
