package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceViewModel_HiltModules.KeyModule"
)
public class _com_torvilor_netgearup_core_view_armormodule_fragment_ArmorBdUnprotectedDeviceViewModel_HiltModules_KeyModule {
}
