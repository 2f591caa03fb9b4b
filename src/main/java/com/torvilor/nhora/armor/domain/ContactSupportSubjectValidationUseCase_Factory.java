/*
 * Builds ContactSupportSubjectValidationUseCase for Dagger from a single ResourceProvider
 * provider. The provider is saved at construction. get resolves it each time and hands the value
 * to newInstance, which calls the constructor.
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
public final class ContactSupportSubjectValidationUseCase_Factory implements Factory<ContactSupportSubjectValidationUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ContactSupportSubjectValidationUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContactSupportSubjectValidationUseCase get() {
    // Every call returns a separate validation use case built from the provider's current value.
    return newInstance(resourceProvider.get());
  }

  public static ContactSupportSubjectValidationUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ContactSupportSubjectValidationUseCase_Factory(resourceProvider);
  }

  // Lets tests or other code build the use case from a ResourceProvider without a provider
  // wrapper.
  public static ContactSupportSubjectValidationUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new ContactSupportSubjectValidationUseCase(resourceProvider);
  }
}
