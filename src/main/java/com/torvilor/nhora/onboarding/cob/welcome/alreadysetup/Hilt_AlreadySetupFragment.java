package com.torvilor.nhora.onboarding.cob.welcome.alreadysetup;

import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of AlreadySetupFragment: the parent's Hilt base holds the component; this one injects AlreadySetupFragment. */
public abstract class Hilt_AlreadySetupFragment extends BaseNewSystemSetupFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AlreadySetupFragment_GeneratedInjector) generatedComponent()).injectAlreadySetupFragment(UnsafeCasts.<AlreadySetupFragment>unsafeCast(this));
    }
  }
}
