/*
 * Dagger factory that builds a ContentModel from an application Context supplied by a Provider.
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
public final class ContentModel_Factory implements Factory<ContentModel> {
  public final Provider<Context> appContextProvider;

  public ContentModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ContentModel get() {
    // Asks the provider for a Context on every call and wraps it in a new ContentModel, so each
    // get returns a separate instance.
    return newInstance(appContextProvider.get());
  }

  public static ContentModel_Factory create(Provider<Context> appContextProvider) {
    return new ContentModel_Factory(appContextProvider);
  }

  /**
   * Static path that constructs directly from a given Context, without going through the provider.
   */
  public static ContentModel newInstance(Context appContext) {
    return new ContentModel(appContext);
  }
}
