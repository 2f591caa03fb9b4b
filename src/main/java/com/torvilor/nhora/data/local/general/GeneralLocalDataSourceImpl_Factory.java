/*
 * Builds GeneralLocalDataSourceImpl for Dagger from a router status model, the local storage model
 * and the Android Application. Each is taken from its provider when get runs. create wraps the
 * three providers, and newInstance calls the constructor with resolved values.
 */
package com.torvilor.nhora.data.local.general;

import android.app.Application;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier metadata are both empty. The binding is unscoped and none of its three
 * dependencies carries a qualifier, so each get yields a new data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeneralLocalDataSourceImpl_Factory implements Factory<GeneralLocalDataSourceImpl> {
  // The three providers are stored as given and read only inside get.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<Application> applicationProvider;

  public GeneralLocalDataSourceImpl_Factory(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<Application> applicationProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeneralLocalDataSourceImpl get() {
    // Resolves the providers in constructor order: router status model, local storage model, then
    // Application.
    return newInstance(routerStatusModelProvider.get(), localStorageModelProvider.get(), applicationProvider.get());
  }

  public static GeneralLocalDataSourceImpl_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<Application> applicationProvider) {
    return new GeneralLocalDataSourceImpl_Factory(routerStatusModelProvider, localStorageModelProvider, applicationProvider);
  }

  // Single point where the constructor is called. It is used by get and is open to callers that
  // already hold all three values.
  public static GeneralLocalDataSourceImpl newInstance(RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel, Application application) {
    return new GeneralLocalDataSourceImpl(routerStatusModel, localStorageModel, application);
  }
}
