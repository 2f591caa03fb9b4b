/*
 * Declares a Hilt entry point that is merged into the activity-level component; calling its one
 * method injects the dependencies of a given PositionSatellitesActivity instance.
 */
package com.torvilor.nhora.onboarding.cob.positionsatellites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionSatellitesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PositionSatellitesActivity_GeneratedInjector {
  void injectPositionSatellitesActivity(PositionSatellitesActivity positionSatellitesActivity);
}
