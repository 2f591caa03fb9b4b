/*
 * Declares a Hilt entry point that is merged into the fragment-level component; its single method
 * performs member injection on a given PositionSatellitesFragment instance.
 */
package com.torvilor.nhora.onboarding.cob.positionsatellites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionSatellitesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PositionSatellitesFragment_GeneratedInjector {
  void injectPositionSatellitesFragment(PositionSatellitesFragment positionSatellitesFragment);
}
