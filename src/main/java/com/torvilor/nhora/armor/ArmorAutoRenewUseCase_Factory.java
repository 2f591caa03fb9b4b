/*
 * Supplies ArmorAutoRenewUseCase for Dagger. create() returns one shared factory, and that
 * factory's get() builds a new use case through the no-argument constructor on every call.
 */
package com.torvilor.nhora.armor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArmorAutoRenewUseCase_Factory implements Factory<ArmorAutoRenewUseCase> {
  @Override
  public ArmorAutoRenewUseCase get() {
    return newInstance();
  }

  public static ArmorAutoRenewUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArmorAutoRenewUseCase newInstance() {
    return new ArmorAutoRenewUseCase();
  }

  // This class is loaded on the first create() call. Under JVM class-initialization rules, the
  // shared factory is therefore built lazily and exactly once.
  private static final class InstanceHolder {
    private static final ArmorAutoRenewUseCase_Factory INSTANCE = new ArmorAutoRenewUseCase_Factory();
  }
}
