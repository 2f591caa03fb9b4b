/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a JoinNetworkFragment instance.
 */
package com.torvilor.nhora.onboarding.joinNetwork;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinNetworkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinNetworkFragment_GeneratedInjector {
  void injectJoinNetworkFragment(JoinNetworkFragment joinNetworkFragment);
}
