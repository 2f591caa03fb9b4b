/*
 * Builds EuDataHandler objects from five dependencies by calling ApplicationModule.euDataHandler.
 * Providers are captured once, at construction. Each get() resolves all five in argument order and
 * passes the results to the static euDataHandler helper. That helper throws if the module yields
 * null. No result is cached here, so repeated get() calls run the module method again.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_EuDataHandlerFactory implements Factory<EuDataHandler> {
  // Receives every euDataHandler call; the factory adds no logic beyond resolving arguments.
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  // The order of providers is positional and matches the module method. RouterStatusModel comes
  // before LocalStorageModel here, which is the reverse of the CIFEngine factory. Because each
  // Provider has a distinct type argument, passing two of them in swapped order fails to compile
  // instead of wiring the wrong object.
  public ApplicationModule_EuDataHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<DeviceAPIController> deviceAPIControllerProvider,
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

  @Override
  public EuDataHandler get() {
    // The context is resolved first and the local storage model last. An exception from, say,
    // navControllerProvider leaves the router status and local storage providers untouched.
    return euDataHandler(module, contextProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  public static ApplicationModule_EuDataHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_EuDataHandlerFactory(module, contextProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  // Static path used when the dependencies are already in hand. A null from the module becomes a
  // NullPointerException at this point, rather than a null handler downstream.
  public static EuDataHandler euDataHandler(ApplicationModule instance, Context context,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.euDataHandler(context, deviceAPIController, navController, routerStatusModel, localStorageModel));
  }
}
