package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4;

import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of WiFiPhysicalSetupStep4BFragment: the parent's Hilt base holds the component; this one injects WiFiPhysicalSetupStep4BFragment. */
public abstract class Hilt_WiFiPhysicalSetupStep4BFragment extends BaseWiFiPhysicalSetupFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WiFiPhysicalSetupStep4BFragment_GeneratedInjector) generatedComponent()).injectWiFiPhysicalSetupStep4BFragment(UnsafeCasts.<WiFiPhysicalSetupStep4BFragment>unsafeCast(this));
    }
  }
}
