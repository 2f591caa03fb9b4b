/*
 * Dagger members injector for AutoConnectWifiActivity that writes three injected fields from three
 * providers. injectMembers first sets the applicationLifecycleHandler field declared on
 * V3BaseActivity through that class's own members injector, then sets navController and
 * connectivityController through the static helpers here. The helpers assign the fields directly,
 * so those fields must stay non-private and keep the names recorded in @InjectedFieldSignature.
 */
package com.torvilor.nhora.onboarding.autoconnect;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

// CHECKSTYLE:OFF Generated code
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AutoConnectWifiActivity_MembersInjector implements MembersInjector<AutoConnectWifiActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  public AutoConnectWifiActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
  }

  // Only wraps the three providers; nothing is resolved until injectMembers runs.
  public static MembersInjector<AutoConnectWifiActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider) {
    return new AutoConnectWifiActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider, connectivityControllerProvider);
  }

  @Override
  public void injectMembers(AutoConnectWifiActivity instance) {
    // The superclass field is set before the subclass fields; each provider is asked once per
    // injectMembers call, so a second injection replaces all three values.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectConnectivityController(instance, connectivityControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiActivity.navController")
  public static void injectNavController(AutoConnectWifiActivity instance,
      NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiActivity.connectivityController")
  public static void injectConnectivityController(AutoConnectWifiActivity instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }
}
// CHECKSTYLE:ON
