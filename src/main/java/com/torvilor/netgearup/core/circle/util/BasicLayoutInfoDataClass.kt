/*
 * Groups the views, display strings, a stripe-visibility flag and an image resource of one layout
 * into a single value.
 */
package com.torvilor.netgearup.core.circle.util

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The view, text and image fields are fixed at construction. The activity and the three
 * LinearLayout fields are mutable and default to null.
 */
data class BasicLayoutInfoDataClass(
        val tvHeader: TextView,
        val tvSubscriptionRequired: TextView,
        val tvHeaderBelowImage: TextView,
        val tvMessage: TextView,
        val tvBottomButton: TextView,
        val illustrationView: ImageView,
        val strHeader: String,
        val strSubscriptionRequired: String,
        val strHeaderBelowImage: String,
        val strMessage: String,
        val strBottomButton: String,
        val hideStripeLayout: Boolean,
        val illustrationImage: Int,
        var activity: Activity? = null,
        var llPremiumLayout: LinearLayout? = null,
        var llBasicLayout: LinearLayout? = null,
        var llHeaderStripe: LinearLayout? = null,
)
