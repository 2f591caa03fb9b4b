/*
 * Dagger factory for PPPOEConfigPreferences. create() stores a provider of a DataStore of
 * Preferences, and get() resolves it and passes the store to newInstance, which calls the
 * constructor.
 */
package com.torvilor.nhora.storage.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here limits how many instances exist. Every get() yields a
 * separate object, even when the provider hands back the same DataStore each time.
 */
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
public final class PPPOEConfigPreferences_Factory implements Factory<PPPOEConfigPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PPPOEConfigPreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPPOEConfigPreferences get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PPPOEConfigPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PPPOEConfigPreferences_Factory(dataStoreProvider);
  }

  public static PPPOEConfigPreferences newInstance(DataStore<Preferences> dataStore) {
    return new PPPOEConfigPreferences(dataStore);
  }
}
