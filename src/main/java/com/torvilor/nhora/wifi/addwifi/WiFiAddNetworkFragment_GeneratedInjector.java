/*
 * Declares the entry point that the fragment component uses to fill the injected members of a
 * WiFiAddNetworkFragment instance.
 */
package com.torvilor.nhora.wifi.addwifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiAddNetworkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiAddNetworkFragment_GeneratedInjector {
  /**
   * Must be called with the fragment before it reads any injected field.
   */
  void injectWiFiAddNetworkFragment(WiFiAddNetworkFragment wiFiAddNetworkFragment);
}
