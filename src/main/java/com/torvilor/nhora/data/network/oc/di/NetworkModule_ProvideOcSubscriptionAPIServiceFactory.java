/*
 * Supplies OcSubscriptionApiServices by taking a Retrofit from its provider and passing it to
 * NetworkModule.INSTANCE.provideOcSubscriptionAPIService. It is the service end of the
 * subscription chain, which runs interceptor, client, Retrofit, then service.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOcSubscriptionAPIServiceFactory implements Factory<OcSubscriptionApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOcSubscriptionAPIServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OcSubscriptionApiServices get() {
    // Each get() resolves the Retrofit anew and calls the module method again.
    return provideOcSubscriptionAPIService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideOcSubscriptionAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOcSubscriptionAPIServiceFactory(retrofitProvider);
  }

  public static OcSubscriptionApiServices provideOcSubscriptionAPIService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOcSubscriptionAPIService(retrofit));
  }
}
