package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel_HiltModules.BindsModule"
)
public class _com_torvilor_nhora_arincentive_cancelSubscription_SpecialDiscountViewModel_HiltModules_BindsModule {
}
