/*
 * Produces the BstHandler from a device API controller, a local storage model and a router status
 * model by forwarding them to the application module. The three providers are stored when the
 * factory is made and resolved on each get, and the static provideBstHandler performs the module
 * call and the null check.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.handler.BstHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; this factory builds anew on each get, so
 * sharing one instance depends on how the graph wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideBstHandlerFactory implements Factory<BstHandler> {
  public final ApplicationModule module;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ApplicationModule_ProvideBstHandlerFactory(ApplicationModule module,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public BstHandler get() {
    // The resolution order is fixed by the argument order: the device API controller first, then
    // local storage, then router status.
    return provideBstHandler(module, deviceAPIControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get());
  }

  public static ApplicationModule_ProvideBstHandlerFactory create(ApplicationModule module,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    // The three provider types differ, so the order of the arguments to the constructor is checked
    // by the compiler.
    return new ApplicationModule_ProvideBstHandlerFactory(module, deviceAPIControllerProvider, localStorageModelProvider, routerStatusModelProvider);
  }

  public static BstHandler provideBstHandler(ApplicationModule instance,
      DeviceAPIController deviceAPIController, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBstHandler(deviceAPIController, localStorageModel, routerStatusModel));
  }
}
