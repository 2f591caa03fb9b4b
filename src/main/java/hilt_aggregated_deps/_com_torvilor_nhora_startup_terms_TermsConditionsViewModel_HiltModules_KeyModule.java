package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.torvilor.nhora.startup.terms.TermsConditionsViewModel_HiltModules.KeyModule"
)
public class _com_torvilor_nhora_startup_terms_TermsConditionsViewModel_HiltModules_KeyModule {
}
