/*
 * Hilt entry point, installed in the fragment component, whose single method fills the injected
 * fields of WiFiPhysicalSetupStep4Fragment when called with that fragment.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiPhysicalSetupStep4Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiPhysicalSetupStep4Fragment_GeneratedInjector {
  void injectWiFiPhysicalSetupStep4Fragment(
      WiFiPhysicalSetupStep4Fragment wiFiPhysicalSetupStep4Fragment);
}
