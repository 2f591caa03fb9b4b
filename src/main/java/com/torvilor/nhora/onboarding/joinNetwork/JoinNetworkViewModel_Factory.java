/*
 * Dagger factory that builds JoinNetworkViewModel from four providers: a SavedStateHandle, a
 * ResourceProvider, a RouterStatusModel and a ConnectivityController. get() resolves every
 * provider and passes the results to the static newInstance, which calls the constructor. create
 * is the static entry for building the factory from providers. A change to the view model's
 * constructor parameters must be mirrored in the fields, both constructors and newInstance here.
 */
package com.torvilor.nhora.onboarding.joinNetwork;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.ConnectivityController;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinNetworkViewModel_Factory implements Factory<JoinNetworkViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  public JoinNetworkViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConnectivityController> connectivityControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
  }

  @Override
  public JoinNetworkViewModel get() {
    // Providers are resolved in constructor argument order each time get() runs, so every call
    // builds a new view model from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), connectivityControllerProvider.get());
  }

  // Static entry that wraps the four providers; no provider is resolved until get() is called.
  public static JoinNetworkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConnectivityController> connectivityControllerProvider) {
    return new JoinNetworkViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, connectivityControllerProvider);
  }

  // Static so code already holding the four dependencies can build the view model without a
  // factory; argument order must match the JoinNetworkViewModel constructor.
  public static JoinNetworkViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      ConnectivityController connectivityController) {
    return new JoinNetworkViewModel(savedStateHandle, resourceProvider, routerStatusModel, connectivityController);
  }
}
