/*
 * Fills the three injected fields of DetectingSatelliteMeshFragment: the navigation controller,
 * the router status model and the device API controller. Providers for them are captured at
 * construction. injectMembers then pulls one value from each provider and hands it to a static
 * setter per field. The static setters can also be called directly by a component that already
 * holds the values. Each setter writes the fragment field directly, so those fields cannot be
 * private in the fragment.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetectingSatelliteMeshFragment_MembersInjector implements MembersInjector<DetectingSatelliteMeshFragment> {
  // Holds a provider rather than a value, so each injectMembers call asks it again; whether that
  // returns a shared or a fresh object depends on how the binding is scoped.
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

  // Static creation path that components call; it is equivalent to the constructor.
  public static MembersInjector<DetectingSatelliteMeshFragment> create(
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    return new DetectingSatelliteMeshFragment_MembersInjector(navControllerProvider, routerStatusModelProvider, deviceAPIControllerProvider);
  }

  @Override
  public void injectMembers(DetectingSatelliteMeshFragment instance) {
    // Values are fetched and assigned in field order: navigation controller, then router status
    // model, then device API controller. If a provider throws, the fields after it stay unset.
    injectNavController(instance, navControllerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectDeviceAPIController(instance, deviceAPIControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshFragment.navController")
  public static void injectNavController(DetectingSatelliteMeshFragment instance,
      NavController navController) {
    // Overwrites any earlier value, and a null argument is stored as is without a check.
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshFragment.routerStatusModel")
  public static void injectRouterStatusModel(DetectingSatelliteMeshFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshFragment.deviceAPIController")
  public static void injectDeviceAPIController(DetectingSatelliteMeshFragment instance,
      DeviceAPIController deviceAPIController) {
    instance.deviceAPIController = deviceAPIController;
  }
}
