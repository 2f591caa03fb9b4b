/*
 * Dagger factory that builds NavController from fourteen providers, one per constructor argument.
 * The constructor only stores the providers. get resolves every provider at call time and passes
 * the results to newInstance, which calls the NavController constructor directly. create is the
 * static way to build the factory, and newInstance builds a NavController from instances already
 * at hand. Both paths share one positional argument order, so a change to the NavController
 * constructor must be matched in the fields, constructor, create, get and newInstance together.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.nhora.armor.domain.BillingInitializationCallbackUseCase;
import com.torvilor.nhora.armor.domain.CloseBillingCallbackUseCase;
import com.torvilor.nhora.armor.domain.ProductNotRegisteredCallbackUseCase;
import com.torvilor.nhora.armor.domain.PurchaseCallbackUseCase;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier and scope metadata record no qualifier on any of the fourteen dependencies
 * and no scope for this binding.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavController_Factory implements Factory<NavController> {
  // Supplies the Context that is passed first to the NavController constructor.
  public final Provider<Context> appContextProvider;

  // Supplies the DeviceAPIController, the second constructor argument.
  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  // Supplies the TrackingController, the third argument.
  public final Provider<TrackingController> trackingControllerProvider;

  // Supplies the WizardStatusModel, the fourth argument.
  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  // Supplies the RouterStatusModel, the fifth argument.
  public final Provider<RouterStatusModel> routerStatusModelProvider;

  // Supplies the ContentModel, the sixth argument.
  public final Provider<ContentModel> contentModelProvider;

  // Supplies the LocalStorageModel, the seventh argument.
  public final Provider<LocalStorageModel> localStorageModelProvider;

  // Supplies the DeepLinkStatus, the eighth argument.
  public final Provider<DeepLinkStatus> deepLinkStatusProvider;

  // Supplies the ArmorPortalPreferences, the ninth argument.
  public final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  // The field name differs from its type: it supplies a PurchaseCallbackUseCase, passed tenth as
  // armorBillingCallbackUseCase.
  public final Provider<PurchaseCallbackUseCase> armorBillingCallbackUseCaseProvider;

  // Supplies the BillingInitializationCallbackUseCase, the eleventh argument.
  public final Provider<BillingInitializationCallbackUseCase> billingInitializationCallbackUseCaseProvider;

  // Supplies the CloseBillingCallbackUseCase, the twelfth argument.
  public final Provider<CloseBillingCallbackUseCase> closeBillingCallbackUseCaseProvider;

  // Supplies the ProductNotRegisteredCallbackUseCase, the thirteenth argument.
  public final Provider<ProductNotRegisteredCallbackUseCase> productNotRegisteredCallbackUseCaseProvider;

  // Supplies the ApplicationLifecycleHandler, the fourteenth and last argument.
  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  // Only stores the providers and resolves none of them here, so a failing provider fails on get,
  // not when the factory is built.
  public NavController_Factory(Provider<Context> appContextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<PurchaseCallbackUseCase> armorBillingCallbackUseCaseProvider,
      Provider<BillingInitializationCallbackUseCase> billingInitializationCallbackUseCaseProvider,
      Provider<CloseBillingCallbackUseCase> closeBillingCallbackUseCaseProvider,
      Provider<ProductNotRegisteredCallbackUseCase> productNotRegisteredCallbackUseCaseProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.deepLinkStatusProvider = deepLinkStatusProvider;
    this.armorPortalPreferencesProvider = armorPortalPreferencesProvider;
    this.armorBillingCallbackUseCaseProvider = armorBillingCallbackUseCaseProvider;
    this.billingInitializationCallbackUseCaseProvider = billingInitializationCallbackUseCaseProvider;
    this.closeBillingCallbackUseCaseProvider = closeBillingCallbackUseCaseProvider;
    this.productNotRegisteredCallbackUseCaseProvider = productNotRegisteredCallbackUseCaseProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
  }

  @Override
  public NavController get() {
    // Each call resolves all fourteen providers again and builds a new NavController. Whether
    // instances are shared depends on what the providers return, not on this factory.
    return newInstance(appContextProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), wizardStatusModelProvider.get(), routerStatusModelProvider.get(), contentModelProvider.get(), localStorageModelProvider.get(), deepLinkStatusProvider.get(), armorPortalPreferencesProvider.get(), armorBillingCallbackUseCaseProvider.get(), billingInitializationCallbackUseCaseProvider.get(), closeBillingCallbackUseCaseProvider.get(), productNotRegisteredCallbackUseCaseProvider.get(), applicationLifecycleHandlerProvider.get());
  }

  // Does the same as the constructor. The parameter order must match it exactly, because all
  // providers are passed by position.
  public static NavController_Factory create(Provider<Context> appContextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<PurchaseCallbackUseCase> armorBillingCallbackUseCaseProvider,
      Provider<BillingInitializationCallbackUseCase> billingInitializationCallbackUseCaseProvider,
      Provider<CloseBillingCallbackUseCase> closeBillingCallbackUseCaseProvider,
      Provider<ProductNotRegisteredCallbackUseCase> productNotRegisteredCallbackUseCaseProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider) {
    return new NavController_Factory(appContextProvider, deviceAPIControllerProvider, trackingControllerProvider, wizardStatusModelProvider, routerStatusModelProvider, contentModelProvider, localStorageModelProvider, deepLinkStatusProvider, armorPortalPreferencesProvider, armorBillingCallbackUseCaseProvider, billingInitializationCallbackUseCaseProvider, closeBillingCallbackUseCaseProvider, productNotRegisteredCallbackUseCaseProvider, applicationLifecycleHandlerProvider);
  }

  // Builds a NavController from ready instances with no providers involved; get relies on it for
  // the actual construction.
  public static NavController newInstance(Context appContext,
      DeviceAPIController deviceAPIController, TrackingController trackingController,
      WizardStatusModel wizardStatusModel, RouterStatusModel routerStatusModel,
      ContentModel contentModel, LocalStorageModel localStorageModel,
      DeepLinkStatus deepLinkStatus, ArmorPortalPreferences armorPortalPreferences,
      PurchaseCallbackUseCase armorBillingCallbackUseCase,
      BillingInitializationCallbackUseCase billingInitializationCallbackUseCase,
      CloseBillingCallbackUseCase closeBillingCallbackUseCase,
      ProductNotRegisteredCallbackUseCase productNotRegisteredCallbackUseCase,
      ApplicationLifecycleHandler applicationLifecycleHandler) {
    // Arguments are forwarded unchanged, in the order the NavController constructor declares them.
    return new NavController(appContext, deviceAPIController, trackingController, wizardStatusModel, routerStatusModel, contentModel, localStorageModel, deepLinkStatus, armorPortalPreferences, armorBillingCallbackUseCase, billingInitializationCallbackUseCase, closeBillingCallbackUseCase, productNotRegisteredCallbackUseCase, applicationLifecycleHandler);
  }
}
