/*
 * Declares the entry point that the fragment component uses to fill the injected members of a
 * ManualConnectWiFiFragment instance.
 */
package com.torvilor.nhora.wifi.manualconnection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManualConnectWiFiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManualConnectWiFiFragment_GeneratedInjector {
  /**
   * Must be called with the fragment before any injected field is read.
   */
  void injectManualConnectWiFiFragment(ManualConnectWiFiFragment manualConnectWiFiFragment);
}
