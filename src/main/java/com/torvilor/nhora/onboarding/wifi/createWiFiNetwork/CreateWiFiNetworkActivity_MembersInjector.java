/*
 * Fills the injected fields of a CreateWiFiNetworkActivity. injectMembers reads one value from
 * each of the two providers. It gives the lifecycle handler to the base activity's injector and
 * then sets navController through the static helper here.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.NavController;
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
public final class CreateWiFiNetworkActivity_MembersInjector implements MembersInjector<CreateWiFiNetworkActivity> {
  // The provider is kept unresolved, and each injectMembers call reads a value from it.
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  // The constructor only stores the providers, and the fields are resolved later in injectMembers.
  public CreateWiFiNetworkActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<CreateWiFiNetworkActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    return new CreateWiFiNetworkActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(CreateWiFiNetworkActivity instance) {
    // The lifecycle handler is set through V3BaseActivity_MembersInjector, so the base class's
    // field is assigned before the subclass's own field.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    // Whether navControllerProvider.get() returns a shared or a fresh NavController depends on how
    // that provider is bound.
    injectNavController(instance, navControllerProvider.get());
  }

  // This writes the field directly, so navController cannot be private in
  // CreateWiFiNetworkActivity. The annotation names that field.
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkActivity.navController")
  public static void injectNavController(CreateWiFiNetworkActivity instance,
      NavController navController) {
    instance.navController = navController;
  }
}
