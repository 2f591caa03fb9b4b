/*
 * Declares an entry point, installed in Hilt's ActivityComponent, that
 * Hilt_SatelliteListActivity.inject() casts its component to before injecting a
 * SatelliteListActivity.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SatelliteListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SatelliteListActivity_GeneratedInjector {
  void injectSatelliteListActivity(SatelliteListActivity satelliteListActivity);
}
