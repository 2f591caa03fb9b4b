/*
 * Supplies ArmorPlusPurchasedUseCase instances built around a single ContractManager. get() asks
 * the stored provider for the manager each time and forwards it to newInstance, which runs the
 * constructor.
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
public final class ArmorPlusPurchasedUseCase_Factory implements Factory<ArmorPlusPurchasedUseCase> {
  private final Provider<ContractManager> contractManagerProvider;

  public ArmorPlusPurchasedUseCase_Factory(Provider<ContractManager> contractManagerProvider) {
    this.contractManagerProvider = contractManagerProvider;
  }

  @Override
  public ArmorPlusPurchasedUseCase get() {
    return newInstance(contractManagerProvider.get());
  }

  // Static entry for wiring that only stores the provider, so no ContractManager is resolved until
  // get() is first called.
  public static ArmorPlusPurchasedUseCase_Factory create(
      Provider<ContractManager> contractManagerProvider) {
    return new ArmorPlusPurchasedUseCase_Factory(contractManagerProvider);
  }

  public static ArmorPlusPurchasedUseCase newInstance(ContractManager contractManager) {
    return new ArmorPlusPurchasedUseCase(contractManager);
  }
}
