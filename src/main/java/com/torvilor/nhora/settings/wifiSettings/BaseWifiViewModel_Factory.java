/*
 * Builds BaseWifiViewModel instances from five providers: a SavedStateHandle, a ResourceProvider,
 * a DeviceAPIController, a RouterStatusModel and a MultipleWiFiHandler. The constructor only
 * stores the providers. get() asks each one for a value and passes all five to newInstance, which
 * calls the view-model constructor.
 */
package com.torvilor.nhora.settings.wifiSettings;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, and nothing here caches a view model, so
 * each get() yields a new BaseWifiViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseWifiViewModel_Factory implements Factory<BaseWifiViewModel> {
  // Each provider is read only inside get(), so every view model built gets whatever its providers
  // return at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider;

  public BaseWifiViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.multipleWiFiHandlerProvider = multipleWiFiHandlerProvider;
  }

  @Override
  public BaseWifiViewModel get() {
    // Arguments are drawn in constructor order, and position matters because newInstance and
    // BaseWifiViewModel take them by position. Adding a dependency means adding a field, a
    // parameter to both the constructor and create, and a newInstance argument in the same slot.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get(), multipleWiFiHandlerProvider.get());
  }

  public static BaseWifiViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider) {
    return new BaseWifiViewModel_Factory(savedStateHandleProvider, resourceProvider, deviceAPIControllerProvider, routerStatusModelProvider, multipleWiFiHandlerProvider);
  }

  // newInstance adds no checks, so null arguments reach the constructor unchanged.
  public static BaseWifiViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, DeviceAPIController deviceAPIController,
      RouterStatusModel routerStatusModel, MultipleWiFiHandler multipleWiFiHandler) {
    return new BaseWifiViewModel(savedStateHandle, resourceProvider, deviceAPIController, routerStatusModel, multipleWiFiHandler);
  }
}
