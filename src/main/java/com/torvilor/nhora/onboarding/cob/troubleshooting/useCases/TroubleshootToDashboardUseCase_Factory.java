/*
 * Supplies TroubleshootToDashboardUseCase to Dagger. With no dependencies to pass, create()
 * returns a single factory object that holds no state.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootToDashboardUseCase_Factory implements Factory<TroubleshootToDashboardUseCase> {
  @Override
  public TroubleshootToDashboardUseCase get() {
    // Builds a new use case per call; nothing is kept between calls.
    return newInstance();
  }

  public static TroubleshootToDashboardUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TroubleshootToDashboardUseCase newInstance() {
    return new TroubleshootToDashboardUseCase();
  }

  /**
   * Class-loading holder: the JVM initialises INSTANCE once, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final TroubleshootToDashboardUseCase_Factory INSTANCE = new TroubleshootToDashboardUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
