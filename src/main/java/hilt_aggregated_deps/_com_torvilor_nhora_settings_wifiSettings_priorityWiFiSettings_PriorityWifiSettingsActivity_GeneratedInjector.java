package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWifiSettingsActivity_GeneratedInjector"
)
public class _com_torvilor_nhora_settings_wifiSettings_priorityWiFiSettings_PriorityWifiSettingsActivity_GeneratedInjector {
}
