/*
 * Builds SubscriptionStateResultProviderImpl in two stages. It constructs the object with a
 * CoroutineScope, then writes its use-case and router-status fields through the static setters of
 * SubscriptionStateResultProviderImpl_MembersInjector. The metadata records Singleton scope and
 * the ApplicationScope qualifier, but this factory itself caches nothing: each get() builds a new
 * instance and queries all three providers again.
 */
package com.torvilor.nhora.armor.ui.subscription_state;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.domain.SubscriptionStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torvilor.nhora.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionStateResultProviderImpl_Factory implements Factory<SubscriptionStateResultProviderImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SubscriptionStateUseCase> subscriptionStateUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SubscriptionStateResultProviderImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SubscriptionStateUseCase> subscriptionStateUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.scopeProvider = scopeProvider;
    this.subscriptionStateUseCaseProvider = subscriptionStateUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public SubscriptionStateResultProviderImpl get() {
    // newInstance only runs the constructor, so both injected fields are still unset here and the
    // constructor cannot rely on them.
    SubscriptionStateResultProviderImpl instance = newInstance(scopeProvider.get());
    // Field injection runs after construction: first the use case, then the router status model.
    SubscriptionStateResultProviderImpl_MembersInjector.injectSubscriptionStateUseCase(instance, subscriptionStateUseCaseProvider.get());
    SubscriptionStateResultProviderImpl_MembersInjector.injectRouterStatusModel(instance, routerStatusModelProvider.get());
    return instance;
  }

  public static SubscriptionStateResultProviderImpl_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<SubscriptionStateUseCase> subscriptionStateUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SubscriptionStateResultProviderImpl_Factory(scopeProvider, subscriptionStateUseCaseProvider, routerStatusModelProvider);
  }

  // Callers using this alone get an object with no injected fields and must set them with the
  // members injector.
  public static SubscriptionStateResultProviderImpl newInstance(CoroutineScope scope) {
    return new SubscriptionStateResultProviderImpl(scope);
  }
}
