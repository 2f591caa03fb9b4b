/*
 * Fills four dependency fields of an ArmorHandlerImpl that already exists, under Dagger's
 * MembersInjector contract. The four providers are fixed at construction, directly or through
 * create; each injectMembers call asks every provider for a value and hands it to a static inject
 * method, which assigns the matching field on the instance. The static methods can also be called
 * alone to set a single field.
 */
package com.torvilor.netgearup.core.handler;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArmorHandlerImpl_MembersInjector implements MembersInjector<ArmorHandlerImpl> {
  /**
   * Providers are only read inside injectMembers, so no value is resolved until injection.
   */
  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<LantaViaHandler> lantaViaHandlerProvider;

  public ArmorHandlerImpl_MembersInjector(
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider) {
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.lantaViaHandlerProvider = lantaViaHandlerProvider;
  }

  /**
   * Same as the constructor, but typed as the interface so callers depend only on MembersInjector.
   */
  public static MembersInjector<ArmorHandlerImpl> create(
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider) {
    return new ArmorHandlerImpl_MembersInjector(deviceAPIControllerProvider, routerStatusModelProvider, navControllerProvider, lantaViaHandlerProvider);
  }

  /**
   * Calls get on each provider once per call, in the order device controller, status model, nav
   * controller, LantaViaHandler. Whether two handlers share an object depends on each provider's
   * scope. A null instance throws NullPointerException at the first assignment, after one provider
   * has already been asked.
   */
  @Override
  public void injectMembers(ArmorHandlerImpl instance) {
    injectDeviceAPIController(instance, deviceAPIControllerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectLantaViaHandler(instance, lantaViaHandlerProvider.get());
  }

  /**
   * Assigns with no null check, so a null value is stored as is; the annotation names the field
   * written.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.handler.ArmorHandlerImpl.deviceAPIController")
  public static void injectDeviceAPIController(ArmorHandlerImpl instance,
      DeviceAPIController deviceAPIController) {
    instance.deviceAPIController = deviceAPIController;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.handler.ArmorHandlerImpl.routerStatusModel")
  public static void injectRouterStatusModel(ArmorHandlerImpl instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.handler.ArmorHandlerImpl.navController")
  public static void injectNavController(ArmorHandlerImpl instance, NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.handler.ArmorHandlerImpl.lantaViaHandler")
  public static void injectLantaViaHandler(ArmorHandlerImpl instance,
      LantaViaHandler lantaViaHandler) {
    instance.lantaViaHandler = lantaViaHandler;
  }
}
