/*
 * Builds SupportCaseRepositoryImpl for Dagger from two providers, an OcApiServices and an Android
 * Context. create stores both providers, and each get call reads both and passes them to
 * newInstance in constructor order.
 */
package com.torvilor.nhora.armor.data;

import android.content.Context;

import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportCaseRepositoryImpl_Factory implements Factory<SupportCaseRepositoryImpl> {
  private final Provider<OcApiServices> apiServiceProvider;

  // Read on each get alongside apiServiceProvider. The order matters because newInstance takes the
  // service first and the context second.
  private final Provider<Context> contextProvider;

  public SupportCaseRepositoryImpl_Factory(Provider<OcApiServices> apiServiceProvider,
      Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportCaseRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), contextProvider.get());
  }

  public static SupportCaseRepositoryImpl_Factory create(
      Provider<OcApiServices> apiServiceProvider, Provider<Context> contextProvider) {
    return new SupportCaseRepositoryImpl_Factory(apiServiceProvider, contextProvider);
  }

  // Direct construction path for callers that already hold both values, bypassing the providers.
  public static SupportCaseRepositoryImpl newInstance(OcApiServices apiService, Context context) {
    return new SupportCaseRepositoryImpl(apiService, context);
  }
}
