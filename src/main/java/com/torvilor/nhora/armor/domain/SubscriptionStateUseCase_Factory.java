/*
 * Dagger factory for SubscriptionStateUseCase that combines four providers: the subscription state
 * repository, resources, the router status model and the error-code message mapper. The
 * constructor and create only store the providers. get resolves each of them and passes the values
 * to newInstance, which invokes the constructor. The order of the four parameters is the same in
 * the constructor, create, get and newInstance, and must stay matched to the use case constructor.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.SubscriptionStateRepository;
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
public final class SubscriptionStateUseCase_Factory implements Factory<SubscriptionStateUseCase> {
  // Source of subscription state data; it is read lazily, only when get runs.
  private final Provider<SubscriptionStateRepository> subscriptionStateRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // The same RouterStatusModel type is injected into the chat-bot and product-support factories,
  // so whether they share one instance depends on its binding.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  public SubscriptionStateUseCase_Factory(
      Provider<SubscriptionStateRepository> subscriptionStateRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    this.subscriptionStateRepositoryProvider = subscriptionStateRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
  }

  @Override
  public SubscriptionStateUseCase get() {
    // Builds a new use case on each call. The providers are resolved left to right, so a failure
    // in a later one happens after the earlier ones have already been fetched.
    return newInstance(subscriptionStateRepositoryProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), errorCodeMessageMapperProvider.get());
  }

  public static SubscriptionStateUseCase_Factory create(
      Provider<SubscriptionStateRepository> subscriptionStateRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    // Returns a fresh factory for each call with the given providers; nothing is shared between
    // factories built this way.
    return new SubscriptionStateUseCase_Factory(subscriptionStateRepositoryProvider, resourceProvider, routerStatusModelProvider, errorCodeMessageMapperProvider);
  }

  // Static constructor wrapper used by get, and also callable directly with already-resolved
  // dependencies.
  public static SubscriptionStateUseCase newInstance(
      SubscriptionStateRepository subscriptionStateRepository, ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel, ErrorCodeMessageMapper errorCodeMessageMapper) {
    return new SubscriptionStateUseCase(subscriptionStateRepository, resourceProvider, routerStatusModel, errorCodeMessageMapper);
  }
}
