/*
 * Holds whether the Wi-Fi restart wait-time feature is on and, when it is, the integer waitTime
 * variable read at construction.
 */
package com.torvilor.netgearup.core.utils

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper

class WiFiRestartWaitTimeExp(experiment: String) : OptimizelyExp(experiment) {
    var isFeatureEnabled: Boolean = OptimizelyHelper.isWiFiRestartWaitTimeEnabled()
    var waitTime: Int = 0

    init {
        if (isFeatureEnabled) {
            // A value of -1 becomes 0.
            waitTime = getFeatureVariableInteger("waitTime").takeIf { it != -1 } ?: 0
        }
    }
}
