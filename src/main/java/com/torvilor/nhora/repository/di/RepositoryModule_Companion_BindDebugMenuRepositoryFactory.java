/*
 * Dagger factory that turns the DebugMenuProtoModel DataStore into a DebugMenuRepository through
 * RepositoryModule.Companion.bindDebugMenuRepository. The repository binding is Singleton-scoped,
 * while the DataStore it consumes comes from the unscoped ProvideDebugMenuDataStoreFactory, the
 * only binding of that type shown.
 */
package com.torvilor.nhora.repository.di;

import androidx.datastore.core.DataStore;

import com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModel;
import com.torvilor.nhora.debugMenu.DebugMenuRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class RepositoryModule_Companion_BindDebugMenuRepositoryFactory implements Factory<DebugMenuRepository> {
  // Typed as DataStore<DebugMenuProtoModel> with no qualifier, which is what ties it to the
  // debug-menu data store binding.
  private final Provider<DataStore<DebugMenuProtoModel>> datastoreProvider;

  public RepositoryModule_Companion_BindDebugMenuRepositoryFactory(
      Provider<DataStore<DebugMenuProtoModel>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public DebugMenuRepository get() {
    // The DataStore is resolved at call time, so its own scoping rules decide whether the same
    // store is reused.
    return bindDebugMenuRepository(datastoreProvider.get());
  }

  public static RepositoryModule_Companion_BindDebugMenuRepositoryFactory create(
      Provider<DataStore<DebugMenuProtoModel>> datastoreProvider) {
    return new RepositoryModule_Companion_BindDebugMenuRepositoryFactory(datastoreProvider);
  }

  public static DebugMenuRepository bindDebugMenuRepository(
      DataStore<DebugMenuProtoModel> datastore) {
    // Rejects a null return from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindDebugMenuRepository(datastore));
  }
}
