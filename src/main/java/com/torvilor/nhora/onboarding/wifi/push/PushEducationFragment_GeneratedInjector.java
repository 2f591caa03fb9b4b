/*
 * Declares a Hilt entry point in the fragment-scoped component that takes a PushEducationFragment
 * instance and sets its injected fields.
 */
package com.torvilor.nhora.onboarding.wifi.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushEducationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PushEducationFragment_GeneratedInjector {
  void injectPushEducationFragment(PushEducationFragment pushEducationFragment);
}
