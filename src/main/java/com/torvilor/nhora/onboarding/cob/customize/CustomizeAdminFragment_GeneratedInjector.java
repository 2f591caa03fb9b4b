/*
 * Hilt entry point installed in the fragment component, through which a CustomizeAdminFragment
 * instance receives its injected members.
 */
package com.torvilor.nhora.onboarding.cob.customize;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomizeAdminFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomizeAdminFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectCustomizeAdminFragment(CustomizeAdminFragment customizeAdminFragment);
}
