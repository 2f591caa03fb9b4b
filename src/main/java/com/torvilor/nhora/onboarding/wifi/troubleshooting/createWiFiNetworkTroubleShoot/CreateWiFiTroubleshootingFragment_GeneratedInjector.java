/*
 * A Hilt entry point installed in FragmentComponent; the component implements its one method to
 * inject a CreateWiFiTroubleshootingFragment, and @OriginatingElement records that fragment as the
 * source class.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateWiFiTroubleshootingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CreateWiFiTroubleshootingFragment_GeneratedInjector {
  void injectCreateWiFiTroubleshootingFragment(
      CreateWiFiTroubleshootingFragment createWiFiTroubleshootingFragment);
}
