package com.torvilor.nhora.onboarding.wifi.physicalsetup.step3;

import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of WiFiPhysicalSetupStep3Fragment: the parent's Hilt base holds the component; this one injects WiFiPhysicalSetupStep3Fragment. */
public abstract class Hilt_WiFiPhysicalSetupStep3Fragment extends BaseWiFiPhysicalSetupFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WiFiPhysicalSetupStep3Fragment_GeneratedInjector) generatedComponent()).injectWiFiPhysicalSetupStep3Fragment(UnsafeCasts.<WiFiPhysicalSetupStep3Fragment>unsafeCast(this));
    }
  }
}
