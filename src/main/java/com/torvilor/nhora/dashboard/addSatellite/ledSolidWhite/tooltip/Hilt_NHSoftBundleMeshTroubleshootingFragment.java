package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip;

import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of NHSoftBundleMeshTroubleshootingFragment: the parent's Hilt base holds the component; this one injects NHSoftBundleMeshTroubleshootingFragment. */
public abstract class Hilt_NHSoftBundleMeshTroubleshootingFragment extends BaseTroubleshootingFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NHSoftBundleMeshTroubleshootingFragment_GeneratedInjector) generatedComponent()).injectNHSoftBundleMeshTroubleshootingFragment(UnsafeCasts.<NHSoftBundleMeshTroubleshootingFragment>unsafeCast(this));
    }
  }
}
