/*
 * Builds SecurityTabViewModel instances for Hilt's dependency graph by holding one javax.inject
 * Provider per constructor dependency and resolving them only when a view model is requested. A
 * caller obtains the factory through create with 37 providers, which are kept in final fields.
 * Each call to get then pulls one value from every provider and hands the resolved values to
 * newInstance, the single place that invokes the view model's constructor. The factory keeps
 * nothing between calls besides the stored providers, so get may be called any number of times
 * after construction.
 */
package com.torvilor.nhora.armor.ui.security_tab;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.handler.BestBuyHelper;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.armor.data.ArmorDataProvider;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;
import com.torvilor.nhora.armor.data.SSOLoginRepository;
import com.torvilor.nhora.armor.data.UpdateArmorRepository;
import com.torvilor.nhora.armor.domain.ArmorCDILConnDeviceListUseCase;
import com.torvilor.nhora.armor.domain.ArmorContractUseCase;
import com.torvilor.nhora.armor.domain.ArmorDeviceListUseCase;
import com.torvilor.nhora.armor.domain.ArmorGetThreatGroupInfoUseCase;
import com.torvilor.nhora.armor.domain.ArmorGetThreatsListUseCase;
import com.torvilor.nhora.armor.domain.ArmorLoginSetupUseCase;
import com.torvilor.nhora.armor.domain.ArmorPlusPurchasedUseCase;
import com.torvilor.nhora.armor.domain.ArmorRecommendationNavigationUseCase;
import com.torvilor.nhora.armor.domain.ArmorReportDeeplinkUseCase;
import com.torvilor.nhora.armor.domain.ArmorScoreSetUseCase;
import com.torvilor.nhora.armor.domain.ArmorTaskSummaryUseCase;
import com.torvilor.nhora.armor.domain.ArmorThreatDeeplinkUseCase;
import com.torvilor.nhora.armor.domain.BannerStateUseCase;
import com.torvilor.nhora.armor.domain.BillingInitializationCallbackUseCase;
import com.torvilor.nhora.armor.domain.CloseBillingCallbackUseCase;
import com.torvilor.nhora.armor.domain.LogEventUseCase;
import com.torvilor.nhora.armor.domain.ProductNotRegisteredCallbackUseCase;
import com.torvilor.nhora.armor.domain.PurchaseCallbackUseCase;
import com.torvilor.nhora.armor.domain.SupportDashboardFlagUseCase;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations carry no values, recording that this binding has no scope and that
 * none of its parameters carries a qualifier; because the binding is unscoped and the factory
 * keeps no result, every get call yields a separate view model object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityTabViewModel_Factory implements Factory<SecurityTabViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is resolved until
   * get runs; whether a Provider hands back a shared object or a fresh one per call is decided by
   * how that type is bound in the graph, not here. Under Hilt's ViewModelComponent the
   * SavedStateHandle is bound per view model, so this first provider supplies the state belonging
   * to the instance being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateScoreFactory> updateScoreFactoryProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  private final Provider<BestBuyHelper> bestBuyHelperProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  /**
   * The field and parameter names speak of dashboard setup, but the type carried is
   * ArmorLoginSetupUseCase; wiring to the view model's constructor goes by position and type, so
   * the name has no effect on which object is passed.
   */
  private final Provider<ArmorLoginSetupUseCase> armorDashboardSetupUseCaseProvider;

  private final Provider<NativeArmorSdkCalculation> nativeArmorSdkCalculationProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<ArmorUtilsManager> armorUtilsManagerProvider;

  private final Provider<ArmorDeviceListUseCase> armorDeviceListUseCaseProvider;

  private final Provider<ArmorGetThreatsListUseCase> armorGetThreatsListUseCaseProvider;

  private final Provider<ArmorCDILConnDeviceListUseCase> armorCDILConnDeviceListUseCaseProvider;

  private final Provider<ArmorScoreSetUseCase> armorScoreSetUseCaseProvider;

  private final Provider<DataOfSecurityScore> dataOfSecurityScoreProvider;

  private final Provider<DeepLinkStatus> deepLinkStatusProvider;

  private final Provider<ArmorReportDeeplinkUseCase> armorReportDeeplinkUseCaseProvider;

  private final Provider<ArmorRecommendationNavigationUseCase> armorRecommendationNavigationUseCaseProvider;

  private final Provider<UpdateArmorRepository> updateArmorRepositoryProvider;

  private final Provider<ArmorThreatDeeplinkUseCase> armorThreatDeeplinkUseCaseProvider;

  private final Provider<ArmorGetThreatGroupInfoUseCase> armorGetThreatGroupInfoUseCaseProvider;

  private final Provider<PurchaseCallbackUseCase> purchaseCallbackUseCaseProvider;

  private final Provider<BillingInitializationCallbackUseCase> billingInitializationCallbackUseCaseProvider;

  private final Provider<CloseBillingCallbackUseCase> closeBillingCallbackUseCaseProvider;

  private final Provider<ProductNotRegisteredCallbackUseCase> productNotRegisteredCallbackUseCaseProvider;

  private final Provider<ArmorTaskSummaryUseCase> armorTaskSummaryUseCaseProvider;

  /**
   * Holds a Provider of ArmorDataProvider; the short field name omits the type, so trace it by its
   * declared type when following which constructor argument it feeds.
   */
  private final Provider<ArmorDataProvider> dataProvider;

  private final Provider<SupportDashboardFlagUseCase> supportDashboardFlagUseCaseProvider;

  private final Provider<ArmorContractUseCase> armorContractUseCaseProvider;

  private final Provider<BannerStateUseCase> bannerStateUseCaseProvider;

  private final Provider<ArmorPlusPurchasedUseCase> armorPlusPurchasedUseCaseProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  private final Provider<SSOLoginRepository> ssoLoginRepositoryProvider;

  /**
   * This field is itself a Provider whose get returns a ResourceProvider, so there are two layers:
   * the injection Provider stored here and the ResourceProvider object the view model finally
   * receives.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never creates a
   * dependency; a failure while resolving one can only appear later, during the first get.
   */
  public SecurityTabViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateScoreFactory> updateScoreFactoryProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider, Provider<Analytics> analyticsProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ArmorLoginSetupUseCase> armorDashboardSetupUseCaseProvider,
      Provider<NativeArmorSdkCalculation> nativeArmorSdkCalculationProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider,
      Provider<ArmorDeviceListUseCase> armorDeviceListUseCaseProvider,
      Provider<ArmorGetThreatsListUseCase> armorGetThreatsListUseCaseProvider,
      Provider<ArmorCDILConnDeviceListUseCase> armorCDILConnDeviceListUseCaseProvider,
      Provider<ArmorScoreSetUseCase> armorScoreSetUseCaseProvider,
      Provider<DataOfSecurityScore> dataOfSecurityScoreProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<ArmorReportDeeplinkUseCase> armorReportDeeplinkUseCaseProvider,
      Provider<ArmorRecommendationNavigationUseCase> armorRecommendationNavigationUseCaseProvider,
      Provider<UpdateArmorRepository> updateArmorRepositoryProvider,
      Provider<ArmorThreatDeeplinkUseCase> armorThreatDeeplinkUseCaseProvider,
      Provider<ArmorGetThreatGroupInfoUseCase> armorGetThreatGroupInfoUseCaseProvider,
      Provider<PurchaseCallbackUseCase> purchaseCallbackUseCaseProvider,
      Provider<BillingInitializationCallbackUseCase> billingInitializationCallbackUseCaseProvider,
      Provider<CloseBillingCallbackUseCase> closeBillingCallbackUseCaseProvider,
      Provider<ProductNotRegisteredCallbackUseCase> productNotRegisteredCallbackUseCaseProvider,
      Provider<ArmorTaskSummaryUseCase> armorTaskSummaryUseCaseProvider,
      Provider<ArmorDataProvider> dataProvider,
      Provider<SupportDashboardFlagUseCase> supportDashboardFlagUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<BannerStateUseCase> bannerStateUseCaseProvider,
      Provider<ArmorPlusPurchasedUseCase> armorPlusPurchasedUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<SSOLoginRepository> ssoLoginRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Each assignment needs the this prefix because every parameter shadows the field of the same
    // name; every field has a distinct Provider type, so routing a parameter into the wrong field
    // would be rejected at compile time rather than miswiring a dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateScoreFactoryProvider = updateScoreFactoryProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.bestBuyHelperProvider = bestBuyHelperProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.armorDashboardSetupUseCaseProvider = armorDashboardSetupUseCaseProvider;
    this.nativeArmorSdkCalculationProvider = nativeArmorSdkCalculationProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.armorUtilsManagerProvider = armorUtilsManagerProvider;
    this.armorDeviceListUseCaseProvider = armorDeviceListUseCaseProvider;
    this.armorGetThreatsListUseCaseProvider = armorGetThreatsListUseCaseProvider;
    this.armorCDILConnDeviceListUseCaseProvider = armorCDILConnDeviceListUseCaseProvider;
    this.armorScoreSetUseCaseProvider = armorScoreSetUseCaseProvider;
    this.dataOfSecurityScoreProvider = dataOfSecurityScoreProvider;
    this.deepLinkStatusProvider = deepLinkStatusProvider;
    this.armorReportDeeplinkUseCaseProvider = armorReportDeeplinkUseCaseProvider;
    this.armorRecommendationNavigationUseCaseProvider = armorRecommendationNavigationUseCaseProvider;
    this.updateArmorRepositoryProvider = updateArmorRepositoryProvider;
    this.armorThreatDeeplinkUseCaseProvider = armorThreatDeeplinkUseCaseProvider;
    this.armorGetThreatGroupInfoUseCaseProvider = armorGetThreatGroupInfoUseCaseProvider;
    this.purchaseCallbackUseCaseProvider = purchaseCallbackUseCaseProvider;
    this.billingInitializationCallbackUseCaseProvider = billingInitializationCallbackUseCaseProvider;
    this.closeBillingCallbackUseCaseProvider = closeBillingCallbackUseCaseProvider;
    this.productNotRegisteredCallbackUseCaseProvider = productNotRegisteredCallbackUseCaseProvider;
    this.armorTaskSummaryUseCaseProvider = armorTaskSummaryUseCaseProvider;
    this.dataProvider = dataProvider;
    this.supportDashboardFlagUseCaseProvider = supportDashboardFlagUseCaseProvider;
    this.armorContractUseCaseProvider = armorContractUseCaseProvider;
    this.bannerStateUseCaseProvider = bannerStateUseCaseProvider;
    this.armorPlusPurchasedUseCaseProvider = armorPlusPurchasedUseCaseProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.ssoLoginRepositoryProvider = ssoLoginRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call constructs a new SecurityTabViewModel, since newInstance always uses new and the
   * factory stores no built instance to hand back again.
   */
  @Override
  public SecurityTabViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from savedStateHandleProvider through resourceProvider; if one throws, the providers after
    // it are never called and no view model is built. The argument order must match newInstance's
    // parameter list, and because all 37 types differ, a misplaced argument fails to compile
    // instead of silently swapping two dependencies.
    return newInstance(savedStateHandleProvider.get(), updateScoreFactoryProvider.get(), billingSdkHandlerProvider.get(), bestBuyHelperProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get(), analyticsProvider.get(), databaseManagerProvider.get(), armorDashboardSetupUseCaseProvider.get(), nativeArmorSdkCalculationProvider.get(), deviceAPIControllerProvider.get(), armorUtilsManagerProvider.get(), armorDeviceListUseCaseProvider.get(), armorGetThreatsListUseCaseProvider.get(), armorCDILConnDeviceListUseCaseProvider.get(), armorScoreSetUseCaseProvider.get(), dataOfSecurityScoreProvider.get(), deepLinkStatusProvider.get(), armorReportDeeplinkUseCaseProvider.get(), armorRecommendationNavigationUseCaseProvider.get(), updateArmorRepositoryProvider.get(), armorThreatDeeplinkUseCaseProvider.get(), armorGetThreatGroupInfoUseCaseProvider.get(), purchaseCallbackUseCaseProvider.get(), billingInitializationCallbackUseCaseProvider.get(), closeBillingCallbackUseCaseProvider.get(), productNotRegisteredCallbackUseCaseProvider.get(), armorTaskSummaryUseCaseProvider.get(), dataProvider.get(), supportDashboardFlagUseCaseProvider.get(), armorContractUseCaseProvider.get(), bannerStateUseCaseProvider.get(), armorPlusPurchasedUseCaseProvider.get(), logEventUseCaseProvider.get(), ssoLoginRepositoryProvider.get(), resourceProvider.get());
  }

  /**
   * Offers a static way to obtain the factory with a parameter list identical to the
   * constructor's, so the same providers can be passed in the same order without reaching the
   * constructor directly.
   */
  public static SecurityTabViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateScoreFactory> updateScoreFactoryProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider, Provider<Analytics> analyticsProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ArmorLoginSetupUseCase> armorDashboardSetupUseCaseProvider,
      Provider<NativeArmorSdkCalculation> nativeArmorSdkCalculationProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider,
      Provider<ArmorDeviceListUseCase> armorDeviceListUseCaseProvider,
      Provider<ArmorGetThreatsListUseCase> armorGetThreatsListUseCaseProvider,
      Provider<ArmorCDILConnDeviceListUseCase> armorCDILConnDeviceListUseCaseProvider,
      Provider<ArmorScoreSetUseCase> armorScoreSetUseCaseProvider,
      Provider<DataOfSecurityScore> dataOfSecurityScoreProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<ArmorReportDeeplinkUseCase> armorReportDeeplinkUseCaseProvider,
      Provider<ArmorRecommendationNavigationUseCase> armorRecommendationNavigationUseCaseProvider,
      Provider<UpdateArmorRepository> updateArmorRepositoryProvider,
      Provider<ArmorThreatDeeplinkUseCase> armorThreatDeeplinkUseCaseProvider,
      Provider<ArmorGetThreatGroupInfoUseCase> armorGetThreatGroupInfoUseCaseProvider,
      Provider<PurchaseCallbackUseCase> purchaseCallbackUseCaseProvider,
      Provider<BillingInitializationCallbackUseCase> billingInitializationCallbackUseCaseProvider,
      Provider<CloseBillingCallbackUseCase> closeBillingCallbackUseCaseProvider,
      Provider<ProductNotRegisteredCallbackUseCase> productNotRegisteredCallbackUseCaseProvider,
      Provider<ArmorTaskSummaryUseCase> armorTaskSummaryUseCaseProvider,
      Provider<ArmorDataProvider> dataProvider,
      Provider<SupportDashboardFlagUseCase> supportDashboardFlagUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<BannerStateUseCase> bannerStateUseCaseProvider,
      Provider<ArmorPlusPurchasedUseCase> armorPlusPurchasedUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<SSOLoginRepository> ssoLoginRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Returns a new factory on every call; two factories built from the same providers share those
    // provider objects but nothing else.
    return new SecurityTabViewModel_Factory(savedStateHandleProvider, updateScoreFactoryProvider, billingSdkHandlerProvider, bestBuyHelperProvider, localStorageModelProvider, routerStatusModelProvider, navControllerProvider, analyticsProvider, databaseManagerProvider, armorDashboardSetupUseCaseProvider, nativeArmorSdkCalculationProvider, deviceAPIControllerProvider, armorUtilsManagerProvider, armorDeviceListUseCaseProvider, armorGetThreatsListUseCaseProvider, armorCDILConnDeviceListUseCaseProvider, armorScoreSetUseCaseProvider, dataOfSecurityScoreProvider, deepLinkStatusProvider, armorReportDeeplinkUseCaseProvider, armorRecommendationNavigationUseCaseProvider, updateArmorRepositoryProvider, armorThreatDeeplinkUseCaseProvider, armorGetThreatGroupInfoUseCaseProvider, purchaseCallbackUseCaseProvider, billingInitializationCallbackUseCaseProvider, closeBillingCallbackUseCaseProvider, productNotRegisteredCallbackUseCaseProvider, armorTaskSummaryUseCaseProvider, dataProvider, supportDashboardFlagUseCaseProvider, armorContractUseCaseProvider, bannerStateUseCaseProvider, armorPlusPurchasedUseCaseProvider, logEventUseCaseProvider, ssoLoginRepositoryProvider, resourceProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the view model constructor directly, so
   * a SecurityTabViewModel can be built without any Provider; get routes through here, which keeps
   * the constructor call in one place.
   */
  public static SecurityTabViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateScoreFactory updateScoreFactory, BillingSdkHandler billingSdkHandler,
      BestBuyHelper bestBuyHelper, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel, NavController navController, Analytics analytics,
      DatabaseManager databaseManager, ArmorLoginSetupUseCase armorDashboardSetupUseCase,
      NativeArmorSdkCalculation nativeArmorSdkCalculation, DeviceAPIController deviceAPIController,
      ArmorUtilsManager armorUtilsManager, ArmorDeviceListUseCase armorDeviceListUseCase,
      ArmorGetThreatsListUseCase armorGetThreatsListUseCase,
      ArmorCDILConnDeviceListUseCase armorCDILConnDeviceListUseCase,
      ArmorScoreSetUseCase armorScoreSetUseCase, DataOfSecurityScore dataOfSecurityScore,
      DeepLinkStatus deepLinkStatus, ArmorReportDeeplinkUseCase armorReportDeeplinkUseCase,
      ArmorRecommendationNavigationUseCase armorRecommendationNavigationUseCase,
      UpdateArmorRepository updateArmorRepository,
      ArmorThreatDeeplinkUseCase armorThreatDeeplinkUseCase,
      ArmorGetThreatGroupInfoUseCase armorGetThreatGroupInfoUseCase,
      PurchaseCallbackUseCase purchaseCallbackUseCase,
      BillingInitializationCallbackUseCase billingInitializationCallbackUseCase,
      CloseBillingCallbackUseCase closeBillingCallbackUseCase,
      ProductNotRegisteredCallbackUseCase productNotRegisteredCallbackUseCase,
      ArmorTaskSummaryUseCase armorTaskSummaryUseCase, ArmorDataProvider dataProvider,
      SupportDashboardFlagUseCase supportDashboardFlagUseCase,
      ArmorContractUseCase armorContractUseCase, BannerStateUseCase bannerStateUseCase,
      ArmorPlusPurchasedUseCase armorPlusPurchasedUseCase, LogEventUseCase logEventUseCase,
      SSOLoginRepository ssoLoginRepository, ResourceProvider resourceProvider) {
    // Values pass through in the order they arrive, so the view model's constructor has to declare
    // its 37 parameters in exactly this order; adding, removing or reordering a dependency there
    // means the same change in the fields, the constructor, get, create and this call.
    return new SecurityTabViewModel(savedStateHandle, updateScoreFactory, billingSdkHandler, bestBuyHelper, localStorageModel, routerStatusModel, navController, analytics, databaseManager, armorDashboardSetupUseCase, nativeArmorSdkCalculation, deviceAPIController, armorUtilsManager, armorDeviceListUseCase, armorGetThreatsListUseCase, armorCDILConnDeviceListUseCase, armorScoreSetUseCase, dataOfSecurityScore, deepLinkStatus, armorReportDeeplinkUseCase, armorRecommendationNavigationUseCase, updateArmorRepository, armorThreatDeeplinkUseCase, armorGetThreatGroupInfoUseCase, purchaseCallbackUseCase, billingInitializationCallbackUseCase, closeBillingCallbackUseCase, productNotRegisteredCallbackUseCase, armorTaskSummaryUseCase, dataProvider, supportDashboardFlagUseCase, armorContractUseCase, bannerStateUseCase, armorPlusPurchasedUseCase, logEventUseCase, ssoLoginRepository, resourceProvider);
  }
}
