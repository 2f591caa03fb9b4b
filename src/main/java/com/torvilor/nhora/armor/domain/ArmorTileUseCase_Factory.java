/*
 * Produces ArmorTileUseCase objects from an armor data provider, the armor portal preferences and
 * a resource provider. get() reads the three stored providers in that order and passes their
 * values to newInstance, which is where the constructor is called. create() just wraps the
 * providers in a new factory.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.armor.data.ArmorDataProvider;
import com.torvilor.nhora.core.ResourceProvider;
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
    "KotlinInternalInJava"
})
public final class ArmorTileUseCase_Factory implements Factory<ArmorTileUseCase> {
  // This field is the Provider of ArmorDataProvider, so dataProvider.get() yields the
  // ArmorDataProvider itself, not its data.
  private final Provider<ArmorDataProvider> dataProvider;

  private final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  // Likewise holds the Provider of ResourceProvider, and get() returns the ResourceProvider.
  private final Provider<ResourceProvider> resourceProvider;

  public ArmorTileUseCase_Factory(Provider<ArmorDataProvider> dataProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.dataProvider = dataProvider;
    this.armorPortalPreferencesProvider = armorPortalPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ArmorTileUseCase get() {
    return newInstance(dataProvider.get(), armorPortalPreferencesProvider.get(), resourceProvider.get());
  }

  public static ArmorTileUseCase_Factory create(Provider<ArmorDataProvider> dataProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ArmorTileUseCase_Factory(dataProvider, armorPortalPreferencesProvider, resourceProvider);
  }

  // Here dataProvider is the resolved ArmorDataProvider, not a Provider wrapper.
  public static ArmorTileUseCase newInstance(ArmorDataProvider dataProvider,
      ArmorPortalPreferences armorPortalPreferences, ResourceProvider resourceProvider) {
    return new ArmorTileUseCase(dataProvider, armorPortalPreferences, resourceProvider);
  }
}
