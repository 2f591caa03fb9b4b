/*
 * Fills the routerStatusModel field of a DeviceDetailsFragment from a Provider. injectMembers asks
 * the provider for a RouterStatusModel and hands it to the static injectRouterStatusModel, which
 * writes the field directly.
 */
package com.torvilor.nhora.dashboard.deviceInfo.deviceDetails;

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
public final class DeviceDetailsFragment_MembersInjector implements MembersInjector<DeviceDetailsFragment> {
  // Stored as a Provider rather than a resolved value, so each injectMembers call asks it again.
  // Whether that yields a shared or a fresh model depends on the binding's scope.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public DeviceDetailsFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<DeviceDetailsFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new DeviceDetailsFragment_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(DeviceDetailsFragment instance) {
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsFragment.routerStatusModel")
  public static void injectRouterStatusModel(DeviceDetailsFragment instance,
      RouterStatusModel routerStatusModel) {
    // This is a direct field write, so the field must be non-private and visible within this
    // package. It overwrites any value already set.
    instance.routerStatusModel = routerStatusModel;
  }
}
