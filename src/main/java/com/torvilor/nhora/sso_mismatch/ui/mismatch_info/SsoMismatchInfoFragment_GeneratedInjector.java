/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a SsoMismatchInfoFragment instance.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SsoMismatchInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SsoMismatchInfoFragment_GeneratedInjector {
  void injectSsoMismatchInfoFragment(SsoMismatchInfoFragment ssoMismatchInfoFragment);
}
