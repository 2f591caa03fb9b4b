/*
 * Supplies LegalDocumentUrlProvider instances to Dagger from an application-qualified Context
 * provider and a TermsOptimizelyFeature provider. get resolves both providers and calls
 * newInstance, which runs the constructor, so each call builds a new object. The qualifier
 * metadata records that the context must be the application context, not an activity.
 */
package com.torvilor.nhora.startup.terms;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalDocumentUrlProvider_Factory implements Factory<LegalDocumentUrlProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<TermsOptimizelyFeature> termsOptimizelyFeatureProvider;

  public LegalDocumentUrlProvider_Factory(Provider<Context> contextProvider,
      Provider<TermsOptimizelyFeature> termsOptimizelyFeatureProvider) {
    this.contextProvider = contextProvider;
    this.termsOptimizelyFeatureProvider = termsOptimizelyFeatureProvider;
  }

  @Override
  public LegalDocumentUrlProvider get() {
    // The context is resolved before the feature, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), termsOptimizelyFeatureProvider.get());
  }

  public static LegalDocumentUrlProvider_Factory create(Provider<Context> contextProvider,
      Provider<TermsOptimizelyFeature> termsOptimizelyFeatureProvider) {
    return new LegalDocumentUrlProvider_Factory(contextProvider, termsOptimizelyFeatureProvider);
  }

  public static LegalDocumentUrlProvider newInstance(Context context,
      TermsOptimizelyFeature termsOptimizelyFeature) {
    return new LegalDocumentUrlProvider(context, termsOptimizelyFeature);
  }
}
