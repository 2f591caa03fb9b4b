/*
 * Builds RouterRepositoryImpl from a provider of the router DataStore: get() fetches the DataStore
 * and passes it to newInstance, which calls the constructor.
 */
package com.torvilor.nhora.router.storage;

import androidx.datastore.core.DataStore;

import com.torvilor.nhora.datastore.router.RouterStorageProtoModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here, but this class builds a new repository on every get(), so
 * any caching happens outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterRepositoryImpl_Factory implements Factory<RouterRepositoryImpl> {
  private final Provider<DataStore<RouterStorageProtoModel>> datastoreProvider;

  public RouterRepositoryImpl_Factory(
      Provider<DataStore<RouterStorageProtoModel>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public RouterRepositoryImpl get() {
    return newInstance(datastoreProvider.get());
  }

  public static RouterRepositoryImpl_Factory create(
      Provider<DataStore<RouterStorageProtoModel>> datastoreProvider) {
    return new RouterRepositoryImpl_Factory(datastoreProvider);
  }

  // Unlike the DataStore factory, this passes its argument to the constructor with no null check.
  public static RouterRepositoryImpl newInstance(
      DataStore<RouterStorageProtoModel> datastore) {
    return new RouterRepositoryImpl(datastore);
  }
}
