/*
 * Hilt entry point installed in the fragment component; the component implements it, and calling
 * the inject method fills the fragment's injected members from that component's bindings.
 */
package com.torvilor.nhora.onboarding.checkInternet.ppoe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PPOENetworkSetupFragment.class
)
public interface PPOENetworkSetupFragment_GeneratedInjector {
  void injectPPOENetworkSetupFragment(PPOENetworkSetupFragment pPOENetworkSetupFragment);
}
