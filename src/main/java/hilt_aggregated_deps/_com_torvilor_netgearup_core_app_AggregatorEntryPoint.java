package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.torvilor.netgearup.core.app.AggregatorEntryPoint"
)
public class _com_torvilor_netgearup_core_app_AggregatorEntryPoint {
}
