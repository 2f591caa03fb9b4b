package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.torvilor.nhora.startup.terms.webview.LegalDocumentWebViewViewModel_HiltModules.BindsModule"
)
public class _com_torvilor_nhora_startup_terms_webview_LegalDocumentWebViewViewModel_HiltModules_BindsModule {
}
