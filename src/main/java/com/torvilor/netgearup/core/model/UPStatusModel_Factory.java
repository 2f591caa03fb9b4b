/*
 * Dagger factory that builds a UPStatusModel around a ContentModel taken from its Provider.
 */
package com.torvilor.netgearup.core.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UPStatusModel_Factory implements Factory<UPStatusModel> {
  public final Provider<ContentModel> contentModelProvider;

  public UPStatusModel_Factory(Provider<ContentModel> contentModelProvider) {
    this.contentModelProvider = contentModelProvider;
  }

  @Override
  public UPStatusModel get() {
    // Pulls a ContentModel from the provider on each call and returns a new UPStatusModel, so
    // repeated calls never share a status model object.
    return newInstance(contentModelProvider.get());
  }

  public static UPStatusModel_Factory create(Provider<ContentModel> contentModelProvider) {
    return new UPStatusModel_Factory(contentModelProvider);
  }

  /**
   * Constructs directly from the given ContentModel, without going through the provider.
   */
  public static UPStatusModel newInstance(ContentModel contentModel) {
    return new UPStatusModel(contentModel);
  }
}
