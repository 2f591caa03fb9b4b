/*
 * Dagger factory for AutoRenewalOptionsRepository: on get() it pulls a BffApiServices from its
 * provider and hands it to RepositoryModule.Companion.bindAutoRenewalOptionsRepository. It is
 * marked Singleton, so the component caches the result around this factory. Calling get() directly
 * still returns a fresh repository each time.
 */
package com.torvilor.nhora.repository.di;

import com.torvilor.nhora.arincentive.data.models.AutoRenewalOptionsRepository;
import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices;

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
public final class RepositoryModule_Companion_BindAutoRenewalOptionsRepositoryFactory implements Factory<AutoRenewalOptionsRepository> {
  // Only dependency; the BFF API service, not the OC one, is what this repository is built from.
  private final Provider<BffApiServices> bffApiServicesProvider;

  public RepositoryModule_Companion_BindAutoRenewalOptionsRepositoryFactory(
      Provider<BffApiServices> bffApiServicesProvider) {
    this.bffApiServicesProvider = bffApiServicesProvider;
  }

  @Override
  public AutoRenewalOptionsRepository get() {
    // Delegates to the static method so component code that skips the factory object gets the same
    // null check.
    return bindAutoRenewalOptionsRepository(bffApiServicesProvider.get());
  }

  public static RepositoryModule_Companion_BindAutoRenewalOptionsRepositoryFactory create(
      Provider<BffApiServices> bffApiServicesProvider) {
    return new RepositoryModule_Companion_BindAutoRenewalOptionsRepositoryFactory(bffApiServicesProvider);
  }

  public static AutoRenewalOptionsRepository bindAutoRenewalOptionsRepository(
      BffApiServices bffApiServices) {
    // A null return from the module method causes an exception here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindAutoRenewalOptionsRepository(bffApiServices));
  }
}
