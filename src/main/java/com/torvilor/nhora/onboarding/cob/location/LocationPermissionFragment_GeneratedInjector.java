/*
 * Hilt entry point installed in the fragment component, through which a LocationPermissionFragment
 * instance receives its injected members.
 */
package com.torvilor.nhora.onboarding.cob.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationPermissionFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectLocationPermissionFragment(LocationPermissionFragment locationPermissionFragment);
}
