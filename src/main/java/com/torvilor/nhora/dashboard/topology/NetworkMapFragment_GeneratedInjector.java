/*
 * Declares the single method through which Hilt's fragment component, per
 * @InstallIn(FragmentComponent.class), fills the @Inject members of a NetworkMapFragment.
 */
package com.torvilor.nhora.dashboard.topology;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetworkMapFragment_GeneratedInjector {
  void injectNetworkMapFragment(NetworkMapFragment networkMapFragment);
}
