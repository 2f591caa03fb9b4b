/*
 * Hilt entry point installed in ActivityComponent that declares the method for injecting a
 * SatelliteMeshActivity's dependencies.
 */
package com.torvilor.nhora.dashboard.addSatellite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SatelliteMeshActivity.class
)
public interface SatelliteMeshActivity_GeneratedInjector {
  void injectSatelliteMeshActivity(SatelliteMeshActivity satelliteMeshActivity);
}
