/*
 * Bundles an Optimizely feature check for the "app cognito timeout feature" with the integer
 * "timeout" variable into one ExpState snapshot. The snapshot is rebuilt on every read of
 * expState.
 */
package com.torvilor.nhora.cam

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper

class AppCognitoTimeOutExp : OptimizelyExp(expName) {

    companion object {
        const val expName = "app_cognito"
        const val TAG = "AppCognitoTimeOutExp"
        private const val TIMEOUT = "timeout"
    }

    /**
     * Each read queries both the flag and the variable again and logs the flag lookup, so nothing
     * is cached between reads.
     */
    val expState: ExpState
        get() = ExpState(isFeatureEnabled(), getFeatureVariableInteger(TIMEOUT))

    private fun isFeatureEnabled(): Boolean {
        NtgrLog.log(TAG, "isFeatureEnabled is called")
        return (OptimizelyHelper.isFeatureEnabled(
            "app cognito timeout feature",
            expKey
        )).also { isEnabled ->
            NtgrLog.log(TAG, "isFeatureEnabled() -> $isEnabled")
        }
    }

    /**
     * expState always fills both fields, so the defaults apply only when ExpState is built
     * elsewhere.
     */
    data class ExpState(
        val isFeatureEnabled: Boolean = false,
        val timeout: Int = 0
    )
}
