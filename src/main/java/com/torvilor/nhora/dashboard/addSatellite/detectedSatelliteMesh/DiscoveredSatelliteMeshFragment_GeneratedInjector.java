/*
 * Hilt entry point installed in FragmentComponent declaring the injection method for a
 * DiscoveredSatelliteMeshFragment's members.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DiscoveredSatelliteMeshFragment.class
)
public interface DiscoveredSatelliteMeshFragment_GeneratedInjector {
  void injectDiscoveredSatelliteMeshFragment(
      DiscoveredSatelliteMeshFragment discoveredSatelliteMeshFragment);
}
