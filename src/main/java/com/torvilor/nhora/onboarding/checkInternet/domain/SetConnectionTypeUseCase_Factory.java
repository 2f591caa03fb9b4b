/*
 * Supplies SetConnectionTypeUseCase objects to Dagger: get() pulls an InternetStatusRepository
 * from the stored provider and passes it to newInstance, which calls the use case constructor.
 */
package com.torvilor.nhora.onboarding.checkInternet.domain;

import com.torvilor.nhora.data.InternetStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetConnectionTypeUseCase_Factory implements Factory<SetConnectionTypeUseCase> {
  // Read on every get() call, so each use case receives whatever repository the provider hands out
  // at that moment.
  private final Provider<InternetStatusRepository> networkProvider;

  public SetConnectionTypeUseCase_Factory(Provider<InternetStatusRepository> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public SetConnectionTypeUseCase get() {
    // Nothing is cached here, so every call builds a fresh use case even if the provider keeps
    // returning the same repository.
    return newInstance(networkProvider.get());
  }

  public static SetConnectionTypeUseCase_Factory create(
      Provider<InternetStatusRepository> networkProvider) {
    return new SetConnectionTypeUseCase_Factory(networkProvider);
  }

  // Lets callers that already hold a repository skip the provider.
  public static SetConnectionTypeUseCase newInstance(InternetStatusRepository network) {
    return new SetConnectionTypeUseCase(network);
  }
}
