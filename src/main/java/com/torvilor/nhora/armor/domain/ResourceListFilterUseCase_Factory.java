/*
 * Supplies ResourceListFilterUseCase to Dagger from a single ResourceProvider provider. The
 * provider is stored at construction, and each get resolves it and builds a new use case through
 * newInstance.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceListFilterUseCase_Factory implements Factory<ResourceListFilterUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ResourceListFilterUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ResourceListFilterUseCase get() {
    // Resolves the provider anew each time, so every use case gets whatever instance the binding
    // yields at that moment.
    return newInstance(resourceProvider.get());
  }

  public static ResourceListFilterUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ResourceListFilterUseCase_Factory(resourceProvider);
  }

  // Builds the use case straight from a ResourceProvider without Dagger.
  public static ResourceListFilterUseCase newInstance(ResourceProvider resourceProvider) {
    return new ResourceListFilterUseCase(resourceProvider);
  }
}
