/*
 * Creates WiFiAddNetworkViewModel instances for Dagger. The constructor keeps one provider per
 * dependency, and each get() pulls a value from both providers and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.torvilor.nhora.onboarding.cob.wifi.addwifi;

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
  /**
   * Queried on every get(), so each view model receives whatever SavedStateHandle this binding
   * yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public WiFiAddNetworkViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WiFiAddNetworkViewModel get() {
    // Arguments go in constructor order: the state handle first, then the resource provider.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  /**
   * Static alternative to the constructor that does no caching, so each call returns a new
   * factory.
   */
  public static WiFiAddNetworkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new WiFiAddNetworkViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved.
   */
  public static WiFiAddNetworkViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new WiFiAddNetworkViewModel(savedStateHandle, resourceProvider);
  }
}
