/*
 * Fills the injected fields of a WiFiPhysicalSetupActivity from four held providers. injectMembers
 * first sets the lifecycle handler field inherited from the base activity through
 * V3BaseActivity_MembersInjector. It then sets the activity's own three fields through the static
 * setters below, which other code can also call for one field at a time. Providers are kept
 * unresolved until injectMembers runs.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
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
    "KotlinInternalInJava"
})
public final class WiFiPhysicalSetupActivity_MembersInjector implements MembersInjector<WiFiPhysicalSetupActivity> {
  // There is one provider per injected field, and get() is called on each one only inside
  // injectMembers. Whether a new or a shared object arrives therefore depends on that provider's
  // binding.
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public WiFiPhysicalSetupActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  // Static equivalent of the constructor; the arguments must come in the same order as the
  // constructor's parameters.
  public static MembersInjector<WiFiPhysicalSetupActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new WiFiPhysicalSetupActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider, localStorageModelProvider, routerStatusModelProvider);
  }

  @Override
  public void injectMembers(WiFiPhysicalSetupActivity instance) {
    // The inherited field is set first, through the base activity's injector, so it is in place
    // before the subclass fields. Every call to injectMembers resolves each provider again.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.physicalsetup.WiFiPhysicalSetupActivity.navController")
  public static void injectNavController(WiFiPhysicalSetupActivity instance,
      NavController navController) {
    // Assigns the field directly, so the field must be visible from this package; the two setters
    // below rely on the same access.
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.physicalsetup.WiFiPhysicalSetupActivity.localStorageModel")
  public static void injectLocalStorageModel(WiFiPhysicalSetupActivity instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.physicalsetup.WiFiPhysicalSetupActivity.routerStatusModel")
  public static void injectRouterStatusModel(WiFiPhysicalSetupActivity instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }
}
