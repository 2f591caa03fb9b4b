/*
 * Dagger factory that builds a BffApiKeyInterceptor from an injected ResourceProvider. The
 * constructor only stores the Provider without resolving it. Each get() call then asks it for a
 * ResourceProvider and builds a new interceptor through newInstance. create wraps a provider, and
 * newInstance lets code construct one directly without any Provider.
 */
package com.torvilor.nhora.data.network.oc.data.interceptor;

import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BffApiKeyInterceptor_Factory implements Factory<BffApiKeyInterceptor> {
    private final Provider<ResourceProvider> resourceProvider;

    public BffApiKeyInterceptor_Factory(Provider<ResourceProvider> provider) {
        this.resourceProvider = provider;
    }

    @Override // javax.inject.Provider
    public BffApiKeyInterceptor get() {
        return newInstance(this.resourceProvider.get());
    }

    public static BffApiKeyInterceptor_Factory create(Provider<ResourceProvider> provider) {
        return new BffApiKeyInterceptor_Factory(provider);
    }

    public static BffApiKeyInterceptor newInstance(ResourceProvider resourceProvider) {
        return new BffApiKeyInterceptor(resourceProvider);
    }
}
