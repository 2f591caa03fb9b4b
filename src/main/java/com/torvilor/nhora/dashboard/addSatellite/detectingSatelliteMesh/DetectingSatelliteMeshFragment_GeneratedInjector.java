/*
 * Declares the Hilt entry point that the fragment component implements, so the component can fill
 * the injected fields of a DetectingSatelliteMeshFragment instance.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh;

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
  /**
   * The fragment component supplies the body of this method; calling it with the fragment assigns
   * that fragment's injected fields.
   */
  void injectDetectingSatelliteMeshFragment(DetectingSatelliteMeshFragment detectingSatelliteMeshFragment);
}
