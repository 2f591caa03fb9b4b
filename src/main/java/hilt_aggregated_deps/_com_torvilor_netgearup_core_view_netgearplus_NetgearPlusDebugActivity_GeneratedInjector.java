package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.torvilor.netgearup.core.view.netgearplus.NetgearPlusDebugActivity_GeneratedInjector"
)
public class _com_torvilor_netgearup_core_view_netgearplus_NetgearPlusDebugActivity_GeneratedInjector {
}
