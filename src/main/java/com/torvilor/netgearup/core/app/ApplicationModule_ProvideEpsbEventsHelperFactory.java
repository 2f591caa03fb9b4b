/*
 * Builds an EpsbEventsHelper by resolving seven providers and passing their values to the module's
 * provideEpsbEventsHelper. The providers are a context, a DeviceAPIController, a
 * LocalStorageModel, a RouterStatusModel, a BillingSdkHandler, a CIFEngine and a NavController.
 * The constructor and create() only keep references. get() resolves every provider on each call
 * and delegates to the static method, which calls the module and rejects a null return.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.EpsbEventsHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier are recorded for the dependency graph. This class itself does not cache
 * the helper or check the Context it receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideEpsbEventsHelperFactory implements Factory<EpsbEventsHelper> {
  /**
   * The module is unchecked here, so passing null only fails when get() first runs.
   */
  public final ApplicationModule module;

  /**
   * The provider fields line up one to one with the module method's parameters, and the
   * constructor, create() and get() all keep that order.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  public final Provider<CIFEngine> cifEngineProvider;

  public final Provider<NavController> navControllerProvider;

  /**
   * Assignment only: none of the seven providers is asked for a value while the factory is built.
   */
  public ApplicationModule_ProvideEpsbEventsHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<CIFEngine> cifEngineProvider, Provider<NavController> navControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.cifEngineProvider = cifEngineProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public EpsbEventsHelper get() {
    // The providers are asked left to right, from the context to the NavController. If, for
    // example, the billing SDK handler provider throws, the CIFEngine and NavController providers
    // are never asked and the module is not called. Each call repeats all seven requests.
    return provideEpsbEventsHelper(module, contextProvider.get(), deviceAPIControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), billingSdkHandlerProvider.get(), cifEngineProvider.get(), navControllerProvider.get());
  }

  public static ApplicationModule_ProvideEpsbEventsHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<CIFEngine> cifEngineProvider, Provider<NavController> navControllerProvider) {
    // Same as the constructor, with the eight arguments in the same order.
    return new ApplicationModule_ProvideEpsbEventsHelperFactory(module, contextProvider, deviceAPIControllerProvider, localStorageModelProvider, routerStatusModelProvider, billingSdkHandlerProvider, cifEngineProvider, navControllerProvider);
  }

  /**
   * Static so that resolved values can be handed in directly, without a factory or providers.
   */
  public static EpsbEventsHelper provideEpsbEventsHelper(ApplicationModule instance, Context context,
      DeviceAPIController deviceAPIController, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel, BillingSdkHandler billingSdkHandler,
      CIFEngine cifEngine, NavController navController) {
    // checkNotNullFromProvides passes a non-null helper through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpsbEventsHelper(context, deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, cifEngine, navController));
  }
}
