/*
 * Copies collaborators from fifty-five javax.inject providers into the members of a BaseActivity,
 * following Dagger's MembersInjector contract for that class. The static create factory builds the
 * injector, and the constructor stores one provider per dependency without calling any of them.
 * injectMembers later calls get() on each provider once, in field order, and hands each result to
 * a static setter that writes one field. Fifty-four of those setters live here. The first provider
 * instead goes to V3BaseActivity_MembersInjector, while this class's own
 * applicationLifecycleHandler field is filled from a second provider. The injector holds nothing
 * but final provider references, so one instance can inject any number of activities, each
 * receiving whatever its providers return at that moment.
 */
package com.torvilor.netgearup.core.view;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeferWiFiResetController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.DeviceListener;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.handler.BestBuyHelper;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.handler.BstHandler;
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
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.utils.TermsConditionsHelper;
import com.torvilor.netgearup.core.utils.Validator;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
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
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;
import com.torvilor.nhora.armor.data.ContractManager;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The QualifierMetadata list here is empty, and DaggerGenerated marks the class for Dagger's
 * tooling. Every dependency enters through the constructor, so adding or removing an injected
 * member means editing the field list, the constructor, create, injectMembers and the setters
 * together, keeping them in the same order.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Read at step 1 of injectMembers. Its value goes to V3BaseActivity_MembersInjector rather than
   * to a setter in this class. It is a different provider from
   * applicationLifecycleHandlerProvider2, although both yield ApplicationLifecycleHandler.
   */
  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  /**
   * Step 2 of injectMembers. create forwards its arguments to the constructor by position, so the
   * parameter lists of both must stay in this field order for each provider to land in the right
   * field.
   */
  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<LantaViaHandler> lantaViaHandlerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  /**
   * Step 7. Each injection calls get() on this provider again, so the activity receives whatever
   * RouterStatusModel the provider returns at that moment, not one captured when the injector was
   * built.
   */
  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<Validator> validatorProvider;

  public final Provider<WifiHandler> wifiHandlerProvider;

  public final Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider;

  public final Provider<LANHandler> lanHandlerProvider;

  public final Provider<WANHandler> wanHandlerProvider;

  public final Provider<SecurityHandler> securityHandlerProvider;

  /**
   * Read at step 17 and written through this class's own injectApplicationLifecycleHandler into
   * BaseActivity.applicationLifecycleHandler. Whether it returns the same object as
   * applicationLifecycleHandlerProvider depends on how the two are bound, which this class does
   * not decide.
   */
  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider2;

  public final Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider;

  public final Provider<OutdoorSatelliteHandler> outdoorSatelliteHandlerProvider;

  /**
   * Step 20. Like the other providers, it is queried afresh on every injectMembers call, so two
   * activities injected at different times can each receive the DeepLinkStatus current at their
   * own injection.
   */
  public final Provider<DeepLinkStatus> deepLinkStatusProvider;

  public final Provider<VoiceOrbiHandler> voiceOrbiHandlerProvider;

  public final Provider<CIFEngine> cifEngineProvider;

  public final Provider<BstHandler> bstHandlerProvider;

  public final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  public final Provider<CircleWizardController> circleWizardControllerProvider;

  public final Provider<BestBuyHelper> bestBuyHelperProvider;

  public final Provider<ArmorHelper> armorHelperProvider;

  public final Provider<CircleHelper> circleHelperProvider;

  public final Provider<LteHandler> lteHandlerProvider;

  public final Provider<ServicesCHPApiController> servicesCHPApiControllerProvider;

  public final Provider<VPNHelper> vpnHelperProvider;

  public final Provider<ParentConnectionController> parentConnectionControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<TermsConditionsHelper> termsConditionsHelperProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<DetectionController> detectionControllerProvider;

  public final Provider<LteFirmwareUpdateHandler> lteFirmwareUpdateHandlerProvider;

  public final Provider<EuDataHandler> euDataHandlerProvider;

  /**
   * Steps 39 to 42 take this provider and the router, cable-router and LTE wizard controller
   * providers in sequence. All four are fetched on every injection, whichever one the activity
   * goes on to use.
   */
  public final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public final Provider<RouterWizardController> routerWizardControllerProvider;

  public final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  public final Provider<LteWizardController> lteWizardControllerProvider;

  public final Provider<TrafficMeterDataHandler> trafficMeterDataHandlerProvider;

  public final Provider<DeviceListener> deviceListenerProvider;

  public final Provider<RebootHandler> rebootHandlerProvider;

  public final Provider<FactoryResetHandler> factoryResetHandlerProvider;

  public final Provider<CableOrbiHandler> cableOrbiHandlerProvider;

  public final Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider;

  public final Provider<LockoutListener> lockoutListenerProvider;

  public final Provider<ExtenderWizardController> extenderWizardControllerProvider;

  public final Provider<DeferWiFiResetController> deferWiFiResetControllerProvider;

  public final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  public final Provider<ContractManager> contractManagerProvider;

  public final Provider<ArmorUtilsManager> armorUtilsManagerProvider;

  /**
   * The last provider, read at step 55. If any earlier get() throws, injectMembers stops before
   * reaching it, and analytics keeps its previous value.
   */
  public final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the references; no handler, controller or model is created until injectMembers
   * runs. The two ApplicationLifecycleHandler parameters, at positions 1 and 17, share a type, so
   * swapping them in a caller would still compile and would silently exchange which member each
   * one feeds.
   */
  public BaseActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<UpController> upControllerProvider, Provider<NavController> navControllerProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ContentModel> contentModelProvider, Provider<Validator> validatorProvider,
      Provider<WifiHandler> wifiHandlerProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider,
      Provider<LANHandler> lanHandlerProvider, Provider<WANHandler> wanHandlerProvider,
      Provider<SecurityHandler> securityHandlerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider2,
      Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider,
      Provider<OutdoorSatelliteHandler> outdoorSatelliteHandlerProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<VoiceOrbiHandler> voiceOrbiHandlerProvider, Provider<CIFEngine> cifEngineProvider,
      Provider<BstHandler> bstHandlerProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<CircleWizardController> circleWizardControllerProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider, Provider<ArmorHelper> armorHelperProvider,
      Provider<CircleHelper> circleHelperProvider, Provider<LteHandler> lteHandlerProvider,
      Provider<ServicesCHPApiController> servicesCHPApiControllerProvider,
      Provider<VPNHelper> vpnHelperProvider,
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<TermsConditionsHelper> termsConditionsHelperProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<DetectionController> detectionControllerProvider,
      Provider<LteFirmwareUpdateHandler> lteFirmwareUpdateHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<TrafficMeterDataHandler> trafficMeterDataHandlerProvider,
      Provider<DeviceListener> deviceListenerProvider,
      Provider<RebootHandler> rebootHandlerProvider,
      Provider<FactoryResetHandler> factoryResetHandlerProvider,
      Provider<CableOrbiHandler> cableOrbiHandlerProvider,
      Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider,
      Provider<LockoutListener> lockoutListenerProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<DeferWiFiResetController> deferWiFiResetControllerProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<ContractManager> contractManagerProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Each field is tied to its parameter by name here, while create reaches this constructor by
    // position, so a rename must touch both places consistently.
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.ssoWizardControllerProvider = ssoWizardControllerProvider;
    this.upControllerProvider = upControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.lantaViaHandlerProvider = lantaViaHandlerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.validatorProvider = validatorProvider;
    this.wifiHandlerProvider = wifiHandlerProvider;
    this.multipleWiFiHandlerProvider = multipleWiFiHandlerProvider;
    this.lanHandlerProvider = lanHandlerProvider;
    this.wanHandlerProvider = wanHandlerProvider;
    this.securityHandlerProvider = securityHandlerProvider;
    // This is the second ApplicationLifecycleHandler provider. Assigning it to
    // applicationLifecycleHandlerProvider instead would compile, because the types match, but
    // would route each value to the other member.
    this.applicationLifecycleHandlerProvider2 = applicationLifecycleHandlerProvider2;
    this.firmwareUpdateHandlerProvider = firmwareUpdateHandlerProvider;
    this.outdoorSatelliteHandlerProvider = outdoorSatelliteHandlerProvider;
    this.deepLinkStatusProvider = deepLinkStatusProvider;
    this.voiceOrbiHandlerProvider = voiceOrbiHandlerProvider;
    this.cifEngineProvider = cifEngineProvider;
    this.bstHandlerProvider = bstHandlerProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.circleWizardControllerProvider = circleWizardControllerProvider;
    this.bestBuyHelperProvider = bestBuyHelperProvider;
    this.armorHelperProvider = armorHelperProvider;
    this.circleHelperProvider = circleHelperProvider;
    this.lteHandlerProvider = lteHandlerProvider;
    this.servicesCHPApiControllerProvider = servicesCHPApiControllerProvider;
    this.vpnHelperProvider = vpnHelperProvider;
    this.parentConnectionControllerProvider = parentConnectionControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.termsConditionsHelperProvider = termsConditionsHelperProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.detectionControllerProvider = detectionControllerProvider;
    this.lteFirmwareUpdateHandlerProvider = lteFirmwareUpdateHandlerProvider;
    this.euDataHandlerProvider = euDataHandlerProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.cableRouterWizardControllerProvider = cableRouterWizardControllerProvider;
    this.lteWizardControllerProvider = lteWizardControllerProvider;
    this.trafficMeterDataHandlerProvider = trafficMeterDataHandlerProvider;
    this.deviceListenerProvider = deviceListenerProvider;
    this.rebootHandlerProvider = rebootHandlerProvider;
    this.factoryResetHandlerProvider = factoryResetHandlerProvider;
    this.cableOrbiHandlerProvider = cableOrbiHandlerProvider;
    this.cableOrbiWizardControllerProvider = cableOrbiWizardControllerProvider;
    this.lockoutListenerProvider = lockoutListenerProvider;
    this.extenderWizardControllerProvider = extenderWizardControllerProvider;
    this.deferWiFiResetControllerProvider = deferWiFiResetControllerProvider;
    this.armorPortalPreferencesProvider = armorPortalPreferencesProvider;
    this.contractManagerProvider = contractManagerProvider;
    this.armorUtilsManagerProvider = armorUtilsManagerProvider;
    // With this line, all 55 final fields are set. Java requires each final field to be assigned
    // exactly once in the constructor, so a field added without an assignment here fails to
    // compile.
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards to the constructor, with no checks or caching. Two calls with the same providers
   * return two distinct injectors that share those provider references.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<UpController> upControllerProvider, Provider<NavController> navControllerProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ContentModel> contentModelProvider, Provider<Validator> validatorProvider,
      Provider<WifiHandler> wifiHandlerProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider,
      Provider<LANHandler> lanHandlerProvider, Provider<WANHandler> wanHandlerProvider,
      Provider<SecurityHandler> securityHandlerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider2,
      Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider,
      Provider<OutdoorSatelliteHandler> outdoorSatelliteHandlerProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<VoiceOrbiHandler> voiceOrbiHandlerProvider, Provider<CIFEngine> cifEngineProvider,
      Provider<BstHandler> bstHandlerProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<CircleWizardController> circleWizardControllerProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider, Provider<ArmorHelper> armorHelperProvider,
      Provider<CircleHelper> circleHelperProvider, Provider<LteHandler> lteHandlerProvider,
      Provider<ServicesCHPApiController> servicesCHPApiControllerProvider,
      Provider<VPNHelper> vpnHelperProvider,
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<TermsConditionsHelper> termsConditionsHelperProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<DetectionController> detectionControllerProvider,
      Provider<LteFirmwareUpdateHandler> lteFirmwareUpdateHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<TrafficMeterDataHandler> trafficMeterDataHandlerProvider,
      Provider<DeviceListener> deviceListenerProvider,
      Provider<RebootHandler> rebootHandlerProvider,
      Provider<FactoryResetHandler> factoryResetHandlerProvider,
      Provider<CableOrbiHandler> cableOrbiHandlerProvider,
      Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider,
      Provider<LockoutListener> lockoutListenerProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<DeferWiFiResetController> deferWiFiResetControllerProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<ContractManager> contractManagerProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Arguments follow field order by position. ApplicationLifecycleHandler is the only provider
    // type that appears twice, so that pair is the one ordering mistake the compiler would not
    // catch.
    return new BaseActivity_MembersInjector(applicationLifecycleHandlerProvider, ssoWizardControllerProvider, upControllerProvider, navControllerProvider, lantaViaHandlerProvider, deviceAPIControllerProvider, routerStatusModelProvider, wizardStatusModelProvider, localStorageModelProvider, contentModelProvider, validatorProvider, wifiHandlerProvider, multipleWiFiHandlerProvider, lanHandlerProvider, wanHandlerProvider, securityHandlerProvider, applicationLifecycleHandlerProvider2, firmwareUpdateHandlerProvider, outdoorSatelliteHandlerProvider, deepLinkStatusProvider, voiceOrbiHandlerProvider, cifEngineProvider, bstHandlerProvider, billingSdkHandlerProvider, circleWizardControllerProvider, bestBuyHelperProvider, armorHelperProvider, circleHelperProvider, lteHandlerProvider, servicesCHPApiControllerProvider, vpnHelperProvider, parentConnectionControllerProvider, connectivityControllerProvider, termsConditionsHelperProvider, routerSsoHandlerProvider, detectionControllerProvider, lteFirmwareUpdateHandlerProvider, euDataHandlerProvider, orbiWizardControllerProvider, routerWizardControllerProvider, cableRouterWizardControllerProvider, lteWizardControllerProvider, trafficMeterDataHandlerProvider, deviceListenerProvider, rebootHandlerProvider, factoryResetHandlerProvider, cableOrbiHandlerProvider, cableOrbiWizardControllerProvider, lockoutListenerProvider, extenderWizardControllerProvider, deferWiFiResetControllerProvider, armorPortalPreferencesProvider, contractManagerProvider, armorUtilsManagerProvider, analyticsProvider);
  }

  /**
   * Each of the 55 steps calls get() on one provider and passes the result to a static setter, in
   * field order. If a get() throws, injection stops there: earlier members are already assigned
   * and later ones keep their prior values. Calling this twice on one activity calls every
   * provider again and overwrites the 54 fields written through this class's setters.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Step 1 uses V3BaseActivity_MembersInjector's static injectApplicationLifecycleHandler, not
    // the same-named method below. Which member it writes is decided by that class's code, while
    // step 17 fills this class's applicationLifecycleHandler field.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    // From here on, every step calls a setter in this class. The setter's InjectedFieldSignature
    // names the BaseActivity field it writes; for example, injectSsoWizardController writes
    // BaseActivity.ssoWizardController.
    injectSsoWizardController(instance, ssoWizardControllerProvider.get());
    injectUpController(instance, upControllerProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectLantaViaHandler(instance, lantaViaHandlerProvider.get());
    injectDeviceAPIController(instance, deviceAPIControllerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectWizardStatusModel(instance, wizardStatusModelProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
    injectContentModel(instance, contentModelProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectWifiHandler(instance, wifiHandlerProvider.get());
    injectMultipleWiFiHandler(instance, multipleWiFiHandlerProvider.get());
    injectLanHandler(instance, lanHandlerProvider.get());
    injectWanHandler(instance, wanHandlerProvider.get());
    injectSecurityHandler(instance, securityHandlerProvider.get());
    // Step 17 calls get() on the second ApplicationLifecycleHandler provider. This is separate
    // from the call at step 1, so each injection performs two lookups for that type.
    injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider2.get());
    injectFirmwareUpdateHandler(instance, firmwareUpdateHandlerProvider.get());
    injectOutdoorSatelliteHandler(instance, outdoorSatelliteHandlerProvider.get());
    injectDeepLinkStatus(instance, deepLinkStatusProvider.get());
    injectVoiceOrbiHandler(instance, voiceOrbiHandlerProvider.get());
    injectCifEngine(instance, cifEngineProvider.get());
    injectBstHandler(instance, bstHandlerProvider.get());
    injectBillingSdkHandler(instance, billingSdkHandlerProvider.get());
    injectCircleWizardController(instance, circleWizardControllerProvider.get());
    injectBestBuyHelper(instance, bestBuyHelperProvider.get());
    injectArmorHelper(instance, armorHelperProvider.get());
    injectCircleHelper(instance, circleHelperProvider.get());
    injectLteHandler(instance, lteHandlerProvider.get());
    injectServicesCHPApiController(instance, servicesCHPApiControllerProvider.get());
    injectVpnHelper(instance, vpnHelperProvider.get());
    injectParentConnectionController(instance, parentConnectionControllerProvider.get());
    injectConnectivityController(instance, connectivityControllerProvider.get());
    injectTermsConditionsHelper(instance, termsConditionsHelperProvider.get());
    injectRouterSsoHandler(instance, routerSsoHandlerProvider.get());
    injectDetectionController(instance, detectionControllerProvider.get());
    injectLteFirmwareUpdateHandler(instance, lteFirmwareUpdateHandlerProvider.get());
    injectEuDataHandler(instance, euDataHandlerProvider.get());
    // Steps 39 to 42 fill the orbi, router, cable-router and LTE wizard controllers one after
    // another. All four get() calls run on every injection.
    injectOrbiWizardController(instance, orbiWizardControllerProvider.get());
    injectRouterWizardController(instance, routerWizardControllerProvider.get());
    injectCableRouterWizardController(instance, cableRouterWizardControllerProvider.get());
    injectLteWizardController(instance, lteWizardControllerProvider.get());
    injectTrafficMeterDataHandler(instance, trafficMeterDataHandlerProvider.get());
    injectDeviceListener(instance, deviceListenerProvider.get());
    injectRebootHandler(instance, rebootHandlerProvider.get());
    injectFactoryResetHandler(instance, factoryResetHandlerProvider.get());
    injectCableOrbiHandler(instance, cableOrbiHandlerProvider.get());
    injectCableOrbiWizardController(instance, cableOrbiWizardControllerProvider.get());
    injectLockoutListener(instance, lockoutListenerProvider.get());
    injectExtenderWizardController(instance, extenderWizardControllerProvider.get());
    injectDeferWiFiResetController(instance, deferWiFiResetControllerProvider.get());
    injectArmorPortalPreferences(instance, armorPortalPreferencesProvider.get());
    injectContractManager(instance, contractManagerProvider.get());
    injectArmorUtilsManager(instance, armorUtilsManagerProvider.get());
    // Step 55, the last. Execution reaches it only if all 54 earlier get() calls returned without
    // throwing.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The setter assigns the field directly, so BaseActivity.ssoWizardController must not be
   * private. It is reached from this class, which sits in the same package,
   * com.torvilor.netgearup.core.view.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.ssoWizardController")
  public static void injectSsoWizardController(BaseActivity instance,
      SSOWizardController ssoWizardController) {
    // Stores the argument as given, with no check, and replaces any value set earlier. The method
    // is public and static, so it can set this one member without running injectMembers.
    instance.ssoWizardController = ssoWizardController;
  }

  /**
   * Step 3 of injectMembers. Calling it alone changes only upController, leaving every other
   * member as it was.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.upController")
  public static void injectUpController(BaseActivity instance, UpController upController) {
    instance.upController = upController;
  }

  /**
   * Step 4. As with the other setters here, the last call wins, because the field is simply
   * reassigned.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.navController")
  public static void injectNavController(BaseActivity instance, NavController navController) {
    instance.navController = navController;
  }

  /**
   * Overwrites any LantaViaHandler already held by the instance.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.lantaViaHandler")
  public static void injectLantaViaHandler(BaseActivity instance,
      LantaViaHandler lantaViaHandler) {
    // No check is made on the argument, so a null passed in becomes the stored lantaViaHandler.
    instance.lantaViaHandler = lantaViaHandler;
  }

  /**
   * Step 6. It runs after the lantaViaHandler step and before the routerStatusModel step, matching
   * the field order.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.deviceAPIController")
  public static void injectDeviceAPIController(BaseActivity instance,
      DeviceAPIController deviceAPIController) {
    instance.deviceAPIController = deviceAPIController;
  }

  /**
   * Step 7. Writes routerStatusModel with the value obtained from routerStatusModelProvider.get()
   * during that same injection.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.routerStatusModel")
  public static void injectRouterStatusModel(BaseActivity instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  /**
   * Step 8. The wizardStatusModel it stores comes from the provider at the time of injection, so
   * re-injecting may replace it with a different object.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.wizardStatusModel")
  public static void injectWizardStatusModel(BaseActivity instance,
      WizardStatusModel wizardStatusModel) {
    instance.wizardStatusModel = wizardStatusModel;
  }

  /**
   * Step 9. This is a plain field write, so the activity field must accept a LocalStorageModel as
   * declared.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.localStorageModel")
  public static void injectLocalStorageModel(BaseActivity instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }

  /**
   * Step 10. Writes contentModel only; no other member depends on this call within the injector.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.contentModel")
  public static void injectContentModel(BaseActivity instance, ContentModel contentModel) {
    instance.contentModel = contentModel;
  }

  /**
   * Step 11. Writes validator, and calling it alone leaves the other 53 fields set by this class's
   * setters unchanged.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.validator")
  public static void injectValidator(BaseActivity instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Step 12. It runs just before the multipleWiFiHandler step, so during injection wifiHandler is
   * set first.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.wifiHandler")
  public static void injectWifiHandler(BaseActivity instance, WifiHandler wifiHandler) {
    instance.wifiHandler = wifiHandler;
  }

  /**
   * Step 13. The InjectedFieldSignature string must keep naming the field this method assigns,
   * BaseActivity.multipleWiFiHandler.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.multipleWiFiHandler")
  public static void injectMultipleWiFiHandler(BaseActivity instance,
      MultipleWiFiHandler multipleWiFiHandler) {
    instance.multipleWiFiHandler = multipleWiFiHandler;
  }

  /**
   * Step 14. Writes lanHandler; steps 14 and 15 fill the LAN and WAN handlers in that order.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.lanHandler")
  public static void injectLanHandler(BaseActivity instance, LANHandler lanHandler) {
    instance.lanHandler = lanHandler;
  }

  /**
   * Step 15. Writes wanHandler from the provider value obtained in the same injection.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.wanHandler")
  public static void injectWanHandler(BaseActivity instance, WANHandler wanHandler) {
    instance.wanHandler = wanHandler;
  }

  /**
   * Step 16, the last step before the second ApplicationLifecycleHandler lookup.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.securityHandler")
  public static void injectSecurityHandler(BaseActivity instance, SecurityHandler securityHandler) {
    instance.securityHandler = securityHandler;
  }

  /**
   * It shares a name with V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler but
   * writes BaseActivity.applicationLifecycleHandler, as its InjectedFieldSignature states.
   * injectMembers calls it with applicationLifecycleHandlerProvider2.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.applicationLifecycleHandler")
  public static void injectApplicationLifecycleHandler(BaseActivity instance,
      ApplicationLifecycleHandler applicationLifecycleHandler) {
    // The value comes from step 17's provider; the value from step 1 is handled by the other
    // injector, so the two can differ.
    instance.applicationLifecycleHandler = applicationLifecycleHandler;
  }

  /**
   * Step 18. Writes firmwareUpdateHandler, which is a different member from the
   * lteFirmwareUpdateHandler filled at step 37.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.firmwareUpdateHandler")
  public static void injectFirmwareUpdateHandler(BaseActivity instance,
      FirmwareUpdateHandler firmwareUpdateHandler) {
    instance.firmwareUpdateHandler = firmwareUpdateHandler;
  }

  /**
   * Step 19. Reassigns outdoorSatelliteHandler without reading its old value.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.outdoorSatelliteHandler")
  public static void injectOutdoorSatelliteHandler(BaseActivity instance,
      OutdoorSatelliteHandler outdoorSatelliteHandler) {
    instance.outdoorSatelliteHandler = outdoorSatelliteHandler;
  }

  /**
   * Step 20. It can be called on its own to replace only deepLinkStatus after injection; no other
   * member is touched.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.deepLinkStatus")
  public static void injectDeepLinkStatus(BaseActivity instance, DeepLinkStatus deepLinkStatus) {
    instance.deepLinkStatus = deepLinkStatus;
  }

  /**
   * Step 21. Writes voiceOrbiHandler, which is separate from the cableOrbiHandler filled at step
   * 47.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.voiceOrbiHandler")
  public static void injectVoiceOrbiHandler(BaseActivity instance,
      VoiceOrbiHandler voiceOrbiHandler) {
    instance.voiceOrbiHandler = voiceOrbiHandler;
  }

  /**
   * Step 22. Writes cifEngine from the value obtained at that step.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.cifEngine")
  public static void injectCifEngine(BaseActivity instance, CIFEngine cifEngine) {
    instance.cifEngine = cifEngine;
  }

  /**
   * Step 23. Like every setter here, it returns nothing and reports no failure, so an injection
   * problem can surface only from the provider's get().
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.bstHandler")
  public static void injectBstHandler(BaseActivity instance, BstHandler bstHandler) {
    instance.bstHandler = bstHandler;
  }

  /**
   * Step 24. Writes billingSdkHandler directly into the activity.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.billingSdkHandler")
  public static void injectBillingSdkHandler(BaseActivity instance,
      BillingSdkHandler billingSdkHandler) {
    instance.billingSdkHandler = billingSdkHandler;
  }

  /**
   * Step 25. Writes circleWizardController; the separate circleHelper member follows at step 28.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.circleWizardController")
  public static void injectCircleWizardController(BaseActivity instance,
      CircleWizardController circleWizardController) {
    instance.circleWizardController = circleWizardController;
  }

  /**
   * Step 26. A plain reassignment; calling it again replaces the stored bestBuyHelper.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.bestBuyHelper")
  public static void injectBestBuyHelper(BaseActivity instance, BestBuyHelper bestBuyHelper) {
    instance.bestBuyHelper = bestBuyHelper;
  }

  /**
   * Step 27. Writes armorHelper. armorPortalPreferences, contractManager and armorUtilsManager are
   * filled much later, at steps 52 to 54.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.armorHelper")
  public static void injectArmorHelper(BaseActivity instance, ArmorHelper armorHelper) {
    instance.armorHelper = armorHelper;
  }

  /**
   * Step 28. Writes circleHelper from its own provider, independently of step 25.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.circleHelper")
  public static void injectCircleHelper(BaseActivity instance, CircleHelper circleHelper) {
    instance.circleHelper = circleHelper;
  }

  /**
   * Step 29. Writes lteHandler, one of four LTE-related members, together with steps 37 and 42.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.lteHandler")
  public static void injectLteHandler(BaseActivity instance, LteHandler lteHandler) {
    instance.lteHandler = lteHandler;
  }

  /**
   * Step 30. The InjectedFieldSignature string names BaseActivity.servicesCHPApiController as the
   * field written here.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.servicesCHPApiController")
  public static void injectServicesCHPApiController(BaseActivity instance,
      ServicesCHPApiController servicesCHPApiController) {
    instance.servicesCHPApiController = servicesCHPApiController;
  }

  /**
   * Step 31. Writes vpnHelper with no check on the value.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.vpnHelper")
  public static void injectVpnHelper(BaseActivity instance, VPNHelper vpnHelper) {
    instance.vpnHelper = vpnHelper;
  }

  /**
   * Step 32. It runs immediately before the connectivityController step.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.parentConnectionController")
  public static void injectParentConnectionController(BaseActivity instance,
      ParentConnectionController parentConnectionController) {
    instance.parentConnectionController = parentConnectionController;
  }

  /**
   * Step 33. Writes connectivityController from the provider value obtained at this step.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.connectivityController")
  public static void injectConnectivityController(BaseActivity instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }

  /**
   * Step 34. Writes termsConditionsHelper; calling it alone affects no other member.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.termsConditionsHelper")
  public static void injectTermsConditionsHelper(BaseActivity instance,
      TermsConditionsHelper termsConditionsHelper) {
    instance.termsConditionsHelper = termsConditionsHelper;
  }

  /**
   * Step 35. Writes routerSsoHandler, which is distinct from the ssoWizardController set at step
   * 2.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.routerSsoHandler")
  public static void injectRouterSsoHandler(BaseActivity instance,
      RouterSsoHandler routerSsoHandler) {
    instance.routerSsoHandler = routerSsoHandler;
  }

  /**
   * Step 36. Reassigns detectionController unconditionally.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.detectionController")
  public static void injectDetectionController(BaseActivity instance,
      DetectionController detectionController) {
    instance.detectionController = detectionController;
  }

  /**
   * Step 37. Writes lteFirmwareUpdateHandler, separately from the firmwareUpdateHandler set at
   * step 18.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.lteFirmwareUpdateHandler")
  public static void injectLteFirmwareUpdateHandler(BaseActivity instance,
      LteFirmwareUpdateHandler lteFirmwareUpdateHandler) {
    instance.lteFirmwareUpdateHandler = lteFirmwareUpdateHandler;
  }

  /**
   * Step 38. Writes euDataHandler from its provider during injection.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.euDataHandler")
  public static void injectEuDataHandler(BaseActivity instance, EuDataHandler euDataHandler) {
    instance.euDataHandler = euDataHandler;
  }

  /**
   * Step 39, the first of the four consecutive wizard-controller steps.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.orbiWizardController")
  public static void injectOrbiWizardController(BaseActivity instance,
      OrbiWizardController orbiWizardController) {
    instance.orbiWizardController = orbiWizardController;
  }

  /**
   * Step 40. Writes routerWizardController, which is separate from the cable-router controller at
   * step 41.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.routerWizardController")
  public static void injectRouterWizardController(BaseActivity instance,
      RouterWizardController routerWizardController) {
    instance.routerWizardController = routerWizardController;
  }

  /**
   * Step 41. Writes cableRouterWizardController.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.cableRouterWizardController")
  public static void injectCableRouterWizardController(BaseActivity instance,
      CableRouterWizardController cableRouterWizardController) {
    instance.cableRouterWizardController = cableRouterWizardController;
  }

  /**
   * Step 42, the last wizard-controller step in the group that starts at step 39.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.lteWizardController")
  public static void injectLteWizardController(BaseActivity instance,
      LteWizardController lteWizardController) {
    instance.lteWizardController = lteWizardController;
  }

  /**
   * Step 43. Writes trafficMeterDataHandler directly.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.trafficMeterDataHandler")
  public static void injectTrafficMeterDataHandler(BaseActivity instance,
      TrafficMeterDataHandler trafficMeterDataHandler) {
    instance.trafficMeterDataHandler = trafficMeterDataHandler;
  }

  /**
   * Step 44. Stores deviceListener; any registration of that listener would have to happen in code
   * outside this setter, which only assigns the field.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.deviceListener")
  public static void injectDeviceListener(BaseActivity instance, DeviceListener deviceListener) {
    instance.deviceListener = deviceListener;
  }

  /**
   * Step 45. It runs just before the factoryResetHandler step.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.rebootHandler")
  public static void injectRebootHandler(BaseActivity instance, RebootHandler rebootHandler) {
    instance.rebootHandler = rebootHandler;
  }

  /**
   * Step 46. Writes factoryResetHandler from the provider value obtained at this step.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.factoryResetHandler")
  public static void injectFactoryResetHandler(BaseActivity instance,
      FactoryResetHandler factoryResetHandler) {
    instance.factoryResetHandler = factoryResetHandler;
  }

  /**
   * Step 47. Writes cableOrbiHandler; the cable orbi wizard controller follows at step 48.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.cableOrbiHandler")
  public static void injectCableOrbiHandler(BaseActivity instance,
      CableOrbiHandler cableOrbiHandler) {
    instance.cableOrbiHandler = cableOrbiHandler;
  }

  /**
   * Step 48. Writes cableOrbiWizardController.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.cableOrbiWizardController")
  public static void injectCableOrbiWizardController(BaseActivity instance,
      CableOrbiWizardController cableOrbiWizardController) {
    instance.cableOrbiWizardController = cableOrbiWizardController;
  }

  /**
   * Step 49. Like deviceListener, it only assigns the lockoutListener field and does nothing else.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.lockoutListener")
  public static void injectLockoutListener(BaseActivity instance, LockoutListener lockoutListener) {
    instance.lockoutListener = lockoutListener;
  }

  /**
   * Step 50. Writes extenderWizardController, which falls outside the wizard group at steps 39 to
   * 42.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.extenderWizardController")
  public static void injectExtenderWizardController(BaseActivity instance,
      ExtenderWizardController extenderWizardController) {
    instance.extenderWizardController = extenderWizardController;
  }

  /**
   * Step 51. Writes deferWiFiResetController.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.deferWiFiResetController")
  public static void injectDeferWiFiResetController(BaseActivity instance,
      DeferWiFiResetController deferWiFiResetController) {
    instance.deferWiFiResetController = deferWiFiResetController;
  }

  /**
   * Step 52, the first of three consecutive armor-related members.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.armorPortalPreferences")
  public static void injectArmorPortalPreferences(BaseActivity instance,
      ArmorPortalPreferences armorPortalPreferences) {
    instance.armorPortalPreferences = armorPortalPreferences;
  }

  /**
   * Step 53. Writes contractManager between the armorPortalPreferences and armorUtilsManager
   * steps.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.contractManager")
  public static void injectContractManager(BaseActivity instance,
      ContractManager contractManager) {
    instance.contractManager = contractManager;
  }

  /**
   * Step 54. Writes armorUtilsManager, the second-to-last member filled.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.armorUtilsManager")
  public static void injectArmorUtilsManager(BaseActivity instance,
      ArmorUtilsManager armorUtilsManager) {
    instance.armorUtilsManager = armorUtilsManager;
  }

  /**
   * Step 55, the final setter injectMembers calls. It runs only if every earlier provider returned
   * without throwing.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.BaseActivity.analytics")
  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    // Overwrites analytics with the given value. Calling this directly after injection swaps only
    // this member.
    instance.analytics = analytics;
  }
}
