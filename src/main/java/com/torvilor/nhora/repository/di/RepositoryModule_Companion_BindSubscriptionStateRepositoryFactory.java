/*
 * Dagger factory that produces SubscriptionStateRepository by taking an OcSubscriptionApiServices
 * from its provider and passing it to RepositoryModule.Companion.bindSubscriptionStateRepository.
 * The Singleton scope metadata lets the component hold one repository. The factory's own get()
 * creates a new one on each call. The subscription upgrade repository factory depends on the same
 * service type.
 */
package com.torvilor.nhora.repository.di;

import com.torvilor.nhora.armor.data.SubscriptionStateRepository;
import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices;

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
public final class RepositoryModule_Companion_BindSubscriptionStateRepositoryFactory implements Factory<SubscriptionStateRepository> {
  // Subscription-specific OC service, distinct from the OcApiServices used by the article and
  // support case factories.
  private final Provider<OcSubscriptionApiServices> ocSubscriptionApiServicesProvider;

  public RepositoryModule_Companion_BindSubscriptionStateRepositoryFactory(
      Provider<OcSubscriptionApiServices> ocSubscriptionApiServicesProvider) {
    this.ocSubscriptionApiServicesProvider = ocSubscriptionApiServicesProvider;
  }

  @Override
  public SubscriptionStateRepository get() {
    // Delegating to the static method keeps the null check in one place for both the provider path
    // and direct calls.
    return bindSubscriptionStateRepository(ocSubscriptionApiServicesProvider.get());
  }

  public static RepositoryModule_Companion_BindSubscriptionStateRepositoryFactory create(
      Provider<OcSubscriptionApiServices> ocSubscriptionApiServicesProvider) {
    return new RepositoryModule_Companion_BindSubscriptionStateRepositoryFactory(ocSubscriptionApiServicesProvider);
  }

  public static SubscriptionStateRepository bindSubscriptionStateRepository(
      OcSubscriptionApiServices ocSubscriptionApiServices) {
    // Throws when the module method returns null, so the repository is never injected as null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindSubscriptionStateRepository(ocSubscriptionApiServices));
  }
}
