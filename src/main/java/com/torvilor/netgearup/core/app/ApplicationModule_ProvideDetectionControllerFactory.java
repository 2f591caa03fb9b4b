/*
 * Builds a DetectionController by resolving nine providers and passing their values to the
 * module's provideDetectionController. The constructor and create() only store references. get()
 * does the work each time it is called, then hands the values to the static method, which calls
 * the module and rejects a null result. The class holds no built controller, so repeated get()
 * calls each produce whatever the module returns for that call.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.router.storage.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope and the ApplicationContext qualifier are recorded as metadata only. Nothing
 * in this class caches the result or checks which Context is supplied.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideDetectionControllerFactory implements Factory<DetectionController> {
  /**
   * The module is kept unchecked, so a null module surfaces as a NullPointerException on the first
   * get().
   */
  public final ApplicationModule module;

  /**
   * The provider fields follow the parameter order of the module method, from the context through
   * the multiple WiFi handler. The constructor, create() and get() depend on that same order.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<EuDataHandler> euDataHandlerProvider;

  public final Provider<RouterRepository> routerRepositoryProvider;

  public final Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider;

  /**
   * Assigns fields only, and no provider is asked for a value at construction time.
   */
  public ApplicationModule_ProvideDetectionControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.euDataHandlerProvider = euDataHandlerProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.multipleWiFiHandlerProvider = multipleWiFiHandlerProvider;
  }

  @Override
  public DetectionController get() {
    // The providers are called left to right in the order written. A failure in an earlier one,
    // such as the device API controller, stops the later ones from being asked, including the
    // router repository, and stops the module call. Each call repeats all nine requests.
    return provideDetectionController(module, contextProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), routerSsoHandlerProvider.get(), euDataHandlerProvider.get(), routerRepositoryProvider.get(), multipleWiFiHandlerProvider.get());
  }

  public static ApplicationModule_ProvideDetectionControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider) {
    // Same as the constructor, with the ten arguments passed through in the same order.
    return new ApplicationModule_ProvideDetectionControllerFactory(module, contextProvider, deviceAPIControllerProvider, navControllerProvider, localStorageModelProvider, routerStatusModelProvider, routerSsoHandlerProvider, euDataHandlerProvider, routerRepositoryProvider, multipleWiFiHandlerProvider);
  }

  /**
   * Static so that values already resolved elsewhere can be passed straight in, without a factory
   * or providers.
   */
  public static DetectionController provideDetectionController(ApplicationModule instance,
      Context context, DeviceAPIController deviceAPIController, NavController navController,
      LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel,
      RouterSsoHandler routerSsoHandler, EuDataHandler euDataHandler,
      RouterRepository routerRepository, MultipleWiFiHandler multipleWiFiHandler) {
    // Throws NullPointerException if the module returns null, so callers of get() never receive a
    // null DetectionController.
    return Preconditions.checkNotNullFromProvides(instance.provideDetectionController(context, deviceAPIController, navController, localStorageModel, routerStatusModel, routerSsoHandler, euDataHandler, routerRepository, multipleWiFiHandler));
  }
}
