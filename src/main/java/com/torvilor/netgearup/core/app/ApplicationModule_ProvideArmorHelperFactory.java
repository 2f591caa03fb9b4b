/*
 * Builds ArmorHelper objects from five collaborators by calling
 * ApplicationModule.provideArmorHelper. The constructor and create capture the module and five
 * providers in a fixed order. Each get() resolves the providers in that order and passes them to
 * the static helper, which throws on a null result. Of the factories shown, this one and the
 * ArmorDataProvider factory both depend on BillingSdkHandler and RouterStatusModel. This one also
 * takes the device controller, local storage and navigation.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideArmorHelperFactory implements Factory<ArmorHelper> {
  // All five resolved dependencies are forwarded to this module's provideArmorHelper on each
  // get().
  public final ApplicationModule module;

  // Like the four providers that follow, this is resolved on each get() rather than once in the
  // constructor.
  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  public final Provider<NavController> navControllerProvider;

  // The positional order is device controller, local storage, router status, billing handler, then
  // navigation. create and the static helper repeat it exactly, and the distinct Provider type
  // arguments make a swap a compile error.
  public ApplicationModule_ProvideArmorHelperFactory(ApplicationModule module,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<NavController> navControllerProvider) {
    this.module = module;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ArmorHelper get() {
    // Five provider calls run left to right. If localStorageModelProvider throws, for instance,
    // the router status, billing and navigation providers are skipped and no helper is built.
    return provideArmorHelper(module, deviceAPIControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), billingSdkHandlerProvider.get(), navControllerProvider.get());
  }

  public static ApplicationModule_ProvideArmorHelperFactory create(ApplicationModule module,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<NavController> navControllerProvider) {
    return new ApplicationModule_ProvideArmorHelperFactory(module, deviceAPIControllerProvider, localStorageModelProvider, routerStatusModelProvider, billingSdkHandlerProvider, navControllerProvider);
  }

  // Lets callers supply the five dependencies directly. checkNotNullFromProvides turns a null
  // module result into a NullPointerException.
  public static ArmorHelper provideArmorHelper(ApplicationModule instance,
      DeviceAPIController deviceAPIController, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel, BillingSdkHandler billingSdkHandler,
      NavController navController) {
    return Preconditions.checkNotNullFromProvides(instance.provideArmorHelper(deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, navController));
  }
}
