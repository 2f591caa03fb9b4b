package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingFragment_GeneratedInjector"
)
public class _com_torvilor_nhora_sso_mismatch_ui_mismatch_resetting_SsoMismatchResettingFragment_GeneratedInjector {
}
