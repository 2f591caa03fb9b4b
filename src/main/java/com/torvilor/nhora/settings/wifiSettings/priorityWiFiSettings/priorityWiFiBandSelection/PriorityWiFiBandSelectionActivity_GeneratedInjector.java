/*
 * Declares the entry point that fills the injected members of PriorityWiFiBandSelectionActivity.
 * Because it is installed in ActivityComponent, the activity component offers this method.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriorityWiFiBandSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PriorityWiFiBandSelectionActivity_GeneratedInjector {
  /**
   * Callers reach this by casting the activity's component to this interface, as the activity
   * bases below do for their own injectors.
   */
  void injectPriorityWiFiBandSelectionActivity(PriorityWiFiBandSelectionActivity priorityWiFiBandSelectionActivity);
}
