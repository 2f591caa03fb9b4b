package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailFragment_GeneratedInjector"
)
public class _com_torvilor_nhora_armor_ui_support_tab_support_case_CaseDetailFragment_GeneratedInjector {
}
