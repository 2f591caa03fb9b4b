/*
 * Declares the Hilt entry point that injects dependencies into
 * SsoMismatchResetUnsuccessfulFragment, installed in the fragment component.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SsoMismatchResetUnsuccessfulFragment.class)
@GeneratedEntryPoint
public interface SsoMismatchResetUnsuccessfulFragment_GeneratedInjector {
    /**
     * Fills the fragment's injected members when it attaches.
     */
    void injectSsoMismatchResetUnsuccessfulFragment(SsoMismatchResetUnsuccessfulFragment ssoMismatchResetUnsuccessfulFragment);
}
