/*
 * Provides DatabaseManager by resolving a Context and passing it to the module's
 * provideDatabaseManager. The Context provider is stored at construction and only called inside
 * get(). Every call repeats the module call, and a null result throws NullPointerException.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.database.DatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded scope is Singleton, and the Context input is qualified as ApplicationContext.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDatabaseManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The Context is resolved before the module runs, so a failing Context provider means no
  // DatabaseManager is built.
  @Override
  public DatabaseManager get() {
    return provideDatabaseManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDatabaseManagerFactory(module, contextProvider);
  }

  // The not-null check rejects a null DatabaseManager from the module.
  public static DatabaseManager provideDatabaseManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseManager(context));
  }
}
