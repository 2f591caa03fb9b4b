package com.torvilor.nhora.onboarding.cob.welcome.resumesetup;

import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of ResumeSetupFragment: the parent's Hilt base holds the component; this one injects ResumeSetupFragment. */
public abstract class Hilt_ResumeSetupFragment extends BaseNewSystemSetupFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResumeSetupFragment_GeneratedInjector) generatedComponent()).injectResumeSetupFragment(UnsafeCasts.<ResumeSetupFragment>unsafeCast(this));
    }
  }
}
