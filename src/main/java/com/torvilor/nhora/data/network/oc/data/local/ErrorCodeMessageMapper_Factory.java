/*
 * Dagger factory producing ErrorCodeMessageMapper instances from a ResourceProvider. Construction
 * only stores the Provider and defers resolving it to get(). get() fetches a ResourceProvider and
 * passes it to newInstance, so this class returns a new mapper on every call and caches nothing.
 * The static newInstance path bypasses the Provider entirely.
 */
package com.torvilor.nhora.data.network.oc.data.local;

import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorCodeMessageMapper_Factory implements Factory<ErrorCodeMessageMapper> {
    private final Provider<ResourceProvider> resourceProvider;

    public ErrorCodeMessageMapper_Factory(Provider<ResourceProvider> provider) {
        this.resourceProvider = provider;
    }

    @Override // javax.inject.Provider
    public ErrorCodeMessageMapper get() {
        return newInstance(this.resourceProvider.get());
    }

    public static ErrorCodeMessageMapper_Factory create(Provider<ResourceProvider> provider) {
        return new ErrorCodeMessageMapper_Factory(provider);
    }

    public static ErrorCodeMessageMapper newInstance(ResourceProvider resourceProvider) {
        return new ErrorCodeMessageMapper(resourceProvider);
    }
}
