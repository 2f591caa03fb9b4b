/*
 * Builds the NavController for injection from fourteen dependencies, each held behind its own
 * provider. They are the Context, the device API and tracking controllers, the wizard, router
 * status, content and local storage models, deep link status, portal preferences, four
 * billing-related callback use cases and the lifecycle handler. get pulls all of them and passes
 * them, with the ApplicationModule, to the static provideNavController, which delegates to the
 * module and refuses a null result. No built controller is kept, so repeated get calls rebuild it.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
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
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier are only recorded here: the Context parameter is the
 * ApplicationContext-qualified one. Singleton sharing must come from whatever wraps this factory,
 * since get builds afresh on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideNavControllerFactory implements Factory<NavController> {
  /**
   * The module owns provideNavController. It is passed explicitly to the static helper so that
   * method can also be called without a factory instance.
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * DeepLinkStatus comes from its own provider, so the value passed is whatever that binding
   * returns at the moment get runs, not a value fixed when the factory was built.
   */
  public final Provider<DeepLinkStatus> deepLinkStatusProvider;

  public final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  /**
   * Provider of a PurchaseCallbackUseCase; its value fills the tenth dependency slot of
   * provideNavController, right after the portal preferences.
   */
  public final Provider<PurchaseCallbackUseCase> armorBillingCallbackUseCaseProvider;

  /**
   * This provider and the two below it, along with the purchase one above, are each read exactly
   * once per get call, in declaration order.
   */
  public final Provider<BillingInitializationCallbackUseCase> billingInitializationCallbackUseCaseProvider;

  public final Provider<CloseBillingCallbackUseCase> closeBillingCallbackUseCaseProvider;

  public final Provider<ProductNotRegisteredCallbackUseCase> productNotRegisteredCallbackUseCaseProvider;

  /**
   * The lifecycle handler comes last in the constructor, create, get and the static helper alike.
   * Because generic Provider types are invariant and every provider here has a distinct type
   * parameter, a constructor reordering that misaligns a field fails to compile.
   */
  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  /**
   * Only stores the fifteen references and calls no provider, so building the factory triggers no
   * construction of its dependencies.
   */
  public ApplicationModule_ProvideNavControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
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
    this.module = module;
    this.contextProvider = contextProvider;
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
    // Each provider is called once, left to right in the listed order. If any of them throws, the
    // later providers are not called and the module method never runs.
    return provideNavController(module, contextProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), wizardStatusModelProvider.get(), routerStatusModelProvider.get(), contentModelProvider.get(), localStorageModelProvider.get(), deepLinkStatusProvider.get(), armorPortalPreferencesProvider.get(), armorBillingCallbackUseCaseProvider.get(), billingInitializationCallbackUseCaseProvider.get(), closeBillingCallbackUseCaseProvider.get(), productNotRegisteredCallbackUseCaseProvider.get(), applicationLifecycleHandlerProvider.get());
  }

  /**
   * This is the static entry point used to wire the factory; it forwards its fifteen arguments to
   * the constructor in the same order.
   */
  public static ApplicationModule_ProvideNavControllerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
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
    return new ApplicationModule_ProvideNavControllerFactory(module, contextProvider, deviceAPIControllerProvider, trackingControllerProvider, wizardStatusModelProvider, routerStatusModelProvider, contentModelProvider, localStorageModelProvider, deepLinkStatusProvider, armorPortalPreferencesProvider, armorBillingCallbackUseCaseProvider, billingInitializationCallbackUseCaseProvider, closeBillingCallbackUseCaseProvider, productNotRegisteredCallbackUseCaseProvider, applicationLifecycleHandlerProvider);
  }

  /**
   * Lets a caller that already holds all fourteen values build the controller directly. The
   * module's result passes through checkNotNullFromProvides, which throws NullPointerException on
   * null.
   */
  public static NavController provideNavController(ApplicationModule instance, Context context,
      DeviceAPIController deviceAPIController, TrackingController trackingController,
      WizardStatusModel wizardStatusModel, RouterStatusModel routerStatusModel,
      ContentModel contentModel, LocalStorageModel localStorageModel,
      DeepLinkStatus deepLinkStatus, ArmorPortalPreferences armorPortalPreferences,
      PurchaseCallbackUseCase armorBillingCallbackUseCase,
      BillingInitializationCallbackUseCase billingInitializationCallbackUseCase,
      CloseBillingCallbackUseCase closeBillingCallbackUseCase,
      ProductNotRegisteredCallbackUseCase productNotRegisteredCallbackUseCase,
      ApplicationLifecycleHandler applicationLifecycleHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavController(context, deviceAPIController, trackingController, wizardStatusModel, routerStatusModel, contentModel, localStorageModel, deepLinkStatus, armorPortalPreferences, armorBillingCallbackUseCase, billingInitializationCallbackUseCase, closeBillingCallbackUseCase, productNotRegisteredCallbackUseCase, applicationLifecycleHandler));
  }
}
