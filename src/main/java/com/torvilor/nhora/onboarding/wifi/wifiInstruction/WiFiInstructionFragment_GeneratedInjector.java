/*
 * Entry point installed in the fragment component. The component implements
 * injectWiFiInstructionFragment, which fills the injected members of a WiFiInstructionFragment
 * when called.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiInstructionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiInstructionFragment_GeneratedInjector {
  void injectWiFiInstructionFragment(WiFiInstructionFragment wiFiInstructionFragment);
}
