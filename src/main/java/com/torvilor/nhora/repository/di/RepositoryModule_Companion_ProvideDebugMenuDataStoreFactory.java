/*
 * Dagger factory for the DataStore<DebugMenuProtoModel> built from the application Context by
 * RepositoryModule.Companion.provideDebugMenuDataStore. This is the store the debug-menu
 * repository factory consumes, as the only binding of that type shown. No scope is recorded, so
 * each get() calls the module method again.
 */
package com.torvilor.nhora.repository.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModel;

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
public final class RepositoryModule_Companion_ProvideDebugMenuDataStoreFactory implements Factory<DataStore<DebugMenuProtoModel>> {
  // Supplies the Context marked with the ApplicationContext qualifier.
  private final Provider<Context> contextProvider;

  public RepositoryModule_Companion_ProvideDebugMenuDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<DebugMenuProtoModel> get() {
    // The Context is fetched only when a DataStore is requested.
    return provideDebugMenuDataStore(contextProvider.get());
  }

  public static RepositoryModule_Companion_ProvideDebugMenuDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_ProvideDebugMenuDataStoreFactory(contextProvider);
  }

  public static DataStore<DebugMenuProtoModel> provideDebugMenuDataStore(Context context) {
    // Fails with an exception instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideDebugMenuDataStore(context));
  }
}
