/*
 * Builds InternetStatusRepositoryImpl for Dagger from an internet status data source and a
 * coroutine dispatcher. Each is obtained from its provider only when get is called. The static
 * create and newInstance helpers produce the factory, or the repository from resolved values.
 */
package com.torvilor.nhora.data;

import com.torvilor.nhora.data.network.soap.checkInternet.InternetStatusDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton is recorded as metadata only, and get still constructs a fresh repository on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torvilor.nhora.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InternetStatusRepositoryImpl_Factory implements Factory<InternetStatusRepositoryImpl> {
  private final Provider<InternetStatusDataSource> internetStatusDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InternetStatusRepositoryImpl_Factory(
      Provider<InternetStatusDataSource> internetStatusDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.internetStatusDataSourceProvider = internetStatusDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InternetStatusRepositoryImpl get() {
    // Resolves the data source first and the dispatcher second, matching the constructor's
    // parameter order.
    return newInstance(internetStatusDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static InternetStatusRepositoryImpl_Factory create(
      Provider<InternetStatusDataSource> internetStatusDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InternetStatusRepositoryImpl_Factory(internetStatusDataSourceProvider, dispatcherProvider);
  }

  // Skips the providers entirely and passes the given values straight to the constructor.
  public static InternetStatusRepositoryImpl newInstance(
      InternetStatusDataSource internetStatusDataSource, CoroutineDispatcher dispatcher) {
    return new InternetStatusRepositoryImpl(internetStatusDataSource, dispatcher);
  }
}
