/*
 * Dagger members injector for AutoConnectWifiFragment that fills its routerStatusModel,
 * connectivityController and navController fields. Providers are captured by create() or the
 * constructor and resolved only inside injectMembers, which calls the three static setters in that
 * order; the setters write the fields directly, so those fields must remain non-private and named
 * as in @InjectedFieldSignature.
 */
package com.torvilor.nhora.onboarding.autoconnect;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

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
public final class AutoConnectWifiFragment_MembersInjector implements MembersInjector<AutoConnectWifiFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  private final Provider<NavController> navControllerProvider;

  public AutoConnectWifiFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<NavController> navControllerProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  // Only wraps the providers; no dependency is created at this point.
  public static MembersInjector<AutoConnectWifiFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<NavController> navControllerProvider) {
    return new AutoConnectWifiFragment_MembersInjector(routerStatusModelProvider, connectivityControllerProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(AutoConnectWifiFragment instance) {
    // Unlike the activity injector, no superclass injector is called here, so only these three
    // fields are written; each provider is queried once per call.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectConnectivityController(instance, connectivityControllerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiFragment.routerStatusModel")
  public static void injectRouterStatusModel(AutoConnectWifiFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiFragment.connectivityController")
  public static void injectConnectivityController(AutoConnectWifiFragment instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiFragment.navController")
  public static void injectNavController(AutoConnectWifiFragment instance,
      NavController navController) {
    instance.navController = navController;
  }
}
// CHECKSTYLE:ON
