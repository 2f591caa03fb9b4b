/*
 * Entry point in the fragment component through which Hilt injects PriorityWiFiSettingsFragment's
 * members.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriorityWiFiSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriorityWiFiSettingsFragment_GeneratedInjector {
  /**
   * Called from the Hilt base class's inject after it casts the component to this interface.
   */
  void injectPriorityWiFiSettingsFragment(PriorityWiFiSettingsFragment priorityWiFiSettingsFragment);
}
