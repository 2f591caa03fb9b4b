/*
 * Declares the Hilt entry point that the fragment component implements, so a
 * PhysicalSetupHelpBottomSheet can have its injected fields filled from that component's bindings.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhysicalSetupHelpBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhysicalSetupHelpBottomSheet_GeneratedInjector {
  void injectPhysicalSetupHelpBottomSheet(PhysicalSetupHelpBottomSheet physicalSetupHelpBottomSheet);
}
