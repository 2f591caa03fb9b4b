/*
 * Entry point exposed by the fragment component, through which injection into a
 * SsoMismatchResettingFragment is requested.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SsoMismatchResettingFragment.class)
@GeneratedEntryPoint
public interface SsoMismatchResettingFragment_GeneratedInjector {
    void injectSsoMismatchResettingFragment(SsoMismatchResettingFragment ssoMismatchResettingFragment);
}
