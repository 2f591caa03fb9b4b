/*
 * Builds ChatSupportARIncentiveViewModel instances from six providers held since construction.
 * get() resolves every provider once, in the constructor's parameter order, and passes the values
 * to newInstance, which calls the view model constructor. create() is the static route used to
 * build the factory itself. Each get() call yields a new view model, so any sharing of
 * dependencies between view models depends on how the providers are scoped, not on this class.
 */
package com.torvilor.nhora.arincentive;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSupportARIncentiveViewModel_Factory implements Factory<ChatSupportARIncentiveViewModel> {
  /**
   * Holds a Provider<ResourceProvider>. The field name has no extra Provider suffix because the
   * type name already ends in Provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  /**
   * Typed to the concrete SubscriptionStateResultProviderImpl rather than an interface, so the
   * view model receives that exact class.
   */
  private final Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider;

  public ChatSupportARIncentiveViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider) {
    this.resourceProvider = resourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.subscriptionStateResultProviderImplProvider = subscriptionStateResultProviderImplProvider;
  }

  @Override
  public ChatSupportARIncentiveViewModel get() {
    // Providers are queried left to right in argument order. A provider that throws stops
    // construction before the view model exists, and null values are passed straight through.
    return newInstance(resourceProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), savedStateHandleProvider.get(), billingSdkHandlerProvider.get(), subscriptionStateResultProviderImplProvider.get());
  }

  public static ChatSupportARIncentiveViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider) {
    // Only wraps the providers. Nothing is resolved until get() runs, so a dependency that cannot
    // yet be built does not fail here.
    return new ChatSupportARIncentiveViewModel_Factory(resourceProvider, navControllerProvider, routerStatusModelProvider, savedStateHandleProvider, billingSdkHandlerProvider, subscriptionStateResultProviderImplProvider);
  }

  public static ChatSupportARIncentiveViewModel newInstance(ResourceProvider resourceProvider,
      NavController navController, RouterStatusModel routerStatusModel,
      SavedStateHandle savedStateHandle, BillingSdkHandler billingSdkHandler,
      SubscriptionStateResultProviderImpl subscriptionStateResultProviderImpl) {
    // Argument order must match the view model constructor: resources, nav controller, router
    // status, saved state, billing handler, then subscription state. The method is static, so
    // callers that already hold the values can skip the providers.
    return new ChatSupportARIncentiveViewModel(resourceProvider, navController, routerStatusModel, savedStateHandle, billingSdkHandler, subscriptionStateResultProviderImpl);
  }
}
