/*
 * Hilt entry point installed in the fragment component; the component implements it, and calling
 * the inject method fills the static IP fragment's injected members from that component's
 * bindings.
 */
package com.torvilor.nhora.onboarding.checkInternet.staticIp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StaticIPNetworkSetupFragment.class
)
public interface StaticIPNetworkSetupFragment_GeneratedInjector {
  void injectStaticIPNetworkSetupFragment(StaticIPNetworkSetupFragment staticIPNetworkSetupFragment);
}
