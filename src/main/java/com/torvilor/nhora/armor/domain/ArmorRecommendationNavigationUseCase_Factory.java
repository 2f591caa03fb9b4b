/*
 * Produces ArmorRecommendationNavigationUseCase objects from three providers: the navigation
 * controller, the router status model and the armor utils manager. get() reads the three stored
 * providers in that order and passes them to newInstance, which is the sole place the constructor
 * is called. create() and the public constructor both only store providers, so nothing is resolved
 * while the graph is being built.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorRecommendationNavigationUseCase_Factory implements Factory<ArmorRecommendationNavigationUseCase> {
  // Read once per get() call; whether the same controller comes back each time depends on how its
  // binding is scoped in the graph.
  private final Provider<NavController> navControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ArmorUtilsManager> armorUtilsManagerProvider;

  public ArmorRecommendationNavigationUseCase_Factory(Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider) {
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.armorUtilsManagerProvider = armorUtilsManagerProvider;
  }

  @Override
  public ArmorRecommendationNavigationUseCase get() {
    return newInstance(navControllerProvider.get(), routerStatusModelProvider.get(), armorUtilsManagerProvider.get());
  }

  public static ArmorRecommendationNavigationUseCase_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider) {
    return new ArmorRecommendationNavigationUseCase_Factory(navControllerProvider, routerStatusModelProvider, armorUtilsManagerProvider);
  }

  // Takes resolved values rather than providers, for callers that already hold the navigation
  // controller, router status and utils manager.
  public static ArmorRecommendationNavigationUseCase newInstance(NavController navController,
      RouterStatusModel routerStatusModel, ArmorUtilsManager armorUtilsManager) {
    return new ArmorRecommendationNavigationUseCase(navController, routerStatusModel, armorUtilsManager);
  }
}
