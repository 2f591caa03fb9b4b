/*
 * Provides an OkHttpClient built by NetworkModule.INSTANCE from a ResourceProvider and a
 * JWTValidateInterceptor. Both inputs are fetched from their providers on each get(), in the order
 * the module method takes them, and the result is checked for null before it is returned.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.core.ResourceProvider;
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
public final class NetworkModule_ProvideBffOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider;

  public NetworkModule_ProvideBffOkHttpClientFactory(Provider<ResourceProvider> resourceProvider,
      Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider) {
    this.resourceProvider = resourceProvider;
    this.jwtValidateInterceptorProvider = jwtValidateInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: every call asks both providers again and invokes the module method
    // again.
    return provideBffOkHttpClient(resourceProvider.get(), jwtValidateInterceptorProvider.get());
  }

  public static NetworkModule_ProvideBffOkHttpClientFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<JWTValidateInterceptor> jwtValidateInterceptorProvider) {
    return new NetworkModule_ProvideBffOkHttpClientFactory(resourceProvider, jwtValidateInterceptorProvider);
  }

  public static OkHttpClient provideBffOkHttpClient(ResourceProvider resourceProvider,
      JWTValidateInterceptor jwtValidateInterceptor) {
    // Throws NullPointerException if the module method returns null, so a missing client fails at
    // injection time rather than at the first request.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBffOkHttpClient(resourceProvider, jwtValidateInterceptor));
  }
}
