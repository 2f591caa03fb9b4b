/*
 * Dagger factory for LanguageRepositoryImpl, which takes no dependencies. create hands out one
 * shared factory instance, and get() builds a fresh repository each time.
 */
package com.torvilor.nhora.armor.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  @Override
  public LanguageRepositoryImpl get() {
    return newInstance();
  }

  public static LanguageRepositoryImpl_Factory create() {
    // Returns the same holder instance on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static LanguageRepositoryImpl newInstance() {
    return new LanguageRepositoryImpl();
  }

  /**
   * The nested holder class is initialised on first access, so the shared factory is created
   * lazily and once per class loader.
   */
  public static final class InstanceHolder {
    private static final LanguageRepositoryImpl_Factory INSTANCE = new LanguageRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
