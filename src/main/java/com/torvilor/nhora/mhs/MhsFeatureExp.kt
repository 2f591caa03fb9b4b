/*
 * Wraps the "app_mhs_feature" Optimizely experiment and reports whether the mobile hotspot feature
 * is enabled.
 */
package com.torvilor.nhora.mhs

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper

/**
 * MobileHotspot Feature flag management centralized logic
 */
class MhsFeatureExp : OptimizelyExp(expName) {

    companion object {
        private const val expName = "app_mhs_feature"
    }

    /**
     * Asks OptimizelyHelper using this experiment's expKey inherited from OptimizelyExp.
     */
    fun isFeatureEnabled(): Boolean {
        return OptimizelyHelper.isFeatureEnabled("Mobile hotspot optimizely feature", this.expKey)
    }
}
