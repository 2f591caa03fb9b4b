/*
 * Fills the two injectable fields of an already constructed SubscriptionStateResultProviderImpl.
 * injectMembers takes a fresh value from each provider, use case first, and hands it to the
 * matching static setter. The static setters are also called directly by
 * SubscriptionStateResultProviderImpl_Factory, so the field names and types here must match the
 * target class. The target fields are assigned directly, so they must be visible within this
 * package.
 */
package com.torvilor.nhora.armor.ui.subscription_state;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.domain.SubscriptionStateUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionStateResultProviderImpl_MembersInjector implements MembersInjector<SubscriptionStateResultProviderImpl> {
  private final Provider<SubscriptionStateUseCase> subscriptionStateUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SubscriptionStateResultProviderImpl_MembersInjector(
      Provider<SubscriptionStateUseCase> subscriptionStateUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.subscriptionStateUseCaseProvider = subscriptionStateUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<SubscriptionStateResultProviderImpl> create(
      Provider<SubscriptionStateUseCase> subscriptionStateUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SubscriptionStateResultProviderImpl_MembersInjector(subscriptionStateUseCaseProvider, routerStatusModelProvider);
  }

  @Override
  public void injectMembers(SubscriptionStateResultProviderImpl instance) {
    // Each injection calls get() once on each provider, so an unscoped provider yields new objects
    // every time.
    injectSubscriptionStateUseCase(instance, subscriptionStateUseCaseProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  // The annotation records the full name of the field this setter writes.
  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl.subscriptionStateUseCase")
  public static void injectSubscriptionStateUseCase(
      SubscriptionStateResultProviderImpl instance,
      SubscriptionStateUseCase subscriptionStateUseCase) {
    // Plain assignment with no null check; a value already in the field is overwritten.
    instance.subscriptionStateUseCase = subscriptionStateUseCase;
  }

  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl.routerStatusModel")
  public static void injectRouterStatusModel(SubscriptionStateResultProviderImpl instance,
      RouterStatusModel routerStatusModel) {
    // Same direct write as above, for the router status field.
    instance.routerStatusModel = routerStatusModel;
  }
}
