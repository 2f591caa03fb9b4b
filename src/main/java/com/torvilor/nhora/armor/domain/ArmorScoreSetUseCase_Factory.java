/*
 * Builds ArmorScoreSetUseCase from an ArmorHelper and a coroutine scope. Both are resolved from
 * stored providers on each get() call and passed, helper first, to newInstance.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recorded ApplicationScope qualifier means the graph must hold a binding under that qualifier
 * for one of the two dependencies, or the factory cannot be wired.
 */
@ScopeMetadata
@QualifierMetadata("com.torvilor.nhora.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorScoreSetUseCase_Factory implements Factory<ArmorScoreSetUseCase> {
  private final Provider<ArmorHelper> armorHelperProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ArmorScoreSetUseCase_Factory(Provider<ArmorHelper> armorHelperProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.armorHelperProvider = armorHelperProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ArmorScoreSetUseCase get() {
    return newInstance(armorHelperProvider.get(), scopeProvider.get());
  }

  public static ArmorScoreSetUseCase_Factory create(Provider<ArmorHelper> armorHelperProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ArmorScoreSetUseCase_Factory(armorHelperProvider, scopeProvider);
  }

  // Direct construction path for callers that already hold both values.
  public static ArmorScoreSetUseCase newInstance(ArmorHelper armorHelper, CoroutineScope scope) {
    return new ArmorScoreSetUseCase(armorHelper, scope);
  }
}
