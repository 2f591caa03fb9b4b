/*
 * Dagger factory for SubscriptionUpgradeRepository, built from an OcSubscriptionApiServices by
 * RepositoryModule.Companion.bindSubscriptionUpgradeRepo. Its wiring matches the subscription
 * state factory: a single unqualified dependency and Singleton scope metadata. Caching is left to
 * the component, and each call to the factory's own get() builds anew.
 */
package com.torvilor.nhora.repository.di;

import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices;
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RepositoryModule_Companion_BindSubscriptionUpgradeRepoFactory implements Factory<SubscriptionUpgradeRepository> {
  // Unqualified, so it resolves to the same OcSubscriptionApiServices binding the subscription
  // state repository receives.
  private final Provider<OcSubscriptionApiServices> ocSubscriptionApiServicesProvider;

  public RepositoryModule_Companion_BindSubscriptionUpgradeRepoFactory(
      Provider<OcSubscriptionApiServices> ocSubscriptionApiServicesProvider) {
    this.ocSubscriptionApiServicesProvider = ocSubscriptionApiServicesProvider;
  }

  @Override
  public SubscriptionUpgradeRepository get() {
    // The service is fetched at request time, not when the factory is created.
    return bindSubscriptionUpgradeRepo(ocSubscriptionApiServicesProvider.get());
  }

  public static RepositoryModule_Companion_BindSubscriptionUpgradeRepoFactory create(
      Provider<OcSubscriptionApiServices> ocSubscriptionApiServicesProvider) {
    return new RepositoryModule_Companion_BindSubscriptionUpgradeRepoFactory(ocSubscriptionApiServicesProvider);
  }

  public static SubscriptionUpgradeRepository bindSubscriptionUpgradeRepo(
      OcSubscriptionApiServices ocSubscriptionApiServices) {
    // A null result from the module method leads to an exception here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindSubscriptionUpgradeRepo(ocSubscriptionApiServices));
  }
}
