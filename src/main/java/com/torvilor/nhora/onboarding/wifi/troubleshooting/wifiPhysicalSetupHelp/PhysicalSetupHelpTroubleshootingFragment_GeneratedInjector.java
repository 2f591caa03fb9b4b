/*
 * A Hilt entry point in FragmentComponent whose one method injects a
 * PhysicalSetupHelpTroubleshootingFragment; the component implements it, and @OriginatingElement
 * names that fragment as its source.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.wifiPhysicalSetupHelp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhysicalSetupHelpTroubleshootingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PhysicalSetupHelpTroubleshootingFragment_GeneratedInjector {
  void injectPhysicalSetupHelpTroubleshootingFragment(
      PhysicalSetupHelpTroubleshootingFragment physicalSetupHelpTroubleshootingFragment);
}
