/*
 * Dagger factory that assembles SubscriptionUpgradeApiCallInterfaceImpl from eight providers. Only
 * the CoroutineScope goes through the constructor, via newInstance. The other seven dependencies
 * are set afterwards by the members injector: three use cases, a router status model, a navigation
 * controller, a resource provider and an armor handler. get() therefore runs in two stages,
 * construction and then field injection, and returns the object only after all seven are in place.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.repository;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.ArmorHandlerInterface;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.subscriptionUpgrade.domain.NotificationPreferenceApiUseCase;
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.GetNotificationPreferencesApiUseCase;
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.SubscriptionUpgradeApiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ApplicationScope qualifier applies to one of the dependencies, so that binding must be
 * supplied under it. Despite the singleton scope, get() builds a new object on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torvilor.nhora.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionUpgradeApiCallInterfaceImpl_Factory implements Factory<SubscriptionUpgradeApiCallInterfaceImpl> {
  // Unlike the other seven providers, which feed member injection, this one feeds the constructor.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SubscriptionUpgradeApiUseCase> subscriptionUpgradeApiUseCaseProvider;

  private final Provider<NotificationPreferenceApiUseCase> notificationPreferenceApiUseCaseProvider;

  private final Provider<GetNotificationPreferencesApiUseCase> getNotificationPreferencesApiUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ArmorHandlerInterface> armorHandlerProvider;

  // Stores all eight providers without calling any of them, so building the factory resolves no
  // dependency and cannot fail because of one.
  public SubscriptionUpgradeApiCallInterfaceImpl_Factory(
      Provider<CoroutineScope> scopeProvider,
      Provider<SubscriptionUpgradeApiUseCase> subscriptionUpgradeApiUseCaseProvider,
      Provider<NotificationPreferenceApiUseCase> notificationPreferenceApiUseCaseProvider,
      Provider<GetNotificationPreferencesApiUseCase> getNotificationPreferencesApiUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ArmorHandlerInterface> armorHandlerProvider) {
    this.scopeProvider = scopeProvider;
    this.subscriptionUpgradeApiUseCaseProvider = subscriptionUpgradeApiUseCaseProvider;
    this.notificationPreferenceApiUseCaseProvider = notificationPreferenceApiUseCaseProvider;
    this.getNotificationPreferencesApiUseCaseProvider = getNotificationPreferencesApiUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.resourceProvider = resourceProvider;
    this.armorHandlerProvider = armorHandlerProvider;
  }

  @Override
  public SubscriptionUpgradeApiCallInterfaceImpl get() {
    // The instance is built with only the scope. Its injected fields stay unset until the calls
    // below finish, so its constructor cannot rely on them.
    SubscriptionUpgradeApiCallInterfaceImpl instance = newInstance(scopeProvider.get());
    // Each injector call resolves its provider at this point, in this fixed order. If any provider
    // throws, get() fails and the partly injected local instance is never returned.
    SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector.injectSubscriptionUpgradeApiUseCase(instance, subscriptionUpgradeApiUseCaseProvider.get());
    SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector.injectNotificationPreferenceApiUseCase(instance, notificationPreferenceApiUseCaseProvider.get());
    SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector.injectGetNotificationPreferencesApiUseCase(instance, getNotificationPreferencesApiUseCaseProvider.get());
    SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector.injectRouterStatusModel(instance, routerStatusModelProvider.get());
    SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector.injectNavController(instance, navControllerProvider.get());
    SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector.injectArmorHandler(instance, armorHandlerProvider.get());
    return instance;
  }

  // Static entry point that takes the eight providers in the same order as the constructor.
  public static SubscriptionUpgradeApiCallInterfaceImpl_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<SubscriptionUpgradeApiUseCase> subscriptionUpgradeApiUseCaseProvider,
      Provider<NotificationPreferenceApiUseCase> notificationPreferenceApiUseCaseProvider,
      Provider<GetNotificationPreferencesApiUseCase> getNotificationPreferencesApiUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ArmorHandlerInterface> armorHandlerProvider) {
    return new SubscriptionUpgradeApiCallInterfaceImpl_Factory(scopeProvider, subscriptionUpgradeApiUseCaseProvider, notificationPreferenceApiUseCaseProvider, getNotificationPreferencesApiUseCaseProvider, routerStatusModelProvider, navControllerProvider, resourceProvider, armorHandlerProvider);
  }

  // Takes only the scope, so an object built here directly has none of the seven member
  // dependencies until the members injector runs on it, as get() does.
  public static SubscriptionUpgradeApiCallInterfaceImpl newInstance(CoroutineScope scope) {
    return new SubscriptionUpgradeApiCallInterfaceImpl(scope);
  }
}
