/*
 * Stateless Dagger factory for the flag use case: create() returns one shared factory from a
 * lazily loaded holder class, while get() builds a new use case on each call through newInstance.
 */
package com.torvilor.nhora.armor.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportDashboardFlagUseCase_Factory implements Factory<SupportDashboardFlagUseCase> {
  @Override
  public SupportDashboardFlagUseCase get() {
    return newInstance();
  }

  public static SupportDashboardFlagUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportDashboardFlagUseCase newInstance() {
    return new SupportDashboardFlagUseCase();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created only once and without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final SupportDashboardFlagUseCase_Factory INSTANCE = new SupportDashboardFlagUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
