/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component fill the injected members of a ResumeSetupFragment.
 */
package com.torvilor.nhora.onboarding.cob.welcome.resumesetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ResumeSetupFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResumeSetupFragment_GeneratedInjector {
  void injectResumeSetupFragment(ResumeSetupFragment resumeSetupFragment);
}
