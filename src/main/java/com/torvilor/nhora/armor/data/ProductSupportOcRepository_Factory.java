/*
 * Dagger factory for ProductSupportOcRepository, fed by an OcApiServices provider. get() resolves
 * the provider and passes the service to newInstance. Singleton is recorded only as metadata, so
 * each get() here constructs a new repository.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductSupportOcRepository_Factory implements Factory<ProductSupportOcRepository> {
  private final Provider<OcApiServices> ocApiServiceProvider;

  public ProductSupportOcRepository_Factory(Provider<OcApiServices> ocApiServiceProvider) {
    this.ocApiServiceProvider = ocApiServiceProvider;
  }

  @Override
  public ProductSupportOcRepository get() {
    // The service is fetched from the provider at call time, not at factory construction.
    return newInstance(ocApiServiceProvider.get());
  }

  public static ProductSupportOcRepository_Factory create(
      Provider<OcApiServices> ocApiServiceProvider) {
    return new ProductSupportOcRepository_Factory(ocApiServiceProvider);
  }

  public static ProductSupportOcRepository newInstance(OcApiServices ocApiService) {
    return new ProductSupportOcRepository(ocApiService);
  }
}
