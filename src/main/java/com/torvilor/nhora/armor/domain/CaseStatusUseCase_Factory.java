/*
 * Dagger factory for CaseStatusUseCase with no dependencies. create returns one lazily built
 * shared factory, while get builds a new use case on every call.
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
public final class CaseStatusUseCase_Factory implements Factory<CaseStatusUseCase> {
  @Override
  public CaseStatusUseCase get() {
    // Nothing is cached here, so each call yields a distinct CaseStatusUseCase.
    return newInstance();
  }

  public static CaseStatusUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaseStatusUseCase newInstance() {
    return new CaseStatusUseCase();
  }

  public static final class InstanceHolder {
    private static final CaseStatusUseCase_Factory INSTANCE = new CaseStatusUseCase_Factory();

    private InstanceHolder() {}
  }
}
