/*
 * Supplies the app's DataStore of RouterStorageProtoModel by passing a Context, from a provider
 * qualified as the application context, to RepositoryModule.Companion.provideRouterDataStore. Each
 * get() calls that module method again, and this factory keeps no copy of the result.
 */
package com.torvilor.nhora.repository.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.torvilor.nhora.datastore.router.RouterStorageProtoModel;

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
public final class RepositoryModule_Companion_ProvideRouterDataStoreFactory implements Factory<DataStore<RouterStorageProtoModel>> {
  // The Context is fetched inside each get(), not when the factory is built.
  private final Provider<Context> contextProvider;

  public RepositoryModule_Companion_ProvideRouterDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<RouterStorageProtoModel> get() {
    return provideRouterDataStore(contextProvider.get());
  }

  public static RepositoryModule_Companion_ProvideRouterDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_ProvideRouterDataStoreFactory(contextProvider);
  }

  public static DataStore<RouterStorageProtoModel> provideRouterDataStore(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null DataStore.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideRouterDataStore(context));
  }
}
