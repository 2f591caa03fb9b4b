/*
 * Declares the Hilt entry point that the activity component implements, so a
 * WiFiPhysicalSetupActivity can have its injected fields filled from that component's bindings.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiPhysicalSetupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WiFiPhysicalSetupActivity_GeneratedInjector {
  void injectWiFiPhysicalSetupActivity(WiFiPhysicalSetupActivity wiFiPhysicalSetupActivity);
}
