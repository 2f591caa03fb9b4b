/*
 * Dagger factory that builds ArmorPortalPreferencesImpl from a DataStore of Preferences and a
 * CoroutineScope. The container makes it through create() with two providers. Each get() pulls one
 * value from each provider and hands both to newInstance, which calls the constructor.
 */
package com.torvilor.nhora.storage.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata marks the binding as singleton, but get() itself never caches and returns a
 * new object on every call, so one shared instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torvilor.nhora.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArmorPortalPreferencesImpl_Factory implements Factory<ArmorPortalPreferencesImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ArmorPortalPreferencesImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ArmorPortalPreferencesImpl get() {
    return newInstance(dataStoreProvider.get(), scopeProvider.get());
  }

  public static ArmorPortalPreferencesImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<CoroutineScope> scopeProvider) {
    return new ArmorPortalPreferencesImpl_Factory(dataStoreProvider, scopeProvider);
  }

  public static ArmorPortalPreferencesImpl newInstance(DataStore<Preferences> dataStore,
      CoroutineScope scope) {
    return new ArmorPortalPreferencesImpl(dataStore, scope);
  }
}
