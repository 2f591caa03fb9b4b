/*
 * Dagger factory for SoftBundleSatStatusPreferences. create() wraps a DataStore provider, and
 * get() resolves it and constructs the object through newInstance. The binding is unscoped and
 * unqualified.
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
public final class SoftBundleSatStatusPreferences_Factory implements Factory<SoftBundleSatStatusPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  // Only stores the provider, so no DataStore is resolved yet.
  public SoftBundleSatStatusPreferences_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SoftBundleSatStatusPreferences get() {
    // Each call resolves the provider again and constructs a new instance, so two calls give two
    // distinct objects even if the provider returns the same DataStore.
    return newInstance(dataStoreProvider.get());
  }

  public static SoftBundleSatStatusPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SoftBundleSatStatusPreferences_Factory(dataStoreProvider);
  }

  public static SoftBundleSatStatusPreferences newInstance(DataStore<Preferences> dataStore) {
    return new SoftBundleSatStatusPreferences(dataStore);
  }
}
