/*
 * Hilt entry point installed in FragmentComponent that declares how an AddedSatelliteMeshFragment
 * receives its injected members.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddedSatelliteMeshFragment.class
)
public interface AddedSatelliteMeshFragment_GeneratedInjector {
  void injectAddedSatelliteMeshFragment(
      AddedSatelliteMeshFragment addedSatelliteMeshFragment);
}
