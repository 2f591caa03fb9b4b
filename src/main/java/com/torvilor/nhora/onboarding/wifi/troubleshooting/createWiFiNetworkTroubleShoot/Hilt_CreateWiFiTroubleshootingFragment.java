package com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot;

import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of CreateWiFiTroubleshootingFragment: the parent's Hilt base holds the component; this one injects CreateWiFiTroubleshootingFragment. */
public abstract class Hilt_CreateWiFiTroubleshootingFragment extends BaseTroubleshootingFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateWiFiTroubleshootingFragment_GeneratedInjector) generatedComponent()).injectCreateWiFiTroubleshootingFragment(UnsafeCasts.<CreateWiFiTroubleshootingFragment>unsafeCast(this));
    }
  }
}
