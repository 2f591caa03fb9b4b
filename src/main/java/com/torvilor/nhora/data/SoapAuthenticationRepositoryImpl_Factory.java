/*
 * Builds SoapAuthenticationRepositoryImpl for Dagger from an authentication data source and a
 * coroutine dispatcher. Both are read from their providers only when get runs. create wraps the
 * providers, and newInstance takes resolved values.
 */
package com.torvilor.nhora.data;

import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only metadata marks this binding Singleton; the factory caches nothing, and each get returns a
 * new repository.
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
public final class SoapAuthenticationRepositoryImpl_Factory implements Factory<SoapAuthenticationRepositoryImpl> {
  private final Provider<AuthenticationDataSource> networkDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SoapAuthenticationRepositoryImpl_Factory(
      Provider<AuthenticationDataSource> networkDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SoapAuthenticationRepositoryImpl get() {
    // Resolves the providers in constructor order, data source then dispatcher, and delegates to
    // newInstance.
    return newInstance(networkDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static SoapAuthenticationRepositoryImpl_Factory create(
      Provider<AuthenticationDataSource> networkDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SoapAuthenticationRepositoryImpl_Factory(networkDataSourceProvider, dispatcherProvider);
  }

  // Single construction point for the repository, used by get and available to callers that
  // already hold both dependencies.
  public static SoapAuthenticationRepositoryImpl newInstance(
      AuthenticationDataSource networkDataSource, CoroutineDispatcher dispatcher) {
    return new SoapAuthenticationRepositoryImpl(networkDataSource, dispatcher);
  }
}
