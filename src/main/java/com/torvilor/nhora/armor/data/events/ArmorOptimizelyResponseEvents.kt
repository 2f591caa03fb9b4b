/*
 * Builds an analytics event named OptimizelyArmorResponseEvent whose payload is the caller's map.
 */
package com.torvilor.nhora.armor.data.events

import com.torvilor.nhora.analytics.Event

class ArmorOptimizelyResponseEvents(
    responseMap: HashMap<String, Any>
) : Event(
    name = "OptimizelyArmorResponseEvent",
    payload = responseMap
)
