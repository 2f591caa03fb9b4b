/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a NewSystemSetupFragment.
 */
package com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewSystemSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewSystemSetupFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectNewSystemSetupFragment(NewSystemSetupFragment newSystemSetupFragment);
}
