/*
 * Dagger factory that builds a SupportContactUseCase from a single SupportCaseRepository
 * dependency. create() only wraps the Provider, so no repository is fetched until get() runs.
 * get() then pulls a repository from the stored Provider and hands it to newInstance, which calls
 * the constructor directly.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.armor.data.SupportCaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportContactUseCase_Factory implements Factory<SupportContactUseCase> {
  private final Provider<SupportCaseRepository> supportCaseRepositoryProvider;

  public SupportContactUseCase_Factory(
      Provider<SupportCaseRepository> supportCaseRepositoryProvider) {
    this.supportCaseRepositoryProvider = supportCaseRepositoryProvider;
  }

  @Override
  public SupportContactUseCase get() {
    // Each call builds a new use case, and this factory keeps no cached instance.
    return newInstance(supportCaseRepositoryProvider.get());
  }

  public static SupportContactUseCase_Factory create(
      Provider<SupportCaseRepository> supportCaseRepositoryProvider) {
    return new SupportContactUseCase_Factory(supportCaseRepositoryProvider);
  }

  public static SupportContactUseCase newInstance(SupportCaseRepository supportCaseRepository) {
    return new SupportContactUseCase(supportCaseRepository);
  }
}
