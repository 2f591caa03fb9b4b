/*
 * Supplies an LteHandler by resolving eight dependencies and passing them with the
 * ApplicationModule to its provideLteHandler method. Its parameter order differs from the LAN and
 * lockout factories: after the connectivity controller come the device API controller, local
 * storage model, router status model, navigation controller and up controller. The constructor,
 * create(), get() and the static provideLteHandler all keep that one order, which matches the
 * module method's signature. As in the other factories, each get() queries every provider again,
 * builds through the module again, and rejects a null result.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.lte.handler.LteHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and application-context qualifier are recorded here as annotations only;
 * nothing in this class caches the LteHandler it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideLteHandlerFactory implements Factory<LteHandler> {
  /**
   * Module instance whose provideLteHandler is invoked on each get(); set once in the constructor.
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<UpController> upControllerProvider;

  /**
   * Assigns each provider to its field in the same order as the parameters, without calling any
   * provider, so building the factory resolves no dependency.
   */
  public ApplicationModule_ProvideLteHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<UpController> upControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.upControllerProvider = upControllerProvider;
  }

  @Override
  public LteHandler get() {
    // Left-to-right evaluation queries contextProvider first and upControllerProvider last. The
    // argument order must keep matching provideLteHandler below; all eight types differ, so a
    // mismatch would fail to compile rather than silently swap values.
    return provideLteHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), deviceAPIControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get(), upControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same LteHandler-specific
   * order.
   */
  public static ApplicationModule_ProvideLteHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider, Provider<UpController> upControllerProvider) {
    return new ApplicationModule_ProvideLteHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, deviceAPIControllerProvider, localStorageModelProvider, routerStatusModelProvider, navControllerProvider, upControllerProvider);
  }

  public static LteHandler provideLteHandler(ApplicationModule instance, Context context,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, DeviceAPIController deviceAPIController,
      LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel,
      NavController navController, UpController upController) {
    // Delegates to the module with the already-resolved values; checkNotNullFromProvides turns a
    // null from the module into a NullPointerException, so callers never receive a null
    // LteHandler.
    return Preconditions.checkNotNullFromProvides(instance.provideLteHandler(context, applicationLifecycleHandler, connectivityController, deviceAPIController, localStorageModel, routerStatusModel, navController, upController));
  }
}
