/*
 * Dagger factory for ProductSupportBffRepository, fed by a BffApiServices provider. get() resolves
 * the provider and hands the service to newInstance. Singleton is recorded only as metadata, so
 * each get() here constructs a new repository.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductSupportBffRepository_Factory implements Factory<ProductSupportBffRepository> {
  private final Provider<BffApiServices> apiServiceProvider;

  public ProductSupportBffRepository_Factory(Provider<BffApiServices> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductSupportBffRepository get() {
    // The service is fetched from the provider at call time, not at factory construction.
    return newInstance(apiServiceProvider.get());
  }

  public static ProductSupportBffRepository_Factory create(
      Provider<BffApiServices> apiServiceProvider) {
    return new ProductSupportBffRepository_Factory(apiServiceProvider);
  }

  public static ProductSupportBffRepository newInstance(BffApiServices apiService) {
    return new ProductSupportBffRepository(apiService);
  }
}
