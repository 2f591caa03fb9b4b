/*
 * Declares the injection entry point installed in the fragment component; calling
 * injectPositionSatFragment fills the given fragment's injected fields from that component.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionSatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface PositionSatFragment_GeneratedInjector {
  void injectPositionSatFragment(PositionSatFragment positionSatFragment);
}
