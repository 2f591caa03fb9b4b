package com.torvilor.nhora.onboarding.wifi.physicalsetup.step2;

import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of WiFiPhysicalSetupStep2Fragment: the parent's Hilt base holds the component; this one injects WiFiPhysicalSetupStep2Fragment. */
public abstract class Hilt_WiFiPhysicalSetupStep2Fragment extends BaseWiFiPhysicalSetupFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WiFiPhysicalSetupStep2Fragment_GeneratedInjector) generatedComponent()).injectWiFiPhysicalSetupStep2Fragment(UnsafeCasts.<WiFiPhysicalSetupStep2Fragment>unsafeCast(this));
    }
  }
}
