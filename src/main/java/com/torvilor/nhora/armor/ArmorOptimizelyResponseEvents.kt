/*
 * Wraps a ready-made response map as an analytics event named OptimizelyArmorResponseEvent.
 */
package com.torvilor.nhora.armor

import com.torvilor.nhora.analytics.Event

import java.util.HashMap

class ArmorOptimizelyResponseEvents(responseMap:HashMap<String, Any>):Event("OptimizelyArmorResponseEvent",responseMap)
