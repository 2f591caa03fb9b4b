/*
 * Provides an OkHttpClient built by NetworkModule.INSTANCE.provideOcSubscriptionOkHttpClient from
 * a JWTValidateInterceptor alone. Unlike the other two client factories here, it takes no
 * ResourceProvider or WafTokenProvider, so this client is configured only from the module method
 * and that interceptor.
 */
package com.torvilor.nhora.data.network.oc.di;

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
public final class NetworkModule_ProvideOcSubscriptionOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The interceptor is fetched through this provider on every get(), not once at construction.
   */
  private final Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider;

  public NetworkModule_ProvideOcSubscriptionOkHttpClientFactory(
      Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider) {
    this.jwtValidateInterceptorProvider = jwtValidateInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No caching here; Singleton behaviour depends on the scope recorded in the annotations being
    // honoured by whatever wraps this factory.
    return provideOcSubscriptionOkHttpClient(jwtValidateInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOcSubscriptionOkHttpClientFactory create(
      Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider) {
    return new NetworkModule_ProvideOcSubscriptionOkHttpClientFactory(jwtValidateInterceptorProvider);
  }

  public static OkHttpClient provideOcSubscriptionOkHttpClient(
      JWTValidateInterceptor jwtValidateInterceptor) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOcSubscriptionOkHttpClient(jwtValidateInterceptor));
  }
}
