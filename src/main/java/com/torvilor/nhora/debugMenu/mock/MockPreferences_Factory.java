/*
 * Builds MockPreferences objects around a DataStore of Preferences. get resolves the data store
 * from its provider and passes it to newInstance, which only calls the constructor. create wraps
 * the provider for the dependency graph.
 */
package com.torvilor.nhora.debugMenu.mock;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, so each get returns a new MockPreferences, each wrapping whatever
 * data store the provider yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MockPreferences_Factory implements Factory<MockPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public MockPreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MockPreferences get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MockPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new MockPreferences_Factory(dataStoreProvider);
  }

  public static MockPreferences newInstance(DataStore<Preferences> dataStore) {
    return new MockPreferences(dataStore);
  }
}
