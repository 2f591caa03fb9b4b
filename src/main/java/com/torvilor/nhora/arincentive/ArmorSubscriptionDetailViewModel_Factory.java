/*
 * Builds ArmorSubscriptionDetailViewModel instances from eleven providers kept as final fields.
 * create() stores the providers once. Each get() resolves all eleven in the constructor's order
 * and passes the results to newInstance, which calls the view model constructor. No instance is
 * cached here, so every get() returns a new view model, and any sharing of its inputs comes from
 * how each provider is scoped.
 */
package com.torvilor.nhora.arincentive;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.nhora.arincentive.domain.AutoRenewalOptionsUseCase;
import com.torvilor.nhora.armor.data.ContractManager;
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
public final class ArmorSubscriptionDetailViewModel_Factory implements Factory<ArmorSubscriptionDetailViewModel> {
  /**
   * The providers are fixed at construction; the objects behind them are fetched only when get()
   * runs.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<ArmorHelper> armorHelperProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Named for auto-renewal but typed ARIncentiveUseCases, the same type the cancellation
   * confirmation factory takes. The name carries through the constructor, create() and
   * newInstance, so rename all of them together if it changes.
   */
  private final Provider<ARIncentiveUseCases> armorAutoRenewUseCaseProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  /**
   * Supplies the ContractManager, an input the cancellation confirmation view model does not take.
   */
  private final Provider<ContractManager> contractManagerProvider;

  /**
   * AutoRenewalOptionsUseCase comes from the domain package and is passed alongside
   * ARIncentiveUseCases, not in place of it.
   */
  private final Provider<AutoRenewalOptionsUseCase> autoRenewalOptionsUseCaseProvider;

  /**
   * Typed to the concrete SubscriptionStateResultProviderImpl class, so the graph must bind that
   * class itself for this factory to resolve.
   */
  private final Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider;

  public ArmorSubscriptionDetailViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ArmorHelper> armorHelperProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ARIncentiveUseCases> armorAutoRenewUseCaseProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<ContractManager> contractManagerProvider,
      Provider<AutoRenewalOptionsUseCase> autoRenewalOptionsUseCaseProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider) {
    this.resourceProvider = resourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.armorHelperProvider = armorHelperProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.armorAutoRenewUseCaseProvider = armorAutoRenewUseCaseProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.contractManagerProvider = contractManagerProvider;
    this.autoRenewalOptionsUseCaseProvider = autoRenewalOptionsUseCaseProvider;
    this.subscriptionStateResultProviderImplProvider = subscriptionStateResultProviderImplProvider;
  }

  @Override
  public ArmorSubscriptionDetailViewModel get() {
    // Resolves the eleven providers left to right in a single expression. If any provider throws,
    // the remaining ones are not called and no view model is built.
    return newInstance(resourceProvider.get(), navControllerProvider.get(), localStorageModelProvider.get(), armorHelperProvider.get(), routerStatusModelProvider.get(), savedStateHandleProvider.get(), armorAutoRenewUseCaseProvider.get(), billingSdkHandlerProvider.get(), contractManagerProvider.get(), autoRenewalOptionsUseCaseProvider.get(), subscriptionStateResultProviderImplProvider.get());
  }

  public static ArmorSubscriptionDetailViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ArmorHelper> armorHelperProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ARIncentiveUseCases> armorAutoRenewUseCaseProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<ContractManager> contractManagerProvider,
      Provider<AutoRenewalOptionsUseCase> autoRenewalOptionsUseCaseProvider,
      Provider<SubscriptionStateResultProviderImpl> subscriptionStateResultProviderImplProvider) {
    // Only stores the providers; nothing is resolved until get(), so calling create() costs no
    // more than the allocation.
    return new ArmorSubscriptionDetailViewModel_Factory(resourceProvider, navControllerProvider, localStorageModelProvider, armorHelperProvider, routerStatusModelProvider, savedStateHandleProvider, armorAutoRenewUseCaseProvider, billingSdkHandlerProvider, contractManagerProvider, autoRenewalOptionsUseCaseProvider, subscriptionStateResultProviderImplProvider);
  }

  public static ArmorSubscriptionDetailViewModel newInstance(ResourceProvider resourceProvider,
      NavController navController, LocalStorageModel localStorageModel,
      ArmorHelper armorHelper, RouterStatusModel routerStatusModel,
      SavedStateHandle savedStateHandle, ARIncentiveUseCases armorAutoRenewUseCase,
      BillingSdkHandler billingSdkHandler, ContractManager contractManager,
      AutoRenewalOptionsUseCase autoRenewalOptionsUseCase,
      SubscriptionStateResultProviderImpl subscriptionStateResultProviderImpl) {
    // Parameter order mirrors the view model constructor: resources, navigation, local storage,
    // armor helper, router status, saved state, use cases, billing, contracts, auto-renewal
    // options, then the subscription state result provider. A reorder in the constructor must be
    // copied here and in get().
    return new ArmorSubscriptionDetailViewModel(resourceProvider, navController, localStorageModel, armorHelper, routerStatusModel, savedStateHandle, armorAutoRenewUseCase, billingSdkHandler, contractManager, autoRenewalOptionsUseCase, subscriptionStateResultProviderImpl);
  }
}
