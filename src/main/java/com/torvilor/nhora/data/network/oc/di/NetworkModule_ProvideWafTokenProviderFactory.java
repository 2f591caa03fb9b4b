/*
 * Builds the WafTokenProvider from the application Context through NetworkModule.INSTANCE. The
 * token provider it returns is an input to both the Oc key interceptor factory and the Oc client
 * factory in this package.
 */
package com.torvilor.nhora.data.network.oc.di;

import android.content.Context;

import com.torvilor.nhora.data.network.oc.data.local.WafTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Hilt ApplicationContext qualifier means the Context supplied is the application one, not an
 * activity's, which suits an object scoped as Singleton.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideWafTokenProviderFactory implements Factory<WafTokenProvider> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideWafTokenProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WafTokenProvider get() {
    // The Context is fetched from its provider each time get() is called.
    return provideWafTokenProvider(contextProvider.get());
  }

  public static NetworkModule_ProvideWafTokenProviderFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideWafTokenProviderFactory(contextProvider);
  }

  public static WafTokenProvider provideWafTokenProvider(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWafTokenProvider(context));
  }
}
