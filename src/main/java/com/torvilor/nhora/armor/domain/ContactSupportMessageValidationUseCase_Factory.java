/*
 * Dagger factory that builds ContactSupportMessageValidationUseCase from one injected
 * ResourceProvider provider. create and the constructor only store that provider. Each get
 * resolves it and calls newInstance, which wraps the plain constructor.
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
public final class ContactSupportMessageValidationUseCase_Factory implements Factory<ContactSupportMessageValidationUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ContactSupportMessageValidationUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContactSupportMessageValidationUseCase get() {
    // The provider is read on every call, so no use case or resource instance is kept between
    // calls.
    return newInstance(resourceProvider.get());
  }

  public static ContactSupportMessageValidationUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ContactSupportMessageValidationUseCase_Factory(resourceProvider);
  }

  // Usable without Dagger when a ResourceProvider is already at hand.
  public static ContactSupportMessageValidationUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new ContactSupportMessageValidationUseCase(resourceProvider);
  }
}
