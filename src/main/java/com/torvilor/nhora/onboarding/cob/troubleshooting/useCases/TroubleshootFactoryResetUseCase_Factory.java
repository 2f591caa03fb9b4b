/*
 * Provides TroubleshootFactoryResetUseCase through Dagger. The use case takes no constructor
 * arguments, so the factory has no fields and a single shared instance.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootFactoryResetUseCase_Factory implements Factory<TroubleshootFactoryResetUseCase> {
  @Override
  public TroubleshootFactoryResetUseCase get() {
    // Returns a freshly constructed use case on every call.
    return newInstance();
  }

  public static TroubleshootFactoryResetUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TroubleshootFactoryResetUseCase newInstance() {
    return new TroubleshootFactoryResetUseCase();
  }

  /**
   * INSTANCE is initialised, through class loading, the first time create() reads it, with no
   * explicit synchronization.
   */
  public static final class InstanceHolder {
    private static final TroubleshootFactoryResetUseCase_Factory INSTANCE = new TroubleshootFactoryResetUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
