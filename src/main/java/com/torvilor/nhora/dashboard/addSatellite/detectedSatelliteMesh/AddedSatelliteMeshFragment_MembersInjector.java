/*
 * Fills an AddedSatelliteMeshFragment's routerStatusModel and navController fields from two
 * providers. injectMembers pulls one value from each provider per call. The static setters write
 * the fields directly, so both fields must be visible from this package.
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
public final class AddedSatelliteMeshFragment_MembersInjector implements MembersInjector<AddedSatelliteMeshFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * The providers are held and not resolved here; nothing is fetched until injectMembers runs.
   */
  public AddedSatelliteMeshFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<AddedSatelliteMeshFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider) {
    return new AddedSatelliteMeshFragment_MembersInjector(routerStatusModelProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(AddedSatelliteMeshFragment instance) {
    // The router status is resolved and assigned before the nav controller. Each call asks both
    // providers again, so a provider that is not scoped hands out a fresh object on every
    // injection.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.AddedSatelliteMeshFragment.routerStatusModel")
  public static void injectRouterStatusModel(AddedSatelliteMeshFragment instance,
      RouterStatusModel routerStatusModel) {
    // A direct field write with no null check, so a null from the provider is stored as is.
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.AddedSatelliteMeshFragment.navController")
  public static void injectNavController(AddedSatelliteMeshFragment instance,
      NavController navController) {
    // Assigns the nav controller in the same direct way, also with no null check.
    instance.navController = navController;
  }
}
