/*
 * Sets DeviceInfoFragment's routerStatusModel and localStorageModel fields from two providers.
 * injectMembers asks each provider once per call and writes the results through the static
 * setters, which can also be used on their own with values already at hand. The setters write the
 * fragment's fields directly, so those fields must stay non-private and keep the names given in
 * the InjectedFieldSignature annotations.
 */
package com.torvilor.nhora.dashboard.deviceInfo;

import com.torvilor.netgearup.core.model.LocalStorageModel;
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
public final class DeviceInfoFragment_MembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  public DeviceInfoFragment_MembersInjector(Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new DeviceInfoFragment_MembersInjector(routerStatusModelProvider, localStorageModelProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    // Fields are set in this order, each from its own provider call; calling injectMembers again
    // overwrites both with whatever the providers return at that time.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoFragment.routerStatusModel")
  public static void injectRouterStatusModel(DeviceInfoFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  // No null check here: a null argument leaves the field null.
  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoFragment.localStorageModel")
  public static void injectLocalStorageModel(DeviceInfoFragment instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }
}
