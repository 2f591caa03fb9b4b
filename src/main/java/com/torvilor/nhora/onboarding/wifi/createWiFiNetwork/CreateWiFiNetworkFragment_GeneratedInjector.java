/*
 * Hilt entry point, installed in the fragment component, whose method lets that component inject a
 * CreateWiFiNetworkFragment.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateWiFiNetworkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateWiFiNetworkFragment_GeneratedInjector {
  /**
   * Receives the fragment already typed as CreateWiFiNetworkFragment.
   */
  void injectCreateWiFiNetworkFragment(CreateWiFiNetworkFragment unsafeCastedFragment);
}
