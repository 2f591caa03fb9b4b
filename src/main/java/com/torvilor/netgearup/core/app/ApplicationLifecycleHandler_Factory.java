/*
 * Builds ApplicationLifecycleHandler instances for the dependency graph: get() asks the stored
 * provider for a DeviceAPIController and passes it to newInstance, which calls the injecting
 * constructor.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.control.DeviceAPIController;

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
    "rawtypes"
})
public final class ApplicationLifecycleHandler_Factory implements Factory<ApplicationLifecycleHandler> {
  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public ApplicationLifecycleHandler_Factory(Provider<DeviceAPIController> deviceAPIControllerProvider) {
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
  }

  // Creates a new handler on every call; whether callers share one instance depends on how the
  // graph caches this factory, not on code here.
  @Override
  public ApplicationLifecycleHandler get() {
    return newInstance(deviceAPIControllerProvider.get());
  }

  public static ApplicationLifecycleHandler_Factory create(
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    return new ApplicationLifecycleHandler_Factory(deviceAPIControllerProvider);
  }

  public static ApplicationLifecycleHandler newInstance(DeviceAPIController mDeviceAPIController) {
    return new ApplicationLifecycleHandler(mDeviceAPIController);
  }
}
