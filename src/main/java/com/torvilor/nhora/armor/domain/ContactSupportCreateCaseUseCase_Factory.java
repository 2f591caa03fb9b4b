/*
 * Dagger factory for ContactSupportCreateCaseUseCase that takes the same three providers as the
 * close-case factory: the support case repository, resources and the error-code message mapper.
 * They are stored at construction and read only in get. get hands one value from each, in
 * constructor order, to newInstance. newInstance calls the constructor directly and can be used
 * without any providers.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.armor.data.SupportCaseRepository;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper;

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
public final class ContactSupportCreateCaseUseCase_Factory implements Factory<ContactSupportCreateCaseUseCase> {
  // Kept as a provider rather than a value, so the repository is fetched anew each time get runs.
  private final Provider<SupportCaseRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  public ContactSupportCreateCaseUseCase_Factory(
      Provider<SupportCaseRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
  }

  @Override
  public ContactSupportCreateCaseUseCase get() {
    // Each call builds a new use case; the order of the arguments has to match the constructor
    // exactly.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), errorCodeMessageMapperProvider.get());
  }

  public static ContactSupportCreateCaseUseCase_Factory create(
      Provider<SupportCaseRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    return new ContactSupportCreateCaseUseCase_Factory(repositoryProvider, resourceProvider, errorCodeMessageMapperProvider);
  }

  // Static path that skips the providers; the factory's get also goes through here, so constructor
  // changes need updating in one place for both routes.
  public static ContactSupportCreateCaseUseCase newInstance(SupportCaseRepository repository,
      ResourceProvider resourceProvider, ErrorCodeMessageMapper errorCodeMessageMapper) {
    return new ContactSupportCreateCaseUseCase(repository, resourceProvider, errorCodeMessageMapper);
  }
}
