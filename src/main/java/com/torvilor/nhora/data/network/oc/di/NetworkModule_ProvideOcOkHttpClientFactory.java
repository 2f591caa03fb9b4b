/*
 * Provides an OkHttpClient from three inputs: a ResourceProvider, a WafTokenProvider and a
 * JWTValidateInterceptor. get() resolves each provider in that order and forwards them to
 * NetworkModule.INSTANCE.provideOcOkHttpClient, whose result is checked for null. Compared with
 * the Bff client factory it also takes the WafTokenProvider.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.local.WafTokenProvider;
import com.torvilor.nhora.network.interceptor.JWTValidateInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOcOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Holds the provider, not the token provider itself, so resolution waits until get() runs.
   */
  private final Provider<WafTokenProvider> awsWafProvider;

  private final Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider;

  public NetworkModule_ProvideOcOkHttpClientFactory(Provider<ResourceProvider> resourceProvider,
      Provider<WafTokenProvider> awsWafProvider,
      Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider) {
    this.resourceProvider = resourceProvider;
    this.awsWafProvider = awsWafProvider;
    this.jwtValidateInterceptorProvider = jwtValidateInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Provider order matches the module method's parameter order; each call builds the client anew
    // through the module.
    return provideOcOkHttpClient(resourceProvider.get(), awsWafProvider.get(), jwtValidateInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOcOkHttpClientFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<WafTokenProvider> awsWafProvider,
      Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider) {
    return new NetworkModule_ProvideOcOkHttpClientFactory(resourceProvider, awsWafProvider, jwtValidateInterceptorProvider);
  }

  public static OkHttpClient provideOcOkHttpClient(ResourceProvider resourceProvider,
      WafTokenProvider awsWaf, JWTValidateInterceptor jwtValidateInterceptor) {
    // A null client from the module throws NullPointerException here, at injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOcOkHttpClient(resourceProvider, awsWaf, jwtValidateInterceptor));
  }
}
