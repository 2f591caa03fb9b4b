package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureViewModel_HiltModules.KeyModule"
)
public class _com_torvilor_nhora_nplus_onboarding_learnmore_NetgearPlusLearnMoreFeatureViewModel_HiltModules_KeyModule {
}
