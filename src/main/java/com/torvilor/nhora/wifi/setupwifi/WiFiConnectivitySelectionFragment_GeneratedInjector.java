/*
 * Declares the entry point that the fragment component uses to fill the injected members of a
 * WiFiConnectivitySelectionFragment instance.
 */
package com.torvilor.nhora.wifi.setupwifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiConnectivitySelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiConnectivitySelectionFragment_GeneratedInjector {
  /**
   * Must be called with the fragment before its injected fields are used.
   */
  void injectWiFiConnectivitySelectionFragment(
      WiFiConnectivitySelectionFragment wiFiConnectivitySelectionFragment);
}
