/*
 * Builds ArmorARCancellationViewModel instances for Dagger from three dependencies. The
 * constructor stores one provider per dependency. Each get() asks every provider for a value and
 * hands the three values to newInstance, which calls the view model constructor. create() is a
 * static route to the same constructor, and nothing is cached, so every get() yields a new view
 * model.
 */
package com.torvilor.nhora.arincentive.cancelSubscription;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArmorARCancellationViewModel_Factory implements Factory<ArmorARCancellationViewModel> {
  /**
   * Providers are held instead of values, so each dependency is looked up only when get() runs,
   * not when the factory is built.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArmorARCancellationViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArmorARCancellationViewModel get() {
    // Arguments go in the order newInstance expects: resource provider, router status model, then
    // saved state handle.
    return newInstance(resourceProvider.get(), routerStatusModelProvider.get(), savedStateHandleProvider.get());
  }

  public static ArmorARCancellationViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArmorARCancellationViewModel_Factory(resourceProvider, routerStatusModelProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build the view model without
   * a factory or providers.
   */
  public static ArmorARCancellationViewModel newInstance(ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel, SavedStateHandle savedStateHandle) {
    return new ArmorARCancellationViewModel(resourceProvider, routerStatusModel, savedStateHandle);
  }
}
