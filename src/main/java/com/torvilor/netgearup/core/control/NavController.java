/*
 * Opens, closes and feeds the app's screens: a member either starts an activity by explicit
 * Intent, mostly from the injected context with FLAG_ACTIVITY_NEW_TASK, dispatches a named action
 * through ScreenRouterService, or calls a method on a screen it already holds. Screens hand
 * themselves in through the register members and leave through the unRegister members, and most
 * forwarding members test their field for null, so a result that arrives while its screen is
 * closed is dropped. Wizard members write step, content and state into the shared
 * WizardStatusModel, then push them to the open wizard screen or start it. The activity last
 * resumed hosts the dialogs that take no activity argument.
 */
package com.torvilor.netgearup.core.control;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.lantavia.csdklib.TasksRequests;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.iclasses.onBillingInitiationHandler;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.iot.IoTWiFiBandsSelectionActivity;
import com.torvilor.netgearup.core.iot.IoTWiFiSettingsActivity;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.HintScreenContent;
import com.torvilor.netgearup.core.model.vo.OutdoorSatelliteSchedule;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.SupportArticle;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.nsd.NsdHelper;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.AdminLoginActivity;
import com.torvilor.netgearup.core.view.AdvancedConfigActivity;
import com.torvilor.netgearup.core.view.AlertActivity;
import com.torvilor.netgearup.core.view.ArmorSubscriptionWebViewActivity;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.BdActivationActivity;
import com.torvilor.netgearup.core.view.BdActivationProgressActivity;
import com.torvilor.netgearup.core.view.BdLoaderActivity;
import com.torvilor.netgearup.core.view.BdSettingActivity;
import com.torvilor.netgearup.core.view.ChangeAdminPasswordActivity;
import com.torvilor.netgearup.core.view.ConnectRouterActivity;
import com.torvilor.netgearup.core.view.ConnectWifiInstructionActivity;
import com.torvilor.netgearup.core.view.ConnectedDeviceDetailActivity;
import com.torvilor.netgearup.core.view.ConnectedDeviceScanReportActivity;
import com.torvilor.netgearup.core.view.ConnectedDeviceSecurityActivity;
import com.torvilor.netgearup.core.view.ConnectedDevicesActivity;
import com.torvilor.netgearup.core.view.ConnectedDevicesFilterActivity;
import com.torvilor.netgearup.core.view.CountryRegionSelectionActivity;
import com.torvilor.netgearup.core.view.CustomizeCDActivity;
import com.torvilor.netgearup.core.view.FirmwareConfirmationActivity;
import com.torvilor.netgearup.core.view.GuestWifiSettingActivity;
import com.torvilor.netgearup.core.view.HandlePushActivity;
import com.torvilor.netgearup.core.view.LocationPermissionActivity;
import com.torvilor.netgearup.core.view.NotificationActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.ProductSelectionActivity;
import com.torvilor.netgearup.core.view.RebootModemActivity;
import com.torvilor.netgearup.core.view.RouterSettingActivity;
import com.torvilor.netgearup.core.view.SecurityQaAnsVerifyActivity;
import com.torvilor.netgearup.core.view.SecurityQuestionsActivity;
import com.torvilor.netgearup.core.view.SettingsSelectionActivity;
import com.torvilor.netgearup.core.view.SpeedTestActivity;
import com.torvilor.netgearup.core.view.SsoInstructionActivity;
import com.torvilor.netgearup.core.view.TokenExpiredDialogActivity;
import com.torvilor.netgearup.core.view.TrafficMeterSettingsActivity;
import com.torvilor.netgearup.core.view.WiFiEncryptionSelectionActivity;
import com.torvilor.netgearup.core.view.WifiSettingActivity;
import com.torvilor.netgearup.core.view.WizardActivity;
import com.torvilor.netgearup.core.view.armormodule.MostBlockedThreatDetailActivity;
import com.torvilor.netgearup.core.view.armormodule.ThreatGroupListActivity;
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoCreditCardActivity;
import com.torvilor.netgearup.core.view.armormodule.recommandation.RecommendationViewAll;
import com.torvilor.netgearup.core.view.armormodule.tilesdetail.ShieldThreatDetailActivity;
import com.torvilor.netgearup.core.view.armormodule.tilesdetail.ShieldedThreatActivity;
import com.torvilor.netgearup.core.view.armormodule.tilesdetail.ThreatsBlockUnblockInterface;
import com.torvilor.netgearup.core.view.armormodule.tilesdetail.UnprotectedDetailActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleActivationActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleActivationPendingActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleAddTmeLimitToAppsActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleBasicLearnMoreUpsellActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleBedTimeSettingActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCDActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCDDetailActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCongratsActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCreateProfileIntroActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleDeviceActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleDeviceLimitWarningActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleFilterActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleFilterV2Activity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleKidsDisconnectActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleKidsEducationActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleMyTimePromoActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleOffTimeActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleOffTimeListActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileEducationActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleTimeLimitActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleTimeLimitListActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleUnmanagedDevicesActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleWizardActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.ParentalControlSettingsActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.SPCRMLTrialPopUpActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.SPCTrialConfirmationActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.ScanCircleKidDeviceActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsagePlatFormsFragment;
import com.torvilor.netgearup.core.view.components.ProgressActivity;
import com.torvilor.netgearup.core.view.educationalslider.activity.AbstractSliderActivity;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.core.view.eudata.EuDataOptActivity;
import com.torvilor.netgearup.core.view.products.activity.RemoteDeviceListActivity;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.extender.view.ChooseCountryActivity;
import com.torvilor.netgearup.extender.view.EnterPasswordVerifyExt;
import com.torvilor.netgearup.extender.view.ExtenderWizardActivity;
import com.torvilor.netgearup.extender.view.NetworkListActivity;
import com.torvilor.netgearup.lte.view.AddApnActivity;
import com.torvilor.netgearup.lte.view.ApnSetupActivity;
import com.torvilor.netgearup.lte.view.InternetSelectionActivity;
import com.torvilor.netgearup.lte.view.LteBandSettingActivity;
import com.torvilor.netgearup.lte.view.LteFailToConnectActivity;
import com.torvilor.netgearup.lte.view.LteWizardActivity;
import com.torvilor.netgearup.lte.view.NetworkSelectionActivity;
import com.torvilor.netgearup.lte.view.PinSecurityActivity;
import com.torvilor.netgearup.lte.view.PinToggleActivity;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.view.AlexaLanguageActivity;
import com.torvilor.netgearup.orbi.view.AmazonAccountActivity;
import com.torvilor.netgearup.orbi.view.AmazonAlexaConnectActivity;
import com.torvilor.netgearup.orbi.view.AmazonRequestSoundActivity;
import com.torvilor.netgearup.orbi.view.CableOrbiWizardActivity;
import com.torvilor.netgearup.orbi.view.ColorRingActivity;
import com.torvilor.netgearup.orbi.view.DetectingSatellitesActivity;
import com.torvilor.netgearup.orbi.view.NetworkMapActivity;
import com.torvilor.netgearup.orbi.view.OrbiSystemViewActivity;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.orbi.view.PressSatelliteSyncButtonActivity;
import com.torvilor.netgearup.orbi.view.SatelliteInfoActivity;
import com.torvilor.netgearup.orbi.view.ScheduleListActivity;
import com.torvilor.netgearup.orbi.view.SelectOrbiProductTypeActivity;
import com.torvilor.netgearup.orbi.view.SelectOrbiTypeActivity;
import com.torvilor.netgearup.orbi.view.TopologyActivity;
import com.torvilor.netgearup.orbi.view.VoiceCustomEqActivity;
import com.torvilor.netgearup.orbi.view.VoiceSpotifyActivity;
import com.torvilor.netgearup.qrcode.ManualSetupActivity;
import com.torvilor.netgearup.qrcode.ScanOrbiBarCodeActivity;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.router.view.CableRouterWizardActivity;
import com.torvilor.netgearup.router.view.ComcastXfinityActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.armor.ArmorUtilsKt;
import com.torvilor.nhora.armor.domain.BillingInitializationCallbackUseCase;
import com.torvilor.nhora.armor.domain.CloseBillingCallbackUseCase;
import com.torvilor.nhora.armor.domain.ProductNotRegisteredCallbackUseCase;
import com.torvilor.nhora.armor.domain.PurchaseCallbackUseCase;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenActivity;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.mhs.CameraPermissionQRCodeActivity;
import com.torvilor.nhora.mhs.MobileHotspotConnectionActivity;
import com.torvilor.nhora.mhs.MobileHotspotScanQRCodeActivity;
import com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingActivity;
import com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiActivity;
import com.torvilor.nhora.onboarding.cob.welcome.NewSystemSetupActivity;
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkActivity;
import com.torvilor.nhora.onboarding.qr.QRCodeScannerActivity;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkActivity;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatActivity;
import com.torvilor.nhora.onboarding.wifi.satelliteList.SatelliteListActivity;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences;
import com.torvilor.nhora.subscriptionUpgrade.ui.activity.SubscriptionUpgradeActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import javax.inject.Inject;


/**
 * The app's legacy navigation hub: opens, tracks and closes the screens, dialogs and wizard steps
 * for the controllers and handlers, and hands device and billing results to the screen that shows them.
 */
public class NavController {
    /**
     * Injected context used to build Intents and to start screens outside an activity. Because it
     * need not be an activity, the starts made from it add FLAG_ACTIVITY_NEW_TASK, and its
     * application context is where the constructor registers the lifecycle callbacks.
     */
    private final Context appContext;
    /**
     * Sends the router requests these members trigger (the AVS code challenge, the blank state,
     * sendDisableOpendns). It resumes and stops the router polling in connected and
     * connectionLost, and it takes the dashboard and topology callback handlers in the two
     * register members.
     */
    private final DeviceAPIController deviceAPIController;
    /**
     * Used here only to mark the start of the product registration service call in
     * prepareProductRegistration.
     */
    private final TrackingController trackingController;
    /**
     * Shared store of the current step, its content and one state per wizard type. The show
     * members write it before they touch a screen, so a wizard screen they start finds the latest
     * values, and the update members push its values back into open screens.
     */
    private final WizardStatusModel wizardStatusModel;
    /**
     * Router facts read here: the current satellites and their count, the serial number, the
     * feature list, the device mode, the selected product type and the band status. The injected
     * instance is used unless a member takes its own routerStatusModel argument, in which case
     * that argument is read.
     */
    private final RouterStatusModel routerStatusModel;
    /**
     * Prebuilt step contents that showRebooting, showSearchingNetwork and the SIM PIN/PUK members
     * choose among; this class picks one and hands it on, it does not build any.
     */
    private final ContentModel contentModel;
    /**
     * Written here only by onProductRegistered, which marks the router as registered before the
     * spinner is hidden.
     */
    private final LocalStorageModel localStorageModel;
    /**
     * The one injected field that is not final: setDeepLinkStatus can replace the injected
     * instance later.
     */
    private DeepLinkStatus deepLinkStatus;
    private final ArmorPortalPreferences armorPortalPreferences;
    /**
     * Carries the billing screen's finish result (code, message and source) to its listeners;
     * finishBillingCallBack feeds it.
     */
    private final PurchaseCallbackUseCase armorBillingCallbackUseCase;
    /**
     * Told when the billing SDK fails to start, from the error branch of the handler that openMenu
     * passes, with the SDK's code and message.
     */
    private final BillingInitializationCallbackUseCase billingInitializationCallbackUseCase;
    private final CloseBillingCallbackUseCase closeBillingCallbackUseCase;
    /**
     * Fired by both callbackToActivity and productNotRegisteredCallBack; each sends the same event
     * with no data.
     */
    private final ProductNotRegisteredCallbackUseCase productNotRegisteredCallbackUseCase;
    private final ApplicationLifecycleHandler applicationLifecycleHandler;
    /**
     * The activity last resumed. The lifecycle callback and setCurrentActivity set it; the
     * destruction of that same activity and clearCurrentActivity null it. Members that build
     * dialogs on it return early or fall back to a toast while it is null.
     */
    private Activity currentActivity;
    public static int internetTryAgainCount;
    public static boolean isKbArticleShowing;
    /**
     * Static, so isRouterPowerUpDialogShowing can be asked without an instance. doKeepDialog sets
     * it and nothing here clears it, so a dismissed dialog stays referenced and simply reports
     * that it is not showing.
     */
    private static Dialog routerPowerUpDialog;
    public final String genericLoaderPath = "file:///android_asset/rebootanim/load_spineer.html";
    public final String connectYourOrbiHtmlPath = "file:///android_asset/rebootanim/connect_your_orbi.html";
    /**
     * Overwritten by each successful authorization in authorizeListenerSuccess; an earlier code is
     * lost once a new one arrives.
     */
    public String authorizationCode;
    public String clientId;
    public boolean connectionInProgress;
    /**
     * Public screen references. Some are set by register members, and as public fields they can
     * also be written from outside this class. Each is null while its screen is not held, which
     * the close and forward members test before calling.
     */
    public BdLoaderActivity currentBdLoaderActivity;
    public Activity currentChooseCountryActivity;
    public CircleWizardActivity currentCircleWizardActivity;
    public EducationalSliderActivity currentEducationalSliderActivity;
    public ExtenderWizardActivity currentExtenderWizardActivity;
    public Activity currentLteFailToConnectActivity;
    public Activity currentNetworkListActivity;
    public OrbiWizardActivity currentOrbiWizardActivity;
    public OverviewActivity currentOverviewActivity;
    public SecurityQuestionsActivity currentSecurityQuestionsActivity;
    /**
     * Besides closing the login, this field decides handleAuthicationResults: null means no login
     * screen is held, so a failed login opens a new one instead of reporting the failure to an
     * open one.
     */
    private AdminLoginActivity currentAdminLoginActivity;
    private Activity armorSecurityActivity;
    /**
     * The single spinner. showProgressDialog dismisses and replaces it, so the cancel members
     * reach only the newest one; it is not nulled after dismissing, so the checks rely on
     * isShowing.
     */
    private ProgressDialog progressDialog;
    /**
     * Only the dialog from showAlertDialog(Context, String) lands here, and only the newest one,
     * for closeAlertDialogIfOpen; the other dialog members keep no reference to what they show.
     */
    private Dialog alertDialog;
    /**
     * Set by showInternetNotDetectedDialog so that cancelInternetNotDetectedDialog can close it
     * from another place.
     */
    private Dialog internetNotDetectedDialog;
    /**
     * The network list's pull-to-refresh view, handed in through setSwipeRefreshLayout so
     * cancelSwipeRefereshOnNetworkList can stop its spinner when a scan ends.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private int progressTime;
    private boolean enterAccountMgmt;
    private boolean localSwitching;
    private boolean touchRegisterInProgress;
    private EuDataOptActivity.EuOptInOutDoneCallback euOptListener;
    private SsoInstructionActivity.SsoMismatchDoneCallback ssoMismatchListener;
    /**
     * The slider registered last. registerAbstractSliderActivity also copies it to
     * currentEducationalSliderActivity when it is an EducationalSliderActivity, and
     * unRegisterAbstractSliderActivity clears both together.
     */
    private AbstractSliderActivity abstractSliderActivity;
    /**
     * Screens held through their register members. Most unRegister members clear the field without
     * checking which screen asks; the admin login, schedule list, custom EQ and the two Amazon
     * account screens compare by identity first, so an old screen unregistering late cannot drop a
     * newer one.
     */
    private RouterWizardActivity routerWizardActivity;
    private CableRouterWizardActivity cableRouterWizardActivity;
    private CableOrbiWizardActivity cableOrbiWizardActivity;
    private WizardActivity wizardActivity;
    private SatelliteInfoActivity satelliteInfoActivity;
    private DetectingSatellitesActivity detectingSatellitesActivity;
    private CircleProfileActivity circleProfileActivity;
    private CircleCongratsActivity circleCongratsActivity;
    private CircleCreateProfileIntroActivity circleCreateProfileIntroActivity;
    private BdActivationProgressActivity bdActivationProgressActivity;
    private ConnectedDeviceScanReportActivity connectedDeviceScanReportActivity;
    private CustomizeCDActivity customizeCDActivity;
    private IoTWiFiSettingsActivity ioTWiFiSettingsActivity;
    private EnterPasswordVerifyExt enterPasswordVerifyExt;
    public String lwaUserId;
    public String redirectUri;
    public Satellite outdoorSatellite;
    /**
     * Ends in a slash: a folder under the assets rather than a single page.
     */
    public final String orbiDashboarConnectedHtmlPath = "file:///android_asset/orbianim/";
    public final String rebootOrbiAnimationHtmlPath = "file:///android_asset/orbianim/reboot_orbi.html";
    private boolean wizardActivityLaunched;
    private boolean circlePopUpDisplayed;
    /**
     * Set by saveAppOpenCountSoftBundle to its onBoarding argument and put back to false by
     * resetIsFromOnBoardingSoftBundleFlag.
     */
    private boolean isFromOnBoardingSoftBundle;
    private ArrayList<Profile> currentProfileArrayList;
    private AddApnActivity addApnActivity;
    private AlexaLanguageActivity alexaLanguageActivity;
    private AmazonAccountActivity amazonAccountActivity;
    private AmazonAlexaConnectActivity amazonAlexaConnectActivity;
    private AmazonRequestSoundActivity amazonRequestSoundActivity;
    private ScheduleListActivity scheduleListActivity;
    private VoiceCustomEqActivity voiceCustomEqActivity;
    private ApnSetupActivity apnSetupActivity;
    private ConnectedDeviceDetailActivity connectedDeviceDetailActivity;
    private ConnectedDevicesActivity connectedDevicesActivity;
    private CreateWiFiNetworkActivity createWiFiNetworkActivity;
    private EuDataOptActivity euDataOptActivity;
    private NetworkMapActivity networkMapActivity;
    private RemoteDeviceListActivity remoteDeviceListActivity;
    private TopologyActivity topologyActivity;
    private UnprotectedDetailActivity unprotectedDetailActivity;
    private boolean remoteSwitching;
    private boolean ttdCompleted;
    public boolean stopDashboardPollingForVoice;
    private CountDownTimer voiceCheckStatusTimer;

    /**
     * Built by the injector. Besides keeping its collaborators, the constructor registers activity
     * lifecycle callbacks on the Application, which keeps them for the life of the process since
     * nothing here unregisters them; a second instance would register a second set.
     */
    @Inject
    public NavController(@NonNull Context appContext,
                         @NonNull DeviceAPIController deviceAPIController,
                         @NonNull TrackingController trackingController,
                         @NonNull WizardStatusModel wizardStatusModel,
                         @NonNull RouterStatusModel routerStatusModel,
                         @NonNull ContentModel contentModel,
                         @NonNull LocalStorageModel localStorageModel,
                         @NonNull DeepLinkStatus deepLinkStatus,
                         @NonNull ArmorPortalPreferences armorPortalPreferences,
                         @NonNull PurchaseCallbackUseCase armorBillingCallbackUseCase,
                         @NonNull BillingInitializationCallbackUseCase billingInitializationCallbackUseCase,
                         @NonNull CloseBillingCallbackUseCase closeBillingCallbackUseCase,
                         @NonNull ProductNotRegisteredCallbackUseCase productNotRegisteredCallbackUseCase,
                         @NonNull ApplicationLifecycleHandler applicationLifecycleHandler) {
        this.appContext = appContext;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.wizardStatusModel = wizardStatusModel;
        this.routerStatusModel = routerStatusModel;
        this.contentModel = contentModel;
        this.localStorageModel = localStorageModel;
        // Kept in a non-final field so setDeepLinkStatus can swap it after construction.
        this.deepLinkStatus = deepLinkStatus;
        this.armorPortalPreferences = armorPortalPreferences;
        this.armorBillingCallbackUseCase = armorBillingCallbackUseCase;
        this.billingInitializationCallbackUseCase = billingInitializationCallbackUseCase;
        this.closeBillingCallbackUseCase = closeBillingCallbackUseCase;
        this.productNotRegisteredCallbackUseCase = productNotRegisteredCallbackUseCase;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        // The dialogs and the close members act on the screen in front, so the resumed one is kept.
        ((Application) appContext.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    // Only resume and destroy are acted on; the other callbacks exist because the
                    // interface requires them.
                    @Override
                    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(@NonNull Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(@NonNull Activity activity) {
                        // Resume rather than create or start, so the field names the activity in
                        // the foreground and dialogs built on it show over what the user is
                        // looking at.
                        currentActivity = activity;
                        // The circle wizard is also kept in its own field; other screens resumed
                        // over it do not change that field, and only its own destruction clears
                        // it.
                        if (activity instanceof CircleWizardActivity) {
                            currentCircleWizardActivity = (CircleWizardActivity) activity;
                        }
                    }

                    @Override
                    public void onActivityPaused(@NonNull Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(@NonNull Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(@NonNull Activity activity) {
                        // Identity checks: destroying an activity that is no longer the latest one
                        // leaves both fields as they are. Clearing them on destruction keeps
                        // dialogs from being built on a window that is gone.
                        if (currentActivity == activity) {
                            currentActivity = null;
                        }
                        if (currentCircleWizardActivity == activity) {
                            currentCircleWizardActivity = null;
                        }
                    }
                });
    }

    /**
     * Starts a screen from the application context, in a new task.
     */
    private void startScreen(Class<?> screen) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from appContext, not from an
        // activity; starting from a non-activity context without it fails.
        Intent intent = new Intent(appContext, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Closes the screen in front when it is one of the given class.
     */
    private void finishIfCurrent(Class<?> screen) {
        // isInstance is false for null, so no separate null check is needed, and subclasses of the
        // class match as well. An instance of the class lower in the back stack, behind another
        // screen, is not closed.
        if (screen.isInstance(currentActivity)) {
            currentActivity.finish();
        }
    }

    /**
     * Keeps the Login with Amazon authorization code for the AVS auth data call and opens the
     * Alexa language screen for the device with this MAC address.
     */
    public void authorizeListenerSuccess(@NonNull AuthorizeResult authorizeResult, @NonNull Activity activity,
                                         @NonNull String macAddress, @NonNull String from) {
        // Only the code is taken from the result; it stays in the public field for the later auth
        // data request.
        authorizationCode = authorizeResult.getAuthorizationCode();
        // Started from the given activity, so no new-task flag is needed. "mac" and "from" are the
        // same extras showVoiceAlexaLanguageActivity sends, so the language screen gets the same
        // input from both paths.
        Intent intent = new Intent(activity, AlexaLanguageActivity.class);
        intent.putExtra("mac", macAddress);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public void cableOrbiEthernetConnResult(boolean success, boolean result) {
        // Results for the cable wizard reach only the registered screen; with none registered the
        // result is dropped, not kept for later.
        if (cableOrbiWizardActivity != null) {
            cableOrbiWizardActivity.cableOrbiEthernetConnResult(success, result);
        }
    }

    public void cableOrbiInternetConnResult(@NonNull InternetCheckResult internetCheckResult) {
        if (cableOrbiWizardActivity != null) {
            cableOrbiWizardActivity.cableOrbiInternetConnResult(internetCheckResult);
        }
    }

    public void cableStatusResult(boolean success, @NonNull String errorCode) {
        if (cableOrbiWizardActivity != null) {
            cableOrbiWizardActivity.cableStatusResult(success, errorCode);
        }
    }

    /**
     * Starts a DNS-SD discovery of extenders; the ones found land in routerStatusModel.extServiceHashMap.
     */
    public void callMDNSQueryForExtender() {
        // The NSD service is taken from appContext. Each call builds a new helper with the model,
        // the context and this controller, and calls its onCreate.
        NsdManager nsdManager = (NsdManager) appContext.getSystemService(Context.NSD_SERVICE);
        new NsdHelper(nsdManager, routerStatusModel, appContext, this).onCreate();
    }

    public void callPlaceSatelliteNextStep() {
        // Forwarded only while an OrbiWizardActivity is registered; otherwise the call has no
        // effect.
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.placeSatelliteNextStep();
        }
    }

    /**
     * Opens the wizard help on the Orbi wizard screen in front.
     */
    public void showHelpView() {
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.showWizardHelpDialog();
        }
    }

    /**
     * Tells the Armor screen that the product still has to be bought, so that it opens the payment.
     */
    public void callbackToActivity(@NonNull Activity activity) {
        // Sends exactly the same event as productNotRegisteredCallBack.
        productNotRegisteredCallbackUseCase.productNotRegistered();
    }

    public void cancelInternetNotDetectedDialog() {
        // isShowing keeps an already closed dialog from being dismissed again; the field stays set
        // afterwards and is tested again next time.
        if (internetNotDetectedDialog != null && internetNotDetectedDialog.isShowing()) {
            internetNotDetectedDialog.dismiss();
        }
    }

    public void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void cancelProgressDialog(@NonNull Activity activity) {
        // Dialogs are dismissed on the main thread, so callers on other threads use this overload.
        // runOnUiThread runs the cancel at once when already on the main thread and posts it
        // otherwise.
        activity.runOnUiThread(this::cancelProgressDialog);
    }

    public void cancelSwipeRefereshOnNetworkList() {
        // setRefreshing(false) stops the spinner; nothing happens if the network list never handed
        // its view in.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void cancelXfinityProgressDialog() {
        // Goes through the cable router wizard's own spinner, not through the progressDialog field
        // held here.
        if (cableRouterWizardActivity != null) {
            cableRouterWizardActivity.cancelProgressDialog();
        }
    }

    public void checkCableOrbiWizardProgress() {
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.checkCableOrbiWizardProgress();
        }
    }

    public void checkOrbiWizardProgressRunUIThread(@NonNull OrbiWizardController orbiWizardController) {
        // Posted to the main looper because the progress check moves screens and callers may be on
        // worker threads. post queues it to run later, even when this is called on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(orbiWizardController::checkOrbiWizardProgress);
    }

    public void checkRouterWizardProgressRunUIThread(@NonNull RouterWizardController routerWizardController) {
        // Same hand-off to the main thread, for the router wizard's progress check.
        new Handler(Looper.getMainLooper()).post(routerWizardController::checkWizardProgress);
    }

    public void clearCurrentActivity() {
        currentActivity = null;
    }

    public void closeAlertDialogIfOpen() {
        // Closes only the dialog last shown by showAlertDialog(Context, String); dialogs from
        // other members are not reached.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void closeCircleProfileActivity() {
        // The held-field closes finish their screen even when it is not in front, unlike the
        // finishIfCurrent closes below.
        if (circleProfileActivity != null) {
            circleProfileActivity.finish();
        }
    }

    public void closeCircleTimeLimitActivity() {
        // Finishes only when this screen is the one resumed; one hidden behind another screen
        // stays open.
        finishIfCurrent(CircleTimeLimitActivity.class);
    }

    public void closeCircleWizardActivity() {
        finishIfCurrent(CircleWizardActivity.class);
    }

    public void closeCongratsActivity() {
        if (circleCongratsActivity != null) {
            circleCongratsActivity.finish();
        }
    }

    public void closeCreateProfileIntroActivity() {
        if (circleCreateProfileIntroActivity != null) {
            circleCreateProfileIntroActivity.finish();
        }
    }

    public void closeOrbiWizardActivity() {
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.finish();
        }
    }

    public void closeRouterWizardActivity() {
        if (routerWizardActivity != null) {
            routerWizardActivity.finish();
        }
    }

    public void closeScanQRCodeActivity() {
        finishIfCurrent(QRCodeScannerActivity.class);
    }

    public void closeSpcTrialConfirmActivity() {
        finishIfCurrent(SPCTrialConfirmationActivity.class);
    }

    public void closeTokenExpiredDialogActivity() {
        finishIfCurrent(TokenExpiredDialogActivity.class);
    }

    /**
     * The phone is back on the router's Wi-Fi: the router is polled again.
     */
    public void connected() {
        deviceAPIController.resumePolling();
    }

    /**
     * The phone left the router's Wi-Fi: the router polling stops.
     */
    public void connectionLost() {
        deviceAPIController.stopUpdateTask();
    }

    /**
     * Closes the voice status pop-up, which showCheckOrbiVoiceStatusPopUp shows as the progress dialog.
     */
    public void dismissCheckOrbiVoiceStatusPopUp(@NonNull Activity activity) {
        if (!activity.isFinishing()) {
            // The spinner is left alone when the screen is already finishing, since its window is
            // on the way out. Otherwise this cancels whatever spinner is current, which is the
            // voice pop-up only if nothing replaced it.
            cancelProgressDialog();
        }
    }

    public void dismissDialog() {
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.dismissDialog();
        }
    }

    public void dismissDialog(@Nullable Dialog dialog, @NonNull Activity activity) {
        // Each guard keeps dismiss from running on a dialog that is gone or on the window of a
        // finishing activity; a null dialog is allowed and does nothing.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Keeps the router power-up dialog so that isRouterPowerUpDialogShowing can tell whether it shows.
     */
    public void doKeepDialog(@NonNull AlertDialog dialog) {
        // Stored in a static field, so it stays referenced after the activity that showed it is
        // gone.
        routerPowerUpDialog = dialog;
    }

    public void enableOrbiWizardPrimaryButton() {
        // true enables the wizard's primary button; nothing here turns it off again.
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.setPrimaryButtonEnableDisable(true);
        }
    }

    /**
     * Keeps only the devices whose connection type is one of the selected types.
     */
    public void filterConnectedDevices(@NonNull List<String> filterList, @NonNull List<AttachedDevice> attachedDevices) {
        // Removal goes through the iterator, since removing from the list inside a for-each loop
        // would throw ConcurrentModificationException. The caller's list is changed in place; no
        // copy is made.
        Iterator<AttachedDevice> iterator = attachedDevices.iterator();
        while (iterator.hasNext()) {
            // contains uses equals. Example: filter ["A"] on devices of types A, B, A keeps the
            // two A devices; an empty filter list empties the device list.
            if (!filterList.contains(iterator.next().getConnectionType())) {
                iterator.remove();
            }
        }
    }

    public void finishAbstractSliderActivity() {
        if (abstractSliderActivity != null) {
            abstractSliderActivity.finish();
        }
    }

    public void finishAllExtenderActivities() {
        // The password verification screen closes first, then the extender wizard; either one may
        // be absent without affecting the other.
        if (enterPasswordVerifyExt != null) {
            enterPasswordVerifyExt.finish();
        }
        if (currentExtenderWizardActivity != null) {
            currentExtenderWizardActivity.finish();
        }
    }

    public void finishBdActivationProgressActivity() {
        if (bdActivationProgressActivity != null) {
            bdActivationProgressActivity.finish();
        }
    }

    public void finishBdLoaderActivity() {
        if (currentBdLoaderActivity != null) {
            currentBdLoaderActivity.finish();
        }
    }

    /**
     * Hands the result of the Armor billing screen to the Armor screens that collect it.
     */
    public void finishBillingCallBack(@Nullable Activity activity, @NonNull String errorCode, @NonNull String errorMsg,
                                      @Nullable String source) {
        // The three values go to the use case unchanged; a null source is allowed here.
        armorBillingCallbackUseCase.finishBilling(errorCode, errorMsg, source);
    }

    public void finishCableOrbiWizardActivity() {
        if (cableOrbiWizardActivity != null) {
            cableOrbiWizardActivity.finish();
        }
    }

    public void finishConnectedDeviceCustomizeProgressActivity() {
        if (customizeCDActivity != null) {
            customizeCDActivity.finish();
        }
    }

    public void finishConnectedDeviceScanReportActivity() {
        if (connectedDeviceScanReportActivity != null) {
            connectedDeviceScanReportActivity.finish();
        }
    }

    public void finishCurrentSatelliteListActivity() {
        finishIfCurrent(SatelliteListActivity.class);
    }

    /**
     * Closes the slider unless the user is going through it; see finishEducationalSliderActivity(boolean).
     */
    public void finishEducationalSliderActivity() {
        finishEducationalSliderActivity(false);
    }

    /**
     * Closes the educational slider; without force it stays while the user is going through it,
     * so that its CTA can lead on.
     */
    public void finishEducationalSliderActivity(boolean force) {
        // Trace: force false with the user interacting keeps the slider; force false without
        // interaction closes it; force true closes it either way; no registered slider does
        // nothing. The field is not cleared here, only by unregistering.
        if (abstractSliderActivity != null && (force || !abstractSliderActivity.isUserInteraction())) {
            abstractSliderActivity.finish();
        }
    }

    public void finishIoTWifiSettingActivity() {
        if (ioTWiFiSettingsActivity != null) {
            ioTWiFiSettingsActivity.finish();
        }
    }

    public void finishLoginActivity() {
        if (currentAdminLoginActivity != null) {
            // Cleared after finish so a later failed login sees no screen and opens a new one
            // instead of reporting to a closed one.
            currentAdminLoginActivity.finish();
            currentAdminLoginActivity = null;
        }
    }

    public void finishOverviewActivity() {
        if (currentOverviewActivity != null) {
            currentOverviewActivity.finish();
        }
    }

    public void finishProgressactivity() {
        finishIfCurrent(ProgressActivity.class);
    }

    public void finishSettingActivity() {
        finishIfCurrent(RouterSettingActivity.class);
    }

    @Nullable
    public EducationalSliderActivity getAbstractSliderActivity() {
        return (EducationalSliderActivity) abstractSliderActivity;
    }

    public void getAvsCodeChallengeResult(boolean status, @NonNull String responseCode, @NonNull String productId,
                                          @NonNull String serialNumber, @NonNull String avsCodeChallenge) {
        if (satelliteInfoActivity != null) {
            // Goes only to the satellite info screen; with it closed the challenge is dropped.
            satelliteInfoActivity.getAvsCodeChallengeResult(status, responseCode, productId, serialNumber, avsCodeChallenge);
        }
    }

    /**
     * The country selection screen, while it is open.
     */
    @Nullable
    public Activity getCountrySelection() {
        return currentChooseCountryActivity;
    }

    @Nullable
    public Activity getCurrentAdminLoginActivity() {
        return currentAdminLoginActivity;
    }

    @Nullable
    public Activity getCurrentArmorSecurityActivity() {
        return armorSecurityActivity;
    }

    @Nullable
    public OverviewActivity getCurrentOverviewActivity() {
        return currentOverviewActivity;
    }

    public int getNoOfAddSatellite() {
        // Read straight from the model; this class keeps no count of its own.
        return routerStatusModel.noOfSatellites;
    }

    @Nullable
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public int getProgressTime() {
        return progressTime;
    }

    /**
     * The satellite of the current network with this MAC address, or null.
     */
    @Nullable
    public Satellite getSatellite(@Nullable String macAddress) {
        // Linear scan of the current satellites; the first match wins. The test is case-sensitive
        // equals, so "AA:BB" does not match "aa:bb", and a null argument matches nothing and gives
        // null.
        for (Satellite satellite : routerStatusModel.currentSatellites) {
            if (satellite.getMacAddress().equals(macAddress)) {
                return satellite;
            }
        }
        return null;
    }

    @Nullable
    public SsoInstructionActivity.SsoMismatchDoneCallback getSsoMismatchListener() {
        return ssoMismatchListener;
    }

    @Nullable
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void getVoiceControlStatusResult(@NonNull VoiceControlStatusResult voiceControlStatusResult) {
        // Both screens get the same result when both are held; neither one excludes the other.
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.getVoiceControlStatusResult(voiceControlStatusResult);
        }
        if (detectingSatellitesActivity != null) {
            detectingSatellitesActivity.getVoiceControlStatusResult(voiceControlStatusResult);
        }
    }

    @Nullable
    public EuDataOptActivity.EuOptInOutDoneCallback geteuOptListener() {
        return euOptListener;
    }

    /**
     * After a router login: a success closes the admin login screen, a failure asks for the admin
     * login, or tells the open login screen.
     */
    public void handleAuthicationResults(boolean success, @NonNull String from, @NonNull String responseCode) {
        // Three outcomes: success closes the held login screen; failure with none held opens the
        // admin login, passing from on; failure with one held tells it to show the failure.
        if (success) {
            finishLoginActivity();
        } else if (currentAdminLoginActivity == null) {
            showLoginActivity(from);
        } else {
            currentAdminLoginActivity.showLoginFailed();
        }
    }

    /**
     * Opens Smart Parental Controls, whose screens then read the pending deep link; a router without
     * them gets the message instead.
     */
    public void handleCircleDeepLink(@NonNull Activity activity, @NonNull RouterStatusModel routerStatusModel,
                                     @NonNull String errorMessage, int errorCode, @NonNull LocalStorageModel localStorageModel) {
        // The passed models feed the feature check, not the fields. errorCode reaches only the log
        // line of the three-argument showAlertDialog.
        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            openCirlceApp(activity);
        } else {
            showAlertDialog(activity, errorMessage, errorCode);
        }
    }

    /**
     * Opens the device of a network device notification through the push hand-off screen.
     */
    public void handleNDNDeepLink(@NonNull String id, @NonNull RouterStatusModel routerStatusModel, @NonNull String screen,
                                  @NonNull String source, @NonNull LocalStorageModel localStorageModel, boolean isFromDashboard) {
        // Started from appContext with FLAG_ACTIVITY_NEW_TASK so it works when no screen is open.
        // The keys come from HandlePushActivity's own getters, so sender and receiver use the same
        // names.
        Intent intent = new Intent(appContext, HandlePushActivity.class);
        intent.putExtra(HandlePushActivity.getMacAddresKey(), id);
        intent.putExtra(HandlePushActivity.getDeepLinScreenKey(), screen);
        intent.putExtra(HandlePushActivity.getDeepLinFromDashboardKey(), isFromDashboard);
        // source travels under the security screen's type key.
        intent.putExtra(ConnectedDeviceSecurityActivity.getType(), source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void handleParentalControlDeepLink(@NonNull Activity activity, @NonNull String errorMessage) {
        // Reads the injected model and looks only at the circle entry of its feature list, a
        // narrower check than handleCircleDeepLink uses.
        if (FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle())) {
            openCirlceApp(activity);
        } else {
            showAlertDialog(activity, errorMessage);
        }
    }

    public void handleSPCTrialDeeplink(@NonNull Activity activity, @NonNull RouterStatusModel routerStatusModel,
                                       @NonNull LocalStorageModel localStorageModel) {
        // When the check fails nothing opens and no message shows.
        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            activity.startActivity(new Intent(activity, SPCTrialConfirmationActivity.class));
        }
    }

    public void handleSPCTrialNotificationDeepLink(@NonNull Activity activity, @NonNull RouterStatusModel routerStatusModel,
                                                   @NonNull LocalStorageModel localStorageModel) {
        // Same silent skip as handleSPCTrialDeeplink when the check fails.
        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            activity.startActivity(new Intent(activity, SPCRMLTrialPopUpActivity.class));
        }
    }

    /**
     * Opens the Armor (Bitdefender) flow; a router without it gets the message instead.
     */
    public void handleSecurityDeepLink(@NonNull Activity activity, @NonNull LantaViaHandler lantaViaHandler,
                                       @NonNull String errorMessage, int errorCode) {
        // The check takes both the feature entry and the device mode. true is the isFromDashboard
        // argument of selectLantaVia, the same slot startLantaVia fills.
        if (FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
            lantaViaHandler.selectLantaVia(true, activity);
        } else {
            showAlertDialog(activity, errorMessage, errorCode);
        }
    }

    /**
     * Shows the message of a firmware update success or failure notification.
     */
    public void handlerFwUPdateSuccesFailDeepLink(@NonNull Activity activity, @NonNull DeepLinkStatus deepLinkStatus) {
        // The message comes from the passed status, not from the held deepLinkStatus field.
        showAlertDialog(activity, deepLinkStatus.getMsg());
    }

    public void hideProgressDialog() {
        cancelProgressDialog();
    }

    /**
     * Shows a local animation page (JavaScript on, transparent background) in the web view.
     */
    public void initWebViewProperties(@NonNull WebView webView, @NonNull String htmlPath) {
        // JavaScript is turned on for the local page, and the transparent background lets the
        // screen behind show through the page's empty areas.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.loadUrl(htmlPath);
    }

    /**
     * Opens the cable provider's activation page in the web view, keeping its links inside it.
     */
    public void initWebViewPropertiesForCable(@NonNull WebView webView, @NonNull String url) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for the remote page. A plain WebViewClient keeps link
        // taps inside this web view instead of handing them to a browser.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    public boolean isAbstractSliderActivityVisible() {
        // A slider that is finishing counts as not visible, though it stays registered until it
        // unregisters.
        return abstractSliderActivity != null && !abstractSliderActivity.isFinishing();
    }

    public boolean isEnterAccountMgmt() {
        return enterAccountMgmt;
    }

    public boolean isLocalSwitching() {
        return localSwitching;
    }

    public boolean isOrbiWizardActivityPresent() {
        return currentOrbiWizardActivity != null;
    }

    public static boolean isRouterPowerUpDialogShowing() {
        // Static, so it can be asked before a controller is at hand; false when no dialog was
        // kept.
        return routerPowerUpDialog != null && routerPowerUpDialog.isShowing();
    }

    public boolean isSatelliteListActivityVisible() {
        // instanceof is false for null, so no known screen gives false.
        return currentActivity instanceof SatelliteListActivity;
    }

    public boolean isTermsConditionsVisible() {
        // False when no WizardActivity is held, without asking any screen.
        return wizardActivity != null && wizardActivity.isTermsConditionsVisible();
    }

    public boolean isTouchRegisterInProgress() {
        return touchRegisterInProgress;
    }

    /**
     * Orbi setup with an unknown satellite count: the product type is asked first when it is not
     * known yet, then the number of satellites.
     */
    public void SelectOrbiType(boolean show) {
        // OrbiType.NONE opens the product type screen first; any other selected type goes straight
        // to the satellite count screen.
        Intent intent = new Intent(appContext, routerStatusModel.orbiSelected == RouterStatusModel.OrbiType.NONE
                ? SelectOrbiProductTypeActivity.class : SelectOrbiTypeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void closeCircleActPendingActivity() {
        finishIfCurrent(CircleActivationPendingActivity.class);
    }

    public void closeCircleActivationActivity() {
        finishIfCurrent(CircleActivationActivity.class);
    }

    public void closeCircleBedTimeSettingActivity() {
        finishIfCurrent(CircleBedTimeSettingActivity.class);
    }

    public void closeCircleContentLevelActivity() {
        // Nothing in the tree opens a content level screen: the level is chosen in CircleFilterActivity.
    }

    public void closeCircleDeviceActivity() {
        // At most one of the two is in front, so at most one closes; the second test sees the same
        // activity, which is not of the other class.
        finishIfCurrent(CircleCDActivity.class);
        finishIfCurrent(CircleDeviceActivity.class);
    }

    public void closeCircleFilterActivity() {
        // Either version of the filter screen closes when it is the one in front.
        if (currentActivity instanceof CircleFilterActivity || currentActivity instanceof CircleFilterV2Activity) {
            currentActivity.finish();
        }
    }

    public void closeCircleMyTimePromoActivity() {
        finishIfCurrent(CircleMyTimePromoActivity.class);
    }

    public void closeCircleOffTimeListActivity() {
        finishIfCurrent(CircleOffTimeListActivity.class);
    }

    public void closeCircleProfileListActivity() {
        // Closes only when the wizard in front is in the PROFILE_LIST state, read from the model
        // rather than asked of the screen.
        if (currentActivity instanceof CircleWizardActivity
                && wizardStatusModel.currentCircleWizardActivityState == CircleWizardActivity.CircleWizardActivityState.PROFILE_LIST) {
            currentActivity.finish();
        }
    }

    public void closeCircleTimeLimitListActivity() {
        finishIfCurrent(CircleTimeLimitListActivity.class);
    }

    public void closeOffTimeActivity() {
        finishIfCurrent(CircleOffTimeActivity.class);
    }

    public void finishAmazonAccountActivity() {
        if (amazonAccountActivity != null) {
            amazonAccountActivity.finish();
        }
    }

    public void finishAmazonAlexaConnectActivity() {
        if (amazonAlexaConnectActivity != null) {
            amazonAlexaConnectActivity.finish();
        }
    }

    /**
     * The admin change is done: its recovery questions screen closes (ChangeAdminPasswordActivity
     * already closed when it handed on to them).
     */
    public void finishChangeAdmin() {
        finishSecurityQuestionsActivity();
    }

    public void finishErrorActivity() {
        // The wizard error screen is not in the tree.
    }

    public void finishGuestWifiSettingActivity() {
        finishIfCurrent(GuestWifiSettingActivity.class);
    }

    public void finishLantaviaActivity() {
        // The Lantavia (Armor) screen is not in the tree.
    }

    public void finishSatelliteActivity() {
        // No satellite screen of that name is in the tree.
    }

    public void finishSecurityQuestionsActivity() {
        if (currentSecurityQuestionsActivity != null) {
            currentSecurityQuestionsActivity.finish();
        }
    }

    public void finishVerifyingPasswordActivity() {
        // The extender verifying password screen is not in the tree.
    }

    public void finishWifiSettingActivity() {
        finishIfCurrent(WifiSettingActivity.class);
    }

    public void getVoiceControlAllResult(boolean status, @NonNull String responseCode) {
        // No screen in the tree takes the overall voice control result.
    }

    public void hideSplashProgressBarText() {
        // The splash screen has no progress text in the tree.
    }

    public void hideUnhideOverViewActivityProgressBar(boolean hide) {
        // Same as hideUnhideOverviewProgressBar, under the other name.
        hideUnhideOverviewProgressBar(hide);
    }

    /**
     * Hides (true) or shows (false) the dashboard's progress bar; the controllers show it when
     * polling starts.
     */
    public void hideUnhideOverviewProgressBar(boolean hide) {
        if (currentOverviewActivity != null) {
            // Sets the view directly, so this has to run on the main thread; progressBar is a
            // public field of the dashboard screen.
            currentOverviewActivity.progressBar.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    public boolean isWizardActivityLaunched() {
        return wizardActivityLaunched;
    }

    public void launchRouterWizardActivity(String connectRouterExtra) {
        // Opened from appContext with a new task; the value travels under the "ConnectRouter"
        // extra.
        Intent intent = new Intent(appContext, RouterWizardActivity.class);
        intent.putExtra("ConnectRouter", connectRouterExtra);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void localSwitching(UpController upController, String hostAddress) {
        // The switch is asked of the controller; this overload leaves the calling screen open.
        upController.localExtenderSwitching(hostAddress);
    }

    public void localSwitching(Activity activity, UpController upController, String hostAddress) {
        // The calling screen finishes once the switch call returns, not when the switch completes.
        upController.localExtenderSwitching(hostAddress);
        activity.finish();
    }

    public void loginWithAmazonAlexa(Activity activity, Satellite satellite) {
        // Spinner first, with an empty message. The challenge result comes back through
        // getAvsCodeChallengeResult, which goes to the satellite info screen.
        showProgressDialog(activity, "");
        deviceAPIController.sendGetAvsCodeChallenge(satellite.getMacAddress());
    }

    public void loginWithAmazonAlexa(Activity activity, RouterStatusModel routerStatusModel) {
        showProgressDialog(activity, "");
        // For the router itself, its MAC is taken from the 2.4 GHz WLAN status.
        deviceAPIController.sendGetAvsCodeChallenge(routerStatusModel.getBand2GStatus().getWlanMACAddress());
    }

    public void loginWithAmazonAlexaAccount(Activity activity, RequestContext requestContext, Satellite satellite) {
        // Login with Amazon is a stand-in (stubs/com/amazon): it has no sign-in to start, so the
        // listener registered on requestContext is never called.
    }

    public void loginWithAmazonAlexaAccount(Activity activity, RequestContext requestContext, RouterStatusModel routerStatusModel) {
        // Login with Amazon is a stand-in (stubs/com/amazon): it has no sign-in to start, so the
        // listener registered on requestContext is never called.
    }

    public void navigateCircleScreensAfterUpdate(CircleWizardController circleWizardController) {
        // The spinner goes before the wizard decides its next screen, so that screen does not open
        // under it.
        cancelProgressDialog();
        circleWizardController.circleWizardProgress();
    }

    public void navigateToAlertActivity(Activity activity, String macAddress) {
        Intent intent = new Intent(activity, AlertActivity.class);
        // "connected_device_mac" is the key the device screens opened here share.
        intent.putExtra("connected_device_mac", macAddress);
        activity.startActivity(intent);
    }

    public void navigateToCustomizeActivity(Activity activity, String macAddress) {
        Intent intent = new Intent(activity, CustomizeCDActivity.class);
        intent.putExtra("connected_device_mac", macAddress);
        activity.startActivity(intent);
    }

    public void navigateToDeviceDetail(Activity activity, String macAddress, LocalStorageModel localStorageModel) {
        // Defaults isFromDashboard to false.
        navigateToDeviceDetail(activity, macAddress, localStorageModel, false);
    }

    public void navigateToDeviceDetail(Activity activity, String macAddress, LocalStorageModel localStorageModel, boolean isFromDashboard) {
        Intent intent = new Intent(activity, ConnectedDeviceDetailActivity.class);
        intent.putExtra("connected_device_mac", macAddress);
        activity.startActivity(intent);
    }

    public void navigateToOldConnectedDeviceDetail(Context context, String macAddress) {
        Intent intent = new Intent(context, ConnectedDeviceDetailActivity.class);
        intent.putExtra("connected_device_mac", macAddress);
        context.startActivity(intent);
    }

    public void navigateToSPCDashboard(CircleWizardController circleWizardController) {
        circleWizardController.showCircleProfiles();
    }

    public void navigateToSecurityActivity(Activity activity, DeviceList deviceList, String type) {
        Intent intent = new Intent(activity, ConnectedDeviceSecurityActivity.class);
        // DeviceList goes in as a whole object, so it has to be a type putExtra accepts,
        // Serializable or Parcelable.
        intent.putExtra("connected_bd_device_object", deviceList);
        intent.putExtra(ConnectedDeviceSecurityActivity.getType(), type);
        activity.startActivity(intent);
    }

    public void navigateToSecurityActivity(Activity activity, String macAddress, String type) {
        Intent intent = new Intent(activity, ConnectedDeviceSecurityActivity.class);
        intent.putExtra("connected_device_mac", macAddress);
        intent.putExtra(ConnectedDeviceSecurityActivity.getType(), type);
        activity.startActivity(intent);
    }

    public void navigateToUnprotectedList(String source, boolean showProtectedDevices) {
        Intent intent = new Intent(appContext, UnprotectedDetailActivity.class);
        // The enum constant's name goes as a string: FOR_PROTECTED_DEVICES when
        // showProtectedDevices is true, FOR_UNPROTECTED_DEVICES otherwise.
        intent.putExtra("device_type", showProtectedDevices ? ApiConstants.DeviceType.FOR_PROTECTED_DEVICES.name()
                : ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void onProductRegistered() {
        // Marked registered before the spinner goes.
        localStorageModel.setRouterRegistered(true);
        hideProgressDialog();
    }

    public void onSsoLoginSuccess() {
        // The user id is set only when account info is already cached;
        // setAppseeUserIdToCheckUserInfo is the variant that fetches it otherwise.
        setAppseeUserIdToXCloudId();
    }

    public void openAddTimeLimitToUsageAppScreen(String appId) {
        Intent intent = new Intent(appContext, CircleAddTmeLimitToAppsActivity.class);
        intent.putExtra("appId", appId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openAppWithPackageName(Activity activity, String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and then nothing opens.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public void openBillingForArmor(Activity activity, RouterStatusModel routerStatusModel, String categoryId) {
        // Same as openMenu(true, activity, serial, categoryId, false): the five-argument overload
        // fills the same slots with the same empty strings and nulls, only the first and eighth
        // values differ.
        openMenu(new OpenMenuDataClass(true, activity, routerStatusModel.serialNumber, categoryId, "", "", null, false, null));
    }

    public void openBootUpWaitSliderForCableOrbi() {
        if (cableOrbiWizardActivity != null) {
            // The power-up helper belongs to the cable wizard screen and gets both models; nothing
            // happens while that screen is not held.
            cableOrbiWizardActivity.getPowerUpHelper().handlePowerUp(cableOrbiWizardActivity, localStorageModel, routerStatusModel);
        }
    }

    public void openCircleActivationActivity(boolean activateTrial) {
        Intent intent = new Intent(appContext, CircleActivationActivity.class);
        intent.putExtra("activateTrial", activateTrial);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openCircleActivationPendingActivity() {
        startScreen(CircleActivationPendingActivity.class);
    }

    public void openCircleBedTimeSettingScreen() {
        startScreen(CircleBedTimeSettingActivity.class);
    }

    public void openCircleDeviceLimitWarningScreen(String profileId) {
        Intent intent = new Intent(appContext, CircleDeviceLimitWarningActivity.class);
        intent.putExtra("profileId", profileId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openCircleDevicesScreen(boolean fromWizard) {
        // fromWizard picks the wizard's device screen; otherwise the parental controls' connected
        // devices screen opens.
        startScreen(fromWizard ? CircleDeviceActivity.class : CircleCDActivity.class);
    }

    public void openCircleFilterScreen() {
        startScreen(CircleFilterActivity.class);
    }

    public void openCircleFilterV2Activity() {
        startScreen(CircleFilterV2Activity.class);
    }

    public void openCircleKidsDisconnectActivity(CircleUIHelper.CompleteKidsAppStatus kidsAppStatus, String macAddress) {
        Intent intent = new Intent(appContext, CircleKidsDisconnectActivity.class);
        intent.putExtra("kids_app_status", kidsAppStatus);
        intent.putExtra("connected_device_mac", macAddress);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openCircleKidsEducationScreen(String macAddress) {
        Intent intent = new Intent(appContext, CircleKidsEducationActivity.class);
        intent.putExtra("connected_device_mac", macAddress);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openCircleOffTimeListScreen() {
        startScreen(CircleOffTimeListActivity.class);
    }

    /**
     * Two flags under the profile screen's own keys: whether a profile is being created and
     * whether this is an upgrade.
     */
    public void openCircleProfile(boolean isCreateProfile, boolean isUpgrade) {
        Intent intent = new Intent(appContext, CircleProfileActivity.class);
        intent.putExtra(CircleProfileActivity.IS_PROFILE_CREATED, isCreateProfile);
        intent.putExtra(CircleProfileActivity.IS_UPGRADE, isUpgrade);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openCircleProfileEducationScreen(String educationScreen) {
        Intent intent = new Intent(appContext, CircleProfileEducationActivity.class);
        intent.putExtra("education_screen", educationScreen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openCircleTimeLimitListActivity() {
        startScreen(CircleTimeLimitListActivity.class);
    }

    public void openCircleUnmanagedDevicesScreen() {
        startScreen(CircleUnmanagedDevicesActivity.class);
    }

    public void openCirlceApp(Activity activity) {
        // The state is written before the start so the wizard opens on the profile list; it is
        // also the state closeCircleProfileListActivity checks.
        wizardStatusModel.currentCircleWizardActivityState = CircleWizardActivity.CircleWizardActivityState.PROFILE_LIST;
        activity.startActivity(new Intent(activity, CircleWizardActivity.class));
    }

    public void openConnectedDevicesFilterActivity(Activity activity) {
        // Request code 101: the caller's onActivityResult has to match it to read the chosen
        // filters.
        activity.startActivityForResult(new Intent(activity, ConnectedDevicesFilterActivity.class), 101);
    }

    public void openDetectingSatellitesActivity(String landedFrom) {
        Intent intent = new Intent(appContext, DetectingSatellitesActivity.class);
        intent.putExtra(DetectingSatellitesActivity.LANDED_FROM, landedFrom);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openDeviceList() {
        startScreen(ConnectedDevicesActivity.class);
    }

    public void openGuestWiFiScreen(String deviceClass) {
        // The literal's equals keeps a null deviceClass safe; it then falls to the mesh-mode
        // check. Either yes-case opens guest settings on the 2.4 GHz code, anything else opens the
        // band list.
        if ("Orbi".equals(deviceClass) || ProductTypeUtils.isRouterInMeshMode(routerStatusModel)) {
            openGuestWiFiSettingsScreen(WiFiEncryptionSelectionActivity.GUEST_STATUS_2G_CODE);
        } else {
            openWiFiTypeSelectionScreen(true);
        }
    }

    public void openGuestWiFiSettingsScreen(String type) {
        Intent intent = new Intent(appContext, GuestWifiSettingActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openIoTWiFiSettingsScreen(String type) {
        Intent intent = new Intent(appContext, IoTWiFiSettingsActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openLearnMoreScreen() {
        startScreen(CircleBasicLearnMoreUpsellActivity.class);
    }

    public void openManualScreenFromQRCode(String productName) {
        // Both QR overloads open manual setup as coming from a scan.
        showManualSetup(true);
    }

    public void openManualScreenFromQRCode(String deviceClass, boolean fromV3) {
        showManualSetup(true);
    }

    public void openMenu(OpenMenuDataClass openMenuDataClass) {
        // With no billing handler, a start error reaches only the use case.
        openMenu(openMenuDataClass, null);
    }

    public void openMenu(OpenMenuDataClass openMenuDataClass, BillingSdkHandler billingSdkHandler) {
        // Country "US" is fixed and the language comes from the device; the rest are read from the
        // data class, with false and null in two fixed slots.
        CamWrapper.get().getCAM().startBillingSDK(openMenuDataClass.getActivity(), "US", UtilityMethods.getDeviceLanguageForCam(),
                openMenuDataClass.getCategoryId(), openMenuDataClass.getSerialNo(), openMenuDataClass.getSeeOffers(),
                openMenuDataClass.getPromoCode(), openMenuDataClass.getMonthlyPromo(), openMenuDataClass.getFromExpiryBanner(),
                false, null, openMenuDataClass.getMultiPromoCodeJson(), ArmorUtilsKt.getShouldShowARNewFlow(routerStatusModel),
                openMenuDataClass.getPromoCodeExt(), new onBillingInitiationHandler() {
                    @Override
                    public void onStartBillingSDKSuccess() {
                        // Success only drops the spinner; the billing screen takes over from here.
                        cancelProgressDialog();
                    }

                    @Override
                    public void onStartBillingSDKError(String errorCode, String message) {
                        // On error: spinner off, then the use case, then the handler when one was
                        // given.
                        cancelProgressDialog();
                        billingInitializationCallbackUseCase.initializationError(errorCode, message);
                        if (billingSdkHandler != null) {
                            billingSdkHandler.sendServicesPurchaseResponseBack(errorCode, message);
                        }
                    }
                });
    }

    public void openMenu(boolean seeOffers, Activity activity, String serialNumber, String categoryId, boolean fromExpiryBanner) {
        openMenu(new OpenMenuDataClass(seeOffers, activity, serialNumber, categoryId, "", "", null, fromExpiryBanner, null));
    }

    /**
     * Five values under short string keys; the receiving screen has to read the same names.
     */
    public void openNetgearPlusValuePropScreen(String deviceClass, boolean onBoarding, boolean detection, boolean cached, boolean fromCOB) {
        Intent intent = new Intent(appContext, NetgearPlusOnboardingActivity.class);
        intent.putExtra("name", deviceClass);
        intent.putExtra("onboarding", onBoarding);
        intent.putExtra("detection", detection);
        intent.putExtra("cached", cached);
        intent.putExtra("fromCOB", fromCOB);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openNotificationActivity() {
        startScreen(NotificationActivity.class);
    }

    public void openPhoneCallDialer(String phoneNumber) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; the user starts
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openPressSatelliteSyncButtonActivity() {
        startScreen(PressSatelliteSyncButtonActivity.class);
    }

    public void openQrCodeScanScreen(Activity activity, int requestCode, String macAddress) {
        Intent intent = new Intent(activity, ScanCircleKidDeviceActivity.class);
        intent.putExtra("connected_device_mac", macAddress);
        // requestCode is the caller's, so its own onActivityResult tells the scan result apart.
        activity.startActivityForResult(intent, requestCode);
    }

    public void openSPCCongratsActivity(boolean isUpgrade) {
        Intent intent = new Intent(appContext, CircleCongratsActivity.class);
        intent.putExtra(CircleCongratsActivity.IS_UPGRADE, isUpgrade);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openSPCCreateProfileIntroActivity() {
        startScreen(CircleCreateProfileIntroActivity.class);
    }

    public void openSPCMyTimePromoActivity(String macAddress, String from) {
        Intent intent = new Intent(appContext, CircleMyTimePromoActivity.class);
        intent.putExtra("connected_device_mac", macAddress);
        intent.putExtra("from", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Four extras under SatelliteInfoActivity's own keys; the Bundle overload below passes
     * prepared extras through unchanged.
     */
    public void openSatelliteDetailActivity(String macAddress, int viewPagerPosition, String fromResource, boolean isRouter) {
        Intent intent = new Intent(appContext, SatelliteInfoActivity.class);
        intent.putExtra(SatelliteInfoActivity.SATELLITE_DETAILS_MAC, macAddress);
        intent.putExtra(SatelliteInfoActivity.SATELLITE_DETAILS_VIEW_PAGER_POSITION, viewPagerPosition);
        intent.putExtra(SatelliteInfoActivity.SATELLITE_DETAILS_FROMRESOURCE, fromResource);
        intent.putExtra(SatelliteInfoActivity.SATELLITE_DETAILS_ISROUTER, isRouter);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openSatelliteDetailActivity(Bundle extras) {
        Intent intent = new Intent(appContext, SatelliteInfoActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openScaningActivity(boolean fromQRCodePrompt, String productName) {
        Intent intent = new Intent(appContext, ScanOrbiBarCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openScaningActivity(boolean fromQRCodePrompt, String productName, boolean fromV3) {
        openScaningActivity(fromQRCodePrompt, productName);
    }

    public void openSpcTrialConfirmationActivity(String source) {
        startScreen(SPCTrialConfirmationActivity.class);
    }

    public void openThreatGroupListActivity() {
        startScreen(ThreatGroupListActivity.class);
    }

    public void openWiFiBandsSelectionScreen(String type) {
        Intent intent = new Intent(appContext, IoTWiFiBandsSelectionActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openWiFiEncriptionSelectionScreen(String type) {
        Intent intent = new Intent(appContext, WiFiEncryptionSelectionActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void openWiFiSettingsScreen(String type) {
        Intent intent = new Intent(appContext, WifiSettingActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * The Wi-Fi band list; SettingsSelectionActivity lists the main and guest bands together, so
     * isGuest picks nothing there.
     */
    public void openWiFiTypeSelectionScreen(boolean isGuest) {
        startScreen(SettingsSelectionActivity.class);
    }

    public void openWifiSettingActivityWithSmartCondition() {
        Intent intent = new Intent(appContext, WifiSettingActivity.class);
        // Opens the main 2.4 GHz settings with the smart connect flag set.
        intent.putExtra("type", WiFiEncryptionSelectionActivity.SETTINGS_2G_CODE);
        intent.putExtra("isSmartConnect", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public List<UpgradeInformation> parseUpgradeInformationString(String versionInfo) {
        // A null input gives an empty list, never null.
        List<UpgradeInformation> upgradeInformationList = new ArrayList<>();
        if (versionInfo == null) {
            return upgradeInformationList;
        }
        // VersionInfo holds one "device=...{CurrentVersion=...; NewVersion=...; }" entry per device.
        String[] devices = versionInfo.split("device=");
        // split leaves the text before the first "device=" at index 0, so the loop starts at 1.
        // Example: "device=R{CurrentVersion=1.0; NewVersion=1.1; }" splits into "" and
        // "R{CurrentVersion=1.0; NewVersion=1.1; }", giving one entry from 1.0 to 1.1; input
        // without "device=" gives an empty list.
        for (int i = 1; i < devices.length; i++) {
            UpgradeInformation upgradeInformation = new UpgradeInformation();
            // A key missing from the entry yields an empty string, not null.
            upgradeInformation.setCurrentVersion(getUpgradeInformationValue(devices[i], "CurrentVersion"));
            upgradeInformation.setNewVersion(getUpgradeInformationValue(devices[i], "NewVersion"));
            upgradeInformationList.add(upgradeInformation);
        }
        return upgradeInformationList;
    }

    private String getUpgradeInformationValue(String device, String name) {
        // indexOf takes the first "name=" in the entry; "NewVersion=" does not contain
        // "CurrentVersion=", so the two keys cannot match each other.
        int start = device.indexOf(name + "=");
        if (start < 0) {
            return "";
        }
        // Skips the name and the "=" to the first character of the value.
        start += name.length() + 1;
        int end = start;
        // The value ends at ';', at '}', or at the end of the entry, whichever comes first.
        while (end < device.length() && device.charAt(end) != ';' && device.charAt(end) != '}') {
            end++;
        }
        // Trimmed: "CurrentVersion= 1.0 ;" gives "1.0", and an empty value gives "".
        return device.substring(start, end).trim();
    }

    public void prepareProductRegistration() {
        // Only marks the start of the "ProductRegistration" call for tracking; the registration
        // itself is not sent from here.
        trackingController.trackServiceCallStarted("ProductRegistration");
    }

    public void productNotRegisteredCallBack(Activity activity) {
        productNotRegisteredCallbackUseCase.productNotRegistered();
    }

    public void redirectToArmorPortalWebView(String pairToken) {
        Intent intent = new Intent(appContext, ArmorSubscriptionWebViewActivity.class);
        // The pair token travels as the "pairToken" extra.
        intent.putExtra("pairToken", pairToken);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void registerAbstractSliderActivity(AbstractSliderActivity abstractSliderActivity) {
        // Replaces any slider held before without closing it.
        this.abstractSliderActivity = abstractSliderActivity;
        // The educational copy is updated only for that subclass; registering another slider
        // leaves the old copy in place.
        if (abstractSliderActivity instanceof EducationalSliderActivity) {
            currentEducationalSliderActivity = (EducationalSliderActivity) abstractSliderActivity;
        }
    }

    public void registerAdminLoginActivity(AdminLoginActivity adminLoginActivity) {
        // Replaces any earlier login screen without closing it.
        currentAdminLoginActivity = adminLoginActivity;
    }

    public void registerAddApnActivity(AddApnActivity addApnActivity) {
        this.addApnActivity = addApnActivity;
    }

    public void registerAlexaLanguageActivity(AlexaLanguageActivity alexaLanguageActivity) {
        this.alexaLanguageActivity = alexaLanguageActivity;
    }

    public void registerAmazonAccountActivity(AmazonAccountActivity amazonAccountActivity) {
        this.amazonAccountActivity = amazonAccountActivity;
    }

    public void registerAmazonAlexaConnectActivity(AmazonAlexaConnectActivity amazonAlexaConnectActivity) {
        this.amazonAlexaConnectActivity = amazonAlexaConnectActivity;
    }

    public void registerAmazonRequestSoundActivity(AmazonRequestSoundActivity amazonRequestSoundActivity) {
        this.amazonRequestSoundActivity = amazonRequestSoundActivity;
    }

    public void registerApnSetupActivity(ApnSetupActivity apnSetupActivity) {
        this.apnSetupActivity = apnSetupActivity;
    }

    public void registerBDHandlerAsCamSdkListener(LantaViaHandler lantaViaHandler, int errorCode) {
        // The handler registers itself as the SDK listener; this member only forwards the call.
        lantaViaHandler.registerCamSdkListener();
    }

    public void registerBdActivationProgressActivity(BdActivationProgressActivity bdActivationProgressActivity) {
        this.bdActivationProgressActivity = bdActivationProgressActivity;
    }

    public void registerBdLoaderActivity(BdLoaderActivity bdLoaderActivity) {
        currentBdLoaderActivity = bdLoaderActivity;
    }

    public void registerCableOrbiWizardActivity(CableOrbiWizardActivity cableOrbiWizardActivity) {
        this.cableOrbiWizardActivity = cableOrbiWizardActivity;
    }

    public void registerCableRouterWizardActivity(CableRouterWizardActivity cableRouterWizardActivity) {
        this.cableRouterWizardActivity = cableRouterWizardActivity;
    }

    public void registerCircleProfileActivity(CircleProfileActivity circleProfileActivity) {
        this.circleProfileActivity = circleProfileActivity;
    }

    public void registerCongratsActivity(CircleCongratsActivity circleCongratsActivity) {
        this.circleCongratsActivity = circleCongratsActivity;
    }

    public void registerConnectedDeviceDetailProgressActivity(ConnectedDeviceDetailActivity connectedDeviceDetailActivity) {
        this.connectedDeviceDetailActivity = connectedDeviceDetailActivity;
    }

    public void registerConnectedDeviceScanReportActivity(ConnectedDeviceScanReportActivity connectedDeviceScanReportActivity) {
        this.connectedDeviceScanReportActivity = connectedDeviceScanReportActivity;
    }

    public void registerConnectedDevicesActivity(ConnectedDevicesActivity connectedDevicesActivity) {
        this.connectedDevicesActivity = connectedDevicesActivity;
    }

    public void registerCreateProfileIntroeActivity(CircleCreateProfileIntroActivity circleCreateProfileIntroActivity) {
        this.circleCreateProfileIntroActivity = circleCreateProfileIntroActivity;
    }

    public void registerCreateWiFiNetworkActivity(CreateWiFiNetworkActivity createWiFiNetworkActivity) {
        this.createWiFiNetworkActivity = createWiFiNetworkActivity;
    }

    public void registerCustomizeCDProgressActivity(CustomizeCDActivity customizeCDActivity) {
        this.customizeCDActivity = customizeCDActivity;
    }

    public void registerDashboardCallbacks() {
        if (currentOverviewActivity != null) {
            // Only while the dashboard is held; its four handlers are public fields of
            // OverviewActivity.
            deviceAPIController.registerAllCallbackHandlers(currentOverviewActivity.wifiHandler, currentOverviewActivity.lanHandler,
                    currentOverviewActivity.wanHandler, currentOverviewActivity.securityHandler);
        }
    }

    public void registerDetectingSatellitesActivity(DetectingSatellitesActivity detectingSatellitesActivity) {
        this.detectingSatellitesActivity = detectingSatellitesActivity;
    }

    public void registerEnterPasswordVerifyExt(EnterPasswordVerifyExt enterPasswordVerifyExt) {
        this.enterPasswordVerifyExt = enterPasswordVerifyExt;
    }

    public void registerEuDataOptActivity(EuDataOptActivity euDataOptActivity) {
        this.euDataOptActivity = euDataOptActivity;
    }

    public void registerExtraInfoCallbackHandlerforDashboard() {
        if (topologyActivity != null) {
            // The topology screen is registered under its own callback key.
            deviceAPIController.registerExtraInfoCallBackHandler(topologyActivity, TopologyActivity.TOPOLOGYACTIVITY_CALLBACK_KEY);
        }
    }

    public void registerIoTWifiSettingActivity(IoTWiFiSettingsActivity ioTWiFiSettingsActivity) {
        this.ioTWiFiSettingsActivity = ioTWiFiSettingsActivity;
    }

    public void registerNetworkMapActivity(NetworkMapActivity networkMapActivity) {
        this.networkMapActivity = networkMapActivity;
    }

    public void registerOrbiWizardActivity(OrbiWizardActivity orbiWizardActivity) {
        currentOrbiWizardActivity = orbiWizardActivity;
    }

    public void registerRemoteDeviceListActivity(RemoteDeviceListActivity remoteDeviceListActivity) {
        this.remoteDeviceListActivity = remoteDeviceListActivity;
    }

    public void registerRouterWizardActivity(RouterWizardActivity routerWizardActivity) {
        this.routerWizardActivity = routerWizardActivity;
    }

    public void registerSatelliteInfoActivity(SatelliteInfoActivity satelliteInfoActivity) {
        this.satelliteInfoActivity = satelliteInfoActivity;
    }

    public void registerScheduleListActivity(ScheduleListActivity scheduleListActivity) {
        this.scheduleListActivity = scheduleListActivity;
    }

    public void registerVoiceCustomEqActivity(VoiceCustomEqActivity voiceCustomEqActivity) {
        this.voiceCustomEqActivity = voiceCustomEqActivity;
    }

    public void registerTopologyActivity(TopologyActivity topologyActivity) {
        this.topologyActivity = topologyActivity;
    }

    public void registerUnprotectedDetailActivity(UnprotectedDetailActivity unprotectedDetailActivity) {
        this.unprotectedDetailActivity = unprotectedDetailActivity;
    }

    public void registerWizardActivity(WizardActivity wizardActivity) {
        this.wizardActivity = wizardActivity;
    }

    public void resetIsFromOnBoardingSoftBundleFlag() {
        isFromOnBoardingSoftBundle = false;
    }

    public RouterWizardActivity routerWizardActivityInstance() {
        return routerWizardActivity;
    }

    public RouterWizardActivity.RouterWizardActivityState getRouterWizardActivityState() {
        return wizardStatusModel.currentRouterWizardActivityState;
    }

    public void saveAppOpenCountSoftBundle(boolean onBoarding) {
        // The flag takes the argument before any counting starts.
        isFromOnBoardingSoftBundle = onBoarding;
        // The serial is read now, so a later callback stores under this router's serial even if
        // the model has changed by then.
        final String serialNumber = routerStatusModel.getSerialNumber();
        if (onBoarding) {
            // Onboarding stores 0, so a stored count tells a soft bundle set up by this app.
            storeAppOpenCountSoftBundle(0, serialNumber);
        } else {
            // -1 means no count is stored for this serial: only counts that exist go up.
            final LiveData<Integer> appOpenCount = SoftBundleSatStatusPreferences.Companion.getInstance().getAppOpenCountSoftBundle(serialNumber);
            // observeForever needs no lifecycle owner and has to be called on the main thread.
            appOpenCount.observeForever(new Observer<Integer>() {
                @Override
                public void onChanged(Integer count) {
                    // The observer removes itself at its first value; left registered, it would
                    // add one again on every later change, including the one its own save causes.
                    appOpenCount.removeObserver(this);
                    // Example: a stored 0 becomes 1 and 4 becomes 5; null or a negative count
                    // stores nothing.
                    if (count != null && count >= 0) {
                        storeAppOpenCountSoftBundle(count + 1, serialNumber);
                    }
                }
            });
        }
    }

    private void storeAppOpenCountSoftBundle(int appOpenCount, String serialNumber) {
        // GlobalScope ties the write to no screen, so it continues after the caller goes. From
        // Java the suspend block is a two-argument lambda whose continuation is handed on to the
        // save.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> SoftBundleSatStatusPreferences.Companion.getInstance()
                        .saveAppOpenCountSoftBundle(appOpenCount, serialNumber, continuation));
    }

    public void sendSSidPswdChangeApiForMainWifi() {
        // Only the main Wi-Fi settings screen in front can send it.
        if (currentActivity instanceof WifiSettingActivity) {
            ((WifiSettingActivity) currentActivity).sendSSidPswdChangeApi();
        }
    }

    public void setAppseeUserIdToCheckUserInfo() {
        // Cached account info is used straight away; otherwise the cloud profile is fetched with
        // the access token.
        if (CamWrapper.get().getCAM().getUserInfo() != null) {
            setAppseeUserIdToXCloudId();
            return;
        }
        CamWrapper.get().getCAM().getUserProfileUsingOneCloud(CamWrapper.get().getAccessToken(), new RestController.MethodsCallback<OneCloudResponse>() {
            @Override
            public void success(OneCloudResponse oneCloudResponse) {
                // The id is set only when the response and its data are both present; failure and
                // error leave it unchanged.
                if (oneCloudResponse != null && oneCloudResponse.getData() != null) {
                    NtgrEventManager.setUserID(oneCloudResponse.getData().getId());
                }
            }

            @Override
            public void failure(Throwable throwable) {
            }

            @Override
            public void error(String message) {
            }
        });
    }

    public void setAppseeUserIdToXCloudId() {
        // Nothing is set when no account info is cached.
        if (CamWrapper.get().getCAM().getUserInfo() != null) {
            NtgrEventManager.setUserID(CamWrapper.get().getCAM().getUserInfo().getId());
        }
    }

    public void setAvsAuthDataResult(boolean status, String responseCode) {
        if (alexaLanguageActivity != null) {
            // Goes to the language screen only; with it closed the result is dropped.
            alexaLanguageActivity.setAvsAuthDataResult(status, responseCode);
        }
    }

    public void setCableRouterWizardProgress(int value, int max) {
        if (cableRouterWizardActivity != null) {
            cableRouterWizardActivity.updateProgressBar(value, max);
        }
    }

    public void setCirclePopUpDisplayed(boolean circlePopUpDisplayed) {
        this.circlePopUpDisplayed = circlePopUpDisplayed;
    }

    public void setCurrentActivity(Activity currentActivity) {
        // Overrides the lifecycle tracking until the next resume or destroy.
        this.currentActivity = currentActivity;
    }

    public void setCurrentProfileArrayList(ArrayList<Profile> currentProfileArrayList) {
        this.currentProfileArrayList = currentProfileArrayList;
    }

    public void setDeepLinkStatus(DeepLinkStatus deepLinkStatus) {
        this.deepLinkStatus = deepLinkStatus;
    }

    public void setEnterAccountMgmt(boolean enterAccountMgmt) {
        this.enterAccountMgmt = enterAccountMgmt;
    }

    public void setEuOptListener(EuDataOptActivity.EuOptInOutDoneCallback euOptListener) {
        this.euOptListener = euOptListener;
    }

    public void setLocalSwitching(boolean localSwitching) {
        this.localSwitching = localSwitching;
    }

    /**
     * Enables the Next button of the cable router wizard screen, when it shows.
     */
    public void setNextEnabled() {
        if (cableRouterWizardActivity != null) {
            cableRouterWizardActivity.setNextEnabled();
        }
    }

    /**
     * Puts the Orbi wizard into the given state and goes on with the legacy (Orbi wizard) flow:
     * the shown wizard screen switches to the state, or the wizard opens when none shows.
     */
    public void setOrbiStateAndContinueLegacyFlow(@NonNull OrbiWizardActivity.OrbiWizardActivityState state) {
        // The model is written in both branches, so a screen started in the else branch has the
        // state at hand.
        wizardStatusModel.currentOrbiWizardActivityState = state;
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.setWizardState(state);
        } else {
            Intent intent = new Intent(appContext, OrbiWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void setProgressTime(int progressTime) {
        this.progressTime = progressTime;
    }

    public void setRemoteSwitching(boolean remoteSwitching) {
        this.remoteSwitching = remoteSwitching;
    }

    /**
     * Keeps the router wizard state and shows it on the router wizard screen, when it shows.
     */
    public void setRouterWizardActivityState(@NonNull RouterWizardActivity.RouterWizardActivityState state) {
        wizardStatusModel.currentRouterWizardActivityState = state;
        // The model keeps the state even while no router wizard screen is held.
        if (routerWizardActivity != null) {
            routerWizardActivity.setRouterWizardActivityState(state);
        }
    }

    public void setSsoMismatchListener(@Nullable SsoInstructionActivity.SsoMismatchDoneCallback ssoMismatchListener) {
        this.ssoMismatchListener = ssoMismatchListener;
    }

    public void setSwipeRefreshLayout(@Nullable SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void setTtdCompleted(boolean ttdCompleted) {
        this.ttdCompleted = ttdCompleted;
    }

    /**
     * The custom equalizer screen, while open, sent the request; otherwise the satellite screen did.
     */
    public void setVoiceControlEQResults(boolean status, @NonNull String responseCode) {
        if (voiceCustomEqActivity != null) {
            // The custom EQ screen gets only the status; the satellite screen gets the response
            // code too.
            voiceCustomEqActivity.setVoiceControlEQResults(status);
        } else if (satelliteInfoActivity != null) {
            satelliteInfoActivity.setVoiceControlEQResults(status, responseCode);
        }
    }

    public void setVoiceControlLogOffResults(boolean status, @NonNull String responseCode) {
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.setVoiceControlLogOffResults(status, responseCode);
        }
    }

    public void setVoiceControlRequestSoundEndResults(boolean status, @NonNull String responseCode) {
        if (amazonRequestSoundActivity != null) {
            amazonRequestSoundActivity.setVoiceControlRequestSoundEndResults(status, responseCode);
        }
    }

    public void setVoiceControlRequestSoundStartResults(boolean status, @NonNull String responseCode) {
        if (amazonRequestSoundActivity != null) {
            amazonRequestSoundActivity.setVoiceControlRequestSoundStartResults(status, responseCode);
        }
    }

    public void setVoiceControlTriggerLangResults(boolean status, @NonNull String responseCode) {
        if (alexaLanguageActivity != null) {
            alexaLanguageActivity.setVoiceControlTriggerLangResults(status, responseCode);
        }
    }

    public void setVoiceControlVolumeResults(boolean status) {
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.setVoiceControlVolumeResults(status);
        }
    }

    public void setWizardActivityLaunched(boolean wizardActivityLaunched) {
        this.wizardActivityLaunched = wizardActivityLaunched;
    }

    /**
     * Opens the share sheet with the kids app message.
     */
    public void shareCircleKidApp(@NonNull Activity activity, @NonNull String shareMessage) {
        // Plain text share; createChooser with a null title lets the system use its default.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the share sheet with the Armor app link.
     */
    public void shareInformation(@NonNull Activity activity, @NonNull String link, boolean isAdminMac) {
        // Only the flag is logged; the link itself is not.
        NtgrLog.log("NavController", "shareInformation: isAdminMac = " + isAdminMac);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.install_armor_app));
        intent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * While the educational slider shows, the dialog waits for the slider's CTA (the CTA state is
     * kept for AbstractSliderActivity) and false is returned; otherwise it may show on the given
     * wizard screen.
     */
    public boolean shouldShowRouterNotFoundDialog(@Nullable Activity activity, @NonNull ConnectivityController connectivityController,
                                                  @NonNull DetectionResponse.DetectionError detectionError,
                                                  @NonNull SliderHelper.SliderHelperCTAState ctaState, @Nullable String currentSsid) {
        NtgrLog.log("NavController", "shouldShowRouterNotFoundDialog: " + detectionError + " ssid = " + currentSsid);
        // isSliderShowing is static state of SliderHelper; the CTA state is stored there for the
        // slider to act on.
        if (SliderHelper.isSliderShowing) {
            SliderHelper.setSliderHelperCTAState(ctaState);
            return false;
        }
        // Without a slider, the answer is only whether a screen was given.
        return activity != null;
    }

    public void showAddApnScreen() {
        startScreen(AddApnActivity.class);
    }

    public void showAdvancedConfig() {
        startScreen(AdvancedConfigActivity.class);
    }

    /**
     * Shows the message; OK closes the dialog and the screen.
     */
    public void showAlertAndDismissActivity(@NonNull Activity activity, @Nullable String message) {
        // Not cancelable, so Back or a tap outside does not close it; OK both closes the dialog
        // and finishes the screen.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }

    /**
     * Shows the message in a dialog on the given screen; without a screen (application context)
     * it shows as a toast.
     */
    public void showAlertDialog(@NonNull Context context, @NonNull String message) {
        // A dialog needs an activity window, and one built on a non-activity context fails, so the
        // message becomes a long toast instead.
        if (!(context instanceof Activity)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            return;
        }
        // Kept so closeAlertDialogIfOpen can reach it; a second call replaces the reference
        // without closing the first dialog.
        alertDialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showAlertDialog(@NonNull Context context, @NonNull String message, int errorCode) {
        // errorCode only goes to the log; the dialog shows the message alone.
        NtgrLog.log("NavController", "showAlertDialog: errorCode = " + errorCode);
        showAlertDialog(context, message);
    }

    /**
     * Shows the message for an Armor (BD) error code.
     */
    public void showAlertForArmor(@NonNull Activity activity, int errorCode) {
        // The int code is looked up as a string: 402 becomes "402".
        showAlertDialog(activity, UtilityMethods.getLocalizedONECloudError(String.valueOf(errorCode), activity), errorCode);
    }

    /**
     * Shows the message for an UP cloud error code.
     */
    public void showAlertForUpCloud(@NonNull Activity activity, int errorCode) {
        showAlertDialog(activity, UtilityMethods.getLocalizedUpBackendError(errorCode, activity), errorCode);
    }

    public void showAlertForUpCloud(@NonNull Activity activity, int errorCode, @NonNull String deviceListType) {
        NtgrLog.log("NavController", "showAlertForUpCloud: deviceListType = " + deviceListType);
        showAlertForUpCloud(activity, errorCode);
    }

    /**
     * The Xfinity internet check failed: OK closes the cable router wizard and opens the Xfinity
     * screen again (as CableOrbiWizardActivity does for the cable Orbi).
     */
    public void showAlertOnInternetFailForXfinity() {
        // Copied to a local so the button still reaches this screen even if the field is cleared
        // while the dialog shows.
        CableRouterWizardActivity activity = cableRouterWizardActivity;
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.comcast_internet_failed_popup_head)
                .setMessage(R.string.comcast_internet_failed_popup_desc)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_btn, (dialog, which) -> {
                    // Order: dialog, the screen's spinner, the screen itself, then the screen that
                    // started this flow is opened again with isFromController false.
                    dialog.dismiss();
                    activity.cancelProgressDialog();
                    activity.finish();
                    showComcastXfinityActivity(false);
                })
                .show();
    }

    /**
     * Shows the message; OK closes the dialog, and the screen too when dismissActivity is set.
     */
    public void showAlertPopUpandDismissActivity(@NonNull Activity activity, boolean dismissActivity, @NonNull String message) {
        // Not cancelable; OK is the only way out of it.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (dismissActivity) {
                        activity.finish();
                    }
                })
                .show();
    }

    public void showAmazonAccountActivity(@NonNull Activity activity, @NonNull String mac, @NonNull String loginStatus) {
        // Started from the given screen, so it joins that screen's task.
        Intent intent = new Intent(activity, AmazonAccountActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("status", loginStatus);
        activity.startActivity(intent);
    }

    public void showAmazonAlexaConnectActivity(@NonNull String mac, @NonNull String from) {
        Intent intent = new Intent(appContext, AmazonAlexaConnectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mac", mac);
        intent.putExtra("from", from);
        appContext.startActivity(intent);
    }

    public void showAmazonRequestSoundActivity(@NonNull String mac) {
        Intent intent = new Intent(appContext, AmazonRequestSoundActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mac", mac);
        appContext.startActivity(intent);
    }

    /**
     * The LTE wizard's APN step: opens the APN settings screen.
     */
    public void showApnSettingView() {
        startScreen(ApnSetupActivity.class);
    }

    public void showApnSetupScreen() {
        startScreen(ApnSetupActivity.class);
    }

    /**
     * The camera permission was denied for good: Settings opens the app's system settings page.
     */
    public void showApplicationCameraSettingAlert(@NonNull Activity activity, @NonNull String message, @NonNull String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.settings, (dialog, which) -> {
                    dialog.dismiss();
                    // Uri.fromParts builds "package:" plus the app's package name, the form the
                    // app details settings page expects.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showArmorPlusWelcomeScreens(boolean isFromArmorDashboard, boolean isArmorPlusPurchased) {
        Intent intent = new Intent(appContext, ArmorPlusWelcomeScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // "from" carries a boolean here, unlike the string "from" extras other screens get.
        intent.putExtra("from", isFromArmorDashboard);
        intent.putExtra("armorPlus", isArmorPlusPurchased);
        appContext.startActivity(intent);
    }

    public void showArmorReportDetail(@Nullable String deepLinkFrom) {
        Intent intent = new Intent(appContext, ArmorReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", deepLinkFrom);
        appContext.startActivity(intent);
    }

    /**
     * Opens the native Armor security dashboard: the dashboard's route opens ArmorDashboardActivity and
     * puts its fragment in it.
     */
    public void showArmorSecurity(@NonNull String token) {
        showArmorSecurity(token, false);
    }

    public void showArmorSecurity(@NonNull String token, boolean clearTop) {
        // Only whether a token is present is logged, not the token.
        NtgrLog.log("NavController", "showArmorSecurity: token present = " + !token.isEmpty());
        // The "with pop" route clears the screens above an Armor dashboard already open.
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(),
                clearTop ? ActionEvent.SHOW_SUBSCRIPTION_UPGRADE_WITH_POP : ActionEvent.SHOW_ARMOR_DASHBOARD);
    }

    /**
     * The router asked for authentication: the button opens the router login.
     */
    public void showAuthenticationRequiredDialog(@NonNull String callerName) {
        // With no screen in front no dialog shows and the login does not open.
        if (currentActivity == null) {
            return;
        }
        new AlertDialog.Builder(currentActivity)
                .setMessage(R.string.authentication_fail_dialog_description)
                .setCancelable(false)
                .setPositiveButton(R.string.authentication_fail_dialog_btn_text, (dialog, which) -> {
                    dialog.dismiss();
                    // The caller's name goes on to the login as its "from" extra.
                    showLoginActivity(callerName);
                })
                .show();
    }

    /**
     * Shows the Armor error on the screen that shows (as a toast when none is known).
     */
    public void showBDError(@Nullable String transactionStatus, int code) {
        // Falls back to appContext, which makes showAlertDialog use a toast; a null status shows
        // the generic message.
        showAlertDialog(currentActivity != null ? currentActivity : appContext, transactionStatus != null ? transactionStatus
                : appContext.getString(R.string.something_went_wrong), code);
    }

    public void showBandSetting() {
        startScreen(LteBandSettingActivity.class);
    }

    /**
     * email may be null and is put in as is; the three other values are plain flags and codes.
     */
    public void showBdActivationActivity(int bdStatus, int subscriptionStatus, @Nullable String email, boolean isByDashboard) {
        Intent intent = new Intent(appContext, BdActivationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bdStatus", bdStatus);
        intent.putExtra("subscriptionStatus", subscriptionStatus);
        intent.putExtra("email", email);
        intent.putExtra("isByDashboard", isByDashboard);
        appContext.startActivity(intent);
    }

    public void showBdActivationFailure(@NonNull String errorMsg, int errorCode) {
        if (bdActivationProgressActivity != null) {
            bdActivationProgressActivity.showActivationFailure(errorMsg, errorCode);
        }
    }

    public void showBdActivationProgressActivity(boolean isByDashboard) {
        Intent intent = new Intent(appContext, BdActivationProgressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isByDashboard", isByDashboard);
        appContext.startActivity(intent);
    }

    public void showBdActivationSuccess() {
        if (bdActivationProgressActivity != null) {
            bdActivationProgressActivity.showActivationSuccess();
        }
    }

    /**
     * Opens the Armor loader with the two messages; a loader that already shows gets them through
     * onNewIntent.
     */
    public void showBdLoaderScreen(@NonNull String aboveMessage, @NonNull String belowMessage, boolean isCancelable) {
        Intent intent = new Intent(appContext, BdLoaderActivity.class);
        // SINGLE_TOP reuses a loader already on top rather than stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("aboveMessage", aboveMessage);
        intent.putExtra("belowMessage", belowMessage);
        appContext.startActivity(intent);
    }

    public void showBdSettingActivity(int bdStatus) {
        Intent intent = new Intent(appContext, BdSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bdStatus", bdStatus);
        appContext.startActivity(intent);
    }

    /**
     * The billing SDK could not start: the localized message for its error code, else the SDK's
     * own description.
     */
    public void showBillingInitializationError(@NonNull Activity activity, @Nullable String errorCode, @Nullable String errorDescription) {
        // Code present: its localized text. No code: the description, or the generic message when
        // that is null as well.
        showAlertDialog(activity, errorCode != null ? UtilityMethods.getLocalizedONECloudError(errorCode, activity)
                : (errorDescription != null ? errorDescription : activity.getString(R.string.something_went_wrong)));
    }

    /**
     * Asks to confirm the blank state on the wizard screen that shows (cable router or router).
     */
    public void showBlankStateDialog() {
        // The cable router screen wins when both are held.
        if (cableRouterWizardActivity != null) {
            cableRouterWizardActivity.showBlankStateConfirmDialog();
        } else if (routerWizardActivity != null) {
            routerWizardActivity.showBlankStateConfirmDialog();
        }
    }

    public void showBlankStateRetryDialogCableRouter() {
        if (cableRouterWizardActivity != null) {
            cableRouterWizardActivity.showBlankStateRetryDialog();
        }
    }

    /**
     * Setting the extender's blank state failed: Try again sends the request again.
     */
    public void showBlankStateRetryDialogExtender() {
        // Local copy so the retry still reaches this screen if the field is cleared meanwhile.
        ExtenderWizardActivity activity = currentExtenderWizardActivity;
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.try_again_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, (dialog, which) -> {
                    dialog.dismiss();
                    // Spinner before the request, so the user cannot tap again while it runs.
                    showProgressDialog(activity, activity.getString(R.string.please_wait));
                    deviceAPIController.setBlankState();
                })
                .show();
    }

    /**
     * The router is registered with another account: OK signs in again and retries the saved
     * request of the helper.
     */
    public void showCHPHelperAlert(@NonNull CHPServiceBaseHelper helper, @NonNull String message, @NonNull String email) {
        // No screen in front, no dialog: the saved request is not retried.
        if (currentActivity == null) {
            return;
        }
        new AlertDialog.Builder(currentActivity)
                .setMessage(email.isEmpty() ? message : message + "\n" + email)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // Retry only on OK; Cancel just closes.
                    helper.chpCommonSSOHandler();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Keeps the step content and shows it on the cable Orbi wizard screen, or opens that screen.
     */
    public void showCableOrbiWizardContent(@NonNull WizardStepContent content, @NonNull WizardStep step,
                                           @NonNull CableOrbiWizardActivity.CableOrbiWizardActivityState state) {
        // All three go into the model first, then onto the open screen in the order step, state,
        // content.
        wizardStatusModel.currentWizardStepcontent = content;
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentCableOrbiWizardActivityState = state;
        if (cableOrbiWizardActivity != null) {
            cableOrbiWizardActivity.setCurrentWizardStep(step);
            cableOrbiWizardActivity.setWizardState(state);
            cableOrbiWizardActivity.setContent(content);
        } else {
            Intent intent = new Intent(appContext, CableOrbiWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void showCableRouterDetectFailContent(@NonNull WizardStep step, @NonNull WizardStepContent content,
                                                 @NonNull CableRouterWizardActivity.CableRouterWizardActivityState state,
                                                 @NonNull DetectionResponse.DetectionError detectionError) {
        // Same model writes as showCableRouterWizardContent; the error reaches only a screen that
        // is already open.
        wizardStatusModel.currentWizardStepcontent = content;
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentCableRouterWizardActivityState = state;
        if (cableRouterWizardActivity != null) {
            cableRouterWizardActivity.setContent(content, step, state, detectionError);
        } else {
            Intent intent = new Intent(appContext, CableRouterWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    /**
     * Keeps the step content and shows it on the cable router wizard screen, or opens that screen
     * (which reads the kept content when it starts).
     */
    public void showCableRouterWizardContent(@NonNull WizardStep step, @NonNull WizardStepContent content,
                                             @NonNull CableRouterWizardActivity.CableRouterWizardActivityState state) {
        wizardStatusModel.currentWizardStepcontent = content;
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentCableRouterWizardActivityState = state;
        if (cableRouterWizardActivity != null) {
            cableRouterWizardActivity.setContent(content, step, state);
        } else {
            Intent intent = new Intent(appContext, CableRouterWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void showCameraPermissionScreen() {
        startScreen(CameraPermissionQRCodeActivity.class);
    }

    public void showCheckEthernetCableScreen() {
        // Routed through the dashboard's screen name, like the other check screens.
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_CHECK_ETHERNET_CABLE);
    }

    public void showCheckInternetStatusScreen() {
        // The check screens are routed: the route puts the check's fragment in its host, as the
        // legacy wizards' other moves to routed screens go from the dashboard screen.
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_CHECK_INTERNET_STATUS);
    }

    /**
     * The "checking the Orbi voice status" pop-up: the message with a spinner, closed by
     * dismissCheckOrbiVoiceStatusPopUp.
     */
    public void showCheckOrbiVoiceStatusPopUp(@NonNull Activity activity, @NonNull String message, boolean cancelable) {
        showProgressDialog(activity, message);
        // Set after showProgressDialog, on the dialog it has just made.
        progressDialog.setCancelable(cancelable);
    }

    public void showChooseCountryScreen() {
        startScreen(ChooseCountryActivity.class);
    }

    public void showCircleCDDetailActivity(@NonNull Activity activity, @NonNull String macAddress) {
        Intent intent = new Intent(activity, CircleCDDetailActivity.class);
        intent.putExtra("macAddress", macAddress);
        activity.startActivity(intent);
    }

    /**
     * Keeps the parental-controls wizard state and (re)opens the wizard screen, which reads it
     * when it starts.
     */
    public void showCircleWizardContent(@NonNull WizardStep step, @NonNull CircleWizardActivity.CircleWizardActivityState state) {
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentCircleWizardActivityState = state;
        Intent intent = new Intent(appContext, CircleWizardActivity.class);
        // CLEAR_TOP closes the screens above a CircleWizardActivity already in the task; in
        // standard launch mode that instance is recreated too, and so reads the new model state.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(intent);
    }

    public void showColorRingActivity() {
        startScreen(ColorRingActivity.class);
    }

    public void showComcastXfinityActivity(boolean isFromController) {
        Intent intent = new Intent(appContext, ComcastXfinityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isFromController", isFromController);
        appContext.startActivity(intent);
    }

    public void showConnectRouter() {
        startScreen(ConnectRouterActivity.class);
    }

    public void showConnectWifiInstructionActivity(@NonNull DetectionResponse.DetectionError detectionError) {
        Intent intent = new Intent(appContext, ConnectWifiInstructionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The enum goes in as a Serializable extra.
        intent.putExtra("detectionError", detectionError);
        appContext.startActivity(intent);
    }

    /**
     * The phone reconnects to the router's Wi-Fi: a spinner on the screen that shows.
     */
    public void showConnectingWifi() {
        if (currentActivity != null) {
            // Nothing shows while no screen is in front.
            showProgressDialog(currentActivity, currentActivity.getString(R.string.connecting_wifi_delay_message));
        }
    }

    public void showConnectionTroubleShootingActivity() {
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_CONNECTION_TROUBLESHOOTING);
    }

    public void showCostcoCreditCardActivity(int flowType) {
        Intent intent = new Intent(appContext, CostcoCreditCardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(CostcoCreditCardActivity.FLOW_TYPE_KEY, flowType);
        appContext.startActivity(intent);
    }

    public void showCountryRegionSelectionActivity(@NonNull String callerName) {
        Intent intent = new Intent(appContext, CountryRegionSelectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", callerName);
        appContext.startActivity(intent);
    }

    public void showCreateWiFiNetworkActivity(@NonNull String callerName) {
        Bundle extras = new Bundle();
        // The caller's name goes under UtilityMethods.WIZARD_CONTROLLER.
        extras.putString(UtilityMethods.WIZARD_CONTROLLER, callerName);
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.CREATE_WIFI_NETWORK, extras);
    }

    /**
     * Asks to confirm; Yes deletes the profile, and the callback gets the result (it cancels the
     * progress dialog).
     */
    public void showDeleteProfileConfirmDialog(@NonNull BaseActivity activity, @NonNull String profileId,
                                               @NonNull CircleHelper.CircleDeleteProfileCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // Spinner on before the delete; the callback ends it.
                    showProgressDialog(activity, activity.getString(R.string.please_wait));
                    activity.circleHelper.deleteProfile(profileId, callback);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The router was not found: the router wizard screen shows its detect fail state.
     */
    public void showDetectionFailState(@NonNull RouterWizardActivity.RouterWizardActivityState state,
                                       @NonNull DetectionResponse.DetectionError detectionError) {
        wizardStatusModel.currentRouterWizardActivityState = state;
        // The model keeps the state even when no router wizard screen is held; the error reaches
        // only an open one.
        if (routerWizardActivity != null) {
            routerWizardActivity.setRouterWizardActivityDetectFailState(state, detectionError);
        }
    }

    /**
     * Reconnecting to the router failed: the spinner goes and a dialog tells so.
     */
    public void showDetectionFailed(@NonNull DetectionResponse.DetectionError detectionError) {
        NtgrLog.log("NavController", "showDetectionFailed: " + detectionError);
        // Dismissed directly, then the alert shows on the screen in front or as a toast.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The same not-found text for every detection error; the error itself only reaches the
        // log.
        showAlertDialog(currentActivity != null ? currentActivity : appContext, appContext.getString(R.string.description_not_found));
    }

    /**
     * OpenDNS is on: Yes turns it off (then parental controls are enabled by the wizard's
     * callback), No leaves both as they are.
     */
    public void showEnableCircleConfirmDialog() {
        // Local copy so the dialog and its button use the screen that was in front when it opened.
        Activity activity = currentActivity;
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.smart_parental_controls)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    showProgressDialog(activity, activity.getString(R.string.please_wait));
                    // Spinner first, then the request.
                    deviceAPIController.sendDisableOpendns();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The profile-wide time limit is off: OK goes on to set the app's time limit.
     */
    public void showEnableTimeLimitAlertDialog(@NonNull Activity activity, @NonNull CircleUsagePlatFormsFragment fragment,
                                               @NonNull CircleAppUsageData categoryData, int position) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.add_tl_enable_global_time_limit_mesage, categoryData.getAppId()))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    fragment.navigateToAddTimeLimitScreen(position, categoryData.getAppId());
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The device is not supported (or its firmware is too old): the hint content in a dialog on
     * the screen that shows.
     */
    public void showError(@NonNull HintScreenContent content, boolean routerNotSupported, @Nullable String model,
                          @Nullable String deviceClass, @NonNull String appSupported, @NonNull String callbackKey) {
        NtgrLog.log("NavController", "showError: " + model + " " + deviceClass + " " + appSupported + " notSupported = "
                + routerNotSupported + " from " + callbackKey);
        // Stored in the model for the router wizard; updateRouterWizardUI shows it on that screen
        // later.
        wizardStatusModel.currentHintScreenContent = content;
        if (currentActivity != null) {
            new AlertDialog.Builder(currentActivity)
                    .setTitle(content.getTroubleshootingTitle())
                    .setMessage(content.getTroubleshootingDescription())
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            Toast.makeText(appContext, content.getTroubleshootingTitle(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the message on the screen that shows (as a toast when none is known).
     */
    public void showErrorDialog(@Nullable String message, @Nullable Integer errorCode) {
        // A null message becomes the unknown error text, a null code becomes 0.
        showAlertDialog(currentActivity != null ? currentActivity : appContext,
                message != null ? message : appContext.getString(R.string.unknown_error), errorCode != null ? errorCode : 0);
    }

    public void showErrorMessage(@NonNull String message) {
        showAlertDialog(currentActivity != null ? currentActivity : appContext, message);
    }

    public void showErrorToast() {
        // A toast from appContext needs no screen.
        Toast.makeText(appContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
    }

    public void showEuDataActivity() {
        startScreen(EuDataOptActivity.class);
    }

    /**
     * Asks to leave the screen's flow; OK closes the screen.
     */
    public void showExitAlertDialog(@NonNull Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Asks to leave the setup wizard; OK closes the wizard screen.
     */
    public void showExitWizardAlertDialog(@NonNull Activity activity) {
        // Same dialog as showExitAlertDialog.
        showExitAlertDialog(activity);
    }

    /**
     * Offers to switch to another extender of the network; OK connects to it locally.
     */
    public void showExtSwitchViewDialog(@NonNull Activity activity, @NonNull String model, @NonNull UpController upController,
                                        @NonNull String hostAddress) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.switching_devices)
                .setMessage(model)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // The switch starts only on OK.
                    upController.localExtenderSwitching(hostAddress);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showExtenderNotFoundWizardContent(@NonNull WizardStepContent content, @NonNull WizardStep step,
                                                  @NonNull ExtenderWizardActivity.ExtenderWizardActivityState state,
                                                  @NonNull DetectionResponse.DetectionError errorCode) {
        NtgrLog.log("NavController", "showExtenderNotFoundWizardContent: " + errorCode);
        // The error only reaches the log; the content shows as for any other step.
        showExtenderWizardContent(content, step, state);
    }

    /**
     * Keeps the step content and shows it on the extender wizard screen, or opens that screen
     * (which reads the kept content when it starts).
     */
    public void showExtenderWizardContent(@NonNull WizardStepContent content, @NonNull WizardStep step,
                                          @NonNull ExtenderWizardActivity.ExtenderWizardActivityState state) {
        // Model first, then the open screen gets all three together.
        wizardStatusModel.currentWizardStepcontent = content;
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentExtenderWizardActivityState = state;
        if (currentExtenderWizardActivity != null) {
            currentExtenderWizardActivity.setContent(content, step, state);
        } else {
            Intent intent = new Intent(appContext, ExtenderWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void showFailToConnectView() {
        startScreen(LteFailToConnectActivity.class);
    }

    public void showFirmwareConfirmation(@NonNull String callerName) {
        Intent intent = new Intent(appContext, FirmwareConfirmationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", callerName);
        appContext.startActivity(intent);
    }

    /**
     * "from" is fixed to "dashboard" here.
     */
    public void showFirmwareConfirmationFromDashboard(boolean isLte) {
        Intent intent = new Intent(appContext, FirmwareConfirmationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", "dashboard");
        intent.putExtra("isLte", isLte);
        appContext.startActivity(intent);
    }

    public void showGenericDialog(@NonNull Activity activity, @NonNull String title, @NonNull String message, @NonNull String cta) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(cta, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showGenericErrorForParentalControl() {
        showAlertDialog(currentActivity != null ? currentActivity : appContext, appContext.getString(R.string.generic_error_desc));
    }

    /**
     * The mesh system found its satellites: OK finishes the onboarding on the wizard screen.
     */
    public void showGotSatellitesDialog(@NonNull Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.detected_satellites)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // OrbiWizardActivity finishes onboarding, RouterWizardActivity checks its
                    // survey; any other screen just closes the dialog.
                    if (activity instanceof OrbiWizardActivity) {
                        ((OrbiWizardActivity) activity).handleFinishOnBoarding();
                    } else if (activity instanceof RouterWizardActivity) {
                        ((RouterWizardActivity) activity).checkSurveyEnabledFromOptimizely();
                    }
                })
                .show();
    }

    /**
     * The internet check is still running: the launch screen shows its progress.
     */
    public void showInternetCheckAPIProgressBar(boolean isSetup) {
        NtgrLog.log("NavController", "showInternetCheckAPIProgressBar: isSetup = " + isSetup);
        // isSetup only reaches the log.
        showProgressBarInternetCheckAPI();
    }

    public void showInternetCheckFailScreen() {
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_INTERNET_CHECK_FAIL);
    }

    public void showInternetNotDetectedDialog(@NonNull Activity activity) {
        // Kept so cancelInternetNotDetectedDialog can close it later.
        internetNotDetectedDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.internet_not_connected)
                .setMessage(R.string.check_internet_connection_msg)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showInternetSelectionScreen() {
        startScreen(InternetSelectionActivity.class);
    }

    public void showInvalidThreatPopup(@NonNull Activity activity, @NonNull String title, @NonNull String body, @NonNull String cta) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(cta, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showJoinNetworkScreen() {
        startScreen(JoinNetworkActivity.class);
    }

    /**
     * Opens the router admin login.
     */
    public void showLoginActivity(@NonNull String callerName) {
        Intent intent = new Intent(appContext, AdminLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", callerName);
        appContext.startActivity(intent);
    }

    /**
     * Keeps the LTE step content and (re)opens the LTE wizard screen, which reads it when it
     * starts.
     */
    public void showLteWizardContent(@NonNull WizardStepContent content, @NonNull WizardStep step,
                                     @NonNull LteWizardActivity.LteWizardActivityState state) {
        wizardStatusModel.currentWizardStepcontent = content;
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentLteWizardActivityState = state;
        Intent intent = new Intent(appContext, LteWizardActivity.class);
        // Model first; CLEAR_TOP brings an existing LTE wizard forward with the screens above it
        // closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(intent);
    }

    public void showManualAutoConnectScreen(@NonNull ConnectivityController connectivityController, boolean isErrorNotFoundLTE) {
        Intent intent = new Intent(appContext, AutoConnectWifiActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The LTE not-found flag travels under the screen's own key.
        intent.putExtra(AutoConnectWifiActivity.IS_ERROR_NOT_FOUND_LTE, isErrorNotFoundLTE);
        appContext.startActivity(intent);
    }

    public void showManualSetup(boolean isFromScan) {
        Intent intent = new Intent(appContext, ManualSetupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isFromScan", isFromScan);
        appContext.startActivity(intent);
    }

    public void showMobileHotspotConnection() {
        startScreen(MobileHotspotConnectionActivity.class);
    }

    public void showMobileHotspotScanQRCode() {
        startScreen(MobileHotspotScanQRCodeActivity.class);
    }

    public void showMostBlockedThreatDetail() {
        startScreen(MostBlockedThreatDetailActivity.class);
    }

    public void showNetworkListActivity(@NonNull String band) {
        Intent intent = new Intent(appContext, NetworkListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("band", band);
        appContext.startActivity(intent);
    }

    public void showNetworkPwdEnterScreen() {
        startScreen(EnterPasswordVerifyExt.class);
    }

    public void showNetworkSelectionScreen() {
        startScreen(NetworkSelectionActivity.class);
    }

    /**
     * Starts the setup of a new system from a fresh task; the screen that asked closes.
     */
    public void showNewSystemSetup(@NonNull ShowNewSystemSetupDataClass showNewSystemSetupDataClass) {
        Intent intent = new Intent(appContext, NewSystemSetupActivity.class);
        // CLEAR_TASK with NEW_TASK finishes every activity of the target task before the setup
        // screen starts as its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appContext.startActivity(intent);
        // The asking screen is finished as well, when one was given.
        if (showNewSystemSetupDataClass.getActivity() != null) {
            showNewSystemSetupDataClass.getActivity().finish();
        }
    }

    public void showNewSystemSetup(boolean isFromCOB, @NonNull ExtenderWizardController extenderWizardController,
                                   @NonNull RouterWizardController routerWizardController,
                                   @NonNull CableRouterWizardController cableRouterWizardController) {
        NtgrLog.log("NavController", "showNewSystemSetup: isFromCOB = " + isFromCOB);
        Intent intent = new Intent(appContext, NewSystemSetupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same fresh-task start as the data class overload; isFromCOB only reaches the log.
        appContext.startActivity(intent);
    }

    public void showNighthawkProductSelection() {
        Intent intent = new Intent(appContext, ProductSelectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("nighthawk", true);
        appContext.startActivity(intent);
    }

    /**
     * Opens the app's notification settings.
     */
    public void showNotificationSetting(@NonNull Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE needs Android 8.0 (API 26) or
        // later.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public void showOrbiAdvancedConfig() {
        Intent intent = new Intent(appContext, AdvancedConfigActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isOrbi", true);
        appContext.startActivity(intent);
    }

    public void showOrbiBlankStateDialog() {
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.showBlankStateConfirmDialog();
        }
    }

    public void showOrbiSystemView(@NonNull String from) {
        Intent intent = new Intent(appContext, OrbiSystemViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", from);
        appContext.startActivity(intent);
    }

    /**
     * Keeps the content and state and shows them on the Orbi wizard screen, or opens that screen.
     */
    public void showOrbiWizardContent(@NonNull WizardStepContent content, @NonNull OrbiWizardActivity.OrbiWizardActivityState state) {
        // Keeps the step already in the model.
        showOrbiWizardContent(content, wizardStatusModel.currentStep, state);
    }

    public void showOrbiWizardContent(@NonNull WizardStepContent content, @NonNull WizardStep step,
                                      @NonNull OrbiWizardActivity.OrbiWizardActivityState state) {
        wizardStatusModel.currentWizardStepcontent = content;
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentOrbiWizardActivityState = state;
        // The same order as the cable wizard: step, state, content.
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.setCurrentWizardStep(step);
            currentOrbiWizardActivity.setWizardState(state);
            currentOrbiWizardActivity.setContent(content);
        } else {
            Intent intent = new Intent(appContext, OrbiWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void showOrbiWizardContentForDetectionFail(@NonNull WizardStepContent content, @NonNull WizardStep step,
                                                      @NonNull OrbiWizardActivity.OrbiWizardActivityState state,
                                                      @NonNull DetectionResponse.DetectionError detectionError) {
        wizardStatusModel.currentWizardStepcontent = content;
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentOrbiWizardActivityState = state;
        if (currentOrbiWizardActivity != null) {
            currentOrbiWizardActivity.setCurrentWizardStep(step);
            currentOrbiWizardActivity.setWizardState(state);
            // The detection error reaches only an open screen; a screen started here gets the
            // model.
            currentOrbiWizardActivity.setContent(content, detectionError);
        } else {
            Intent intent = new Intent(appContext, OrbiWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void showOutdoorModeError(@NonNull Activity activity) {
        // The generic message, whatever the failure was.
        showAlertDialog(activity, activity.getString(R.string.something_went_wrong));
    }

    /**
     * Opens the router dashboard; the screens above a dashboard already open close.
     */
    public void showOverview(@Nullable String deviceClass) {
        NtgrLog.log("NavController", "showOverview: " + deviceClass);
        Intent intent = new Intent(appContext, OverviewActivity.class);
        // CLEAR_TASK with NEW_TASK finishes every activity of the target task, an open dashboard
        // included, and a new dashboard becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void showOverview(@Nullable String deviceClass, boolean onBoarding, boolean newDevice, boolean isAppResume) {
        NtgrLog.log("NavController", "showOverview: onBoarding = " + onBoarding + " newDevice = " + newDevice + " resume = " + isAppResume);
        // The overloads log their extra flags and end in the one-argument version.
        showOverview(deviceClass);
    }

    public void showOverview(@Nullable String deviceClass, boolean onBoarding, boolean newDevice, boolean isAppResume, boolean fromRemote) {
        NtgrLog.log("NavController", "showOverview: fromRemote = " + fromRemote);
        showOverview(deviceClass, onBoarding, newDevice, isAppResume);
    }

    public void showOverview(@Nullable String deviceClass, boolean isArmorPlusPurchased, @Nullable String from) {
        NtgrLog.log("NavController", "showOverview: armorPlus = " + isArmorPlusPurchased + " from = " + from);
        showOverview(deviceClass);
    }

    public void showParentalControlSettingsScreen() {
        startScreen(ParentalControlSettingsActivity.class);
    }

    public void showPermissionsScreen() {
        showPermissionsScreen(false);
    }

    public void showPermissionsScreen(boolean autoConnect) {
        Intent intent = new Intent(appContext, LocationPermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // autoConnect travels under the screen's AUTO_CONNECT key; the no-argument version sends
        // false.
        intent.putExtra(LocationPermissionActivity.AUTO_CONNECT, autoConnect);
        appContext.startActivity(intent);
    }

    /**
     * All three values go in as strings, retryCount included.
     */
    public void showPinSecurityScreen(@NonNull String type, @NonNull String retryCount, @NonNull String from) {
        Intent intent = new Intent(appContext, PinSecurityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("retryCount", retryCount);
        intent.putExtra("from", from);
        appContext.startActivity(intent);
    }

    public void showPinToggleScreen() {
        startScreen(PinToggleActivity.class);
    }

    public void showProductSelection(boolean isFromRebootModem) {
        Intent intent = new Intent(appContext, ProductSelectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isFromRebootModem", isFromRebootModem);
        appContext.startActivity(intent);
    }

    /**
     * The launch screen shows a spinner while the internet is checked.
     */
    public void showProgressBarInternetCheckAPI() {
        // Model first, so a WizardActivity started later also shows the spinner state.
        wizardStatusModel.currentWizardActivityState = WizardActivity.WizardActivityState.SIMPLE_PROGRESS;
        if (wizardActivity != null) {
            wizardActivity.setWizardState(WizardActivity.WizardActivityState.SIMPLE_PROGRESS);
        }
    }

    /**
     * A spinner with the message on the given screen; it stays until cancelled.
     */
    public void showProgressDialog(@NonNull Activity activity, @NonNull String message) {
        // The old spinner is closed before the field is replaced, so it does not stay on screen
        // unreachable.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // Not cancelable: only a cancel member closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * As showProgressDialog, but Back closes the spinner.
     */
    public void showProgressDialogBackEnable(@NonNull Activity activity, @NonNull String message) {
        showProgressDialog(activity, message);
        // Flipped after showing, on the dialog just made.
        progressDialog.setCancelable(true);
    }

    /**
     * The Xfinity activation runs: the cable router wizard shows its full screen spinner.
     */
    public void showProgressForXfinityActivation() {
        if (cableRouterWizardActivity != null) {
            // The screen's own full-screen spinner, separate from the progressDialog field.
            cableRouterWizardActivity.showFullScreenProgressDialog(cableRouterWizardActivity,
                    cableRouterWizardActivity.getString(R.string.comcast_internet_check_progress_title), true);
        }
    }

    /**
     * Keeps the content and state and (re)opens the progress screen, which reads them when it
     * starts.
     */
    public void showProgressWizardContent(@NonNull WizardStepContent content, @NonNull WizardStep step,
                                          @NonNull ProgressActivity.ProgressWizardActivityState state) {
        wizardStatusModel.currentWizardStepcontent = content;
        wizardStatusModel.currentStep = step;
        wizardStatusModel.currentProgressActivityState = state;
        Intent intent = new Intent(appContext, ProgressActivity.class);
        // CLEAR_TOP closes the screens above an existing ProgressActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(intent);
    }

    /**
     * A push deep link that no other handler takes goes to the push handling screen, with the
     * link's target ("goto") and device ("id", its MAC address).
     */
    public void showPushDeeplink(@NonNull Context context, @NonNull String deeplink) {
        Uri link = Uri.parse(deeplink);
        Intent intent = new Intent(context, HandlePushActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(HandlePushActivity.DEEP_LINK_SCREEN_KEY, link.getQueryParameter("goto"));
        intent.putExtra(HandlePushActivity.MAC_ADDRESS_KEY, link.getQueryParameter("id"));
        context.startActivity(intent);
    }

    public void showRebootYourModem(boolean isFromCOB) {
        Intent intent = new Intent(appContext, RebootModemActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // isFromCOB travels under the "isFromV3" key.
        intent.putExtra("isFromV3", isFromCOB);
        appContext.startActivity(intent);
    }

    public void showRebooting(RouterStatusModel routerStatusModel) {
        // isOrbiDeviceClass true picks rebootingOrbiContent, otherwise rebootingRouterContent;
        // both show as a simple progress step.
        WizardStepContent content = ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)
                ? contentModel.rebootingOrbiContent : contentModel.rebootingRouterContent;
        showWizardContent(content, WizardActivity.WizardActivityState.SIMPLE_PROGRESS);
    }

    public void showSearchingNetwork() {
        // Chooses by the static isOrbi check, not the passed model; the step shows in the
        // detecting state.
        WizardStepContent content = ProductTypeUtils.isOrbi()
                ? contentModel.stepDetectProductOrbi : contentModel.stepDetectProduct;
        showWizardContent(content, WizardActivity.WizardActivityState.DETECTING);
    }

    public void startCountdown(int duration) {
        // Has no effect while no WizardActivity is held.
        if (wizardActivity != null) {
            wizardActivity.startCountDownTimer(duration);
        }
    }

    public void showRecommendationViewAllView() {
        // Sends an empty "From" extra.
        showRecommendationViewAllView("");
    }

    public void showRecommendationViewAllView(String from) {
        Intent intent = new Intent(appContext, RecommendationViewAll.class);
        intent.putExtra("From", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void showRemoteActivity() {
        // The remote management screen is not in this tree.
    }

    /**
     * Connecting remotely: the remote product list (RemoteDeviceListActivity) is the screen that
     * does it.
     */
    public void showRemoteAutoConnectActivity(boolean fromWizard) {
        // fromWizard goes on unchanged.
        showRemoteDeviceListActivity(fromWizard);
    }

    public void showRemoteDeviceListActivity(boolean fromWizard) {
        Intent intent = new Intent(appContext, RemoteDeviceListActivity.class);
        intent.putExtra("fromWizard", fromWizard);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void showRemoteFeatureNotAvailablePopup(Activity activity) {
        // A null listener: OK only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.remote_disabled)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void showRenewBdSubsActivity() {
        // The BD subscription renewal screen is not in this tree.
    }

    public void showRewardsSuccessPopUp(Activity activity, String profileName) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.congratulations)
                .setMessage(profileName)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void showRouterNotFoundDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(ProductTypeUtils.isOrbi() ? R.string.orbi_network_not_found : R.string.nighthawk_network_not_found)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void showRouterWizardContent(HintScreenContent hintScreenContent) {
        wizardStatusModel.currentHintScreenContent = hintScreenContent;
        // Model first; a screen started here finds it in the model.
        if (routerWizardActivity != null) {
            routerWizardActivity.setContent(hintScreenContent);
        } else {
            Intent intent = new Intent(appContext, RouterWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void showRouterWizardContent(WizardStepContent wizardStepContent, RouterWizardActivity.RouterWizardActivityState state) {
        wizardStatusModel.currentWizardStepcontent = wizardStepContent;
        wizardStatusModel.currentRouterWizardActivityState = state;
        // An open screen gets only the state here; the content is in the model.
        if (routerWizardActivity != null) {
            routerWizardActivity.setRouterWizardActivityState(state);
        } else {
            Intent intent = new Intent(appContext, RouterWizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void showSatDefPositionSatScreen(boolean isFromDashboard) {
        Bundle extras = new Bundle();
        // The dashboard flag rides in a Bundle on the routed action.
        extras.putBoolean(PositionSatActivity.IS_FROM_DASHBOARD, isFromDashboard);
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.POSITION_SAT, extras);
    }

    public void showSatelliteListView(boolean show) {
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_DETECTING_SATELLITE);
    }

    public void showScanEducationAlertDialog(Activity activity, DeviceList device, TasksRequests.TASKS taskID) {
        new AlertDialog.Builder(activity)
                .setTitle(taskID == TasksRequests.TASKS.TASK_ID_CLEAN ? R.string.cdid_optimizer : R.string.armor_devices_scanned)
                .setMessage(R.string.armor_automatically_scans_all_new_devices_you_add_to_your_network)
                .setPositiveButton(R.string.got_it, null)
                .show();
    }

    public void showScheduleListActivity(String macAddress) {
        Intent intent = new Intent(appContext, ScheduleListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mac", macAddress);
        appContext.startActivity(intent);
    }

    public void showSecurityQaAnsVerifyActivity(boolean isFromSetup, boolean isOffline) {
        Intent intent = new Intent(appContext, SecurityQaAnsVerifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isFromSetup", isFromSetup);
        intent.putExtra("isOffline", isOffline);
        appContext.startActivity(intent);
    }

    /**
     * The admin password recovery questions; networkPassword and saveAdmin pick nothing there.
     */
    public void showSecurityQuestionActivity(String callerName, String userName, String password,
                                             String networkPassword, boolean saveAdmin, boolean rememberMe) {
        // The name, password and remember flag travel under plain string keys.
        Intent intent = new Intent(appContext, SecurityQuestionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", callerName);
        intent.putExtra("userName", userName);
        intent.putExtra("password", password);
        intent.putExtra("rememberMe", rememberMe);
        appContext.startActivity(intent);
    }

    public void showShareBDAppLinkInstructions(String macAddress, String link) {
        // Started from appContext, so the chooser itself carries FLAG_ACTIVITY_NEW_TASK.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        Intent chooser = Intent.createChooser(shareIntent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(chooser);
    }

    /**
     * One shielded threat; deviceId is the router's Armor device, on which an unblock rule is set.
     */
    public void showShieldedDevicesDetailsAct(Activity activity, ShieldedThreatDetail shieldedThreatDetail,
                                              String deviceId, String fromActivity, String threatDeviceName) {
        Intent intent = new Intent(activity, ShieldThreatDetailActivity.class);
        // The threat goes under the screen's own key, the device id under "boxDeviceId".
        intent.putExtra(ShieldThreatDetailActivity.EXTRA_THREAT, shieldedThreatDetail);
        intent.putExtra("boxDeviceId", deviceId);
        intent.putExtra("threatDeviceName", threatDeviceName);
        activity.startActivity(intent);
    }

    /**
     * The shielded threats, of one device or of every device (empty deviceId); threatGroup picks
     * nothing there.
     */
    public void showShieldedDevicesListAct(String fromActivity, String deviceId, String threatGroup) {
        Intent intent = new Intent(appContext, ShieldedThreatActivity.class);
        // An empty deviceId is passed on unchanged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromActivity", fromActivity);
        intent.putExtra("deviceId", deviceId);
        appContext.startActivity(intent);
    }

    public void showSimPinPukView(boolean isPin, String callerName, int retryRemaining, boolean isError) {
        // isPin true picks the PIN error content, false the PUK one; both use the SIM error step
        // and state.
        showLteWizardContent(isPin ? contentModel.stepPinError : contentModel.stepPukError,
                wizardStatusModel.stepSimError, LteWizardActivity.LteWizardActivityState.SIM_ERROR);
    }

    public void showSimPukViewAfterPinView(String callerName) {
        showLteWizardContent(contentModel.stepPukError, wizardStatusModel.stepSimError,
                LteWizardActivity.LteWizardActivityState.SIM_ERROR);
    }

    public void showSliderScreen(SliderClassContentModel sliderClassContentModel) {
        Intent intent = new Intent(appContext, EducationalSliderActivity.class);
        // The content model goes under AbstractSliderActivity's key.
        intent.putExtra(AbstractSliderActivity.SLIDER_CLASS_CONTENT_MODEL, sliderClassContentModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void showSsoMismatchActivity() {
        startScreen(SsoInstructionActivity.class);
    }

    public void showStartMenuUpdated() {
        startScreen(NewSystemSetupActivity.class);
    }

    public void showSubscriptionUpgradeScreen() {
        startScreen(SubscriptionUpgradeActivity.class);
    }

    public void showSupportArticle(SupportArticle supportArticle) {
        // The URL opens through UtilityMethods.openUrl.
        UtilityMethods.openUrl(appContext, supportArticle.url);
    }

    public void showSupportHelpDialog(Activity activity, RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.contact_support)
                .setMessage(activity.getString(R.string.before_you_call_our_support_helpline, routerStatusModel.serialNumber))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void showSystemSetup() {
        startScreen(NewSystemSetupActivity.class);
    }

    public void showThreatBlockedUnblockedDialog(Activity activity, String title, String message,
                                                 ThreatsBlockUnblockInterface listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.onThreatOkClicked(true))
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener.onThreatOkClicked(false))
                .show();
    }

    public void showToast(String message, int duration) {
        // From appContext, so it shows without a screen.
        Toast.makeText(appContext, message, duration).show();
    }

    public void showTrafficMeterSettingsScreen() {
        startScreen(TrafficMeterSettingsActivity.class);
    }

    public void showUnprotectedDeviceListAct(String deviceType) {
        Intent intent = new Intent(appContext, UnprotectedDetailActivity.class);
        intent.putExtra("device_type", deviceType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void showUpCloudCDListError(int errorCode) {
        showUpCloudError(errorCode);
    }

    public void showUpCloudError(int errorCode) {
        // The text is looked up through appContext, while the dialog goes on the screen in front.
        showAlertDialog(currentActivity != null ? currentActivity : appContext,
                UtilityMethods.getLocalizedUpBackendError(errorCode, appContext), errorCode);
    }

    public void showUpCloudUpdateStatusError(int errorCode) {
        showUpCloudError(errorCode);
    }

    public void showUpUploadPicError(int errorCode) {
        showUpCloudError(errorCode);
    }

    public void showUpdateAdminPasswordView(String callerName, String responseCode) {
        Intent intent = new Intent(appContext, ChangeAdminPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", callerName);
        // The response code goes on to the password screen.
        intent.putExtra("responseCode", responseCode);
        appContext.startActivity(intent);
    }

    public void showUpdateFwFromWebUIWorkaround(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.fw_not_compatible_title)
                .setMessage(R.string.fw_not_compatible_body)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void showVerifyingPasswordScreen(boolean isApInterface) {
        // The extender verifying password screen is not in this tree.
    }

    public void showVoiceAlexaLanguageActivity(Activity activity, String macAddress, String from) {
        Intent intent = new Intent(activity, AlexaLanguageActivity.class);
        intent.putExtra("mac", macAddress);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public void showVoiceCustomEqActivity(Activity activity, String macAddress) {
        Intent intent = new Intent(activity, VoiceCustomEqActivity.class);
        intent.putExtra("mac", macAddress);
        activity.startActivity(intent);
    }

    public void showVoiceSpotifyActivity() {
        startScreen(VoiceSpotifyActivity.class);
    }

    public void showWeakspotThreatDetail(String fromActivity, String deviceId, String threatGroup) {
        // The weak spot threat detail screen is not in this tree.
    }

    public void showWebSetup(Activity activity, String url, boolean isFromQrScan, String sku) {
        // Opened through UtilityMethods.openUrl on the given screen.
        UtilityMethods.openUrl(activity, url);
    }

    /**
     * The phone's Wi-Fi is off: the connect-to-Wi-Fi instruction, whose button opens the Wi-Fi
     * settings, does that job too.
     */
    public void showWiFiDisabledActivity(DetectionResponse.DetectionError detectionError) {
        showConnectWifiInstructionActivity(detectionError);
    }

    public void showWizard(WizardActivity wizardActivity, WizardActivity.WizardActivityState state) {
        // Sets the state on the given screen directly, without writing the model.
        wizardActivity.setWizardState(state);
    }

    public void showWizardContent(WizardStepContent wizardStepContent, boolean animated) {
        // animated true shows ANIMATED_PROGRESS, false shows DETECTING.
        showWizardContent(wizardStepContent, animated ? WizardActivity.WizardActivityState.ANIMATED_PROGRESS
                : WizardActivity.WizardActivityState.DETECTING, null, null);
    }

    public void showWizardContent(WizardStepContent wizardStepContent, WizardActivity.WizardActivityState state) {
        showWizardContent(wizardStepContent, state, null, null);
    }

    public void showWizardContent(WizardStepContent wizardStepContent, boolean animated, Bundle extras) {
        showWizardContent(wizardStepContent, animated ? WizardActivity.WizardActivityState.ANIMATED_PROGRESS
                : WizardActivity.WizardActivityState.DETECTING, null, extras);
    }

    public void showWizardContent(WizardStepContent wizardStepContent, WizardActivity.WizardActivityState state,
                                  Uri data, Bundle extras) {
        // Model first, so either branch leaves the new step and state behind.
        wizardStatusModel.currentWizardStepcontent = wizardStepContent;
        wizardStatusModel.currentWizardActivityState = state;
        if (wizardActivity != null) {
            // An open wizard takes the model through updateWizardUI; data and extras reach only a
            // newly started screen.
            updateWizardUI();
        } else {
            Intent intent = new Intent(appContext, WizardActivity.class);
            // A null data URI is allowed and leaves the intent without data.
            intent.setData(data);
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void showWrongApp(HintScreenContent hintScreenContent, boolean notSupported, String model,
                             String deviceClass, String appSupported, String callbackKey) {
        // Shows the hint content on the router wizard.
        showRouterWizardContent(hintScreenContent);
    }

    public void sortConnectedDevices(int sortType, ArrayList<AttachedDevice> attachedDeviceArray) {
        // The sorted result is copied back into the passed list, so holders of that list see the
        // new order.
        List<AttachedDevice> sorted = CDManagmentHelper.sortFilterConnectedDevices(sortType, attachedDeviceArray);
        attachedDeviceArray.clear();
        attachedDeviceArray.addAll(sorted);
    }

    public void startArmorSecurityActivity() {
        // Same routed action as showArmorSecurity without clearTop.
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_ARMOR_DASHBOARD);
    }

    public void startBillingForDeeplinkNotiForArmor(BaseActivity activity) {
        // Billing goes through the screen's own handler.
        activity.billingSdkHandler.openArmorBillingFromPushOrInApp(activity);
    }

    public void startBillingForDeeplinkNotiForProSupport(BaseActivity activity, RouterStatusModel routerStatusModel, String months) {
        activity.billingSdkHandler.openMenu(false, activity, routerStatusModel.serialNumber, months, false);
    }

    public void startBillingForSPC(BaseActivity activity, RouterStatusModel routerStatusModel) {
        activity.billingSdkHandler.openMenu(false, activity, routerStatusModel.serialNumber,
                BillingSdkHandler.SPC_CLOUD_SERVICE_NAME, false);
    }

    public void startBillingSdk() {
        currentOrbiWizardActivity.startBillingSdk();
    }

    public void startBillingSdkCableRouter() {
        cableRouterWizardActivity.startBillingSdk();
    }

    public void startBillingSdkExtender() {
        showProgressDialog(currentExtenderWizardActivity, appContext.getString(R.string.please_wait));
        currentExtenderWizardActivity.billingSdkHandler.billingSdkStart(currentExtenderWizardActivity, true);
    }

    public void startBillingSdkRouter() {
        routerWizardActivity.startBillingSdk();
    }

    public void startLantaVia(Activity activity, LantaViaHandler lantaViaHandler, CIFEngine cifEngine, boolean isFromDashboard) {
        // A running CIF is stopped before the selection starts.
        stopCIFIfstarted(cifEngine);
        lantaViaHandler.selectLantaVia(isFromDashboard, activity);
    }

    public void startProdRegBeforeSetUpOrbi() {
        currentOrbiWizardActivity.billingSdkHandler.hitProdRegBeforeSetUp();
    }

    public void startProdRegBeforeSetUpRouter() {
        if (routerWizardActivity != null) {
            routerWizardActivity.billingSdkHandler.hitProdRegBeforeSetUp();
        }
    }

    public void startSpeedTestActivity() {
        startScreen(SpeedTestActivity.class);
    }

    public void startSsoLogin(boolean showLogin) {
        CamWrapper.get().getCAM().newShowLoginUI();
    }

    public void stopCIFIfstarted(CIFEngine cifEngine) {
        // Stopped only when in progress.
        if (cifEngine.isCifInProgress()) {
            cifEngine.stopCIFEngine();
        }
    }

    public void stopInternetPolling() {
        cableRouterWizardActivity.stopPolling();
    }

    public void stopTimerOfVoiceCheckStatus() {
        if (voiceCheckStatusTimer != null) {
            // Nulled after cancel, so a second call does nothing.
            voiceCheckStatusTimer.cancel();
            voiceCheckStatusTimer = null;
        }
    }

    public void unRegisterAbstractSliderActivity() {
        // Both slider references go together.
        abstractSliderActivity = null;
        currentEducationalSliderActivity = null;
    }

    public void unRegisterAdminLoginActivity(AdminLoginActivity activity) {
        // Identity check: a late unregister from an old login screen does not drop a newer one.
        if (currentAdminLoginActivity == activity) {
            currentAdminLoginActivity = null;
        }
    }

    public void unRegisterAddApnActivity(AddApnActivity activity) {
        addApnActivity = null;
    }

    public void unRegisterAlexaLanguageActivity() {
        alexaLanguageActivity = null;
    }

    public void unRegisterArmorSecurityActivity() {
        armorSecurityActivity = null;
    }

    public void unRegisterBdActivationProgressActivity() {
        bdActivationProgressActivity = null;
    }

    public void unRegisterCableOrbiWizardActivity(CableOrbiWizardActivity activity) {
        cableOrbiWizardActivity = null;
    }

    public void unRegisterCableRouterWizardActivity(CableRouterWizardActivity activity) {
        cableRouterWizardActivity = null;
    }

    public void unRegisterCircleProfileActivity() {
        circleProfileActivity = null;
    }

    public void unRegisterCongratsActivity(CircleCongratsActivity activity) {
        circleCongratsActivity = null;
    }

    public void unRegisterConnectedDeviceDetailProgressActivity() {
        connectedDeviceDetailActivity = null;
    }

    public void unRegisterConnectedDeviceScanReportActivity() {
        connectedDeviceScanReportActivity = null;
    }

    public void unRegisterConnectedDevicesActivity() {
        connectedDevicesActivity = null;
    }

    public void unRegisterCreateProfileIntroeActivity(CircleCreateProfileIntroActivity activity) {
        circleCreateProfileIntroActivity = null;
    }

    public void unRegisterCreateWiFiNetworkActivity() {
        createWiFiNetworkActivity = null;
    }

    public void unRegisterCustomizeCDProgressActivity() {
        customizeCDActivity = null;
    }

    public void unRegisterEnterPasswordVerifyExt(EnterPasswordVerifyExt activity) {
        enterPasswordVerifyExt = null;
    }

    public void unRegisterEuDataOptActivity(EuDataOptActivity activity) {
        euDataOptActivity = null;
    }

    public void unRegisterIoTWifiSettingActivity(IoTWiFiSettingsActivity activity) {
        ioTWiFiSettingsActivity = null;
    }

    public void unRegisterNetworkMapActivity() {
        networkMapActivity = null;
    }

    public void unRegisterOrbiWizardActivity(OrbiWizardActivity activity) {
        currentOrbiWizardActivity = null;
    }

    public void unRegisterRemoteDeviceListActivity() {
        remoteDeviceListActivity = null;
    }

    public void unRegisterRouterWizardActivity(RouterWizardActivity activity) {
        routerWizardActivity = null;
    }

    public void unRegisterSatelliteInfoActivity() {
        satelliteInfoActivity = null;
    }

    public void unRegisterSatelliteInfoActivity(SatelliteInfoActivity activity) {
        satelliteInfoActivity = null;
    }

    public void unRegisterScheduleListActivity(ScheduleListActivity activity) {
        // Same identity guard for the schedule list.
        if (scheduleListActivity == activity) {
            scheduleListActivity = null;
        }
    }

    public void unRegisterVoiceCustomEqActivity(VoiceCustomEqActivity activity) {
        if (voiceCustomEqActivity == activity) {
            voiceCustomEqActivity = null;
        }
    }

    public void unRegisterTopologyActivity() {
        topologyActivity = null;
    }

    public void unRegisterUnprotectedDetailActivity() {
        unprotectedDetailActivity = null;
    }

    public void unRegisterWizardActivity(WizardActivity activity) {
        wizardActivity = null;
    }

    public void unregisterAmazonAccountActivity(AmazonAccountActivity activity) {
        if (amazonAccountActivity == activity) {
            amazonAccountActivity = null;
        }
    }

    public void unregisterAmazonAlexaConnectActivity(AmazonAlexaConnectActivity activity) {
        if (amazonAlexaConnectActivity == activity) {
            amazonAlexaConnectActivity = null;
        }
    }

    public void unregisterAmazonRequestSoundActivity() {
        amazonRequestSoundActivity = null;
    }

    public void unregisterDetectingSatellitesActivity() {
        detectingSatellitesActivity = null;
    }

    public void updateBubbleUp() {
        // No screen in this tree shows the traffic meter bubble.
    }

    public void updateCableOrbiWizardUI() {
        if (cableOrbiWizardActivity != null) {
            // Content always; state only when the model has one.
            cableOrbiWizardActivity.setContent(wizardStatusModel.currentWizardStepcontent);
            if (wizardStatusModel.currentCableOrbiWizardActivityState != null) {
                cableOrbiWizardActivity.setWizardState(wizardStatusModel.currentCableOrbiWizardActivityState);
            }
        }
    }

    public void updateCircleProfileList(ArrayList<Profile> profileList) {
        // No circle profile list screen in this tree has a method to refresh the list.
    }

    public void updateConnectedDeviceBlockUnblockResult(boolean success) {
        // The detail screen takes the result when held; otherwise the list does.
        if (connectedDeviceDetailActivity != null) {
            connectedDeviceDetailActivity.updateBlockUnblockResult(success);
        } else if (connectedDevicesActivity != null) {
            connectedDevicesActivity.updateBlockUnblockResult(success);
        }
    }

    public void updateDashboardTilesForShowingSPCTile(boolean showSpcTile) {
        // No dashboard screen in this tree has a method to show the SPC tile.
    }

    public void updateEnableScheduleCheckbox(boolean success) {
        if (scheduleListActivity != null) {
            scheduleListActivity.updateEnableScheduleCheckbox(success);
        }
    }

    public void updateGetGeoLocationResult(boolean result, String location) {
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.getSatelliteGeoLocationResult(result, location);
        }
    }

    public void updateGetSatelliteOutdoorModeResult(boolean success, String outDoorMode) {
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.getSatelliteOutdoorModeResult(success, outDoorMode);
        }
    }

    public void updateLEDLightingSettings(boolean success) {
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.updateLEDLightingSettings(success);
        }
    }

    public void updateLEDLightingStatus(String currentLightingLEDOnOffStatus, String lightingLEDBrightnessStatus) {
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.updateLEDLightingStatus(currentLightingLEDOnOffStatus, lightingLEDBrightnessStatus);
        }
    }

    public void updateOrbiSystemActivityView(ArrayList<Satellite> allSatelliteLightInfoArr) {
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.updateView(allSatelliteLightInfoArr);
        }
    }

    public void updateOrbiWizardUI() {
        if (currentOrbiWizardActivity != null) {
            // Step, content and state, all from the model.
            currentOrbiWizardActivity.setCurrentWizardStep(wizardStatusModel.currentStep);
            currentOrbiWizardActivity.setContent(wizardStatusModel.currentWizardStepcontent);
            currentOrbiWizardActivity.setWizardState(wizardStatusModel.currentOrbiWizardActivityState);
        }
    }

    public void updateProfileNameOnProfileDetail(String profileName) {
        // CircleProfileActivity in this tree has no method to show a new profile name.
    }

    public void updatePwdVerifyScreenWithError() {
        if (enterPasswordVerifyExt != null) {
            enterPasswordVerifyExt.updatePwdVerifyScreenWithError();
        }
    }

    public void updateRouterWizardUI() {
        if (routerWizardActivity != null) {
            // Each part is pushed only when the model has it.
            if (wizardStatusModel.currentRouterWizardActivityState != null) {
                routerWizardActivity.setRouterWizardActivityState(wizardStatusModel.currentRouterWizardActivityState);
            }
            if (wizardStatusModel.currentHintScreenContent != null) {
                routerWizardActivity.setContent(wizardStatusModel.currentHintScreenContent);
            }
        }
    }

    public void updateSatelliteSchedule() {
        if (scheduleListActivity != null) {
            scheduleListActivity.refreshSchedules();
        }
    }

    public void updateScheduleList(HashMap<Integer, OutdoorSatelliteSchedule> scheduleArray) {
        // Both screens get the same schedules when both are held.
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.updateScheduleList(scheduleArray, true);
        }
        if (scheduleListActivity != null) {
            scheduleListActivity.updateScheduleList(scheduleArray);
        }
    }

    public void updateScheduleListForRemove() {
        if (scheduleListActivity != null) {
            scheduleListActivity.refreshSchedules();
        }
    }

    public void updateSetSatelliteOutdoorModeResult(boolean success) {
        if (satelliteInfoActivity != null) {
            satelliteInfoActivity.updateSetSatelliteOutdoorModeResult(success);
        }
    }

    public void updateSmartConnect(boolean success, String smartConnectValue) {
        // No Wi-Fi settings screen in this tree has a smart connect update method.
    }

    public void updateTimelimitResponse() {
        // The list screen refreshes its limits; the add screen in front is closed instead.
        if (currentActivity instanceof CircleTimeLimitListActivity) {
            ((CircleTimeLimitListActivity) currentActivity).updateTimeLimits();
        } else if (currentActivity instanceof CircleAddTmeLimitToAppsActivity) {
            currentActivity.finish();
        }
    }

    public void updateUIAccToExtenderHashmap() {
        // Both screens that show the extender map are refreshed.
        if (topologyActivity != null) {
            topologyActivity.updateUIAccToExtenderHashmap();
        }
        if (remoteDeviceListActivity != null) {
            remoteDeviceListActivity.updateUIAccToExtenderHashmap();
        }
    }

    public void updateWizardUI() {
        if (wizardActivity != null) {
            // State before content; each only when set.
            if (wizardStatusModel.currentWizardActivityState != null) {
                wizardActivity.setWizardState(wizardStatusModel.currentWizardActivityState);
            }
            if (wizardStatusModel.currentWizardStepcontent != null) {
                wizardActivity.setContent(wizardStatusModel.currentWizardStepcontent);
            }
        }
    }
}
