/*
 * Builds ArmorARCancellationConfirmationViewModel instances from eight providers held as final
 * fields. create() stores the providers once. Each get() then resolves all eight in the
 * constructor's order and hands them to newInstance, which calls the view model constructor. The
 * SavedStateHandle is among these inputs, so the saved state a view model receives is whatever
 * that provider returns when get() runs.
 */
package com.torvilor.nhora.arincentive;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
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
public final class ArmorARCancellationConfirmationViewModel_Factory implements Factory<ArmorARCancellationConfirmationViewModel> {
  /**
   * Each field is fixed at construction; the objects behind them are fetched only when get() runs,
   * so their scoping is decided by the providers, not by this class.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  /**
   * Typed to the concrete SubscriptionStateResultProviderImpl class rather than an interface, so
   * the binding must supply that class itself.
   */
  private final Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider;

  /**
   * Supplies the view model's SavedStateHandle, resolved on each get() like the other inputs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArmorARCancellationConfirmationViewModel_Factory(
      Provider<ResourceProvider> resourceProvider, Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourceProvider = resourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.arIncentiveUseCasesProvider = arIncentiveUseCasesProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.subscriptionStateResultProviderImplProvider = subscriptionStateResultProviderImplProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArmorARCancellationConfirmationViewModel get() {
    // Calls every provider exactly once per get(), left to right as Java evaluates arguments. A
    // provider that throws stops construction before the view model exists, so no partial object
    // is left behind.
    return newInstance(resourceProvider.get(), navControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), arIncentiveUseCasesProvider.get(), billingSdkHandlerProvider.get(), subscriptionStateResultProviderImplProvider.get(), savedStateHandleProvider.get());
  }

  public static ArmorARCancellationConfirmationViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ARIncentiveUseCases> arIncentiveUseCasesProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static entry point used to wire the factory. It only stores the providers and resolves none
    // of them, so no dependency is built until get() runs.
    return new ArmorARCancellationConfirmationViewModel_Factory(resourceProvider, navControllerProvider, localStorageModelProvider, routerStatusModelProvider, arIncentiveUseCasesProvider, billingSdkHandlerProvider, subscriptionStateResultProviderImplProvider, savedStateHandleProvider);
  }

  public static ArmorARCancellationConfirmationViewModel newInstance(
      ResourceProvider resourceProvider, NavController navController,
      LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel,
      ARIncentiveUseCases arIncentiveUseCases, BillingSdkHandler billingSdkHandler,
      SubscriptionStateResultProviderImpl subscriptionStateResultProviderImpl,
      SavedStateHandle savedStateHandle) {
    // Argument order must match the view model constructor exactly: resources, navigation, local
    // storage, router status, use cases, billing handler, subscription state result provider, then
    // saved state.
    return new ArmorARCancellationConfirmationViewModel(resourceProvider, navController, localStorageModel, routerStatusModel, arIncentiveUseCases, billingSdkHandler, subscriptionStateResultProviderImpl, savedStateHandle);
  }
}
