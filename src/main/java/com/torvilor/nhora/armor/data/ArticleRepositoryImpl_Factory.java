/*
 * Dagger factory for ArticleRepositoryImpl, backed by an OcApiServices provider. get() resolves
 * the provider and forwards the service to newInstance. The Singleton scope appears only as
 * metadata, so this factory builds a new repository on each call.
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
public final class ArticleRepositoryImpl_Factory implements Factory<ArticleRepositoryImpl> {
  private final Provider<OcApiServices> apiServiceProvider;

  public ArticleRepositoryImpl_Factory(Provider<OcApiServices> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArticleRepositoryImpl get() {
    // The provider is resolved at get() time, not when the factory is built.
    return newInstance(apiServiceProvider.get());
  }

  public static ArticleRepositoryImpl_Factory create(Provider<OcApiServices> apiServiceProvider) {
    return new ArticleRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ArticleRepositoryImpl newInstance(OcApiServices apiService) {
    return new ArticleRepositoryImpl(apiService);
  }
}
