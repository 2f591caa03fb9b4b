/*
 * Supplies ContactSupportDescriptionDetailsUseCase to Dagger from a single ResourceProvider
 * provider. The provider is stored once, and each get resolves it and passes the result to
 * newInstance, which calls the use case constructor.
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
public final class ContactSupportDescriptionDetailsUseCase_Factory implements Factory<ContactSupportDescriptionDetailsUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ContactSupportDescriptionDetailsUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContactSupportDescriptionDetailsUseCase get() {
    // A new use case is made per call, though the ResourceProvider it receives depends on how that
    // provider is bound.
    return newInstance(resourceProvider.get());
  }

  public static ContactSupportDescriptionDetailsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ContactSupportDescriptionDetailsUseCase_Factory(resourceProvider);
  }

  // Direct construction path for callers holding a ResourceProvider already.
  public static ContactSupportDescriptionDetailsUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new ContactSupportDescriptionDetailsUseCase(resourceProvider);
  }
}
