package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailFragment_GeneratedInjector"
)
public class _com_torvilor_nhora_onboarding_checkInternet_checkInternetStatusFail_CheckInternetStatusFailFragment_GeneratedInjector {
}
