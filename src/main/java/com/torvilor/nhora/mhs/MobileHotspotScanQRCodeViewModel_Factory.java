/*
 * Builds MobileHotspotScanQRCodeViewModel objects for Dagger and Hilt. Eight providers are stored
 * at construction. Each get() pulls one value from every provider and hands them, in constructor
 * order, to newInstance, which calls the view-model constructor. create() builds the factory from
 * the same providers, and nothing beyond those final references is kept.
 */
package com.torvilor.nhora.mhs;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.permission.PermissionProvider;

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
public final class MobileHotspotScanQRCodeViewModel_Factory implements Factory<MobileHotspotScanQRCodeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // Unlike the connection view model's factory, this one also supplies local storage and
  // permissions, and it supplies no lifecycle or billing handler.
  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<NavController> navControllerProvider;

  // Holds a provider of PermissionProvider; calling its get() yields the permission object that is
  // passed to the view model.
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  // Stores the eight providers without calling any of them, so dependency lookup is deferred to
  // get().
  public MobileHotspotScanQRCodeViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<ConnectivityController> connectivityControllerProvider) {
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.permissionProvider = permissionProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
  }

  @Override
  public MobileHotspotScanQRCodeViewModel get() {
    // Runs for every view model requested and queries all eight providers each time; whether a
    // provider returns the same object again depends on its binding's scope. All parameter types
    // differ, so an out-of-order argument is a compile error.
    return newInstance(resourceProvider.get(), savedStateHandleProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), permissionProvider.get(), connectivityControllerProvider.get());
  }

  // Static form of the constructor, with identical parameters in the same order.
  public static MobileHotspotScanQRCodeViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<ConnectivityController> connectivityControllerProvider) {
    return new MobileHotspotScanQRCodeViewModel_Factory(resourceProvider, savedStateHandleProvider, routerStatusModelProvider, localStorageModelProvider, deviceAPIControllerProvider, navControllerProvider, permissionProvider, connectivityControllerProvider);
  }

  // Builds the view model from values already in hand, bypassing providers. get() also ends here,
  // so a constructor change needs updating only in this call and its parameter list.
  public static MobileHotspotScanQRCodeViewModel newInstance(ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel, DeviceAPIController deviceAPIController,
      NavController navController, PermissionProvider permissionProvider,
      ConnectivityController connectivityController) {
    return new MobileHotspotScanQRCodeViewModel(resourceProvider, savedStateHandle, routerStatusModel, localStorageModel, deviceAPIController, navController, permissionProvider, connectivityController);
  }
}
