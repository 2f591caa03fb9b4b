/*
 * Supplies ARIncentiveUseCases, which takes no dependencies, so each get() just calls the
 * no-argument constructor through newInstance.
 */
package com.torvilor.nhora.arincentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ARIncentiveUseCases_Factory implements Factory<ARIncentiveUseCases> {
  @Override
  public ARIncentiveUseCases get() {
    return newInstance();
  }

  public static ARIncentiveUseCases_Factory create() {
    // Returns the one shared factory held in InstanceHolder. The nested class defers creating it
    // until create() first runs, and the factory holds no state, so one copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ARIncentiveUseCases newInstance() {
    return new ARIncentiveUseCases();
  }

  public static final class InstanceHolder {
    private static final ARIncentiveUseCases_Factory INSTANCE = new ARIncentiveUseCases_Factory();

    private InstanceHolder() {}
  }
}
