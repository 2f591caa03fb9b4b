/*
 * Hilt entry point in FragmentComponent for AutoConnectWifiFragment; the generated fragment
 * component implements the method, and calling it fills the fragment's @Inject fields from that
 * component.
 */
package com.torvilor.nhora.onboarding.autoconnect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// CHECKSTYLE:OFF Generated code
@OriginatingElement(
    topLevelClass = AutoConnectWifiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoConnectWifiFragment_GeneratedInjector {
  void injectAutoConnectWifiFragment(AutoConnectWifiFragment autoConnectWifiFragment);
}
// CHECKSTYLE:ON
