/*
 * Fills the seven dependency fields of a SubscriptionUpgradeApiCallInterfaceImpl after that object
 * already exists, using Dagger's members injection. The constructor or create stores one
 * javax.inject Provider per dependency. injectMembers then pulls a value from each provider and
 * hands it to the matching static inject method, which writes the field directly. The static
 * methods can also be called on their own to set a single field, which is why they take the target
 * instance as an argument. No state is shared between targets except the providers themselves.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.repository;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.ArmorHandlerInterface;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.subscriptionUpgrade.domain.NotificationPreferenceApiUseCase;
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.GetNotificationPreferencesApiUseCase;
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.SubscriptionUpgradeApiUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector implements MembersInjector<SubscriptionUpgradeApiCallInterfaceImpl> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for its values again;
   * whether two targets receive the same object depends on the binding behind each provider.
   */
  private final Provider<SubscriptionUpgradeApiUseCase> subscriptionUpgradeApiUseCaseProvider;

  private final Provider<NotificationPreferenceApiUseCase> notificationPreferenceApiUseCaseProvider;

  private final Provider<GetNotificationPreferencesApiUseCase> getNotificationPreferencesApiUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ArmorHandlerInterface> armorHandlerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs. No
   * argument is checked for null, so a null provider only fails later, inside injectMembers.
   */
  public SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector(
      Provider<SubscriptionUpgradeApiUseCase> subscriptionUpgradeApiUseCaseProvider,
      Provider<NotificationPreferenceApiUseCase> notificationPreferenceApiUseCaseProvider,
      Provider<GetNotificationPreferencesApiUseCase> getNotificationPreferencesApiUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ArmorHandlerInterface> armorHandlerProvider) {
    this.subscriptionUpgradeApiUseCaseProvider = subscriptionUpgradeApiUseCaseProvider;
    this.notificationPreferenceApiUseCaseProvider = notificationPreferenceApiUseCaseProvider;
    this.getNotificationPreferencesApiUseCaseProvider = getNotificationPreferencesApiUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.resourceProvider = resourceProvider;
    this.armorHandlerProvider = armorHandlerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. All seven parameters are passed straight
   * through in the same positions, so their order must match the constructor's.
   */
  public static MembersInjector<SubscriptionUpgradeApiCallInterfaceImpl> create(
      Provider<SubscriptionUpgradeApiUseCase> subscriptionUpgradeApiUseCaseProvider,
      Provider<NotificationPreferenceApiUseCase> notificationPreferenceApiUseCaseProvider,
      Provider<GetNotificationPreferencesApiUseCase> getNotificationPreferencesApiUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ArmorHandlerInterface> armorHandlerProvider) {
    return new SubscriptionUpgradeApiCallInterfaceImpl_MembersInjector(subscriptionUpgradeApiUseCaseProvider, notificationPreferenceApiUseCaseProvider, getNotificationPreferencesApiUseCaseProvider, routerStatusModelProvider, navControllerProvider, resourceProvider, armorHandlerProvider);
  }

  /**
   * Calls get() on each provider exactly once per call and assigns the result, in the order the
   * fields are declared. If one provider throws, the earlier fields are already set and the later
   * ones keep their previous values, so a failed call can leave the instance partly injected. A
   * provider that returns null sets its field to null without complaint.
   */
  @Override
  public void injectMembers(SubscriptionUpgradeApiCallInterfaceImpl instance) {
    injectSubscriptionUpgradeApiUseCase(instance, subscriptionUpgradeApiUseCaseProvider.get());
    injectNotificationPreferenceApiUseCase(instance, notificationPreferenceApiUseCaseProvider.get());
    injectGetNotificationPreferencesApiUseCase(instance, getNotificationPreferencesApiUseCaseProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectArmorHandler(instance, armorHandlerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the target field must stay
   * non-private and keep this exact name and type. The annotation records the field's fully
   * qualified name.
   */
  @InjectedFieldSignature("com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl.subscriptionUpgradeApiUseCase")
  public static void injectSubscriptionUpgradeApiUseCase(
      SubscriptionUpgradeApiCallInterfaceImpl instance,
      SubscriptionUpgradeApiUseCase subscriptionUpgradeApiUseCase) {
    instance.subscriptionUpgradeApiUseCase = subscriptionUpgradeApiUseCase;
  }

  @InjectedFieldSignature("com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl.notificationPreferenceApiUseCase")
  public static void injectNotificationPreferenceApiUseCase(
      SubscriptionUpgradeApiCallInterfaceImpl instance,
      NotificationPreferenceApiUseCase notificationPreferenceApiUseCase) {
    instance.notificationPreferenceApiUseCase = notificationPreferenceApiUseCase;
  }

  @InjectedFieldSignature("com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl.getNotificationPreferencesApiUseCase")
  public static void injectGetNotificationPreferencesApiUseCase(
      SubscriptionUpgradeApiCallInterfaceImpl instance,
      GetNotificationPreferencesApiUseCase getNotificationPreferencesApiUseCase) {
    instance.getNotificationPreferencesApiUseCase = getNotificationPreferencesApiUseCase;
  }

  /**
   * When called on its own, any of these writers replaces only its own field and leaves the other
   * six untouched.
   */
  @InjectedFieldSignature("com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl.routerStatusModel")
  public static void injectRouterStatusModel(SubscriptionUpgradeApiCallInterfaceImpl instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl.navController")
  public static void injectNavController(SubscriptionUpgradeApiCallInterfaceImpl instance,
      NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl.resourceProvider")
  public static void injectResourceProvider(SubscriptionUpgradeApiCallInterfaceImpl instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Last of the seven field writers. Like the others it is a plain assignment, so calling it again
   * simply replaces the earlier handler.
   */
  @InjectedFieldSignature("com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl.armorHandler")
  public static void injectArmorHandler(SubscriptionUpgradeApiCallInterfaceImpl instance,
      ArmorHandlerInterface armorHandler) {
    instance.armorHandler = armorHandler;
  }
}
