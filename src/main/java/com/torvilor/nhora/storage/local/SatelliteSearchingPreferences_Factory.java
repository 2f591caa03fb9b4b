/*
 * Dagger factory for SatelliteSearchingPreferences, with one dependency, a DataStore of
 * Preferences, and no scope or qualifier.
 */
package com.torvilor.nhora.storage.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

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
public final class SatelliteSearchingPreferences_Factory implements Factory<SatelliteSearchingPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public SatelliteSearchingPreferences_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SatelliteSearchingPreferences get() {
    // The provider is consulted only here, so a DataStore that fails to build surfaces as an error
    // from get() rather than from the constructor or create().
    return newInstance(dataStoreProvider.get());
  }

  public static SatelliteSearchingPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SatelliteSearchingPreferences_Factory(dataStoreProvider);
  }

  // Static, so the object can be built with a DataStore the caller already holds and without a
  // provider.
  public static SatelliteSearchingPreferences newInstance(DataStore<Preferences> dataStore) {
    return new SatelliteSearchingPreferences(dataStore);
  }
}
