/*
 * Fills a DiscoveredSatelliteMeshFragment's routerStatusModel and navController fields from two
 * providers, in the same pattern as the added-satellite fragment injector. injectMembers resolves
 * each provider once per call. The static setters let the two fields be assigned separately and
 * require both fields to be visible from this package.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DiscoveredSatelliteMeshFragment_MembersInjector implements MembersInjector<DiscoveredSatelliteMeshFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * Keeps the providers unresolved, so nothing is created until injectMembers runs.
   */
  public DiscoveredSatelliteMeshFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<DiscoveredSatelliteMeshFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider) {
    return new DiscoveredSatelliteMeshFragment_MembersInjector(routerStatusModelProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(DiscoveredSatelliteMeshFragment instance) {
    // The router status model is fetched and assigned before the nav controller. Each injection
    // asks both providers again, so providers without a scope give every fragment instance its own
    // objects.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.DiscoveredSatelliteMeshFragment.routerStatusModel")
  public static void injectRouterStatusModel(DiscoveredSatelliteMeshFragment instance,
      RouterStatusModel routerStatusModel) {
    // Plain field assignment with no null check, so a null from the provider ends up in the field.
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.DiscoveredSatelliteMeshFragment.navController")
  public static void injectNavController(DiscoveredSatelliteMeshFragment instance,
      NavController navController) {
    // The nav controller is stored the same way, by direct assignment with no check.
    instance.navController = navController;
  }
}
