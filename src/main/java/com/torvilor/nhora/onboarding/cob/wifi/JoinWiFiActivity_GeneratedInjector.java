/*
 * Declares a Hilt entry point installed in the activity component, whose single method lets that
 * component fill the injected members of a JoinWiFiActivity.
 */
package com.torvilor.nhora.onboarding.cob.wifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = JoinWiFiActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JoinWiFiActivity_GeneratedInjector {
  void injectJoinWiFiActivity(JoinWiFiActivity joinWiFiActivity);
}
