/*
 * Produces ApplicationLifecycleHandler from a single DeviceAPIController by calling
 * ApplicationModule.provideApplicationLifecycleHandler. The provider is stored at construction,
 * and each get() resolves it once before invoking the static helper with its null check. The
 * handler built here is itself an input to the LteFirmwareUpdateHandler factory in this package.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.control.DeviceAPIController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideApplicationLifecycleHandlerFactory implements Factory<ApplicationLifecycleHandler> {
  public final ApplicationModule module;

  // Resolved anew on every get(); whether it returns the same controller each time depends on that
  // provider, not on this class.
  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public ApplicationModule_ProvideApplicationLifecycleHandlerFactory(ApplicationModule module,
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    this.module = module;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
  }

  @Override
  public ApplicationLifecycleHandler get() {
    // The controller is obtained before the module method runs, so a failure inside the provider
    // prevents the handler from being built at all.
    return provideApplicationLifecycleHandler(module, deviceAPIControllerProvider.get());
  }

  public static ApplicationModule_ProvideApplicationLifecycleHandlerFactory create(
      ApplicationModule module, Provider<DeviceAPIController> deviceAPIControllerProvider) {
    return new ApplicationModule_ProvideApplicationLifecycleHandlerFactory(module, deviceAPIControllerProvider);
  }

  // Takes a ready controller and fails with NullPointerException if the module returns null.
  public static ApplicationLifecycleHandler provideApplicationLifecycleHandler(
      ApplicationModule instance, DeviceAPIController deviceAPIController) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleHandler(deviceAPIController));
  }
}
