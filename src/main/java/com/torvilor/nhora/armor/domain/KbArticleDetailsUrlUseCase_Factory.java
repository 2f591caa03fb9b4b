/*
 * Dependency-free Dagger factory for KbArticleDetailsUrlUseCase. create hands out one factory
 * instance kept in the holder class, and get builds a new use case through newInstance on every
 * call.
 */
package com.torvilor.nhora.armor.domain;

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
public final class KbArticleDetailsUrlUseCase_Factory implements Factory<KbArticleDetailsUrlUseCase> {
  @Override
  public KbArticleDetailsUrlUseCase get() {
    return newInstance();
  }

  public static KbArticleDetailsUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KbArticleDetailsUrlUseCase newInstance() {
    return new KbArticleDetailsUrlUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of the holder class, which gives lazy, once-only initialisation without
     * explicit locking.
     */
    private static final KbArticleDetailsUrlUseCase_Factory INSTANCE = new KbArticleDetailsUrlUseCase_Factory();

    private InstanceHolder() {}
  }
}
