package com.torvilor.nhora.onboarding.wifi.troubleshooting.wifiPhysicalSetupHelp;

import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of PhysicalSetupHelpTroubleshootingFragment: the parent's Hilt base holds the component; this one injects PhysicalSetupHelpTroubleshootingFragment. */
public abstract class Hilt_PhysicalSetupHelpTroubleshootingFragment extends BaseTroubleshootingFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PhysicalSetupHelpTroubleshootingFragment_GeneratedInjector) generatedComponent()).injectPhysicalSetupHelpTroubleshootingFragment(UnsafeCasts.<PhysicalSetupHelpTroubleshootingFragment>unsafeCast(this));
    }
  }
}
