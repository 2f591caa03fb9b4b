/*
 * Wraps NetworkModule.INSTANCE.provideOcRetrofit so Dagger can build a Retrofit from an injected
 * OkHttpClient. Which OkHttpClient binding fills the provider is settled by qualifier outside this
 * class.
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
public final class NetworkModule_ProvideOcRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> ocOkHttpClientProvider;

  public NetworkModule_ProvideOcRetrofitFactory(Provider<OkHttpClient> ocOkHttpClientProvider) {
    this.ocOkHttpClientProvider = ocOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from its provider only when a Retrofit is requested.
    return provideOcRetrofit(ocOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideOcRetrofitFactory create(
      Provider<OkHttpClient> ocOkHttpClientProvider) {
    return new NetworkModule_ProvideOcRetrofitFactory(ocOkHttpClientProvider);
  }

  public static Retrofit provideOcRetrofit(OkHttpClient ocOkHttpClient) {
    // Null from the module throws NullPointerException here, before any service interface is
    // created from the Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOcRetrofit(ocOkHttpClient));
  }
}
