/*
 * Dagger factory that creates RouterFactoryResetUseCase from a GeneralRepository provider. get()
 * resolves the repository and passes it to newInstance.
 */
package com.torvilor.nhora.sso_mismatch.domain;

import com.torvilor.nhora.data.GeneralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterFactoryResetUseCase_Factory implements Factory<RouterFactoryResetUseCase> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public RouterFactoryResetUseCase_Factory(
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public RouterFactoryResetUseCase get() {
    // The repository is fetched per call. Whether use cases share one repository depends on that
    // provider's scope, since this factory keeps nothing between calls.
    return newInstance(generalRepositoryProvider.get());
  }

  public static RouterFactoryResetUseCase_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new RouterFactoryResetUseCase_Factory(generalRepositoryProvider);
  }

  public static RouterFactoryResetUseCase newInstance(GeneralRepository generalRepository) {
    return new RouterFactoryResetUseCase(generalRepository);
  }
}
