/*
 * Dagger-generated Factory that builds WizardStatusModel objects, taking the ContentModel from a
 * Provider.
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
public final class WizardStatusModel_Factory implements Factory<WizardStatusModel> {
  public final Provider<ContentModel> contentModelProvider;

  public WizardStatusModel_Factory(Provider<ContentModel> contentModelProvider) {
    this.contentModelProvider = contentModelProvider;
  }

  @Override
  public WizardStatusModel get() {
    // Asks the provider for a ContentModel on every call and returns a new WizardStatusModel; the
    // factory caches nothing itself.
    return newInstance(contentModelProvider.get());
  }

  public static WizardStatusModel_Factory create(Provider<ContentModel> contentModelProvider) {
    return new WizardStatusModel_Factory(contentModelProvider);
  }

  /**
   * Builds directly from a ContentModel already in hand, without going through a Provider.
   */
  public static WizardStatusModel newInstance(ContentModel contentModel) {
    return new WizardStatusModel(contentModel);
  }
}
