/*
 * Dagger factory for AutoConnectWifiViewModel, which takes five dependencies: a SavedStateHandle,
 * a ResourceProvider, a ConnectivityController, a NavController and a RouterStatusModel. create()
 * or the constructor stores one provider per dependency; get() resolves all five on each call and
 * passes them to newInstance, a direct constructor call that is also usable when the values are
 * already at hand.
 */
package com.torvilor.nhora.onboarding.autoconnect;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

// CHECKSTYLE:OFF Generated code
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AutoConnectWifiViewModel_Factory implements Factory<AutoConnectWifiViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // Keeps providers rather than values so that each resolution is deferred to get().
  public AutoConnectWifiViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public AutoConnectWifiViewModel get() {
    // Providers are resolved left to right in constructor order; if any provider throws, no view
    // model is built, and each successful call returns a new instance.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), connectivityControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get());
  }

  // Static counterpart of the constructor; it resolves nothing.
  public static AutoConnectWifiViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new AutoConnectWifiViewModel_Factory(savedStateHandleProvider, resourceProvider, connectivityControllerProvider, navControllerProvider, routerStatusModelProvider);
  }

  // The five parameter types all differ, so if the view model constructor changes order or types,
  // this call stops compiling until the factory is regenerated.
  public static AutoConnectWifiViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, ConnectivityController connectivityController,
      NavController navController, RouterStatusModel routerStatusModel) {
    return new AutoConnectWifiViewModel(savedStateHandle, resourceProvider, connectivityController, navController, routerStatusModel);
  }
}
// CHECKSTYLE:ON
