/*
 * Reads one JSON feature variable from this Optimizely experiment and parses it two ways: into a
 * list of cancellation reasons, or into a set of offer texts. Each read parses the variable again.
 * A missing variable or key ends in an empty result instead of an exception.
 */
package com.torvilor.nhora.arincentive.cancelSubscription

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import org.json.JSONException
import org.json.JSONObject

class ArmorSubscriptionARCancellationFeatureExp : OptimizelyExp(expName) {
    companion object {
        private const val expName = "app_armorsubscription_ar_cancellation"
        private const val valueExtractionKey = "CouponCode_Pricing"
        private const val cancelReasons = "cancelReasons"
        const val idOtherReason = "other_reason"

        const val idOtherReasonValue = 0

        private const val futurePrice = "futurePrice"
        private const val futurePriceText = "futurePriceText"
        private const val couponCode="couponCode"
        private const val couponCodeText = "couponCodeText"
        private const val contentText = "contentText"
    }

    fun isFeatureEnabled(): Boolean {
        return OptimizelyHelper.isFeatureEnabled("Armor subscription ar cancellation feature", getExpKey())
    }

    fun getCancelReasons(): List<CancelReason> {
        try{
        // A null variable becomes "", which JSONObject rejects with JSONException, so an absent
        // config returns the empty list below.
        val json = JSONObject(getFeatureVariableJSON(valueExtractionKey) ?: "")
            // The anonymous TypeToken subclass keeps the generic List<CancelReason> type, so Gson
            // builds CancelReason elements.
            val listType = object : TypeToken<List<CancelReason>>() {}.type
            return Gson().fromJson<List<CancelReason>>(json.getString(cancelReasons), listType)
        }catch (e: JSONException){
            // missing or malformed variable: fall back to no reasons
        }
        return emptyList()
    }


    fun getOfferData() : OfferData{
        try {
            JSONObject(getFeatureVariableJSON(valueExtractionKey) ?: "").run {
                // getString throws on any missing key, so one absent field discards all five and
                // falls through to the default OfferData.
                return OfferData(
                    futurePrice = getString(futurePrice),
                    futurePriceText = getString(futurePriceText),
                    couponCode = getString(couponCode),
                    couponCodeText = getString(couponCodeText),
                    contentText = getString(contentText)
                )
            }
        }catch (e: JSONException){
            return OfferData()
        }
    }

    /**
     * All parameters have defaults, so Kotlin generates a no-arg constructor, and fields absent
     * from the JSON stay "".
     */
    data class CancelReason(
        val reasonId: String = "",
        val value: String = "",
    )

    data class OfferData(
        val futurePrice: String = "",
        val futurePriceText: String ="",
        val couponCode: String="",
        val couponCodeText : String ="",
        val contentText: String=""
    )
}
