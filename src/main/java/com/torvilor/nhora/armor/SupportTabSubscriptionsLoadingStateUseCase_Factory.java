/*
 * Dagger factory for SupportTabSubscriptionsLoadingStateUseCase, whose only dependency is a
 * ResourceProvider. get() resolves that provider and calls newInstance. The factory is unscoped,
 * so every call produces a new use case.
 */
package com.torvilor.nhora.armor;

import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportTabSubscriptionsLoadingStateUseCase_Factory implements Factory<SupportTabSubscriptionsLoadingStateUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public SupportTabSubscriptionsLoadingStateUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SupportTabSubscriptionsLoadingStateUseCase get() {
    // The provider is resolved on each get(), so repeated calls may receive different
    // ResourceProvider instances if that binding is unscoped.
    return newInstance(resourceProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on each call.
   */
  public static SupportTabSubscriptionsLoadingStateUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SupportTabSubscriptionsLoadingStateUseCase_Factory(resourceProvider);
  }

  public static SupportTabSubscriptionsLoadingStateUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new SupportTabSubscriptionsLoadingStateUseCase(resourceProvider);
  }
}
