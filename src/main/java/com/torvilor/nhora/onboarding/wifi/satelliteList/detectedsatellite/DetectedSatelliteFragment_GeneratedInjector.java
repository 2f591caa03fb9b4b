/*
 * Declares the Hilt entry point through which the fragment component injects fields into
 * DetectedSatelliteFragment; installing it in FragmentComponent makes that component expose the
 * inject method.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetectedSatelliteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetectedSatelliteFragment_GeneratedInjector {
  void injectDetectedSatelliteFragment(DetectedSatelliteFragment detectedSatelliteFragment);
}
