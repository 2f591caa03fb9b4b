/*
 * Entry point installed in the activity component. Hilt_UpRunningActivity casts the component to
 * this interface and calls injectUpRunningActivity to fill the activity's injected fields.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpRunningActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpRunningActivity_GeneratedInjector {
  void injectUpRunningActivity(UpRunningActivity upRunningActivity);
}
