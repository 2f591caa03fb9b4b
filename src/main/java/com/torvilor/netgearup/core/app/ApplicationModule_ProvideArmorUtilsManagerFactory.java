/*
 * Supplies ArmorUtilsManager objects by forwarding five dependencies to
 * ApplicationModule.provideArmorUtilsManager. They cover router status, database access,
 * resources, analytics and portal preferences. The providers are fixed at construction, and each
 * get() resolves them in declaration order before calling the static helper. That helper throws if
 * the module returns null. The factory stores no produced object, so each get() invokes the module
 * again.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope and an empty qualifier list; neither affects the behaviour of get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideArmorUtilsManagerFactory implements Factory<ArmorUtilsManager> {
  public final ApplicationModule module;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<DatabaseManager> databaseManagerProvider;

  // Unlike its neighbours, this field's name lacks a Provider suffix after the type name. It still
  // holds a Provider<ResourceProvider>, so calling get() on it yields a ResourceProvider.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  public ApplicationModule_ProvideArmorUtilsManagerFactory(ApplicationModule module,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider) {
    this.module = module;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.armorPortalPreferencesProvider = armorPortalPreferencesProvider;
  }

  @Override
  public ArmorUtilsManager get() {
    // Resolution runs left to right, from router status through to portal preferences. A throw
    // from databaseManagerProvider, for example, stops the remaining three from being resolved.
    return provideArmorUtilsManager(module, routerStatusModelProvider.get(), databaseManagerProvider.get(), resourceProvider.get(), analyticsProvider.get(), armorPortalPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideArmorUtilsManagerFactory create(ApplicationModule module,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider) {
    return new ApplicationModule_ProvideArmorUtilsManagerFactory(module, routerStatusModelProvider, databaseManagerProvider, resourceProvider, analyticsProvider, armorPortalPreferencesProvider);
  }

  // Static route for callers with resolved dependencies. A null returned by the module is
  // converted into a NullPointerException here.
  public static ArmorUtilsManager provideArmorUtilsManager(ApplicationModule instance,
      RouterStatusModel routerStatusModel, DatabaseManager databaseManager,
      ResourceProvider resourceProvider, Analytics analytics,
      ArmorPortalPreferences armorPortalPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideArmorUtilsManager(routerStatusModel, databaseManager, resourceProvider, analytics, armorPortalPreferences));
  }
}
