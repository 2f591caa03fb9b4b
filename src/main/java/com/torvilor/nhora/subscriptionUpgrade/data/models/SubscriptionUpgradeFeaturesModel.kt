/*
 * Pairs a drawable resource id with text describing one feature.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.models

import androidx.annotation.DrawableRes

data class SubscriptionUpgradeFeaturesModel(
    @DrawableRes val featureIcon : Int,
    val featureText : String
)
