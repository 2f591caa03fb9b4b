/*
 * Declares the method FragmentComponent uses to inject fields into a LearnMoreDetailFragment, the
 * class named in OriginatingElement.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearnMoreDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LearnMoreDetailFragment_GeneratedInjector {
  void injectLearnMoreDetailFragment(LearnMoreDetailFragment learnMoreDetailFragment);
}
