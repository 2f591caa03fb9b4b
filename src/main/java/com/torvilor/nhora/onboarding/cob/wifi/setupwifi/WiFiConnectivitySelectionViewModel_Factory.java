/*
 * Creates WiFiConnectivitySelectionViewModel instances for Dagger from a saved state handle, the
 * Application and an AndroidResourceProvider. The constructor stores a provider for each, and
 * get() resolves all three on every call and passes them to newInstance, which invokes the view
 * model constructor.
 */
package com.torvilor.nhora.onboarding.cob.wifi.setupwifi;

import android.app.Application;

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

  /**
   * Supplies the Application, which is passed to the view model as its second argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Typed as AndroidResourceProvider rather than ResourceProvider, so a binding for that exact
   * type must exist in the graph.
   */
  private final Provider<AndroidResourceProvider> resourceProvider;

  public WiFiConnectivitySelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<AndroidResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WiFiConnectivitySelectionViewModel get() {
    // Arguments follow constructor order: state handle, application, then resource provider.
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), resourceProvider.get());
  }

  /**
   * Static alternative to the constructor; each call returns a new factory that wraps the given
   * providers.
   */
  public static WiFiConnectivitySelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<AndroidResourceProvider> resourceProvider) {
    return new WiFiConnectivitySelectionViewModel_Factory(savedStateHandleProvider, applicationProvider, resourceProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, bypassing the providers.
   */
  public static WiFiConnectivitySelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, AndroidResourceProvider resourceProvider) {
    return new WiFiConnectivitySelectionViewModel(savedStateHandle, application, resourceProvider);
  }
}
