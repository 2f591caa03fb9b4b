package com.torvilor.nhora.onboarding.wifi.physicalsetup.step1;

import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of WiFiPhysicalSetupStep1Fragment: the parent's Hilt base holds the component; this one injects WiFiPhysicalSetupStep1Fragment. */
public abstract class Hilt_WiFiPhysicalSetupStep1Fragment extends BaseWiFiPhysicalSetupFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WiFiPhysicalSetupStep1Fragment_GeneratedInjector) generatedComponent()).injectWiFiPhysicalSetupStep1Fragment(UnsafeCasts.<WiFiPhysicalSetupStep1Fragment>unsafeCast(this));
    }
  }
}
