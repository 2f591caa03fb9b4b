/*
 * Dagger factory that creates a LocalStorageModel from an application Context obtained through its
 * Provider.
 */
package com.torvilor.netgearup.core.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModel_Factory implements Factory<LocalStorageModel> {
  public final Provider<Context> appContextProvider;

  public LocalStorageModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorageModel get() {
    // Reads the provider on every call and returns a new LocalStorageModel each time, built around
    // whatever Context that provider yields.
    return newInstance(appContextProvider.get());
  }

  public static LocalStorageModel_Factory create(Provider<Context> appContextProvider) {
    return new LocalStorageModel_Factory(appContextProvider);
  }

  /**
   * Builds directly from a caller-supplied Context without going through the provider.
   */
  public static LocalStorageModel newInstance(Context appContext) {
    return new LocalStorageModel(appContext);
  }
}
