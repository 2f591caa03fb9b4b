/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into an AlreadySetupFragment.
 */
package com.torvilor.nhora.onboarding.cob.welcome.alreadysetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlreadySetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlreadySetupFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectAlreadySetupFragment(AlreadySetupFragment alreadySetupFragment);
}
