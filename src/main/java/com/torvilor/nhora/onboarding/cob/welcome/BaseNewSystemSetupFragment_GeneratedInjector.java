/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a BaseNewSystemSetupFragment.
 */
package com.torvilor.nhora.onboarding.cob.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseNewSystemSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseNewSystemSetupFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectBaseNewSystemSetupFragment(BaseNewSystemSetupFragment baseNewSystemSetupFragment);
}
