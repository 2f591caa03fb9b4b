/*
 * A Hilt entry point installed in the fragment component, through which injectSSOResetFragment
 * sets the fields of SSOResetFragment.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SSOResetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SSOResetFragment_GeneratedInjector {
  void injectSSOResetFragment(SSOResetFragment ssoResetFragment);
}
