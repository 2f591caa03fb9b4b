/*
 * Builds CloseSupportCaseUseCase for Dagger from three providers: the support case repository,
 * resource access and the error-code message mapper. The constructor or create stores the
 * providers without calling them. Each get resolves all three and forwards them to newInstance,
 * which invokes the use case constructor. The parameter order in get, create and newInstance
 * mirrors that constructor, so all three must change together if it does.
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
public final class CloseSupportCaseUseCase_Factory implements Factory<CloseSupportCaseUseCase> {
  // Held unresolved; get is called on it only when a use case is requested.
  private final Provider<SupportCaseRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  public CloseSupportCaseUseCase_Factory(Provider<SupportCaseRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
  }

  @Override
  public CloseSupportCaseUseCase get() {
    // Resolves the providers left to right on each call, so one failing provider stops the whole
    // build before the constructor runs.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), errorCodeMessageMapperProvider.get());
  }

  public static CloseSupportCaseUseCase_Factory create(
      Provider<SupportCaseRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    return new CloseSupportCaseUseCase_Factory(repositoryProvider, resourceProvider, errorCodeMessageMapperProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without providers.
  public static CloseSupportCaseUseCase newInstance(SupportCaseRepository repository,
      ResourceProvider resourceProvider, ErrorCodeMessageMapper errorCodeMessageMapper) {
    return new CloseSupportCaseUseCase(repository, resourceProvider, errorCodeMessageMapper);
  }
}
