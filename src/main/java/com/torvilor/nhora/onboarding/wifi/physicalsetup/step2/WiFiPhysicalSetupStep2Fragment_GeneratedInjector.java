/*
 * Hilt entry point, installed in the fragment component, whose single method fills the injected
 * fields of WiFiPhysicalSetupStep2Fragment when called with that fragment.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiPhysicalSetupStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiPhysicalSetupStep2Fragment_GeneratedInjector {
  void injectWiFiPhysicalSetupStep2Fragment(
      WiFiPhysicalSetupStep2Fragment wiFiPhysicalSetupStep2Fragment);
}
