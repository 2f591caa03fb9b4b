package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel_HiltModules.KeyModule"
)
public class _com_torvilor_nhora_onboarding_autoconnect_AutoConnectWifiViewModel_HiltModules_KeyModule {
}
