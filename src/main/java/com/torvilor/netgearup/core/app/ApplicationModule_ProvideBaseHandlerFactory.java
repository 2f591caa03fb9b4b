/*
 * Creates the BaseHandler for the dependency graph from the application context, a lifecycle
 * handler, three controllers (connectivity, device API, navigation), local storage, router status
 * and one more controller. Eight providers are captured at construction and each one is asked only
 * when get runs. get forwards the eight values in a fixed order to the static provideBaseHandler,
 * which calls the module and null-checks the result. The provider fields are public and final:
 * they are set once and read on every get.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names Hilt's ApplicationContext qualifier, so the Context supplied here
 * is expected to come from the application-context binding and not from an unqualified Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideBaseHandlerFactory implements Factory<BaseHandler> {
  public final ApplicationModule module;

  /**
   * Resolved on each get; the Context handed to the module is whatever this provider returns at
   * that moment.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<UpController> upControllerProvider;

  /**
   * The arguments are stored without null checks, so a null provider shows up only as a
   * NullPointerException when get first calls it.
   */
  public ApplicationModule_ProvideBaseHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<UpController> upControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.upControllerProvider = upControllerProvider;
  }

  @Override
  public BaseHandler get() {
    // Java evaluates the arguments left to right, so the dependencies are created in this order:
    // context first and the UpController last. A dependency that fails to build stops get before
    // the module method runs.
    return provideBaseHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), localStorageModelProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), upControllerProvider.get());
  }

  public static ApplicationModule_ProvideBaseHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<UpController> upControllerProvider) {
    // The parameter order matches the constructor exactly. All eight provider types are distinct,
    // so swapping two arguments fails to compile rather than miswiring silently.
    return new ApplicationModule_ProvideBaseHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, localStorageModelProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, upControllerProvider);
  }

  /**
   * Static so that a caller holding the eight values can build the handler without a factory.
   */
  public static BaseHandler provideBaseHandler(ApplicationModule instance, Context context,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, LocalStorageModel localStorageModel,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, UpController upController) {
    // The module's return value must be non-null; null is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseHandler(context, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController, navController, routerStatusModel, upController));
  }
}
