/*
 * Builds the FactoryResetHandler for the Dagger graph by calling
 * ApplicationModule.provideFactoryResetHandler. The module and nine Provider objects are stored at
 * construction without being called. get() then pulls one value from each, in the order of the
 * module method's parameters, and passes them through the static provideFactoryResetHandler, which
 * refuses a null result. Nothing is kept between calls, so each get() builds through the module
 * again.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.FactoryResetHandler;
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
 * The ApplicationContext qualifier marks the Context dependency as Hilt's application context. The
 * Singleton scope is recorded for Dagger and is not enforced by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideFactoryResetHandlerFactory implements Factory<FactoryResetHandler> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  /**
   * UpController is needed here and in the firmware-update factory but not by the extender wizard;
   * like every other dependency, it is simply handed to the module.
   */
  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * Stores the providers as given, with no null check. A missing one fails only when get()
   * dereferences it, not here.
   */
  public ApplicationModule_ProvideFactoryResetHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public FactoryResetHandler get() {
    // Arguments are evaluated left to right, so contextProvider is asked first and
    // localStorageModelProvider last, and an exception from any provider stops the ones after it.
    // This order follows the module method's parameter list, which differs from the
    // firmware-update factory's even though both take the same nine types.
    return provideFactoryResetHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), contentModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Takes the same nine providers and module as the constructor, in the same order. Any dependency
   * change has to be mirrored here, in the fields, in the constructor, in get() and in the static
   * helper.
   */
  public static ApplicationModule_ProvideFactoryResetHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_ProvideFactoryResetHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, contentModelProvider, localStorageModelProvider);
  }

  /**
   * Works with already resolved objects. checkNotNullFromProvides passes a non-null handler
   * through unchanged and throws NullPointerException if the module method returned null.
   */
  public static FactoryResetHandler provideFactoryResetHandler(ApplicationModule instance,
      Context context, ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, UpController upController,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, ContentModel contentModel,
      LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactoryResetHandler(context, applicationLifecycleHandler, connectivityController, upController, deviceAPIController, navController, routerStatusModel, contentModel, localStorageModel));
  }
}
