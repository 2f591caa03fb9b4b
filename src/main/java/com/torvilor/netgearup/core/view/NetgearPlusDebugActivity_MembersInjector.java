/*
 * Fills the injectable dependencies of the debug activity in the netgearplus package from a fixed
 * set of javax.inject Providers. The constructor, or the static create factory that forwards to
 * it, stores 52 providers and calls none of them. injectMembers then calls get() on each provider
 * in declaration order and hands each result to a setter. The first 51 results go through static
 * setters on BaseActivity_MembersInjector, and the last goes through this class's own
 * injectNavController, which writes the navController field named in its annotation. Because no
 * dependency is resolved until injectMembers runs, every call to it asks all 52 providers again.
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
import com.torvilor.netgearup.core.handler.AWSKinesisHandler;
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
import com.torvilor.netgearup.core.view.netgearplus.NetgearPlusDebugActivity;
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so the object carries no per-activity
 * state; injectMembers receives the target activity as a parameter, which lets one injector serve
 * any number of activity instances.
 */
public final class NetgearPlusDebugActivity_MembersInjector implements MembersInjector<NetgearPlusDebugActivity> {
  /**
   * Each Provider field is read only inside injectMembers. Storing the provider rather than a
   * resolved value leaves the choice between a shared object and a fresh one per get() with
   * whatever binding supplied the provider.
   */
  private final Provider<SSOWizardController> ssoWizardControllerProvider;

  private final Provider<UpController> upControllerProvider;

  /**
   * This is one of two Provider<NavController> fields. This one feeds
   * BaseActivity_MembersInjector.injectNavController, and navControllerFieldProvider feeds the
   * activity's own field, so the two must not be swapped even though the compiler cannot tell them
   * apart by type.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<LantaViaHandler> lantaViaHandlerProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<WizardStatusModel> wizardStatusModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<ContentModel> contentModelProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  private final Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider;

  private final Provider<LANHandler> lanHandlerProvider;

  private final Provider<WANHandler> wanHandlerProvider;

  private final Provider<SecurityHandler> securityHandlerProvider;

  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider;

  private final Provider<OutdoorSatelliteHandler> outdoorSatelliteHandlerProvider;

  private final Provider<DeepLinkStatus> deepLinkStatusProvider;

  private final Provider<VoiceOrbiHandler> voiceOrbiHandlerProvider;

  private final Provider<CIFEngine> cifEngineProvider;

  private final Provider<BstHandler> bstHandlerProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  private final Provider<CircleWizardController> circleWizardControllerProvider;

  private final Provider<BestBuyHelper> bestBuyHelperProvider;

  private final Provider<ArmorHelper> armorHelperProvider;

  private final Provider<CircleHelper> circleHelperProvider;

  private final Provider<LteHandler> lteHandlerProvider;

  private final Provider<ServicesCHPApiController> servicesCHPApiControllerProvider;

  private final Provider<VPNHelper> vpnHelperProvider;

  private final Provider<ParentConnectionController> parentConnectionControllerProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  private final Provider<TermsConditionsHelper> termsConditionsHelperProvider;

  private final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  private final Provider<AWSKinesisHandler> awsKinesisHandlerProvider;

  private final Provider<DetectionController> detectionControllerProvider;

  private final Provider<LteFirmwareUpdateHandler> lteFirmwareUpdateHandlerProvider;

  private final Provider<EuDataHandler> euDataHandlerProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  private final Provider<LteWizardController> lteWizardControllerProvider;

  private final Provider<TrafficMeterDataHandler> trafficMeterDataHandlerProvider;

  private final Provider<DeviceListener> deviceListenerProvider;

  private final Provider<RebootHandler> rebootHandlerProvider;

  private final Provider<FactoryResetHandler> factoryResetHandlerProvider;

  private final Provider<CableOrbiHandler> cableOrbiHandlerProvider;

  private final Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider;

  private final Provider<LockoutListener> lockoutListenerProvider;

  private final Provider<ExtenderWizardController> extenderWizardControllerProvider;

  private final Provider<DeferWiFiResetController> deferWiFiResetControllerProvider;

  /**
   * This second NavController source is used only by the last step of injectMembers. Whether it
   * yields the same object as navControllerProvider depends on how both providers were bound,
   * which this class does not decide.
   */
  private final Provider<NavController> navControllerFieldProvider;

  /**
   * Parameters are matched by position, and where two share a generic argument the type checker
   * cannot catch a mix-up. The two Provider<NavController> parameters sit third and last, so
   * reordering arguments at a call site would silently route a NavController to the wrong slot. No
   * argument is checked for null here; a null provider surfaces only as a NullPointerException
   * when injectMembers calls get() on it.
   */
  public NetgearPlusDebugActivity_MembersInjector(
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
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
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
      Provider<AWSKinesisHandler> awsKinesisHandlerProvider,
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
      Provider<NavController> navControllerFieldProvider) {
    // The assignments only store references and never invoke a provider. Building this object
    // therefore cannot fail because a dependency is not yet available; such failures appear only
    // when injectMembers runs.
    this.ssoWizardControllerProvider = ssoWizardControllerProvider;
    this.upControllerProvider = upControllerProvider;
    // This stores the NavController provider for the slot reached through
    // BaseActivity_MembersInjector; its same-typed twin is assigned last from
    // navControllerFieldProvider.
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
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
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
    this.awsKinesisHandlerProvider = awsKinesisHandlerProvider;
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
    // The last assignment pairs with the final call in injectMembers. Adding a new injected field
    // means adding a parameter, a field, an assignment and a call in matching positions, in both
    // this constructor and create.
    this.navControllerFieldProvider = navControllerFieldProvider;
  }

  /**
   * This static factory takes the identical parameter list and only forwards it. Its return type
   * is the MembersInjector interface, so callers receive the injector without depending on the
   * concrete class or its constructor.
   */
  public static MembersInjector<NetgearPlusDebugActivity> create(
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
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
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
      Provider<AWSKinesisHandler> awsKinesisHandlerProvider,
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
      Provider<NavController> navControllerFieldProvider) {
    // The arguments are passed in exactly the declared order. Because create and the constructor
    // share names and positions, any change to one parameter list has to be mirrored in the other,
    // or same-typed providers end up in the wrong fields.
    return new NetgearPlusDebugActivity_MembersInjector(ssoWizardControllerProvider, upControllerProvider, navControllerProvider, lantaViaHandlerProvider, deviceAPIControllerProvider, routerStatusModelProvider, wizardStatusModelProvider, localStorageModelProvider, contentModelProvider, validatorProvider, wifiHandlerProvider, multipleWiFiHandlerProvider, lanHandlerProvider, wanHandlerProvider, securityHandlerProvider, applicationLifecycleHandlerProvider, firmwareUpdateHandlerProvider, outdoorSatelliteHandlerProvider, deepLinkStatusProvider, voiceOrbiHandlerProvider, cifEngineProvider, bstHandlerProvider, billingSdkHandlerProvider, circleWizardControllerProvider, bestBuyHelperProvider, armorHelperProvider, circleHelperProvider, lteHandlerProvider, servicesCHPApiControllerProvider, vpnHelperProvider, parentConnectionControllerProvider, connectivityControllerProvider, termsConditionsHelperProvider, routerSsoHandlerProvider, awsKinesisHandlerProvider, detectionControllerProvider, lteFirmwareUpdateHandlerProvider, euDataHandlerProvider, orbiWizardControllerProvider, routerWizardControllerProvider, cableRouterWizardControllerProvider, lteWizardControllerProvider, trafficMeterDataHandlerProvider, deviceListenerProvider, rebootHandlerProvider, factoryResetHandlerProvider, cableOrbiHandlerProvider, cableOrbiWizardControllerProvider, lockoutListenerProvider, extenderWizardControllerProvider, deferWiFiResetControllerProvider, navControllerFieldProvider);
  }

  /**
   * Each invocation calls get() once on every provider, in field-declaration order, and writes
   * each result into the given activity before moving on. If any get() or setter throws, the
   * exception propagates and nothing is rolled back: the fields set earlier keep their new values
   * and the later ones stay untouched. Calling this twice on one activity overwrites every slot
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(NetgearPlusDebugActivity instance) {
    // The calls run strictly top to bottom, so a provider whose get() has side effects sees the
    // effects of every provider above it already done. Moving these lines changes that order.
    BaseActivity_MembersInjector.injectSsoWizardController(instance, ssoWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectUpController(instance, upControllerProvider.get());
    // This sets the NavController slot reached through BaseActivity_MembersInjector. The
    // activity's own navController is set separately at the end of this method, from a different
    // provider.
    BaseActivity_MembersInjector.injectNavController(instance, navControllerProvider.get());
    BaseActivity_MembersInjector.injectLantaViaHandler(instance, lantaViaHandlerProvider.get());
    BaseActivity_MembersInjector.injectDeviceAPIController(instance, deviceAPIControllerProvider.get());
    BaseActivity_MembersInjector.injectRouterStatusModel(instance, routerStatusModelProvider.get());
    BaseActivity_MembersInjector.injectWizardStatusModel(instance, wizardStatusModelProvider.get());
    BaseActivity_MembersInjector.injectLocalStorageModel(instance, localStorageModelProvider.get());
    BaseActivity_MembersInjector.injectContentModel(instance, contentModelProvider.get());
    BaseActivity_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseActivity_MembersInjector.injectWifiHandler(instance, wifiHandlerProvider.get());
    BaseActivity_MembersInjector.injectMultipleWiFiHandler(instance, multipleWiFiHandlerProvider.get());
    BaseActivity_MembersInjector.injectLanHandler(instance, lanHandlerProvider.get());
    BaseActivity_MembersInjector.injectWanHandler(instance, wanHandlerProvider.get());
    BaseActivity_MembersInjector.injectSecurityHandler(instance, securityHandlerProvider.get());
    BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    BaseActivity_MembersInjector.injectFirmwareUpdateHandler(instance, firmwareUpdateHandlerProvider.get());
    BaseActivity_MembersInjector.injectOutdoorSatelliteHandler(instance, outdoorSatelliteHandlerProvider.get());
    // Like the other slots, DeepLinkStatus is fetched fresh from its provider at this moment
    // rather than captured when the injector was built, so its value reflects the binding's state
    // at injection time.
    BaseActivity_MembersInjector.injectDeepLinkStatus(instance, deepLinkStatusProvider.get());
    BaseActivity_MembersInjector.injectVoiceOrbiHandler(instance, voiceOrbiHandlerProvider.get());
    BaseActivity_MembersInjector.injectCifEngine(instance, cifEngineProvider.get());
    BaseActivity_MembersInjector.injectBstHandler(instance, bstHandlerProvider.get());
    BaseActivity_MembersInjector.injectBillingSdkHandler(instance, billingSdkHandlerProvider.get());
    BaseActivity_MembersInjector.injectCircleWizardController(instance, circleWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectBestBuyHelper(instance, bestBuyHelperProvider.get());
    BaseActivity_MembersInjector.injectArmorHelper(instance, armorHelperProvider.get());
    BaseActivity_MembersInjector.injectCircleHelper(instance, circleHelperProvider.get());
    BaseActivity_MembersInjector.injectLteHandler(instance, lteHandlerProvider.get());
    BaseActivity_MembersInjector.injectServicesCHPApiController(instance, servicesCHPApiControllerProvider.get());
    BaseActivity_MembersInjector.injectVpnHelper(instance, vpnHelperProvider.get());
    BaseActivity_MembersInjector.injectParentConnectionController(instance, parentConnectionControllerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityController(instance, connectivityControllerProvider.get());
    BaseActivity_MembersInjector.injectTermsConditionsHelper(instance, termsConditionsHelperProvider.get());
    BaseActivity_MembersInjector.injectRouterSsoHandler(instance, routerSsoHandlerProvider.get());
    BaseActivity_MembersInjector.injectAwsKinesisHandler(instance, awsKinesisHandlerProvider.get());
    BaseActivity_MembersInjector.injectDetectionController(instance, detectionControllerProvider.get());
    BaseActivity_MembersInjector.injectLteFirmwareUpdateHandler(instance, lteFirmwareUpdateHandlerProvider.get());
    BaseActivity_MembersInjector.injectEuDataHandler(instance, euDataHandlerProvider.get());
    BaseActivity_MembersInjector.injectOrbiWizardController(instance, orbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectRouterWizardController(instance, routerWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectCableRouterWizardController(instance, cableRouterWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectLteWizardController(instance, lteWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectTrafficMeterDataHandler(instance, trafficMeterDataHandlerProvider.get());
    BaseActivity_MembersInjector.injectDeviceListener(instance, deviceListenerProvider.get());
    BaseActivity_MembersInjector.injectRebootHandler(instance, rebootHandlerProvider.get());
    BaseActivity_MembersInjector.injectFactoryResetHandler(instance, factoryResetHandlerProvider.get());
    BaseActivity_MembersInjector.injectCableOrbiHandler(instance, cableOrbiHandlerProvider.get());
    BaseActivity_MembersInjector.injectCableOrbiWizardController(instance, cableOrbiWizardControllerProvider.get());
    BaseActivity_MembersInjector.injectLockoutListener(instance, lockoutListenerProvider.get());
    BaseActivity_MembersInjector.injectExtenderWizardController(instance, extenderWizardControllerProvider.get());
    // This is the last of the 51 delegated setters. Every call above passes the same instance
    // together with a result obtained from get() during this invocation, never a value cached from
    // an earlier injection.
    BaseActivity_MembersInjector.injectDeferWiFiResetController(instance, deferWiFiResetControllerProvider.get());
    // This runs after all the delegated setters, so the activity's own navController is written
    // last. It goes through this class's static setter rather than BaseActivity_MembersInjector
    // because the annotation on that setter names a field on the debug activity itself.
    injectNavController(instance, navControllerFieldProvider.get());
  }

  /**
   * The annotation string records the owning class and the name of the field that this setter
   * writes, and it has to stay in step with that declaration if the field is renamed or moved.
   * Being public and static, the setter can be called without an injector instance. It assigns
   * without any null check, so passing a null navController sets the field to null, while a null
   * instance throws NullPointerException on the field access.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.NetgearPlusDebugActivity.navController")
  public static void injectNavController(NetgearPlusDebugActivity instance,
      NavController navController) {
    // Java resolves instance.navController by the static type NetgearPlusDebugActivity. If that
    // class declares its own navController, that field is written here, not any same-named field
    // higher up the class hierarchy.
    instance.navController = navController;
  }
}
