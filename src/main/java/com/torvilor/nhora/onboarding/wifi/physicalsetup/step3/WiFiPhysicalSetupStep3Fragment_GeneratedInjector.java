/*
 * Hilt entry point, installed in the fragment component, whose single method fills the injected
 * fields of WiFiPhysicalSetupStep3Fragment when called with that fragment.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiPhysicalSetupStep3Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiPhysicalSetupStep3Fragment_GeneratedInjector {
  void injectWiFiPhysicalSetupStep3Fragment(
      WiFiPhysicalSetupStep3Fragment wiFiPhysicalSetupStep3Fragment);
}
