/*
 * Wraps one experiment registered with the superclass under a fixed name, and answers on each read
 * whether its traffic-meter-over-remote feature is enabled.
 */
package com.torvilor.nhora.trafficmeter

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper

class AllowTrafficMeterOverRemoteFeatureExp : OptimizelyExp(expName) {
    companion object {
        private const val expName = "app_allowtrafficmeteroverremote"
    }

    val isFeatureEnabled: Boolean
        get() = OptimizelyHelper.isFeatureEnabled("Allow traffic meter over remote feature",expKey)
}
