/*
 * Builds the FirmwareUpdateHandler for the Dagger graph through
 * ApplicationModule.provideFirmwareUpdateHandler. It takes the same nine dependency types as the
 * factory-reset factory but in a different order: connectivity comes after navigation, and content
 * comes before router status. Providers are only stored at construction. Each get() queries all of
 * them, calls the module through the static helper and checks the result for null, with nothing
 * kept between calls.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records for Dagger that the Context is qualified as Hilt's application context and that the
 * binding is Singleton-scoped; neither is acted on inside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideFirmwareUpdateHandlerFactory implements Factory<FirmwareUpdateHandler> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  /**
   * Positioned after the navigation provider to match this module method's parameter order,
   * whereas the factory-reset factory lists it third.
   */
  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * Keeps every provider without calling or null-checking it. Constructing the factory therefore
   * builds no dependency, and a missing provider surfaces only on the first get().
   */
  public ApplicationModule_ProvideFirmwareUpdateHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.contentModelProvider = contentModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public FirmwareUpdateHandler get() {
    // Left-to-right evaluation queries contextProvider first and localStorageModelProvider last.
    // If one provider throws, the remaining ones are not called and no handler is built. Each call
    // asks every provider again instead of reusing values from an earlier call.
    return provideFirmwareUpdateHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), connectivityControllerProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Forwards its ten arguments unchanged to the constructor. A new dependency has to be added
   * here, to the constructor, to the fields, to get() and to the static helper, each in the same
   * position.
   */
  public static ApplicationModule_ProvideFirmwareUpdateHandlerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_ProvideFirmwareUpdateHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, connectivityControllerProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  /**
   * Works with already resolved objects. checkNotNullFromProvides returns the handler unchanged
   * when it is non-null and throws NullPointerException if the module method returned null, so
   * get() never yields null.
   */
  public static FirmwareUpdateHandler provideFirmwareUpdateHandler(ApplicationModule instance,
      Context context, ApplicationLifecycleHandler applicationLifecycleHandler,
      UpController upController, DeviceAPIController deviceAPIController,
      NavController navController, ConnectivityController connectivityController,
      ContentModel contentModel, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareUpdateHandler(context, applicationLifecycleHandler, upController, deviceAPIController, navController, connectivityController, contentModel, routerStatusModel, localStorageModel));
  }
}
