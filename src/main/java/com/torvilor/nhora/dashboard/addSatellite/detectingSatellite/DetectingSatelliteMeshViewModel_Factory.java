/*
 * Builds DetectingSatelliteMeshViewModel instances for Dagger from eight providers, one per
 * constructor parameter. get() resolves each provider at call time and passes the values to
 * newInstance, which invokes the view model constructor, and create is the static way a component
 * obtains the factory. Because WiFiRestartUseCase also arrives through a provider, it is not
 * obtained until a view model is requested. No scope is declared, so every get() yields a new view
 * model.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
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
public final class DetectingSatelliteMeshViewModel_Factory implements Factory<DetectingSatelliteMeshViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * Provider for the WiFiRestartUseCase parameter. It is resolved only inside get(), so one use
   * case is obtained per view model built.
   */
  private final Provider<WiFiRestartUseCase> wiFiRestartUseCaseProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<BaseHandler> baseHandlerProvider;

  public DetectingSatelliteMeshViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<WiFiRestartUseCase> wiFiRestartUseCaseProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BaseHandler> baseHandlerProvider) {
    // The providers are stored without null checks, so a null one surfaces as a
    // NullPointerException on the first get().
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.wiFiRestartUseCaseProvider = wiFiRestartUseCaseProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.baseHandlerProvider = baseHandlerProvider;
  }

  @Override
  public DetectingSatelliteMeshViewModel get() {
    // Argument order follows the constructor, with the saved state handle first and the base
    // handler last. Each of the eight providers is called exactly once per invocation.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get(), wiFiRestartUseCaseProvider.get(), localStorageModelProvider.get(), baseHandlerProvider.get());
  }

  public static DetectingSatelliteMeshViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<WiFiRestartUseCase> wiFiRestartUseCaseProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BaseHandler> baseHandlerProvider) {
    return new DetectingSatelliteMeshViewModel_Factory(savedStateHandleProvider, resourceProvider, deviceAPIControllerProvider, routerStatusModelProvider, navControllerProvider, wiFiRestartUseCaseProvider, localStorageModelProvider, baseHandlerProvider);
  }

  public static DetectingSatelliteMeshViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, DeviceAPIController deviceAPIController,
      RouterStatusModel routerStatusModel, NavController navController,
      WiFiRestartUseCase wiFiRestartUseCase, LocalStorageModel localStorageModel,
      BaseHandler baseHandler) {
    // Forwards its arguments unchanged to the view model constructor, so any change to that
    // constructor's parameters must be mirrored here, in get() and in create.
    return new DetectingSatelliteMeshViewModel(savedStateHandle, resourceProvider, deviceAPIController, routerStatusModel, navController, wiFiRestartUseCase, localStorageModel, baseHandler);
  }
}
