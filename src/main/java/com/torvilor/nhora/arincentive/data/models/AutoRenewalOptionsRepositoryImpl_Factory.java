/*
 * Dagger factory that builds AutoRenewalOptionsRepositoryImpl from a BffApiServices provider.
 * get() resolves the provider and passes the service to newInstance. The Singleton scope is
 * recorded only as metadata, so this factory builds a new repository on every get().
 */
package com.torvilor.nhora.arincentive.data.models;

import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewalOptionsRepositoryImpl_Factory implements Factory<AutoRenewalOptionsRepositoryImpl> {
  private final Provider<BffApiServices> apiServiceProvider;

  public AutoRenewalOptionsRepositoryImpl_Factory(Provider<BffApiServices> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AutoRenewalOptionsRepositoryImpl get() {
    // The provider is read at each get(), not in the constructor, so the service is looked up only
    // when a repository is actually built.
    return newInstance(apiServiceProvider.get());
  }

  public static AutoRenewalOptionsRepositoryImpl_Factory create(
      Provider<BffApiServices> apiServiceProvider) {
    return new AutoRenewalOptionsRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static entry point that bypasses providers and takes a ready service.
   */
  public static AutoRenewalOptionsRepositoryImpl newInstance(BffApiServices apiService) {
    return new AutoRenewalOptionsRepositoryImpl(apiService);
  }
}
