/*
 * Supplies a LockoutListener by taking the same eight dependency types the LANHandler factory
 * uses, in the same order, and handing them with the ApplicationModule to its
 * provideLockoutListener method. The constructor and create() only record the module and
 * providers. Each get() then pulls a value from every provider and invokes the module once.
 * Because nothing is stored between calls, repeated get() calls reach the module repeatedly, and
 * any single shared listener must be arranged by the holder of this factory. The static
 * provideLockoutListener is the common path and enforces that the module never yields null.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.LockoutListener;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations describe the binding as singleton-scoped and record that an
 * application-context qualifier is among its inputs; get() below builds a new result through the
 * module on each call regardless.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideLockoutListenerFactory implements Factory<LockoutListener> {
  /**
   * Module whose provideLockoutListener does the actual construction; it is fixed at construction
   * time and used by every get().
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * Keeps references only: the providers are not called here, so dependency failures surface on
   * the first get(), not when the factory is built.
   */
  public ApplicationModule_ProvideLockoutListenerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public LockoutListener get() {
    // Arguments are evaluated left to right, so contextProvider is queried first and
    // localStorageModelProvider last. An exception from any provider stops the remaining ones and
    // the module call.
    return provideLockoutListener(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  public static ApplicationModule_ProvideLockoutListenerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_ProvideLockoutListenerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  /**
   * Usable directly with already-built dependencies. The module result passes through
   * checkNotNullFromProvides, which throws a NullPointerException on null, so a LockoutListener is
   * always returned.
   */
  public static LockoutListener provideLockoutListener(ApplicationModule instance, Context context,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, UpController upController,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideLockoutListener(context, applicationLifecycleHandler, connectivityController, upController, deviceAPIController, navController, routerStatusModel, localStorageModel));
  }
}
