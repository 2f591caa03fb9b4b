/*
 * Supplies DatabaseManager instances for dependency injection: create wraps a Context provider,
 * and each get call pulls a Context from that provider and builds a fresh DatabaseManager through
 * newInstance, so this factory itself holds no instance between calls.
 */
package com.torvilor.netgearup.core.database;

import android.content.Context;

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
    "rawtypes"
})
public final class DatabaseManager_Factory implements Factory<DatabaseManager> {
  public final Provider<Context> ctxProvider;

  public DatabaseManager_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DatabaseManager get() {
    return newInstance(ctxProvider.get());
  }

  public static DatabaseManager_Factory create(Provider<Context> ctxProvider) {
    return new DatabaseManager_Factory(ctxProvider);
  }

  // Construction path shared by get, also usable when a Context is already at hand without a
  // provider.
  public static DatabaseManager newInstance(Context ctx) {
    return new DatabaseManager(ctx);
  }
}
