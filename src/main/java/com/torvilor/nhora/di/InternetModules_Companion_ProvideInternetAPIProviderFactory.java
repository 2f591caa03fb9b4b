/*
 * Builds InternetAPIProviderImpl from the application Context. The context is taken from the
 * injected provider and passed to InternetModules' companion provider, and a null result is
 * rejected. Unlike the stateless factories, this one holds a Provider<Context>, so create returns
 * a new factory each time and the context is fetched on every get. The Reusable scope metadata
 * lets Dagger cache the result without promising a single instance.
 */
package com.torvilor.nhora.di;

import android.content.Context;

import com.torvilor.nhora.internet.InternetAPIProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class InternetModules_Companion_ProvideInternetAPIProviderFactory implements Factory<InternetAPIProviderImpl> {
    private final Provider<Context> contextProvider;

    public InternetModules_Companion_ProvideInternetAPIProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public InternetAPIProviderImpl get() {
        return provideInternetAPIProvider(this.contextProvider.get());
    }

    public static InternetModules_Companion_ProvideInternetAPIProviderFactory create(Provider<Context> provider) {
        return new InternetModules_Companion_ProvideInternetAPIProviderFactory(provider);
    }

    public static InternetAPIProviderImpl provideInternetAPIProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(InternetModules.Companion.provideInternetAPIProvider(context));
    }
}
