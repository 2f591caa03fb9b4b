/*
 * Entry point installed in the activity component. Hilt_WiFiInstructionActivity casts the
 * component to this interface and calls injectWiFiInstructionActivity to fill the activity's
 * fields.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiFiInstructionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WiFiInstructionActivity_GeneratedInjector {
  void injectWiFiInstructionActivity(WiFiInstructionActivity wiFiInstructionActivity);
}
