/*
 * Builds PushEducationViewModel instances from four providers: saved state, resources,
 * UpController and local storage. get() fetches one value from each, in constructor order, and
 * passes them to newInstance, which calls the constructor directly. create wires a new factory
 * from providers and caches nothing.
 */
package com.torvilor.nhora.onboarding.wifi.push;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushEducationViewModel_Factory implements Factory<PushEducationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its name this field is a Provider; its get() returns the ResourceProvider handed to
   * the view model.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UpController> upControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  public PushEducationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UpController> upControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.upControllerProvider = upControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  /**
   * Every call constructs a fresh view model with values fetched anew from each provider; nothing
   * is kept between calls.
   */
  @Override
  public PushEducationViewModel get() {
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), upControllerProvider.get(), localStorageModelProvider.get());
  }

  public static PushEducationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UpController> upControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new PushEducationViewModel_Factory(savedStateHandleProvider, resourceProvider, upControllerProvider, localStorageModelProvider);
  }

  /**
   * Lets a caller that already has all four dependencies build the view model without any
   * providers.
   */
  public static PushEducationViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, UpController upController,
      LocalStorageModel localStorageModel) {
    return new PushEducationViewModel(savedStateHandle, resourceProvider, upController, localStorageModel);
  }
}
