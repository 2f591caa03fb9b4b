/*
 * Base Android activity that connects a screen to the app's shared controllers, router models and
 * account SDK callbacks, and adds small UI helpers. onCreate injects every @Inject field from the
 * application's component, installs the default-font ViewPump configuration and, when an access
 * token exists, subscribes once to the remote config. While the screen is resumed it is registered
 * as an Observer of detectionController, so update() turns detection status changes into snack
 * bars, an error dialog, a jump to system setup and analytics events; onPause unregisters it.
 * CamSdkEvents callbacks react to login, registration, session expiry and SSO errors by resetting
 * state in routerStatusModel and deepLinkStatus and restarting detection or the CIF engine. The
 * dialog field and helpOptionsBehavior hold the screen's current offline dialog and help bottom
 * sheet.
 */
package com.torvilor.netgearup.core.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.instabug.bug.BugReporting;
import com.instabug.library.Instabug;
import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.config.ConfigViewModel;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.callback_interfaces.HelpOptionsCallback;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeferWiFiResetController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.DeviceListener;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.detection.DataModelLocalStorage;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.detection.DetectionViewHelper;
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
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.model.vo.HelpOptionsModel;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.CAMGetterHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgLogCapture;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.TermsConditionsHelper;
import com.torvilor.netgearup.core.utils.Validator;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.adapter.HelpOptionsAdapter;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;
import com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker;
import com.torvilor.netgearup.core.vpn.utils.VPNHelper;
import com.torvilor.netgearup.databinding.LayoutBottomsheetHelpOptionsBinding;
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
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.dashboard.ConnectToWiFiViewModel;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.torvilor.nhora.instabug.InstabugWrapper;
import com.torvilor.nhora.router.storage.RouterRepository;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;
import com.torvilor.nhora.ui.ScreenRoutingActivity;
import com.torvilor.nhora.ui.util.AndroidClipboardHandler;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;
import com.torvilor.nhora.ui.util.ViewUtil;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Suppresses the lint warning raised for an Activity subclass that has no manifest entry. The
 * class implements CamSdkEvents for the account SDK callbacks and java.util.Observer so
 * detectionController can push status changes into update().
 */
@SuppressLint("Registered")
public class BaseActivity extends ScreenRoutingActivity implements CamSdkEvents, Observer {
    /**
     * Tag passed to every NtgrLog call in this class.
     */
    public static final String CLASS_NAME = "BaseActivity";
    protected static final int WAIT_FOR_ARMOR_STATUS_DELAY = 10000;
    protected static final int PROFILE_FRAME_SIZE = 80;

    public AlertDialog mAlertDialog;

    /**
     * Not injected, unlike most fields below. It stays null until getPowerUpHelper() creates it on
     * first use.
     */
    public PowerUpHelper powerUpHelper;
    @NonNull
    @Inject
    public VPNHelper vpnHelper;
    @NonNull
    @Inject
    public RouterStatusModel routerStatusModel;
    @NonNull
    @Inject
    public ArmorHelper armorHelper;
    @NonNull
    @Inject
    public ArmorPortalPreferences armorPortalPreferences;
    @NonNull
    @Inject
    public NavController navController;
    @NonNull
    @Inject
    public ApplicationLifecycleHandler applicationLifecycleHandler;
    @NonNull
    @Inject
    public DetectionController detectionController;
    @NonNull
    @Inject
    public Validator validator;
    @NonNull
    @Inject
    protected Analytics analytics;
    @NonNull
    @Inject
    public CircleHelper circleHelper;
    @NonNull
    @Inject
    public CircleWizardController circleWizardController;
    @NonNull
    @Inject
    public WizardStatusModel wizardStatusModel;
    @NonNull
    @Inject
    public LocalStorageModel localStorageModel;
    @NonNull
    @Inject
    protected OrbiWizardController orbiWizardController;
    @NonNull
    @Inject
    protected LteWizardController lteWizardController;
    @NonNull
    @Inject
    protected CableOrbiWizardController cableOrbiWizardController;
    @NonNull
    @Inject
    public LteFirmwareUpdateHandler lteFirmwareUpdateHandler;
    @NonNull
    @Inject
    public ContentModel contentModel;
    @NonNull
    @Inject
    protected CableRouterWizardController cableRouterWizardController;
    /**
     * Created in onCreate, dismissed and set to null by clearDialog() in onDestroy, and recreated
     * on demand by getOfflineDialog(). update() only shows the detection error dialog while this
     * is non-null and not showing, so it acts as a guard as well as a dialog.
     */
    @Nullable
    public Dialog dialog;
    @NonNull
    @Inject
    protected CableOrbiHandler cableOrbiHandler;
    @NonNull
    @Inject
    protected ContractManager contractManager;
    @NonNull
    @Inject
    protected LockoutListener lockoutListener;
    @NonNull
    @Inject
    protected ArmorUtilsManager armorUtilsManager;
    @NonNull
    @Inject
    protected RouterWizardController routerWizardController;
    @NonNull
    @Inject
    public LteHandler lteHandler;
    @NonNull
    @Inject
    public SSOWizardController ssoWizardController;
    @NonNull
    @Inject
    protected RebootHandler rebootHandler;
    @NonNull
    @Inject
    protected FactoryResetHandler factoryResetHandler;
    @NonNull
    @Inject
    protected DeferWiFiResetController deferWiFiResetController;
    @NonNull
    @Inject
    public FirmwareUpdateHandler firmwareUpdateHandler;
    @NonNull
    @Inject
    public VoiceOrbiHandler voiceOrbiHandler;
    @NonNull
    @Inject
    public LANHandler lanHandler;
    @NonNull
    @Inject
    protected TrafficMeterDataHandler trafficMeterDataHandler;
    @NonNull
    @Inject
    protected ExtenderWizardController extenderWizardController;
    @NonNull
    @Inject
    protected DeviceListener deviceListener;
    @NonNull
    @Inject
    public UpController upController;
    @NonNull
    @Inject
    public ConnectivityController connectivityController;
    @NonNull
    @Inject
    public DeviceAPIController deviceAPIController;
    @NonNull
    @Inject
    public DeepLinkStatus deepLinkStatus;

    @NonNull
    @Inject
    public ServicesCHPApiController servicesCHPApiController;
    /**
     * These sensor fields are public and are not assigned anywhere in this class.
     */
    public Sensor mAccelerometer;
    public SensorManager mSensorManager;

    @NonNull
    @Inject
    public CIFEngine cifEngine;
    @NonNull
    @Inject
    public ParentConnectionController parentConnectionController;

    @NonNull
    @Inject
    public OutdoorSatelliteHandler outdoorSatelliteHandler;
    @NonNull
    @Inject
    public WifiHandler wifiHandler;
    @NonNull
    @Inject
    public WANHandler wanHandler;
    @NonNull
    @Inject
    public MultipleWiFiHandler multipleWiFiHandler;

    @NonNull
    @Inject
    public BstHandler bstHandler;
    @NonNull
    @Inject
    public RouterSsoHandler routerSsoHandler;

    @NonNull
    @Inject
    public TermsConditionsHelper termsConditionsHelper;
    @NonNull
    @Inject
    public BillingSdkHandler billingSdkHandler;
    @NonNull
    @Inject
    public EuDataHandler euDataHandler;
    @NonNull
    @Inject
    public SecurityHandler securityHandler;
    @NonNull
    @Inject
    public BestBuyHelper bestBuyHelper;
    @NonNull
    @Inject
    public LantaViaHandler lantaViaHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the superclass's
        // onCreate runs.
        setV3(false);
        super.onCreate(savedInstanceState);

        NetgearUpApp app = (NetgearUpApp) getApplication();
        // Fills all @Inject fields. Every later step in onCreate that reads routerStatusModel or
        // navController depends on this call having run first.
        app.getComponent().inject(this);

        // The config is fetched only for a signed-in account. Without an access token the
        // subscription waits until onLoginSuccess or onRegistrationSuccess calls
        // getConfigObserver().
        if(!TextUtils.isEmpty(CamWrapper.get().getAccessToken())) {
            getConfigObserver();
        }
        // Replaces the process-wide ViewPump configuration on every onCreate. The Calligraphy
        // interceptor gives inflated text views the regular Roboto font unless the fontPath
        // attribute overrides it. It has to be in place before any layout is inflated through the
        // wrapped context from attachBaseContext.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/roboto_regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Created eagerly so the non-null check in update() passes as soon as the screen can
        // receive detection updates.
        dialog = new Dialog(this);
    }

    /**
     * Checks storage permission first, then hands the shake to the log capture with the
     * application context. The count argument is not read here.
     */
    protected void onShakeDetected(int count) {
        NtgLogCapture.verifyStoragePermissions(this);
        ntgLogCapture.shakeDetected(getApplicationContext());
    }

    public NtgLogCapture ntgLogCapture;

    /**
     * Registers a global-layout listener that hides one or two buttons while the soft keyboard
     * takes up space. It compares the root view's height with the bottom of the visible window
     * frame. Each call adds another listener, and each listener is removed only when the content
     * view detaches from its window.
     */
    public void hideButtonsWhenKeyboardVisible(@NonNull final Button button1, @Nullable final Button button2) {
        View rootView = findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int heightDiff = rootView.getRootView().getHeight() - r.bottom;
            // A gap larger than 15% of the root height counts as the keyboard being open. Example:
            // root height 2000 and visible bottom 1200 give a difference of 800, which is above
            // 300, so the buttons go GONE. A bottom of 1900 gives 100, so they become VISIBLE
            // again.
            if(heightDiff > rootView.getRootView().getHeight() * 0.15) {
                button1.setVisibility(View.GONE);
                if(button2 != null)
                    button2.setVisibility(View.GONE);
            }
            else {
                button1.setVisibility(View.VISIBLE);
                if(button2 != null)
                    button2.setVisibility(View.VISIBLE);
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Removing the listener on detach matters because otherwise the ViewTreeObserver keeps the
        // lambda, and with it both buttons, after the view has left the window.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {

            }
            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        });
    }

    /**
     * Wraps the incoming context so ViewPump interceptors, including the font interceptor
     * configured in onCreate, apply to every view this activity inflates.
     */
    @Override
    public void attachBaseContext(@Nullable Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the debug-menu data model on each resume, before the CD check below.
        OptimizelyHelper.initDebugMenuDataModel();

        // A CD operation was still in progress: close the screen or report the failure.
        if (securityHandler.isCDoperationInProgress()) {
            // The flag is cleared before reacting, so a later onResume does not repeat the finish
            // or the fail dialog for the same operation. onPause leaves the flag set so that this
            // branch sees it.
            securityHandler.setCDoperationInProgress(false);
            navController.cancelProgressDialog();
            if (applicationLifecycleHandler.isCustomizeCDActivityInForeground()) {
                finish();
            } else {
                showFailDialog();
            }
        }

        // Lifecycle notification done by hand on each resume, after any CD-operation handling
        // above.
        applicationLifecycleHandler.onActivityResumedManualCall(this);

        // The router status model is persisted on both resume and pause, so the stored copy
        // matches the in-memory model whenever the screen changes state.
        DataModelLocalStorage.saveDataModel(getAppContext(), routerStatusModel);

        // Registered on resume and removed in onPause, so update() only runs while this screen is
        // in the foreground. java.util.Observable ignores an observer that is already registered.
        detectionController.addObserver(this);

        // Brings the snack bar in line with any status change that happened while the screen was
        // paused and not observing.
        showDetectionIndicatorForResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the progress dialog is cancelled here. The in-progress flag stays set for onResume
        // to resolve.
        if (securityHandler.isCDoperationInProgress()) {
            navController.cancelProgressDialog();
        }

        DataModelLocalStorage.saveDataModel(getAppContext(), routerStatusModel);
        detectionController.deleteObserver(this);
        // Static flag shared across activities, set on every pause. This class never clears it.
        ApplicationLifecycleHandler.isAppTemporaryPaused = true;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is released while the
        // activity's window still exists, which avoids a leaked-window error.
        clearDialog();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        NtgrLog.log(CLASS_NAME, "onLowMemory method called");
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
    }

    @NonNull
    public Context getAppContext() {
        return getApplicationContext();
    }

    /**
     * Can be called from any thread because the toast is posted to the UI thread. It uses the
     * application context and a long duration.
     */
    public void showToast(@NonNull final String string) {
        runOnUiThread(() -> Toast.makeText(getAppContext(), string, Toast.LENGTH_LONG).show());
    }

    @NonNull
    public ConfigModel getConfigModel() {
        NetgearUpApp app = (NetgearUpApp) getApplication();
        return app.getConfigModel();
    }

    /**
     * Subscribes to the remote config only while the app's model is not yet marked initialized
     * (value 1). On the first emission it marks the new model initialized and stores it on the
     * application and on routerStatusModel, then starts the extender mDNS query. The LiveData
     * observer is bound to this activity's lifecycle, so it is dropped when the activity is
     * destroyed. Later activities skip the subscription once the flag is 1.
     */
    public final void getConfigObserver() {
        NetgearUpApp app = (NetgearUpApp) getApplication();
        if(app.getConfigModel().getInitialized() != 1) {
            ConfigViewModel.get(getApplication()).getConfig().observe(this, configModel -> {
                configModel.setInitialized(1);
                ((NetgearUpApp) getApplication()).setConfigModel(configModel);
                routerStatusModel.setConfigModel(configModel);
                navController.callMDNSQueryForExtender();
            });
        }
    }

    @Override
    public void onBillingWebviewGlassboxCallback(@NonNull WebView webView) {
        // Passes the billing WebView to the Glassbox wrapper.
        GlassboxWrapper.get().onBillingWebviewGlassboxCallbackDef(webView);
    }

    /**
     * This callback, like the other empty CamSdkEvents overrides below, does nothing by default;
     * subclasses may override it.
     */
    @Override
    public void onFinishBillingScreen(@NonNull String screenName, @NonNull String finishType, @NonNull HashSet<String> purchaseHistory, @Nullable String callbackType) {

    }

    @Override
    public void onCAMExit2FAScreen() {

    }

    @Override
    public void onCAMExitCallback() {

    }

    @Override
    public void onNetworkErrorSkipHandle() {

    }

    @Override
    public void showCAMExitAlertDialog(@NonNull Activity activity) {
        // Shows the exit alert on the activity passed in, which may differ from this one.
        NtgrLog.log(CLASS_NAME, "showCAMExitAlertDialog()");
        navController.showExitAlertDialog(activity);
    }

    @Override
    public void onShouldShowARNewFlow() {

    }

    @Override
    public void onSessionTokenExpired() {
        NtgrLog.log(CLASS_NAME, " CAM onSessionTokenExpired");
        // Order: the SOAP access token is cleared and account-derived data reset before the login
        // screen opens, so the new session starts without stale credentials.
        routerSsoHandler.clearSoapAccessToken();
        CAMGetterHelper.resetDataOnSessionTokenExpire(routerStatusModel);
        CamWrapper.get().openLoginScreen();
    }

    @Override
    public void onNetDUMARemindMeLater(@NonNull String s, @NonNull String s1) {
        NtgrLog.log(CLASS_NAME, "onNetDUMARemindMeLater");
    }

    @Override
    public void onProductDeregisterSuccess() {

    }

    /**
     * Acts only when the error follows an SSO token failure. It restarts detection: it checks the
     * local connection, then checks whether the device is online when the phone has a network, or
     * resets the status to IDLE and reconnects to the router when it does not. It then resumes a
     * pending deep link if an overview activity exists.
     */
    @Override
    public void onErrorOccurred() {
        NtgrLog.log(CLASS_NAME, "onErrorOccurred() isComingFromSSOTokenFailure: " + routerStatusModel.isComingFromSSOTokenFailure);
        if (routerStatusModel.isComingFromSSOTokenFailure) {
            detectionController.checkLocalConnection();
            NtgrLog.log(CLASS_NAME, "onErrorOccurred() NetworkState: " + NetworkUtils.getNetworkState(this));
            if (NetworkUtils.getNetworkState(this)) {
                detectionController.checkIfDeviceOnline();
            } else {
                detectionController.setStatus(DetectionController.Status.IDLE);
                detectionController.connectToRouter();
            }

            NtgrLog.log(CLASS_NAME, "onErrorOccurred() DeepLinkCurrentScreen: "+deepLinkStatus.getDeepLinkCurrentScreen());
            // The null check is required because a switch on a null String throws
            // NullPointerException. Only "enterSpeedTest" and "enterWifiGuestSettings" clear
            // isComingFromSSOTokenFailure and reopen the deep-link dashboard. For any other screen
            // the flag stays true, so the next onErrorOccurred repeats the detection restart.
            if (deepLinkStatus.getDeepLinkCurrentScreen() != null && navController.getCurrentOverviewActivity() != null) {
                switch (deepLinkStatus.getDeepLinkCurrentScreen()) {
                    //speed test
                    case "enterSpeedTest":
                        routerStatusModel.isComingFromSSOTokenFailure = false;
                        ActivityUtils.openDeepLinkDashboard(this, navController.getCurrentOverviewActivity(),
                                deepLinkStatus, navController, lantaViaHandler, routerStatusModel, cifEngine, localStorageModel);
                        break;
                   //wifi guest
                    case "enterWifiGuestSettings":
                        routerStatusModel.isComingFromSSOTokenFailure = false;
                        ActivityUtils.openDeepLinkDashboard(this, navController.getCurrentOverviewActivity(),
                                deepLinkStatus, navController, lantaViaHandler, routerStatusModel, cifEngine, localStorageModel);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onNetworkError(@NonNull Throwable throwable) {
        // Logs a fixed failure event with code "-1". The throwable itself is not recorded.
        deviceAPIController.logOneCloudApiEvent("Cam_OnNetworkError", false, "-1");
    }

    @Override
    public void onLogout() {
        // Logs the user out of the bug-reporting SDK as well.
        InstabugWrapper.logoutInstabug();
    }

    @Override
    public void onChangePasswordSuccess() {

    }

    @Override
    public void onChangeEmailSuccess() {

    }

    /**
     * Resets per-session state after an account login. It fetches the config if still needed,
     * clears the SPC-support flag and the contract MFA response, starts the CIF engine with source
     * "cam_login", records terms acceptance, marks SSO as no longer launched, stores the device
     * id, clears subscription state and tags analytics with the account's user id.
     */
    @Override
    public void onLoginSuccess() {
        NtgrLog.log(CLASS_NAME, "onLoginSuccess");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");

        getConfigObserver();
        routerStatusModel.setSPCSupportedForCurrentSession(null);
        cifEngine.startCIFEngine("cam_login", "CIF");
        routerStatusModel.setCustomerGetContractMFAResponseNull();
        NtgrEventManager.termsAccepted();

        //CAM login callback method
        CamWrapper.get().setCamSSOLaunched(false);
        NtgrLog.log(CLASS_NAME, "onLoginSuccess getSerialNumber = " + routerStatusModel.getSerialNumber());
        // The device id is derived from the router serial number without a token, then stored
        // together with that serial and the current access token.
        localStorageModel.setDeviceId(localStorageModel.getDeviceIdNoToken(routerStatusModel.getSerialNumber()), routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        //Reset subscription state data.
        routerStatusModel.setSubscriptionStateResponse(null);

        NtgrEventManager.setUserID((CamWrapper.get().getCAM().getUserInfo().getId()));
    }

    /**
     * Same path as onLoginSuccess with source "cam_signup". It does not reset the SPC flag, device
     * id, subscription state or analytics user id.
     */
    @Override
    public void onRegistrationSuccess() {
        NtgrLog.log(CLASS_NAME, "onRegistrationSuccess");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");

        getConfigObserver();
        cifEngine.startCIFEngine("cam_signup", "CIF");
        routerStatusModel.setCustomerGetContractMFAResponseNull();
        NtgrEventManager.termsAccepted();

        //CAM registration done callback method
        CamWrapper.get().setCamSSOLaunched(false);
    }

    @Override
    public void onCAMLoginErrorCallback() {
        NtgrLog.log(CLASS_NAME, "onCAMLoginErrorCallback");
        // Forwards the login error to the bug-reporting tracker.
        TrackingController.sendInstabugCAMLoginError();
    }

    @Override
    public void onCAMGlassBoxEventCallback(@NonNull String actionCode, @NonNull Map<String, Object> metaData) {
        // Forwards the SDK's action code and metadata unchanged to the event manager.
        NtgrEventManager.sendCamGlassBoxEvent(actionCode, metaData);
    }

    /**
     * The color argument is a color resource id resolved through ContextCompat, not an ARGB value.
     * Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are recolored. A null
     * background fails every instanceof check and is only logged.
     */
    public void changeTheShape(@NonNull View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(ContextCompat.getColor(this, color));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ContextCompat.getColor(this, color));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(ContextCompat.getColor(this, color));
        } else {
            NtgrLog.log(CLASS_NAME, " No action required");
        }
    }

    //With SmartConnect v2 enabled on a router, the 5 GHz related cards are excluded
    public void conditionForSmartConnect(@NonNull DatabaseManager instance) {
        // All three conditions must hold: SmartConnect v2 support in the feature list, deviceClass
        // exactly "Router", and the new SmartConnect setting equal to "1". Each of the four 5 GHz
        // score rows, covering encryption and password for both bands, is then marked NOT_INCLUDE
        // independently. A row missing from the armor table (null) is skipped.
        if (FeatureListHelper.isSmartConnectV2Supported(routerStatusModel.getFeatureList().getSmartConnect()) &&
                routerStatusModel.deviceClass.equals("Router") &&
                routerStatusModel.getNewSmartConnectEnable().equals("1")) {
            SecurityScoreModel responseGenericScoreModel = instance.getDataFromArmorTable(SecurityScoreInit.ScoreType.ST_WIFI_5G_1_ENCR.name());
            if (responseGenericScoreModel != null) {
                // The state is stored as the enum ordinal, so reordering StateType would change
                // the meaning of values already saved in the table.
                responseGenericScoreModel.setState(SecurityScoreInitialize.StateType.NOT_INCLUDE.ordinal());
                instance.updateTheSecurityTable(responseGenericScoreModel);
            }

            responseGenericScoreModel = instance.getDataFromArmorTable(SecurityScoreInit.ScoreType.ST_WIFI_5G_2_ENCR.name());
            if (responseGenericScoreModel != null) {
                responseGenericScoreModel.setState(SecurityScoreInitialize.StateType.NOT_INCLUDE.ordinal());
                instance.updateTheSecurityTable(responseGenericScoreModel);
            }

            responseGenericScoreModel = instance.getDataFromArmorTable(SecurityScoreInit.ScoreType.ST_WIFI_5G_1_PWD.name());
            if (responseGenericScoreModel != null) {
                responseGenericScoreModel.setState(SecurityScoreInitialize.StateType.NOT_INCLUDE.ordinal());
                instance.updateTheSecurityTable(responseGenericScoreModel);
            }

            responseGenericScoreModel = instance.getDataFromArmorTable(SecurityScoreInit.ScoreType.ST_WIFI_5G_2_PWD.name());
            if (responseGenericScoreModel != null) {
                responseGenericScoreModel.setState(SecurityScoreInitialize.StateType.NOT_INCLUDE.ordinal());
                instance.updateTheSecurityTable(responseGenericScoreModel);
            }
        }

    }

    /**
     * Returns every deep-link field to its idle value: empty strings, a null promo-code extension
     * and a source of "System". After this, onErrorOccurred has no pending deep link to reopen.
     */
    public void resetDeepLinkStatus() {
        NtgrLog.log(CLASS_NAME, "resetDeepLinkStatus");
        deepLinkStatus.setDeepLinkStatus(false);
        deepLinkStatus.setDeepLinkCurrentScreen("");
        deepLinkStatus.setDeepLinkCurrentId("");
        deepLinkStatus.setDeepLinkPromoCode("");
        deepLinkStatus.setEventId("");
        deepLinkStatus.setPushType("");
        deepLinkStatus.setNotificationId("");
        deepLinkStatus.setFrom("System");
        deepLinkStatus.setDeepLink("");
        deepLinkStatus.setPromoCodeExt(null);
    }

    /**
     * Shows a non-cancelable "connection failed" alert whose only button dismisses it. onResume
     * uses it when a CD operation was interrupted outside the customize screen.
     */
    public final void showFailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.operation_fail)).setTitle(getString(R.string.connection_failed)).setCancelable(false).setPositiveButton(getString(R.string.ok_btn), (dialog, id) -> {
            if ((dialog != null) && !isFinishing()) {
                dialog.dismiss();
            }
        }).create();

        Dialog dialog = builder.create();
        // The alert is not shown once the activity is finishing, because showing a dialog on a
        // finishing activity can fail with a bad window token.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public void setView(@NonNull TextView textView, @NonNull final String data) {
        // Delegates both the text and the visibility decision to ViewUtil.
        ViewUtil.makeVisibleText(textView, data);
    }

    public void setTextColor(@NonNull TextView textView, int color) {
        // -1 means "keep the current color". Unlike changeTheShape, the value here is already an
        // ARGB int, and -1 is also opaque white (0xFFFFFFFF), so white cannot be applied through
        // this method.
        if (color != -1) {
            textView.setTextColor(color);
        }
    }

    public void setStyle(@NonNull Context context, @Nullable TextView textView, int style) {
        // A null view is ignored and the context argument is not read. The int overload of
        // setTextAppearance requires API level 23.
        if (textView != null) {
            textView.setTextAppearance(style);
        }
    }

    public void setImageView(@NonNull ImageView headerImg, int image) {
        // Sets the image from a resource id and forces the view visible, since it may have been
        // hidden earlier.
        headerImg.setImageResource(image);
        headerImg.setVisibility(View.VISIBLE);
    }

    public void setImageDrawable(@NonNull ImageView headerImg, @NonNull Activity activity, int image) {
        // Resolves the drawable through the given activity, so that activity's theme applies, then
        // forces the view visible.
        headerImg.setImageDrawable(ContextCompat.getDrawable(activity, image));
        headerImg.setVisibility(View.VISIBLE);
    }

    public void makeViewVisible(@NonNull View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the view's space in the layout, while GONE below removes it from layout.
     */
    public void makeViewInvisible(@NonNull View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void makeViewGone(@NonNull View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Behavior of the most recently shown help sheet. Each call to showBottomSheetHelpOptions
     * replaces it, and cancelHelpOptionsDialog acts only on that latest sheet.
     */
    public BottomSheetBehavior<View> helpOptionsBehavior;

    /**
     * A null list returns without any UI, while an empty list still shows a sheet with no rows.
     * The sheet ignores touches outside it, and its close icon hides the sheet through the
     * behavior instead of dismissing the dialog.
     */
    public void showBottomSheetHelpOptions(@NonNull String headerText, @Nullable List<HelpOptionsModel> helpOptionsList,
                                           boolean isFromPowerUpHelp, @NonNull HelpOptionsCallback callback) {
        NtgrLog.log(CLASS_NAME, "showBottomSheetHelpOptions : header = " + headerText + " helpOptionsList = " + helpOptionsList);
        if (helpOptionsList == null) {
            return;
        }

        // Inflated with no parent because the BottomSheetDialog supplies the container when
        // setContentView runs.
        LayoutBottomsheetHelpOptionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_bottomsheet_help_options, null, false);

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);

        // This must come after setContentView: before that the root has no parent, and
        // BottomSheetBehavior.from needs the sheet container that the dialog wraps around the
        // content.
        helpOptionsBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());

        binding.tvHelpOptionsTitle.setText(headerText);

        binding.tvHelpOptionsClose.setTypeface(StringUtils.getIcomoonTtfTypeface(this));

        HelpOptionsAdapter adapter = new HelpOptionsAdapter(BaseActivity.this, helpOptionsList, isFromPowerUpHelp, callback);
        LinearLayoutManager manager = new LinearLayoutManager(BaseActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.rvHelpOptions.setLayoutManager(manager);
        binding.rvHelpOptions.setAdapter(adapter);

        binding.tvHelpOptionsClose.setOnClickListener(v -> helpOptionsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));

        if (!dialog.isShowing()) {
            dialog.show();
            // Forced to EXPANDED after show so the sheet opens at full height instead of its peek
            // height.
            helpOptionsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void cancelHelpOptionsDialog() {
        NtgrLog.log(CLASS_NAME, "cancelHelpOptionsDialog");
        // Safe to call before any sheet has been shown, because a null behavior is skipped.
        if (helpOptionsBehavior != null) {
            helpOptionsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public void sendInstaBugReport() {
        NtgrLog.log(CLASS_NAME, "sendInstaBugReport");
        // The user is identified to the bug reporter only when both the account email and first
        // name pass their checks. Otherwise the report UI opens without identifying the user.
        if (CAMGetterHelper.isCAMEmailSafe() && CAMGetterHelper.isCAMUserFirstNameSafe())
            Instabug.identifyUser(CamWrapper.get().getCAM().getUserInfo().getFirstName(), CamWrapper.get().getCAM().getUserInfo().getEmail());
        BugReporting.show(0);
    }


    @Nullable
    public AlertDialog getmAlertDialog() {
        return mAlertDialog;
    }

    public void setmAlertDialog(@NonNull AlertDialog mAlertDialog) {
        this.mAlertDialog = mAlertDialog;
    }

    @NonNull
    public PowerUpHelper getPowerUpHelper() {
        // Created on the first call and then reused for the life of this activity.
        if (powerUpHelper == null) {
            powerUpHelper = new PowerUpHelper();
        }
        return powerUpHelper;
    }

    /**
     * This method is use to get the screen width
     *
     * @return -> screen width
     */

    public int getScreenWidth() {
        // Reads the default display's metrics in pixels, not dp, for the current orientation.
        NtgrLog.log(CLASS_NAME, "getScreenWidth:");
        //Obtaining display metrics
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        NtgrLog.log(CLASS_NAME, "getScreenWidth -> screen width is :" + screenWidth);
        return screenWidth;
    }

    /**
     * This method is use to get the screen height
     *
     * @return -> screen height
     */
    public int getScreenHeight() {
        NtgrLog.log(CLASS_NAME, "getScreenHeight:");
        //Obtaining display metrics
        DisplayMetrics metrics = new DisplayMetrics();
        // Like getScreenWidth, this reads the default display's metrics, so the value is in pixels
        // and changes with rotation.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        NtgrLog.log(CLASS_NAME, "getScreenHeight -> screen height is :" + screenHeight);
        return screenHeight;
    }

    public void setCorrectFormatToPicker(@NonNull CustomIntervalTimePicker customIntervalTimePicker) {
        NtgrLog.log(CLASS_NAME, "setCorrectFormatToPicker");

        // Follows the system 12/24-hour preference read from the application context.
        if (DateFormat.is24HourFormat(getAppContext())) {
            NtgrLog.log(CLASS_NAME, "setCorrectFormatToPicker -> device format is 24 hr format");
            customIntervalTimePicker.setIs24HourView(true);
        } else {
            customIntervalTimePicker.setIs24HourView(false);
            NtgrLog.log(CLASS_NAME, "setCorrectFormatToPicker -> device format is 12 hr format");
        }
    }

    public final void clearDialog() {
        // Dismisses and drops the dialog, so calling this again does nothing. After it runs,
        // update() skips the error dialog until getOfflineDialog() creates a new one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Nullable
    public Dialog getOfflineDialog() {
        // Creates a replacement dialog when clearDialog has released the old one, so in practice
        // this never returns null.
        if (dialog == null) {
            dialog = new Dialog(this);
        }
        return dialog;
    }

    /**
     * Observable can notify from a background thread, so UI work is posted with runOnUiThread. The
     * status is read separately for each check. The observable and arg parameters are not used.
     */
    @Override
    public void update(@NonNull Observable observable, @NonNull Object arg) {
        NtgrLog.log(CLASS_NAME, "update: detectionController.getStatus() = " + detectionController.getStatus());
        // The snack bar is posted for CONNECTED, OFFLINE and INTERNET. Other statuses leave it
        // unchanged here.
        if (detectionController.getStatus().equals(DetectionController.Status.CONNECTED) ||
                detectionController.getStatus().equals(DetectionController.Status.OFFLINE) ||
                detectionController.getStatus().equals(DetectionController.Status.INTERNET)) {
            runOnUiThread(() -> DetectionViewHelper.showSnackBar(this));
        }

        if (detectionController.getStatus().equals(DetectionController.Status.OFFLINE)) {
            // Example: an OFFLINE status whose error list contains LOCAL_BLANK_STATE_TRUE starts a
            // tracked transition and opens system setup instead of the error dialog. Any other
            // offline cause shows the error dialog only if the guard below passes.
            if (detectionController.getDetectionErrorList().contains(DetectionController.DetectionError.LOCAL_BLANK_STATE_TRUE)) {
                // if blank state true then move user to system setup
                TransitionTracker.get().begin();
                navController.showSystemSetup();
            } else {
                if (dialog != null && !dialog.isShowing() && !isFinishing()) {
                    runOnUiThread(() -> DetectionViewHelper.showErrorDialog(this));
                } else {
                    NtgrLog.log(CLASS_NAME, " No action required");
                }
            }
        }

        // Analytics are sent only when the detection controller asks for event tracking.
        if(detectionController.isTrackEvents()) {
            timeToDashboardAnalytics();
        }

        // The success event goes out once per connection. sendTtdSuccessEvent sets the sent flag
        // first, so later CONNECTED updates skip this branch.
        if (detectionController.getStatus().equals(DetectionController.Status.CONNECTED)
            && !detectionController.isTTDConnectionSuccessEventSent()) {
            sendTtdSuccessEvent();
        }
    }

    protected void showDetectionIndicatorForResume() {
        // On resume, the snack bar is shown for OFFLINE and GENIE_GET_DEVICES, not for INTERNET as
        // in update(). A CONNECTED status hides it only when it is currently showing.
        if (detectionController.getStatus().equals(DetectionController.Status.OFFLINE) || detectionController.getStatus().equals(DetectionController.Status.GENIE_GET_DEVICES)) {
            runOnUiThread(() -> DetectionViewHelper.showSnackBar(this));
        } else if (detectionController.getStatus().equals(DetectionController.Status.CONNECTED)
                && DetectionViewHelper.isSnackbarShowing()) {
            runOnUiThread(DetectionViewHelper::hideSnackbar);
        } else {
            NtgrLog.log(CLASS_NAME, " No action required");
        }
    }

    /**
     * Reports the current detection stage. INTERNET sends "connecting" with no mode and a zero
     * duration. CONNECTED and OFFLINE send the time elapsed since the connecting timestamp. Any
     * other status is only logged.
     */
    public final void timeToDashboardAnalytics() {
        NtgrLog.log(CLASS_NAME, "timeToDashboardAnalytics");
        switch (detectionController.getStatus()) {
            case INTERNET:
                NtgrEventManager.timeToDashEvent("connecting", null, 0);
                OptimizelyHelper.trackEventDeviceId("EVENT_RouterDashboard_Connecting_DevID");
                break;
            case CONNECTED:
                long diff = DateUtils.getTimeStamp() - detectionController.getConnectingTimestamp();
                NtgrEventManager.timeToDashEvent("connected", GlobalModeSetting.getMode(), diff);
                OptimizelyHelper.trackEventDeviceId("EVENT_RouterDashboard_Connected_DevID");
                break;
            case OFFLINE:
                diff = DateUtils.getTimeStamp() - detectionController.getConnectingTimestamp();
                // Each error name is appended with a trailing underscore and no separator after
                // the prefix. Example: errors [LOCAL_BLANK_STATE_TRUE] give
                // "offlineLOCAL_BLANK_STATE_TRUE_". An empty list gives just "offline".
                StringBuilder errorOfflineString = new StringBuilder("offline");
                if (!detectionController.getDetectionErrorList().isEmpty()) {
                    for (DetectionController.DetectionError detectionError : detectionController.getDetectionErrorList()) {
                        errorOfflineString.append(detectionError.name()).append("_");
                    }
                }
                NtgrEventManager.timeToDashEvent(errorOfflineString.toString(), GlobalModeSetting.getMode(), diff);
                OptimizelyHelper.trackEventDeviceId("EVENT_RouterDashboard_Offline_DevID");
                break;
            default:
                NtgrLog.log(CLASS_NAME, "timeToDashboardAnalytics: default case called, no action available.");
        }
    }

    public final void sendTtdSuccessEvent() {
        NtgrLog.log(CLASS_NAME, "sendTtdSuccessEvent");
        // The flag is set before the token check, which may finish asynchronously, so repeated
        // updates cannot queue a second event.
        detectionController.setTTDConnectionSuccessEventSent(true);
        //Send TTD success event
        String internetStatusResult = routerStatusModel.internetAvailable ? "apponline" : "appoffline";
        String connectionAttemptResult = detectionController.isConnectionAttemptRetry() ? "retrysuccessful" : "successful";
        // Picks the token label. An SSO token counts as valid at once. With internet and a
        // non-empty access token, the SDK validates it and the event is sent from that callback.
        // Otherwise it is reported invalid. Example: online, first attempt, no SSO token and a
        // token the SDK rejects give "apponline : invalidssotoken : successful".
        if (CamWrapper.get().isSSOToken()) {
            NtgrLog.log(CLASS_NAME, "sendTtdSuccessEvent: ssoToken is valid");
            sendTTDSuccessAnalytics(internetStatusResult, "validssotoken", connectionAttemptResult);
        } else if (routerStatusModel.internetAvailable && !TextUtils.isEmpty(CamWrapper.get().getAccessToken())) {
            NtgrLog.log(CLASS_NAME, "sendTtdSuccessEvent: ssoToken is not null and checking again");
            // The event is sent only when this callback runs, and the elapsed time is measured
            // then, so the validation delay is included in the reported time.
            CamWrapper.get().getCAM().isTokenValid(CamWrapper.get().getAccessToken(), (t, integer) -> {
                NtgrLog.log(CLASS_NAME, "sendTtdSuccessEvent: isTokenValid = " + t);
                sendTTDSuccessAnalytics(internetStatusResult, t ? "validssotoken" : "invalidssotoken", connectionAttemptResult);
            });
        } else {
            NtgrLog.log(CLASS_NAME, "sendTtdSuccessEvent: ssoToken is empty or null");
            sendTTDSuccessAnalytics(internetStatusResult, "invalidssotoken", connectionAttemptResult);
        }
    }

    public final void sendTTDSuccessAnalytics(@NonNull String internetStatus, @NonNull String ssoTokenStatus, @NonNull String connectionStatus) {
        NtgrLog.log(CLASS_NAME, "sendTTDSuccessAnalytics: internetStatus = " + internetStatus + " ssoStatus = " + ssoTokenStatus + " connectionAttempt = " + connectionStatus);
        // Time is measured from the connection-success timestamp, not the connecting timestamp
        // used in timeToDashboardAnalytics. The three labels are joined with " : ".
        long time = DateUtils.getTimeStamp() - detectionController.getConnectingSuccessTimestamp();
        NtgrEventManager.timeToDashSuccessEvent(internetStatus + " : " + ssoTokenStatus + " : " + connectionStatus, time);
    }

    public boolean isPushSettingEnabled() {
        // Reflects the app-level notification switch in the system settings.
        return NotificationManagerCompat.from(getAppContext()).areNotificationsEnabled();
    }

    @NonNull
    public ConnectToWiFiViewModel getConnectToWiFiViewModel() {
        // A new view model is built on every call, so two callers never share its state.
        return new ConnectToWiFiViewModel(new AndroidResourceProvider(this), new AndroidClipboardHandler(this), RouterRepository.getInstance());
    }

    /**
     * Compares the top activity of the first app task with the given name. getClassName returns
     * the fully qualified name, so a caller must pass the package-qualified class name; a simple
     * name such as "DashboardActivity" never matches.
     */
    public boolean isThisActivityOnTopOfTheStack(@NonNull String currentActivity) {
        NtgrLog.log(CLASS_NAME,"isThisActivityOnTopOfTheStack");
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        ActivityManager.RecentTaskInfo task = appTasks.get(0).getTaskInfo();
        String topActivity = task.topActivity.getClassName();
        NtgrLog.log(CLASS_NAME,"isThisActivityOnTopOfTheStack-> currentActivity-> "+currentActivity+" :Activity on top of stack-> "+topActivity);
        return topActivity.equals(currentActivity);
    }

}
