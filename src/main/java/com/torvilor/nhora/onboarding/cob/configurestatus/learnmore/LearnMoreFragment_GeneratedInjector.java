/*
 * Declares the method through which FragmentComponent injects fields into a LearnMoreFragment, the
 * class OriginatingElement links to this entry point.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearnMoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LearnMoreFragment_GeneratedInjector {
  void injectLearnMoreFragment(LearnMoreFragment learnMoreFragment);
}
