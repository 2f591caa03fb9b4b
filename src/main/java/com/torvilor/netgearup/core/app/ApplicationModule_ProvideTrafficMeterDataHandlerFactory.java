/*
 * Supplies a TrafficMeterDataHandler to the dependency graph by pairing one ApplicationModule with
 * eight dependency providers. The constructor or the static create method only stores the
 * providers, and none of them is called until get() runs. Each get() resolves every provider, then
 * passes the objects to the static provideTrafficMeterDataHandler, which calls the module method
 * of the same name and rejects a null result. Nothing is cached here, so every get() builds a new
 * handler through the module.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.TrafficMeterDataHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope and ApplicationContext qualifier are recorded only as metadata. This class
 * never reuses an instance, so a single shared handler has to come from whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideTrafficMeterDataHandlerFactory implements Factory<TrafficMeterDataHandler> {
  public final ApplicationModule module;

  /**
   * Resolves to the Context bound under the ApplicationContext qualifier recorded on the class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved later, on each get().
   */
  public ApplicationModule_ProvideTrafficMeterDataHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in parameter order,
   * from context through local storage model. An exception from any provider ends get() before the
   * module method runs.
   */
  @Override
  public TrafficMeterDataHandler get() {
    return provideTrafficMeterDataHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), connectivityControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static ApplicationModule_ProvideTrafficMeterDataHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_ProvideTrafficMeterDataHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, connectivityControllerProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  /**
   * Lets a caller that already holds the objects skip the providers. checkNotNullFromProvides
   * throws a NullPointerException if the module returns null, so get() never hands out null.
   */
  public static TrafficMeterDataHandler provideTrafficMeterDataHandler(ApplicationModule instance,
      Context context, ApplicationLifecycleHandler applicationLifecycleHandler,
      UpController upController, DeviceAPIController deviceAPIController,
      NavController navController, ConnectivityController connectivityController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrafficMeterDataHandler(context, applicationLifecycleHandler, upController, deviceAPIController, navController, connectivityController, routerStatusModel, localStorageModel));
  }
}
