package com.torvilor.nhora.onboarding.cob.configurestatus

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp

/**
 * Seconds between two remote configuration status polls; 5 unless the experiment sets the
 * "pollingRate" variable.
 */
class PollingRateExp : OptimizelyExp(EXP_KEY) {
    val pollingRate: Int = getFeatureVariableInteger("pollingRate").takeIf { it > 0 } ?: DEFAULT_RATE

    companion object {
        private const val EXP_KEY = "app_cob_polling_rate"
        private const val DEFAULT_RATE = 5
    }
}
