/*
 * Builds the OptimizelyArmorTriggeredEvent from seven caller-supplied values, each under its own
 * payload key; nothing is read from app state.
 */
package com.torvilor.nhora.armor.data.events

import com.torvilor.nhora.analytics.Event

/**
 * Some keys differ from their parameters: featureName goes under OptimizelyFeatureName and
 * armorAutoRenewal under ArmorAutoRenew.
 */
class ArmorOptimizelyTriggeredEvents(
    featureName: String,
    sourceOfTruth: String,
    source: String,
    armorDaysToExpiry: Int,
    armorAutoRenewal: String,
    armorSubscriptionStatus: String,
    armorSubscriptionCost: String,
) : Event(
    name = "OptimizelyArmorTriggeredEvent",
    payload = {
        put("OptimizelyFeatureName", featureName)
        put("SourceOfTruth", sourceOfTruth)
        put("Source", source)
        put("ArmorDaysToExpiry", armorDaysToExpiry)
        put("ArmorAutoRenew", armorAutoRenewal)
        put("ArmorSubscriptionStatus", armorSubscriptionStatus)
        put("ArmorSubscriptionCost", armorSubscriptionCost)
    }
)
