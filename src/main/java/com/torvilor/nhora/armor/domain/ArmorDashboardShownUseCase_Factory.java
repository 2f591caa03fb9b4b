/*
 * Builds ArmorDashboardShownUseCase for Dagger from three providers: router status, armor portal
 * preferences and analytics. The constructor and create store them unchanged. get resolves them in
 * field order and forwards the values to newInstance, whose parameter order mirrors the use case
 * constructor. With no scope or qualifier metadata, each get produces a separate use case
 * instance.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ArmorDashboardShownUseCase_Factory implements Factory<ArmorDashboardShownUseCase> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // Preferences are fetched on each get, so a new use case receives the value the binding returns
  // when that use case is built, not when the factory was created.
  private final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public ArmorDashboardShownUseCase_Factory(Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.armorPortalPreferencesProvider = armorPortalPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ArmorDashboardShownUseCase get() {
    // Arguments are evaluated left to right. A failing provider stops construction before the
    // later providers run.
    return newInstance(routerStatusModelProvider.get(), armorPortalPreferencesProvider.get(), analyticsProvider.get());
  }

  public static ArmorDashboardShownUseCase_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new ArmorDashboardShownUseCase_Factory(routerStatusModelProvider, armorPortalPreferencesProvider, analyticsProvider);
  }

  public static ArmorDashboardShownUseCase newInstance(RouterStatusModel routerStatusModel,
      ArmorPortalPreferences armorPortalPreferences, Analytics analytics) {
    return new ArmorDashboardShownUseCase(routerStatusModel, armorPortalPreferences, analytics);
  }
}
