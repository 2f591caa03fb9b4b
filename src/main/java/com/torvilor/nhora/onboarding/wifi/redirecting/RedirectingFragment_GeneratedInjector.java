/*
 * Declares an entry point, installed in Hilt's FragmentComponent, whose single method injects the
 * members of a given RedirectingFragment.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedirectingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedirectingFragment_GeneratedInjector {
  void injectRedirectingFragment(RedirectingFragment redirectingFragment);
}
