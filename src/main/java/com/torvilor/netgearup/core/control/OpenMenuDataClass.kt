/*
 * Holds the values passed together when opening a menu, including the host Activity, serial and
 * category strings, promo codes and optional JSON promo payloads.
 */
package com.torvilor.netgearup.core.control

import android.app.Activity
import org.json.JSONObject

data class OpenMenuDataClass @JvmOverloads constructor(
    val seeOffers: Boolean,
    val activity: Activity,
    val serialNo: String,
    val categoryId: String,
    val promoCode: String,
    val monthlyPromo: String,
    val multiPromoCodeJson: JSONObject?,
    val fromExpiryBanner: Boolean,
    /** Optional extended promo code payload. */
    val promoCodeExt: JSONObject? = null
)
