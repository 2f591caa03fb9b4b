/*
 * Runs the app's launch and setup-wizard screen. onCreate reads the launching intent (offline
 * flag, notification extras, a URI with a goto parameter), configures the CamWrapper account
 * client, inflates the data-bound layout and picks the first state. onResume registers the
 * activity with navController and either starts upController's initialize flow or resumes its
 * start-menu step. The controllers then drive the screen through setWizardState, which applies a
 * visibility preset per WizardActivityState, and through setContent or setModelLabelString, which
 * refill texts, backgrounds and progress bars in updateUI. Two independent CountDownTimers exist:
 * timer paces the splash progress during the internet check and ends in hideSplashProgressBarText,
 * while progressCountDownTimer fills the determinate step bar.
 */
package com.torvilor.netgearup.core.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.ShowNewSystemSetupDataClass;
import com.torvilor.netgearup.core.detection.DataModelLocalStorage;
import com.torvilor.netgearup.core.model.vo.InternetStatus;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.Constants;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.ValHelper;
import com.torvilor.netgearup.databinding.ActivityWizardBinding;
import com.torvilor.nhora.armor.ArmorUtilsKt;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.startup.StartupTasksViewModel;
import com.torvilor.nhora.startup.detectproduct.DetectingProductFragment;
import com.torvilor.nhora.startup.terms.TermsConditionsFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;
import java.util.Observable;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;

/**
 * Hilt entry point whose base class Hilt_WizardActivity follows the naming Hilt uses for the class
 * it generates for the annotation. The activity is the click listener for both wizard buttons and
 * for the terms agree button, and onClick tells them apart by view id.
 */
@AndroidEntryPoint
public class WizardActivity extends Hilt_WizardActivity  implements View.OnClickListener {

    /**
     * @brief Activity State
     */
    public static boolean showingProgressScreen;
    /**
     * Indeterminate spinner dialog created in onCreate. handleHideUnhideProgress shows or
     * dismisses it and onDestroy dismisses it if it is showing; it is null until onCreate has run,
     * so hideUnhideProgressBar needs onCreate to have finished first.
     */
    public ProgressDialog progress = null;
    @Nullable
    protected BottomSheetBehavior<LinearLayout> behavior;

    /**
     * Set once in onCreate from ProductTypeUtils.isOrbi(). It picks the login and support themes,
     * the background gradient and the web animation in every isOrbi branch of this class.
     */
    public  boolean isOrbi;

    /**
     * @enum State
     * @brief State of the wizard page
     */
    public enum WizardActivityState {
        /**
         * TERMS is the value shouldShowTermsConditions stores when the terms must be shown.
         * NEW_SIMPLE_PROGRESS makes updateUI show DetectingProductFragment and stops
         * setWizardState from hiding the fragment container; both fall into the default,
         * all-hidden preset of setWizardState.
         */
        LAUNCHING, SIMPLE_PROGRESS, DETECTING, ANIMATED_PROGRESS, FINISHED, NEW_SIMPLE_PROGRESS, TERMS
    }

    /**
     * @brief WizardState object to provide the the current wizard state.
     */
    @NonNull
    public WizardActivityState currentState = WizardActivityState.SIMPLE_PROGRESS;
    /**
     * @class ActivityWizardBinding
     * @brief data binding class for activity_wizard.xml
     */
    @Nullable
    protected ActivityWizardBinding activityWizardBinding;


    /**
     * @class WizardStepContent
     * @brief class to model a particular wizard page
     */
    @Nullable
    protected WizardStepContent wizardStepContent;
    /**
     * Text for wizardImageLabel. setModelLabelString ignores null and empty input, so the field
     * keeps the last non-empty label it was given.
     */
    @Nullable
    public String modelLabelString;

    /**
     * Log tag passed to NtgrLog throughout the class.
     */
    public static final String CLASS_NAME = "WizardActivity";
    /**
     * In milliseconds. updateSplashProgressBarOnTick waits longer than this after the splash timer
     * starts before hiding a pending check, and hideSplashProgressBarText waits this long before
     * cancelling the timer.
     */
    public static final long PROGRESSBAR_HIDE_DELAY = 2000;
    //Push Notification Keys
    public static final String PUSHTYPE_KEY = "PUSHTYPE";
    /**
     * Extra keys read from a notification intent, in onCreate and in setDeepLinkData.
     */
    public static final String UTM_KEY = "UTM_KEY";
    public static final String DEEPLINK_KEY = "DEEPLINK";
    public static final String EVENT_ID_KEY = "EVENT_ID";
    public static final String NOTIFICATION_ID_KEY = "NOTIFICATION_ID";
    public static final String MODEL_KEY = "MODELNO";
    public static final String MSG_KEY = "MESSAGE";
    public static final String MACADDRESS_KEY = "MACADDRESS";

    /**
     * Boolean intent extra. When true, onCreate switches GlobalModeSetting to OFFLINE before any
     * later step of onCreate reads the mode.
     */
    public static final String SET_GLOBAL_SETTING_OFFLINE = "SET_GLOBAL_SETTING_OFFLINE";
    /**
     * Splash progress timer started by updateSplashProgressBar. stopTimer cancels it and clears
     * the reference, and every new start calls stopTimer first, so two splash timers never run
     * together.
     */
    @Nullable
    public CountDownTimer timer;
    /**
     * Set to true when updateSplashProgressBar starts and never cleared in this class.
     * setWizardState checks it so repeated LAUNCHING states do not restart the splash timer.
     */
    public boolean isShowingSplashPB = false;
    /**
     * UTM value taken from the notification extras in onCreate. When it is non-empty,
     * handleDeepLink does not scan the URI for UTM parameters.
     */
    public String mUtmEncoded = "";
    /**
     * Timer behind the determinate step bar. startCountDownTimer replaces it, while
     * stopCountDownTimer cancels it but leaves the reference in place.
     */
    public CountDownTimer progressCountDownTimer;

    /**
     * Current vertical scroll position (Y-Axis) of the web view in wizard
     */
    protected int mCurrentWebViewScrollY = 0;

    /**
     * The order of steps matters. The theme is set before super.onCreate so inflated views use it,
     * and the offline mode is set before this method reads GlobalModeSetting. Intent handling runs
     * before setContentView, and a finish() reached through sendToRouterDashBoard does not stop
     * onCreate, which still inflates the layout and sets a state.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        setTheme(R.style.Theme_Netgear_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if(extras != null && extras.getBoolean(SET_GLOBAL_SETTING_OFFLINE)){
            GlobalModeSetting.setMode(GlobalModeSetting.MODE.OFFLINE);
        }

        if (ProductTypeUtils.isOrbi()) {
            isOrbi = true;
        } else {
            isOrbi = false;
        }

        // setSetupID is called only when the stored id is empty, so an existing id is kept across
        // launches.
        if (localStorageModel.getSetupID().isEmpty())
            localStorageModel.setSetupID();

        StartupTasksViewModel startupTasksViewModel = StartupTasksViewModel.Companion.create(getApplication());
        startupTasksViewModel.initGlassbox();

        // Launch and connect-success timestamps start equal; detectionController takes both from
        // the same clock source.
        detectionController.setLaunchedTimestamp(DateUtils.getTimeStamp());
        detectionController.setConnectingSuccessTimestamp(DateUtils.getTimeStamp());

        // API and support-SDK logging are switched on only when ProductTypeUtils.isProd() is
        // false.
        if (!ProductTypeUtils.isProd()) {
            CamWrapper.get().getCAM().setEnableAPILogs(true);
            Sp_SupportSDKInit.getInstance().setLogsEnable(true);
        }
        // Multi-factor sign-in is configured with API and GSI values from ValHelper. Email
        // verification is skipped and email change is disabled just below.
        CamWrapper.get().getCAM().setMultiFactorAuthEnabled(true, getApplication(), ValHelper.getInstance().valGetAPI(), ValHelper.getInstance().valGetGSI());
        CamWrapper.get().getCAM().skipEmailVerificationFlow(true);
        // Login and support-SDK themes follow isOrbi, in the same way the backgrounds do in
        // updateUI.
        if (isOrbi) {
            CamWrapper.get().getCAM().setTheme(R.style.orbi_login_theme);
            CamWrapper.get().getCAM().setSupportSDKTheme(R.style.supportThemeOrbi);
        } else {
            CamWrapper.get().getCAM().setTheme(R.style.nighthawk_login_theme);
            CamWrapper.get().getCAM().setSupportSDKTheme(R.style.supportThemeUp);
        }
        CamWrapper.get().getCAM().setChangeEmailEnabled(false);
        // Resets the circle-prompt flag for the current serial number on every creation of this
        // activity.
        localStorageModel.saveCirclePromptShownOnboard(routerStatusModel.serialNumber, false);
        // This method might get invoked from a push notification or when the user click home screen
        // icon. The only way to find out is to inspect uri data
        Intent intent = getIntent();
        // data is null for a plain icon launch. Only its goto query parameter decides whether the
        // URI is handled as a deep link.
        Uri data = intent.getData();
        NtgrLog.log(CLASS_NAME, "onCreate: Uri data is " + data + ", extras is " + intent.getExtras());

        // handle push notification deep link
        if (null != intent && null != intent.getExtras()
                && intent.getExtras().containsKey("PUSHID")) {
            // Extras that contain PUSHID mark a notification tap. The event is saved first, then
            // the model number and message are copied to deepLinkStatus.
            localStorageModel.savePushNotificationEvent(Constants.NotiEventType.NOTI_CTA_EVENT, intent.getExtras().getString(MSG_KEY),
                             intent.getExtras().getString(PUSHTYPE_KEY), intent.getExtras().getString(DEEPLINK_KEY),
                            routerStatusModel.getSerialNumber(), intent.getExtras().getString(EVENT_ID_KEY), intent.getExtras().getString(NOTIFICATION_ID_KEY));
            deepLinkStatus.setModelNo(intent.getExtras()
                    .getString(MODEL_KEY));
            deepLinkStatus.setMsg(intent.getExtras()
                    .getString(MSG_KEY));
            // The second test assigns mUtmEncoded as a side effect. Both tests read the same
            // extra, so the assignment happens only when the first test has found the extra
            // non-empty.
            if (!TextUtils.isEmpty(intent.getExtras()
                    .getString(UTM_KEY)) && !TextUtils.isEmpty(mUtmEncoded = intent.getExtras().getString(UTM_KEY))) {
                ActivityUtils.updateUtmData(mUtmEncoded);
            }
            if(intent!=null&&null!=intent.getExtras()&&intent.getExtras().containsKey("pingidsdk") && intent.getExtras().getString("pingidsdk").equals("true")) {
                // keep the 2FA notification bundle for later handling
                routerStatusModel.twoFANotiBundle = intent.getExtras();
            } else {
                // This flag will be used to allow the push notification processing when coming from notification tap
                upController.openPushStatus = true;
                // Get any deep links from push notification
                if (null != data && null != data.getQueryParameter("goto") && !data.getQueryParameter("goto").isEmpty()) {
                    // A notification that carries a goto parameter is handled exactly like a plain
                    // deep link.
                    handleDeepLink(data);
                } else {
                    // Without a goto target, the notification open is flagged, and onResume uses
                    // that flag to run initialize again. sendToRouterDashBoard is then tried
                    // directly.
                    deepLinkStatus.setOpenNotification(true);
                    NtgrLog.log(CLASS_NAME, "onCreate: no deepLink");
                    sendToRouterDashBoard();
                }
            }
            // Runs after every branch of a notification tap, including the second-factor branch.
            // It overwrites the deep link and event id that handleDeepLink took from the URI with
            // the extras' values, which are null when the keys are missing.
            setDeepLinkData();
        } else if (null != data && null != data.getQueryParameter("goto") && !data.getQueryParameter("goto").isEmpty()) {
            //Get any deep links
            handleDeepLink(data);
        } else {
            // Neither a notification nor a goto target: the intent changes nothing.
            NtgrLog.log(CLASS_NAME, "No action required");
        }

        // From here on activityWizardBinding is non-null for the rest of the activity's life.
        activityWizardBinding = DataBindingUtil.setContentView(this, R.layout.activity_wizard);

        // The spinner is built here but shown only through handleHideUnhideProgress.
        progress = new ProgressDialog(this, R.style.StyledDialog);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        // The version label shows ProductTypeUtils.getVersionName on a transparent background; its
        // text color is chosen below per state.
        activityWizardBinding.tvApplicationVersion.setText(getString(R.string.application_version_name, ProductTypeUtils.getVersionName(WizardActivity.this)));
        activityWizardBinding.tvApplicationVersion.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        // Both wizard buttons route to onClick, which dispatches by view id.
        activityWizardBinding.wizardPrimaryButton.setOnClickListener(this);
        activityWizardBinding.wizardSecondaryButton.setOnClickListener(this);


        // Update new orbi pref from old pref
        if(isOrbi && !localStorageModel.getPrefUpdatedFromOldOrbi()) {
            // The flag saved next stops later launches from copying the old remember-me values
            // again, so the copy runs only while that stored flag is false.
            updateNewPrefFromOldpref();
            localStorageModel.savePrefUpdatedFromOldOrbi(true);
        }

        // A STATE extra equal to the enum name SIMPLE_PROGRESS opens straight on the progress
        // screen with white version text. A missing or different STATE starts in LAUNCHING on the
        // theme's window background.
        if (null!= intent && null != intent.getExtras() &&  intent.getExtras().containsKey("STATE")
                && intent.getExtras().getString("STATE").equals(WizardActivityState.SIMPLE_PROGRESS.toString())) {
            // Static flag read by setWizardState. While it is true, SIMPLE_PROGRESS never shows
            // animationWeb.
            showingProgressScreen = true;
            NtgrLog.log(CLASS_NAME, "INTENT  showingProgressScreen, ----:---- " + showingProgressScreen);
            if (isOrbi) {
                activityWizardBinding.wizardBackground.setBackgroundResource(R.drawable.orbi_bg_gradient);
            } else {
                activityWizardBinding.wizardBackground.setBackgroundResource(R.drawable.router_wizard_bg);
            }

            activityWizardBinding.tvApplicationVersion.setTextColor(getResources().getColor(R.color.white));
            // currentState already defaults to SIMPLE_PROGRESS, so shouldShowTermsConditions
            // returns the requested state unchanged here.
            setWizardState(WizardActivityState.SIMPLE_PROGRESS);
            // Both branches clear the review cache and refresh the account timeout in the same
            // way; only the look and the state differ.
            clearAppReviewCacheOnAppVersionChange();
            CamWrapper.get().updateCognitoTimeout();
        }
        else {
            showingProgressScreen = false;
            activityWizardBinding.wizardBackground.setBackgroundColor(getBackgroundAttributeColor());
            activityWizardBinding.tvApplicationVersion.setTextColor(getResources().getColor(R.color.textColorSecondary));
            // currentState is still SIMPLE_PROGRESS at this point, so the terms check, which needs
            // currentState to be LAUNCHING, cannot fire on this first call. It can fire on a later
            // setWizardState call made while the screen is in LAUNCHING.
            setWizardState(WizardActivityState.LAUNCHING);
            clearAppReviewCacheOnAppVersionChange();
            CamWrapper.get().updateCognitoTimeout();
        }
    }

    /**
     * Get All Deeplink related data from getIntent().getExtras()
     * Storing them in DeepLinkStatus model class
     */
    public final void setDeepLinkData(){
        // onCreate calls this only inside the PUSHID branch, where extras are non-null.
        // getExtras() is not checked here, and a missing key stores null.
        String pushType = getIntent().getExtras().getString(PUSHTYPE_KEY);
        String notificationId = getIntent().getExtras().getString(NOTIFICATION_ID_KEY);
        String eventId = getIntent().getExtras().getString(EVENT_ID_KEY);
        String deepLink = getIntent().getExtras().getString(DEEPLINK_KEY);

        deepLinkStatus.setPushType(pushType);
        deepLinkStatus.setNotificationId(notificationId);
        deepLinkStatus.setEventId(eventId);
        deepLinkStatus.setDeepLink(deepLink);
    }

    /**
     * Compares the running version name with the stored one, ignoring case. On a mismatch it sets
     * appUpdated and resets the speed-test rate pop-up flag; this method does not save the new
     * version itself.
     */
    public final void clearAppReviewCacheOnAppVersionChange(){
        if (!ProductTypeUtils.getVersionName(WizardActivity.this)
                .equalsIgnoreCase(localStorageModel.getAppVersion()))
        {
            routerStatusModel.appUpdated = true;
            localStorageModel.saveOpenRatePopUpStatusSpeedTestSuccess(false);
        }
    }

    /**
     * Each resume registers the activity with navController; onPause unregisters it, so the
     * registration spans only the resumed period.
     */
    @Override
    public void onResume() {
        super.onResume();

        NtgrLog.log(CLASS_NAME, "onResume");

        navController.registerWizardActivity(this);

        NtgrLog.log(CLASS_NAME, "onResume : Deeplink Status, getDeepLinkStatus = " + deepLinkStatus.getDeepLinkStatus()
                + ", getOpenNotification = " + deepLinkStatus.getOpenNotification() );

        // Initialize runs only when the mode is not REMOTE and either the wizard has not been
        // launched or a deep link or notification open is pending. Example: mode OFFLINE, already
        // launched, deep link pending: initialize runs again. Mode REMOTE: the else branch always
        // runs.
        if ((!navController.isWizardActivityLaunched() && !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE))||
                ((deepLinkStatus.getDeepLinkStatus() || deepLinkStatus.getOpenNotification() ) && !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE))) {
            // start the initialize flow from here only when the wizard is not launched and not moving to remote dashboard.
            NtgrLog.log(CLASS_NAME, "onResume : ***Initialize Flow Started********");
            // The launched flag is set before initialize starts, so the next resume takes the else
            // branch unless a deep link or notification is pending or onSecondaryClicked has
            // cleared the flag.
            navController.setWizardActivityLaunched(true);
            FeatureListHelper.resetSatDefEnabledFlag();
            upController.initialize(GlobalModeSetting.getMode());
        } else {
            NtgrLog.log(CLASS_NAME, "onResume else");
            NtgrLog.log(CLASS_NAME, "onResume : ***Initialize Flow Resumed***");
            // resume the paused state when the user has already accepted the terms and conditions
            if (upController.isTermsConditionsAccepted()) {
                upController.resumeStartMenuStep();
            }
        }

        // if terms are already accept and Exp is not already showing, update UI in that case
        if(localStorageModel.getTermsAccepted() && !detectionController.isExpActive()) {
            navController.updateWizardUI();
        }
    }

    /**
     * TransitionTracker begins on every click, including ids that match no branch.
     */
    @Override
    public void onClick(@NonNull View view) {
        TransitionTracker.get().begin();
        // btn_agree is the terms agree button; its listener is not set in this class. The two
        // consent events are saved before the internet check is considered.
        if (view.getId() == R.id.btn_agree) {
            NtgrLog.log(CLASS_NAME, "onClick : terms agree clicked");
            NtgrEventManager.sendOnBoardingScreenWithSourceEvent("Screen_Terms", "cta_agree","appstart");
            localStorageModel.saveAWSKinesisTnCEvent(true);
            localStorageModel.saveUpCloudEPSBTnCEvent(true);
            // Boolean.TRUE.equals treats a null completion value as not completed.
            if(!Boolean.TRUE.equals(upController.getUpStatusModel().stepCheckInternet.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "onClick : Internet check not completed and user clicked on I AGREE cta");
                // The check is started only from IDLE, so a check already running or finished is
                // not started twice. Either way the step is marked complete before termsAgreed.
                if (routerStatusModel.getInternetStatus().getInternetCheckStatus() == InternetStatus.InternetCheckStatus.IDLE) {
                    routerStatusModel.getInternetStatus().startInternetCheckTimer(detectionController.isExpActive());
                    deviceAPIController.sendGetConnectivityStatusMicrosoft();
                    deviceAPIController.sendGetInternetStatus();
                }
                upController.getUpStatusModel().stepCheckInternet.setCompleted(true);
            }

            upController.termsAgreed();
        } else if (view.getId() == R.id.wizard_primary_button) {
            onPrimaryClicked();
        } else if (view.getId() == R.id.wizard_secondary_button) {
            onSecondaryClicked();
        } else {
            NtgrLog.log(CLASS_NAME, "onClick: default case called, no action available.");

        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        NtgrLog.log(CLASS_NAME, "onRestart method called");
    }

    /**
     * Paired with the registration in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        navController.unRegisterWizardActivity(this);
    }

    @Override
    public void onDestroy() {
        // Both timers are cancelled before super.onDestroy so neither ticks into the views of a
        // destroyed activity. The dialog is dismissed only if it is showing.
        stopTimer();
        stopCountDownTimer();
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
        NtgrLog.log(CLASS_NAME, "onDestroy method called");
    }

    @Override
    public void onStop() {
        super.onStop();
        NtgrLog.log(CLASS_NAME, "onStop method called");
    }

    /**
     * @brief Method called on CTA of button clicked
     */
    private void onPrimaryClicked() {
        // In FINISHED the primary button only logs. In every other state it removes all API
        // callbacks and controller timers before opening the remote auto-connect screen.
        if (currentState == WizardActivityState.FINISHED) {
            NtgrLog.log(CLASS_NAME, "onPrimaryClicked  FINISHED");
        } else {
            // show onPrimaryClicked remote autoConnect activity
            TransitionTracker.get().begin();
            deviceAPIController.unRegisterAllCallbackHandlers();
            upController.clearTimers();
            navController.showRemoteAutoConnectActivity(true);
        }
    }

    /**
     * @brief Method called on CTA of button clicked
     */
    private void onSecondaryClicked() {
        // In FINISHED, the start time is stored under the same key that logOneCloudApiEvent later
        // receives, and the token is checked asynchronously. ssoWizardController.initialize(true)
        // is called at once, without waiting for that callback.
        TransitionTracker.get().begin();
        if (currentState == WizardActivityState.FINISHED) {
            NtgrLog.log(CLASS_NAME, "onSecondaryClicked() :: isTokenValid Call");
            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocAccessTokenValidate_MFA", System.currentTimeMillis());
            CamWrapper.get().getCAM().isTokenValid(CamWrapper.get().getAccessToken(), (isTokenValidSuccess, resultCode) -> {
                // A null resultCode is logged as "-1" through Objects.toString.
                deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA", isTokenValidSuccess, Objects.toString(resultCode, "-1"));
                NtgrLog.log(CLASS_NAME, "onSecondaryClicked():: isTokenValid: " + isTokenValidSuccess);

                // A failed token check sends an expiry event and opens the login UI.
                if (!isTokenValidSuccess) {
                    NtgrEventManager.ssoPromptEvent("appstart", "tokenExpired");
                    CamWrapper.get().getCAM().newShowLoginUI();
                } else {
                    NtgrLog.log(CLASS_NAME, "onSecondaryClicked: token not valid");
                }
            });
            ssoWizardController.initialize(true);
        } else {
            // Outside FINISHED, all callbacks are removed, including the router SSO handler
            // registered under its fully qualified class name, and the controller timers are
            // cleared before the new-system setup opens.
            deviceAPIController.unRegisterAllCallbackHandlers();
            deviceAPIController.unRegisterRouterSsoCallbackHandler("com.torvilor.netgearup.core.control.RouterSsoHandler");
            upController.clearTimers();
            ShowNewSystemSetupDataClass showNewSystemSetupDataClass = new ShowNewSystemSetupDataClass(navController, localStorageModel, applicationLifecycleHandler, upController, this,
                    extenderWizardController, routerWizardController, cableRouterWizardController, orbiWizardController);
            navController.showNewSystemSetup(showNewSystemSetupDataClass);
            // Clearing the launched flag makes the next onResume run initialize again when the
            // mode is not REMOTE.
            navController.setWizardActivityLaunched(false);
        }
    }

    /**
     * @brief Back button click shows the exit confirmation dialog.
     */

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // super is not called, so a back press never pops the fragment back stack or finishes the
        // activity; it only shows the exit dialog.
        navController.showExitAlertDialog(this);
    }

    /**
     * @note overriding method, nothing to do on this screen
     */
    @Override
    public void showDetectionIndicatorForResume() {

    }

    /**
     * @param observable present only for observable, not used
     * @param data       present only for observable, not used
     *
     * @note overriding method
     */
    @Override
    public void update(@NonNull Observable observable, @NonNull Object data) {

    }

    /**
     * @brief returns TERMS when the terms and conditions have to be shown, otherwise the requested state
     *
     * @param wizardActivityState  desired state
     */
    public final @NonNull WizardActivityState shouldShowTermsConditions(@NonNull final WizardActivityState wizardActivityState) {
        // Once currentState is TERMS, every request returns TERMS, so setWizardState keeps
        // currentState at TERMS. Terms are chosen only from LAUNCHING, when they are not accepted
        // and no data model is stored; SHOWTERMS is then dispatched for the splash screen.
        // Example: current LAUNCHING, not accepted, no model, request DETECTING: result TERMS.
        if (currentState == WizardActivityState.TERMS) {
            // already terms is being shown
            return WizardActivityState.TERMS;
        } else if (currentState == WizardActivityState.LAUNCHING
                && !upController.isTermsConditionsAccepted()
                && DataModelLocalStorage.getDataModel(WizardActivity.this) ==  null) {
            // not yet accepted so let's show it
            NtgrLog.log(CLASS_NAME, "setWizardState: TERMS");
            ScreenRouterService.dispatchAction(ScreenRoutingScreenName.SPLASH.getValue(), ActionEvent.SHOWTERMS);
            return WizardActivityState.TERMS;
        } else {
            return wizardActivityState;
        }
    }

    /**
     * Applies a visibility preset for one state. The switch reads the requested state, not
     * currentState, so when currentState becomes TERMS the views still follow the requested
     * preset, which for LAUNCHING is the splash layout.
     */
    public void setWizardState(@NonNull final WizardActivityState wizardActivityState) {
        NtgrLog.log(CLASS_NAME, "setWizardState: " + wizardActivityState);
        boolean showLogo;
        // These two flags have defaults because not every case assigns them. ANIMATED_PROGRESS,
        // FINISHED and DETECTING keep showIntersection true, and LAUNCHING and the default case
        // keep showNetgearName false.
        boolean showNetgearName = false;
        boolean showIntersection = true;
        boolean showVersionName;
        boolean showPrimaryButton;
        boolean showStatusHead;
        boolean showStatusDescription;
        boolean showSecondaryButton;
        boolean showProgressBar;
        boolean showAnimation;
        boolean showStatusText;
        boolean showSplashLogo;
        boolean showDetectingImage;
        boolean showWebAnimation;
        boolean showBgDetectingImage;
        boolean showAnimationWeb = false;

        // currentState is updated before the views change, so the fragment-container test at the
        // end sees the resolved state.
        this.currentState = this.shouldShowTermsConditions(wizardActivityState);

        switch (wizardActivityState) {
            case LAUNCHING:
                showLogo = true;
                // The version label is hidden while the internet-check screen is showing.
                showVersionName =  !routerStatusModel.getInternetStatus().isInternetCheckScreenShowing();
                // The splash timer starts only when a check is in progress, isExpActive is false
                // and no splash timer has been started before.
                if (upController.isInternetCheckInProgress() && !detectionController.isExpActive()
                        && !isShowingSplashPB) {
                    updateSplashProgressBar();
                }
                if (activityWizardBinding != null) {
                    activityWizardBinding.wizardBackground.setBackgroundColor(getBackgroundAttributeColor());
                }
                NtgrLog.log(CLASS_NAME, "setWizardState : showTermsConditions = " + false );
                showIntersection = false;
                showPrimaryButton = false;
                showStatusHead = false;
                showStatusDescription = false;
                showSecondaryButton = false;
                showProgressBar = false;
                showAnimation = false;
                showStatusText = false;
                showSplashLogo = true;
                showDetectingImage = false;
                showWebAnimation = false;
                showBgDetectingImage = false;
                break;
            case ANIMATED_PROGRESS:
                showVersionName = true;
                // Like DETECTING and SIMPLE_PROGRESS, this reads internetAvailable only when the
                // state is set; a later change shows the button only after another setWizardState
                // call.
                showPrimaryButton = routerStatusModel.internetAvailable;
                showStatusHead = true;
                showStatusDescription = true;
                showSecondaryButton = true;
                showProgressBar = true;
                showAnimation = true;
                showStatusText = true;
                showLogo = false;
                showSplashLogo = false;
                showDetectingImage = false;
                // Exactly one of the two animations shows: the web view when isOrbi, otherwise the
                // background detecting image.
                showWebAnimation = isOrbi;
                showBgDetectingImage = !showWebAnimation;

                showNetgearName = true;
                break;
            case SIMPLE_PROGRESS:
                showVersionName = true;
                showPrimaryButton = routerStatusModel.internetAvailable;
                showStatusHead = true;
                showStatusDescription = true;
                showSecondaryButton = true;
                showProgressBar = true;
                showAnimation = false;
                showStatusText = true;
                showLogo = false;
                showSplashLogo = false;
                showDetectingImage = true;
                showWebAnimation = false;
                showBgDetectingImage = false;
                showIntersection = false;
                showNetgearName = true;
                break;
            case FINISHED:
                showVersionName = true;
                showPrimaryButton = true;
                showStatusHead = true;
                showStatusDescription = false;
                showSecondaryButton = true;
                showProgressBar = false;
                showAnimation = true;
                showStatusText = false;
                showLogo = false;
                showSplashLogo = false;
                showDetectingImage = false;
                showWebAnimation = false;
                showBgDetectingImage = false;
                showNetgearName = true;
                break;
            case DETECTING:
                showVersionName = true;
                showPrimaryButton = routerStatusModel.internetAvailable;
                showStatusHead = true;
                showStatusDescription = true;
                showSecondaryButton = true;
                showProgressBar = true;
                showAnimation = false;
                showStatusText = true;
                showLogo = false;
                showSplashLogo = false;
                showDetectingImage = true;
                showWebAnimation = false;
                showBgDetectingImage = false;
                showNetgearName = true;
                break;
            // NEW_SIMPLE_PROGRESS and TERMS land here and hide every view in the layout; the
            // fragment container is handled separately at the end.
            default:
                showVersionName = false;
                showPrimaryButton = false;
                showStatusHead = false;
                showStatusDescription = false;
                showSecondaryButton = false;
                showProgressBar = false;
                showAnimation = false;
                showStatusText = false;
                showLogo = false;
                showSplashLogo = false;
                showDetectingImage = false;
                showWebAnimation = false;
                showBgDetectingImage = false;
                showIntersection = false;
                break;
        }

        // In REMOTE mode or during local switching, this overrides any preset: buttons, head,
        // progress and detecting images hide, and the description and web animation show.
        // showAnimation, showLogo and the version label keep their preset values.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) || navController.isLocalSwitching()) {
            showDetectingImage = false;
            showBgDetectingImage = false;
            showPrimaryButton = false;
            showStatusHead = false;
            showStatusDescription = true;
            showSecondaryButton = false;
            showProgressBar = false;
            showStatusText = false;
            showWebAnimation = true;
        }

        // A SIMPLE_PROGRESS screen opened through the STATE extra never shows animationWeb, even
        // under the remote override above. Example: REMOTE mode plus showingProgressScreen gives
        // showWebAnimation true but showAnimationWeb false.
        if (wizardActivityState.name().equals(WizardActivityState.SIMPLE_PROGRESS.name()) && showingProgressScreen) {
            showAnimationWeb = false;
        } else {
            showAnimationWeb = showWebAnimation;
        }

        if (activityWizardBinding != null) {
            showOrHideView(activityWizardBinding.wizardStatusHead, showStatusHead);
            showOrHideView(activityWizardBinding.wizardStatusDescription, showStatusDescription);
            showOrHideView(activityWizardBinding.wizardPrimaryButton, showPrimaryButton);
            showOrHideView(activityWizardBinding.wizardSecondaryButton, showSecondaryButton);
            showOrHideView(activityWizardBinding.wizardAnimation, showAnimation);
            showOrHideView(activityWizardBinding.detectingAnimationImage, showDetectingImage);
            showOrHideView(activityWizardBinding.progressBar, showProgressBar);
            showOrHideView(activityWizardBinding.statusText, showStatusText);
            showOrHideView(activityWizardBinding.showIntersectionToUser, showIntersection);
            showOrHideView(activityWizardBinding.bgDetectingImage, showBgDetectingImage);
            showOrHideView(activityWizardBinding.netgearNameTxt, showNetgearName);
            showOrHideView(activityWizardBinding.netgearLogoImage, showLogo);
            showOrHideView(activityWizardBinding.animationWeb, showAnimationWeb);
            showOrHideView(activityWizardBinding.tvApplicationVersion, showVersionName);
            showOrHideView(activityWizardBinding.splashLogo, showSplashLogo);
            // The container is hidden for every resolved state except NEW_SIMPLE_PROGRESS;
            // displayFragment is what makes it visible.
            if (currentState != WizardActivityState.NEW_SIMPLE_PROGRESS) {
                NtgrLog.log(CLASS_NAME, "hide fragment");
                activityWizardBinding.fragmentContainer.setVisibility(View.GONE);
            }
        }
        NtgrLog.log(CLASS_NAME, "wizardActivityState, WS: " + wizardActivityState + "pB: " + showProgressBar);
    }


    /**
     * @param view Object of the view
     * @param val  value of the view
     * @brief Utility method to make a view visible or invisible
     */
    public final void showOrHideView(@NonNull View view, boolean val) {
        // GONE rather than INVISIBLE, so hidden views take no layout space. The boxed comparison
        // gives the same result as val itself.
        view.setVisibility(Boolean.TRUE.equals(val) ? View.VISIBLE : View.GONE);
    }

    /**
     * @brief Setter method to set the data about a particular content of current wizard step
     */
    public void setContent(@NonNull WizardStepContent wizardStepContent) {
        // The whole step is logged as JSON before it is stored. updateUI then reads the stored
        // field, so the order of these two steps matters.
        Gson gson = new Gson();
        NtgrLog.log(CLASS_NAME, "setContent: wizardStepContent: " + gson.toJson(wizardStepContent));

        this.wizardStepContent = wizardStepContent;
        updateUI();
    }

    public void setModelLabelString(@Nullable String modelLabelString) {
        // Null or empty labels are dropped without a UI refresh.
        if (modelLabelString == null || "".equals(modelLabelString))
            return;
        this.modelLabelString = modelLabelString;
        updateUI();
    }

    /**
     * The tag is the fragment's simple class name, which is what isTermsConditionsVisible looks
     * up. commit() runs the transaction later on the main thread rather than at once;
     * onBackPressed never pops the back-stack entry.
     */
    public final void displayFragment(Fragment fragmentObj) {
        //addToBackStack(tag): Add this transaction to the back stack.
        String fragmentTag = fragmentObj.getClass().getSimpleName();
        activityWizardBinding.fragmentContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragmentObj, fragmentTag);
        transaction.addToBackStack(fragmentTag);
        transaction.commit();
    }

    /**
     * @brief setter method to update the UI on other then setWizardState() function calling
     */
    public void updateUI() {
        NtgrLog.log(CLASS_NAME, "updateUI");
        // In NEW_SIMPLE_PROGRESS each call builds a new DetectingProductFragment, replacing the
        // current one and adding another back-stack entry.
        if (currentState == WizardActivityState.NEW_SIMPLE_PROGRESS) {
            displayFragment(new DetectingProductFragment());
        } else {
            boolean showProgressBar, showDeterminateProgressBar;
            showProgressBar = showDeterminateProgressBar = false;
            // The SSID comes back from WifiInfo in quotes, or as "<unknown ssid>" when the
            // platform withholds it; both labels below test for that.
            WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (activityWizardBinding != null) {
                if (wizardStepContent != null) {
                    activityWizardBinding.wizardStatusHead.setText(wizardStepContent.getTitle());
                    activityWizardBinding.statusText.setText(wizardStepContent.getProgressStatus());
                    activityWizardBinding.wizardStatusDescription.setText(wizardStepContent.getDescription());
                    activityWizardBinding.wizardPrimaryButton.setText(wizardStepContent.getPrimaryButtonLabel());
                    // The secondary label is parsed as HTML, so markup in it renders as styled
                    // text.
                    activityWizardBinding.wizardSecondaryButton.setText(Html.fromHtml(wizardStepContent.getSecondaryButtonLabel()));

                    // LAUNCHING keeps the theme background with secondary or gray text. Other
                    // states use white text on the isOrbi gradient or on the step's own background
                    // resource.
                    if (isOrbi) {
                        if (currentState == WizardActivityState.LAUNCHING) {
                            activityWizardBinding.wizardBackground.setBackgroundColor(getBackgroundAttributeColor());
                            activityWizardBinding.tvApplicationVersion.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary));
                        } else {
                            activityWizardBinding.wizardBackground.setBackgroundResource(R.drawable.orbi_bg_gradient);
                            activityWizardBinding.tvApplicationVersion.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                        // animationWeb loads the connected-dashboard path joined with the
                        // animation file from routerStatusModel; it is shown only when
                        // setWizardState allows it.
                        navController.initWebViewProperties(activityWizardBinding.animationWeb, navController.orbiDashboarConnectedHtmlPath + routerStatusModel.getOrbiAnimationFile());
                    } else {
                        if (currentState == WizardActivityState.LAUNCHING) {
                            activityWizardBinding.tvApplicationVersion.setTextColor(ContextCompat.getColor(this, R.color.gray_10));
                            activityWizardBinding.wizardBackground.setBackgroundColor(getBackgroundAttributeColor());
                        } else {
                            activityWizardBinding.tvApplicationVersion.setTextColor(ContextCompat.getColor(this, R.color.white));
                            activityWizardBinding.wizardBackground.setBackgroundResource(wizardStepContent.getBackgroundResource());
                        }
                    }

                    // Runs after the load above, so in REMOTE mode or local switching the generic
                    // loader replaces the isOrbi animation and the view is forced visible.
                    if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)  || navController.isLocalSwitching()) {
                        showOrHideView(activityWizardBinding.animationWeb, true);
                        navController.initWebViewProperties(activityWizardBinding.animationWeb, navController.genericLoaderPath);
                    }

                    if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                        // In REMOTE mode the model is appended after a space. For example, a
                        // description "Looking for" and model "R1" give "Looking for R1".
                        String msg = String.format("%s %s", wizardStepContent.getDescription(), routerStatusModel.getModel());
                        activityWizardBinding.wizardStatusDescription.setText(msg);
                    }

                    // A resource id of 0 means the step has no image, and the view is hidden.
                    int imageResourceId = wizardStepContent.getImageResource();
                    if (imageResourceId != 0) {
                        activityWizardBinding.wizardAnimation.setImageResource(imageResourceId);
                        activityWizardBinding.wizardAnimation.setVisibility(View.VISIBLE);
                    } else {
                        activityWizardBinding.wizardAnimation.setVisibility(View.GONE);
                    }

                    // The status text hides only for an exact empty string.
                    showOrHideView(activityWizardBinding.statusText, !"".equals(wizardStepContent.getProgressStatus()));
                    // Both Wi-Fi labels appear only with a known SSID, outside LAUNCHING, and not
                    // in REMOTE mode or during local switching.
                    showOrHideView(activityWizardBinding.wizardImageLabel, !"".equals(wifiInfo.getSSID()) && !"<unknown ssid>".equalsIgnoreCase(wifiInfo.getSSID()) && !currentState.equals(WizardActivityState.LAUNCHING) && !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) && !navController.isLocalSwitching());
                    showOrHideView(activityWizardBinding.networkLabel, !"".equals(wifiInfo.getSSID()) && !"<unknown ssid>".equalsIgnoreCase(wifiInfo.getSSID()) && !currentState.equals(WizardActivityState.LAUNCHING) && !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) && !navController.isLocalSwitching());
                    activityWizardBinding.wizardImageLabel.setText(modelLabelString);
                    // The raw SSID, quotes included, is formatted into the network_ssid string.
                    activityWizardBinding.networkLabel.setText(getApplicationContext().getString(R.string.network_ssid, wifiInfo.getSSID()));
                } else {
                    NtgrLog.log(CLASS_NAME, "updateUI wizardStepContent is null");
                }

                // The indeterminate bar follows the step's flag alone. The determinate bar also
                // needs a positive duration, as set below.
                showProgressBar = wizardStepContent != null && wizardStepContent.isShowProgressBar();

                if (wizardStepContent != null && Boolean.TRUE.equals(wizardStepContent.isShowProgressBar())) {
                    int mProgressDuration = wizardStepContent.getProgressDuration();
                    // Any running timer is cancelled. A step with a duration then starts a new one;
                    // a duration of zero or less shows only the indeterminate bar.
                    stopCountDownTimer();
                    if (mProgressDuration > 0) {
                        startCountDownTimer(mProgressDuration);
                        showDeterminateProgressBar = true;
                    }
                }

                showOrHideView(activityWizardBinding.progressBar, showProgressBar);
                showOrHideView(activityWizardBinding.progressBarDeterminate, showDeterminateProgressBar);
                if (wizardStepContent != null) {
                    // The percent label follows the step's flag; its text is written only by the
                    // ticks of startCountDownTimer.
                    showOrHideView(activityWizardBinding.progressPercent, wizardStepContent.isShowPercentage());
                    NtgrLog.log(CLASS_NAME, "wizardActivityState, pB: " + wizardStepContent.getWizardScreenTrackingName());
                    NtgrLog.log(CLASS_NAME, "wizardActivityState, pB: " + wizardStepContent.getDescription());
                }
                NtgrLog.log(CLASS_NAME, "wizardActivityState, pB: " + showProgressBar);
            }
        }
    }

    /**
     * cancel() keeps the reference, so this can be called repeatedly and before any timer exists.
     */
    public final void stopCountDownTimer() {
        if (progressCountDownTimer!=null) {
            progressCountDownTimer.cancel();
        }
    }

    /**
     * The bar's maximum is the duration in milliseconds, and it restarts from 0 for every step.
     * Ticks come every 100 ms.
     */
    public final void startCountDownTimer(final int duration) {
        if (activityWizardBinding!= null) {
            activityWizardBinding.progressBarDeterminate.setMax(duration);
            activityWizardBinding.progressBarDeterminate.setProgress(0);
            activityWizardBinding.progressBarDeterminate.show();
        }

        progressCountDownTimer = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed milliseconds. For example, duration 5000 with 3200 left gives 1800.
                int progress = (int) (duration - (millisUntilFinished));
                // Math.max stops the bar from moving backwards if a tick reports more time left
                // than an earlier one.
                progress = Math.max(activityWizardBinding.progressBarDeterminate.getProgress(), progress);
                activityWizardBinding.progressBarDeterminate.setProgress(progress);
                if (wizardStepContent != null && Boolean.TRUE.equals(wizardStepContent.isShowPercentage())) {
                    // Rounded share of the duration: 1800 of 5000 gives "36%".
                    String percentage = Math.round((progress * 100f) / duration) + "%";
                    activityWizardBinding.progressPercent.setText(percentage);
                }
            }

            @Override
            public void onFinish() {
                // At the end both the determinate bar and the percent label hide, whatever the
                // step's flags say.
                activityWizardBinding.progressBarDeterminate.setVisibility(View.GONE);
                activityWizardBinding.progressPercent.setVisibility(View.GONE);
            }
        }.start();
    }

    public void showToastMessage(@NonNull String message) {
        // A long toast, shown with the activity as context.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }



    public void hideUnhideProgressBar(final boolean isProgressShown) {
            // runOnUiThread runs the change at once on the main thread and posts it from any other
            // thread, so controllers can call this from background callbacks.
            runOnUiThread(() -> handleHideUnhideProgress(isProgressShown));
    }

    public final void handleHideUnhideProgress(final boolean isProgressShown) {
        // The isShowing checks keep a repeated show or dismiss request from acting twice.
        if (isProgressShown) {
            if (!progress.isShowing()) {
                progress.show();
            }
        } else {
            if (progress.isShowing()) {
                progress.dismiss();
            }
        }
    }

    public final void updateNewPrefFromOldpref() {
        // Copies the old remember-me flag and password into the new storage under the account key
        // string passed here.
        localStorageModel.saveRememberMe(localStorageModel.getIsOldRemeberPassword(), "Orbi");
        localStorageModel.savePassword(localStorageModel.getOldRemeberPassword(), "Orbi");
    }


    public final void handleDeepLink(@NonNull Uri data) {
        NtgrLog.log(CLASS_NAME, "handleDeepLink: data = " + data);
        //Get any deep links
        String activityToBeStarted = data.getQueryParameter("goto");
        String id = data.getQueryParameter("id");
        String eventId = data.getQueryParameter("eventID");
        NtgrLog.log(CLASS_NAME, "target screen is " + activityToBeStarted);
        deepLinkStatus.setDeepLinkStatus(true);
        deepLinkStatus.setDeepLinkCurrentScreen(activityToBeStarted);
        deepLinkStatus.setDeepLinkCurrentId(id == null ? "" : id);
        deepLinkStatus.setDeepLink(data.toString());
        if (!TextUtils.isEmpty(eventId)) {
            deepLinkStatus.setEventId(eventId);
        }
        String promoCode = data.getQueryParameter("promo");
        // A missing promo code is stored as "". The extended promo value is computed from the
        // whole URI.
        deepLinkStatus.setDeepLinkPromoCode(promoCode != null ? promoCode : "");
        deepLinkStatus.setPromoCodeExt(ArmorUtilsKt.getArmorPromoCodeExt(data));
        NtgrLog.log(CLASS_NAME, "promo code is: " + deepLinkStatus.getDeepLinkPromoCode());
        NtgrLog.log(CLASS_NAME, "promo code ext is: " + deepLinkStatus.getPromoCodeExt());

        // A UTM value from notification extras wins, and the URI is scanned only when mUtmEncoded
        // is empty.
        if (TextUtils.isEmpty(mUtmEncoded)) {
             checkUtmData(data);
        }
        //send to dashboard
        sendToRouterDashBoard();

    }

    /**
     * The total length comes from Constants and depends on isExpActive; ticks come every second.
     * stopTimer runs first so the old timer's ticks and finish cannot overlap the new one.
     */
    public void updateSplashProgressBar(int mInternetCheckProgress, boolean isInternetCheckPending) {
        int totalDuration = Constants.getSplashMaxValue(detectionController.isExpActive());
        NtgrLog.log(CLASS_NAME, "updateSplashProgressBar : totalDuration = " + totalDuration +
                " progress = " + mInternetCheckProgress + " isInternetCheckPending = " + isInternetCheckPending);
        isShowingSplashPB = true;
        routerStatusModel.getInternetStatus().setInternetCheckProgressBarVisible(true);
        stopTimer();

        // 0 unless a check was already pending, in which case the caller's progress value is used.
        final int initialProgress = isInternetCheckPending ? mInternetCheckProgress : 0;
        timer = new CountDownTimer(totalDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                NtgrLog.log(CLASS_NAME, "updateSplashProgressBar onTick : millisUntilFinished = " + millisUntilFinished);
                updateSplashProgressBarOnTick(isInternetCheckPending, initialProgress, millisUntilFinished);

            }

            @Override
            public void onFinish() {
                NtgrLog.log(CLASS_NAME, "updateSplashProgressBar : onFinish : internetAvailable = " + routerStatusModel.internetAvailable);

                // When the timer runs out, the internet status callback is completed with whatever
                // internetAvailable holds at that moment, and the splash then hides.
                routerStatusModel.getInternetStatus()
                        .updateInternetCheckAPICallbackStatus(routerStatusModel.internetAvailable,
                                routerStatusModel);
                hideSplashProgressBarText();

            }
        }.start();
    }

    /**
     * A fresh start: progress 0 and no pending check, so a tick hides the splash as soon as the
     * check API completes.
     */
    public  void updateSplashProgressBar() {
        NtgrLog.log(CLASS_NAME, "updateSplashProgressBar");
        updateSplashProgressBar(0, false);
    }

    /**
     * Hides the splash progress and continues the startup flow
     */
    public void hideSplashProgressBarText() {
        // stopTimer is delayed by PROGRESSBAR_HIDE_DELAY on the main looper, so the timer keeps
        // ticking briefly. A repeat call from such a tick finds the check screen flag already
        // cleared, so it only re-marks the step and posts another stopTimer.
        NtgrLog.log(CLASS_NAME, "hideSplashProgressBarText : isInternetCheckScreenShowing = " + routerStatusModel.getInternetStatus()
                .isInternetCheckScreenShowing());
        int totalDuration = Constants.getSplashMaxValue(detectionController.isExpActive());
        new Handler(Looper.getMainLooper()).postDelayed(this::stopTimer, PROGRESSBAR_HIDE_DELAY);
        // The startup flow continues only when the internet-check screen was showing. With the
        // terms accepted and no product selected it is the first-time flow; otherwise the wizard
        // progress is checked.
        if (routerStatusModel.getInternetStatus().isInternetCheckScreenShowing()) {
            // only when this setup is for the first time when the user is trying to set up the router
            if(upController.isTermsConditionsAccepted()
                    && !localStorageModel.getIsProductSelected()) {
                NtgrLog.log(CLASS_NAME, "hideSplashProgressBarText : calling firstTimeUserFlow");
                //firstTimeUserFlow
                upController.firstTimeUserFlow();
            } else {
                NtgrLog.log(CLASS_NAME,
                        "hideSplashProgressBarText : calling checkUPWizardProgress");
                upController.checkUPWizardProgress();
            }

        }

        // The step is marked complete and both flags are cleared on every call, whichever branch
        // ran above.
        upController.getUpStatusModel().stepCheckInternet.setCompleted(true);
        routerStatusModel.getInternetStatus().setInternetCheckScreenShowing(false);
        routerStatusModel.getInternetStatus().setInternetCheckProgressBarVisible(false);
    }

    /**
     * Clearing the reference lets updateSplashProgressBar and the delayed call in
     * hideSplashProgressBarText both call this without effect when no timer runs.
     */
    public final void stopTimer() {
        NtgrLog.log(CLASS_NAME, "stopTimer");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Does nothing while isExpActive is true or the check API is incomplete. Without a pending
     * check it hides at once; with one it waits until elapsed time exceeds PROGRESSBAR_HIDE_DELAY.
     * Example: with a total of 10000 ms, 8500 left means 1500 elapsed, so it keeps showing; 7000
     * left means 3000 elapsed, so it hides.
     */
    public void updateSplashProgressBarOnTick(boolean isInternetCheckPending, int initialProgress,
                                              long millisUntilFinished) {
        NtgrLog.log (CLASS_NAME, "updateSplashProgressBarOnTick : isInternetCheckPending = " + isInternetCheckPending + " initialProgress = " + initialProgress + " millisUntilFinished = " + millisUntilFinished);
        int totalDuration = Constants.getSplashMaxValue(detectionController.isExpActive());

        if (!detectionController.isExpActive()) {
            if (routerStatusModel.getInternetStatus().isInternetCheckAPICompleted()) {
                // when Internet check API is completed
                NtgrLog.log(CLASS_NAME, "updateSplashProgressBarOnTick : Internet check completed");
                if (isInternetCheckPending) {
                    if (totalDuration - millisUntilFinished > PROGRESSBAR_HIDE_DELAY) {
                        // more than 2 seconds elapsed since the internet check was initiated
                        NtgrLog.log(CLASS_NAME, "updateSplashProgressBarOnTick : more than 2 seconds completed" );
                        hideSplashProgressBarText();
                    } else {
                        // Internet Check API is completed and less than 2 seconds are completed, keep showing the progress bar
                        NtgrLog.log(CLASS_NAME, "updateSplashProgressBarOnTick : showing progressBar as minimum 2 seconds not completed");
                    }
                }  else {
                    hideSplashProgressBarText();
                }
            } else {
                // Internet Check API is not completed keep showing the progress bar
                NtgrLog.log(CLASS_NAME, "updateSplashProgressBarOnTick : Internet check not completed");
            }

        }

    }

    public boolean isTermsConditionsVisible() {
        NtgrLog.log(CLASS_NAME, "isTermsConditionsVisible");
        // Matches the simple-class-name tag that displayFragment assigns.
        TermsConditionsFragment termsConditions = (TermsConditionsFragment) getSupportFragmentManager()
                .findFragmentByTag("TermsConditionsFragment");
        return (termsConditions != null);
    }

    /**
     * @brief opens the router overview when model, serial number and firmware version are known.
     */
    public final void sendToRouterDashBoard() {
        NtgrLog.log(CLASS_NAME, "sendToRouterDashBoard : mode = " + GlobalModeSetting.getMode());
        // The overview opens only when model, serial number and firmware version are all
        // non-empty. Otherwise the activity stays open and the reason is logged.
        if (!TextUtils.isEmpty(routerStatusModel.getModel()) &&
                !TextUtils.isEmpty(routerStatusModel.getSerialNumber())
                && !TextUtils.isEmpty(routerStatusModel.getFirmwareVersion())
        ) {
            NtgrLog.log(CLASS_NAME, "sendToRouterDashBoard true " + deepLinkStatus.getDeepLinkCurrentScreen());
            navController.showOverview(routerStatusModel.deviceClass);
            // When reached from onCreate, finish() does not end that method; the rest of onCreate
            // still runs.
            finish();
        } else {
            NtgrLog.log(CLASS_NAME, "sendToRouterDashBoard false " + routerStatusModel.getModel() + " " + routerStatusModel.getFirmwareVersion() + " ");
        }
    }


    @Override
    public void onNetDUMARemindMeLater(@NonNull final String currentRouterVersion, @NonNull final String latestRouterVersion) {
        NtgrLog.log(CLASS_NAME, "onNetDUMARemindMeLater");
    }

    /**
     * @param data Uri data
     * @brief Check if there are any UTM params and update the UTM in {@link ActivityUtils#updateUtmData(String)} to be sent in Event
     */
    public final void checkUtmData(@Nullable Uri data) {
        String utm = "";

        if (data != null) {
            // Takes the first key containing "UTM" in the set's order; the match is
            // case-sensitive, so "utm_source" is not found. For example, "?UTM_SOURCE=abc" yields
            // "abc".
            for (String key : data.getQueryParameterNames()) {
                if (!TextUtils.isEmpty(key) && key.contains("UTM")) {
                    utm = data.getQueryParameter(key);
                    break;
                }
            }

            // An empty or missing value is not forwarded.
            if (!TextUtils.isEmpty(utm)) {
                ActivityUtils.updateUtmData(utm);
            }

            NtgrLog.log(CLASS_NAME, "checkUtmData " + utm);
        }
    }

    /**
     * Get window background color from current theme
     */
    public final int getBackgroundAttributeColor() {
        // Reads the theme's windowBackground as a color, with 0 as the default when the attribute
        // is undefined. The array is recycled because TypedArray instances are shared and must be
        // returned after use.
        TypedArray styledAttributes = this.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int color = styledAttributes.getColor(0, 0);
        styledAttributes.recycle();

        return color;
    }

}
