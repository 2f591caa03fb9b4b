/*
 * Produces InternetStatusDataSourceImpl objects by pairing the constructor with a provider of
 * CoroutineDispatcher. get() fetches the dispatcher on each call and forwards it to newInstance. A
 * new object results every time because this class holds no cached instance.
 */
package com.torvilor.nhora.data.network.soap.checkInternet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher this factory receives is the IoDispatcher-qualified binding, not an unqualified
 * one.
 */
@ScopeMetadata
@QualifierMetadata("com.torvilor.nhora.di.IoDispatcher")
@DaggerGenerated
public final class InternetStatusDataSourceImpl_Factory implements Factory<InternetStatusDataSourceImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InternetStatusDataSourceImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InternetStatusDataSourceImpl get() {
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Creating the factory does not touch the provider.
   */
  public static InternetStatusDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InternetStatusDataSourceImpl_Factory(dispatcherProvider);
  }

  public static InternetStatusDataSourceImpl newInstance(CoroutineDispatcher dispatcher) {
    return new InternetStatusDataSourceImpl(dispatcher);
  }
}
