/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects a
 * ResetExtenderFragment's members.
 */
package com.torvilor.nhora.onboarding.resetExtender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetExtenderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResetExtenderFragment_GeneratedInjector {
  void injectResetExtenderFragment(ResetExtenderFragment resetExtenderFragment);
}
