/*
 * Runs the screens of a device setup wizard: the static currentState selects which views are
 * visible, what text they show and what each button does. Controllers push a new step through
 * setRouterWizardActivityState or setRouterWizardActivityDetectFailState, or push hint content
 * through setContent; both paths end in updateText, which first hides the shared views and then
 * shows only those the state needs. Button, back and help taps switch on the same currentState and
 * hand off to the inherited controllers (routerWizardController, navController,
 * firmwareUpdateHandler). onResume registers the activity with navController and onDestroy
 * unregisters it. Because currentState is static it outlives any one instance, and
 * isSearchingRouter reads it without an instance.
 */
package com.torvilor.netgearup.router.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.ShowNewSystemSetupDataClass;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.HintScreenContent;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterNotFoundHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.HelpListAdapter;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.storage.local.COBSurveyPreferences;
import com.torvilor.nhora.survey.SurveyDialog;
import com.torvilor.nhora.survey.SurveyThankYouDialog;
import com.torvilor.nhora.ui.util.ActivityExtKt;
import com.torvilor.nhora.util.RouterImageWithGlowEffects;

/**
 * Acts as a View of Router Wizard MVC.
 *
 */
public class RouterWizardActivity extends BaseActivity {
    private static final String TAG = "RouterWizardActivity";
    private Button setupButton;
    private Button acknowledgeButton;
    private TextView routerHelpButton;
    private TextView routerBackTextView;
    private ImageView ivRouter;
    private ImageView ivRouterBottomGlow;
    private ImageView ivRouterGlow;
    /**
     * Wraps the router image and its two glow views so that one setImageResource call updates the
     * hero image together with the glows that frame it.
     */
    private RouterImageWithGlowEffects routerImageWithBottomGlowAlignment;
    private TextView topProgressIndicator;
    private ProgressBar bottomProgressBar;
    private ImageView bottomResult;
    private TextView bottomProgressIndicator;
    private ProgressBar progressBar;
    private TextView topDescription;
    private TextView bottomDescription;
    /**
     * Views without private are found in onCreate like the private ones; the help dialog fields
     * further down are instead bound inside setHelpText, from whichever dialog is current.
     */
    TextView instructionHeadText;
    ImageView instructionTitleImage;
    TextView instructionDescription;
    TextView instructionDescription2;
    TextView helpStatusText;
    ContentLoadingProgressBar helpProgressBar;
    Button secondaryButton;
    private ListView helpList;
    /**
     * Set only by setRouterWizardActivityDetectFailState and read only by the DETECT_FAIL branch
     * of updateText; it stays null until the first detect failure and keeps the last error
     * afterwards.
     */
    private DetectionResponse.DetectionError detectionError;
    /**
     * Shared by the wizard help dialog and the blank state dialog. Each show method builds a new
     * dialog only when this one is null or not showing, so at most one of the two is open at a
     * time.
     */
    private Dialog dialog;
    /**
     * Set by setContent. updateUI reads its getters without a null check, so setContent (or an
     * earlier assignment) must come before any updateUI call.
     */
    private HintScreenContent hintScreenContent;

    private ProgressBar topProgressBar;
    private ImageView topResult;
    LinearLayout helpview2;
    LinearLayout helpview3;
    TextView helpHeading1;
    TextView helpHeading2;
    TextView helpHeading3;
    TextView helpdescription1;
    TextView helpdescription2;
    TextView helpdescription3;
    /**
     * Screen name whose transition timing is still open. updateText and updateUI set it for a few
     * states, and trackEnd in onResume ends the timing under that name and clears it; an empty
     * string means nothing is pending.
     */
    String screenName = ""; // NOSONAR

    LinearLayout llRebootModem;
    TextView bottomImageHeading;

    /**
     * Static, so the step survives the activity being recreated and is shared by every instance;
     * it starts at FIND_ROUTER_HELP and is changed only through setCurrentState in this class.
     */
    public static RouterWizardActivityState currentState = RouterWizardActivityState.FIND_ROUTER_HELP;

    /**
     * True only while the wizard is in DETECT_AGAIN; every other state, and null, gives false.
     */
    public static boolean isSearchingRouter() {
        NtgrLog.log(TAG, " isSearchingRouter : currentState = " + currentState);

        return (currentState != null && currentState.equals(RouterWizardActivityState.DETECT_AGAIN));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before any content is added to the window, so this
        // comes ahead of super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_router_wizard);
        // Keeps the display awake for as long as this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupToolbar();

        llRebootModem = findViewById(R.id.ll_reboot_modem);
        bottomImageHeading = findViewById(R.id.tv_bottom_img_heading);
        instructionHeadText = findViewById(R.id.instruction_head);
        // The primary action button; its handler switches on currentState, so one button performs
        // a different step on each screen.
        acknowledgeButton = findViewById(R.id.setup_button); // This is Setup button
        acknowledgeButton.setOnClickListener(view -> acknowledgeButtonPressed());

        setupButton = findViewById(R.id.setup_button_2);
        // The second setup button always asks the controller to check wizard progress; most states
        // in updateText hide it.
        setupButton.setOnClickListener(view -> {
            // Starts an unnamed transition measurement; the matching end call comes later from
            // updateText or trackEnd with a screen name.
            TransitionTracker.get().begin();
            routerWizardController.checkWizardProgress();
        });
        instructionTitleImage = findViewById(R.id.instruction_title_image);
        instructionDescription = findViewById(R.id.instruction_description);
        instructionDescription2 = findViewById(R.id.instruction_description2);
        helpStatusText = findViewById(R.id.help_status_text);
        helpProgressBar = findViewById(R.id.help_progress_bar);

        secondaryButton = findViewById(R.id.instructions_secondary_button);
        secondaryButton.setOnClickListener(view -> secondaryButtonPressed());

        helpList = findViewById(R.id.help_list);
        ivRouter = findViewById(R.id.iv_router);
        ivRouterBottomGlow = findViewById(R.id.iv_router_bottom_glow);
        ivRouterGlow = findViewById(R.id.iv_router_glow);
        // The wrapper is built once here, and every later hero image change in updateText,
        // setHeroImage and updateUI goes through it.
        routerImageWithBottomGlowAlignment = new RouterImageWithGlowEffects(ivRouter, ivRouterBottomGlow, ivRouterGlow);
        routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
        // Both glows start hidden; individual states in updateText turn one of them back on.
        hideGlowEffect();

        topDescription = findViewById(R.id.top_description);
        bottomDescription = findViewById(R.id.bottom_description);

        topProgressBar = findViewById(R.id.top_progress_bar);
        topResult = findViewById(R.id.top_result);

        topProgressIndicator = findViewById(R.id.top_progress_indicator);

        bottomProgressBar = findViewById(R.id.bottom_progress_bar);
        bottomResult = findViewById(R.id.bottom_result);
        bottomProgressIndicator = findViewById(R.id.bottom_progress_indicator);

        progressBar = findViewById(R.id.progress_bar);

        // Runs last, after every view field above has been bound, because the continuation it may
        // start can lead back into this screen's UI methods.
        checkAndCallPluginRouterHelpContinue();
    }

    /**
     * Hides the centred title, wires the back text to onBackPressed (and so to backButtonPressed),
     * and turns the right toolbar button into a help icon drawn from the icon font.
     */
    private void setupToolbar() {
        TextView centerTitle = findViewById(R.id.title);

        centerTitle.setVisibility(View.GONE);

        routerBackTextView = findViewById(R.id.back_btn); // Back
        routerBackTextView.setTextColor(getResources().getColor(R.color.dark_theme_fill_color));
        routerBackTextView.setOnClickListener(view -> onBackPressed());

        routerHelpButton = findViewById(R.id.right_btn);
        // The help label is an icon glyph, so the icon font typeface must be set or the string
        // would render as plain characters.
        routerHelpButton.setTypeface(StringUtils.getIcomoonTtfTypeface(this));
        routerHelpButton.setText(R.string.help_icon);
        routerHelpButton.setVisibility(View.VISIBLE);

        routerHelpButton.setOnClickListener(view -> {
            // Firmware failure screens, both during setup and from the dashboard, open the support
            // help dialog and report the help tap; every other state opens the wizard help dialog,
            // whose content is filled by setHelpText.
            if (currentState.equals(RouterWizardActivityState.FIRMWARE_UPDATE_FAIL) || currentState.equals(RouterWizardActivityState.FIRMWARE_FAIL_DASHBOARD)) {
                NtgrEventManager.sendHelpCTAEvent("Screen_UpdateError");
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "cta_help");
                navController.showSupportHelpDialog(this, routerStatusModel, localStorageModel);
            } else {
                showWizardHelpDialog();
            }
        });

    }

    // Continues the plug in step when the launching intent asks for it
    private void checkAndCallPluginRouterHelpContinue() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The extra key and the expected value are both "ConnectRouter"; the value "SkipPowerUp"
        // also continues, while a missing extra or any other value leaves the screen as is.
        String pluginRouterHelpContinue = intent.getStringExtra("ConnectRouter");
        if (pluginRouterHelpContinue != null && (pluginRouterHelpContinue.equals("ConnectRouter") || pluginRouterHelpContinue.equals("SkipPowerUp"))) {
            NtgrLog.log(TAG, "checkAndCallPluginRouterHelpContinue : extra = " + intent.getStringExtra("ConnectRouter"));
            // Registration normally happens in onResume, which runs after onCreate; it is done
            // here as well so that navController already holds this activity when the continuation
            // runs.
            navController.registerRouterWizardActivity(this);
            if (pluginRouterHelpContinue.equals("SkipPowerUp")) {
                // The flag has to be set before pluginRouterHelpContinue so the controller sees it
                // during that call.
                routerWizardController.skipPowerUpCycle = true;
            }
            routerWizardController.pluginRouterHelpContinue();
        }
    }

    /*
     * Handler for the acknowledge button.
     */
    private void acknowledgeButtonPressed() {
        // A null state has no action to map to, so the tap is ignored and no transition timing is
        // started.
        if (currentState == null) {
            NtgrLog.log(TAG, "acknowledgeButtonPressed() currentState is null");
            return;
        }

        // Timing begins before the controller is called so the measurement covers the whole
        // transition to the next screen.
        TransitionTracker.get().begin();

        switch (currentState) {

            case PLUGIN_ROUTER_HELP:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "cta_next");
                OptimizelyHelper.trackEvent("CTA_ConnectRouter_Next");
                // PLUGIN_ROUTER_HELP and PLUG_IN_POWER_LTE both continue the plug-in step; only
                // this one also tracks the Optimizely event.
                routerWizardController.pluginRouterHelpContinue();
                break;
            case DETECT_FAIL: // NOSONAR
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "cta_tryagain");
                NtgrLog.log(TAG, "Start detection again on click of Try again button");
                // Passing true asks the controller to run detection again from the "network not
                // found" screen.
                routerWizardController.checkRouterFound(true);
                break;
            case ETHERNET_FAIL:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_NoCable", "cta_tryagain");
                routerWizardController.checkWizardProgress();
                break;
            case TRY_AGAIN:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConfigError", "cta_tryagain");
                routerWizardController.checkWizardProgress();
                break;
            case FINISHED:
                // Mesh soft bundles go to the satellites dialog; every other product first checks
                // the survey flag, and that path finishes onboarding asynchronously through
                // handleFinishedStep.
                if (ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel)) {
                    navController.showGotSatellitesDialog(this);
                } else {
                    checkSurveyEnabledFromOptimizely();
                }
                break;
            case FIRMWARE_UP_TO_DATE:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_FWUpToDate", "cta_next");
                // The firmware step is marked completed before the progress check so that
                // checkWizardProgress moves past firmware instead of returning to it.
                wizardStatusModel.stepCheckFirmware.setCompleted(true);
                routerWizardController.checkWizardProgress();
                break;

            case FIRMWARE_UPDATE_FAIL:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "cta_tryagain");
                routerWizardController.updateFirmware(); // Again firmware update
                break;
            case FIRMWARE_CHECK_FAIL:
                routerWizardController.checkFirmwareAgain();
                break;
            case FIRMWARE_SUCCESS:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateSuccess", "cta_next");
                routerWizardController.fwSuccessReconnect();
                break;
            case ROUTER_ACTIVE:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_Personalize", "cta_next");
                routerWizardController.activatedCompleted();
                break;
            case PLUG_IN_POWER_LTE:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "cta_next");
                routerWizardController.pluginRouterHelpContinue();
                break;

            case INSERT_SIM_CARD:
                routerWizardController.insertSimContinue();
                break;

            case FIRMWARE_FAIL_DASHBOARD:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "cta_tryagain");
                // Dashboard firmware states go through firmwareUpdateHandler rather than the
                // wizard controller, because they are reached outside the setup flow.
                firmwareUpdateHandler.userAcceptFirmwareUpdate(); // Again firmware update
                break;

            case FIRMWARE_SUCCESS_DASHBOARD:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateSuccess", "cta_next");
                firmwareUpdateHandler.userDoneFWUpdtComplete();
                break;
            default:
                // States that show no primary button, such as FIND_ROUTER_HELP or DETECT, land
                // here and only log.
                NtgrLog.log(TAG, "acknowledgeButtonPressed: default case called, no action available.");
                break;
        }
    }

    /**
     * Handles the Finished step: shows the survey if it is enabled and was not displayed yet,
     * otherwise finishes the onboarding.
     *
     * @param isSurveyOptimizely whether the survey is enabled in Optimizely
     */
    private void handleFinishedStep(Boolean isSurveyOptimizely) {
        // Boolean.TRUE.equals treats null the same as false, so a missing flag value finishes
        // onboarding directly without showing the survey.
        if (Boolean.TRUE.equals(isSurveyOptimizely)) {
            COBSurveyPreferences cobSurveyPreferences =
                    COBSurveyPreferences.Companion.getInstance(RouterWizardActivity.this);
            LiveData<Boolean> liveDataCobSurvey = cobSurveyPreferences.getCOBSurveyLiveData();
            // The stored flag decides the path: false shows the survey, true skips straight to
            // finishing onboarding.
            LiveDataExtensionsKt.observeOnce(liveDataCobSurvey, isSurveyDisplayed -> {
                NtgrLog.log(TAG, "isSurveyDisplayed = " + isSurveyDisplayed);
                if (!isSurveyDisplayed) {
                    showSurveyDialog();
                } else {
                    onOnboardingFinished();
                }
            });
        } else {
            onOnboardingFinished();
        }
    }

    /**
     * Common end of the FINISHED step, reached directly or after the survey. The finished step is
     * marked completed before the dashboard redirect is dispatched and before the progress check,
     * so that check sees the last step done.
     */
    private void onOnboardingFinished() {
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_SetupComplete", "cta_next");
        wizardStatusModel.stepFinished.setCompleted(true);
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_REDIRECT_TO_DASHBOARD);
        routerWizardController.checkWizardProgress();
    }

    /**
     * A positive answer opens the thank-you dialog and finishes onboarding only when its OK is
     * pressed; a negative answer finishes at once. The return null lines satisfy the Unit result
     * of the Kotlin function types when implemented from Java.
     */
    private void showSurveyDialog() {
        SurveyDialog.Companion.newInstance(false, routerStatusModel.getSerialNumber(), isPositive -> {
            if (isPositive) {
                SurveyThankYouDialog.Companion.newInstance(false, routerStatusModel.getSerialNumber(), () -> {
                    /*thanks dialog button OK action*/
                    onOnboardingFinished();
                    return null;
                }).show(getSupportFragmentManager(), null);
            } else {
                onOnboardingFinished();
            }
            return null;
        }).show(getSupportFragmentManager(), null);
    }

    /**
     * Handles the device back press as well as the toolbar back text. States not listed fall to
     * the default and ask the user to confirm leaving the wizard.
     */
    private void backButtonPressed() {
        if (currentState == null) {
            NtgrLog.log(TAG, "backButtonPressed() currentState is null");
            return;
        }

        switch (currentState) {
            case FIRMWARE_FAIL_DASHBOARD:
                // Calling super runs the inherited back behaviour; calling onBackPressed here
                // would come straight back into this method.
                super.onBackPressed();
                break;
            case PLUGIN_ROUTER_HELP:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "cta_back");
                OptimizelyHelper.trackEvent("CTA_ConnectRouter_Back");
                routerWizardController.setupNewRouter();
                break;

            case PLUG_IN_POWER_LTE:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "cta_back");
                routerWizardController.setupNewRouter();
                break;

            case INSERT_SIM_CARD:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle", "cta_back");
                NtgrLog.log(TAG, "backButtonPressed qrCodeScanned = " + routerWizardController.qrCodeScanned);
                // When a QR code was scanned, back returns to the scanner and closes this screen;
                // otherwise it takes the inherited back behaviour.
                if (routerWizardController.qrCodeScanned) {
                    navController.openScaningActivity(false, "");
                    finish();
                } else {
                    super.onBackPressed();
                }
                break;
            default: {
                navController.showExitWizardAlertDialog(this);
                break;
            }
        }
    }

    /**
     * Secondary button actions per state. Cases that return do their own work; the two that break
     * fall through to the shared troubleshooting step after the switch.
     */
    private void secondaryButtonPressed() {
        if (currentState == null) {
            NtgrLog.log(TAG, "secondaryButtonPressed() currentState is null");
            return;
        }
        TransitionTracker.get().begin();
        switch (currentState) {
            case FIND_ROUTER_HELP:
                // This state has no secondary action, and returning skips the troubleshooting step
                // below.
                return;
            case DETECT_FAIL: // NOSONAR
                break;
            case TRY_AGAIN:
                NtgrLog.log(TAG, "secondaryButtonPressed: set ssid fail.");

                // Orbi device classes pass "OrbiWizardController" and all others
                // "RouterWizardController" to the Wi-Fi creation screen; in both branches this
                // activity closes and then falls through to the troubleshooting step below.
                if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
                    navController.showCreateWiFiNetworkActivity("OrbiWizardController");
                    finish();
                } else {
                    navController.showCreateWiFiNetworkActivity("RouterWizardController");
                    finish();
                }

                break;
            case FIRMWARE_UPDATE_FAIL: // Update later
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "cta_updatelater");
                // The failure event needs both the current version and the upgrade information, so
                // it is sent only when both are present; the progress check after it runs either
                // way.
                if (routerStatusModel.firmwareVersion != null && routerStatusModel.upgradeInformation != null) {

                    // With firmwareVersion "1.0.2" and removeFWRegion returning "1.0.4", the event
                    // name becomes "fail_1.0.2_to_1.0.4".
                    String fwFailedToFwEvent = "fail_" + this.routerStatusModel.firmwareVersion + "_to_" + RouterVersionHelper.removeFWRegion(this.routerStatusModel.upgradeInformation.getNewVersion());
                    NtgrEventManager.fwUpdateResultEvent(fwFailedToFwEvent, this.routerStatusModel.getSerialNumber());
                    NtgrLog.log(TAG, "FIRMWARE_UPDATE_FAIL::" + fwFailedToFwEvent);
                }
                routerWizardController.checkWizardProgress();
                return;
            case FIRMWARE_CHECK_FAIL:
                routerWizardController.skipCheckFirmware();
                return;
            case FIRMWARE_FAIL_DASHBOARD:
                // Update Later to dashboard
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "cta_updatelater");
                // "Update later" from the dashboard logs a polling debug event, resumes polling
                // through deviceAPIController and then opens the router overview.
                NtgrEventManager.sendPollingDebug("SoapPollingResumed", TAG, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                deviceAPIController.resumePolling();
                navController.showOverview("Router");
                return;

            default:
                NtgrLog.log(TAG, "secondaryButtonPressed: default case called, no action available.");
                return;
        }

        // Reached for DETECT_FAIL and TRY_AGAIN
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "cta_havingissues");
        navController.showConnectionTroubleShootingActivity();
    }

    @Override
    public void onResume() {
        NtgrLog.log(TAG, "onResume() currentState = " + currentState);

        navController.registerRouterWizardActivity(this);

        navController.updateRouterWizardUI();

        billingSdkHandler.reOpenSsoScreen();

        // The flag is cleared before the progress check, so a later resume does not rerun this
        // branch for the same login.
        if (routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow() || routerStatusModel.ssoMismatchDataModel.getSaveCheckSSOMismatchContinueFlow()) {
            routerStatusModel.ssoMismatchDataModel.setComingFromSSOMismatchLoginFlow(false);
            routerWizardController.setSSOMismatchFlowVisible(false);
            routerWizardController.checkWizardProgress();
        }

        // A one-time flag: it is cleared first, then the wait dialog is shown for the CAM login
        // return.
        if (billingSdkHandler.isFromCamLogin()) {
            billingSdkHandler.setFromCamLogin(false);
            navController.showProgressDialog(RouterWizardActivity.this, getString(R.string.please_wait));
        }
        // If single sign-on was started during power-up and the user came back here, the flow is
        // launched again.
        if (getPowerUpHelper().isSSOFlowStartedDuringPowerUp()) {
            NtgrLog.log(TAG, "setWizardState : User pressed back button from CAM, so relaunching CAM again");
            getPowerUpHelper().startSsoFlow();
        }
        super.onResume();
        // Ends the transition timing for the screen named in screenName, if any, now that the
        // activity is visible again.
        trackEnd();
    }

    @Override
    protected void onStop() {
        super.onStop();

        NtgrLog.log(TAG, "onStop() currentState = " + currentState + " activeAppName = " + applicationLifecycleHandler.getRunningActivityName());
        // Stop indeterminate progress only when another activity has become the running one.
        if (!this.getClass().getSimpleName().equals(applicationLifecycleHandler.getRunningActivityName())) {
            NtgrLog.log(TAG, "onStop() another activity was launched");

            SliderHelper.stopIndeterminateProgress();
        }

    }

    /**
     * Ends the timing under the pending screen name and clears the name, so each name set by
     * updateText or updateUI is ended at most once.
     */
    private void trackEnd() {
        if (!screenName.isEmpty()) {
            TransitionTracker.get().end(screenName);
            screenName = "";
        }
    }

    /**
     * Begins a named measurement when a screen name is pending, otherwise an unnamed one.
     */
    private void trackStart() {
        if (!screenName.isEmpty()) {
            TransitionTracker.get().begin(screenName);
        } else {
            TransitionTracker.get().begin();
        }
    }

    @Override
    protected void onDestroy() {

        // Unregistration is wrapped so that a failure there is only logged and super.onDestroy
        // still runs.
        try {
            navController.unRegisterRouterWizardActivity(this);
        } catch (Exception e) {
            NtgrLog.log(TAG, "RouterWizardActivity onDestroyed()", e);
        }
        super.onDestroy();
    }


    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {

        backButtonPressed();
    }

    /**
     * Stores the hint content and redraws the screen from it and from currentState.
     */
    public void setContent(@NonNull HintScreenContent hintScreenContent) {
        this.hintScreenContent = hintScreenContent;
        updateUI();
    }

    /**
     * This method is called to reset all UI Element for further dynamic visibility.
     */
    private void resetUIText() {
        NtgrLog.log(TAG, "resetUIText : currentState: " + currentState);
        // Buttons, ivRouter and helpList are not reset here; the state branches in updateText and
        // updateUI set those themselves.
        llRebootModem.setVisibility(View.GONE);
        instructionTitleImage.setVisibility(View.GONE);
        instructionDescription2.setVisibility(View.GONE);
        // PLUG_IN_POWER_LTE shrinks this text and makes instructionDescription bold; restoring the
        // medium size and the normal typeface here stops that styling carrying into later states.
        instructionDescription2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
        bottomImageHeading.setVisibility(View.GONE);
        instructionHeadText.setVisibility(View.VISIBLE);
        instructionDescription.setVisibility(View.GONE);
        instructionDescription.setTypeface(null, Typeface.NORMAL);
        topDescription.setVisibility(View.GONE);
        bottomDescription.setVisibility(View.GONE);
        topProgressBar.setVisibility(View.GONE);
        topResult.setVisibility(View.GONE);

        topProgressIndicator.setVisibility(View.GONE);

        bottomProgressBar.setVisibility(View.GONE);
        bottomResult.setVisibility(View.GONE);
        bottomProgressIndicator.setVisibility(View.GONE);

        // Only hides the bar; the slider animation itself is stopped by setCurrentState or onStop.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Sets gravity and text alignment together so the text lines up at the start edge, left or
     * right depending on the layout direction.
     */
    private void alignTextStart(TextView textView) {
        textView.setGravity(Gravity.START);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START); // startAligned
    }

    /**
     * Same pair of settings as alignTextStart, both centred.
     */
    private void alignTextCenter(TextView textView) {
        textView.setGravity(Gravity.CENTER);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);   //centerAligned
    }

    /**
     * Adjusts the gravity of the {@code instructionHeadText}, {@code topDescription}
     * and {@code bottomDescription} based on the current application state.
     * <p>
     * If the {@code currentState} is one of the following:
     * <ul>
     * <li>DETECT_FAIL</li>
     * <li>ETHERNET_FAIL</li>
     * <li>ROUTER_ACTIVE</li>
     * <li>ETHERNET_CHECK</li>
     * <li>ETHERNET_SUCCESS</li>
     * <li>INTERNET_CHECK</li>
     * <li>INTERNET_SUCCESS</li>
     * <li>INTERNET_FAIL</li>
     * </ul>
     * The text will be aligned to the start (left or right, depending on the locale)
     * and the text alignment will be set to start alignment.
     * <p>
     * For all other states, the text will be aligned to the center
     * and the text alignment will be set to center alignment.
     */
    private void adjustTextViewGravityBasedOnState() {
        switch (currentState) {
            case DETECT_FAIL:
            case ETHERNET_FAIL:
            case ROUTER_ACTIVE:
            case ETHERNET_CHECK:
            case ETHERNET_SUCCESS:
            case INTERNET_CHECK:
            case INTERNET_SUCCESS:
            case INTERNET_FAIL:
                alignTextStart(instructionHeadText);
                alignTextStart(topDescription);
                alignTextStart(bottomDescription);
                break;
            default:
                alignTextCenter(instructionHeadText);
                alignTextCenter(topDescription);
                alignTextCenter(bottomDescription);
                break;
        }

    }


    /**
     * Hides both glows; branches of updateText that want one turn it back on after this runs.
     */
    private void hideGlowEffect() {
        ivRouterGlow.setVisibility(View.GONE);
        ivRouterBottomGlow.setVisibility(View.GONE);
    }

    /**
     * update Ui text based on RouterWizardActivityState.
     */
    private void updateText() {
        // Reset, alignment and glow hiding all run before the state switch, so each branch only
        // has to turn on what its screen needs.
        resetUIText();
        adjustTextViewGravityBasedOnState();

        NtgrLog.log(TAG, "updateText : currentState: " + currentState);
        hideGlowEffect();
        if (currentState == null) {
            NtgrLog.log(TAG, "updateText() currentState is null");
            return;
        }

        switch (currentState) {

            // Configuration error screen: hero image with bottom glow, "Try again" as the primary
            // button and the secondary button offering to update Wi-Fi credentials.
            case TRY_AGAIN:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConfigError", "started");
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.config_error));
                topDescription.setVisibility(View.VISIBLE);
                topDescription.setText(getApplicationContext().getString(R.string.router_config_error_desc));
                helpProgressBar.setVisibility(View.GONE);
                acknowledgeButton.setVisibility(View.VISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                acknowledgeButton.setText(getApplicationContext().getString(R.string.try_again));
                setupButton.setVisibility(View.GONE);

                secondaryButton.setText(R.string.update_wifi_credentials);

                break;

            case DETECT_FAIL:

                NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "started");
                instructionDescription.setVisibility(View.GONE);
                ivRouter.setVisibility(View.GONE);

                instructionHeadText.setText(getString(R.string.nighthawk_network_not_found));

                // Both descriptions are filled by RouterNotFoundHelper: the top one with a
                // platform dependent message, the bottom one from the pending new 2.4 GHz SSID and
                // the stored detectionError.
                RouterNotFoundHelper.setAndroidQMsg(getAppContext(), topDescription);
                RouterNotFoundHelper.getDetectionErrorMsg(getAppContext(), this, bottomDescription, routerStatusModel, routerStatusModel.getBand2GStatus().getPendingNewSsid(), detectionError);

                acknowledgeButton.setText(getApplicationContext().getString(R.string.try_again));
                acknowledgeButton.setVisibility(View.VISIBLE);  // Try again

                helpProgressBar.setVisibility(View.GONE);
                setBackButtonVisibility(true);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(getApplicationContext().getString(R.string.still_having_issue));

                topDescription.setVisibility(View.VISIBLE);
                bottomDescription.setVisibility(View.VISIBLE);

                setHelpButtonVisibility(true);
                // The timing for this screen ends in trackEnd on the next onResume, not here.
                screenName = "Screen_NetworkNotFound";
                break;

            // Firmware check failure: "Try again" retries the check and the secondary "Skip"
            // button skips it, as handled in the two button methods.
            case FIRMWARE_CHECK_FAIL:
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);

                instructionHeadText.setText(getApplicationContext().getString(R.string.check_firmware_error));
                topDescription.setVisibility(View.VISIBLE);
                topDescription.setText(getApplicationContext().getString(R.string.checking_firmware_problem));

                acknowledgeButton.setText(getApplicationContext().getString(R.string.try_again));
                acknowledgeButton.setVisibility(View.VISIBLE);
                setupButton.setVisibility(View.GONE);

                secondaryButton.setText(R.string.skip);
                secondaryButton.setVisibility(View.VISIBLE);

                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(true);
                break;

            // Only an OK button is offered; pressing it marks the firmware step done in
            // acknowledgeButtonPressed.
            case FIRMWARE_UP_TO_DATE:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_FWUpToDate", "started");
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);

                instructionHeadText.setText(getApplicationContext().getString(R.string.firmware_no_update_available));
                topDescription.setVisibility(View.VISIBLE);
                topDescription.setText(getApplicationContext().getString(R.string.firmware_no_update_available_text));
                acknowledgeButton.setVisibility(View.VISIBLE);
                acknowledgeButton.setText(getApplicationContext().getString(R.string.ok));
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);

                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                break;

            // No buttons and no help are shown while firmware is being checked; the next state
            // arrives from the controller.
            case FIRMWARE_CHECK:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_CheckingFW", "started");
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);

                instructionHeadText.setText(getApplicationContext().getString(R.string.firmware_check_update_title));
                topDescription.setVisibility(View.VISIBLE);
                topDescription.setText(getApplicationContext().getString(R.string.firmware_check_update_subtitle));

                helpProgressBar.setVisibility(View.GONE);

                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                break;

            // Sets no text: the head text, description and title image come from the hint content
            // that updateUI applied before calling updateText.
            case PLUGIN_ROUTER_HELP:
                setHelpButtonVisibility(true);
                ivRouter.setVisibility(View.GONE);
                bottomImageHeading.setVisibility(View.VISIBLE);
                instructionTitleImage.setVisibility(View.VISIBLE);
                break;

            // The head text is hidden and bottomImageHeading takes its place; the smaller size and
            // bold style set here are undone by resetUIText on the next update.
            case PLUG_IN_POWER_LTE:
                ivRouter.setVisibility(View.GONE);
                instructionTitleImage.setVisibility(View.VISIBLE);
                instructionTitleImage.setImageResource(routerStatusModel.getLteRouterPlugInPowerImage());
                instructionHeadText.setVisibility(View.GONE);
                bottomImageHeading.setVisibility(View.VISIBLE);
                bottomImageHeading.setText(R.string.plug_in_power_header);
                instructionDescription2.setVisibility(View.VISIBLE);
                instructionDescription2.setText(R.string.plug_in_power_info_nh);
                instructionDescription2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                instructionDescription.setVisibility(View.VISIBLE);
                instructionDescription.setText(R.string.plug_in_power_info_msg);
                instructionDescription.setTypeface(null, Typeface.BOLD);
                setHelpButtonVisibility(false);
                break;

            // Shows the SIM insertion image; instructionDescription is made visible with whatever
            // text it already holds, such as the hint description set by updateUI.
            case INSERT_SIM_CARD:
                llRebootModem.setVisibility(View.GONE);
                ivRouter.setVisibility(View.GONE);
                instructionTitleImage.setVisibility(View.VISIBLE);

                setupButton.setVisibility(View.GONE);
                instructionDescription.setVisibility(View.VISIBLE);

                instructionTitleImage.setImageResource(routerStatusModel.getLteRouterInsertSimImage());
                setHelpButtonVisibility(false);
                break;

            // The top row of the two-row check shows the "cables not connected" text with a cross
            // icon, and "Try again" reruns the progress check.
            case ETHERNET_FAIL:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_NoCable", "started");
                ivRouter.setVisibility(View.GONE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.router_found));
                acknowledgeButton.setVisibility(View.VISIBLE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);

                helpProgressBar.setVisibility(View.GONE);

                topProgressIndicator.setVisibility(View.VISIBLE);
                topProgressIndicator.setText(getApplicationContext().getString(R.string.cables_not_connected));

                topResult.setVisibility(View.VISIBLE);
                topResult.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_x, getTheme()));
                acknowledgeButton.setText(getApplicationContext().getString(R.string.try_again));
                setHelpButtonVisibility(true);
                TransitionTracker.get().end("Screen_NoCable");
                break;

            // The two-row check uses the top row for cables and the bottom row for internet; a row
            // shows its progress bar while checking and its result icon once done. Detection
            // events fire each time this state is rendered.
            case ETHERNET_CHECK:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkDetected", "started");
                PowerUpHelper.sendDetectEvent();
                OptimizelyHelper.trackEvent("EVENT_NetworkDetected");
                ivRouter.setVisibility(View.GONE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.router_found));
                instructionDescription.setVisibility(View.GONE);
                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);

                helpProgressBar.setVisibility(View.GONE);

                topProgressBar.setVisibility(View.VISIBLE);
                topProgressIndicator.setVisibility(View.VISIBLE);
                topProgressIndicator.setText(getApplicationContext().getString(R.string.checking_cables));
                setHelpButtonVisibility(false);
                break;

            // Cables passed: the top row swaps its progress bar for a check icon, and no buttons
            // are shown.
            case ETHERNET_SUCCESS:
                ivRouter.setVisibility(View.GONE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.router_found));
                instructionDescription.setVisibility(View.GONE);
                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);

                topProgressIndicator.setVisibility(View.VISIBLE);
                topProgressIndicator.setText(getApplicationContext().getString(R.string.cables_connected));

                topResult.setVisibility(View.VISIBLE);
                topResult.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_check, getTheme()));
                setHelpButtonVisibility(false);
                break;

            // Firmware download shows the indeterminate slider and ends the timing named
            // "Screen_Rebooting".
            case FIRMWARE_DOWNLOAD:
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);
                topDescription.setVisibility(View.VISIBLE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.firmware_dl_update_title));
                topDescription.setText(getApplicationContext().getString(R.string.firmware_dl_update_subtitle));

                showIndeterminateProgress();
                helpProgressBar.setVisibility(View.GONE);

                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                TransitionTracker.get().end("Screen_Rebooting");
                break;

            case FIRMWARE_INSTALL:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdatingFW", "started");
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                topDescription.setVisibility(View.VISIBLE);
                ivRouterBottomGlow.setVisibility(View.VISIBLE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.firmware_install_update_title));
                // Extenders and routers get different install descriptions; the rest of the screen
                // is shared.
                if (ProductTypeUtils.isExtender(routerStatusModel)) {
                    topDescription.setText(getApplicationContext().getString(R.string.ext_firmware_install_update_subtitle));
                } else {
                    topDescription.setText(getApplicationContext().getString(R.string.firmware_install_update_subtitle_router));
                }

                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);

                showIndeterminateProgress();
                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                TransitionTracker.get().end("Screen_UpdatingFW");
                break;

            // Both success states share this screen; the Next button behaves differently for each
            // in acknowledgeButtonPressed.
            case FIRMWARE_SUCCESS:
            case FIRMWARE_SUCCESS_DASHBOARD:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateSuccess", "started");
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);

                topDescription.setVisibility(View.VISIBLE);

                instructionHeadText.setText(getApplicationContext().getString(R.string.firmware_success));
                if (ProductTypeUtils.isExtender(routerStatusModel)) {
                    topDescription.setText(R.string.ext_firmware_updae_sucess_desc);
                } else {
                    topDescription.setText(R.string.nighthawk_firmware_updae_sucess_desc);
                }
                acknowledgeButton.setVisibility(View.VISIBLE);
                acknowledgeButton.setText(getApplication().getString(R.string.next));
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);

                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                TransitionTracker.get().end("Screen_UpdateSuccess");
                break;

            // Same layout as FIRMWARE_FAIL_DASHBOARD below; the two differ only in what their
            // buttons and the back press do.
            case FIRMWARE_UPDATE_FAIL:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "started");
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);


                topDescription.setVisibility(View.VISIBLE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.firmware_error_title));
                topDescription.setText(getApplicationContext().getString(R.string.firmware_error_description));

                acknowledgeButton.setText(getApplicationContext().getString(R.string.try_again));
                acknowledgeButton.setVisibility(View.VISIBLE);
                setupButton.setVisibility(View.GONE);

                secondaryButton.setText(R.string.update_later_caps);
                secondaryButton.setVisibility(View.VISIBLE);

                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(true);
                TransitionTracker.get().end("Screen_UpdateError");
                break;

            case FIRMWARE_FAIL_DASHBOARD:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "started");
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);


                topDescription.setVisibility(View.VISIBLE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.firmware_error_title));
                topDescription.setText(getApplicationContext().getString(R.string.firmware_error_description));

                acknowledgeButton.setText(getApplicationContext().getString(R.string.try_again));
                acknowledgeButton.setVisibility(View.VISIBLE);
                setupButton.setVisibility(View.GONE);

                secondaryButton.setText(R.string.update_later_caps);
                secondaryButton.setVisibility(View.VISIBLE);

                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(true);
                TransitionTracker.get().end("Screen_UpdateError");
                break;

            // Cables passed and the bottom row now shows its progress bar while the internet is
            // checked.
            case INTERNET_CHECK:

                ivRouter.setVisibility(View.GONE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.router_found));
                instructionDescription.setVisibility(View.GONE);
                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);

                topProgressIndicator.setVisibility(View.VISIBLE);
                topProgressIndicator.setText(getApplicationContext().getString(R.string.cables_connected));

                topResult.setVisibility(View.VISIBLE);
                topResult.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_check, getTheme()));

                bottomProgressBar.setVisibility(View.VISIBLE);
                bottomProgressIndicator.setVisibility(View.VISIBLE);
                bottomProgressIndicator.setText(getApplicationContext().getString(R.string.checking_internet));
                setHelpButtonVisibility(false);
                break;

            case INTERNET_SUCCESS:
                OptimizelyHelper.trackEvent("EVENT_InternetDetected");
                instructionDescription.setVisibility(View.GONE);
                ivRouter.setVisibility(View.GONE);
                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);

                topProgressIndicator.setVisibility(View.VISIBLE);
                topProgressIndicator.setText(getApplicationContext().getString(R.string.cables_connected));

                topResult.setVisibility(View.VISIBLE);
                topResult.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_check, getTheme()));

                bottomProgressIndicator.setVisibility(View.VISIBLE);
                bottomProgressIndicator.setText(getApplicationContext().getString(R.string.internet_connected));
                bottomResult.setVisibility(View.VISIBLE);
                bottomResult.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_check, getTheme()));
                setHelpButtonVisibility(false);
                break;

            // The top row keeps the cable check icon while the bottom row shows the cross for no
            // internet.
            case INTERNET_FAIL:
                OptimizelyHelper.trackEvent("EVENT_InternetNotDetected");
                instructionHeadText.setText(getApplicationContext().getString(R.string.router_found));
                instructionDescription.setVisibility(View.GONE);
                ivRouter.setVisibility(View.GONE);
                instructionDescription.setVisibility(View.GONE);
                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);

                topProgressIndicator.setVisibility(View.VISIBLE);
                topProgressIndicator.setText(getApplicationContext().getString(R.string.cables_connected));

                topResult.setVisibility(View.VISIBLE);
                topResult.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_check, getTheme()));

                bottomProgressIndicator.setVisibility(View.VISIBLE);
                bottomProgressIndicator.setText(getApplicationContext().getString(R.string.internet_not_connected));

                bottomResult.setVisibility(View.VISIBLE);
                bottomResult.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_x, getTheme()));
                setHelpButtonVisibility(false);
                TransitionTracker.get().end("Screen_NoInternet");
                break;

            case DETECT:
                // The rounded value from the restart delay, with the default minutes as fallback,
                // is both the number formatted into the text and the input that picks which
                // message resource to use.
                int wiFiRestartDelayInSeconds = UtilityMethods.getRoundedOffMinutes(routerStatusModel.getRestartWifiDelay(), routerStatusModel.getDefaultRestartWifiDelayMinutes());
                // A pending new SSID together with a non-empty current SSID names the current
                // network in the header and the pending one in the description; otherwise generic
                // connecting text is shown.
                if (routerStatusModel.band2GStatus != null && routerStatusModel.band2GStatus.getPendingNewSsid() != null
                        && !TextUtils.isEmpty(routerStatusModel.band2GStatus.getSsid())) {
                    instructionHeadText.setText(getString(R.string.router_connecting_to, routerStatusModel.band2GStatus.getSsid())); // NOSONAR
                    topDescription.setText(getString(UtilityMethods.returnConnectWiFiDelayMsgResId(wiFiRestartDelayInSeconds), wiFiRestartDelayInSeconds, routerStatusModel.band2GStatus.getPendingNewSsid()));
                } else {
                    instructionHeadText.setText(getString(R.string.connecting_to_router));
                    topDescription.setText(getString(R.string.router_wifi_connect_info)); // NOSONAR

                }
                topDescription.setVisibility(View.VISIBLE);
                // Unlike other states the image depends on whether the router is already detected
                // during onboarding.
                setHeroImage();
                showIndeterminateProgress();
                helpProgressBar.setVisibility(View.GONE);
                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                TransitionTracker.get().end("Screen_ConnectingWiFi");
                break;

            case DETECT_AGAIN:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_SearchingNetwork", "started");
                int minutes = UtilityMethods.getRoundedOffMinutes(routerStatusModel.getRestartWifiDelay(), routerStatusModel.getDefaultRestartWifiDelayMinutes());
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);
                // With a non-empty pending SSID, for example "HomeNet", both texts name "HomeNet";
                // otherwise the same delay message is filled with the generic router text.
                if (routerStatusModel.band2GStatus != null && routerStatusModel.band2GStatus.getPendingNewSsid() != null
                        && !routerStatusModel.band2GStatus.getPendingNewSsid().isEmpty()) {
                    instructionHeadText.setText(getApplicationContext().getString(R.string.searching_for_ssid, routerStatusModel.band2GStatus.getPendingNewSsid()));
                    topDescription.setText(getApplicationContext().getString(UtilityMethods.returnConnectWiFiDelayMsgResId(minutes), minutes, routerStatusModel.band2GStatus.getPendingNewSsid()));
                } else {
                    instructionHeadText.setText(getApplicationContext().getString(R.string.searching_router));
                    topDescription.setText(getApplicationContext().getString(UtilityMethods.returnConnectWiFiDelayMsgResId(minutes), minutes, getString(R.string.text_router)));
                }

                showIndeterminateProgress();
                helpProgressBar.setVisibility(View.GONE);

                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                // Timing for this screen ends in trackEnd on the next onResume.
                screenName = "Screen_SearchingNetwork";
                break;

            case APPLY_CHANGES:
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);
                topDescription.setVisibility(View.VISIBLE);

                instructionHeadText.setText(getApplicationContext().getString(R.string.personalize_title));
                topDescription.setText(getApplicationContext().getString(R.string.ssid_apply_settings_subtitle));

                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);

                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                break;

            case APPLY_CHANGES_ADVANCE_CONFIG:
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                ivRouterBottomGlow.setVisibility(View.VISIBLE);
                topDescription.setVisibility(View.VISIBLE);
                instructionHeadText.setText(getApplicationContext().getString(R.string.apply_settings));

                topDescription.setText(R.string.apply_config_desc_for_advance_config);

                acknowledgeButton.setVisibility(View.GONE);
                setupButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);

                showIndeterminateProgress();
                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                break;

            // The back button is hidden on this screen, so leaving it is only through the Next
            // button.
            case ROUTER_ACTIVE:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_Personalize", "started");
                helpProgressBar.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                setBackButtonVisibility(false);
                ivRouter.setVisibility(View.GONE);
                instructionTitleImage.setVisibility(View.GONE);
                instructionHeadText.setVisibility(View.VISIBLE);
                instructionHeadText.setText(getApplication().getString(R.string.configure_network_settings_to_finish));
                instructionDescription.setVisibility(View.GONE);
                acknowledgeButton.setVisibility(View.VISIBLE);
                acknowledgeButton.setText(getApplication().getString(R.string.next));
                setupButton.setVisibility(View.GONE);
                screenName = "Screen_Personalize";
                break;

            case FINISHED:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_SetupComplete", "started");
                routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
                // The finished screen lights the full glow rather than the bottom glow used
                // elsewhere.
                ivRouterGlow.setVisibility(View.VISIBLE);

                topDescription.setVisibility(View.VISIBLE);
                instructionHeadText.setText(R.string.setup_up_and_running);

                topDescription.setText(R.string.up_running_buttom_text);

                acknowledgeButton.setVisibility(View.VISIBLE);
                acknowledgeButton.setText(R.string.next);
                setupButton.setVisibility(View.GONE);

                secondaryButton.setVisibility(View.GONE);

                helpProgressBar.setVisibility(View.GONE);
                setHelpButtonVisibility(false);
                break;

            // States without a branch, such as FIND_ROUTER_HELP, only lose the help button.
            default:
                setHelpButtonVisibility(false);
                break;
        }
    }

    /**
     * During onboarding before the router has been detected, the onboarding hero image is shown;
     * in every other case the normal hero image is. The bottom glow is shown in both cases.
     */
    private void setHeroImage() {
        NtgrLog.log(TAG, "setHeroImage() " + "onBoarding = " + routerWizardController.onBoarding + " isRouterDetected = " + routerWizardController.isRouterDetected);
        ivRouterBottomGlow.setVisibility(View.VISIBLE);
        if (routerWizardController.onBoarding && !routerWizardController.isRouterDetected) {
            routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getOnboardingRouterHeroImage());
        } else {
            routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
        }
    }

    /**
     * Updates the common hint screen UI from the current hint screen content.
     */
    public void updateUI() {
        instructionHeadText.setText(hintScreenContent.getTroubleshootingTitle());

        // A null or empty hint list hides the list; otherwise a new adapter is built for every
        // update.
        if (hintScreenContent.getTroubleshootingHints() != null && !hintScreenContent.getTroubleshootingHints().isEmpty()) {
            HelpListAdapter helpListAdapter = new HelpListAdapter(this, R.layout.list_item_help, hintScreenContent.getTroubleshootingHints());
            helpList.setAdapter(helpListAdapter);
            helpList.setVisibility(View.VISIBLE);
        } else {
            helpList.setVisibility(View.GONE);
        }

        // A resource id of 0 means no image: the current images are left unchanged and the router
        // view is hidden.
        if (hintScreenContent.getTroubleshootingTitleImageResource() != 0) {
            instructionTitleImage.setImageResource(hintScreenContent.getTroubleshootingTitleImageResource());
            routerImageWithBottomGlowAlignment.setImageResource(hintScreenContent.getTroubleshootingTitleImageResource());
        }
        ivRouter.setVisibility(hintScreenContent.getTroubleshootingTitleImageResource() != 0 ? View.VISIBLE : View.GONE);

        // Each optional field follows the same rule: a null value hides the view, while a non-null
        // value sets the text and shows it.
        if (hintScreenContent.getTroubleshootingDescription() != null) {
            instructionDescription.setText(hintScreenContent.getTroubleshootingDescription());
            topDescription.setText(hintScreenContent.getTroubleshootingDescription());
        }
        topDescription.setVisibility(hintScreenContent.getTroubleshootingDescription() != null ? View.VISIBLE : View.GONE);

        if (hintScreenContent.getPrimaryButtonLabel() != null) {
            acknowledgeButton.setText(hintScreenContent.getPrimaryButtonLabel());
        }
        acknowledgeButton.setVisibility((hintScreenContent.getPrimaryButtonLabel() != null) ? View.VISIBLE : View.GONE);

        if (hintScreenContent.getSecondaryButtonLabel() != null) {
            secondaryButton.setText(hintScreenContent.getSecondaryButtonLabel());
        }
        secondaryButton.setVisibility((hintScreenContent.getSecondaryButtonLabel() != null) ? View.VISIBLE : View.GONE);

        if (hintScreenContent.getTroubleShootingStatusText() != null) {
            helpStatusText.setText(hintScreenContent.getTroubleShootingStatusText());
        }
        helpStatusText.setVisibility((hintScreenContent.getTroubleShootingStatusText() != null) ? View.VISIBLE : View.GONE);

        helpProgressBar.setVisibility(hintScreenContent.isShowProgressBar() ? View.VISIBLE : View.GONE);

        NtgrLog.log(TAG, "updateUI : currentState: " + currentState);

        if (currentState != null) {
            switch (currentState) {
                case PLUGIN_ROUTER_HELP:
                    NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "started");
                    break;

                case DETECT:
                    NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectingWiFi", "started");
                    setBackButtonVisibility(false);
                    break;

                case FIRMWARE_CHECK:
                    // FIRMWARE_CHECK only records the screen name here; its timing ends in
                    // trackEnd on the next resume.
                    screenName = "Screen_CheckingFW";
                    setBackButtonVisibility(false);
                    break;

                case APPLY_CHANGES:
                    NtgrEventManager.sendOnBoardingScreenEvent("Screen_Personalizing", "started");
                    setBackButtonVisibility(false);
                    screenName = "Screen_Personalizing";
                    break;

                case INSERT_SIM_CARD:
                    NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle", "started");

                    // Checks whether the gateway address conflicts, reports the result, and stores
                    // the current SSID before the reboot instructions so it can be compared
                    // afterwards.
                    boolean isIpConflict = NetworkUtils.isIpConflict(NetworkUtils.getGatewayAddr());

                    NtgrEventManager.sendIpConflictEvent(isIpConflict);
                    setBackButtonVisibility(true);
                    connectivityController.setSsidBeforeRebootInstr(NetworkUtils.getCurrentSsid());
                    break;

                case FIRMWARE_DOWNLOAD:
                case FIRMWARE_INSTALL:
                case FIRMWARE_SUCCESS:
                case FIRMWARE_UPDATE_FAIL:
                case FIRMWARE_SUCCESS_DASHBOARD:
                    setBackButtonVisibility(false);
                    break;

                default:
                    break;
            }

        }

        updateText();
    }

    private void setCurrentState(@NonNull RouterWizardActivityState state) {
        // The slider is stopped only on a real change of state, so rendering the same state again
        // leaves a running animation alone; a branch that needs it restarts it through
        // showIndeterminateProgress.
        if (currentState != state) {
            SliderHelper.stopIndeterminateProgress();
        }

        currentState = state;
    }

    /**
     * Sets the wizard state and updates the visible UI.
     *
     * @param state - state of the router wizard activity
     */
    public void setRouterWizardActivityState(@NonNull RouterWizardActivityState state) {
        // Unlike setContent, this redraws only through updateText, leaving the hint-driven views
        // as they were.
        setCurrentState(state);
        updateText();
    }

    /**
     * Sets the wizard state together with the detection error and updates the visible UI.
     *
     * @param state - state of the router wizard activity
     * @param errorType - detection error shown on the detect fail screen
     */
    public void setRouterWizardActivityDetectFailState(@NonNull RouterWizardActivityState state, @NonNull DetectionResponse.DetectionError errorType) {
        setCurrentState(state);
        // The error is stored before updateText so the DETECT_FAIL branch formats the new error
        // rather than the previous one.
        detectionError = errorType;
        updateText();
    }

    private void setHelpButtonVisibility(boolean visible) {
        if (visible) {
            routerHelpButton.setVisibility(View.VISIBLE);
            routerHelpButton.setEnabled(true);
        } else {
            // INVISIBLE keeps the button's space in the toolbar, so the layout does not shift
            // between states, and disabling it blocks taps while it is hidden.
            routerHelpButton.setVisibility(View.INVISIBLE);
            routerHelpButton.setEnabled(false);
        }
    }

    private void setBackButtonVisibility(boolean visible) {
        if (visible) {
            // The RelativeLayout constants are the View visibility constants inherited by that
            // class.
            routerBackTextView.setVisibility(RelativeLayout.VISIBLE);
            routerBackTextView.setEnabled(true);
        } else {
            routerBackTextView.setVisibility(RelativeLayout.INVISIBLE);
            routerBackTextView.setEnabled(false);
        }
    }

    public void showWizardHelpDialog() {

        // Does nothing while a dialog held in the dialog field is still showing, so repeated help
        // taps do not stack dialogs.
        if (dialog == null || !dialog.isShowing()) {

            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            dialog.setContentView(R.layout.dialog_wizard_help);

            OrbiBlurView imageView = dialog.findViewById(R.id.orbi_blur_view);
            imageView.setVisibility(View.GONE);

            ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
            // An alpha of 220 out of 255 makes the black backdrop about 86 percent opaque.
            dialogColor.setAlpha(220);

            TextView textViewClose = dialog.findViewById(R.id.textView_close);
            textViewClose.setOnClickListener(view -> dialog.cancel());

            // A finishing activity cannot show a dialog, so show is skipped then, and any failure
            // from show is only logged.
            if (!isFinishing()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    NtgrLog.log(TAG, "Exception while trying to show from showWizardHelpDialog()", e);
                }
            }
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(dialogColor);
            }
            // Runs after the dialog field holds the new dialog, because setHelpText looks up its
            // views there.
            setHelpText();
        }
    }


    /**
     * Requires the dialog field to hold the help dialog, since every lookup below goes through it.
     * The views are bound before the null state check, so they are set even when the method
     * returns early.
     */
    public void setHelpText() {


        helpview2 = dialog.findViewById(R.id.orbi_wizard_help_block2);
        helpview3 = dialog.findViewById(R.id.orbi_wizard_help_block3);

        helpHeading1 = dialog.findViewById(R.id.orbi_wizard_help_headline1);
        helpHeading2 = dialog.findViewById(R.id.orbi_wizard_help_headline2);
        helpHeading3 = dialog.findViewById(R.id.orbi_wizard_help_headline3);

        helpdescription1 = dialog.findViewById(R.id.orbi_wizard_help_text1);
        helpdescription2 = dialog.findViewById(R.id.orbi_wizard_help_text2);
        helpdescription3 = dialog.findViewById(R.id.orbi_wizard_help_text3);


        if (currentState == null) {
            return;
        }

        switch (currentState) {
            case PLUGIN_ROUTER_HELP:
                NtgrEventManager.sendHelpCTAEvent("Screen_ConnectPower");
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "cta_help");
                OptimizelyHelper.trackEvent("CTA_ConnectRouter_Help");
                helpview2.setVisibility(View.GONE);
                helpview3.setVisibility(View.GONE);
                helpHeading1.setText(getApplicationContext().getString(R.string.router_ethernet_screen_help_heading));
                helpdescription1.setText(getApplicationContext().getString(R.string.router_ethernet_screen_help_text));
                break;

            case ETHERNET_FAIL:
                NtgrEventManager.sendHelpCTAEvent("Screen_NoCable");
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_NoCable", "cta_help");

                helpview2.setVisibility(View.GONE);
                helpview3.setVisibility(View.GONE);
                helpHeading1.setText(getApplicationContext().getString(R.string.ethernet_help_title));
                helpdescription1.setText(getApplicationContext().getString(R.string.ethernet_help_desc));
                break;

            // Only reports the tap; the dialog keeps the texts from its layout for this state.
            case DETECT_FAIL:
                NtgrEventManager.sendHelpCTAEvent("Screen_ConnectWiFi");
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectWiFi", "cta_help");
                break;

            default:
                NtgrLog.log(TAG, "setHelpText: default case called, no action available.");
                break;
        }

    }

    public void showBlankStateConfirmDialog() {
        // Same single-dialog guard as the help dialog: nothing happens while the shared dialog is
        // showing.
        if (dialog == null || !dialog.isShowing()) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_AlreadySetup", "started");
            dialog = new Dialog(this, R.style.Theme_Netgear_Dark_NoActionBar);
            dialog.setContentView(R.layout.layout_blank_state);
            ColorDrawable dialogColor = new ColorDrawable(ActivityExtKt.getThemeBackgroundColor(this));

            if (!isFinishing()) {
                try {
                    dialog.show();
                    // The timing for this screen ends only when show succeeds.
                    TransitionTracker.get().end("Screen_AlreadySetup");
                } catch (Exception e) {
                    NtgrLog.log(TAG, "Exception in showBlankStateConfirmDialog() when trying to show dialog", e);
                }
            }
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(dialogColor);
            }

            TextView textViewBlank = dialog.findViewById(R.id.tv_blank_state_title);
            TextView btnConnectToOther = dialog.findViewById(R.id.tv_connect_to_other);
            TextView btnSkip = dialog.findViewById(R.id.tv_skip);
            TextView btnContinue = dialog.findViewById(R.id.tv_continue);

            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = manager.getConnectionInfo();

            // The title names the network only when Wi-Fi is connected and an SSID is known;
            // "<unknown ssid>" is what the platform reports when the name is unavailable.
            if (networkInfo != null && networkInfo.isConnected() && wifiInfo != null) {

                if (!wifiInfo.getSSID().isEmpty() && !"<unknown ssid>".equalsIgnoreCase(wifiInfo.getSSID())) {
                    textViewBlank.setText(getApplicationContext().getString(R.string.ssid_router_already_setup, wifiInfo.getSSID()));
                } else {
                    textViewBlank.setText(getApplicationContext().getString(R.string.router_already_setup));
                }
            } else {
                textViewBlank.setText(getApplicationContext().getString(R.string.router_already_setup));
            }


            // Bundles the navigation, storage, lifecycle and wizard controllers so the controller
            // can start a new system setup; this listener leaves the dialog open.
            btnConnectToOther.setOnClickListener(v -> {
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_AlreadySetup", "cta_newsetup");
                ShowNewSystemSetupDataClass showNewSystemSetupDataClass = new ShowNewSystemSetupDataClass(navController,
                        localStorageModel,
                        applicationLifecycleHandler,
                        upController,
                        this,
                        extenderWizardController,
                        routerWizardController,
                        cableRouterWizardController,
                        orbiWizardController);
                routerWizardController.setupOtherRouter(showNewSystemSetupDataClass);
            });

            // Going to the dashboard resets the background-resume flag, switches to local access
            // and clears remote-primary before dismissing.
            btnSkip.setOnClickListener(v -> {
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_AlreadySetup", "cta_dashboard");
                upController.setAppResumeFromBackground(false);
                navController.setLocalSwitching(true);
                upController.setRemotePrimary(false);
                routerWizardController.goToDashboard();
                dialog.dismiss();
            });

            btnContinue.setOnClickListener(v -> {
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_AlreadySetup", "cta_setupagain");
                routerWizardController.continueSetup();
                dialog.dismiss();
            });

            // Cancelling the dialog also goes to the dashboard, but only resets the
            // background-resume flag, leaving the switching flags as they are.
            dialog.setOnCancelListener(dialogInterface -> {
                upController.setAppResumeFromBackground(false);
                routerWizardController.goToDashboard();
                dialogInterface.dismiss();
            });
        }
    }

    /**
     * Shows the wait dialog before sending the request; onNetworkError cancels that dialog if the
     * request fails.
     */
    public void startGetEnableParentalControlStatus() {
        navController.showProgressDialog(this, getString(R.string.please_wait));
        deviceAPIController.sendGetParentControlEnableStatus();
    }

    /**
     * Same pattern as above, for the request that disables OpenDNS.
     */
    public void startDisableOpenDNSDialog() {
        navController.showProgressDialog(this, getString(R.string.please_wait));
        deviceAPIController.sendDisableOpendns();
    }

    public void skipTo_Onboarding() {
        NtgrLog.log(TAG, "skipTo_Onboarding(");
        // The support-service step is marked completed before the wizard exits, so that step is
        // not offered again.
        wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(true);
        routerWizardController.exitWizard(true);
    }

    @Override
    public void onLogout() {
        super.onLogout();
    }

    @Override
    public void onNetworkError(@NonNull Throwable error) {
        // Only the progress dialog is closed, which ends the wait started by the request methods
        // above.
        navController.cancelProgressDialog();
    }

    /**
     * Called when a network error is not handled; closes any open CAM screens.
     */
    @Override
    public void onNetworkErrorSkipHandle() {
        super.onNetworkErrorSkipHandle();
        NtgrLog.log(TAG, "onNetworkErrorSkipHandle");
        CamWrapper.get().closeAllCamScreens();
    }

    public void showBlankStateRetryDialog() {
        NtgrLog.log(TAG, "showBlankStateRetryDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the only way out is the "Try again" button, which checks progress
        // again and shows a wait dialog.
        builder.setMessage(R.string.try_again_msg).setCancelable(false).setPositiveButton(getString(R.string.try_again), (dialog, id) -> {
            routerWizardController.checkWizardProgress();
            navController.showProgressDialog(RouterWizardActivity.this, getString(R.string.please_wait));
        });
        AlertDialog alert11 = builder.create();
        if (!alert11.isShowing() && !isFinishing()) {
            alert11.show();
            // The positive button exists only once the dialog is shown, so its colour is changed
            // for Orbi after show.
            if (ProductTypeUtils.isOrbi()) {
                Button positiveButton = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextColor(getResources().getColor(R.color.insight));
            }

        }
    }

    /**
     * These account callbacks need no action on this screen and are left empty.
     */
    @Override
    public void onCAMExit2FAScreen() {

    }

    @Override
    public void onChangeEmailSuccess() {

    }

    @Override
    public void onChangePasswordSuccess() {

    }

    /**
     * Looks up the "app_onboarding_survey" flag for this device's Android ID and hands the first
     * value received to handleFinishedStep.
     */
    public void checkSurveyEnabledFromOptimizely() {
        OptimizelyViewModelHelper viewModelInstance = OptimizelyViewModelHelper.getInstance();
        LiveData<Boolean> liveDataSurvey = viewModelInstance.getFeatureEnabled("app_onboarding_survey", GlobalModeSetting.getAndroidID());
        LiveDataExtensionsKt.observeOnce(liveDataSurvey, isSurveyOptimizely -> {
            NtgrLog.log(TAG, "App Onboarding Survey " + isSurveyOptimizely);
            handleFinishedStep(isSurveyOptimizely);
        });
    }

    /*
    * Moves the wizard to the step after the router power up.
    * */
    public void routerPowerUpNextStep() {
        // Delegates to the controller to continue after power-up; the activity does not change its
        // own state here.
        routerWizardController.nextStepAfterRouterPowerUp();
    }

    public void startBillingSdk() {
        navController.showProgressDialog(this, getString(R.string.please_wait));
        billingSdkHandler.billingSdkStart(this, true);
    }

    /**
     * Passes the result of the scan delay popup straight to the controller.
     */
    public void onScanTimeDelayPopupCallback(boolean isDone) {
        routerWizardController.onScanTimeDelayPopupCallback(isDone);
    }

    /**
     * Each switch in this activity maps these constants to a screen and to button actions; a
     * constant a switch does not list falls to that switch's default.
     */
    public enum RouterWizardActivityState {
        PLUGIN_ROUTER_HELP, FIND_ROUTER_HELP, DETECT, ETHERNET_CHECK, ETHERNET_SUCCESS, ETHERNET_FAIL, INTERNET_CHECK, INTERNET_SUCCESS, INTERNET_FAIL, FIRMWARE_CHECK, FIRMWARE_DOWNLOAD, FIRMWARE_INSTALL, FIRMWARE_SUCCESS, FIRMWARE_UPDATE_FAIL, FIRMWARE_FAIL_DASHBOARD, APPLY_CHANGES, DETECT_FAIL, DETECT_AGAIN, FIRMWARE_UP_TO_DATE, TRY_AGAIN, FINISHED, APPLY_CHANGES_ADVANCE_CONFIG, ROUTER_ACTIVE, FIRMWARE_CHECK_FAIL, FIRMWARE_SUCCESS_DASHBOARD, INSERT_SIM_CARD, PLUG_IN_POWER_LTE
    }

    /**
     * True hides the help progress bar and false shows it; updateUI and updateText may change it
     * again afterwards.
     */
    public void hideShowHelpProgressBar(boolean hide) {
        if (hide) {
            helpProgressBar.setVisibility(View.GONE);
        } else {
            helpProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the slider animation on the shared progress bar and shows it; resetUIText hides the
     * bar, but only setCurrentState or onStop stop the animation.
     */
    private void showIndeterminateProgress() {
        NtgrLog.log(TAG, "showIndeterminateProgress");
        SliderHelper.startIndeterminateProgress(progressBar);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty, so resuming leaves the current wizard screen unchanged.
     */
    @Override
    public void showDetectionIndicatorForResume() {
        // Do nothing
    }
}
