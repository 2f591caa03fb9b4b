/*
 * Builds DetectingSatelliteMeshViewModel instances for Dagger from four providers: the saved state
 * handle, the device API controller, the router status model and the config model. get resolves
 * every provider and passes the results to newInstance, which calls the view model constructor in
 * that same argument order. Nothing is cached here, so every get call constructs a new view model.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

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
public final class DetectingSatelliteMeshViewModel_Factory implements Factory<DetectingSatelliteMeshViewModel> {
  // The view model component supplies the SavedStateHandle binding, giving each view model its own
  // handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  public DetectingSatelliteMeshViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public DetectingSatelliteMeshViewModel get() {
    // All four providers are resolved again on each call, so a second get yields a second view
    // model rather than the first one.
    return newInstance(savedStateHandleProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get(), configModelProvider.get());
  }

  public static DetectingSatelliteMeshViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider) {
    return new DetectingSatelliteMeshViewModel_Factory(savedStateHandleProvider, deviceAPIControllerProvider, routerStatusModelProvider, configModelProvider);
  }

  // Static path that skips the providers, for callers that already hold the four values; the
  // arguments pass to the constructor unchecked.
  public static DetectingSatelliteMeshViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceAPIController deviceAPIController, RouterStatusModel routerStatusModel,
      ConfigModel configModel) {
    return new DetectingSatelliteMeshViewModel(savedStateHandle, deviceAPIController, routerStatusModel, configModel);
  }
}
