/*
 * Creates DeviceInfoShareViewModel instances from a GeneralRepository provider and a
 * CoroutineScope provider. get resolves both providers in that order and hands the results to
 * newInstance; create only wraps the providers in a new factory.
 */
package com.torvilor.nhora.dashboard.deviceInfo;

import com.torvilor.nhora.data.GeneralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.torvilor.nhora.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceInfoShareViewModel_Factory implements Factory<DeviceInfoShareViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DeviceInfoShareViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeviceInfoShareViewModel get() {
    // Each call asks both providers again, so every view model receives whatever repository and
    // scope the bindings supply at that moment.
    return newInstance(generalRepositoryProvider.get(), scopeProvider.get());
  }

  public static DeviceInfoShareViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DeviceInfoShareViewModel_Factory(generalRepositoryProvider, scopeProvider);
  }

  public static DeviceInfoShareViewModel newInstance(GeneralRepository generalRepository,
      CoroutineScope scope) {
    return new DeviceInfoShareViewModel(generalRepository, scope);
  }
}
