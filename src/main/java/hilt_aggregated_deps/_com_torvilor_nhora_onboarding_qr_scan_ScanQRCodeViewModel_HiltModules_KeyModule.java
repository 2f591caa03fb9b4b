package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel_HiltModules.KeyModule"
)
public class _com_torvilor_nhora_onboarding_qr_scan_ScanQRCodeViewModel_HiltModules_KeyModule {
}
