/*
 * Builds a DiscoveredSatelliteMeshViewModel from four providers: saved state, resources, router
 * status and navigation. create stores the providers, get resolves all four at call time, and
 * newInstance passes them positionally to the constructor. Each get yields a new ViewModel.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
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
public final class DiscoveredSatelliteMeshViewModel_Factory implements Factory<DiscoveredSatelliteMeshViewModel> {
  /**
   * Provides the saved-state handle holding the ViewModel's arguments and restored state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public DiscoveredSatelliteMeshViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public DiscoveredSatelliteMeshViewModel get() {
    // Providers are asked left to right in constructor order on every call, so a failure in one
    // leaves the later ones untouched. Shared instances come only from provider scoping.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get());
  }

  /**
   * create mirrors the constructor with the same four providers in the same order.
   */
  public static DiscoveredSatelliteMeshViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider) {
    return new DiscoveredSatelliteMeshViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, navControllerProvider);
  }

  /**
   * newInstance accepts resolved values for direct construction, and its parameter order must
   * match the DiscoveredSatelliteMeshViewModel constructor.
   */
  public static DiscoveredSatelliteMeshViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      NavController navController) {
    return new DiscoveredSatelliteMeshViewModel(savedStateHandle, resourceProvider, routerStatusModel, navController);
  }
}
