/*
 * Builds SubscriptionUpgradeRepositoryImpl objects for Dagger from a provider of
 * OcSubscriptionApiServices, either through get() or directly through newInstance with a service
 * already in hand.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.repository;

import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() itself asks the provider for a service and
 * creates a new repository on every call, so any caching must happen in whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionUpgradeRepositoryImpl_Factory implements Factory<SubscriptionUpgradeRepositoryImpl> {
  private final Provider<OcSubscriptionApiServices> apiServiceProvider;

  public SubscriptionUpgradeRepositoryImpl_Factory(
      Provider<OcSubscriptionApiServices> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionUpgradeRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SubscriptionUpgradeRepositoryImpl_Factory create(
      Provider<OcSubscriptionApiServices> apiServiceProvider) {
    return new SubscriptionUpgradeRepositoryImpl_Factory(apiServiceProvider);
  }

  public static SubscriptionUpgradeRepositoryImpl newInstance(
      OcSubscriptionApiServices apiService) {
    return new SubscriptionUpgradeRepositoryImpl(apiService);
  }
}
