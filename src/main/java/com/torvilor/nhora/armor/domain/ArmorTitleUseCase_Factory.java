/*
 * Supplies ArmorTitleUseCase instances from a ContractManager. get() resolves the manager from its
 * stored provider, and newInstance passes it to the constructor.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorTitleUseCase_Factory implements Factory<ArmorTitleUseCase> {
  private final Provider<ContractManager> contractManagerProvider;

  public ArmorTitleUseCase_Factory(Provider<ContractManager> contractManagerProvider) {
    this.contractManagerProvider = contractManagerProvider;
  }

  @Override
  public ArmorTitleUseCase get() {
    // Runs per request, so each caller gets its own use case even when the ContractManager binding
    // hands back a shared instance.
    return newInstance(contractManagerProvider.get());
  }

  public static ArmorTitleUseCase_Factory create(
      Provider<ContractManager> contractManagerProvider) {
    return new ArmorTitleUseCase_Factory(contractManagerProvider);
  }

  // Direct path taking an already resolved manager.
  public static ArmorTitleUseCase newInstance(ContractManager contractManager) {
    return new ArmorTitleUseCase(contractManager);
  }
}
