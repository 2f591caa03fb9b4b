/*
 * Dagger factory for ArmorUtilsManagerImpl, wiring five dependencies: router status model,
 * database manager, resource provider, analytics and Armor portal preferences. get() resolves
 * every provider at call time and forwards the results to newInstance, which calls the constructor
 * in the same argument order. create and newInstance are static shortcuts for building the factory
 * and the manager directly.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as scope metadata; this factory itself builds a new manager on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ArmorUtilsManagerImpl_Factory implements Factory<ArmorUtilsManagerImpl> {
  /**
   * Each field holds a provider rather than a value, so dependencies are fetched lazily when get()
   * runs.
   */
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  public ArmorUtilsManagerImpl_Factory(Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.armorPortalPreferencesProvider = armorPortalPreferencesProvider;
  }

  @Override
  public ArmorUtilsManagerImpl get() {
    // Provider results are passed positionally; their order must match the ArmorUtilsManagerImpl
    // constructor, or arguments of distinct types fail to compile.
    return newInstance(routerStatusModelProvider.get(), databaseManagerProvider.get(), resourceProvider.get(), analyticsProvider.get(), armorPortalPreferencesProvider.get());
  }

  /**
   * Builds a new factory each call; no instance is shared between calls.
   */
  public static ArmorUtilsManagerImpl_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider) {
    return new ArmorUtilsManagerImpl_Factory(routerStatusModelProvider, databaseManagerProvider, resourceProvider, analyticsProvider, armorPortalPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency.
   */
  public static ArmorUtilsManagerImpl newInstance(RouterStatusModel routerStatusModel,
      DatabaseManager databaseManager, ResourceProvider resourceProvider, Analytics analytics,
      ArmorPortalPreferences armorPortalPreferences) {
    return new ArmorUtilsManagerImpl(routerStatusModel, databaseManager, resourceProvider, analytics, armorPortalPreferences);
  }
}
