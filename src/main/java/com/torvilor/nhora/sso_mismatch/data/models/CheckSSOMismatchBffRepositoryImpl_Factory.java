/*
 * Dagger factory that creates CheckSSOMismatchBffRepositoryImpl from a BffApiServices provider.
 */
package com.torvilor.nhora.sso_mismatch.data.models;

import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata. This factory builds a new repository on every
 * get(), and sharing one instance is left to the component that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckSSOMismatchBffRepositoryImpl_Factory implements Factory<CheckSSOMismatchBffRepositoryImpl> {
  private final Provider<BffApiServices> apiServiceProvider;

  public CheckSSOMismatchBffRepositoryImpl_Factory(Provider<BffApiServices> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckSSOMismatchBffRepositoryImpl get() {
    // The API service is resolved at call time, not at factory construction.
    return newInstance(apiServiceProvider.get());
  }

  public static CheckSSOMismatchBffRepositoryImpl_Factory create(
      Provider<BffApiServices> apiServiceProvider) {
    return new CheckSSOMismatchBffRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CheckSSOMismatchBffRepositoryImpl newInstance(BffApiServices apiService) {
    return new CheckSSOMismatchBffRepositoryImpl(apiService);
  }
}
