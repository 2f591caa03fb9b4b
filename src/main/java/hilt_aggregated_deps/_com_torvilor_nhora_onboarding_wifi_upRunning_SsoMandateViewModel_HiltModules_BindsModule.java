package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.torvilor.nhora.onboarding.wifi.upRunning.SsoMandateViewModel_HiltModules.BindsModule"
)
public class _com_torvilor_nhora_onboarding_wifi_upRunning_SsoMandateViewModel_HiltModules_BindsModule {
}
