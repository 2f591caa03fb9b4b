/*
 * Builds an AddedSatelliteMeshViewModel from nine dependency providers. create stores the
 * providers, get resolves all nine at that moment, and newInstance passes them positionally to the
 * ViewModel constructor. The factory holds no other state.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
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
public final class AddedSatelliteMeshViewModel_Factory implements Factory<AddedSatelliteMeshViewModel> {
  /**
   * SavedStateHandle carries the ViewModel's saved arguments and state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  /**
   * This provider can be backed by CheckWiFiRestartRequiredUseCase_Factory in this package, which
   * builds the use case from a RouterStatusModel.
   */
  private final Provider<CheckWiFiRestartRequiredUseCase> checkWiFiRestartRequiredUseCaseProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<BaseHandler> baseHandlerProvider;

  /**
   * Only stores the providers. Any provider that fails does so later, inside get, not here.
   */
  public AddedSatelliteMeshViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CheckWiFiRestartRequiredUseCase> checkWiFiRestartRequiredUseCaseProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider, Provider<ConfigModel> configModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BaseHandler> baseHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.checkWiFiRestartRequiredUseCaseProvider = checkWiFiRestartRequiredUseCaseProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.configModelProvider = configModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.baseHandlerProvider = baseHandlerProvider;
  }

  @Override
  public AddedSatelliteMeshViewModel get() {
    // Every call to get resolves all nine providers again and builds a new ViewModel. Sharing an
    // instance therefore depends on how each provider is scoped, not on this factory. Arguments
    // are resolved left to right in constructor order, so if one provider throws, the providers
    // after it are never asked.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), checkWiFiRestartRequiredUseCaseProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), configModelProvider.get(), localStorageModelProvider.get(), baseHandlerProvider.get());
  }

  /**
   * create is a static twin of the constructor, taking the same nine providers in the same order.
   */
  public static AddedSatelliteMeshViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CheckWiFiRestartRequiredUseCase> checkWiFiRestartRequiredUseCaseProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider, Provider<ConfigModel> configModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BaseHandler> baseHandlerProvider) {
    return new AddedSatelliteMeshViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, checkWiFiRestartRequiredUseCaseProvider, deviceAPIControllerProvider, navControllerProvider, configModelProvider, localStorageModelProvider, baseHandlerProvider);
  }

  /**
   * newInstance takes already-resolved values, so a caller can build the ViewModel without
   * providers. The argument order must match the AddedSatelliteMeshViewModel constructor exactly,
   * because several parameters are plain positional objects.
   */
  public static AddedSatelliteMeshViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      CheckWiFiRestartRequiredUseCase checkWiFiRestartRequiredUseCase,
      DeviceAPIController deviceAPIController, NavController navController, ConfigModel configModel,
      LocalStorageModel localStorageModel, BaseHandler baseHandler) {
    return new AddedSatelliteMeshViewModel(savedStateHandle, resourceProvider, routerStatusModel, checkWiFiRestartRequiredUseCase, deviceAPIController, navController, configModel, localStorageModel, baseHandler);
  }
}
