/*
 * Supplies BffApiServices to Dagger by taking a Retrofit from the injected provider and handing it
 * to NetworkModule.INSTANCE.provideBffAPIService. The Retrofit is resolved on each get() call,
 * never at construction.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices;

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
public final class NetworkModule_ProvideBffAPIServiceFactory implements Factory<BffApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBffAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffApiServices get() {
    return provideBffAPIService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBffAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBffAPIServiceFactory(retrofitProvider);
  }

  public static BffApiServices provideBffAPIService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBffAPIService(retrofit));
  }
}
