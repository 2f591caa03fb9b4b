/*
 * Hilt entry point, installed in the activity component, whose method lets that component inject a
 * CreateWiFiNetworkActivity.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateWiFiNetworkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateWiFiNetworkActivity_GeneratedInjector {
  /**
   * Receives the activity already typed as CreateWiFiNetworkActivity.
   */
  void injectCreateWiFiNetworkActivity(CreateWiFiNetworkActivity unsafeCastedActivity);
}
