/*
 * Builds ArmorContractUseCase for Dagger from providers of ContractManager and RouterStatusModel.
 * create and the constructor only store the providers. Each get call reads both, in that order,
 * and hands them to newInstance, which invokes the use case constructor. No scope or qualifier is
 * recorded, so nothing here caches the use case.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArmorContractUseCase_Factory implements Factory<ArmorContractUseCase> {
  // Read anew on every get, so each use case receives whatever the ContractManager binding returns
  // at that moment, whether shared or fresh.
  private final Provider<ContractManager> contractManagerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public ArmorContractUseCase_Factory(Provider<ContractManager> contractManagerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.contractManagerProvider = contractManagerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public ArmorContractUseCase get() {
    return newInstance(contractManagerProvider.get(), routerStatusModelProvider.get());
  }

  public static ArmorContractUseCase_Factory create(
      Provider<ContractManager> contractManagerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ArmorContractUseCase_Factory(contractManagerProvider, routerStatusModelProvider);
  }

  // Direct construction path for callers that already hold both values.
  public static ArmorContractUseCase newInstance(ContractManager contractManager,
      RouterStatusModel routerStatusModel) {
    return new ArmorContractUseCase(contractManager, routerStatusModel);
  }
}
