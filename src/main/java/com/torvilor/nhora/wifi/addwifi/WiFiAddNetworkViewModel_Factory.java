/*
 * Builds WiFiAddNetworkViewModel instances for dependency injection: the constructor only stores
 * two providers, and each get() call reads one value from each provider and hands both to
 * newInstance, which runs the view model constructor.
 */
package com.torvilor.nhora.wifi.addwifi;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WiFiAddNetworkViewModel_Factory implements Factory<WiFiAddNetworkViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public WiFiAddNetworkViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WiFiAddNetworkViewModel get() {
    // Providers are read on every call rather than at construction, so each view model receives
    // what the providers supply at that moment, in constructor argument order.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static WiFiAddNetworkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new WiFiAddNetworkViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  /**
   * Static so that a caller already holding both values can build the view model without any
   * provider.
   */
  public static WiFiAddNetworkViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new WiFiAddNetworkViewModel(savedStateHandle, resourceProvider);
  }
}
