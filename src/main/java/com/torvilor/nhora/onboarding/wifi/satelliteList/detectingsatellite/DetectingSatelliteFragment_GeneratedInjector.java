/*
 * Declares the Hilt entry point through which the fragment component injects fields into
 * DetectingSatelliteFragment; installing it in FragmentComponent makes that component expose the
 * inject method.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetectingSatelliteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetectingSatelliteFragment_GeneratedInjector {
  void injectDetectingSatelliteFragment(DetectingSatelliteFragment detectingSatelliteFragment);
}
