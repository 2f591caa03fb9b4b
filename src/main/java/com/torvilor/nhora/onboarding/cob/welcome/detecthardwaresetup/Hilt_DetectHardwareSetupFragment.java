package com.torvilor.nhora.onboarding.cob.welcome.detecthardwaresetup;

import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of DetectHardwareSetupFragment: the parent's Hilt base holds the component; this one injects DetectHardwareSetupFragment. */
public abstract class Hilt_DetectHardwareSetupFragment extends BaseNewSystemSetupFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DetectHardwareSetupFragment_GeneratedInjector) generatedComponent()).injectDetectHardwareSetupFragment(UnsafeCasts.<DetectHardwareSetupFragment>unsafeCast(this));
    }
  }
}
