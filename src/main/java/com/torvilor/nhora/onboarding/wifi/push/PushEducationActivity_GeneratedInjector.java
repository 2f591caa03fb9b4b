/*
 * Declares a Hilt entry point in the activity-scoped component that takes a PushEducationActivity
 * instance and sets its injected fields.
 */
package com.torvilor.nhora.onboarding.wifi.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushEducationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PushEducationActivity_GeneratedInjector {
  void injectPushEducationActivity(PushEducationActivity pushEducationActivity);
}
