/*
 * Gives code that the dependency graph does not construct a way into the application-wide
 * singleton component. Callers look it up through Hilt's entry point accessors on the application.
 * The getters return objects held by that component, and each inject(...) overload fills the
 * @Inject members of an instance the caller built itself. Several types appear both ways, such as
 * DetectionController, CircleHelper, DeviceAPIController and LteFirmwareUpdateHandler, so a caller
 * can either take the component's instance or have its own instance populated. Every getter is
 * marked @NonNull and every inject parameter is @NonNull, so null is outside the contract.
 */
package com.torvilor.netgearup.core.app;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.armor.storage.ArmorRepository;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.DeviceListener;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl;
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
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleBaseFragmentInjectionHolder;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.lte.handler.LteFirmwareUpdateHandler;
import com.torvilor.netgearup.lte.handler.LteHandler;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.handler.CableOrbiHandler;
import com.torvilor.netgearup.orbi.handler.OutdoorSatelliteHandler;
import com.torvilor.netgearup.orbi.handler.VoiceOrbiHandler;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.SSOMismatchBannerInterfaceImpl;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding.SSOMismatchOnboardingInterfaceImpl;
import com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * InstallIn(SingletonComponent) ties this interface to the application-lifetime component, so it
 * is obtained from the application, e.g. EntryPointAccessors.fromApplication(context,
 * AggregatorEntryPoint.class).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AggregatorEntryPoint {
    @NonNull
    NavController getNavController();

    @NonNull
    RouterStatusModel getRouterStatusModel();

    @NonNull
    CircleHelper getCircleHelper();

    @NonNull
    LocalStorageModel getLocalStorageModel();

    @NonNull
    EpsbEventsHelper getEPSBEventsHelper();

    /**
     * Returns the component's DeviceAPIController; a DeviceAPIController created elsewhere can
     * instead be populated through inject(DeviceAPIController) below.
     */
    @NonNull
    DeviceAPIController provideRouterController();

    @NonNull
    DetectionController provideDetectionController();

    void inject(@NonNull BestBuyHelper bestBuyHelper);

    @NonNull
    RouterConnectedListener getRouterConnectedListener();

    void inject(@NonNull DeviceListener deviceListener);

    void inject(@NonNull DetectionController detectionController);

    void inject(@NonNull CircleHelper circleHelper);

    void inject(@NonNull TrafficMeterDataHandler trafficMeterDataHandler);

    void inject(@NonNull BaseActivity baseActivity);

    void inject(@NonNull WifiHandler wifiHandler);

    void inject(@NonNull NavController navController);

    void inject(@NonNull WANHandler wanHandler);

    void inject(@NonNull LANHandler lanHandler);

    void inject(@NonNull LteHandler lteHandler);

    void inject(@NonNull RouterWizardController routerWizardController);

    void inject(@NonNull ServicesCHPApiController servicesCHPApiController);

    void inject(@NonNull DeviceAPIController deviceAPIController);

    void inject(@NonNull CIFEngine cifEngine);

    void inject(@NonNull RebootHandler rebootHandler);

    void inject(@NonNull LockoutListener lockoutListener);

    void inject(@NonNull ArmorHandlerImpl armorHandler);

    void inject(@NonNull ArmorRepository armorRepository);

    void inject(@NonNull FactoryResetHandler factoryResetHandler);

    void inject(@NonNull FirmwareUpdateHandler firmwareUpdateHandler);

    void inject(@NonNull BillingSdkHandler billingSdkHandler);

    void inject(@NonNull LteFirmwareUpdateHandler lteFirmwareUpdateHandler);

    void inject(@NonNull SecurityHandler securityHandler);

    void inject(@NonNull CableRouterWizardController cableRouterWizardController);

    void inject(@NonNull EuDataHandler euDataHandler);

    void inject(@NonNull BstHandler bstHandler);

    void inject(@NonNull LantaViaHandler lantaViaHandler);

    void inject(@NonNull RouterSsoHandler routerSsoHandler);

    /**
     * Getter counterpart of inject(LteFirmwareUpdateHandler): returns the component's instance
     * rather than filling one the caller made.
     */
    @NonNull
    LteFirmwareUpdateHandler getLteFirmwareUpdateHandler();

    void inject(@NonNull OutdoorSatelliteHandler outdoorSatelliteHandler);

    void inject(@NonNull VoiceOrbiHandler voiceOrbiHandler);

    void inject(@NonNull CableOrbiHandler cableOrbiHandler);

    void inject(@NonNull ExtenderWizardController extenderWizardController);

    void inject(@NonNull CircleBaseFragmentInjectionHolder circleBaseFragmentInjectionHolder);

    void inject(@NonNull SSOWizardController ssoWizardController);

    void inject(@NonNull SubscriptionStateResultProviderImpl subscriptionStateResultProvider);

    void inject(@NonNull CamWrapper camWrapper);

    /**
     * The forTest getters are ordinary getters; nothing in this interface restricts them to tests,
     * so any caller receives what the component provides for these types.
     */
    @NonNull
    ConnectivityController forTestConnectivityController();

    @NonNull
    RouterSsoHandler forTestRouterSsoHandler();

    @NonNull
    CircleWizardController forTestCircleWizardController();

    @NonNull
    CircleHelper forTestCircleHelper();

    @NonNull
    OrbiWizardController forTestOrbiWizardController();

    void inject(@NonNull SSOMismatchBannerInterfaceImpl ssoMismatchBannerInterface);

    void inject(@NonNull SSOMismatchOnboardingInterfaceImpl SSOMismatchOnboardingInterface);

    void inject(@NonNull SubscriptionUpgradeApiCallInterfaceImpl subscriptionUpgradeApiCallImpl);

}
