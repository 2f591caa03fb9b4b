/*
 * Supplies OcApiServices by passing a Retrofit from its provider to
 * NetworkModule.INSTANCE.provideOcAPIService. It follows the same shape as the BffApiServices
 * factory, differing only in the module method called and the type returned.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices;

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
public final class NetworkModule_ProvideOcAPIServiceFactory implements Factory<OcApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOcAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OcApiServices get() {
    return provideOcAPIService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideOcAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOcAPIServiceFactory(retrofitProvider);
  }

  public static OcApiServices provideOcAPIService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null; the Retrofit argument itself is
    // passed through unchecked.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOcAPIService(retrofit));
  }
}
