/*
 * Declares the injection entry point installed in the activity component; calling
 * injectPositionSatActivity fills the given activity's injected fields from that component.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionSatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface PositionSatActivity_GeneratedInjector {
  void injectPositionSatActivity(PositionSatActivity positionSatActivity);
}
