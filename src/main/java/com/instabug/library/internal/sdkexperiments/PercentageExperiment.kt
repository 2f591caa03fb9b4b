/*
 * Persists a percentage feature, updates it from the config's percentage (0.0 when the key is
 * absent) and resolves to the factory's experiment object when enabled, falling back to the
 * default when disabled or when createExperiment returns null.
 */
package com.instabug.library.internal.sdkexperiments

import com.instabug.library.internal.sharedpreferences.corePercentagePref
import com.instabug.library.percentagefeatures.resolvePercentages
import org.json.JSONObject

internal abstract class PercentageExperiment(
    prefKey: String,
    private val configKey: String,
    private val factory: ExperimentFactory
) : ExperimentConfigurable {

    private var expConfig by corePercentagePref(prefKey)


    override fun applyConfigs(configs: JSONObject) {
        val percentage = configs.optDouble(configKey, 0.0)
        // When the stored feature is null, null is written back and no percentage is applied.
        expConfig = expConfig?.apply { resolvePercentages(percentage) }
    }

    override fun resolveValue(): Any {
        return if (expConfig?.isEnabled == true) factory.createExperiment()
            ?: factory.createDefault() else factory.createDefault()
    }

}
