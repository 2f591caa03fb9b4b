/*
 * Dagger factory for SoapAuthenticateInterceptor. It keeps a provider of
 * SoapAuthenticationRepository, and on each get it asks that provider for a repository and hands
 * it to newInstance, which runs the constructor. create is the static entry point that wraps a
 * provider in a new factory.
 */
package com.torvilor.nhora.network.soap;

import com.torvilor.nhora.data.SoapAuthenticationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapAuthenticateInterceptor_Factory implements Factory<SoapAuthenticateInterceptor> {
  private final Provider<SoapAuthenticationRepository> soapAuthenticationRepositoryProvider;

  public SoapAuthenticateInterceptor_Factory(
      Provider<SoapAuthenticationRepository> soapAuthenticationRepositoryProvider) {
    this.soapAuthenticationRepositoryProvider = soapAuthenticationRepositoryProvider;
  }

  @Override
  public SoapAuthenticateInterceptor get() {
    // A new interceptor is built on every call, and any sharing of the repository comes from the
    // provider.
    return newInstance(soapAuthenticationRepositoryProvider.get());
  }

  public static SoapAuthenticateInterceptor_Factory create(
      Provider<SoapAuthenticationRepository> soapAuthenticationRepositoryProvider) {
    return new SoapAuthenticateInterceptor_Factory(soapAuthenticationRepositoryProvider);
  }

  public static SoapAuthenticateInterceptor newInstance(
      SoapAuthenticationRepository soapAuthenticationRepository) {
    return new SoapAuthenticateInterceptor(soapAuthenticationRepository);
  }
}
