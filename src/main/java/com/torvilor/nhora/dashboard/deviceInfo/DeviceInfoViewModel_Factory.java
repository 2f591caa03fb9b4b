/*
 * Builds DeviceInfoViewModel instances from four providers kept since construction. Each get asks
 * every provider once, in the order saved state, repository, router status, local storage, and
 * passes the results to newInstance, the only caller of the view model's constructor here. create
 * wraps providers in a new factory, and newInstance serves callers that already hold the four
 * values. No instance is cached, so each get yields a new view model.
 */
package com.torvilor.nhora.dashboard.deviceInfo;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.data.GeneralRepository;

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
public final class DeviceInfoViewModel_Factory implements Factory<DeviceInfoViewModel> {
  // The SavedStateHandle comes from whatever provider is passed to create; the factory adds no
  // logic of its own around it.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  public DeviceInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public DeviceInfoViewModel get() {
    // A provider that throws stops construction, and the providers after it in the argument list
    // are not asked.
    return newInstance(savedStateHandleProvider.get(), generalRepositoryProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  public static DeviceInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new DeviceInfoViewModel_Factory(savedStateHandleProvider, generalRepositoryProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  // Arguments pass through unchanged, including nulls.
  public static DeviceInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      GeneralRepository generalRepository, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel) {
    return new DeviceInfoViewModel(savedStateHandle, generalRepository, routerStatusModel, localStorageModel);
  }
}
