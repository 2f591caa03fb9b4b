/*
 * Declares the single injection entry point installed in the fragment component. The success
 * fragment receives its injected members through it.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SsoMismatchResetSuccessFragment.class)
public interface SsoMismatchResetSuccessFragment_GeneratedInjector {
    void injectSsoMismatchResetSuccessFragment(SsoMismatchResetSuccessFragment ssoMismatchResetSuccessFragment);
}
