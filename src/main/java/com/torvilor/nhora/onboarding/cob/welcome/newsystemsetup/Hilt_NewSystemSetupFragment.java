package com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup;

import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of NewSystemSetupFragment: the parent's Hilt base holds the component; this one injects NewSystemSetupFragment. */
public abstract class Hilt_NewSystemSetupFragment extends BaseNewSystemSetupFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewSystemSetupFragment_GeneratedInjector) generatedComponent()).injectNewSystemSetupFragment(UnsafeCasts.<NewSystemSetupFragment>unsafeCast(this));
    }
  }
}
