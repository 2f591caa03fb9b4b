/*
 * Dagger factory for PermissionPreferencesImpl. create() keeps one DataStore provider, and get()
 * forwards its current value to the constructor through newInstance.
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
 * The DataStore is the sole dependency, so the qualifier named here must belong to it, and the
 * binding needs a DataStore provided under that qualifier. get() still builds a new object on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torvilor.nhora.repository.di.RepositoryModule.PermissionDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PermissionPreferencesImpl_Factory implements Factory<PermissionPreferencesImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PermissionPreferencesImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PermissionPreferencesImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PermissionPreferencesImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PermissionPreferencesImpl_Factory(dataStoreProvider);
  }

  public static PermissionPreferencesImpl newInstance(DataStore<Preferences> dataStore) {
    return new PermissionPreferencesImpl(dataStore);
  }
}
