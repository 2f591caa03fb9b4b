/*
 * Creates RouterSsoHandler instances from an ApplicationModule and five dependency Providers:
 * Context, DeviceAPIController, NavController, RouterStatusModel and LocalStorageModel.
 * Construction or create() only keeps the references. get() resolves the five in that order and
 * passes them to the static method named RouterSsoHandler. That method calls the module method of
 * the same name and throws on a null result.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations are binding metadata only: a singleton scope and the application-context
 * qualifier. This class itself keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_RouterSsoHandlerFactory implements Factory<RouterSsoHandler> {
  /**
   * Not null-checked. A null module fails only when get() calls through it.
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public ApplicationModule_RouterSsoHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  /**
   * Any provider that throws stops resolution before the module runs. Each successful call asks
   * the module again rather than returning an earlier handler.
   */
  @Override
  public RouterSsoHandler get() {
    return RouterSsoHandler(module, contextProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Equivalent to the constructor with the same six arguments.
   */
  public static ApplicationModule_RouterSsoHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_RouterSsoHandlerFactory(module, contextProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  /**
   * This static method shares the handler type's name. checkNotNullFromProvides turns a null from
   * the module's RouterSsoHandler into a NullPointerException.
   */
  public static RouterSsoHandler RouterSsoHandler(ApplicationModule instance, Context context,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.RouterSsoHandler(context, deviceAPIController, navController, routerStatusModel, localStorageModel));
  }
}
