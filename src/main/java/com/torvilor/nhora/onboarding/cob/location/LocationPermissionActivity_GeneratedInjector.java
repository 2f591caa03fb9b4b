/*
 * Hilt entry point installed in the activity component, through which a LocationPermissionActivity
 * instance receives its injected members.
 */
package com.torvilor.nhora.onboarding.cob.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationPermissionActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected members from the activity component's bindings.
   */
  void injectLocationPermissionActivity(
      LocationPermissionActivity locationPermissionActivity);
}
