/*
 * Builds GeneralNetworkDataSourceImpl objects from two providers, one for InternetAPIProvider and
 * one for the IoDispatcher-qualified CoroutineDispatcher. On each get(), it pulls a fresh value
 * from both providers and passes them to newInstance in constructor order. No instance is
 * retained, so each call constructs a new data source.
 */
package com.torvilor.nhora.data.network.soap.general;

import com.torvilor.nhora.internet.InternetAPIProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.torvilor.nhora.di.IoDispatcher")
@DaggerGenerated
public final class GeneralNetworkDataSourceImpl_Factory implements Factory<GeneralNetworkDataSourceImpl> {
  private final Provider<InternetAPIProvider> internetAPIProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GeneralNetworkDataSourceImpl_Factory(Provider<InternetAPIProvider> internetAPIProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.internetAPIProvider = internetAPIProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GeneralNetworkDataSourceImpl get() {
    // The argument order must match newInstance, which places the API provider first and the
    // dispatcher second.
    return newInstance(internetAPIProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps both providers without calling either one.
   */
  public static GeneralNetworkDataSourceImpl_Factory create(
      Provider<InternetAPIProvider> internetAPIProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GeneralNetworkDataSourceImpl_Factory(internetAPIProvider, dispatcherProvider);
  }

  public static GeneralNetworkDataSourceImpl newInstance(InternetAPIProvider internetAPIProvider,
      CoroutineDispatcher dispatcher) {
    return new GeneralNetworkDataSourceImpl(internetAPIProvider, dispatcher);
  }
}
