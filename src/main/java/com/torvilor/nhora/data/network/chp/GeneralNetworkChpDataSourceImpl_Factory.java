/*
 * Provides GeneralNetworkChpDataSourceImpl to Dagger. Its only dependency is a coroutine
 * dispatcher, fetched from the provider each time get runs.
 */
package com.torvilor.nhora.data.network.chp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped but qualified with IoDispatcher. Every get creates a new data source, and since the
 * dispatcher is the only dependency, that qualifier is the one its dispatcher is bound under.
 */
@ScopeMetadata
@QualifierMetadata("com.torvilor.nhora.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeneralNetworkChpDataSourceImpl_Factory implements Factory<GeneralNetworkChpDataSourceImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GeneralNetworkChpDataSourceImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GeneralNetworkChpDataSourceImpl get() {
    // Resolves the dispatcher fresh on each call and constructs through newInstance.
    return newInstance(dispatcherProvider.get());
  }

  public static GeneralNetworkChpDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GeneralNetworkChpDataSourceImpl_Factory(dispatcherProvider);
  }

  // Builds the data source directly from a dispatcher the caller already holds.
  public static GeneralNetworkChpDataSourceImpl newInstance(CoroutineDispatcher dispatcher) {
    return new GeneralNetworkChpDataSourceImpl(dispatcher);
  }
}
