/*
 * Supplies a Retrofit built by NetworkModule.INSTANCE.provideBffRetrofit from an OkHttpClient. It
 * sits between the client and the service: an OkHttpClient goes in, a Retrofit comes out, and
 * services such as BffApiServices are created from a Retrofit by other factories.
 */
package com.torvilor.nhora.data.network.oc.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideBffRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> bffOkHttpClientProvider;

  public NetworkModule_ProvideBffRetrofitFactory(Provider<OkHttpClient> bffOkHttpClientProvider) {
    this.bffOkHttpClientProvider = bffOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read here, not in the constructor, so building the factory graph
    // creates no HTTP client.
    return provideBffRetrofit(bffOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBffRetrofitFactory create(
      Provider<OkHttpClient> bffOkHttpClientProvider) {
    return new NetworkModule_ProvideBffRetrofitFactory(bffOkHttpClientProvider);
  }

  public static Retrofit provideBffRetrofit(OkHttpClient bffOkHttpClient) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBffRetrofit(bffOkHttpClient));
  }
}
