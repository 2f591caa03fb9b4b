/*
 * Dagger factory for LogEventUseCase, whose only dependency is a ContractManager supplied through
 * a provider. The provider is stored at construction, and each get resolves it and passes the
 * result to newInstance, which calls the constructor.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.armor.data.ContractManager;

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
    "rawtypes"
})
public final class LogEventUseCase_Factory implements Factory<LogEventUseCase> {
  private final Provider<ContractManager> contractManagerProvider;

  public LogEventUseCase_Factory(Provider<ContractManager> contractManagerProvider) {
    this.contractManagerProvider = contractManagerProvider;
  }

  @Override
  public LogEventUseCase get() {
    // The ContractManager is fetched per call rather than once, so binding scope decides whether
    // use cases share it.
    return newInstance(contractManagerProvider.get());
  }

  public static LogEventUseCase_Factory create(Provider<ContractManager> contractManagerProvider) {
    return new LogEventUseCase_Factory(contractManagerProvider);
  }

  // Builds the use case directly from a ContractManager already in hand.
  public static LogEventUseCase newInstance(ContractManager contractManager) {
    return new LogEventUseCase(contractManager);
  }
}
