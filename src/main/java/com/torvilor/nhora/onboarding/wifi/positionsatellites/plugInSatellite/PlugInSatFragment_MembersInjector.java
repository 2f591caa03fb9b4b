/*
 * Sets the five injected fields of a PlugInSatFragment from Dagger providers. The providers are
 * captured once in the constructor and shared by every later injectMembers call. Each call asks
 * every provider for a value and passes it to a public static per-field setter, which assigns it
 * straight into the fragment's field. Because the setters are static, one field can be set without
 * building an injector.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlugInSatFragment_MembersInjector implements MembersInjector<PlugInSatFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call runs get() again. Whether
   * that returns the same object depends on the binding's scope, not on this class.
   */
  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  private final Provider<ConfigModel> configModelProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public PlugInSatFragment_MembersInjector(
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ConfigModel> configModelProvider) {
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.configModelProvider = configModelProvider;
  }

  /**
   * Static entry point that wraps the constructor and caches nothing, so each call returns a new
   * injector.
   */
  public static MembersInjector<PlugInSatFragment> create(
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ConfigModel> configModelProvider) {
    return new PlugInSatFragment_MembersInjector(orbiWizardControllerProvider, routerStatusModelProvider, navControllerProvider, connectivityControllerProvider, configModelProvider);
  }

  /**
   * Fields are set in a fixed order: wizard controller, router status, navigation, connectivity,
   * then config. If a provider throws in get(), the fields before it stay set and the fields after
   * it stay untouched.
   */
  @Override
  public void injectMembers(PlugInSatFragment instance) {
    injectOrbiWizardController(instance, orbiWizardControllerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectConnectivityController(instance, connectivityControllerProvider.get());
    injectConfigModel(instance, configModelProvider.get());
  }

  /**
   * Plain assignment with no null check, so whatever the provider returns, null included, is
   * stored as is.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatFragment.orbiWizardController")
  public static void injectOrbiWizardController(PlugInSatFragment instance,
      OrbiWizardController orbiWizardController) {
    instance.orbiWizardController = orbiWizardController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatFragment.routerStatusModel")
  public static void injectRouterStatusModel(PlugInSatFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatFragment.navController")
  public static void injectNavController(PlugInSatFragment instance, NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatFragment.connectivityController")
  public static void injectConnectivityController(PlugInSatFragment instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatFragment.configModel")
  public static void injectConfigModel(PlugInSatFragment instance, ConfigModel configModel) {
    instance.configModel = configModel;
  }
}
