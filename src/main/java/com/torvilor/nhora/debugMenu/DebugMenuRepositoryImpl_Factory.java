/*
 * Builds DebugMenuRepositoryImpl objects from a DataStore of DebugMenuProtoModel. get resolves the
 * data store through its provider and passes it to newInstance, which only calls the constructor.
 * create wraps a provider for the dependency graph.
 */
package com.torvilor.nhora.debugMenu;

import androidx.datastore.core.DataStore;

import com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded for the graph to cache the result; get itself does no caching
 * and builds a new repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DebugMenuRepositoryImpl_Factory implements Factory<DebugMenuRepositoryImpl> {
  private final Provider<DataStore<DebugMenuProtoModel>> datastoreProvider;

  public DebugMenuRepositoryImpl_Factory(
      Provider<DataStore<DebugMenuProtoModel>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public DebugMenuRepositoryImpl get() {
    return newInstance(datastoreProvider.get());
  }

  public static DebugMenuRepositoryImpl_Factory create(
      Provider<DataStore<DebugMenuProtoModel>> datastoreProvider) {
    return new DebugMenuRepositoryImpl_Factory(datastoreProvider);
  }

  public static DebugMenuRepositoryImpl newInstance(DataStore<DebugMenuProtoModel> datastore) {
    return new DebugMenuRepositoryImpl(datastore);
  }
}
