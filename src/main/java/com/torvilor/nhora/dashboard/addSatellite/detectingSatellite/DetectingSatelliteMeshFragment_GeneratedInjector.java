/*
 * Declares a Hilt entry point installed in the fragment component. Its one method takes a
 * DetectingSatelliteMeshFragment so the component can set that fragment's injected members.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetectingSatelliteMeshFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetectingSatelliteMeshFragment_GeneratedInjector {
  void injectDetectingSatelliteMeshFragment(
      DetectingSatelliteMeshFragment detectingSatelliteMeshFragment);
}
