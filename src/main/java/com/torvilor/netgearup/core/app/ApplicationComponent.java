/*
 * Dagger component interface for the whole application: Dagger generates its implementation from
 * the bindings in ApplicationModule, and the @Singleton scope ties singleton-scoped bindings to
 * one component instance so everything it serves shares them. Each void inject method fills the
 * @Inject fields of an object built somewhere else, such as an activity, view model, helper or
 * handler. That object must call its inject method before it reads those fields. Each method that
 * returns a type hands out an instance from the graph to code that cannot receive injection
 * itself. DeviceAPIController, DetectionController, NavController, LteFirmwareUpdateHandler and
 * CircleHelper are both returned and injected.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.armor.SecurityDashboardViewModel;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.DeviceListener;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.detection.DetectionController;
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
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.netgearplus.NetgearPlusDebugActivity;
import com.torvilor.netgearup.core.view.NetgearPlusValuePropActivity;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.lte.handler.LteFirmwareUpdateHandler;
import com.torvilor.netgearup.lte.handler.LteHandler;
import com.torvilor.netgearup.orbi.handler.CableOrbiHandler;
import com.torvilor.netgearup.orbi.handler.OutdoorSatelliteHandler;
import com.torvilor.netgearup.orbi.handler.VoiceOrbiHandler;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.dashboard.DetectProductActivity;
import com.torvilor.nhora.dashboard.DetectProductFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide Dagger component
 */
@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    // Members injection fills only the fields visible on the declared parameter type, so a
    // subclass passed to one of these methods keeps any @Inject fields it adds itself unset.
    void inject(NetgearUpApp netgearUpApp);

    void inject(SecurityDashboardViewModel securityDashboardViewModel);

    void inject(BestBuyHelper bestBuyHelper);

    void inject(CircleHelper circleHelper);

    /**
     * Models
     */
    RouterStatusModel getRouterStatusModel();

    // Provision methods let code outside the graph reach a model through the component; if the
    // binding is singleton-scoped, every call returns the same shared object.
    LocalStorageModel getLocalStorageModel();


    /**
     * Inject Handlers
     */
    void inject(LANHandler lanHandler);

    void inject(WANHandler wanHandler);

    void inject(WifiHandler wifiHandler);

    void inject(CIFEngine cifEngine);


    /**
     * Controllers
     */
    DeviceAPIController provideRouterController();

    // The provision method above returns the instance built by the graph's binding, while this
    // method only fills the fields of a DeviceAPIController created some other way.
    void inject(DeviceAPIController deviceAPIController);

    void inject(DeviceListener deviceListener);

    // As with DeviceAPIController, the returned instance and an injected one are separate paths:
    // one is built by the graph, the other only has its fields set.
    DetectionController provideDetectionController();

    void inject(DetectionController detectionController);


    /**
     * NavController which is used to navigate through app
     */
    NavController getNavController();

    // NavController is both handed out by the component and injected, so its own dependencies can
    // be filled even when the instance is not created by the graph.
    void inject(NavController navController);

    // Activities are created by the platform, not by the graph, so members injection like this is
    // the only way the component shown here gives them dependencies.
    void inject(BaseActivity baseActivity);

    void inject(NetgearPlusDebugActivity netgearPlusDebugActivity);

    void inject(NetgearPlusValuePropActivity netgearPlusValuePropActivity);


    void inject(RouterWizardController routerWizardController);

    void inject(SSOWizardController ssoWizardController);

    void inject(LockoutListener lockoutListener);

    void inject(FirmwareUpdateHandler firmwareUpdateHandler);

    void inject(EuDataHandler euDataHandler);

    void inject(RebootHandler rebootHandler);

    void inject(BillingSdkHandler billingSdkHandler);

    void inject(FactoryResetHandler factoryResetHandler);

    void inject(BstHandler bstHandler);


    /**
     * EPSB events helper
     */
    EpsbEventsHelper getEPSBEventsHelper();

    /**
     * Circle helper
     */
    CircleHelper getCircleHelper();

    void inject(LantaViaHandler lantaViaHandler);

    void inject(SecurityHandler securityHandler);

    void inject(RouterSsoHandler routerSsoHandler);

    void inject(ServicesCHPApiController servicesCHPApiController);

    void inject(TrafficMeterDataHandler trafficMeterDataHandler);

    // The activity and its fragment each need their own inject call; injecting one does not fill
    // the other's fields.
    void inject(DetectProductActivity detectProductActivity);
    void inject(DetectProductFragment detectProductFragment);

    void inject(LteFirmwareUpdateHandler lteFirmwareUpdateHandler);

    // Callers can fetch this handler from the graph as well as have an existing handler's fields
    // filled by the inject method just above.
    LteFirmwareUpdateHandler getLteFirmwareUpdateHandler();
    void inject(LteHandler lteHandler);

    void inject(CableRouterWizardController cableRouterWizardController);

    void inject(CableOrbiHandler cableOrbiHandler);

    void inject(VoiceOrbiHandler voiceOrbiHandler);

    void inject(OutdoorSatelliteHandler outdoorSatelliteHandler);

    void inject(ExtenderWizardController extenderWizardController);
}
