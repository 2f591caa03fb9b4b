/*
 * Entry point installed in the fragment component. The component implements
 * injectSsoMandateFragment to fill a SsoMandateFragment's injected members.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SsoMandateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SsoMandateFragment_GeneratedInjector {
  void injectSsoMandateFragment(SsoMandateFragment ssoMandateFragment);
}
