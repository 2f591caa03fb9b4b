/*
 * Supplies a LantaViaHandler that the ApplicationModule builds from six dependencies: the
 * application Context, the navigation and device API controllers, the router status and local
 * storage models, and a BestBuyHelper. get queries those six providers in that order and passes
 * the values, with the module, to the static provideOfflineController, whose result is
 * null-checked before it is returned. Each get call repeats the build, since this class keeps no
 * instance.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BestBuyHelper;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory's name says offline controller, but the type it produces is LantaViaHandler. Any
 * binding lookup uses that type, not the name.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideOfflineControllerFactory implements Factory<LantaViaHandler> {
  /**
   * The module's provideOfflineController builds the handler, and the static helper receives the
   * module as its instance argument.
   */
  public final ApplicationModule module;

  /**
   * This is bound under the ApplicationContext qualifier recorded in the metadata, so the handler
   * receives the application-wide Context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * Read last in get, so it is the final dependency obtained before the module call.
   */
  public final Provider<BestBuyHelper> bestBuyHelperProvider;

  /**
   * Holds references only; none of the six providers is called until get runs.
   */
  public ApplicationModule_ProvideOfflineControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navControllerProvider = navControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.bestBuyHelperProvider = bestBuyHelperProvider;
  }

  @Override
  public LantaViaHandler get() {
    // Arguments are evaluated left to right, so the providers run in the listed order. An
    // exception from one skips the remaining providers and the module call.
    return provideOfflineController(module, contextProvider.get(), navControllerProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), bestBuyHelperProvider.get());
  }

  /**
   * Wiring entry point; it forwards all seven arguments unchanged to the constructor.
   */
  public static ApplicationModule_ProvideOfflineControllerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider) {
    return new ApplicationModule_ProvideOfflineControllerFactory(module, contextProvider, navControllerProvider, deviceAPIControllerProvider, routerStatusModelProvider, localStorageModelProvider, bestBuyHelperProvider);
  }

  public static LantaViaHandler provideOfflineController(ApplicationModule instance,
      Context context, NavController navController, DeviceAPIController deviceAPIController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      BestBuyHelper bestBuyHelper) {
    // A null LantaViaHandler from provideOfflineController fails here with a message naming the
    // provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineController(context, navController, deviceAPIController, routerStatusModel, localStorageModel, bestBuyHelper));
  }
}
