/*
 * Declares the Hilt entry point that the fragment component implements, so each
 * BaseWiFiPhysicalSetupFragment can have its injected fields filled from that component's
 * bindings.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseWiFiPhysicalSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseWiFiPhysicalSetupFragment_GeneratedInjector {
  void injectBaseWiFiPhysicalSetupFragment(BaseWiFiPhysicalSetupFragment baseWiFiPhysicalSetupFragment);
}
