/*
 * Injects the fields of a DetectingSatelliteMeshFragment. It keeps providers for the
 * NavController, RouterStatusModel and DeviceAPIController, and injectMembers pulls one value from
 * each and writes it through the static setters. Each setter can also be called on its own to
 * assign a single field from a value the caller already has.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite;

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
public final class DetectingSatelliteMeshFragment_MembersInjector implements MembersInjector<DetectingSatelliteMeshFragment> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public DetectingSatelliteMeshFragment_MembersInjector(
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
  }

  /**
   * Static entry point a component uses to wrap its three providers. It is equivalent to calling
   * the constructor.
   */
  public static MembersInjector<DetectingSatelliteMeshFragment> create(
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    return new DetectingSatelliteMeshFragment_MembersInjector(navControllerProvider, routerStatusModelProvider, deviceAPIControllerProvider);
  }

  @Override
  public void injectMembers(DetectingSatelliteMeshFragment instance) {
    injectNavController(instance, navControllerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectDeviceAPIController(instance, deviceAPIControllerProvider.get());
  }

  /**
   * Each setter writes straight into the fragment's field, so that field must be visible within
   * the package and cannot be private. The annotation records the field's full name so Dagger can
   * match the setter to it.
   */
  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.DetectingSatelliteMeshFragment.navController")
  public static void injectNavController(DetectingSatelliteMeshFragment instance,
      NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.DetectingSatelliteMeshFragment.routerStatusModel")
  public static void injectRouterStatusModel(DetectingSatelliteMeshFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.DetectingSatelliteMeshFragment.deviceAPIController")
  public static void injectDeviceAPIController(DetectingSatelliteMeshFragment instance,
      DeviceAPIController deviceAPIController) {
    instance.deviceAPIController = deviceAPIController;
  }
}
