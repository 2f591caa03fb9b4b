/*
 * Sets the routerStatusModel field on a DeviceNameWatcher. injectMembers obtains a
 * RouterStatusModel from the stored provider and passes it to the static injectRouterStatusModel,
 * which assigns the field.
 */
package com.torvilor.nhora.dashboard.deviceInfo.editDeviceName;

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
public final class DeviceNameWatcher_MembersInjector implements MembersInjector<DeviceNameWatcher> {
  // Kept as a Provider so the model is fetched at injection time, once per injectMembers call, and
  // not when this injector is constructed.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public DeviceNameWatcher_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<DeviceNameWatcher> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new DeviceNameWatcher_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(DeviceNameWatcher instance) {
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.DeviceNameWatcher.routerStatusModel")
  public static void injectRouterStatusModel(DeviceNameWatcher instance,
      RouterStatusModel routerStatusModel) {
    // Plain field assignment, so the target field must be accessible from this package. A later
    // call replaces the earlier value.
    instance.routerStatusModel = routerStatusModel;
  }
}
