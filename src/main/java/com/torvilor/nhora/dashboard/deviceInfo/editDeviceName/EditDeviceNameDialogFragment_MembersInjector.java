/*
 * Injects the routerStatusModel field of an EditDeviceNameDialogFragment. create wraps a Provider
 * in a new injector; injectMembers resolves that provider and delegates to the static
 * injectRouterStatusModel, which does the assignment.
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
public final class EditDeviceNameDialogFragment_MembersInjector implements MembersInjector<EditDeviceNameDialogFragment> {
  // Resolved lazily, so no RouterStatusModel is requested until injectMembers runs.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public EditDeviceNameDialogFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<EditDeviceNameDialogFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new EditDeviceNameDialogFragment_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(EditDeviceNameDialogFragment instance) {
    // Each call fetches from the provider again, so injecting the same fragment twice may store a
    // different model unless the binding is scoped.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogFragment.routerStatusModel")
  public static void injectRouterStatusModel(EditDeviceNameDialogFragment instance,
      RouterStatusModel routerStatusModel) {
    // Requires a non-private field.
    instance.routerStatusModel = routerStatusModel;
  }
}
