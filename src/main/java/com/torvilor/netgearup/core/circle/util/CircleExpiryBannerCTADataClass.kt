/*
 * Gathers, in one value, what an expiry-banner call-to-action uses: host activity, router status,
 * navigation and billing handlers, the banner's layout and text view, a billing source string and
 * a circle helper.
 */
package com.torvilor.netgearup.core.circle.util

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel

/**
 * All eight properties are non-null read-only references, and the generated equals, hashCode,
 * toString and copy cover every one of them.
 */
data class CircleExpiryBannerCTADataClass(
    val activity:Activity,
    val routerStatusModel : RouterStatusModel,
    val navController: NavController,
    val billingSdkHandler: BillingSdkHandler,
    val rlExpiryBanner: RelativeLayout,
    val tvBanner: TextView,
    val billingSource: String,
    val circleHelper: CircleHelper
)
