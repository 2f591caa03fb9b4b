/*
 * Declares the entry point through which the fragment-scoped Hilt component injects dependencies
 * into a LedSolidWhiteFragment, binding that fragment class to the component.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LedSolidWhiteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LedSolidWhiteFragment_GeneratedInjector {
  void injectLedSolidWhiteFragment(LedSolidWhiteFragment ledSolidWhiteFragment);
}
