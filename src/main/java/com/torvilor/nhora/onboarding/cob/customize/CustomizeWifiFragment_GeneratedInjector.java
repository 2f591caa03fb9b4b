/*
 * Hilt entry point installed in the fragment component, through which a CustomizeWifiFragment
 * instance receives its injected members.
 */
package com.torvilor.nhora.onboarding.cob.customize;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomizeWifiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomizeWifiFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectCustomizeWifiFragment(CustomizeWifiFragment customizeWifiFragment);
}
