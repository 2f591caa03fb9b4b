/*
 * Declares a Hilt entry point in the fragment-scoped component that takes a PlugInSatFragment
 * instance and sets its injected fields.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlugInSatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlugInSatFragment_GeneratedInjector {
  void injectPlugInSatFragment(PlugInSatFragment plugInSatFragment);
}
