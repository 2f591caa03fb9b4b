/*
 * Builds MobileHotspotConnectionViewModel objects for Dagger and Hilt. The factory keeps eight
 * providers, one per view-model dependency, and only stores them on construction. Each get() call
 * then asks every provider for a value and passes the eight results, in constructor order, to
 * newInstance, which calls the view-model constructor. create() is the static way to build the
 * factory from the same providers, and the only state is those eight final references.
 */
package com.torvilor.nhora.mhs;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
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
public final class MobileHotspotConnectionViewModel_Factory implements Factory<MobileHotspotConnectionViewModel> {
  // Each field holds a provider, not the dependency itself, so what get() receives, a shared
  // object or a fresh one, depends on how that provider was bound. This one shares its name with
  // the ResourceProvider type it yields.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  // Only stores references and calls no provider, so no dependency is resolved until get() runs.
  public MobileHotspotConnectionViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider) {
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
  }

  @Override
  public MobileHotspotConnectionViewModel get() {
    // Runs once per view model requested, and each call invokes all eight providers again. The
    // argument order must match newInstance; because all eight types differ, a swapped argument
    // fails to compile rather than passing a wrong object.
    return newInstance(resourceProvider.get(), savedStateHandleProvider.get(), routerStatusModelProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), connectivityControllerProvider.get(), applicationLifecycleHandlerProvider.get(), billingSdkHandlerProvider.get());
  }

  // Static counterpart of the constructor, taking the same eight providers in the same order.
  public static MobileHotspotConnectionViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider) {
    return new MobileHotspotConnectionViewModel_Factory(resourceProvider, savedStateHandleProvider, routerStatusModelProvider, deviceAPIControllerProvider, navControllerProvider, connectivityControllerProvider, applicationLifecycleHandlerProvider, billingSdkHandlerProvider);
  }

  // Lets a caller that already holds all eight values build the view model directly, with no
  // providers involved. get() also routes through here, so both paths end at the same constructor
  // call.
  public static MobileHotspotConnectionViewModel newInstance(ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle, RouterStatusModel routerStatusModel,
      DeviceAPIController deviceAPIController, NavController navController,
      ConnectivityController connectivityController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      BillingSdkHandler billingSdkHandler) {
    return new MobileHotspotConnectionViewModel(resourceProvider, savedStateHandle, routerStatusModel, deviceAPIController, navController, connectivityController, applicationLifecycleHandler, billingSdkHandler);
  }
}
