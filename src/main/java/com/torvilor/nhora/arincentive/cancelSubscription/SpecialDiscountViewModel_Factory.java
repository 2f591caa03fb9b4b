/*
 * Creates SpecialDiscountViewModel instances from seven providers kept since construction. get()
 * resolves every provider once per call in constructor order and forwards the values to
 * newInstance, which calls the constructor. create() only wraps the providers. It needs the same
 * seven dependency types as ChooseReasonViewModel, but in a different order: here the saved state
 * handle comes last. Each get() call returns a new view model, and any sharing of the underlying
 * services depends on provider scoping.
 */
package com.torvilor.nhora.arincentive.cancelSubscription;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.arincentive.ARIncentiveUseCases;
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
public final class SpecialDiscountViewModel_Factory implements Factory<SpecialDiscountViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  private final Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider;

  /**
   * Last in this factory's order, unlike the choose reason factory where it is second. The
   * constructor, get(), create() and newInstance must all agree on this position.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SpecialDiscountViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.arIncentiveUseCasesProvider = arIncentiveUseCasesProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.subscriptionStateResultProviderImplProvider = subscriptionStateResultProviderImplProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpecialDiscountViewModel get() {
    // Resolution runs resources, router status, nav controller, use cases, billing handler,
    // subscription state, then saved state. If one provider throws, the later ones are never
    // called and no view model is built.
    return newInstance(resourceProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get(), arIncentiveUseCasesProvider.get(), billingSdkHandlerProvider.get(), subscriptionStateResultProviderImplProvider.get(), savedStateHandleProvider.get());
  }

  public static SpecialDiscountViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Nothing is resolved here. Failures in building dependencies surface only when get() is
    // called.
    return new SpecialDiscountViewModel_Factory(resourceProvider, routerStatusModelProvider, navControllerProvider, arIncentiveUseCasesProvider, billingSdkHandlerProvider, subscriptionStateResultProviderImplProvider, savedStateHandleProvider);
  }

  public static SpecialDiscountViewModel newInstance(ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel, NavController navController,
      ARIncentiveUseCases arIncentiveUseCases, BillingSdkHandler billingSdkHandler,
      SubscriptionStateResultProviderImpl subscriptionStateResultProviderImpl,
      SavedStateHandle savedStateHandle) {
    // Passes the arguments in SpecialDiscountViewModel's constructor order. If that constructor
    // changes, this call and the parameter lists above must change with it.
    return new SpecialDiscountViewModel(resourceProvider, routerStatusModel, navController, arIncentiveUseCases, billingSdkHandler, subscriptionStateResultProviderImpl, savedStateHandle);
  }
}
