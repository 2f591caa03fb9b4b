/*
 * Creates an OcApiKeyInterceptor from a ResourceProvider and a WafTokenProvider, both taken from
 * Dagger providers and passed to NetworkModule.INSTANCE. Unlike the Bff key interceptor factory,
 * this one also needs the WafTokenProvider, which another factory in this package builds from the
 * application Context.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.interceptor.OcApiKeyInterceptor;
import com.torvilor.nhora.data.network.oc.data.local.WafTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata means the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOcAPiKeyInterceptorFactory implements Factory<OcApiKeyInterceptor> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Read only inside get(), so no WafTokenProvider is requested until an interceptor is.
   */
  private final Provider<WafTokenProvider> awsWafProvider;

  public NetworkModule_ProvideOcAPiKeyInterceptorFactory(Provider<ResourceProvider> resourceProvider,
      Provider<WafTokenProvider> awsWafProvider) {
    this.resourceProvider = resourceProvider;
    this.awsWafProvider = awsWafProvider;
  }

  @Override
  public OcApiKeyInterceptor get() {
    // Arguments are resolved resource provider first, then token provider, on every call, and the
    // module method is invoked each time.
    return provideOcAPiKeyInterceptor(resourceProvider.get(), awsWafProvider.get());
  }

  public static NetworkModule_ProvideOcAPiKeyInterceptorFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<WafTokenProvider> awsWafProvider) {
    return new NetworkModule_ProvideOcAPiKeyInterceptorFactory(resourceProvider, awsWafProvider);
  }

  public static OcApiKeyInterceptor provideOcAPiKeyInterceptor(ResourceProvider resourceProvider,
      WafTokenProvider awsWaf) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOcAPiKeyInterceptor(resourceProvider, awsWaf));
  }
}
