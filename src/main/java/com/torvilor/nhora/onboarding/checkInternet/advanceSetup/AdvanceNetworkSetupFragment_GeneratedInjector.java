/*
 * Declares a Hilt entry point in the fragment component through which the component injects its
 * dependencies into an AdvanceNetworkSetupFragment instance.
 */
package com.torvilor.nhora.onboarding.checkInternet.advanceSetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvanceNetworkSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdvanceNetworkSetupFragment_GeneratedInjector {
  void injectAdvanceNetworkSetupFragment(
      AdvanceNetworkSetupFragment advanceNetworkSetupFragment);
}
