/*
 * Builds an analytics event named OptimizelyArmorTriggeredEvent whose properties are the feature
 * name, source details and the Armor subscription's expiry, auto-renew, status and cost.
 */
package com.torvilor.nhora.armor

import com.torvilor.nhora.analytics.Event

class ArmorOptimizelyTriggeredEvents(featureName:String,sourceOfTruth:String,source:String, armorDaysToExpiry:Int,armorAutoRenewal:Boolean,armorSubscriptionStatus:String,armorSubscriptionCost:String)
    :Event("OptimizelyArmorTriggeredEvent",
        {
            put("OptimizelyFeatureName", featureName)
            put("SourceOfTruth", sourceOfTruth)
            put("Source", source)
            /**
             * Days to expiry and auto-renew go in as Int and Boolean; all other values stay
             * strings.
             */
            put("ArmorDaysToExpiry", armorDaysToExpiry)
            put("ArmorAutoRenew", armorAutoRenewal)
            put("ArmorSubscriptionStatus", armorSubscriptionStatus)
            put("ArmorSubscriptionCost", armorSubscriptionCost)
        })
