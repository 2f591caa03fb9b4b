/*
 * Fills the injected fields of a MobileHotspotConnectionActivity from four providers.
 * injectMembers() first sets the ApplicationLifecycleHandler through
 * V3BaseActivity_MembersInjector. It then sets this class's navController, deviceAPIController and
 * routerStatusModel fields by direct assignment in the static inject methods. Each injectMembers()
 * call asks every provider again, so a second call reassigns all four fields.
 */
package com.torvilor.nhora.mhs;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MobileHotspotConnectionActivity_MembersInjector implements MembersInjector<MobileHotspotConnectionActivity> {
  // Providers are kept unresolved, so nothing is fetched until injectMembers runs.
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public MobileHotspotConnectionActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<MobileHotspotConnectionActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new MobileHotspotConnectionActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider, deviceAPIControllerProvider, routerStatusModelProvider);
  }

  @Override
  public void injectMembers(MobileHotspotConnectionActivity instance) {
    // The inherited field is set first, through the superclass's own injector, before this class's
    // three fields.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectDeviceAPIController(instance, deviceAPIControllerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  // Static, so a single field can be set without a full injector. It assigns the field directly,
  // which requires the field to be non-private.
  @InjectedFieldSignature("com.torvilor.nhora.mhs.MobileHotspotConnectionActivity.navController")
  public static void injectNavController(MobileHotspotConnectionActivity instance,
      NavController navController) {
    instance.navController = navController;
  }

  // Same direct assignment as injectNavController; a null argument is stored as it is.
  @InjectedFieldSignature("com.torvilor.nhora.mhs.MobileHotspotConnectionActivity.deviceAPIController")
  public static void injectDeviceAPIController(MobileHotspotConnectionActivity instance,
      DeviceAPIController deviceAPIController) {
    instance.deviceAPIController = deviceAPIController;
  }

  // Same direct assignment; this is the last field set by injectMembers.
  @InjectedFieldSignature("com.torvilor.nhora.mhs.MobileHotspotConnectionActivity.routerStatusModel")
  public static void injectRouterStatusModel(MobileHotspotConnectionActivity instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }
}
