/*
 * Builds SubscriptionStateRepositoryImpl for Dagger from a single OcSubscriptionApiServices
 * provider. create wraps the provider, and get pulls a service from it and hands it to
 * newInstance, which calls the constructor.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionStateRepositoryImpl_Factory implements Factory<SubscriptionStateRepositoryImpl> {
  // Queried on every get call, so each repository receives whatever service instance this provider
  // returns at that moment.
  private final Provider<OcSubscriptionApiServices> apiServiceProvider;

  public SubscriptionStateRepositoryImpl_Factory(
      Provider<OcSubscriptionApiServices> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionStateRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SubscriptionStateRepositoryImpl_Factory create(
      Provider<OcSubscriptionApiServices> apiServiceProvider) {
    return new SubscriptionStateRepositoryImpl_Factory(apiServiceProvider);
  }

  // Static path that skips the provider, for callers that already hold the service.
  public static SubscriptionStateRepositoryImpl newInstance(OcSubscriptionApiServices apiService) {
    return new SubscriptionStateRepositoryImpl(apiService);
  }
}
