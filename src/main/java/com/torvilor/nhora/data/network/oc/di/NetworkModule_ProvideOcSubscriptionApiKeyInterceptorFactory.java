/*
 * Exposes OcSubscriptionApiKeyInterceptor from NetworkModule.INSTANCE as a Dagger factory with no
 * inputs, unlike the Bff and Oc key interceptor factories, which take a ResourceProvider. One
 * shared factory object serves every caller.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.data.network.oc.data.interceptor.OcSubscriptionApiKeyInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOcSubscriptionApiKeyInterceptorFactory implements Factory<OcSubscriptionApiKeyInterceptor> {
  @Override
  public OcSubscriptionApiKeyInterceptor get() {
    return provideOcSubscriptionApiKeyInterceptor();
  }

  public static NetworkModule_ProvideOcSubscriptionApiKeyInterceptorFactory create() {
    // Returns the single InstanceHolder.INSTANCE; the factory has no fields, so sharing it is
    // harmless.
    return InstanceHolder.INSTANCE;
  }

  public static OcSubscriptionApiKeyInterceptor provideOcSubscriptionApiKeyInterceptor(
      ) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOcSubscriptionApiKeyInterceptor());
  }

  /**
   * The JVM creates INSTANCE lazily and thread-safely on first access to this holder.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideOcSubscriptionApiKeyInterceptorFactory INSTANCE = new NetworkModule_ProvideOcSubscriptionApiKeyInterceptorFactory();

    private InstanceHolder() {}
  }
}
