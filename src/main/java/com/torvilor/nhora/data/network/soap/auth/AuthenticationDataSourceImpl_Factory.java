/*
 * Supplies AuthenticationDataSourceImpl objects from a CoroutineDispatcher provider. Each get()
 * asks the provider for a dispatcher and passes it to newInstance. Nothing is cached, so every
 * get() builds a fresh instance.
 */
package com.torvilor.nhora.data.network.soap.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the dispatcher dependency is the one bound under
 * IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.torvilor.nhora.di.IoDispatcher")
@DaggerGenerated
public final class AuthenticationDataSourceImpl_Factory implements Factory<AuthenticationDataSourceImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AuthenticationDataSourceImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthenticationDataSourceImpl get() {
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Only stores the provider; no dispatcher is requested until get() runs.
   */
  public static AuthenticationDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AuthenticationDataSourceImpl_Factory(dispatcherProvider);
  }

  public static AuthenticationDataSourceImpl newInstance(CoroutineDispatcher dispatcher) {
    return new AuthenticationDataSourceImpl(dispatcher);
  }
}
