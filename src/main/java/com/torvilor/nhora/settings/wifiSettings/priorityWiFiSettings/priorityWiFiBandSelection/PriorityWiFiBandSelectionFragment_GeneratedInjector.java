/*
 * Declares the entry point that fills the injected members of PriorityWiFiBandSelectionFragment.
 * Because it is installed in FragmentComponent, the fragment component offers this method.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriorityWiFiBandSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriorityWiFiBandSelectionFragment_GeneratedInjector {
  /**
   * Callers reach this by casting the fragment's component to this interface, as the fragment
   * bases below do for their own injectors.
   */
  void injectPriorityWiFiBandSelectionFragment(PriorityWiFiBandSelectionFragment priorityWiFiBandSelectionFragment);
}
