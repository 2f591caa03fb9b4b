/*
 * Supplies a VPNHelper to the dependency graph by pairing an ApplicationModule with seven
 * providers, among them controllers, storage and router models and a billing handler. Providers
 * are stored at construction and resolved only when get() runs. get() then passes the objects to
 * the static provideVPNHelper, which calls the module and throws on a null result. Each get() goes
 * back to the module, because this class caches nothing despite the Singleton scope recorded on
 * it.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.vpn.utils.VPNHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideVPNHelperFactory implements Factory<VPNHelper> {
  public final ApplicationModule module;

  /**
   * Bound under the ApplicationContext qualifier recorded on the class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  /**
   * Supplies the billing handler that the module receives with the other six dependencies when
   * building the helper.
   */
  public final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  public final Provider<CIFEngine> cifEngineProvider;

  public final Provider<NavController> navControllerProvider;

  /**
   * Assigns the providers without calling them, so no dependency is built until get().
   */
  public ApplicationModule_ProvideVPNHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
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

  /**
   * Arguments are evaluated left to right: context, device API controller, local storage, router
   * status, billing handler, CIF engine, nav controller. An exception from any of them stops get()
   * before the module is called.
   */
  @Override
  public VPNHelper get() {
    return provideVPNHelper(module, contextProvider.get(), deviceAPIControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), billingSdkHandlerProvider.get(), cifEngineProvider.get(), navControllerProvider.get());
  }

  public static ApplicationModule_ProvideVPNHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider, Provider<CIFEngine> cifEngineProvider,
      Provider<NavController> navControllerProvider) {
    return new ApplicationModule_ProvideVPNHelperFactory(module, contextProvider, deviceAPIControllerProvider, localStorageModelProvider, routerStatusModelProvider, billingSdkHandlerProvider, cifEngineProvider, navControllerProvider);
  }

  /**
   * Usable directly with built objects in place of providers. checkNotNullFromProvides converts a
   * null from the module into a NullPointerException.
   */
  public static VPNHelper provideVPNHelper(ApplicationModule instance, Context context,
      DeviceAPIController deviceAPIController, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel, BillingSdkHandler billingSdkHandler,
      CIFEngine cifEngine, NavController navController) {
    return Preconditions.checkNotNullFromProvides(instance.provideVPNHelper(context, deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, cifEngine, navController));
  }
}
