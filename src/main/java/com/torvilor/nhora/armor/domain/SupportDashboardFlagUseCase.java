/*
 * Reports whether the security-dashboard feature is switched on by asking the Optimizely helper
 * about the feature name held in the dashboard enum entry; the class keeps no state and its
 * injectable constructor takes nothing.
 */
package com.torvilor.nhora.armor.domain;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyFeatureEnum;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;

import javax.inject.Inject;

@StabilityInferred(
    parameters = 1
)
public final class SupportDashboardFlagUseCase {
    public static final int $stable = 0;
    @Inject
    public SupportDashboardFlagUseCase() {
        super();
    }

    public final boolean invoke() {
        return OptimizelyHelper.isFeatureEnabled("App Armor Support Security Dashboard", OptimizelyFeatureEnum.APP_ARMOR_SUPPORT_DASHBOARD_FEATURE_FLAG.getFeatureName());
    }
}
