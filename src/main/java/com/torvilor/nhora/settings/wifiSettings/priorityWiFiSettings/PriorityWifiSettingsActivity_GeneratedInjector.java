/*
 * Entry point in the activity component that performs member injection of
 * PriorityWifiSettingsActivity.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriorityWifiSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PriorityWifiSettingsActivity_GeneratedInjector {
  /**
   * Reached from Hilt_PriorityWifiSettingsActivity.inject, which first casts the activity's
   * component to this type.
   */
  void injectPriorityWifiSettingsActivity(PriorityWifiSettingsActivity priorityWifiSettingsActivity);
}
