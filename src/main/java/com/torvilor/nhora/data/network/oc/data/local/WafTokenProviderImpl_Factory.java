/*
 * Dagger factory creating WafTokenProviderImpl from an Android Context. get() resolves the Context
 * provider on each call and hands the result to newInstance, so every call builds a new
 * implementation. create only wraps the provider.
 */
package com.torvilor.nhora.data.network.oc.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WafTokenProviderImpl_Factory implements Factory<WafTokenProviderImpl> {
    /**
     * Per the qualifier metadata on this class, this provider is bound to Hilt's application
     * Context.
     */
    private final Provider<Context> contextProvider;

    public WafTokenProviderImpl_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public WafTokenProviderImpl get() {
        return newInstance(this.contextProvider.get());
    }

    public static WafTokenProviderImpl_Factory create(Provider<Context> provider) {
        return new WafTokenProviderImpl_Factory(provider);
    }

    public static WafTokenProviderImpl newInstance(Context context) {
        return new WafTokenProviderImpl(context);
    }
}
