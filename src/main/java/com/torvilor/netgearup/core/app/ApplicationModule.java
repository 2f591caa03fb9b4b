/*
 * Builds the app-wide object graph for Hilt. Every method here is a Dagger provider scoped
 * @Singleton in SingletonComponent, so each type is built once, on its first request, and that one
 * instance goes to every consumer for the life of the process. The shared models sit at the base,
 * chiefly RouterStatusModel, LocalStorageModel, ContentModel and WizardStatusModel.
 * DeviceAPIController is built on them and on the Retrofit wrappers, and navigation, connectivity,
 * the setup wizard controllers, the feature handlers and the armor and subscription use cases are
 * layered on top, all holding the same model instances. Dagger resolves a method's parameters
 * before calling it, so construction order follows these dependencies, not the order of methods in
 * the file.
 */
package com.torvilor.netgearup.core.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.armor.BdAPIController;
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
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl;
import com.torvilor.netgearup.core.handler.BaseHandler;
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
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.ExtendedTimeAppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.TermsConditionsHelper;
import com.torvilor.netgearup.core.utils.Validator;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation;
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
import com.torvilor.nhora.arincentive.data.models.AutoRenewalOptionsRepository;
import com.torvilor.nhora.arincentive.domain.AutoRenewalOptionsUseCase;
import com.torvilor.nhora.armor.data.ArmorDataProvider;
import com.torvilor.nhora.armor.data.ArmorDataProviderImpl;
import com.torvilor.nhora.armor.data.ArmorHandlerInterface;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;
import com.torvilor.nhora.armor.data.ArmorUtilsManagerImpl;
import com.torvilor.nhora.armor.data.ArticleRepository;
import com.torvilor.nhora.armor.data.ContractManager;
import com.torvilor.nhora.armor.data.ContractManagerImpl;
import com.torvilor.nhora.armor.data.ProductSupportRepository;
import com.torvilor.nhora.armor.data.SubscriptionStateRepository;
import com.torvilor.nhora.armor.domain.ArticleUseCase;
import com.torvilor.nhora.armor.domain.BillingInitializationCallbackUseCase;
import com.torvilor.nhora.armor.domain.CaseStatusUseCase;
import com.torvilor.nhora.armor.domain.CloseBillingCallbackUseCase;
import com.torvilor.nhora.armor.domain.ProductNotRegisteredCallbackUseCase;
import com.torvilor.nhora.armor.domain.ProductSupportDetailUseCase;
import com.torvilor.nhora.armor.domain.PurchaseCallbackUseCase;
import com.torvilor.nhora.armor.domain.SubscriptionStateUseCase;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper;
import com.torvilor.nhora.network.interceptor.JWTValidateInterceptor;
import com.torvilor.nhora.router.storage.RouterRepository;
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchRepository;
import com.torvilor.nhora.sso_mismatch.domain.CheckSSOMismatchUseCase;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;
import com.torvilor.nhora.subscriptionUpgrade.domain.NotificationPreferenceApiUseCase;
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository;
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.GetNotificationPreferencesApiUseCase;
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.SubscriptionUpgradeApiUseCase;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * The module is installed in SingletonComponent, so its bindings reach every Hilt entry point and
 * live as long as the Application. Dagger keys each binding by return type, not by method name.
 * Declaring the same type twice across installed modules fails at build time. So does a provider
 * that needs its own type back through its parameters, unless the cycle is broken with Provider or
 * Lazy.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public class ApplicationModule {

    @Provides
    @Singleton
    public @NonNull
    UpController provideUPController(@ApplicationContext Context appContext,
                                     NavController navController,
                                     ApplicationLifecycleHandler applicationLifecycleHandler,
                                     DeviceAPIController deviceAPIController,
                                     TrackingController trackingController,
                                     RouterWizardController routerWizardController,
                                     OrbiWizardController orbiWizardController,
                                     LteWizardController lteOrbiWizardController,
                                     CableRouterWizardController cableRouterWizardController,
                                     UPStatusModel upStatusModel,
                                     ContentModel contentModel,
                                     RouterStatusModel routerStatusModel,
                                     LocalStorageModel localStorageModel,
                                     CIFEngine cifEngine,
                                     ExtenderWizardController extenderWizardController,
                                     ConnectivityController connectivityController,
                                     DeepLinkStatus deepLinkStatus,
                                     RouterSsoHandler routerSsoHandler,
                                     DetectionController detectionController){
        // Arguments are forwarded in exactly the order the parameters are declared. Because every
        // argument has a distinct type here, the compiler checks each position against the
        // constructor.
        return new UpController(
                appContext,
                navController,
                applicationLifecycleHandler,
                deviceAPIController,
                trackingController,
                routerWizardController,
                orbiWizardController,
                lteOrbiWizardController,
                cableRouterWizardController,
                upStatusModel,
                contentModel,
                routerStatusModel,
                localStorageModel,
                cifEngine,
                extenderWizardController,
                connectivityController,
                deepLinkStatus,
                routerSsoHandler,
                detectionController);
    }

    /**
     * RouterWizardController additionally depends on LteWizardController, EuDataHandler and
     * ServicesCHPApiController, so those are created before it. UpController,
     * ExtenderWizardController, BillingSdkHandler and the outdoor-satellite, voice and cable Orbi
     * handlers all receive this single instance.
     */
    @Provides
    @Singleton
    public @NonNull
    RouterWizardController provideRouterWizardController(@ApplicationContext Context appContext,
                                                         NavController navController,
                                                         ApplicationLifecycleHandler applicationLifecycleHandler,
                                                         SSOWizardController ssoWizardController,
                                                         DeviceAPIController deviceAPIController,
                                                         TrackingController trackingController,
                                                         ConnectivityController connectivityController,
                                                         WizardStatusModel wizardStatusModel,
                                                         ContentModel contentModel,
                                                         RouterStatusModel routerStatusModel,
                                                         LocalStorageModel localStorageModel,
                                                         LteWizardController lteWizardController,
                                                         RouterSsoHandler routerSsoHandler,
                                                         EuDataHandler euDataHandler,
                                                         ServicesCHPApiController servicesCHPApiController){
                                                         // The constructor's order differs from the parameter
                                                         // list: ssoWizardController is passed fourth, right
                                                         // after applicationLifecycleHandler, and
                                                         // deviceAPIController fifth. Constructor position is
                                                         // what counts, so an edit to either list must keep
                                                         // that mapping.
                                                         return new RouterWizardController(
                                                                 appContext,
                                                                 navController,
                                                                 applicationLifecycleHandler,
                                                                 ssoWizardController,
                                                                 deviceAPIController,
                                                                 trackingController,
                                                                 connectivityController,
                                                                 wizardStatusModel,
                                                                 contentModel,
                                                                 routerStatusModel,
                                                                 localStorageModel,
                                                                 lteWizardController,
                                                                 routerSsoHandler,
                                                                 euDataHandler,
                                                                 servicesCHPApiController);
    }

    /**
     * Orbi Wizard helper which provide Orbi setup related info.
     */
    @Provides
    @Singleton
    public @NonNull
    OrbiWizardController provideOrbiWizardController(@ApplicationContext Context appContext,
                                                    NavController navController,
                                                    ApplicationLifecycleHandler applicationLifecycleHandler,
                                                    DeviceAPIController deviceAPIController,
                                                    SSOWizardController ssoWizardController,
                                                    TrackingController trackingController,
                                                    ConnectivityController connectivityController,
                                                    WizardStatusModel wizardStatusModel,
                                                    ContentModel contentModel,
                                                    RouterStatusModel routerStatusModel,
                                                    LocalStorageModel localStorageModel,
                                                    LteWizardController lteWizardController,
                                                    ParentConnectionController parentConnectionController,
                                                    RouterSsoHandler routerSsoHandler,
                                                    EuDataHandler euDataHandler,
                                                    MultipleWiFiHandler multipleWiFiHandler,
                                                    ServicesCHPApiController servicesCHPApiController){
        // As in the router wizard, ssoWizardController and deviceAPIController swap places
        // relative to the declared parameters. Beyond the router wizard's dependencies, it also
        // needs ParentConnectionController and MultipleWiFiHandler. MultipleWiFiHandler itself
        // needs ConnectivityController, so requesting this controller builds the connectivity
        // layer first. UpController, BillingSdkHandler, CableOrbiHandler,
        // CableOrbiWizardController and DeferWiFiResetController all take this one instance.
        return new OrbiWizardController(
                appContext,
                navController,
                applicationLifecycleHandler,
                ssoWizardController,
                deviceAPIController,
                trackingController,
                connectivityController,
                wizardStatusModel,
                contentModel,
                routerStatusModel,
                localStorageModel,
                lteWizardController,
                parentConnectionController,
                routerSsoHandler,
                euDataHandler,
                multipleWiFiHandler,
                servicesCHPApiController);
    }

    /**
     * The provider method carries an Orbi-style name, but Dagger binds by the returned
     * LteWizardController type. RouterWizardController, OrbiWizardController,
     * DeferWiFiResetController and UpController all receive this one instance.
     */
    @Provides
    @Singleton
    public @NonNull
    LteWizardController provideLteOrbiWizardController(@ApplicationContext Context appContext,
                                                       NavController navController,
                                                       ApplicationLifecycleHandler applicationLifecycleHandler,
                                                       DeviceAPIController deviceAPIController,
                                                       SSOWizardController ssoWizardController,
                                                       TrackingController trackingController,
                                                       ConnectivityController connectivityController,
                                                       WizardStatusModel wizardStatusModel,
                                                       ContentModel contentModel,
                                                       RouterStatusModel routerStatusModel,
                                                       LocalStorageModel localStorageModel){
        // The constructor receives nine values: context, navigation, lifecycle handler, device
        // API, tracking and the four models. It gets neither SSOWizardController nor
        // ConnectivityController.
        return new LteWizardController(appContext, navController,
                applicationLifecycleHandler,
                deviceAPIController,
                trackingController,
                wizardStatusModel,
                contentModel,
                routerStatusModel,
                localStorageModel);
    }

    /**
     * Cable Router Wizard helper which provide Router setup related info.
     */
    @Provides
    @Singleton
    public @NonNull
    CableRouterWizardController provideCableRouterWizardController(@ApplicationContext Context appContext,
                                                                  NavController navController,
                                                                  ApplicationLifecycleHandler applicationLifecycleHandler,
                                                                  SSOWizardController ssoWizardController,
                                                                  DeviceAPIController deviceAPIController,
                                                                  TrackingController trackingController,
                                                                  ConnectivityController connectivityController,
                                                                  WizardStatusModel wizardStatusModel,
                                                                  ContentModel contentModel,
                                                                  RouterStatusModel routerStatusModel,
                                                                  LocalStorageModel localStorageModel,
                                                                  RouterSsoHandler routerSsoHandler,
                                                                  EuDataHandler euDataHandler){
        // The arguments follow the same sso-before-device-API order as the other wizard
        // constructors. This constructor ends with RouterSsoHandler and EuDataHandler, and unlike
        // RouterWizardController it takes no LteWizardController or ServicesCHPApiController.
        // UpController and BillingSdkHandler receive this instance.
        return new CableRouterWizardController(
                appContext,
                navController,
                applicationLifecycleHandler,
                ssoWizardController,
                deviceAPIController,
                trackingController,
                connectivityController,
                wizardStatusModel,
                contentModel,
                routerStatusModel,
                localStorageModel,
                routerSsoHandler,euDataHandler);
    }

    /**
     * SSO Wizard helper which provide SSO setup related info.
     */
    @Provides
    @Singleton
    public @NonNull
    SSOWizardController provideSsoWizardController(@ApplicationContext Context appContext,
                                                   NavController navController,
                                                   ApplicationLifecycleHandler applicationLifecycleHandler,
                                                   DeviceAPIController deviceAPIController,
                                                   TrackingController trackingController,
                                                   ConnectivityController connectivityController,
                                                   WizardStatusModel wizardStatusModel,
                                                   ContentModel contentModel,
                                                   RouterStatusModel routerStatusModel,
                                                   LocalStorageModel localStorageModel,
                                                   BestBuyHelper bestBuyHelper){
        // The arguments are forwarded in declared order, with BestBuyHelper last. The router,
        // Orbi, cable router, cable Orbi, extender and defer-reset wizard constructors are all
        // handed this same instance, so any state it holds is seen by every one of them.
        // BestBuyHelper needs NavController and DeviceAPIController, so both exist before the SSO
        // wizard does.
        return new SSOWizardController(
                appContext,
                navController,
                applicationLifecycleHandler,
                deviceAPIController,
                trackingController,
                connectivityController,
                wizardStatusModel,
                contentModel,
                routerStatusModel,
                localStorageModel,
                bestBuyHelper);
    }

    /**
     * Lantavia offline controller provide all APIs related to the offline scan and its
     * corresponding results.
     */
    @Provides
    @Singleton
    public @NonNull
    LantaViaHandler provideOfflineController(@ApplicationContext Context appContext,
                                                NavController navController,
                                                DeviceAPIController deviceAPIController,
                                                RouterStatusModel routerStatusModel,
                                                LocalStorageModel localStorageModel,
                                                BestBuyHelper bestBuyHelper){
        // The method name mentions an offline controller, but consumers must inject
        // LantaViaHandler, because that is the key Dagger binds. BestBuyHelper is passed last, and
        // it is the same instance the SSO wizard and BillingSdkHandler get.
        return new LantaViaHandler(appContext,
                navController,
                deviceAPIController,
                routerStatusModel,
                localStorageModel,
                bestBuyHelper);
    }

    /**
     * ApplicationLifecycleHandler - helper for callbacks from application
     */
    @Provides
    @Singleton
    public @NonNull
    ApplicationLifecycleHandler provideApplicationLifecycleHandler(DeviceAPIController deviceAPIController){
        // ApplicationLifecycleHandler needs only DeviceAPIController, which keeps it low in the
        // graph. That matters because NavController, UpController, every wizard controller and
        // most handlers depend on it. Adding a dependency here on any of those would create a
        // cycle.
        return new ApplicationLifecycleHandler(deviceAPIController);
    }

    /**
     * ConnectivityController provide API's for network connection related task
     * It will deal with getting different connection wifi etc.
     */
    @Provides
    @Singleton
    public @NonNull
    ConnectivityController provideConnectivityController(@ApplicationContext Context appContext,
                                                        LocalStorageModel localStorageModel,
                                                        DeviceAPIController deviceAPIController,
                                                        RouterStatusModel routerStatusModel,
                                                        NavController navController,
                                                        ParentConnectionController parentConnectionController,
                                                        RouterConnectedListener routerConnectedListener,
                                                        RouterSsoHandler routerSsoHandler){
        // ConnectivityController needs NavController, ParentConnectionController,
        // RouterConnectedListener and RouterSsoHandler. Each of those is built only from the
        // device API, navigation and model layers, so none of them reaches back to
        // ConnectivityController. Keep it that way, because the wizards and handlers that take
        // ConnectivityController sit above it.
        return new ConnectivityController(appContext, localStorageModel, deviceAPIController, routerStatusModel,
                navController, parentConnectionController, routerConnectedListener, routerSsoHandler);
    }

    /**
     * Validator to validate all fields
     * It will deal with form validation of all fields.
     */
    @Provides
    @Singleton
    public @NonNull
    Validator provideValidator(@ApplicationContext Context appContext){
        // Validator needs only the application Context, so injecting it pulls in none of the
        // router, navigation or billing objects.
        return new Validator(appContext);
    }

    /**
     * DeviceAPIController provide API's for router through all helper controller
     * It will deal with getting router specific attributes and value.
     */
    @Provides
    @Singleton
    public @NonNull
    DeviceAPIController provideRouterController(@ApplicationContext Context appContext,
                                                TrackingController trackingController,
                                                RouterStatusModel routerStatusModel,
                                                LocalStorageModel localStorageModel,
                                                AppRetrofit appRetrofit,
                                                ExtendedTimeAppRetrofit extendedRetrofitt,
                                                RetrofitResponseHandler retrofitResponseHandler){
        // DeviceAPIController is created here through a method named for a router controller; the
        // binding key is still DeviceAPIController. It holds both Retrofit wrappers and the
        // RetrofitResponseHandler. AppRetrofit is the same instance given to
        // ServicesCHPApiController. Its only object dependency is TrackingController, beyond the
        // Retrofit pieces and the two models, so nearly everything else in the module can depend
        // on it without forming a loop.
        return new DeviceAPIController(appContext,
                trackingController, routerStatusModel, localStorageModel,
                appRetrofit, extendedRetrofitt, retrofitResponseHandler);
    }

    /**
     * NavController provide API for wizard specific navigation
     * It will control all ui operation changes.
     * It also take care of wizard specific operation.
     */
    @Provides
    @Singleton
    public @NonNull
    NavController provideNavController(@ApplicationContext Context appContext,
                                      DeviceAPIController deviceAPIController,
                                      TrackingController trackingController,
                                      WizardStatusModel wizardStatusModel,
                                      RouterStatusModel routerStatusModel,
                                      ContentModel contentModel,
                                      LocalStorageModel localStorageModel,
                                      DeepLinkStatus deepLinkStatus,
                                      ArmorPortalPreferences armorPortalPreferences,
                                      PurchaseCallbackUseCase armorBillingCallbackUseCase,
                                      BillingInitializationCallbackUseCase billingInitializationCallbackUseCase,
                                      CloseBillingCallbackUseCase closeBillingCallbackUseCase,
                                      ProductNotRegisteredCallbackUseCase productNotRegisteredCallbackUseCase,
                                      ApplicationLifecycleHandler applicationLifecycleHandler){
        // NavController receives the four billing callback use cases and ArmorPortalPreferences
        // alongside the router models. The parameter named armorBillingCallbackUseCase is matched
        // by type, PurchaseCallbackUseCase, so it is the instance from
        // providePurchaseCallbackUseCase. ArmorPortalPreferences has no provider in this module
        // and must be bound elsewhere in the component. Because ConnectivityController,
        // RouterSsoHandler and the handlers take NavController, NavController must never need any
        // of them.
        return new NavController(appContext, deviceAPIController, trackingController,
                wizardStatusModel, routerStatusModel, contentModel, localStorageModel,
                deepLinkStatus, armorPortalPreferences,
                armorBillingCallbackUseCase, billingInitializationCallbackUseCase,
                closeBillingCallbackUseCase, productNotRegisteredCallbackUseCase, applicationLifecycleHandler);
    }

    /**
     * WizardStatusModel for current wizard detail analytics, flow data etc
     */
    @Provides
    @Singleton
    public @NonNull
    WizardStatusModel provideWizardStatusModel(ContentModel contentModel){
        // WizardStatusModel is built on ContentModel, so the first request for it also creates the
        // shared ContentModel. Both are then reused by every wizard controller.
        return new WizardStatusModel(contentModel);
    }

    /**
     * ContentModel model for UX specific content
     */
    @Provides
    @Singleton
    public @NonNull
    ContentModel provideContentModel(@ApplicationContext Context appContext){
        // ContentModel takes only the application Context. WizardStatusModel, UpController,
        // NavController and several handlers share the single instance.
        return new ContentModel(appContext);
    }

    @Provides
    @Singleton
    public @NonNull
    ConfigModel provideConfigModel(Application application){
        return ((NetgearUpApp)application).getConfigModel();
    }

    /**
     * RouterStatusModel model for device specific info
     */
    @Provides
    @Singleton
    public @NonNull
    RouterStatusModel provideRouterStatusModel(){
        // RouterStatusModel has no dependencies and is the most widely injected object in this
        // module. It reaches almost every controller, handler and use case, so they all read and
        // write one shared instance.
        return new RouterStatusModel();
    }

    /**
     * LocalStorageModel model for locally stored data
     */
    @Provides
    @Singleton
    public @NonNull
    LocalStorageModel provideLocalStorageModel(@ApplicationContext Context appContext){
        // LocalStorageModel needs only the application Context. Like RouterStatusModel, it is a
        // single shared instance passed to most providers here and to JWTValidateInterceptor.
        return new LocalStorageModel(appContext);
    }

    /**
     * TrackingController depends only on Context and RouterStatusModel. DeviceAPIController takes
     * it, so adding a dependency on the device API or anything above it would create a cycle.
     */
    @Provides
    @Singleton
    public @NonNull
    TrackingController provideTrackingController(@ApplicationContext Context appContext, RouterStatusModel routerStatusModel){
        return new TrackingController(appContext, routerStatusModel);
    }

    /**
     * WifiHandler to handle all the operation around wifi connection
     * It deal with getting proper wifi related data, submission etc.
     */
    @Provides
    @Singleton
    public @NonNull
    WifiHandler provideWifiHandler(@ApplicationContext Context appContext,
                                   ApplicationLifecycleHandler applicationLifecycleHandler,
                                   ConnectivityController connectivityController,
                                   UpController upController,
                                   DeviceAPIController deviceAPIController,
                                   NavController navController,
                                   RouterStatusModel routerStatusModel,
                                   ContentModel contentModel,
                                   WizardStatusModel wizardStatusModel,
                                   LocalStorageModel localStorageModel) {
        // WifiHandler depends on UpController, so the whole UpController subgraph, every wizard
        // controller included, is built before the first WifiHandler. The constructor takes
        // applicationLifecycleHandler first and appContext second, the reverse of the declared
        // parameters. The remaining arguments keep their declared order.
        return new WifiHandler(applicationLifecycleHandler, appContext, connectivityController, upController, deviceAPIController, navController, routerStatusModel, contentModel, wizardStatusModel, localStorageModel);
    }

    /**
     * MultipleWiFiHandler also puts the lifecycle handler before the context. Unlike WifiHandler
     * it takes no UpController. That is required: OrbiWizardController and DetectionController
     * depend on it, and UpController depends on both of them, so needing UpController here would
     * close a loop.
     */
    @Provides
    @Singleton
    public @NonNull
    MultipleWiFiHandler provideMultipleWifiHandler(@ApplicationContext Context appContext,
                                                   ApplicationLifecycleHandler applicationLifecycleHandler,
                                                   ConnectivityController connectivityController,
                                                   DeviceAPIController deviceAPIController,
                                                   RouterStatusModel routerStatusModel,
                                                   @NonNull LocalStorageModel localStorageModel,
                                                   @NonNull NavController navController) {
        return new MultipleWiFiHandler(applicationLifecycleHandler, appContext,
                connectivityController, deviceAPIController, routerStatusModel,
                localStorageModel, navController);
    }

    /**
     * LANHandler to handle all the operation around LAN settings
     * It deal with getting proper LAN related data, submission etc.
     */
    @Provides
    @Singleton
    public @NonNull
    LANHandler provideLANHandler(@ApplicationContext Context appContext,
                                 ApplicationLifecycleHandler applicationLifecycleHandler,
                                 ConnectivityController connectivityController,
                                 UpController upController,
                                 DeviceAPIController deviceAPIController,
                                 NavController navController,
                                 RouterStatusModel routerStatusModel,
                                 LocalStorageModel localStorageModel) {
        // LANHandler puts the lifecycle handler first, then the context, then the rest in declared
        // order. CableOrbiWizardController injects this instance, so building that wizard also
        // builds UpController through this handler.
        return new LANHandler(applicationLifecycleHandler, appContext, connectivityController, upController, deviceAPIController, navController, routerStatusModel, localStorageModel);
    }

    /**
     * WANHandler to handle all the operation around WAN settings
     * It deal with getting proper WAN related data, submission etc.
     */
    @Provides
    @Singleton
    public @NonNull
    WANHandler provideWANHandler(@ApplicationContext Context appContext,
                                 ApplicationLifecycleHandler applicationLifecycleHandler,
                                 ConnectivityController connectivityController,
                                 UpController upController,
                                 DeviceAPIController deviceAPIController,
                                 NavController navController,
                                 RouterStatusModel routerStatusModel,
                                 LocalStorageModel localStorageModel) {
        // WANHandler has the same dependencies and argument order as LANHandler.
        // CableOrbiWizardController takes both handlers together.
        return new WANHandler(applicationLifecycleHandler, appContext, connectivityController, upController, deviceAPIController, navController, routerStatusModel, localStorageModel);
    }

    /**
     * FirmwareUpdateHandler to handle all the operation around firmware update check and submission
     * It deal with getting proper Firmware update related data, submission etc.
     */
    @Provides
    @Singleton
    public @NonNull
    FirmwareUpdateHandler provideFirmwareUpdateHandler(@ApplicationContext Context appContext,
                                                       ApplicationLifecycleHandler applicationLifecycleHandler,
                                                       UpController upController,
                                                       DeviceAPIController deviceAPIController,
                                                       NavController navController,
                                                       ConnectivityController connectivityController,
                                                       ContentModel contentModel,
                                                       RouterStatusModel routerStatusModel,
                                                       LocalStorageModel localStorageModel) {
        // Only the first two arguments change places relative to the parameter list: the lifecycle
        // handler goes before the context. The rest, from UpController to LocalStorageModel, are
        // forwarded as declared.
        return new FirmwareUpdateHandler(applicationLifecycleHandler,appContext, upController, deviceAPIController, navController, connectivityController, contentModel, routerStatusModel, localStorageModel);
    }

    /**
     * TrafficMeterDataHandler to handle all the operation around traffic meter
     * It deal with getting proper traffic meter related data, submission etc.
     */
    @Provides
    @Singleton
    public @NonNull
    TrafficMeterDataHandler provideTrafficMeterDataHandler(@ApplicationContext Context appContext,
                                                           ApplicationLifecycleHandler applicationLifecycleHandler,
                                                           UpController upController,
                                                           DeviceAPIController deviceAPIController,
                                                           NavController navController,
                                                           ConnectivityController connectivityController,
                                                           RouterStatusModel routerStatusModel,
                                                           LocalStorageModel localStorageModel) {
        // TrafficMeterDataHandler follows the same pattern as FirmwareUpdateHandler but takes no
        // ContentModel. Its constructor takes ConnectivityController after NavController rather
        // than right after the context.
        return new TrafficMeterDataHandler(applicationLifecycleHandler,appContext, upController, deviceAPIController, navController, connectivityController, routerStatusModel, localStorageModel);
    }

    /**
     * SecurityHandler to handle all the operation around security settings
     * It deal with getting proper security related data, submission etc.
     */
    @Provides
    @Singleton
    public @NonNull
    SecurityHandler provideSecurityHandler(@ApplicationContext Context appContext,
                                           ApplicationLifecycleHandler applicationLifecycleHandler,
                                           ConnectivityController connectivityController,
                                           UpController upController,
                                           DeviceAPIController deviceAPIController,
                                           NavController navController,
                                           RouterStatusModel routerStatusModel,
                                           ContentModel contentModel,
                                           LocalStorageModel localStorageModel) {
        // SecurityHandler places the context second and ConnectivityController third, then follows
        // declared order. ContentModel is passed between RouterStatusModel and LocalStorageModel.
        return new SecurityHandler(applicationLifecycleHandler, appContext, connectivityController, upController, deviceAPIController, navController, routerStatusModel, contentModel, localStorageModel);
    }

    /**
     * BillingSdkHandler takes seventeen dependencies: the router, Orbi, extender and cable router
     * wizard controllers, UpController, BestBuyHelper and ArmorUtilsManager among them. Its first
     * request builds most of the graph. CircleHelper, EpsbEventsHelper, ArmorHelper, VPNHelper,
     * ContractManager and ArmorDataProvider all receive this one instance. ArmorUtilsManager in
     * turn needs DatabaseManager, ResourceProvider, Analytics and ArmorPortalPreferences.
     */
    @Provides
    @Singleton
    public @NonNull
    BillingSdkHandler provideBillingSdkHandler(@ApplicationContext Context appContext,
                                               ApplicationLifecycleHandler applicationLifecycleHandler,
                                               ConnectivityController connectivityController,
                                               UpController upController,
                                               DeviceAPIController deviceAPIController,
                                               NavController navController,
                                               RouterStatusModel routerStatusModel,
                                               RouterWizardController routerWizardController,
                                               ContentModel contentModel,
                                               LocalStorageModel localStorageModel,
                                               OrbiWizardController orbiWizardController,
                                               ExtenderWizardController extenderWizardController,
                                               WizardStatusModel wizardStatusModel,
                                               CableRouterWizardController cableRouterWizardController,
                                               BestBuyHelper bestBuyHelper,
                                               ArmorPortalPreferences armorPortalPreferences,
                                               ArmorUtilsManager armorUtilsManager) {
        // Apart from the lifecycle handler coming before the context, the seventeen arguments are
        // forwarded in declared order.
        return new BillingSdkHandler(applicationLifecycleHandler,appContext,
                connectivityController, upController, deviceAPIController,
                navController, routerStatusModel, routerWizardController,
                contentModel, localStorageModel, orbiWizardController,
                extenderWizardController, wizardStatusModel, cableRouterWizardController,
                bestBuyHelper, armorPortalPreferences, armorUtilsManager);
    }

    /**
     * The provider method shares its name with the type it returns; Dagger ignores the name and
     * binds BestBuyHelper by type. Its dependencies are device API, navigation and the two models,
     * so it can be injected into the SSO wizard, LantaViaHandler and BillingSdkHandler without a
     * loop.
     */
    @Provides
    @Singleton
    public @NonNull
    BestBuyHelper BestBuyHelper(@NonNull DeviceAPIController deviceAPIController,
                                @NonNull NavController navController,
                                @NonNull RouterStatusModel routerStatusModel,
                                @NonNull LocalStorageModel localStorageModel) {
        return new BestBuyHelper(deviceAPIController,navController,routerStatusModel,localStorageModel);
    }

    /**
     * EuDataHandler needs the same five values as RouterSsoHandler. The router, cable router, Orbi
     * and extender wizard controllers and DetectionController all take this single instance.
     */
    @Provides
    @Singleton
    public @NonNull
    EuDataHandler euDataHandler(@ApplicationContext Context appContext,
                                DeviceAPIController deviceAPIController,
                                NavController navController,
                                RouterStatusModel routerStatusModel,
                                LocalStorageModel localStorageModel) {
        return new EuDataHandler(appContext,deviceAPIController,navController,routerStatusModel,localStorageModel);
    }

    /**
     * The method is named like the type, and the binding is by type. ConnectivityController,
     * UpController, DetectionController and several wizard controllers depend on RouterSsoHandler,
     * so it is limited to the device API, navigation and model layers. Adding any of those
     * consumers as a dependency would produce a cycle.
     */
    @Provides
    @Singleton
    public @NonNull
    RouterSsoHandler RouterSsoHandler(@ApplicationContext Context appContext,
                                      DeviceAPIController deviceAPIController,
                                      NavController navController,
                                      RouterStatusModel routerStatusModel,
                                      LocalStorageModel localStorageModel) {
        return new RouterSsoHandler(appContext,deviceAPIController,navController,routerStatusModel,localStorageModel);
    }

    /**
     * DeviceListener needs both UpController and DetectionController, so it sits at the top of the
     * graph. Its first request builds the full wizard and detection chains.
     */
    @Provides
    @Singleton
    public @NonNull
    DeviceListener provideDeviceListener(@ApplicationContext Context appContext,
                                         UpController upController,
                                         RouterStatusModel routerStatusModel,
                                         DeviceAPIController deviceAPIController,
                                         NavController navController,
                                         DetectionController detectionController) {
        return new DeviceListener(appContext, upController, routerStatusModel, deviceAPIController, navController,detectionController);
    }

    /**
     * BaseHandler's constructor takes the context first and the lifecycle handler second, unlike
     * most handlers here. Its arguments match the declared parameter order exactly.
     */
    @Provides
    @Singleton
    public @NonNull
    BaseHandler provideBaseHandler(@ApplicationContext Context appContext,
                                   ApplicationLifecycleHandler applicationLifecycleHandler,
                                   ConnectivityController connectivityController,
                                   LocalStorageModel localStorageModel,
                                   @NonNull DeviceAPIController deviceAPIController,
                                   @NonNull NavController navController,
                                   @NonNull RouterStatusModel routerStatusModel,
                                   @NonNull UpController upController) {
        return new BaseHandler(appContext,applicationLifecycleHandler,connectivityController,localStorageModel,deviceAPIController,navController,routerStatusModel,upController);
    }

    /**
     * RebootHandler's constructor order is lifecycle handler, ConnectivityController, then
     * context, followed by the rest as declared. This differs from both the parameter list and the
     * WifiHandler-style handlers.
     */
    @Provides
    @Singleton
    public @NonNull
    RebootHandler provideRebootHandler(@ApplicationContext Context appContext,
                                       ApplicationLifecycleHandler applicationLifecycleHandler,
                                       ConnectivityController connectivityController,
                                       UpController upController,
                                       DeviceAPIController deviceAPIController,
                                       NavController navController,
                                       RouterStatusModel routerStatusModel,
                                       LocalStorageModel localStorageModel){
        // This is the positional mapping the RebootHandler constructor expects. Reordering the
        // three leading arguments would not compile unless the constructor changes too.
        return new RebootHandler(applicationLifecycleHandler,connectivityController, appContext,upController,deviceAPIController,navController,routerStatusModel, localStorageModel);
    }

    /**
     * FactoryResetHandler uses RebootHandler's leading order of lifecycle handler, connectivity,
     * context. ContentModel is inserted before LocalStorageModel.
     */
    @Provides
    @Singleton
    public @NonNull FactoryResetHandler provideFactoryResetHandler (@ApplicationContext Context appContext,
                                                                    ApplicationLifecycleHandler applicationLifecycleHandler,
                                                                    ConnectivityController connectivityController,
                                                                    UpController upController,
                                                                    DeviceAPIController deviceAPIController,
                                                                    NavController navController,
                                                                    RouterStatusModel routerStatusModel,
                                                                    ContentModel contentModel,
                                                                    LocalStorageModel localStorageModel) {
        return new FactoryResetHandler(applicationLifecycleHandler, connectivityController, appContext,upController,
                deviceAPIController,navController,routerStatusModel, contentModel, localStorageModel);
    }

    /**
     * OutdoorSatelliteHandler follows the same leading order as RebootHandler. It also takes
     * RouterWizardController and ContentModel, so the router wizard is built before it.
     */
    @Provides
    @Singleton
    public @NonNull OutdoorSatelliteHandler provideOutdoorSatelliteHandler (@ApplicationContext Context appContext,
                                                                            ApplicationLifecycleHandler applicationLifecycleHandler,
                                                                            ConnectivityController connectivityController,
                                                                            UpController upController,
                                                                            DeviceAPIController deviceAPIController,
                                                                            NavController navController,
                                                                            RouterStatusModel routerStatusModel,
                                                                            RouterWizardController routerWizardController,
                                                                            ContentModel contentModel,
                                                                            LocalStorageModel localStorageModel) {
        return new OutdoorSatelliteHandler(applicationLifecycleHandler, connectivityController, appContext, upController,
                deviceAPIController,navController,routerStatusModel, routerWizardController, contentModel, localStorageModel);
    }

    /**
     * VoiceOrbiHandler declares the same ten dependencies as OutdoorSatelliteHandler and passes
     * them in the same constructor order.
     */
    @Provides
    @Singleton
    public @NonNull VoiceOrbiHandler provideVoiceOrbiHandler (@ApplicationContext Context appContext,
                                                              ApplicationLifecycleHandler applicationLifecycleHandler,
                                                              ConnectivityController connectivityController,
                                                              UpController upController,
                                                              DeviceAPIController deviceAPIController,
                                                              NavController navController,
                                                              RouterStatusModel routerStatusModel,
                                                              RouterWizardController routerWizardController,
                                                              ContentModel contentModel,
                                                              LocalStorageModel localStorageModel) {
        return new VoiceOrbiHandler(applicationLifecycleHandler, connectivityController, appContext, upController,
                deviceAPIController,navController,routerStatusModel, routerWizardController, contentModel, localStorageModel);
    }

    /**
     * CableOrbiHandler matches the voice Orbi handler and adds OrbiWizardController as the final
     * argument. CableOrbiWizardController depends on this instance.
     */
    @Provides
    @Singleton
    public @NonNull CableOrbiHandler provideCableOrbiHandler (@ApplicationContext Context appContext,
                                                              ApplicationLifecycleHandler applicationLifecycleHandler,
                                                              ConnectivityController connectivityController,
                                                              UpController upController,
                                                              DeviceAPIController deviceAPIController,
                                                              NavController navController,
                                                              RouterStatusModel routerStatusModel,
                                                              RouterWizardController routerWizardController,
                                                              ContentModel contentModel,
                                                              LocalStorageModel localStorageModel,
                                                              OrbiWizardController orbiWizardController) {
        return new CableOrbiHandler(applicationLifecycleHandler, connectivityController, appContext, upController,
                deviceAPIController,navController,routerStatusModel, routerWizardController, contentModel, localStorageModel, orbiWizardController);
    }

    /**
     * DeepLinkStatus has no dependencies. NavController and UpController receive the same object,
     * so deep-link state written through one is visible through the other.
     */
    @Provides
    @Singleton
    public @NonNull DeepLinkStatus provideDeepLinkStatus () {
        return new DeepLinkStatus();
    }

    /**
     * AppRetrofit is built with no arguments. DeviceAPIController and ServicesCHPApiController
     * share this one instance.
     */
    @Provides
    @Singleton
    public @NonNull AppRetrofit provideAppRetrofitInstance () {
        return new AppRetrofit();
    }

    /**
     * ExtendedTimeAppRetrofit is a distinct type, so Dagger needs no qualifier to tell it from
     * AppRetrofit. Only DeviceAPIController takes it in this module.
     */
    @Provides
    @Singleton
    public @NonNull ExtendedTimeAppRetrofit provideExtendedTimeAppRetrofitInstance(){
        return new ExtendedTimeAppRetrofit();
    }

    /**
     * CableOrbiWizardController depends on OrbiWizardController, CableOrbiHandler, LANHandler and
     * WANHandler. The last three each need UpController, so UpController and its whole subgraph
     * are built first. For the same reason, UpController must never depend on this controller.
     */
    @Provides
    @Singleton
    public @NonNull CableOrbiWizardController provideCableOrbiWizardController(@ApplicationContext Context appContext,
                                                                               NavController navController,
                                                                               ApplicationLifecycleHandler applicationLifecycleHandler,
                                                                               DeviceAPIController deviceAPIController,
                                                                               SSOWizardController ssoWizardController,
                                                                               TrackingController trackingController,
                                                                               ConnectivityController connectivityController,
                                                                               WizardStatusModel wizardStatusModel,
                                                                               ContentModel contentModel,
                                                                               RouterStatusModel routerStatusModel,
                                                                               LocalStorageModel localStorageModel,
                                                                               OrbiWizardController orbiWizardController,
                                                                               CableOrbiHandler cableOrbiHandler,
                                                                               LANHandler lanHandler,
                                                                               WANHandler wanHandler){
        // ssoWizardController and deviceAPIController are swapped relative to the parameter list,
        // as in the other wizard constructors. The three Cable Orbi and LAN/WAN handlers come
        // last.
        return new CableOrbiWizardController(
                appContext,
                navController,
                applicationLifecycleHandler,
                ssoWizardController,
                deviceAPIController,
                trackingController,
                connectivityController,
                wizardStatusModel,
                contentModel,
                routerStatusModel,
                localStorageModel,
                orbiWizardController,
                cableOrbiHandler,
                lanHandler,
                wanHandler);
    }

    /**
     * The method is named like a field rather than a provider, but the binding is CIFEngine by
     * type. UpController, CircleHelper, EpsbEventsHelper and VPNHelper share this instance.
     */
    @Provides
    @Singleton
    public @NonNull CIFEngine cifEngine(@ApplicationContext Context appContext,
                                        DeviceAPIController deviceAPIController,
                                        LocalStorageModel localStorageModel,
                                        RouterStatusModel routerStatusModel){
        return new CIFEngine(appContext,
                deviceAPIController, localStorageModel, routerStatusModel);
    }

    /**
     * LockoutListener places the lifecycle handler before the context. It takes UpController, so
     * it is built above the wizard layer.
     */
    @Provides
    @Singleton
    public @NonNull LockoutListener provideLockoutListener (@ApplicationContext Context appContext,
                                                            ApplicationLifecycleHandler applicationLifecycleHandler,
                                                            ConnectivityController connectivityController,
                                                            UpController upController,
                                                            DeviceAPIController deviceAPIController,
                                                            NavController navController,
                                                            RouterStatusModel routerStatusModel,
                                                            LocalStorageModel localStorageModel) {
        return new LockoutListener(applicationLifecycleHandler,appContext, connectivityController, upController,
                deviceAPIController,navController,routerStatusModel,localStorageModel);
    }

    /**
     * ExtenderWizardController depends on RouterWizardController, so the router wizard, including
     * its LTE wizard and CHP API controller, is created first. In the constructor call,
     * ssoWizardController is again moved ahead of deviceAPIController.
     */
    @Provides
    @Singleton
    public @NonNull ExtenderWizardController provideExtenderWizardController(@ApplicationContext Context appContext,
                                                                            NavController navController,
                                                                            ApplicationLifecycleHandler applicationLifecycleHandler,
                                                                            DeviceAPIController deviceAPIController,
                                                                            SSOWizardController ssoWizardController,
                                                                            TrackingController trackingController,
                                                                            ConnectivityController connectivityController,
                                                                            WizardStatusModel wizardStatusModel,
                                                                            ContentModel contentModel,
                                                                            RouterStatusModel routerStatusModel,
                                                                            LocalStorageModel localStorageModel,
                                                                            RouterWizardController routerWizardController,
                                                                            RouterSsoHandler routerSsoHandler,
                                                                            EuDataHandler euDataHandler){
        return new ExtenderWizardController(
                appContext,
                navController,
                applicationLifecycleHandler,
                ssoWizardController,
                deviceAPIController,
                trackingController,
                connectivityController,
                wizardStatusModel,
                contentModel,
                routerStatusModel,
                localStorageModel,
                routerWizardController,
                routerSsoHandler,
                euDataHandler);
    }

    /**
     * BstHandler needs only the device API and two models. Its arguments are forwarded in declared
     * order.
     */
    @Provides
    @Singleton
    public @NonNull
    BstHandler provideBstHandler(
            DeviceAPIController deviceAPIController,
            LocalStorageModel localStorageModel,
            RouterStatusModel routerStatusModel)
    {
        return new BstHandler(deviceAPIController, localStorageModel, routerStatusModel);
    }

    /**
     * RetrofitResponseHandler has no dependencies. DeviceAPIController is its consumer in this
     * module.
     */
    @Provides
    @Singleton
    public @NonNull RetrofitResponseHandler provideRetrofitResponseHandler (){
        return new RetrofitResponseHandler();
    }

    /**
     * CircleHelper takes BillingSdkHandler and CIFEngine besides the base layers, so its first
     * request builds the billing handler's large subgraph. CircleWizardController receives this
     * instance.
     */
    @Provides
    @Singleton
    public @NonNull
    CircleHelper provideCircleHelper(@ApplicationContext Context appContext, DeviceAPIController deviceAPIController,
                                     LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel,
                                     BillingSdkHandler billingSdkHandler, CIFEngine cifEngine, NavController navController) {
        return new CircleHelper(appContext, deviceAPIController, localStorageModel,
                routerStatusModel, billingSdkHandler, cifEngine, navController);
    }

    /**
     * ServicesCHPApiController uses only AppRetrofit, not the extended-time client, along with the
     * two models. The router and Orbi wizard controllers receive it.
     */
    @Provides
    @Singleton
    public @NonNull
    ServicesCHPApiController provideServicesCHPApiHandler(@NonNull AppRetrofit appRetrofit,
                                            @NonNull LocalStorageModel localStorageModel,
                                            @NonNull RouterStatusModel routerStatusModel) {
        return new ServicesCHPApiController(appRetrofit, localStorageModel, routerStatusModel);
    }

    /**
     * BdAPIController is constructed with no dependencies and reused as one instance.
     */
    @Provides
    @Singleton
    public @NonNull BdAPIController provideNativeBdAPIController () {
        return new BdAPIController();
    }

    /**
     * EpsbEventsHelper declares the same seven dependencies as CircleHelper and passes them in the
     * same order.
     */
    @Provides
    @Singleton
    public @NonNull
    EpsbEventsHelper provideEpsbEventsHelper(@ApplicationContext Context appContext, DeviceAPIController deviceAPIController,
                                           LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel,
                                           BillingSdkHandler billingSdkHandler, CIFEngine cifEngine, NavController navController) {
        return new EpsbEventsHelper(appContext, deviceAPIController, localStorageModel,
                routerStatusModel, billingSdkHandler, cifEngine, navController);
    }

    /**
     * CircleWizardController takes DeviceAPIController second and NavController third, an order
     * unlike the other wizard constructors. Here it matches the declared parameters. CircleHelper
     * comes last, so the billing subgraph is built before this controller.
     */
    @Provides
    @Singleton
    public @NonNull
    CircleWizardController provideCircleWizardController(@ApplicationContext Context appContext, DeviceAPIController deviceAPIController,
                                                        NavController navController, ApplicationLifecycleHandler applicationLifecycleHandler,
                                                        TrackingController trackingController, LocalStorageModel localStorageModel,
                                                        WizardStatusModel wizardStatusModel, RouterStatusModel routerStatusModel,
                                                        CircleHelper circleHelper) {
        return new CircleWizardController(appContext, deviceAPIController, navController,
                applicationLifecycleHandler, trackingController, localStorageModel,
                wizardStatusModel, routerStatusModel, circleHelper);
    }

    /**
     * ArmorHelper is built without a Context. It needs only the device API, the two models,
     * BillingSdkHandler and NavController.
     */
    @Provides
    @Singleton
    public @NonNull
    ArmorHelper provideArmorHelper(DeviceAPIController deviceAPIController, LocalStorageModel localStorageModel,
                                   RouterStatusModel routerStatusModel, BillingSdkHandler billingSdkHandler,
                                   NavController navController) {
        return new ArmorHelper(deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, navController);
    }

    /**
     * LteHandler's constructor order is lifecycle handler, context, ConnectivityController,
     * DeviceAPIController, LocalStorageModel, RouterStatusModel, NavController, UpController. Only
     * the first two positions swap relative to the declared parameters.
     */
    @Provides
    @Singleton
    public @NonNull LteHandler provideLteHandler(@ApplicationContext Context appContext,
                                                 ApplicationLifecycleHandler applicationLifecycleHandler,
                                                 ConnectivityController connectivityController,
                                                 DeviceAPIController deviceAPIController,
                                                 LocalStorageModel localStorageModel,
                                                 @NonNull RouterStatusModel routerStatusModel,
                                                 @NonNull NavController navController,
                                                 @NonNull UpController upController) {
        return new LteHandler(applicationLifecycleHandler, appContext, connectivityController, deviceAPIController,
                localStorageModel, routerStatusModel, navController, upController);
    }

    /**
     * VPNHelper declares the same seven dependencies as CircleHelper and EpsbEventsHelper and
     * forwards them in the same order.
     */
    @Provides
    @Singleton
    public @NonNull
    VPNHelper provideVPNHelper(@ApplicationContext Context appContext, DeviceAPIController deviceAPIController,
                               LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel,
                               BillingSdkHandler billingSdkHandler, CIFEngine cifEngine, NavController navController) {
        return new VPNHelper(appContext, deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, cifEngine, navController);
    }

    /**
     * ParentConnectionController depends only on the context, the device API and
     * RouterStatusModel. That lets ConnectivityController, OrbiWizardController and
     * DeferWiFiResetController share it without a cycle.
     */
    @Provides
    @Singleton
    public @NonNull
    ParentConnectionController provideParentConnectionController(@ApplicationContext Context appContext,DeviceAPIController deviceAPIController,
                                                                 RouterStatusModel routerStatusModel) {
        return new ParentConnectionController(appContext, deviceAPIController, routerStatusModel);
    }

    /**
     * The parameters are declared as device API then router status. The RouterConnectedListener
     * constructor takes them reversed, with routerStatusModel first.
     */
    @Provides
    @Singleton
    public @NonNull
    RouterConnectedListener provideRouterConnectedListener(DeviceAPIController deviceAPIController,RouterStatusModel routerStatusModel){
        return new RouterConnectedListener(routerStatusModel,deviceAPIController);
    }

    /**
     * TermsConditionsHelper needs only the application Context.
     */
    @Provides
    @Singleton
    public @NonNull
    TermsConditionsHelper provideTermsConditionsHelper(@ApplicationContext Context appContext){
        return new TermsConditionsHelper(appContext);
    }

    /**
     * DeferWiFiResetController needs the LTE and Orbi wizard controllers,
     * ParentConnectionController and RouterSsoHandler, so all of those exist before it. The
     * constructor again takes ssoWizardController before deviceAPIController, and it ends with
     * orbiWizardController and routerSsoHandler.
     */
    @Provides
    @Singleton
    public @NonNull
    DeferWiFiResetController provideDeferWiFiResetController(@ApplicationContext Context appContext,
                                                             NavController navController,
                                                             ApplicationLifecycleHandler applicationLifecycleHandler,
                                                             DeviceAPIController deviceAPIController,
                                                             SSOWizardController ssoWizardController,
                                                             TrackingController trackingController,
                                                             ConnectivityController connectivityController,
                                                             WizardStatusModel wizardStatusModel,
                                                             ContentModel contentModel,
                                                             RouterStatusModel routerStatusModel,
                                                             LocalStorageModel localStorageModel,
                                                             LteWizardController lteWizardController,
                                                             ParentConnectionController parentConnectionController,
                                                             OrbiWizardController orbiWizardController,
                                                             RouterSsoHandler routerSsoHandler){
        return new DeferWiFiResetController(
                appContext,
                navController,
                applicationLifecycleHandler,
                ssoWizardController,
                deviceAPIController,
                trackingController,
                connectivityController,
                wizardStatusModel,
                contentModel,
                routerStatusModel,
                localStorageModel,
                lteWizardController,
                parentConnectionController,
                orbiWizardController,routerSsoHandler
        );
    }

    @Provides
    @Singleton
    public @NonNull
    DetectionController provideDetectionController(@ApplicationContext Context appContext,DeviceAPIController deviceAPIController,
                                                         NavController navController,
                                                         LocalStorageModel localStorageModel,
                                                         RouterStatusModel routerStatusModel,
                                                         RouterSsoHandler routerSsoHandler,
                                                         EuDataHandler euDataHandler,
                                                         RouterRepository routerRepository,MultipleWiFiHandler multipleWiFiHandler){
        return new DetectionController(
                appContext,
                deviceAPIController,
                navController,
                localStorageModel,
                routerStatusModel,
                routerSsoHandler,
                euDataHandler,
                routerRepository,multipleWiFiHandler);
    }

    /**
     * LteFirmwareUpdateHandler matches FirmwareUpdateHandler's argument pattern of lifecycle
     * handler first, then context, and adds TrackingController after NavController.
     */
    @Provides
    @Singleton
    public @NonNull
    LteFirmwareUpdateHandler lteFirmwareUpdateHandler(@ApplicationContext Context appContext,
                                                      ApplicationLifecycleHandler applicationLifecycleHandler,
                                                      UpController upController,
                                                      DeviceAPIController deviceAPIController,
                                                      NavController navController,
                                                      TrackingController trackingController,
                                                      ConnectivityController connectivityController,
                                                      ContentModel contentModel,
                                                      RouterStatusModel routerStatusModel,
                                                      LocalStorageModel localStorageModel) {
        return new LteFirmwareUpdateHandler(applicationLifecycleHandler,appContext, upController, deviceAPIController,
                navController, trackingController, connectivityController, contentModel, routerStatusModel, localStorageModel);
    }

    /**
     * DatabaseManager needs only the application Context. ArmorUtilsManagerImpl receives this
     * single instance.
     */
    @Provides
    @Singleton
    public @NonNull
    DatabaseManager provideDatabaseManager(@ApplicationContext Context appContext){
        return new DatabaseManager(appContext);
    }

    /**
     * DataOfSecurityScore is built with no arguments and shared as one instance.
     */
    @Provides
    @Singleton
    public @NonNull
    DataOfSecurityScore provideDataOfSecurityScore(){
        return new DataOfSecurityScore();
    }

    @Provides
    @Singleton
    public @NonNull
    UpdateScoreFactory provideUpdateScoreFactory(@ApplicationContext Context appContext){
        return UpdateScoreFactory.getInstance(appContext);
    }

    /**
     * NativeArmorSdkCalculation has no dependencies and is reused as one instance.
     */
    @Provides
    @Singleton
    public @NonNull
    NativeArmorSdkCalculation provideNativeArmorSdkCalculation(){
        return new NativeArmorSdkCalculation();
    }

    /**
     * Consumers that ask for ArmorUtilsManager receive an ArmorUtilsManagerImpl. ResourceProvider,
     * Analytics and ArmorPortalPreferences have no providers in this module and must be bound
     * elsewhere in the component. BillingSdkHandler depends on this binding.
     */
    @Provides
    @Singleton
    public @NonNull
    ArmorUtilsManager provideArmorUtilsManager(RouterStatusModel routerStatusModel,
                                               DatabaseManager databaseManager,
                                               ResourceProvider resourceProvider, Analytics analytics,
                                               ArmorPortalPreferences armorPortalPreferences){
        return new ArmorUtilsManagerImpl(routerStatusModel,databaseManager,resourceProvider,analytics,armorPortalPreferences);
    }

    /**
     * The ArmorHandlerInterface binding is filled from ArmorHandlerImpl's static getInstance
     * accessor. Dagger invokes it once and caches the result. ContractManagerImpl receives it.
     */
    @Provides
    @Singleton
    public @NonNull
    ArmorHandlerInterface provideArmorHandler(){
        return ArmorHandlerImpl.getInstance();
    }

    @Provides
    @Singleton
    public @NonNull
    CamWrapper provideCamWrapper(){
        return CamWrapper.get();
    }

    /**
     * PurchaseCallbackUseCase has no dependencies. NavController injects it under the parameter
     * name armorBillingCallbackUseCase.
     */
    @Provides
    @Singleton
    public @NonNull
    PurchaseCallbackUseCase providePurchaseCallbackUseCase() {
        return new PurchaseCallbackUseCase();
    }

    /**
     * CloseBillingCallbackUseCase is built with no arguments. NavController receives this single
     * instance.
     */
    @Provides
    @Singleton
    public @NonNull
    CloseBillingCallbackUseCase provideCloseBillingCallbackUseCase() {
        return new CloseBillingCallbackUseCase();
    }

    /**
     * BillingInitializationCallbackUseCase has no dependencies and is passed to NavController.
     */
    @Provides
    @Singleton
    public @NonNull
    BillingInitializationCallbackUseCase provideBillingInitializationCallbackUseCase() {
        return new BillingInitializationCallbackUseCase();
    }

    /**
     * ProductNotRegisteredCallbackUseCase is built with no arguments. It is the last of the four
     * billing callback use cases NavController takes.
     */
    @Provides
    @Singleton
    public @NonNull
    ProductNotRegisteredCallbackUseCase provideProductNotRegisteredCallbackUseCase() {
        return new ProductNotRegisteredCallbackUseCase();
    }

    /**
     * The method is named for a utils manager, but it binds ContractManager to a
     * ContractManagerImpl. That implementation holds the shared ArmorHandlerInterface and
     * BillingSdkHandler, so requesting it builds the billing subgraph.
     */
    @Provides
    @Singleton
    public @NonNull
    ContractManager provideContractUtilsManager(RouterStatusModel routerStatusModel,
                                                ArmorHandlerInterface armorHandler,
                                                BillingSdkHandler billingSdkHandler,
                                                Analytics analytics,
                                                ResourceProvider resourceProvider){
        return new ContractManagerImpl(routerStatusModel,armorHandler,billingSdkHandler,analytics,resourceProvider);
    }

    /**
     * OptimizelyViewModelHelper is supplied from its static getInstance accessor, which Dagger
     * calls once per component.
     */
    @Provides
    @Singleton
    public @NonNull
    OptimizelyViewModelHelper provideOptimizelyViewModelHelper(){
        return OptimizelyViewModelHelper.getInstance();
    }

    /**
     * ArticleRepository and ErrorCodeMessageMapper must be bound outside this module. The use case
     * receives them with the shared ResourceProvider.
     */
    @Provides
    @Singleton
    public @NonNull
    ArticleUseCase provideArticleUseCase(ArticleRepository repository,
                                         ResourceProvider resourceProvider,
                                         ErrorCodeMessageMapper errorCodeMessageMapper){
        return new ArticleUseCase(repository,resourceProvider,errorCodeMessageMapper);
    }

    /**
     * The constructor takes CaseStatusUseCase first, even though it is declared fourth, then the
     * repository, ResourceProvider, RouterStatusModel and ErrorCodeMessageMapper.
     * CaseStatusUseCase has no provider in this module.
     */
    @Provides
    @Singleton
    public @NonNull
    ProductSupportDetailUseCase provideProductSupportDetailUseCase(ProductSupportRepository productSupportRepository,
                                                                   ResourceProvider resourceProvider,
                                                                   RouterStatusModel routerStatusModel,
                                                                   CaseStatusUseCase caseStatusUseCase,
                                                                   ErrorCodeMessageMapper errorCodeMessageMapper){
        return new ProductSupportDetailUseCase(caseStatusUseCase,productSupportRepository,
                resourceProvider,routerStatusModel,errorCodeMessageMapper);
    }

    /**
     * CheckSSOMismatchUseCase combines its repository with ResourceProvider and the shared
     * RouterStatusModel. The repository is bound outside this module.
     */
    @Provides
    @Singleton
    public @NonNull
    CheckSSOMismatchUseCase provideCheckSSOMismatchUseCase(CheckSSOMismatchRepository checkSSOMismatchRepository,
                                                      ResourceProvider resourceProvider,
                                                      RouterStatusModel routerStatusModel){
        return new CheckSSOMismatchUseCase(checkSSOMismatchRepository,resourceProvider,routerStatusModel);
    }

    /**
     * SubscriptionUpgradeApiUseCase is built from SubscriptionUpgradeRepository and
     * ResourceProvider. The two notification preference use cases below take the same two
     * dependencies.
     */
    @Provides
    @Singleton
    public @NonNull
    SubscriptionUpgradeApiUseCase provideSubscriptionUpgradeApiUseCase(SubscriptionUpgradeRepository repository, ResourceProvider resourceProvider){
        return new SubscriptionUpgradeApiUseCase(repository,resourceProvider);
    }

    /**
     * NotificationPreferenceApiUseCase has the same dependencies as SubscriptionUpgradeApiUseCase
     * and differs only in the class constructed.
     */
    @Provides
    @Singleton
    public @NonNull
    NotificationPreferenceApiUseCase provideNotificationPreferenceApiUseCase(SubscriptionUpgradeRepository repository, ResourceProvider resourceProvider){
        return new NotificationPreferenceApiUseCase(repository,resourceProvider);
    }

    /**
     * GetNotificationPreferencesApiUseCase is the third use case built on
     * SubscriptionUpgradeRepository and ResourceProvider.
     */
    @Provides
    @Singleton
    public @NonNull
    GetNotificationPreferencesApiUseCase provideGetNotificationPreferencesApiUseCase(SubscriptionUpgradeRepository repository, ResourceProvider resourceProvider){
        return new GetNotificationPreferencesApiUseCase(repository,resourceProvider);
    }


    /**
     * ArmorDataProvider is bound to ArmorDataProviderImpl, built from the shared BillingSdkHandler
     * and RouterStatusModel.
     */
    @Provides
    @Singleton
    public @NonNull
    ArmorDataProvider provideArmorDataProvider(BillingSdkHandler billingSdkHandler, RouterStatusModel routerStatusModel){
        return new ArmorDataProviderImpl(billingSdkHandler,routerStatusModel);
    }

    /**
     * AutoRenewalOptionsUseCase needs its repository and ResourceProvider, both bound outside this
     * module.
     */
    @Provides
    @Singleton
    public @NonNull
    AutoRenewalOptionsUseCase provideAutoRenewalOptionsUseCase(AutoRenewalOptionsRepository repository,
                                                               ResourceProvider resourceProvider){
        return new AutoRenewalOptionsUseCase(repository,resourceProvider);
    }

    /**
     * SubscriptionStateUseCase receives the shared RouterStatusModel and ErrorCodeMessageMapper
     * along with its repository and ResourceProvider.
     */
    @Provides
    @Singleton
    public @NonNull
    SubscriptionStateUseCase provideSubscriptionStateUseCase(SubscriptionStateRepository repository,
                                                             ResourceProvider resourceProvider,
                                                             RouterStatusModel routerStatusModel,
                                                             ErrorCodeMessageMapper errorCodeMessageMapper){
        return new SubscriptionStateUseCase(repository,resourceProvider,routerStatusModel,errorCodeMessageMapper);
    }

    /**
     * JWTValidateInterceptor is created once from the same LocalStorageModel and RouterStatusModel
     * instances the rest of the graph uses. Every injection point gets this one interceptor
     * object.
     */
    @Provides
    @Singleton
    public @NonNull
    JWTValidateInterceptor provideJwtValidateInterceptor(LocalStorageModel localStorageModel,
                                                         RouterStatusModel routerStatusModel){
        return new JWTValidateInterceptor(localStorageModel,routerStatusModel);
    }

}
