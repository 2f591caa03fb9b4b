/*
 * Creates TroubleshootRetryUseCase objects for Dagger without any inputs, sharing one factory
 * object among all callers.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootRetryUseCase_Factory implements Factory<TroubleshootRetryUseCase> {
  @Override
  public TroubleshootRetryUseCase get() {
    // newInstance is called each time, so no use case is reused between calls.
    return newInstance();
  }

  public static TroubleshootRetryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TroubleshootRetryUseCase newInstance() {
    return new TroubleshootRetryUseCase();
  }

  /**
   * The nested holder delays building INSTANCE until create() is first called.
   */
  public static final class InstanceHolder {
    private static final TroubleshootRetryUseCase_Factory INSTANCE = new TroubleshootRetryUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
