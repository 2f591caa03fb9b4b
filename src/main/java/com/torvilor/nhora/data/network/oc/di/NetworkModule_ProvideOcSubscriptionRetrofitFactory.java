/*
 * Supplies a Retrofit built by NetworkModule.INSTANCE.provideOcSubscriptionRetrofit from an
 * injected OkHttpClient. It links the subscription client factory to the subscription service
 * factory, both of which exchange these types through Dagger providers rather than direct
 * references.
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
public final class NetworkModule_ProvideOcSubscriptionRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> ocSubscriptionOkHttpClientProvider;

  public NetworkModule_ProvideOcSubscriptionRetrofitFactory(
      Provider<OkHttpClient> ocSubscriptionOkHttpClientProvider) {
    this.ocSubscriptionOkHttpClientProvider = ocSubscriptionOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolving the client here keeps construction cheap; the client is built only when a Retrofit
    // is first asked for.
    return provideOcSubscriptionRetrofit(ocSubscriptionOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideOcSubscriptionRetrofitFactory create(
      Provider<OkHttpClient> ocSubscriptionOkHttpClientProvider) {
    return new NetworkModule_ProvideOcSubscriptionRetrofitFactory(ocSubscriptionOkHttpClientProvider);
  }

  public static Retrofit provideOcSubscriptionRetrofit(OkHttpClient ocSubscriptionOkHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOcSubscriptionRetrofit(ocSubscriptionOkHttpClient));
  }
}
