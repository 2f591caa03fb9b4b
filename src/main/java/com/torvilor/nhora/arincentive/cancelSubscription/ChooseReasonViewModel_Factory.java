/*
 * Creates ChooseReasonViewModel instances from seven providers stored at construction. get()
 * resolves each provider exactly once per call, in constructor order, and passes the results to
 * newInstance, which calls the view model constructor. create() only assembles the factory, and no
 * dependency is built until get(). Every get() produces a fresh view model. Whether the injected
 * services are shared across view models is decided by the providers' scopes, not here. Besides
 * the dependencies the chat support view model uses, this one also receives ARIncentiveUseCases.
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
public final class ChooseReasonViewModel_Factory implements Factory<ChooseReasonViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Second in the constructor order here, whereas the chat support and special discount factories
   * place the saved state handle elsewhere. Keep each factory's order matched to its own view
   * model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * The extra dependency this factory has compared with the chat support view model factory. It
   * comes from the parent arincentive package.
   */
  private final Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  private final Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider;

  public ChooseReasonViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider) {
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.arIncentiveUseCasesProvider = arIncentiveUseCasesProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.subscriptionStateResultProviderImplProvider = subscriptionStateResultProviderImplProvider;
  }

  @Override
  public ChooseReasonViewModel get() {
    // Order of resolution is resources, saved state, router status, nav controller, use cases,
    // billing handler, then subscription state. A provider failure aborts the call before the view
    // model is constructed, and nulls pass through unchecked.
    return newInstance(resourceProvider.get(), savedStateHandleProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get(), arIncentiveUseCasesProvider.get(), billingSdkHandlerProvider.get(), subscriptionStateResultProviderImplProvider.get());
  }

  public static ChooseReasonViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider) {
    // Stores the providers without calling them, so building the factory cannot fail because a
    // dependency is unavailable.
    return new ChooseReasonViewModel_Factory(resourceProvider, savedStateHandleProvider, routerStatusModelProvider, navControllerProvider, arIncentiveUseCasesProvider, billingSdkHandlerProvider, subscriptionStateResultProviderImplProvider);
  }

  public static ChooseReasonViewModel newInstance(ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle, RouterStatusModel routerStatusModel,
      NavController navController, ARIncentiveUseCases arIncentiveUseCases,
      BillingSdkHandler billingSdkHandler,
      SubscriptionStateResultProviderImpl subscriptionStateResultProviderImpl) {
    // Arguments go straight to the ChooseReasonViewModel constructor in this order. Reordering
    // parameters of the same type family would still compile only where types differ, so any
    // constructor change must be mirrored here.
    return new ChooseReasonViewModel(resourceProvider, savedStateHandle, routerStatusModel, navController, arIncentiveUseCases, billingSdkHandler, subscriptionStateResultProviderImpl);
  }
}
