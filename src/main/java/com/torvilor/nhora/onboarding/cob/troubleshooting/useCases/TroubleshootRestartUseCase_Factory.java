/*
 * Dagger factory for TroubleshootRestartUseCase. The use case has no dependencies, so the factory
 * holds no state and is reused.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootRestartUseCase_Factory implements Factory<TroubleshootRestartUseCase> {
  @Override
  public TroubleshootRestartUseCase get() {
    // Not cached: each call yields its own TroubleshootRestartUseCase.
    return newInstance();
  }

  /**
   * Always returns the same holder instance rather than a new factory.
   */
  public static TroubleshootRestartUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TroubleshootRestartUseCase newInstance() {
    return new TroubleshootRestartUseCase();
  }

  public static final class InstanceHolder {
    private static final TroubleshootRestartUseCase_Factory INSTANCE = new TroubleshootRestartUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
