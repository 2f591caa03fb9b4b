/*
 * Dagger factory that produces AWSKinesisHandler instances by calling
 * ApplicationModule.provideAmazonAWSHandler with a LocalStorageModel and a DeviceAPIController
 * taken from their providers. The factory does not cache: every get() asks both providers and
 * calls the module method again.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.handler.AWSKinesisHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAmazonAWSHandlerFactory implements Factory<AWSKinesisHandler> {
  private final ApplicationModule module;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public ApplicationModule_ProvideAmazonAWSHandlerFactory(ApplicationModule module,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    this.module = module;
    this.localStorageModelProvider = localStorageModelProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
  }

  @Override
  public AWSKinesisHandler get() {
    // Both providers are asked at the moment get() runs, so their own scoping decides whether the
    // same model and controller are reused.
    return provideAmazonAWSHandler(module, localStorageModelProvider.get(), deviceAPIControllerProvider.get());
  }

  public static ApplicationModule_ProvideAmazonAWSHandlerFactory create(ApplicationModule module,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    return new ApplicationModule_ProvideAmazonAWSHandlerFactory(module, localStorageModelProvider, deviceAPIControllerProvider);
  }

  public static AWSKinesisHandler provideAmazonAWSHandler(ApplicationModule instance,
      LocalStorageModel localStorageModel, DeviceAPIController deviceAPIController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() either returns a non-null handler or fails right here.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonAWSHandler(localStorageModel, deviceAPIController));
  }
}
