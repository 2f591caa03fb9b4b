/*
 * Dagger factory for the DataStore<Preferences> marked with the
 * RepositoryModule.PermissionDataStore qualifier, built from the application Context. The
 * qualifier keeps it apart from the armor DataStore<Preferences> binding, which has the same type.
 * The scope metadata is empty, so every get() calls
 * RepositoryModule.Companion.bindPermissionPreferences again.
 */
package com.torvilor.nhora.repository.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.torvilor.nhora.repository.di.RepositoryModule.PermissionDataStore",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_Companion_BindPermissionPreferencesFactory implements Factory<DataStore<Preferences>> {
  // Supplies the ApplicationContext-qualified Context named in the qualifier metadata.
  private final Provider<Context> contextProvider;

  public RepositoryModule_Companion_BindPermissionPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // No caching: two get() calls mean two calls into the module method.
    return bindPermissionPreferences(contextProvider.get());
  }

  public static RepositoryModule_Companion_BindPermissionPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_BindPermissionPreferencesFactory(contextProvider);
  }

  public static DataStore<Preferences> bindPermissionPreferences(Context context) {
    // A null from the module method causes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindPermissionPreferences(context));
  }
}
