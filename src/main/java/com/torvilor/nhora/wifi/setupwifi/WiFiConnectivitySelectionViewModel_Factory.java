/*
 * Builds WiFiConnectivitySelectionViewModel instances for dependency injection: the constructor
 * only stores providers for the saved state, a Context and an AndroidResourceProvider, and each
 * get() call reads one value from each and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.torvilor.nhora.wifi.setupwifi;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.ui.util.AndroidResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WiFiConnectivitySelectionViewModel_Factory implements Factory<WiFiConnectivitySelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed as AndroidResourceProvider itself, whereas the other view model factories here ask for
   * ResourceProvider, so the binding graph must offer this exact type.
   */
  private final Provider<AndroidResourceProvider> resourceProvider;

  public WiFiConnectivitySelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<AndroidResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WiFiConnectivitySelectionViewModel get() {
    // Values are fetched per call, not cached, and passed in constructor order: saved state,
    // context, then resources.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), resourceProvider.get());
  }

  public static WiFiConnectivitySelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<AndroidResourceProvider> resourceProvider) {
    return new WiFiConnectivitySelectionViewModel_Factory(savedStateHandleProvider, contextProvider, resourceProvider);
  }

  /**
   * Static so a caller with resolved values can build the view model without providers.
   */
  public static WiFiConnectivitySelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, AndroidResourceProvider resourceProvider) {
    return new WiFiConnectivitySelectionViewModel(savedStateHandle, context, resourceProvider);
  }
}
