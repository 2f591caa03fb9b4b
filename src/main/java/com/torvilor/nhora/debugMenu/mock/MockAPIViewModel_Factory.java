/*
 * Builds MockAPIViewModel objects from five dependencies: a ResourceProvider, LocalStorageModel,
 * RouterStatusModel, AppRetrofit and a SavedStateHandle. get reads one value from each provider
 * and passes them in constructor order to newInstance, which only calls the constructor. create
 * wraps the providers for the dependency graph.
 */
package com.torvilor.nhora.debugMenu.mock;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get call makes a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MockAPIViewModel_Factory implements Factory<MockAPIViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<AppRetrofit> appRetrofitProvider;

  /**
   * Hilt binds SavedStateHandle in its view-model component, which gives each view model its own
   * handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MockAPIViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<AppRetrofit> appRetrofitProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourceProvider = resourceProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.appRetrofitProvider = appRetrofitProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MockAPIViewModel get() {
    // The providers are read in parameter order. If any provider throws, the exception propagates
    // and no view model is made.
    return newInstance(resourceProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), appRetrofitProvider.get(), savedStateHandleProvider.get());
  }

  public static MockAPIViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<AppRetrofit> appRetrofitProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MockAPIViewModel_Factory(resourceProvider, localStorageModelProvider, routerStatusModelProvider, appRetrofitProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without providers;
   * the arguments must follow the constructor's order.
   */
  public static MockAPIViewModel newInstance(ResourceProvider resourceProvider,
      LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel,
      AppRetrofit appRetrofit, SavedStateHandle savedStateHandle) {
    return new MockAPIViewModel(resourceProvider, localStorageModel, routerStatusModel, appRetrofit, savedStateHandle);
  }
}
