/*
 * Builds GeneralRepositoryImpl for Dagger from five dependencies: a local data source, a SOAP
 * network data source, a CHP network data source, the local storage model and a coroutine
 * dispatcher. The providers are stored when the factory is built and read only when get runs, so
 * each dependency is resolved at that moment. create and the constructor build the same factory,
 * and newInstance is the single place the repository constructor is called.
 */
package com.torvilor.nhora.data;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.nhora.data.local.general.GeneralLocalDataSource;
import com.torvilor.nhora.data.network.chp.GeneralNetworkChpDataSource;
import com.torvilor.nhora.data.network.soap.general.GeneralNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton appears here only as metadata. The factory keeps no instance, and get builds a new
 * repository on every call.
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
public final class GeneralRepositoryImpl_Factory implements Factory<GeneralRepositoryImpl> {
  // Each field holds a Provider rather than a value, so nothing is resolved until get asks for it.
  private final Provider<GeneralLocalDataSource> localDataSourceProvider;

  private final Provider<GeneralNetworkDataSource> soapNetworkDataSourceProvider;

  private final Provider<GeneralNetworkChpDataSource> chpNetworkDataSourceProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GeneralRepositoryImpl_Factory(Provider<GeneralLocalDataSource> localDataSourceProvider,
      Provider<GeneralNetworkDataSource> soapNetworkDataSourceProvider,
      Provider<GeneralNetworkChpDataSource> chpNetworkDataSourceProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.soapNetworkDataSourceProvider = soapNetworkDataSourceProvider;
    this.chpNetworkDataSourceProvider = chpNetworkDataSourceProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GeneralRepositoryImpl get() {
    // Arguments follow the constructor's order. The SOAP and CHP data sources have distinct types,
    // so swapping them fails to compile rather than silently mixing them up.
    return newInstance(localDataSourceProvider.get(), soapNetworkDataSourceProvider.get(), chpNetworkDataSourceProvider.get(), localStorageModelProvider.get(), dispatcherProvider.get());
  }

  // Gives the same result as calling the public constructor; it only wraps the five providers.
  public static GeneralRepositoryImpl_Factory create(
      Provider<GeneralLocalDataSource> localDataSourceProvider,
      Provider<GeneralNetworkDataSource> soapNetworkDataSourceProvider,
      Provider<GeneralNetworkChpDataSource> chpNetworkDataSourceProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GeneralRepositoryImpl_Factory(localDataSourceProvider, soapNetworkDataSourceProvider, chpNetworkDataSourceProvider, localStorageModelProvider, dispatcherProvider);
  }

  // Takes dependencies that are already resolved and calls the constructor directly; get reaches
  // the constructor through here.
  public static GeneralRepositoryImpl newInstance(GeneralLocalDataSource localDataSource,
      GeneralNetworkDataSource soapNetworkDataSource,
      GeneralNetworkChpDataSource chpNetworkDataSource, LocalStorageModel localStorageModel,
      CoroutineDispatcher dispatcher) {
    return new GeneralRepositoryImpl(localDataSource, soapNetworkDataSource, chpNetworkDataSource, localStorageModel, dispatcher);
  }
}
