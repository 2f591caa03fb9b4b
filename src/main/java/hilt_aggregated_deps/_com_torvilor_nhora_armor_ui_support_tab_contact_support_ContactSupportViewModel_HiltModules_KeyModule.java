package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportViewModel_HiltModules.KeyModule"
)
public class _com_torvilor_nhora_armor_ui_support_tab_contact_support_ContactSupportViewModel_HiltModules_KeyModule {
}
