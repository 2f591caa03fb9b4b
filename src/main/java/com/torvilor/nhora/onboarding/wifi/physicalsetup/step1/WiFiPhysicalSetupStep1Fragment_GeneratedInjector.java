/*
 * Declares the Hilt entry point that the fragment component implements, so a
 * WiFiPhysicalSetupStep1Fragment can have its injected fields filled from that component's
 * bindings.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiPhysicalSetupStep1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiPhysicalSetupStep1Fragment_GeneratedInjector {
  void injectWiFiPhysicalSetupStep1Fragment(WiFiPhysicalSetupStep1Fragment wiFiPhysicalSetupStep1Fragment);
}
