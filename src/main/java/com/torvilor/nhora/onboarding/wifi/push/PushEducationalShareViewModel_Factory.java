/*
 * Creates PushEducationalShareViewModel, which has no dependencies, so get() and newInstance just
 * call the no-argument constructor. create returns one shared factory, built in InstanceHolder on
 * first use.
 */
package com.torvilor.nhora.onboarding.wifi.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushEducationalShareViewModel_Factory implements Factory<PushEducationalShareViewModel> {
  /**
   * A new view model is returned on every call; only the factory instance is shared.
   */
  @Override
  public PushEducationalShareViewModel get() {
    return newInstance();
  }

  public static PushEducationalShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushEducationalShareViewModel newInstance() {
    return new PushEducationalShareViewModel();
  }

  public static final class InstanceHolder {
    private static final PushEducationalShareViewModel_Factory INSTANCE = new PushEducationalShareViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
