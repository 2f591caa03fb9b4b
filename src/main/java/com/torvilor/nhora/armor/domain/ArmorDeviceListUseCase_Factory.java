/*
 * Builds ArmorDeviceListUseCase for Dagger from four providers: analytics, an
 * UpdateArmorRepository, router status and a CoroutineScope qualified by ApplicationScope.
 * Construction and create only store the providers. get reads all four in that order and passes
 * them to newInstance, which calls the use case constructor in the same order. The repository
 * arrives through its interface type, so whichever UpdateArmorRepository implementation is bound
 * elsewhere is the one injected.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.armor.data.UpdateArmorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "com.torvilor.nhora.di.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArmorDeviceListUseCase_Factory implements Factory<ArmorDeviceListUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UpdateArmorRepository> updateArmorRepositoryProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // Bound under the ApplicationScope qualifier listed in QualifierMetadata, so an unqualified
  // CoroutineScope binding would not satisfy it.
  private final Provider<CoroutineScope> scopeProvider;

  public ArmorDeviceListUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<UpdateArmorRepository> updateArmorRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.updateArmorRepositoryProvider = updateArmorRepositoryProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ArmorDeviceListUseCase get() {
    // All four providers are resolved on each call, left to right, before the use case exists.
    return newInstance(analyticsProvider.get(), updateArmorRepositoryProvider.get(), routerStatusModelProvider.get(), scopeProvider.get());
  }

  public static ArmorDeviceListUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<UpdateArmorRepository> updateArmorRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ArmorDeviceListUseCase_Factory(analyticsProvider, updateArmorRepositoryProvider, routerStatusModelProvider, scopeProvider);
  }

  public static ArmorDeviceListUseCase newInstance(Analytics analytics,
      UpdateArmorRepository updateArmorRepository, RouterStatusModel routerStatusModel,
      CoroutineScope scope) {
    return new ArmorDeviceListUseCase(analytics, updateArmorRepository, routerStatusModel, scope);
  }
}
