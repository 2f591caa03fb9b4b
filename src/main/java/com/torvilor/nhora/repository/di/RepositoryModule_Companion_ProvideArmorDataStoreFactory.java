/*
 * Dagger factory for a DataStore<Preferences> built from the application Context by
 * RepositoryModule.Companion.provideArmorDataStore. Unlike the permission preferences factory, its
 * qualifier metadata lists only ApplicationContext for the input. The output therefore gets no
 * PermissionDataStore qualifier. The scope metadata is empty, so every get() reaches the module
 * method again.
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
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_Companion_ProvideArmorDataStoreFactory implements Factory<DataStore<Preferences>> {
  // The only dependency; it is resolved once per get() call.
  private final Provider<Context> contextProvider;

  public RepositoryModule_Companion_ProvideArmorDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // No instance is kept, so repeated calls repeat the module call.
    return provideArmorDataStore(contextProvider.get());
  }

  public static RepositoryModule_Companion_ProvideArmorDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_ProvideArmorDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideArmorDataStore(Context context) {
    // A null DataStore from the module method causes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideArmorDataStore(context));
  }
}
