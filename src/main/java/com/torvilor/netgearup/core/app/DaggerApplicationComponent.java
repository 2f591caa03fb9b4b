/*
 * Builds and holds the app's object graph, with one Provider field per service, model or
 * controller, wired together in initialize from factories that take an ApplicationModule. Callers
 * obtain a component only through Builder, which insists on a module, then either read single
 * objects through the getter methods or pass an app, activity, fragment or view model to an inject
 * overload, which writes shared instances into its fields through the matching MembersInjector.
 * Every provider except the UPStatusModel one is wrapped in DoubleCheck, so that object is built
 * on its first get() and reused for the life of this component. The order of assignments in
 * initialize is a dependency order: a provider must be assigned before a later factory receives
 * it.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.armor.BdAPIController;
import com.torvilor.netgearup.core.armor.SecurityDashboardViewModel;
import com.torvilor.netgearup.core.armor.SecurityDashboardViewModel_MembersInjector;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeferWiFiResetController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.DeviceListener;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.handler.AWSKinesisHandler;
import com.torvilor.netgearup.core.handler.BestBuyHelper;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.handler.BstHandler;
import com.torvilor.netgearup.core.handler.EpsbEventsHelper;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.FactoryResetHandler;
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler;
import com.torvilor.netgearup.core.handler.LANHandler;
import com.torvilor.netgearup.core.handler.LockoutListener;
import com.torvilor.netgearup.core.handler.RebootHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.handler.SecurityHandler;
import com.torvilor.netgearup.core.handler.TrafficMeterDataHandler;
import com.torvilor.netgearup.core.handler.WANHandler;
import com.torvilor.netgearup.core.handler.WifiHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.UPStatusModel;
import com.torvilor.netgearup.core.model.UPStatusModel_Factory;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.ExtendedTimeAppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.TermsConditionsHelper;
import com.torvilor.netgearup.core.utils.Validator;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.BaseActivity_MembersInjector;
import com.torvilor.netgearup.core.view.netgearplus.NetgearPlusDebugActivity;
import com.torvilor.netgearup.core.view.NetgearPlusDebugActivity_MembersInjector;
import com.torvilor.netgearup.core.view.NetgearPlusValuePropActivity;
import com.torvilor.netgearup.core.view.NetgearPlusValuePropActivity_MembersInjector;
import com.torvilor.netgearup.core.vpn.utils.VPNHelper;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.lte.handler.LteFirmwareUpdateHandler;
import com.torvilor.netgearup.lte.handler.LteHandler;
import com.torvilor.netgearup.orbi.control.CableOrbiWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.handler.CableOrbiHandler;
import com.torvilor.netgearup.orbi.handler.OutdoorSatelliteHandler;
import com.torvilor.netgearup.orbi.handler.VoiceOrbiHandler;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.dashboard.DetectProductActivity;
import com.torvilor.nhora.dashboard.DetectProductActivity_MembersInjector;
import com.torvilor.nhora.dashboard.DetectProductFragment;
import com.torvilor.nhora.dashboard.DetectProductFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Each DaggerApplicationComponent instance keeps its own set of
 * cached objects in its provider fields. Two components built by two build() calls therefore never
 * share a NavController, DeviceAPIController or any other instance, even when both are given the
 * same ApplicationModule.
 */
@SuppressWarnings("ALL")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is assigned in initialize, which the constructor calls, and nowhere else
   * in this class. So once construction returns, the wiring is fixed. Reading a field before
   * initialize has reached its assignment yields null.
   */
  private Provider<TrackingController> provideTrackingControllerProvider;

  /**
   * This field is assigned inside the expression that builds the TrackingController provider, not
   * on a line of its own. It is therefore already set when that factory and every later factory
   * receive it.
   */
  private Provider<RouterStatusModel> provideRouterStatusModelProvider;

  private Provider<LocalStorageModel> provideLocalStorageModelProvider;

  private Provider<AppRetrofit> provideAppRetrofitInstanceProvider;

  private Provider<ExtendedTimeAppRetrofit> provideExtendedTimeAppRetrofitInstanceProvider;

  private Provider<RetrofitResponseHandler> provideRetrofitResponseHandlerProvider;

  /**
   * This field holds the DeviceAPIController binding, and the provideRouterController() getter
   * reads it. Its factory takes the tracking, router-status, local-storage, both Retrofit and
   * response-handler providers, so all six are assigned before it.
   */
  private Provider<DeviceAPIController> provideRouterControllerProvider;

  private Provider<WizardStatusModel> provideWizardStatusModelProvider;

  /**
   * This field is assigned inline within the WizardStatusModel statement in initialize, because
   * that factory takes it as an argument. Later factories then reuse the same ContentModel
   * provider.
   */
  private Provider<ContentModel> provideContentModelProvider;

  private Provider<DeepLinkStatus> provideDeepLinkStatusProvider;

  private Provider<NavController> provideNavControllerProvider;

  private Provider<ApplicationLifecycleHandler> provideApplicationLifecycleHandlerProvider;

  private Provider<ParentConnectionController> provideParentConnectionControllerProvider;

  private Provider<RouterConnectedListener> provideRouterConnectedListenerProvider;

  private Provider<AWSKinesisHandler> provideAmazonAWSHandlerProvider;

  /**
   * This field holds the RouterSsoHandler binding. The connectivity controller, the detection
   * controller, the UpController and several wizard controllers receive this provider, so it is
   * assigned early in initialize.
   */
  private Provider<RouterSsoHandler> RouterSsoHandlerProvider;

  private Provider<ConnectivityController> provideConnectivityControllerProvider;

  /**
   * This field holds the BestBuyHelper binding. The SSO wizard controller, the LantaViaHandler and
   * the billing handler take it, and BaseActivity injection reads it directly.
   */
  private Provider<BestBuyHelper> BestBuyHelperProvider;

  private Provider<SSOWizardController> provideSsoWizardControllerProvider;

  /**
   * Despite the Orbi in the field name, this field holds the LteWizardController binding. The
   * router, Orbi, defer-reset and billing factories, as well as the UpController factory, receive
   * it.
   */
  private Provider<LteWizardController> provideLteOrbiWizardControllerProvider;

  private Provider<EuDataHandler> euDataHandlerProvider;

  private Provider<RouterWizardController> provideRouterWizardControllerProvider;

  private Provider<OrbiWizardController> provideOrbiWizardControllerProvider;

  private Provider<CableRouterWizardController> provideCableRouterWizardControllerProvider;

  private Provider<UPStatusModel> uPStatusModelProvider;

  private Provider<CIFEngine> cifEngineProvider;

  private Provider<ExtenderWizardController> provideExtenderWizardControllerProvider;

  private Provider<DetectionController> provideDetectionControllerProvider;

  private Provider<UpController> provideUPControllerProvider;

  private Provider<LantaViaHandler> provideOfflineControllerProvider;

  private Provider<Validator> provideValidatorProvider;

  private Provider<WifiHandler> provideWifiHandlerProvider;

  private Provider<MultipleWiFiHandler> provideMultipleWifiHandlerProvider;

  private Provider<LANHandler> provideLANHandlerProvider;

  private Provider<WANHandler> provideWANHandlerProvider;

  private Provider<SecurityHandler> provideSecurityHandlerProvider;

  private Provider<FirmwareUpdateHandler> provideFirmwareUpdateHandlerProvider;

  private Provider<OutdoorSatelliteHandler> provideOutdoorSatelliteHandlerProvider;

  private Provider<VoiceOrbiHandler> provideVoiceOrbiHandlerProvider;

  private Provider<BstHandler> provideBstHandlerProvider;

  private Provider<BillingSdkHandler> provideBillingSdkHandlerProvider;

  private Provider<CircleHelper> provideCircleHelperProvider;

  private Provider<CircleWizardController> provideCircleWizardControllerProvider;

  private Provider<ArmorHelper> provideArmorHelperProvider;

  private Provider<LteHandler> provideLteHandlerProvider;

  private Provider<ServicesCHPApiController> provideServicesCHPApiHandlerProvider;

  private Provider<VPNHelper> provideVPNHelperProvider;

  private Provider<TermsConditionsHelper> provideTermsConditionsHelperProvider;

  private Provider<LteFirmwareUpdateHandler> lteFirmwareUpdateHandlerProvider;

  private Provider<TrafficMeterDataHandler> provideTrafficMeterDataHandlerProvider;

  private Provider<DeviceListener> provideDeviceListenerProvider;

  private Provider<RebootHandler> provideRebootHandlerProvider;

  private Provider<FactoryResetHandler> provideFactoryResetHandlerProvider;

  private Provider<CableOrbiHandler> provideCableOrbiHandlerProvider;

  private Provider<CableOrbiWizardController> provideCableOrbiWizardControllerProvider;

  private Provider<LockoutListener> provideLockoutListenerProvider;

  private Provider<DeferWiFiResetController> provideDeferWiFiResetControllerProvider;

  /**
   * The BdAPIController is built from the module alone. Only the SecurityDashboardViewModel
   * injection reads this provider.
   */
  private Provider<BdAPIController> provideNativeBdAPIControllerProvider;

  /**
   * Only getEPSBEventsHelper() reads this provider. No inject method and no other factory in
   * initialize takes it.
   */
  private Provider<EpsbEventsHelper> provideEpsbEventsHelperProvider;

  /**
   * The constructor is private, so components come only from Builder.build(), which has already
   * checked that the module is non-null. initialize runs to the end before the constructor
   * returns, so a caller never sees a half-wired component.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);

  }

  /**
   * Each call returns a new, empty Builder. The caller must set the module through
   * applicationModule(...) before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

    /**
     * Wires every binding by passing the module and providers assigned on earlier lines into each
     * factory's create method, and usually wrapping the result in DoubleCheck.provider. No model,
     * handler or controller is constructed here. DoubleCheck calls the factory on the first get(),
     * caches that result and returns it on later calls, so concurrent first calls still end with
     * one instance. Example: the first getNavController() runs the NavController factory. If that
     * factory asks the DeviceAPIController provider for its value, that DoubleCheck builds the
     * controller once, and a later provideRouterController() call returns the same object.
     */
    @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Java evaluates the inner assignment before create runs, so the TrackingController factory
    // receives the wrapped RouterStatusModel provider rather than a null field. Splitting this
    // into two lines in the wrong order would pass null.
    this.provideTrackingControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrackingControllerFactory.create(applicationModuleParam, provideRouterStatusModelProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterStatusModelFactory.create(applicationModuleParam))));
    this.provideLocalStorageModelProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalStorageModelFactory.create(applicationModuleParam));
    this.provideAppRetrofitInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideAppRetrofitInstanceFactory.create(applicationModuleParam));
    this.provideExtendedTimeAppRetrofitInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideExtendedTimeAppRetrofitInstanceFactory.create(applicationModuleParam));
    this.provideRetrofitResponseHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitResponseHandlerFactory.create(applicationModuleParam));
    // The factory gets the current value of each field at call time. If this line were moved above
    // any of the six lines it reads from, the factory would be handed a null provider. The same
    // holds for every later line.
    this.provideRouterControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterControllerFactory.create(applicationModuleParam, provideTrackingControllerProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, provideAppRetrofitInstanceProvider, provideExtendedTimeAppRetrofitInstanceProvider, provideRetrofitResponseHandlerProvider));
    // The ContentModel provider is assigned inline, just as the RouterStatusModel provider is on
    // the first line. The WizardStatusModel factory and every later user of content therefore get
    // one DoubleCheck instance.
    this.provideWizardStatusModelProvider = DoubleCheck.provider(ApplicationModule_ProvideWizardStatusModelFactory.create(applicationModuleParam, provideContentModelProvider = DoubleCheck.provider(ApplicationModule_ProvideContentModelFactory.create(applicationModuleParam))));
    this.provideDeepLinkStatusProvider = DoubleCheck.provider(ApplicationModule_ProvideDeepLinkStatusFactory.create(applicationModuleParam));
    // The NavController factory takes seven providers, all assigned above: DeviceAPIController,
    // tracking, wizard status, router status, content, local storage and deep-link status. Nearly
    // every later controller and handler takes the NavController provider, so it must stay ahead
    // of them.
    this.provideNavControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideNavControllerFactory.create(applicationModuleParam, provideRouterControllerProvider, provideTrackingControllerProvider, provideWizardStatusModelProvider, provideRouterStatusModelProvider, provideContentModelProvider, provideLocalStorageModelProvider, provideDeepLinkStatusProvider));
    // The lifecycle handler depends only on the DeviceAPIController provider. Most wizard
    // controllers and handlers below take it.
    this.provideApplicationLifecycleHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationLifecycleHandlerFactory.create(applicationModuleParam, provideRouterControllerProvider));
    // The ParentConnectionController factory takes the DeviceAPIController and RouterStatusModel
    // providers. The RouterConnectedListener on the next line takes the same two.
    this.provideParentConnectionControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideParentConnectionControllerFactory.create(applicationModuleParam, provideRouterControllerProvider, provideRouterStatusModelProvider));
    this.provideRouterConnectedListenerProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterConnectedListenerFactory.create(applicationModuleParam, provideRouterControllerProvider, provideRouterStatusModelProvider));
    // This field stores the AWSKinesisHandler binding under the provideAmazonAWSHandlerProvider
    // name. The handler takes the local-storage and DeviceAPIController providers.
    this.provideAmazonAWSHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideAmazonAWSHandlerFactory.create(applicationModuleParam, provideLocalStorageModelProvider, provideRouterControllerProvider));
    // The RouterSsoHandler factory needs the lifecycle, NavController and Kinesis providers, so it
    // comes after all three.
    this.RouterSsoHandlerProvider = DoubleCheck.provider(ApplicationModule_RouterSsoHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, provideAmazonAWSHandlerProvider));
    // The ConnectivityController factory takes the ParentConnectionController,
    // RouterConnectedListener and RouterSsoHandler providers. It must therefore follow all three.
    // Every wizard controller below takes the connectivity provider.
    this.provideConnectivityControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideConnectivityControllerFactory.create(applicationModuleParam, provideLocalStorageModelProvider, provideRouterControllerProvider, provideRouterStatusModelProvider, provideNavControllerProvider, provideParentConnectionControllerProvider, provideRouterConnectedListenerProvider, RouterSsoHandlerProvider));
    this.BestBuyHelperProvider = DoubleCheck.provider(ApplicationModule_BestBuyHelperFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider));
    // The SSO wizard controller factory takes the connectivity and BestBuy providers. The LTE,
    // router, Orbi, cable router, extender, cable Orbi and defer-reset controllers all receive
    // this provider, so it precedes them.
    this.provideSsoWizardControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideSsoWizardControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideWizardStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, BestBuyHelperProvider));
    // The LteWizardController factory takes the SSO wizard provider. This binding is then passed
    // to the router and Orbi wizard factories on the following lines.
    this.provideLteOrbiWizardControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideLteOrbiWizardControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideSsoWizardControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideWizardStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider));
    // The EuDataHandler factory takes the same module plus five providers as BestBuyHelper:
    // lifecycle, DeviceAPIController, NavController, router status and local storage. The router,
    // Orbi, cable router, extender and detection factories take it.
    this.euDataHandlerProvider = DoubleCheck.provider(ApplicationModule_EuDataHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider));
    // The router wizard factory takes the LTE wizard, RouterSsoHandler and EuDataHandler
    // providers. The extender wizard, the UpController and many handlers below take the router
    // wizard provider, so this line must stay ahead of them.
    this.provideRouterWizardControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterWizardControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideSsoWizardControllerProvider, provideRouterControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideWizardStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, provideLteOrbiWizardControllerProvider, RouterSsoHandlerProvider, euDataHandlerProvider));
    // OrbiWizardController is consumed later by the UpController, the LantaViaHandler, billing,
    // the cable Orbi classes and the defer-reset controller.
    this.provideOrbiWizardControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideOrbiWizardControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideSsoWizardControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideWizardStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, provideLteOrbiWizardControllerProvider, provideParentConnectionControllerProvider, RouterSsoHandlerProvider, euDataHandlerProvider));
    // The cable router wizard factory takes the same inputs as the router wizard, except for the
    // LTE wizard provider. The UpController and the billing handler take it.
    this.provideCableRouterWizardControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideCableRouterWizardControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideSsoWizardControllerProvider, provideRouterControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideWizardStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, RouterSsoHandlerProvider, euDataHandlerProvider));
    // This is the only binding not wrapped in DoubleCheck. Every get() builds a new UPStatusModel
    // from the shared ContentModel, so the UpController, the LantaViaHandler and any other
    // consumer each receive their own copy. Wrapping it would make them share one instance.
    this.uPStatusModelProvider = UPStatusModel_Factory.create(provideContentModelProvider);
    // The CIFEngine factory takes only the DeviceAPIController, local-storage and router-status
    // providers. It is assigned here because the UpController on a later line and the Circle, VPN
    // and EPSB helpers depend on it.
    this.cifEngineProvider = DoubleCheck.provider(ApplicationModule_CifEngineFactory.create(applicationModuleParam, provideRouterControllerProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider));
    // The extender wizard factory is the only wizard factory that receives the router wizard
    // provider, so it must come after the router wizard line.
    this.provideExtenderWizardControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideExtenderWizardControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideSsoWizardControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideWizardStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, provideRouterWizardControllerProvider, RouterSsoHandlerProvider, euDataHandlerProvider));
    // The detection controller factory needs the RouterSsoHandler and EuDataHandler providers. The
    // UpController and DeviceListener factories take it.
    this.provideDetectionControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideDetectionControllerFactory.create(applicationModuleParam, provideRouterControllerProvider, provideNavControllerProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider, RouterSsoHandlerProvider, euDataHandlerProvider));
    // The UpController factory takes nineteen providers, including each wizard controller, the
    // CIFEngine, the detection controller and the unwrapped UPStatusModel provider. Every handler
    // below that is passed provideUPControllerProvider relies on this line coming first.
    this.provideUPControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideUPControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideTrackingControllerProvider, provideRouterWizardControllerProvider, provideOrbiWizardControllerProvider, provideLteOrbiWizardControllerProvider, provideCableRouterWizardControllerProvider, uPStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, cifEngineProvider, provideExtenderWizardControllerProvider, provideConnectivityControllerProvider, provideDeepLinkStatusProvider, RouterSsoHandlerProvider, provideAmazonAWSHandlerProvider, provideDetectionControllerProvider));
    // The LantaViaHandler binding is stored under the provideOfflineControllerProvider name. It
    // receives its own UPStatusModel instance, separate from the one the UpController holds.
    this.provideOfflineControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideOfflineControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideTrackingControllerProvider, provideRouterWizardControllerProvider, provideOrbiWizardControllerProvider, uPStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, BestBuyHelperProvider, provideAmazonAWSHandlerProvider));
    // The Validator is built from the module alone, and only activity injection reads it.
    this.provideValidatorProvider = DoubleCheck.provider(ApplicationModule_ProvideValidatorFactory.create(applicationModuleParam));
    // The WifiHandler factory takes the same ten providers, in the same order, as the
    // LockoutListener factory. Unlike the LAN and WAN handlers, it also takes the
    // WizardStatusModel provider.
    this.provideWifiHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideWifiHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideWizardStatusModelProvider, provideLocalStorageModelProvider));
    // The multiple Wi-Fi handler factory takes a smaller set than WifiHandler. It takes neither
    // the UpController nor the NavController provider.
    this.provideMultipleWifiHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideMultipleWifiHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideRouterControllerProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider));
    // The LAN handler factory takes nine providers. The WAN, security, outdoor satellite, voice
    // Orbi, reboot and factory reset handlers take the same nine in the same order. The cable Orbi
    // handler takes those nine plus the Orbi wizard provider.
    this.provideLANHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideLANHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider));
    this.provideWANHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideWANHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider));
    this.provideSecurityHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideSecurityHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider));
    // The firmware update factory takes nine providers, including tracking and excluding the
    // router wizard. The LTE firmware update and traffic meter factories take the same nine.
    this.provideFirmwareUpdateHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideFirmwareUpdateHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider));
    this.provideOutdoorSatelliteHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideOutdoorSatelliteHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider));
    this.provideVoiceOrbiHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideVoiceOrbiHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider));
    // The BST handler factory takes only NavController, lifecycle, DeviceAPIController, local
    // storage and router status. It does not need the UpController.
    this.provideBstHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideBstHandlerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider));
    // The billing handler factory takes sixteen providers, among them each wizard controller
    // except SSO and cable Orbi. It must come before the CircleHelper, ArmorHelper, VPNHelper and
    // EpsbEventsHelper lines, which all take this provider.
    this.provideBillingSdkHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideBillingSdkHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider, provideOrbiWizardControllerProvider, provideLteOrbiWizardControllerProvider, provideExtenderWizardControllerProvider, provideWizardStatusModelProvider, provideCableRouterWizardControllerProvider, BestBuyHelperProvider, provideAmazonAWSHandlerProvider));
    // The CircleHelper factory takes seven providers: DeviceAPIController, local storage, router
    // status, billing, CIFEngine, NavController and Kinesis. The VPNHelper and EpsbEventsHelper
    // factories take the same seven in the same order.
    this.provideCircleHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideCircleHelperFactory.create(applicationModuleParam, provideRouterControllerProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider, provideBillingSdkHandlerProvider, cifEngineProvider, provideNavControllerProvider, provideAmazonAWSHandlerProvider));
    // The Circle wizard controller factory takes the CircleHelper provider, so this line stays
    // below the CircleHelper line.
    this.provideCircleWizardControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideCircleWizardControllerFactory.create(applicationModuleParam, provideRouterControllerProvider, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideTrackingControllerProvider, provideLocalStorageModelProvider, provideWizardStatusModelProvider, provideRouterStatusModelProvider, provideCircleHelperProvider));
    // The ArmorHelper factory takes the first four of the CircleHelper inputs. Both activity
    // injection and the SecurityDashboardViewModel injection read it.
    this.provideArmorHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideArmorHelperFactory.create(applicationModuleParam, provideRouterControllerProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider, provideBillingSdkHandlerProvider));
    this.provideLteHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideLteHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideRouterControllerProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider));
    // The ServicesCHPApiController factory takes the AppRetrofit provider directly, instead of the
    // DeviceAPIController that most other factories receive.
    this.provideServicesCHPApiHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideServicesCHPApiHandlerFactory.create(applicationModuleParam, provideAppRetrofitInstanceProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider));
    this.provideVPNHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideVPNHelperFactory.create(applicationModuleParam, provideRouterControllerProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider, provideBillingSdkHandlerProvider, cifEngineProvider, provideNavControllerProvider, provideAmazonAWSHandlerProvider));
    // The TermsConditionsHelper is built from the module alone, and only activity injection reads
    // it.
    this.provideTermsConditionsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideTermsConditionsHelperFactory.create(applicationModuleParam));
    this.lteFirmwareUpdateHandlerProvider = DoubleCheck.provider(ApplicationModule_LteFirmwareUpdateHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider));
    this.provideTrafficMeterDataHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrafficMeterDataHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider));
    // The DeviceListener factory takes the UpController and detection controller providers. It
    // therefore follows both.
    this.provideDeviceListenerProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceListenerFactory.create(applicationModuleParam, provideUPControllerProvider, provideRouterStatusModelProvider, provideRouterControllerProvider, provideNavControllerProvider, provideDetectionControllerProvider));
    this.provideRebootHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideRebootHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider));
    this.provideFactoryResetHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideFactoryResetHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider));
    // The cable Orbi handler factory takes the nine-provider handler set plus the Orbi wizard
    // provider. The cable Orbi wizard factory on the next line takes this provider.
    this.provideCableOrbiHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideCableOrbiHandlerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideLocalStorageModelProvider, provideOrbiWizardControllerProvider));
    // The cable Orbi wizard factory needs the cable Orbi handler, LAN handler and WAN handler
    // providers. That is why it sits below all three, rather than with the other wizard
    // controllers.
    this.provideCableOrbiWizardControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideCableOrbiWizardControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideSsoWizardControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideWizardStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, provideOrbiWizardControllerProvider, provideCableOrbiHandlerProvider, provideLANHandlerProvider, provideWANHandlerProvider));
    this.provideLockoutListenerProvider = DoubleCheck.provider(ApplicationModule_ProvideLockoutListenerFactory.create(applicationModuleParam, provideApplicationLifecycleHandlerProvider, provideConnectivityControllerProvider, provideUPControllerProvider, provideRouterControllerProvider, provideNavControllerProvider, provideRouterStatusModelProvider, provideRouterWizardControllerProvider, provideContentModelProvider, provideWizardStatusModelProvider, provideLocalStorageModelProvider));
    // The defer-reset controller factory takes fourteen providers, including the Orbi wizard,
    // ParentConnectionController and RouterSsoHandler providers. All of them are assigned above.
    this.provideDeferWiFiResetControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideDeferWiFiResetControllerFactory.create(applicationModuleParam, provideNavControllerProvider, provideApplicationLifecycleHandlerProvider, provideRouterControllerProvider, provideSsoWizardControllerProvider, provideTrackingControllerProvider, provideConnectivityControllerProvider, provideWizardStatusModelProvider, provideContentModelProvider, provideRouterStatusModelProvider, provideLocalStorageModelProvider, provideLteOrbiWizardControllerProvider, provideParentConnectionControllerProvider, provideOrbiWizardControllerProvider, RouterSsoHandlerProvider));
    this.provideNativeBdAPIControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideNativeBdAPIControllerFactory.create(applicationModuleParam));
    // No factory in initialize takes the EPSB provider. Its only reader is getEPSBEventsHelper().
    this.provideEpsbEventsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideEpsbEventsHelperFactory.create(applicationModuleParam, provideRouterControllerProvider, provideLocalStorageModelProvider, provideRouterStatusModelProvider, provideBillingSdkHandlerProvider, cifEngineProvider, provideNavControllerProvider, provideAmazonAWSHandlerProvider));
  }

  @Override
  public void inject(NetgearUpApp netgearUpAp) {
    // The helper returns the same instance it was given, and this method discards that return
    // value. After this call, the app's six fields hold the component's shared objects.
    injectNetgearUpApp(netgearUpAp);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Java picks an inject overload by the argument's declared type. A NetgearPlusDebugActivity or
    // NetgearPlusValuePropActivity passed through a BaseActivity reference lands here, and its own
    // NavController field is then left unset.
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(DetectProductActivity detectProductActivity) {
    // Only the UpController field is written. It receives the same object that the app and every
    // BaseActivity receive from this component.
    injectDetectProductActivity(detectProductActivity);
  }

  @Override
  public void inject(DetectProductFragment detectProductFragment) {
    // Like the activity overload, this writes only the UpController field.
    injectDetectProductFragment(detectProductFragment);
  }

  @Override
  public void inject(SecurityDashboardViewModel securityDashboardViewModel) {
    // Fills the view model's six fields from this component's cached providers.
    injectSecurityDashboardViewModel(securityDashboardViewModel);
  }

  @Override
  public void inject(NetgearPlusDebugActivity netgearPlusDebugActivity) {
    // This overload fills the base-class fields and the subclass's own NavController field.
    injectNetgearPlusDebugActivity(netgearPlusDebugActivity);
  }

  @Override
  public void inject(NetgearPlusValuePropActivity netgearPlusValuePropActivity) {
    // Fills the same set of fields as the debug-activity overload, for the value-proposition
    // activity.
    injectNetgearPlusValuePropActivity(netgearPlusValuePropActivity);
  }

  @Override
  public RouterStatusModel getRouterStatusModel() {
    // Returns the cached RouterStatusModel, the same object the activities, the view model and the
    // factories in initialize receive.
    return provideRouterStatusModelProvider.get();
  }

  @Override
  public LocalStorageModel getLocalStorageModel() {
    // Returns the cached LocalStorageModel. Repeated calls return one object.
    return provideLocalStorageModelProvider.get();
  }

  @Override
  public CircleHelper getCircleHelper() {
    // Returns the CircleHelper, building it on first use. That first build also reaches the
    // billing handler, which needs the UpController and several wizard controllers.
    return provideCircleHelperProvider.get();
  }

  @Override
  public NavController getNavController() {
    // Returns the one NavController that every inject method also writes into its targets.
    return provideNavControllerProvider.get();
  }

  @Override
  public EpsbEventsHelper getEPSBEventsHelper() {
    // The first call builds the EPSB helper with the same seven inputs that CircleHelper takes.
    return provideEpsbEventsHelperProvider.get();
  }

  @Override
  public LteFirmwareUpdateHandler getLteFirmwareUpdateHandler() {
    // Returns the LTE firmware update handler that BaseActivity injection also uses.
    return lteFirmwareUpdateHandlerProvider.get();
  }

  @Override
  public DeviceAPIController provideRouterController() {
    // Despite its provide prefix, this is a getter. It returns the cached DeviceAPIController held
    // in provideRouterControllerProvider and does not create a new one.
    return provideRouterControllerProvider.get();
  }

  @Override
  public DetectionController provideDetectionController() {
    // Returns the cached detection controller that BaseActivity and DeviceListener also use.
    return provideDetectionControllerProvider.get();
  }

  /**
   * If the app is the first object injected, the UpController get() on the next line constructs it
   * and, through its factory inputs, much of the graph beneath it. Activities injected afterwards
   * reuse those instances instead of creating new ones.
   */
  private NetgearUpApp injectNetgearUpApp(NetgearUpApp instance) {
    NetgearUpApp_MembersInjector.injectUpController(instance, provideUPControllerProvider.get());
    NetgearUpApp_MembersInjector.injectTrackingController(instance, provideTrackingControllerProvider.get());
    NetgearUpApp_MembersInjector.injectApplicationLifecycleHandler(instance, provideApplicationLifecycleHandlerProvider.get());
    NetgearUpApp_MembersInjector.injectRouterConnectedListener(instance, provideRouterConnectedListenerProvider.get());
    NetgearUpApp_MembersInjector.injectConnectivityController(instance, provideConnectivityControllerProvider.get());
    NetgearUpApp_MembersInjector.injectLocalStorageModel(instance, provideLocalStorageModelProvider.get());
    return instance;
  }

  /**
   * Each get() below either returns a cached instance or builds that binding on first use, so the
   * first activity injected carries the construction cost of anything not built earlier. The
   * statement order decides only which objects are built first. Every field still receives the
   * same cached instance.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectSsoWizardController(instance, provideSsoWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectUpController(instance, provideUPControllerProvider.get());
    BaseActivity_MembersInjector.injectNavController(instance, provideNavControllerProvider.get());
    // The LantaViaHandler field is filled from the provider named
    // provideOfflineControllerProvider.
    BaseActivity_MembersInjector.injectLantaViaHandler(instance, provideOfflineControllerProvider.get());
    BaseActivity_MembersInjector.injectDeviceAPIController(instance, provideRouterControllerProvider.get());
    BaseActivity_MembersInjector.injectRouterStatusModel(instance, provideRouterStatusModelProvider.get());
    BaseActivity_MembersInjector.injectWizardStatusModel(instance, provideWizardStatusModelProvider.get());
    BaseActivity_MembersInjector.injectLocalStorageModel(instance, provideLocalStorageModelProvider.get());
    BaseActivity_MembersInjector.injectContentModel(instance, provideContentModelProvider.get());
    // The Validator has no provider inputs, so its first get() involves no other binding.
    BaseActivity_MembersInjector.injectValidator(instance, provideValidatorProvider.get());
    BaseActivity_MembersInjector.injectWifiHandler(instance, provideWifiHandlerProvider.get());
    BaseActivity_MembersInjector.injectMultipleWiFiHandler(instance, provideMultipleWifiHandlerProvider.get());
    BaseActivity_MembersInjector.injectLanHandler(instance, provideLANHandlerProvider.get());
    BaseActivity_MembersInjector.injectWanHandler(instance, provideWANHandlerProvider.get());
    BaseActivity_MembersInjector.injectSecurityHandler(instance, provideSecurityHandlerProvider.get());
    BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, provideApplicationLifecycleHandlerProvider.get());
    BaseActivity_MembersInjector.injectFirmwareUpdateHandler(instance, provideFirmwareUpdateHandlerProvider.get());
    BaseActivity_MembersInjector.injectOutdoorSatelliteHandler(instance, provideOutdoorSatelliteHandlerProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkStatus(instance, provideDeepLinkStatusProvider.get());
    BaseActivity_MembersInjector.injectVoiceOrbiHandler(instance, provideVoiceOrbiHandlerProvider.get());
    // The CIFEngine written here is the same object the UpController, CircleHelper, VPNHelper and
    // EPSB factories take from cifEngineProvider.
    BaseActivity_MembersInjector.injectCifEngine(instance, cifEngineProvider.get());
    BaseActivity_MembersInjector.injectBstHandler(instance, provideBstHandlerProvider.get());
    BaseActivity_MembersInjector.injectBillingSdkHandler(instance, provideBillingSdkHandlerProvider.get());
    BaseActivity_MembersInjector.injectCircleWizardController(instance, provideCircleWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectBestBuyHelper(instance, BestBuyHelperProvider.get());
    BaseActivity_MembersInjector.injectArmorHelper(instance, provideArmorHelperProvider.get());
    BaseActivity_MembersInjector.injectCircleHelper(instance, provideCircleHelperProvider.get());
    BaseActivity_MembersInjector.injectLteHandler(instance, provideLteHandlerProvider.get());
    BaseActivity_MembersInjector.injectServicesCHPApiController(instance, provideServicesCHPApiHandlerProvider.get());
    BaseActivity_MembersInjector.injectVpnHelper(instance, provideVPNHelperProvider.get());
    BaseActivity_MembersInjector.injectParentConnectionController(instance, provideParentConnectionControllerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityController(instance, provideConnectivityControllerProvider.get());
    BaseActivity_MembersInjector.injectTermsConditionsHelper(instance, provideTermsConditionsHelperProvider.get());
    BaseActivity_MembersInjector.injectRouterSsoHandler(instance, RouterSsoHandlerProvider.get());
    BaseActivity_MembersInjector.injectAwsKinesisHandler(instance, provideAmazonAWSHandlerProvider.get());
    BaseActivity_MembersInjector.injectDetectionController(instance, provideDetectionControllerProvider.get());
    BaseActivity_MembersInjector.injectLteFirmwareUpdateHandler(instance, lteFirmwareUpdateHandlerProvider.get());
    BaseActivity_MembersInjector.injectEuDataHandler(instance, euDataHandlerProvider.get());
    // This Orbi wizard controller comes from the same provider that the UpController,
    // LantaViaHandler, billing and cable Orbi factories receive, so all of them resolve to one
    // cached object.
    BaseActivity_MembersInjector.injectOrbiWizardController(instance, provideOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectRouterWizardController(instance, provideRouterWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectCableRouterWizardController(instance, provideCableRouterWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectLteWizardController(instance, provideLteOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectTrafficMeterDataHandler(instance, provideTrafficMeterDataHandlerProvider.get());
    BaseActivity_MembersInjector.injectDeviceListener(instance, provideDeviceListenerProvider.get());
    BaseActivity_MembersInjector.injectRebootHandler(instance, provideRebootHandlerProvider.get());
    BaseActivity_MembersInjector.injectFactoryResetHandler(instance, provideFactoryResetHandlerProvider.get());
    BaseActivity_MembersInjector.injectCableOrbiHandler(instance, provideCableOrbiHandlerProvider.get());
    BaseActivity_MembersInjector.injectCableOrbiWizardController(instance, provideCableOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectLockoutListener(instance, provideLockoutListenerProvider.get());
    BaseActivity_MembersInjector.injectExtenderWizardController(instance, provideExtenderWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectDeferWiFiResetController(instance, provideDeferWiFiResetControllerProvider.get());
    return instance;
  }

  /**
   * The activity receives only the UpController. Any other collaborator it needs has to be reached
   * through that controller or obtained elsewhere.
   */
  private DetectProductActivity injectDetectProductActivity(DetectProductActivity instance) {
    DetectProductActivity_MembersInjector.injectUpController(instance, provideUPControllerProvider.get());
    return instance;
  }

  /**
   * The fragment shares its UpController with the activity overload above.
   */
  private DetectProductFragment injectDetectProductFragment(DetectProductFragment instance) {
    DetectProductFragment_MembersInjector.injectUpController(instance, provideUPControllerProvider.get());
    return instance;
  }

  /**
   * The view model's LantaViaHandler and CircleHelper are the same instances that activities
   * receive, so state in them is shared across screens.
   */
  private SecurityDashboardViewModel injectSecurityDashboardViewModel(
      SecurityDashboardViewModel instance) {
    SecurityDashboardViewModel_MembersInjector.injectRouterStatusModel(instance, provideRouterStatusModelProvider.get());
    SecurityDashboardViewModel_MembersInjector.injectLocalStorageModel(instance, provideLocalStorageModelProvider.get());
    SecurityDashboardViewModel_MembersInjector.injectArmorHelper(instance, provideArmorHelperProvider.get());
    SecurityDashboardViewModel_MembersInjector.injectLantaViaHandler(instance, provideOfflineControllerProvider.get());
    SecurityDashboardViewModel_MembersInjector.injectCircleHelper(instance, provideCircleHelperProvider.get());
    SecurityDashboardViewModel_MembersInjector.injectBdAPIController(instance, provideNativeBdAPIControllerProvider.get());
    return instance;
  }

  /**
   * This repeats every BaseActivity field write from injectBaseActivity, in the same order, and
   * then sets the subclass NavController field. When a field is added to injectBaseActivity, it
   * must also be added here, or this activity will leave it unset when injected through its own
   * overload.
   */
  private NetgearPlusDebugActivity injectNetgearPlusDebugActivity(
      NetgearPlusDebugActivity instance) {
    BaseActivity_MembersInjector.injectSsoWizardController(instance, provideSsoWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectUpController(instance, provideUPControllerProvider.get());
    BaseActivity_MembersInjector.injectNavController(instance, provideNavControllerProvider.get());
    BaseActivity_MembersInjector.injectLantaViaHandler(instance, provideOfflineControllerProvider.get());
    BaseActivity_MembersInjector.injectDeviceAPIController(instance, provideRouterControllerProvider.get());
    BaseActivity_MembersInjector.injectRouterStatusModel(instance, provideRouterStatusModelProvider.get());
    BaseActivity_MembersInjector.injectWizardStatusModel(instance, provideWizardStatusModelProvider.get());
    BaseActivity_MembersInjector.injectLocalStorageModel(instance, provideLocalStorageModelProvider.get());
    BaseActivity_MembersInjector.injectContentModel(instance, provideContentModelProvider.get());
    BaseActivity_MembersInjector.injectValidator(instance, provideValidatorProvider.get());
    BaseActivity_MembersInjector.injectWifiHandler(instance, provideWifiHandlerProvider.get());
    BaseActivity_MembersInjector.injectMultipleWiFiHandler(instance, provideMultipleWifiHandlerProvider.get());
    BaseActivity_MembersInjector.injectLanHandler(instance, provideLANHandlerProvider.get());
    BaseActivity_MembersInjector.injectWanHandler(instance, provideWANHandlerProvider.get());
    BaseActivity_MembersInjector.injectSecurityHandler(instance, provideSecurityHandlerProvider.get());
    BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, provideApplicationLifecycleHandlerProvider.get());
    BaseActivity_MembersInjector.injectFirmwareUpdateHandler(instance, provideFirmwareUpdateHandlerProvider.get());
    BaseActivity_MembersInjector.injectOutdoorSatelliteHandler(instance, provideOutdoorSatelliteHandlerProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkStatus(instance, provideDeepLinkStatusProvider.get());
    BaseActivity_MembersInjector.injectVoiceOrbiHandler(instance, provideVoiceOrbiHandlerProvider.get());
    BaseActivity_MembersInjector.injectCifEngine(instance, cifEngineProvider.get());
    BaseActivity_MembersInjector.injectBstHandler(instance, provideBstHandlerProvider.get());
    BaseActivity_MembersInjector.injectBillingSdkHandler(instance, provideBillingSdkHandlerProvider.get());
    BaseActivity_MembersInjector.injectCircleWizardController(instance, provideCircleWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectBestBuyHelper(instance, BestBuyHelperProvider.get());
    BaseActivity_MembersInjector.injectArmorHelper(instance, provideArmorHelperProvider.get());
    BaseActivity_MembersInjector.injectCircleHelper(instance, provideCircleHelperProvider.get());
    BaseActivity_MembersInjector.injectLteHandler(instance, provideLteHandlerProvider.get());
    BaseActivity_MembersInjector.injectServicesCHPApiController(instance, provideServicesCHPApiHandlerProvider.get());
    BaseActivity_MembersInjector.injectVpnHelper(instance, provideVPNHelperProvider.get());
    BaseActivity_MembersInjector.injectParentConnectionController(instance, provideParentConnectionControllerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityController(instance, provideConnectivityControllerProvider.get());
    BaseActivity_MembersInjector.injectTermsConditionsHelper(instance, provideTermsConditionsHelperProvider.get());
    BaseActivity_MembersInjector.injectRouterSsoHandler(instance, RouterSsoHandlerProvider.get());
    BaseActivity_MembersInjector.injectAwsKinesisHandler(instance, provideAmazonAWSHandlerProvider.get());
    BaseActivity_MembersInjector.injectDetectionController(instance, provideDetectionControllerProvider.get());
    BaseActivity_MembersInjector.injectLteFirmwareUpdateHandler(instance, lteFirmwareUpdateHandlerProvider.get());
    BaseActivity_MembersInjector.injectEuDataHandler(instance, euDataHandlerProvider.get());
    BaseActivity_MembersInjector.injectOrbiWizardController(instance, provideOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectRouterWizardController(instance, provideRouterWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectCableRouterWizardController(instance, provideCableRouterWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectLteWizardController(instance, provideLteOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectTrafficMeterDataHandler(instance, provideTrafficMeterDataHandlerProvider.get());
    BaseActivity_MembersInjector.injectDeviceListener(instance, provideDeviceListenerProvider.get());
    BaseActivity_MembersInjector.injectRebootHandler(instance, provideRebootHandlerProvider.get());
    BaseActivity_MembersInjector.injectFactoryResetHandler(instance, provideFactoryResetHandlerProvider.get());
    BaseActivity_MembersInjector.injectCableOrbiHandler(instance, provideCableOrbiHandlerProvider.get());
    BaseActivity_MembersInjector.injectCableOrbiWizardController(instance, provideCableOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectLockoutListener(instance, provideLockoutListenerProvider.get());
    BaseActivity_MembersInjector.injectExtenderWizardController(instance, provideExtenderWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectDeferWiFiResetController(instance, provideDeferWiFiResetControllerProvider.get());
    // This NavController is the same object written into the base-class NavController field above,
    // because both writes read the same DoubleCheck provider.
    NetgearPlusDebugActivity_MembersInjector.injectNavController(instance, provideNavControllerProvider.get());
    return instance;
  }

  /**
   * This follows the debug-activity pattern: all BaseActivity fields first, then the subclass
   * field. It must be kept in step with injectBaseActivity in the same way.
   */
  private NetgearPlusValuePropActivity injectNetgearPlusValuePropActivity(
      NetgearPlusValuePropActivity instance) {
    BaseActivity_MembersInjector.injectSsoWizardController(instance, provideSsoWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectUpController(instance, provideUPControllerProvider.get());
    BaseActivity_MembersInjector.injectNavController(instance, provideNavControllerProvider.get());
    BaseActivity_MembersInjector.injectLantaViaHandler(instance, provideOfflineControllerProvider.get());
    BaseActivity_MembersInjector.injectDeviceAPIController(instance, provideRouterControllerProvider.get());
    BaseActivity_MembersInjector.injectRouterStatusModel(instance, provideRouterStatusModelProvider.get());
    BaseActivity_MembersInjector.injectWizardStatusModel(instance, provideWizardStatusModelProvider.get());
    BaseActivity_MembersInjector.injectLocalStorageModel(instance, provideLocalStorageModelProvider.get());
    BaseActivity_MembersInjector.injectContentModel(instance, provideContentModelProvider.get());
    BaseActivity_MembersInjector.injectValidator(instance, provideValidatorProvider.get());
    BaseActivity_MembersInjector.injectWifiHandler(instance, provideWifiHandlerProvider.get());
    BaseActivity_MembersInjector.injectMultipleWiFiHandler(instance, provideMultipleWifiHandlerProvider.get());
    BaseActivity_MembersInjector.injectLanHandler(instance, provideLANHandlerProvider.get());
    BaseActivity_MembersInjector.injectWanHandler(instance, provideWANHandlerProvider.get());
    BaseActivity_MembersInjector.injectSecurityHandler(instance, provideSecurityHandlerProvider.get());
    BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, provideApplicationLifecycleHandlerProvider.get());
    BaseActivity_MembersInjector.injectFirmwareUpdateHandler(instance, provideFirmwareUpdateHandlerProvider.get());
    BaseActivity_MembersInjector.injectOutdoorSatelliteHandler(instance, provideOutdoorSatelliteHandlerProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkStatus(instance, provideDeepLinkStatusProvider.get());
    BaseActivity_MembersInjector.injectVoiceOrbiHandler(instance, provideVoiceOrbiHandlerProvider.get());
    BaseActivity_MembersInjector.injectCifEngine(instance, cifEngineProvider.get());
    BaseActivity_MembersInjector.injectBstHandler(instance, provideBstHandlerProvider.get());
    BaseActivity_MembersInjector.injectBillingSdkHandler(instance, provideBillingSdkHandlerProvider.get());
    BaseActivity_MembersInjector.injectCircleWizardController(instance, provideCircleWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectBestBuyHelper(instance, BestBuyHelperProvider.get());
    BaseActivity_MembersInjector.injectArmorHelper(instance, provideArmorHelperProvider.get());
    BaseActivity_MembersInjector.injectCircleHelper(instance, provideCircleHelperProvider.get());
    BaseActivity_MembersInjector.injectLteHandler(instance, provideLteHandlerProvider.get());
    BaseActivity_MembersInjector.injectServicesCHPApiController(instance, provideServicesCHPApiHandlerProvider.get());
    BaseActivity_MembersInjector.injectVpnHelper(instance, provideVPNHelperProvider.get());
    BaseActivity_MembersInjector.injectParentConnectionController(instance, provideParentConnectionControllerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityController(instance, provideConnectivityControllerProvider.get());
    BaseActivity_MembersInjector.injectTermsConditionsHelper(instance, provideTermsConditionsHelperProvider.get());
    BaseActivity_MembersInjector.injectRouterSsoHandler(instance, RouterSsoHandlerProvider.get());
    BaseActivity_MembersInjector.injectAwsKinesisHandler(instance, provideAmazonAWSHandlerProvider.get());
    BaseActivity_MembersInjector.injectDetectionController(instance, provideDetectionControllerProvider.get());
    BaseActivity_MembersInjector.injectLteFirmwareUpdateHandler(instance, lteFirmwareUpdateHandlerProvider.get());
    BaseActivity_MembersInjector.injectEuDataHandler(instance, euDataHandlerProvider.get());
    BaseActivity_MembersInjector.injectOrbiWizardController(instance, provideOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectRouterWizardController(instance, provideRouterWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectCableRouterWizardController(instance, provideCableRouterWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectLteWizardController(instance, provideLteOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectTrafficMeterDataHandler(instance, provideTrafficMeterDataHandlerProvider.get());
    BaseActivity_MembersInjector.injectDeviceListener(instance, provideDeviceListenerProvider.get());
    BaseActivity_MembersInjector.injectRebootHandler(instance, provideRebootHandlerProvider.get());
    BaseActivity_MembersInjector.injectFactoryResetHandler(instance, provideFactoryResetHandlerProvider.get());
    BaseActivity_MembersInjector.injectCableOrbiHandler(instance, provideCableOrbiHandlerProvider.get());
    BaseActivity_MembersInjector.injectCableOrbiWizardController(instance, provideCableOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectLockoutListener(instance, provideLockoutListenerProvider.get());
    BaseActivity_MembersInjector.injectExtenderWizardController(instance, provideExtenderWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectDeferWiFiResetController(instance, provideDeferWiFiResetControllerProvider.get());
    // As with the debug activity, the subclass and base-class NavController fields end up holding
    // one shared instance.
    NetgearPlusValuePropActivity_MembersInjector.injectNavController(instance, provideNavControllerProvider.get());
    return instance;
  }

  /**
   * This override and each inject override below it have empty bodies. A call neither reads nor
   * changes its argument and triggers no provider get().
   */
  @Override
  public void inject(CircleHelper circleHelper) {

  }

  @Override
  public void inject(CIFEngine cifEngine) {

  }

  @Override
  public void inject(DeviceAPIController deviceAPIController) {

  }

  @Override
  public void inject(DeviceListener deviceListener) {

  }

  @Override
  public void inject(NavController navController) {

  }

  @Override
  public void inject(DetectionController detectionController) {

  }

  @Override
  public void inject(BestBuyHelper bestBuyHelper) {

  }

  @Override
  public void inject(BillingSdkHandler billingSdkHandler) {

  }

  @Override
  public void inject(LantaViaHandler lantaViaHandler) {

  }

  @Override
  public void inject(BstHandler bstHandler) {

  }

  @Override
  public void inject(EuDataHandler euDataHandler) {

  }

  @Override
  public void inject(FactoryResetHandler factoryResetHandler) {

  }

  @Override
  public void inject(FirmwareUpdateHandler firmwareUpdateHandler) {

  }

  @Override
  public void inject(LANHandler lanHandler) {

  }

  @Override
  public void inject(LockoutListener lockoutListener) {

  }

  @Override
  public void inject(RebootHandler rebootHandler) {

  }

  @Override
  public void inject(RouterSsoHandler routerSsoHandler) {

  }

  @Override
  public void inject(SecurityHandler securityHandler) {

  }

  @Override
  public void inject(TrafficMeterDataHandler trafficMeterDataHandler) {

  }

  @Override
  public void inject(WANHandler wanHandler) {

  }

  @Override
  public void inject(WifiHandler wifiHandler) {

  }

  @Override
  public void inject(ExtenderWizardController extenderWizardController) {

  }

  @Override
  public void inject(LteFirmwareUpdateHandler lteFirmwareUpdateHandler) {

  }

  @Override
  public void inject(LteHandler lteHandler) {

  }

  @Override
  public void inject(CableOrbiHandler cableOrbiHandler) {

  }

  @Override
  public void inject(OutdoorSatelliteHandler outdoorSatelliteHandler) {

  }

  @Override
  public void inject(VoiceOrbiHandler voiceOrbiHandler) {

  }

  @Override
  public void inject(CableRouterWizardController cableRouterWizardController) {

  }

  @Override
  public void inject(RouterWizardController routerWizardController) {

  }

  @Override
  public void inject(ServicesCHPApiController servicesCHPApiController) {

  }

  @Override
  public void inject(SSOWizardController ssoWizardController) {

  }

  /**
   * Collects the single required module before creating a component. It has a private constructor,
   * so it is obtained only through DaggerApplicationComponent.builder().
   */
  public static final class Builder {
    /**
     * This field stays null until applicationModule(...) is called, and build() checks it.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * A null argument fails at once in Preconditions.checkNotNull with a NullPointerException. A
     * second call replaces the module stored by the first. The method returns this Builder so that
     * calls can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws an IllegalStateException if no module was set. Each call creates a new component with
     * its own providers, so two build() calls give two independent sets of cached objects, even
     * when both use the same module.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
