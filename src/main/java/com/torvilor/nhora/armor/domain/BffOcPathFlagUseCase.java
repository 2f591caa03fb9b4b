/*
 * Answers whether the BFF OC path feature flag is enabled by asking OptimizelyHelper, holding no
 * state and needing no dependencies.
 */
package com.torvilor.nhora.armor.domain;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyFeatureEnum;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class BffOcPathFlagUseCase {
    public static final int $stable = 0;

    @Inject
    public BffOcPathFlagUseCase() {
    }

    /**
     * The flag is read on every call, never cached here.
     */
    public final boolean invoke() {
        return OptimizelyHelper.isFeatureEnabled(
                "App BFF OC Path Feature Flag",
                OptimizelyFeatureEnum.APP_BFF_OC_PATH_FEATURE_FLAG.getFeatureName()
        );
    }
}
