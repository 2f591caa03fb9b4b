/*
 * Builds a BffApiKeyInterceptor for Dagger from a ResourceProvider, leaving the construction
 * itself to NetworkModule.INSTANCE. get() fetches the ResourceProvider and forwards it to the
 * static provide method, which other code can also call directly with an instance it already
 * holds.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.interceptor.BffApiKeyInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier metadata are empty, so the binding is unscoped and unqualified and each
 * get() returns whatever the module method returns on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBffAPiKeyInterceptorFactory implements Factory<BffApiKeyInterceptor> {
  private final Provider<ResourceProvider> resourceProvider;

  public NetworkModule_ProvideBffAPiKeyInterceptorFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BffApiKeyInterceptor get() {
    return provideBffAPiKeyInterceptor(resourceProvider.get());
  }

  public static NetworkModule_ProvideBffAPiKeyInterceptorFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new NetworkModule_ProvideBffAPiKeyInterceptorFactory(resourceProvider);
  }

  public static BffApiKeyInterceptor provideBffAPiKeyInterceptor(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBffAPiKeyInterceptor(resourceProvider));
  }
}
