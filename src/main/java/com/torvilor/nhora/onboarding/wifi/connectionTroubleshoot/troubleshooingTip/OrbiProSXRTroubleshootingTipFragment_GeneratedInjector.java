/*
 * Hilt entry point, installed in the fragment component, whose single method lets that component
 * inject dependencies into an OrbiProSXRTroubleshootingTipFragment.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrbiProSXRTroubleshootingTipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrbiProSXRTroubleshootingTipFragment_GeneratedInjector {
  /**
   * Receives the fragment already typed as OrbiProSXRTroubleshootingTipFragment.
   */
  void injectOrbiProSXRTroubleshootingTipFragment(
      OrbiProSXRTroubleshootingTipFragment unsafeCastedFragment);
}
