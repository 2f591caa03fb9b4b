/*
 * Hilt entry point in the fragment component; the component implements it so a
 * ChooseReasonFragment can have its injected fields filled by that component.
 */
package com.torvilor.nhora.arincentive.cancelSubscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseReasonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseReasonFragment_GeneratedInjector {
  void injectChooseReasonFragment(ChooseReasonFragment fragment);
}
