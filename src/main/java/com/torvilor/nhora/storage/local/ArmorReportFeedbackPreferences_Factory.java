/*
 * Dagger factory for ArmorReportFeedbackPreferences, whose only dependency is a DataStore of
 * Preferences. Its empty scope and qualifier metadata mean the binding is unscoped and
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
public final class ArmorReportFeedbackPreferences_Factory implements Factory<ArmorReportFeedbackPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public ArmorReportFeedbackPreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ArmorReportFeedbackPreferences get() {
    // The DataStore is fetched from its provider when this is called, not when the factory is
    // built, and each call constructs a fresh preferences object.
    return newInstance(dataStoreProvider.get());
  }

  public static ArmorReportFeedbackPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ArmorReportFeedbackPreferences_Factory(dataStoreProvider);
  }

  // Lets a caller that already holds a DataStore build the object without going through any
  // provider.
  public static ArmorReportFeedbackPreferences newInstance(DataStore<Preferences> dataStore) {
    return new ArmorReportFeedbackPreferences(dataStore);
  }
}
