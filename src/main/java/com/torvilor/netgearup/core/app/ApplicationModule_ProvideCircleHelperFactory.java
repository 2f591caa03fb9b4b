/*
 * Supplies CircleHelper instances by pulling seven collaborators from their providers and passing
 * them, together with the ApplicationModule, to the module's provideCircleHelper method. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. Every
 * get() call resolves all seven providers again and calls the module again. The static
 * provideCircleHelper lets a caller that already holds the dependencies skip the providers
 * entirely.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records a Singleton scope and the ApplicationContext qualifier on the Context
 * input. get() caches nothing itself, so keeping a single instance depends on whatever holds this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideCircleHelperFactory implements Factory<CircleHelper> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  public final Provider<CIFEngine> cifEngineProvider;

  public final Provider<NavController> navControllerProvider;

  // Stores the providers without calling them, so no dependency is built while the object graph is
  // being wired.
  public ApplicationModule_ProvideCircleHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider, Provider<CIFEngine> cifEngineProvider,
      Provider<NavController> navControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.cifEngineProvider = cifEngineProvider;
    this.navControllerProvider = navControllerProvider;
  }

  // Java evaluates the arguments left to right. If, say, the third provider throws, the remaining
  // four are never asked and the module method is never reached.
  @Override
  public CircleHelper get() {
    return provideCircleHelper(module, contextProvider.get(), deviceAPIControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), billingSdkHandlerProvider.get(), cifEngineProvider.get(), navControllerProvider.get());
  }

  // Takes the same arguments in the same order as the constructor and only forwards them.
  public static ApplicationModule_ProvideCircleHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider, Provider<CIFEngine> cifEngineProvider,
      Provider<NavController> navControllerProvider) {
    return new ApplicationModule_ProvideCircleHelperFactory(module, contextProvider, deviceAPIControllerProvider, localStorageModelProvider, routerStatusModelProvider, billingSdkHandlerProvider, cifEngineProvider, navControllerProvider);
  }

  // A null CircleHelper from the module raises NullPointerException here, so it never reaches
  // consumers. Every argument is passed by position, so this parameter order must match the module
  // method's signature.
  public static CircleHelper provideCircleHelper(ApplicationModule instance, Context context,
      DeviceAPIController deviceAPIController, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel, BillingSdkHandler billingSdkHandler,
      CIFEngine cifEngine, NavController navController) {
    return Preconditions.checkNotNullFromProvides(instance.provideCircleHelper(context, deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, cifEngine, navController));
  }
}
