/*
 * Runs the screens of a router setup wizard. Code that holds this activity (it registers itself
 * with navController in onCreate and onResume) drives it through setWizardState,
 * setCurrentWizardStep and setContent. setWizardState stores the state in the static currentState
 * and shows or hides each view for that state. updateUI, run by setContent, fills text and images,
 * and for the detection-failure states it reveals a description that setWizardState always hides,
 * so setContent must follow setWizardState for the same step. Button taps are sent to controller
 * calls chosen by currentState. The help, already-set-up and retry dialogs are built here, and
 * finishing onboarding may run a survey before redirecting to the dashboard.
 */
package com.torvilor.netgearup.orbi.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeferWiFiResetController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.ShowNewSystemSetupDataClass;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterNotFoundHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.netgearup.core.view.components.RouterBlurView;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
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

import pl.droidsonroids.gif.GifImageView;

import static com.torvilor.netgearup.orbi.view.OrbiWizardActivity.OrbiWizardActivityState.AUTOCONNECT_FAILURE;
import static com.torvilor.netgearup.orbi.view.OrbiWizardActivity.OrbiWizardActivityState.AUTOCONNECT_QRCODE_FAILURE;
import static com.torvilor.netgearup.orbi.view.OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION;
import static com.torvilor.netgearup.orbi.view.OrbiWizardActivity.OrbiWizardActivityState.DETECTING;
import static com.torvilor.netgearup.orbi.view.OrbiWizardActivity.OrbiWizardActivityState.DETECTING_AGAIN;
import static com.torvilor.netgearup.orbi.view.OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL;
import static com.torvilor.netgearup.orbi.view.OrbiWizardActivity.OrbiWizardActivityState.FIRMWARE_UP_TO_DATE;
import static com.torvilor.netgearup.orbi.view.OrbiWizardActivity.OrbiWizardActivityState.REBOOT_ORBI;

/**
 * Fields such as navController, orbiWizardController, routerStatusModel, wizardStatusModel,
 * localStorageModel and deviceAPIController are used here but not declared in this class, so they
 * come from BaseActivity.
 */
public class OrbiWizardActivity extends BaseActivity {

  //region - local properties
  public static final String CLASS_NAME = "OrbiWizardActivity";

  /**
   * Delay in milliseconds before updateUI loads the reboot-modem animation into the web view for
   * REBOOT_MODEM_INSTRUCTION.
   */
  public static final int REBOOT_MODEM_ANIMATION_DELAY = 100;

  /**
   * Static, so it is shared by every instance of this activity and can be read through
   * isSearchingOrbi and isSatellitePowerOn without an instance. A null value makes the back and
   * button handlers only log, and makes setWizardState hide every view it manages.
   */
  @Nullable
  public static OrbiWizardActivityState currentState;

  /**
   * One-shot flag read by updateUI in the reboot branch: when true, the reboot time comes from the
   * config model's LTE delay and the flag is reset to false, so only the next reboot screen uses
   * it.
   */
  public static boolean isLteFwUpdate;

  /**
   * The step that the primary, secondary and finishing handlers mark completed before they ask
   * orbiWizardController to check progress. When it is null, those handlers only run the progress
   * check.
   */
  @Nullable
  public WizardStep currentWizardStep;
  //endregion

  public enum OrbiWizardActivityState {
    REBOOT_MODEM_INSTRUCTION,
    CONNECT_ORBI_INSTRUCTION,
    CONNECT_WIFI_INSTRUCTION,
    PLACE_SATELLITE_1_INSTRUCTION,
    DETECTING,
    FINISHED,
    DETECTIONFAIL,
    DETECTION_SUCCESS,
    INSTALL_FAIL,
    CHECK_FIRMWARE_FAIL,
    ETHERNET_DETECTION,
    ETHERNET_DETECTION_FAIL,
    INTERNET_DETECTION,
    INTERNET_DETECTION_FAIL,
    CHECKING_FIRMWARE,
    UPDATE_SCCESS,
    APPLYING_CONFIG,
    APPLYING_CONFIG_ERROR,
    DETECTING_AGAIN,
    CHECK_FIRMWARE_FAIL_DASHBOARD,
    CHECK_FIRMWARE_SUCCESS,
    CHANGE_CONNECTION,
    UPDATING_FIRMWARE,
    REBOOT_ORBI,
    INTERNET_DETECTION_SUCCESS,
    ORBI_ACTIVE,
    FIRMWARE_UP_TO_DATE,
    INSERT_SIM_CARD,
    PLUG_IN_POWER,
    SIM_DETECTION,
    LTE_DETECTION_SUCCESS,
    /**
     * Together with DETECTIONFAIL these form the "network not found" group in updateUI, text
     * alignment and the secondary handlers. setWizardState hides the back arrow for these two but
     * shows it for DETECTIONFAIL, and the primary button retries differently for each of the
     * three.
     */
    AUTOCONNECT_FAILURE,
    AUTOCONNECT_QRCODE_FAILURE,
    POS_SATELLITE_SCREEN
  }

  /**
   * Titles, labels, images and the tracking name for the current step, set only through
   * setContent. The help button handler, showWizardHelpDialog and setHelpText read it without a
   * null check, so content must be set before help can be opened.
   */
  public WizardStepContent wizardStepContent;
  /**
   * Set only by the two-argument setContent and passed to RouterNotFoundHelper for the failure
   * message. The one-argument setContent leaves the previous value in place.
   */
  public DetectionResponse.DetectionError detectionError;

  /**
   * Shared by the help dialog and the already-set-up dialog. showWizardHelpDialog dismisses any
   * dialog that is showing and replaces it. showBlankStateConfirmDialog builds a new one only when
   * none is showing.
   */
  public Dialog dialog;
  public TextView orbiWizardPrimaryButton;
  /**
   * Both secondary buttons get the same label from the content. Their taps go to
   * onSecondaryClicked and onSecondaryClicked2.
   */
  public TextView orbiWizardSecondaryButton1;
  public TextView orbiWizardSecondaryButton2;

  public TextView orbiWizardHelpButton;
  public GifImageView orbiWizardAnimationView;
  public TextView orbiWizardBackTextView;
  public GifImageView ivCenterImageConnectRouter;
  public TextView orbiWizardStatusHead;
  /**
   * Shown by setWizardState only for CHANGE_CONNECTION. In onCreate its indeterminate drawable is
   * tinted white.
   */
  public ContentLoadingProgressBar progressBar;
  public ImageView orbiConnectInfo3ImageView;

  /**
   * Top and bottom descriptions of the newer layout. The bottom one is hidden by every
   * setWizardState call and made visible again by updateUI only for the detection-failure states.
   */
  public TextView newOrbiWizardStatusDescription;
  public TextView newOrbiWizardStatusDescription2;
  public TextView orbiWizardStatusDescription;
  public TextView orbiWizardStatusDescription2;
  public TextView bottomImageHeading;
  public LinearLayout helpLink;
  public LinearLayout bottomBtnlayoutDialog;

  // check internet connection view
  public TextView topDescLayoutText;
  /**
   * With the top views above, these are shown by setWizardState only for SIM_DETECTION, which
   * shows the texts and progress bars, and LTE_DETECTION_SUCCESS, which shows the texts and result
   * images.
   */
  public TextView bottomDescLayoutText;
  public ImageView topDescLayoutImage;
  public ImageView bottomDescLayoutImage;
  public ProgressBar topDescLayoutProgress;
  public ProgressBar bottomDesclayoutProgress;

  //new orbi wizard
  public ImageView routerImage;
  public ImageView ivRouterGlow;
  public ImageView ivRouterBottomGlow;
  /**
   * Row labels of the two-line ethernet and internet check. setWizardState shows them, together
   * with their progress bars and result icons, only in the ETHERNET_DETECTION and
   * INTERNET_DETECTION families of states.
   */
  public TextView topProgressIndicator;
  public TextView bottomProgressIndicator;
  public ImageView topResult;
  public ImageView bottomResult;
  public ProgressBar topProgressBar;
  public ProgressBar bottomProgressBar;
  /**
   * Not the same view as progressBar. This one is shown for DETECTING, UPDATING_FIRMWARE,
   * REBOOT_ORBI and DETECTING_AGAIN, and setWizardState starts or stops its animation through
   * SliderHelper.
   */
  public ProgressBar progressbar;
  public LinearLayout llRebootModem;
  /**
   * Hosts the HTML animations loaded by updateUI: reboot, plug in power and connect. It starts
   * GONE in onCreate, and setWizardState then decides its visibility.
   */
  public WebView webViewRebootAnimation;
  public ScrollView svNetworkDetection;
  /**
   * Wraps the router image and both glow views, so that updateUI and setHeroImage set the hero
   * image through one object.
   */
  public RouterImageWithGlowEffects routerImageWithBottomGlowAlignment;

  /**
   * Rebound each time showWizardHelpDialog builds a new dialog. setHelpText makes it visible only
   * for the cables-not-connected screen.
   */
  public TextView tryAgainHelpBtn;
  public TextView troubleshootBtn;

  /**
   * Name of a screen whose transition timing is still open. setWizardState sets it for some
   * states, and trackEnd ends it and resets it to empty. An empty value means nothing is pending.
   */
  @NonNull
  public String screenName = "";

  /**
   * Apart from answering, this clears ApplicationLifecycleHandler.isFirstRun on every call. It
   * returns true only while the state is DETECTING_AGAIN.
   */
  public static boolean isSearchingOrbi() {
    ApplicationLifecycleHandler.isFirstRun = false;
    NtgrLog.log(CLASS_NAME, " isSearchingOrbi : isFirstRun = " + ApplicationLifecycleHandler.isFirstRun);
    NtgrLog.log(CLASS_NAME, " isSearchingOrbi : currentState = " + currentState);
    return currentState != null && currentState.equals(OrbiWizardActivityState.DETECTING_AGAIN);
  }

  /**
   * True only for PLACE_SATELLITE_1_INSTRUCTION, a state that setWizardState handles in its
   * default branch.
   */
  public static boolean isSatellitePowerOn() {
    NtgrLog.log(CLASS_NAME, " isSatellitePowerOn : currentState = " + currentState);
    return currentState != null && currentState.equals(OrbiWizardActivityState.PLACE_SATELLITE_1_INSTRUCTION);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The theme has to be set before super.onCreate and setContentView to apply to this window's
    // views.
    setTheme(R.style.Theme_Netgear_Dark_NoActionBar);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_orbi_wizard);
    // Keeps the display on for as long as this window is visible.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Registers this instance with navController, which later calls back into it. onDestroy
    // unregisters it.
    navController.registerOrbiWizardActivity(this);

    orbiWizardStatusHead = findViewById(R.id.orbi_wizard_status_head);
    orbiWizardStatusDescription = findViewById(R.id.orbi_wizard_status_description);
    orbiWizardStatusDescription2 = findViewById(R.id.orbi_wizard_status_description2);
    newOrbiWizardStatusDescription = findViewById(R.id.top_description);
    newOrbiWizardStatusDescription2 = findViewById(R.id.bottom_description);
    bottomImageHeading = findViewById(R.id.tv_bottom_img_heading);
    orbiWizardPrimaryButton = findViewById(R.id.orbi_wizard_primary_button);
    orbiWizardSecondaryButton1 = findViewById(R.id.orbi_wizard_secondary_button_1);
    orbiWizardSecondaryButton2 = findViewById(R.id.orbi_wizard_secondary_button_2);
    orbiWizardHelpButton = findViewById(R.id.toolbar_help);
    orbiWizardBackTextView = findViewById(R.id.toolbar_back_arrow);
    orbiWizardAnimationView = findViewById(R.id.orbi_wizard_animation);
    orbiConnectInfo3ImageView = findViewById(R.id.iv_orbi_connect_info3);
    progressBar = findViewById(R.id.orbi_progress_bar);
    progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    topDescLayoutText = findViewById(R.id.top_desc_tv);
    bottomDescLayoutText = findViewById(R.id.bottom_desc_tv);
    topDescLayoutImage = findViewById(R.id.top_desc_iv);
    bottomDescLayoutImage = findViewById(R.id.bottom_desc_iv);
    topDescLayoutProgress = findViewById(R.id.top_desc_progress_bar);
    bottomDesclayoutProgress = findViewById(R.id.bottom_desc_progress_bar);

    //   ========  New orbiWizard UI =======
    routerImage = findViewById(R.id.iv_router);
    ivRouterBottomGlow = findViewById(R.id.iv_router_bottom_glow);
    ivRouterGlow = findViewById(R.id.iv_router_glow);
    routerImageWithBottomGlowAlignment = new RouterImageWithGlowEffects(routerImage, ivRouterBottomGlow, ivRouterGlow);
    // Both glows start hidden. Each setWizardState call hides them again and shows the bottom glow
    // per state, while FINISHED shows the top glow directly.
    hideGlowEffect();
    topProgressIndicator = findViewById(R.id.top_progress_indicator);
    bottomProgressIndicator = findViewById(R.id.bottom_progress_indicator);
    topResult = findViewById(R.id.top_result);
    bottomResult = findViewById(R.id.bottom_result);
    topProgressBar = findViewById(R.id.top_progress_bar);
    bottomProgressBar = findViewById(R.id.bottom_progress_bar);
    progressbar = findViewById(R.id.progress_bar);
    llRebootModem = findViewById(R.id.ll_reboot_modem);
    webViewRebootAnimation = findViewById(R.id.reboot_modem_web_view);
    svNetworkDetection = findViewById(R.id.sv_network_detection);
    ivCenterImageConnectRouter = findViewById(R.id.iv_connect_router);
    webViewRebootAnimation.setVisibility(View.GONE);
    troubleshootBtn = findViewById(R.id.tv_still_having_issue);

    orbiWizardPrimaryButton.setOnClickListener(view -> onPrimaryClicked());

    orbiWizardSecondaryButton1.setOnClickListener(view -> onSecondaryClicked());

    orbiWizardSecondaryButton2.setOnClickListener(view -> onSecondaryClicked2());

    // On the config-error screen, help opens the support help dialog and sends the config-error
    // help events. On every other screen it opens this activity's wizard help dialog.
    orbiWizardHelpButton.setOnClickListener(view -> {
      if (wizardStepContent.getWizardScreenTrackingName() != null &&
              wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.config_error))) {
        NtgrEventManager.sendHelpCTAEvent("Screen_ConfigError");
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConfigError", "cta_help");
        navController.showSupportHelpDialog(this, routerStatusModel, localStorageModel);
      } else {
        showWizardHelpDialog();
      }
    });

    orbiWizardBackTextView.setOnClickListener(view -> onBackPressed());
    //handle troubleshoot btn tv_still_having_issue
    troubleshootBtn.setOnClickListener(view -> {
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "cta_havingissues");
      navController.showConnectionTroubleShootingActivity();
    });
  }

  @Override
  public void onResume() {
    NtgrLog.log(CLASS_NAME, "onResume()");
    NtgrLog.log(CLASS_NAME, "leftApp = " + orbiWizardController.getLeftApp());
    // Registration is repeated on each resume, so navController points at the instance that is in
    // front.
    navController.registerOrbiWizardActivity(this);
    // While the controller reports the internet-check failure view as visible, the UI refresh, SSO
    // reopen and SSO-mismatch follow-up are all skipped. Only super.onResume and trackEnd run.
    if (!orbiWizardController.getInterCheckFailVisible()) {
      navController.updateOrbiWizardUI();
      billingSdkHandler.reOpenSsoScreen();

      // When returning from the SSO-mismatch login flow, the coming-from flag is cleared and the
      // mismatch flow hidden before the wizard progress is checked again, so the next resume does
      // not repeat this step.
      if (routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow() || routerStatusModel.ssoMismatchDataModel.getSaveCheckSSOMismatchContinueFlow()) {
        routerStatusModel.ssoMismatchDataModel.setComingFromSSOMismatchLoginFlow(false);
        orbiWizardController.setSSOMismatchFlowVisible(false);
        orbiWizardController.checkOrbiWizardProgress();
      }
      // The order matters. A return from CAM login only clears its flag and shows a please-wait
      // dialog. Otherwise, an SSO flow begun during power-up is started again.
      if (billingSdkHandler.isFromCamLogin()) {
        billingSdkHandler.setFromCamLogin(false);
        navController.showProgressDialog(this, getString(R.string.please_wait));
      } else if (getPowerUpHelper().isSSOFlowStartedDuringPowerUp()) {
        NtgrLog.log(CLASS_NAME, "setWizardState : User pressed back button from CAM, so relaunching CAM again");
        getPowerUpHelper().startSsoFlow();
      } else {
        NtgrLog.log(CLASS_NAME, "No action required");
      }
    }
    super.onResume();
    // Runs after super.onResume, so any timing still open under screenName is closed once the
    // screen is back.
    trackEnd();
  }

  /**
   * Ends the pending timing once and clears the name, so a second call does nothing until
   * setWizardState sets a new name.
   */
  public final void trackEnd() {
    if (!screenName.isEmpty()) {
      TransitionTracker.get().end(screenName);
      screenName = "";
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    NtgrLog.log(CLASS_NAME, "onPause");

  }


  @Override
  public void onBackPressed() {
    // With no state, back does nothing at all, not even a finish. States without a case below get
    // the exit-confirmation dialog.
    if (currentState != null) {
      switch (currentState) {
        case REBOOT_MODEM_INSTRUCTION:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle", "cta_back");
          // Uses the scanned SKU when the scan succeeded and the SKU is non-empty, and the model
          // otherwise. For example, a successful scan with an empty SKU falls back to
          // routerStatusModel.model.
          String modelOfOrbi = routerStatusModel.scanSuccesful && !routerStatusModel.getNullSafeScannedSKU().isEmpty() ? routerStatusModel.getNullSafeScannedSKU() : routerStatusModel.model;
          // Cable devices ("CB" in the name or CABLE_ORBI selected) must confirm exit. Other
          // devices reopen the scanner when scan results are being handled, then finish.
          if (modelOfOrbi.contains("CB") || routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
            navController.showExitWizardAlertDialog(this);
          } else {
            if (routerStatusModel.scanSuccesful && orbiWizardController.isHandlingScanningResults()) {
              // The flag is cleared before the scanner reopens, so finishing this activity does
              // not send the user back to scanning a second time.
              orbiWizardController.setHandlingScanningResults(false);
              navController.openScaningActivity(false, "Orbi");
            }
            finish();
          }
          break;
        case CONNECT_ORBI_INSTRUCTION:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "cta_back");
          OptimizelyHelper.trackEvent("CTA_ConnectRouter_Back");
          // With no content set, back on this screen only sends the events and stays put.
          if (wizardStepContent != null) {
            navController.closeOrbiWizardActivity();
            super.onBackPressed();
          }
          break;
        case DETECTING:
          // True only for a cable device with "CB" in the model whose router-detection step is not
          // yet complete, the same condition under which setWizardState shows the back arrow for
          // DETECTING. In that case back restarts the LED check instead of offering to exit.
          boolean greyOutSecondaryBtn = routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI) && routerStatusModel.model.contains("CB") && !Boolean.TRUE.equals(wizardStatusModel.stepDetectRouter.isCompleted());
          if (!greyOutSecondaryBtn) {
            navController.showExitWizardAlertDialog(this);
          } else {
            // Both steps are reset before startCheckLEDs, so the cable controller runs them again
            // from the LED check.
            wizardStatusModel.stepCheckLEDs.setCompleted(false);
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            cableOrbiWizardController.startCheckLEDs();
          }
          break;
        case INSERT_SIM_CARD:
          if (routerStatusModel.scanSuccesful && orbiWizardController.isHandlingScanningResults()) {
            orbiWizardController.setHandlingScanningResults(false);
            navController.openScaningActivity(false, "Orbi");
          }
          finish();
          break;
        case PLUG_IN_POWER:
          orbiWizardController.plugInPowerBackPressed();
          break;
        default:
          navController.showExitWizardAlertDialog(this);
          break;
      }
    }
  }

  /**
   * Public entry that runs the same action as a tap on the primary button.
   */
  public void invokePrimaryButton() {
    onPrimaryClicked();
  }

  private void onPrimaryClicked() {

    if (currentState != null) {
      // Timing begins before the state's action. trackEnd in onResume later ends it under the
      // screen name that setWizardState stored.
      TransitionTracker.get().begin();
      switch (currentState) {
        case REBOOT_MODEM_INSTRUCTION:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle", "cta_next");
          OptimizelyHelper.trackEvent("CTA_RebootModemStep3_Next");
          orbiWizardController.showInstruction(OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
          break;
        case CONNECT_ORBI_INSTRUCTION:
          OptimizelyHelper.trackEvent("CTA_ConnectRouter_Next");
          plugInPower();
          break;
        case DETECTING:
        case DETECTION_SUCCESS:
          // The step is marked complete before checkOrbiWizardProgress, so the progress check sees
          // it as done. Several cases below follow the same order.
          if (currentWizardStep != null) {
            currentWizardStep.setCompleted(true);
          }
          orbiWizardController.checkOrbiWizardProgress();
          break;
        case INSERT_SIM_CARD:
          orbiWizardController.showInstruction(OrbiWizardActivityState.PLUG_IN_POWER);
          break;
        case PLUG_IN_POWER:
          plugInPower();
          break;
        case FINISHED:
          NtgrLog.log(CLASS_NAME, "onPrimaryClicked case Finished: " + FeatureListHelper.isSatDefFeatureEnabled() + ": expected sat count: " + localStorageModel.getNoOfSatellites(routerStatusModel.serialNumber));
          // Takes one of three paths. When isOrbi is true, satellite deferral is enabled and more
          // than zero satellites are expected (for example 2), the satellite positioning screen
          // opens and the router is recorded as onboarded with deferral. A mesh soft bundle gets
          // the satellites dialog. Otherwise onboarding finishes.
          if (ProductTypeUtils.isOrbi() && FeatureListHelper.isSatDefFeatureEnabled() && localStorageModel.getNoOfSatellites(routerStatusModel.serialNumber) > 0) {
            navController.showSatDefPositionSatScreen(false);
            localStorageModel.addOnboardedSatDefRouter(routerStatusModel.getSerialNumber());
          } else if (ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel)) {
            navController.showGotSatellitesDialog(this);
          } else {
            handleFinishOnBoarding();
          }
          break;
        case UPDATE_SCCESS:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateSuccess", "cta_next");
          if (currentWizardStep != null) {
            currentWizardStep.setCompleted(true);
          }
          orbiWizardController.checkOrbiWizardProgress();
          break;
        case CHECK_FIRMWARE_SUCCESS:
          firmwareUpdateHandler.userDoneFWUpdtComplete();
          break;
        case DETECTIONFAIL:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "cta_tryagain");
          NtgrLog.log(CLASS_NAME, "Start detection again on try again click");
          orbiWizardController.reCheckOrbiFound();
          break;
        case AUTOCONNECT_FAILURE:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "cta_tryagain");
          NtgrLog.log(CLASS_NAME, "Start retrying Auto-Connect on click of try again");
          orbiWizardController.setAutoConnectionInProgress(false);
          orbiWizardController.autoConnect(ConnectivityController.AutoConnectType.STANDARD);
          break;
        case AUTOCONNECT_QRCODE_FAILURE:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "cta_tryagain");
          NtgrLog.log(CLASS_NAME, "Start retrying Auto-Connect with delay on Click of Try again for QR scan case ");
          orbiWizardController.setAutoConnectionInProgress(false);
          orbiWizardController.onRetryForScanQrCase();
          break;
        case INSTALL_FAIL:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "cta_tryagain");
          // With deferred WiFi reset, the wizard controller's callback handler is unregistered
          // before the retry is handed to deferWiFiResetController, so only that controller
          // receives the device responses.
          if (orbiWizardController.isDeferWiFIResetEnabled) {
            deviceAPIController.unRegisterOrbiCallBackHandler(OrbiWizardController.class.getName());
            deferWiFiResetController.fwUpdateTryAgain();
          } else {
            orbiWizardController.checkOrbiWizardProgress();
          }
          break;
        case CHECK_FIRMWARE_FAIL:
          orbiWizardController.checkForNewOrbiFirmware(false);
          break;
        case ORBI_ACTIVE:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_Personalize", "cta_next");
          if (currentWizardStep != null) {
            currentWizardStep.setCompleted(true);
          }
          // The controller is told about an unsupported APS SKU before the progress check runs.
          if (!CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            orbiWizardController.apsSkuNotSupports();
          }
          orbiWizardController.checkOrbiWizardProgress();
          break;
        case FIRMWARE_UP_TO_DATE:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_FWUpToDate", "cta_next");
          orbiWizardController.skipFirmwareUpdate();
          break;
        case POS_SATELLITE_SCREEN:
          showOnboardingSurvey();
          break;
        case CHECK_FIRMWARE_FAIL_DASHBOARD:
          // The polling-resumed debug event is sent before polling resumes and the overview opens.
          NtgrEventManager.sendPollingDebug("SoapPollingResumed", OrbiWizardActivity.class.getSimpleName(), UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
          deviceAPIController.resumePolling();
          navController.showOverview("Orbi");
          break;
        case APPLYING_CONFIG_ERROR:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConfigError", "cta_next");
          // The deferred-reset handler is unregistered before onboarding continues, so it stops
          // receiving device callbacks.
          deviceAPIController.unRegisterDeferWiFiResetCallBackHandler(DeferWiFiResetController.class.getName());
          orbiWizardController.continueOnboarding();
          break;
        case DETECTING_AGAIN:
          orbiWizardController.reCheckOrbiFound();
          break;
        default:
          NtgrLog.log(CLASS_NAME, "onPrimaryClicked: default case called, no action available.");
          break;
      }
    } else {
      NtgrLog.log(CLASS_NAME, "onPrimaryClicked() currentState is null");
    }
  }


  public void handleFinishOnBoarding() {
    // Stores an empty deferral CTA value and removes the router from the onboarded-deferral list
    // before the survey decision. This is the path taken when no satellite positioning follows
    // FINISHED.
    localStorageModel.saveSatDeferralCtaTapped("", routerStatusModel.getSerialNumber());
    localStorageModel.removeOnboardedSatDefRouter(routerStatusModel.getSerialNumber());
    showOnboardingSurvey();
  }

  private void showOnboardingSurvey() {
    NtgrLog.log(CLASS_NAME, "showOnboardingSurvey");
    // Reads the "app_onboarding_survey" feature flag for this device's Android ID and takes only
    // the first value emitted.
    LiveDataExtensionsKt.observeOnce(OptimizelyViewModelHelper.getInstance().getFeatureEnabled("app_onboarding_survey", GlobalModeSetting.getAndroidID()),
            isSurveyOptimizely -> {
              NtgrLog.log(CLASS_NAME, "App Onboarding Survey " + isSurveyOptimizely);
              handleFinishedStep(isSurveyOptimizely);
            });
  }

  public void showPowerUp() {
    getPowerUpHelper().handlePowerUp(this, localStorageModel, routerStatusModel);
  }

  public final void handleFinishedStep(Boolean isSurveyOptimizely) {
    // A null or false flag goes straight to onOnboardingFinished. When the flag is true, the
    // stored "survey displayed" value is read once, and the survey is shown only if it has not
    // been shown yet.
    if (Boolean.TRUE.equals(isSurveyOptimizely)) {
      LiveDataExtensionsKt.observeOnce(COBSurveyPreferences.Companion.getInstance(this).getCOBSurveyLiveData(),
              isSurveyDisplayed -> {
                NtgrLog.log(CLASS_NAME, "isSurveyDisplayed = " + isSurveyDisplayed);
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

  public final void showSurveyDialog() {
    // Every outcome ends in onOnboardingFinished. After a successful survey, the thank-you dialog
    // is shown first and finishing happens when that dialog calls back.
    SurveyDialog.Companion.newInstance(false, routerStatusModel.getSerialNumber(), (Boolean isSuccess) -> {
              if (isSuccess) {
                SurveyThankYouDialog.Companion.newInstance(false, routerStatusModel.getSerialNumber(), () -> {
                  onOnboardingFinished();
                  return null;
                }).show(getSupportFragmentManager(), null);
              } else {
                onOnboardingFinished();
              }
              return null;
            }
    ).show(getSupportFragmentManager(), null);
  }

  public final void onOnboardingFinished() {
    NtgrLog.log(CLASS_NAME, "onOnboardingFinished");
    NtgrEventManager.sendOnBoardingScreenEvent("Screen_SetupComplete", "cta_next");
    // The controller's progress flag is set and the step marked complete before the dashboard
    // redirect is dispatched. checkOrbiWizardProgress then runs last.
    orbiWizardController.setNeedToCallWizardProgress(true);
    if (currentWizardStep != null) {
      currentWizardStep.setCompleted(true);
    }
    ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_REDIRECT_TO_DASHBOARD);
    orbiWizardController.checkOrbiWizardProgress();
  }

  public final void plugInPower() {
    NtgrLog.log(CLASS_NAME, "plugInPower");
    NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "cta_next");
    // With && binding tighter than ||, power-up needs a successful scan while results are being
    // handled, and either a non-empty scanned SKU without "CB" or the no-model-name flag. A
    // scanned SKU containing "CB" falls through to the else branch.
    if (routerStatusModel.scanSuccesful && orbiWizardController.isHandlingScanningResults() && (routerStatusModel.scannedSKU != null && (!routerStatusModel.scannedSKU.isEmpty() && !routerStatusModel.scannedSKU.contains("CB")) || routerStatusModel.isModelOfOrbiWithNoModelName)) {
      getPowerUpHelper().handlePowerUp(this, localStorageModel, routerStatusModel);
    } else {
      // When the controller's type value is non-zero, the satellite placement instruction comes
      // next. A value of zero goes to power-up.
      if(orbiWizardController.getCurrentOrbiType() != 0) {
        orbiWizardController.showInstruction(OrbiWizardActivityState.PLACE_SATELLITE_1_INSTRUCTION);
      }else{
        getPowerUpHelper().handlePowerUp(this, localStorageModel, routerStatusModel);
      }
    }
  }

  private void onSecondaryClicked() {
    if (currentState != null) {
      TransitionTracker.get().begin();
      // setWizardState makes this button visible only for CHECK_FIRMWARE_FAIL and
      // APPLYING_CONFIG_ERROR. For the detection states, a tap marks the step complete and moves
      // on past detection.
      switch (currentState) {
        case DETECTING:
        case DETECTIONFAIL:
        case AUTOCONNECT_FAILURE:
        case AUTOCONNECT_QRCODE_FAILURE:
          if (currentWizardStep != null) {
            currentWizardStep.setCompleted(true);
          }
          orbiWizardController.checkOrbiWizardProgress();
          break;
        case INSTALL_FAIL:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "cta_updatelater");
          if (currentWizardStep != null) {
            currentWizardStep.setCompleted(true);
          }
          // The result event reads "fail_<current version>_to_<new version>", with the region
          // removed from the new version. It is sent only when both the current version and the
          // upgrade information are known.
          if (routerStatusModel.firmwareVersion != null && routerStatusModel.upgradeInformation != null) {
            NtgrEventManager.fwUpdateResultEvent("fail" + "_" + routerStatusModel.firmwareVersion + "_to_" + RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion()), routerStatusModel.getSerialNumber());
            NtgrLog.log(CLASS_NAME, "FIRMWARE_UPDATE_FAIL::fail" + "_" + routerStatusModel.firmwareVersion + "_to_" + RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion()));
          }
          if (orbiWizardController.isDeferWiFIResetEnabled) {
            // In deferred-reset mode, the deferral handler is dropped and the wizard controller
            // registered again with the lifecycle handler before the firmware update is skipped.
            // CHECK_FIRMWARE_FAIL below always takes this path.
            deviceAPIController.unRegisterDeferWiFiResetCallBackHandler(DeferWiFiResetController.class.getName());
            applicationLifecycleHandler.registerWizardController(orbiWizardController);
            orbiWizardController.skipFirmwareUpdate();
          } else {
            orbiWizardController.checkOrbiWizardProgress();
          }
          break;
        case CHECK_FIRMWARE_FAIL:
          if (currentWizardStep != null) {
            currentWizardStep.setCompleted(true);
          }
          deviceAPIController.unRegisterDeferWiFiResetCallBackHandler(DeferWiFiResetController.class.getName());
          applicationLifecycleHandler.registerWizardController(orbiWizardController);
          orbiWizardController.skipFirmwareUpdate();
          break;
        case DETECTION_SUCCESS:
          break;
        case APPLYING_CONFIG_ERROR:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConfigError", "cta_tryagain");
          if (orbiWizardController.isDeferWiFIResetEnabled) {
            deviceAPIController.unRegisterOrbiCallBackHandler(OrbiWizardController.class.getName());
            deferWiFiResetController.fwUpdateTryAgain();
          } else {
            orbiWizardController.checkOrbiWizardProgress();
          }
          break;
        default:
          NtgrLog.log(CLASS_NAME, "onSecondaryClicked: default case called, no action available.");
          break;
      }
    } else {
      NtgrLog.log(CLASS_NAME, "onSecondaryClicked() currentState is null");
    }
  }

  public final void onSecondaryClicked2() {
    if (currentState != null) {
      TransitionTracker.get().begin();
      // Handles the second secondary button, which setWizardState does not change. The
      // detection-failure states open troubleshooting. The two error states retry, and a config
      // error without deferred reset uses tryAgain instead of a progress check.
      switch (currentState) {
        case DETECTING:
          NtgrLog.log(CLASS_NAME, "onSecondaryClicked2() DETECTING");
          break;
        case DETECTION_SUCCESS:
          break;
        case DETECTIONFAIL:
        case AUTOCONNECT_FAILURE:
        case AUTOCONNECT_QRCODE_FAILURE:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "cta_havingissues");
          navController.showConnectionTroubleShootingActivity();
          break;
        case INSTALL_FAIL:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "cta_tryagain");
          if (orbiWizardController.isDeferWiFIResetEnabled) {
            deviceAPIController.unRegisterOrbiCallBackHandler(OrbiWizardController.class.getName());
            deferWiFiResetController.fwUpdateTryAgain();
          } else {
            orbiWizardController.checkOrbiWizardProgress();
          }
          break;
        case APPLYING_CONFIG_ERROR:
          if (orbiWizardController.isDeferWiFIResetEnabled) {
            deviceAPIController.unRegisterOrbiCallBackHandler(OrbiWizardController.class.getName());
            deferWiFiResetController.fwUpdateTryAgain();
          } else {
            orbiWizardController.tryAgain();
          }
          break;
        default:
          NtgrLog.log(CLASS_NAME, "onSecondaryClicked2: default case called, no action available.");
          break;
      }
    } else {
      NtgrLog.log(CLASS_NAME, "onSecondaryClicked2() currentState is null");
    }
  }

  //region - setter methods
  public void setCurrentWizardStep(@Nullable WizardStep wizardStep) {
    currentWizardStep = wizardStep;
  }

  public void setContent(@Nullable WizardStepContent wizardStepContent) {
    // Leaves detectionError as it was and redraws at once, so currentState should already hold
    // this step's state.
    this.wizardStepContent = wizardStepContent;
    updateUI();
  }

  public void setContent(@Nullable WizardStepContent wizardStepContent, @NonNull DetectionResponse.DetectionError errorType) {
    // The error is stored before updateUI runs, because the failure branch passes it on for the
    // message.
    detectionError = errorType;
    this.wizardStepContent = wizardStepContent;
    updateUI();
  }
  //endregion


  private void updateUI() {
    // Resets the views that states may restyle, then fills text, labels and images from the
    // content. It ends with per-state animation work. With null content only the reset runs.
    NtgrLog.log(CLASS_NAME, "updateUI");
    NtgrLog.log(CLASS_NAME, "updateUI: currentState = " + currentState);
    NtgrLog.log(CLASS_NAME, "updateUI: onBoarding = " + orbiWizardController.onBoarding + " isRouterDetected = " + orbiWizardController.isRouterDetected);

    //updating text
    troubleshootBtn.setVisibility(View.GONE);
    orbiWizardStatusDescription2.setVisibility(View.GONE);
    orbiWizardStatusDescription2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
    bottomImageHeading.setVisibility(View.GONE);
    orbiWizardStatusHead.setVisibility(View.VISIBLE);
    orbiWizardStatusDescription.setTypeface(null, Typeface.NORMAL);

    if (wizardStepContent != null) {
      // Check for Detection failure cases UI
      if (currentState == DETECTIONFAIL
              || currentState == AUTOCONNECT_FAILURE
              || currentState == AUTOCONNECT_QRCODE_FAILURE) {
        // The failure message is built from the pending new 2.4 GHz SSID and detectionError. This
        // also makes visible the bottom description that setWizardState hid.
        RouterNotFoundHelper.setAndroidQMsg(getAppContext(), newOrbiWizardStatusDescription);
        RouterNotFoundHelper.getDetectionErrorMsg(getAppContext(),
                this,
                newOrbiWizardStatusDescription2,
                routerStatusModel,
                routerStatusModel.getBand2GStatus().getPendingNewSsid(),
                detectionError);
        orbiWizardStatusDescription.setVisibility(View.GONE);
        orbiWizardStatusDescription2.setVisibility(View.GONE);
        newOrbiWizardStatusDescription2.setVisibility(View.VISIBLE);
      } else if (currentState == DETECTING_AGAIN) {

        // Rounds the restart WiFi delay to minutes, passing the model's default minutes as the
        // second argument. The message then names the pending new SSID when there is one, and the
        // generic "network" text otherwise.
        int rebootTime = UtilityMethods.getRoundedOffMinutes(routerStatusModel.getRestartWifiDelay(), routerStatusModel.getDefaultRestartWifiDelayMinutes());
        if (routerStatusModel.band2GStatus != null && routerStatusModel.band2GStatus.getPendingNewSsid() != null
                && !routerStatusModel.band2GStatus.getPendingNewSsid().isEmpty()) {
          newOrbiWizardStatusDescription.setText(getString(UtilityMethods.returnConnectWiFiDelayMsgResId(rebootTime), rebootTime,
                  routerStatusModel.band2GStatus.getPendingNewSsid()));
        } else {
          newOrbiWizardStatusDescription.setText(getString(UtilityMethods.returnConnectWiFiDelayMsgResId(rebootTime), rebootTime,
                  getString(R.string.network)));
        }
      } else if (currentState != null
              && ((currentState == DETECTING && wizardStepContent.getTitle() != null &&
              wizardStepContent.getTitle().equals(getString(R.string.rebooting_your_orbi)) ||
              currentState == REBOOT_ORBI))) {
        // Reached for REBOOT_ORBI, and for DETECTING only when the title equals
        // rebooting_your_orbi, since && binds tighter than || in the condition above.
        NtgrLog.log(CLASS_NAME, "updateUI: currentState = " + currentState);
        int rebootTime;
        // The LTE flag is consumed here, and 2 is passed as the second argument in both cases. A
        // rebootTime above 1 picks the plural string: 3 gives the "minutes" message, while 1 or 0
        // gives the "minute" message.
        if (isLteFwUpdate) {
          rebootTime = UtilityMethods.getRoundedOffMinutes(getConfigModel().getLteFwUpdateRebootDelay(), 2);
          isLteFwUpdate = false;
        } else {
          rebootTime = UtilityMethods.getRoundedOffMinutes(routerStatusModel.getFwUpdateRecovery(), 2);
        }
        NtgrLog.log(CLASS_NAME, "updateUI: rebootTime = " + rebootTime);
        String rebootedMsg;
        if (ProductTypeUtils.isNighthawk()) {
          rebootedMsg = rebootTime > 1 ? (getString(R.string.router_wifi_rebooting_minutes_message, rebootTime))
                  : (getString(R.string.router_wifi_rebooting_minute_message, rebootTime));
        } else {
          rebootedMsg = rebootTime > 1 ? (getString(R.string.orbi_wifi_rebooting_minutes_message, rebootTime))
                  : (getString(R.string.orbi_wifi_rebooting_minute_message, rebootTime));
        }
        newOrbiWizardStatusDescription.setText(rebootedMsg);
      } else {
        // Every other state shows the content description in both the old and the new description
        // view.
        orbiWizardStatusDescription.setText(wizardStepContent.getDescription());
        newOrbiWizardStatusDescription.setText(wizardStepContent.getDescription());
      }
      orbiWizardStatusHead.setText(wizardStepContent.getTitle());
      // FIRMWARE_UP_TO_DATE always shows "next" on the primary button, whatever label the content
      // carries.
      if (currentState == FIRMWARE_UP_TO_DATE) {
        orbiWizardPrimaryButton.setText(getString(R.string.next));
      } else {
        orbiWizardPrimaryButton.setText(wizardStepContent.getPrimaryButtonLabel());
      }
      orbiWizardSecondaryButton1.setText(wizardStepContent.getSecondaryButtonLabel());
      orbiWizardSecondaryButton2.setText(wizardStepContent.getSecondaryButtonLabel());

      topProgressIndicator.setText(wizardStepContent.getNewTopLayoutdDescription());
      bottomProgressIndicator.setText(wizardStepContent.getNewBottomLayoutDescription());

      // For LTE_ORBI, the insert-SIM image is used when the tracking name equals
      // insert_sim_header, and the plug-in-power image otherwise. Every other type gets the fixed
      // connect image.
      if (TextUtils.equals(routerStatusModel.orbiSelected.toString(), RouterStatusModel.OrbiType.LTE_ORBI.toString())) {
        if (TextUtils.equals(wizardStepContent.getWizardScreenTrackingName(), getString(R.string.insert_sim_header))) {
          orbiConnectInfo3ImageView.setImageResource(routerStatusModel.getLteRouterInsertSimImage());
        } else {
          orbiConnectInfo3ImageView.setImageResource(routerStatusModel.getLteRouterPlugInPowerImage());
        }
      } else {
        orbiConnectInfo3ImageView.setImageResource(R.drawable.orbi_connect_info3);
      }

      //updating graphics
      if (wizardStepContent.getTopLayoutImageResource() != 0) {
        topDescLayoutImage.setImageResource(wizardStepContent.getTopLayoutImageResource());
      }
      if (wizardStepContent.getNewTopLayoutImageResource() != 0) {
        topResult.setImageResource(wizardStepContent.getNewTopLayoutImageResource());
      }
      if (wizardStepContent.getBottomLayoutImageResource() != 0) {
        bottomDescLayoutImage.setImageResource(wizardStepContent.getBottomLayoutImageResource());
      }
      if (wizardStepContent.getNewBottomLayoutImageResource() != 0) {
        bottomResult.setImageResource(wizardStepContent.getNewBottomLayoutImageResource());
      }
      int mainImageResource = 0;
      // The failure states use the content's own image and all other states use the router hero
      // image. Only CONNECT_WIFI_INSTRUCTION loads that image into the animation view; for the
      // others, the value only decides visibility.
      if (currentState != null && (currentState.equals(DETECTIONFAIL) || currentState.equals(AUTOCONNECT_FAILURE) || currentState.equals(AUTOCONNECT_QRCODE_FAILURE))) {
        mainImageResource = wizardStepContent.getImageResource();
      } else {
        mainImageResource = routerStatusModel.getRouterHeroImage();
      }

      if (mainImageResource != 0) {
        if (currentState != null && currentState.equals(CONNECT_WIFI_INSTRUCTION)) {
          orbiWizardAnimationView.setImageResource(mainImageResource);
          setPrimaryBtnTextForScanQr();
        }
        orbiWizardAnimationView.setVisibility(View.VISIBLE);
      } else {
        orbiWizardAnimationView.setVisibility(View.GONE);
      }
      // A null or false isShowPosSatellite makes the animation and detection scroll views visible,
      // overriding the GONE set just above. Every case of the switch below, default included, then
      // leaves the animation view INVISIBLE or GONE.
      if (!Boolean.TRUE.equals(wizardStepContent.isShowPosSatellite())) {
        orbiWizardAnimationView.setVisibility(View.VISIBLE);
        svNetworkDetection.setVisibility(View.VISIBLE);
      }
      if (currentState != null) {
        NtgrLog.log(CLASS_NAME, "Inside updateUI Orbi " + currentState.name());
        switch (currentState) {
          case REBOOT_MODEM_INSTRUCTION:
            NtgrEventManager.sendIpConflictEvent(NetworkUtils.isIpConflict(NetworkUtils.getGatewayAddr()));

            // Delay the loading of the reboot animation by REBOOT_MODEM_ANIMATION_DELAY milliseconds
            String rebootModemAnimationHtmlPath = ProductTypeUtils.isOrbi() ? navController.rebootOrbiAnimationHtmlPath : "file:///android_asset/rebootanim/reboot.html";
            new Handler().postDelayed(() -> navController.initWebViewProperties(webViewRebootAnimation, rebootModemAnimationHtmlPath),
                    REBOOT_MODEM_ANIMATION_DELAY);
            orbiWizardAnimationView.setVisibility(View.INVISIBLE);
            llRebootModem.setVisibility(View.VISIBLE);
            break;
          case PLUG_IN_POWER:
            // Loads the offline animation file named by the model, appended to the connected-page
            // path. The description views are then restyled, and the reset at the top of updateUI
            // undoes that restyling on the next call.
            navController.initWebViewProperties(webViewRebootAnimation, navController.orbiDashboarConnectedHtmlPath +
                    routerStatusModel.getOrbiAnimationOfflineFile());
            orbiWizardAnimationView.setVisibility(View.INVISIBLE);
            bottomImageHeading.setVisibility(View.VISIBLE);
            bottomImageHeading.setText(R.string.plug_in_power_header);
            orbiWizardStatusDescription2.setVisibility(View.VISIBLE);
            orbiWizardStatusDescription2.setText(R.string.plug_in_power_info);
            orbiWizardStatusDescription2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
            orbiWizardStatusDescription.setVisibility(View.VISIBLE);
            orbiWizardStatusDescription.setText(R.string.plug_in_power_info_msg);
            orbiWizardStatusDescription.setTypeface(null, Typeface.BOLD);
            break;
          case CONNECT_ORBI_INSTRUCTION:
            if (ProductTypeUtils.isOrbi()) {

              // LTE_WIFI_ORBI shows a static ethernet image in place of the web animation. Other
              // types for which isOrbi is true load the connect page. Devices for which isOrbi is
              // false get the static plug image with the web view hidden.
              if (TextUtils.equals(routerStatusModel.orbiSelected.toString(), RouterStatusModel.OrbiType.LTE_WIFI_ORBI.toString())) {
                orbiConnectInfo3ImageView.setImageResource(routerStatusModel.getLteRouterEthernetImage());
              } else {
                navController.initWebViewProperties(webViewRebootAnimation, navController.connectYourOrbiHtmlPath);
              }
              orbiWizardAnimationView.setVisibility(View.INVISIBLE);
            } else {
              ivCenterImageConnectRouter.setImageResource(R.drawable.mesh_plug);
              orbiWizardAnimationView.setVisibility(View.GONE);
              webViewRebootAnimation.setVisibility(View.GONE);
            }
            break;
          case DETECTING:
          case DETECTING_AGAIN:
            // setHeroImage shows the onboarding image until the router is detected.
            setHeroImage();
            orbiWizardAnimationView.setVisibility(View.INVISIBLE);
            break;
          case APPLYING_CONFIG:
          case CHECKING_FIRMWARE:
          case UPDATING_FIRMWARE:
          case REBOOT_ORBI:
            // These firmware, config and reboot states always show the regular router hero image.
            routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
            orbiWizardAnimationView.setVisibility(View.INVISIBLE);
            break;
          default:
            setHeroImage();
            orbiWizardAnimationView.setVisibility(View.INVISIBLE);
            break;
        }
      }
    }
  }

  public final void alignTextToStart(TextView textView) {
    // Both the text alignment and the gravity are set, so the text moves whichever of the two the
    // view honours.
    textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    textView.setGravity(Gravity.START);
  }

  public final void alignTextToCenter(TextView textView) {
    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    textView.setGravity(Gravity.CENTER);
  }

  public final void updateTextAlignmentBasedState() {
    // Switching on a null enum throws NullPointerException in Java, so currentState must be set
    // before this runs. The failure, ethernet and internet check states and ORBI_ACTIVE are
    // start-aligned, and all others are centered.
    switch (currentState) {
      case DETECTIONFAIL:
      case AUTOCONNECT_FAILURE:
      case AUTOCONNECT_QRCODE_FAILURE:
      case ETHERNET_DETECTION:
      case ETHERNET_DETECTION_FAIL:
      case INTERNET_DETECTION:
      case INTERNET_DETECTION_FAIL:
      case INTERNET_DETECTION_SUCCESS:
      case ORBI_ACTIVE:
        alignTextToStart(orbiWizardStatusHead);
        alignTextToStart(newOrbiWizardStatusDescription);
        alignTextToStart(newOrbiWizardStatusDescription2);
        break;

      default:
        alignTextToCenter(orbiWizardStatusHead);
        alignTextToCenter(newOrbiWizardStatusDescription);
        alignTextToCenter(newOrbiWizardStatusDescription2);
    }
  }

  public final void hideGlowEffect() {
    ivRouterGlow.setVisibility(View.GONE);
    ivRouterBottomGlow.setVisibility(View.GONE);
  }

  /**
   * Sets the step and turns each view on or off for it. Every flag starts false, so any view a
   * case does not name ends up GONE. The case also decides whether the controller needs to call
   * the wizard progress check. Note that updateTextAlignmentBasedState is called only for a
   * non-null state.
   */
  public void setWizardState(@Nullable OrbiWizardActivityState orbiWizardActivityState) {
    // Stored first and statically, so updateUI, the button handlers and the static queries see the
    // new state immediately.
    currentState = orbiWizardActivityState;
    Boolean llRebootModemState = false;
    Boolean exitButtonState = false;
    Boolean orbiWizardStatusHeadState = false;
    Boolean orbiWizardStatusDescriptionState = false;
    Boolean orbiWizardPrimaryButtonState = false;
    Boolean orbiWizardSecondaryButton1State = false;
    Boolean progressBarState = false;
    Boolean topDescLayoutTextState = false;
    Boolean bottomDescLayoutTextState = false;
    Boolean topDescLayoutImageState = false;
    Boolean bottomDescLayoutImageState = false;
    Boolean topDescLayoutProgressState = false;
    Boolean bottomDesclayoutProgressState = false;
    Boolean routerImageState = false;
    Boolean webViewRebootAnimationState = false;
    Boolean orbiConnectInfo3ImageViewState = false;
    Boolean showFinishedNotification = false;
    Boolean ivCenterImageConnectRouterState = false;
    Boolean bottomImageHeadingStates = false;
    Boolean ivRouterBottomGlowState = false;
    Boolean topProgressIndicatorState = false;
    Boolean bottomProgressIndicatorState = false;
    Boolean topResultState = false;
    Boolean bottomResultState = false;
    Boolean topProgressBarState = false;
    Boolean bottomProgressBarState = false;
    Boolean progressbarState = false;
    Boolean orbiWizardHelpButtonState = false;
    Boolean needToCallWizardProgressState = false;

    // The primary button is re-enabled on every state change. POS_SATELLITE_SCREEN disables it
    // below, and that holds only until the next setWizardState or
    // setPrimaryButtonEnableDisable(true).
    setPrimaryButtonEnableDisable(true);
    hideGlowEffect();
    setPrimaryButtonEnableDisable(true);
    if (currentState != null) {
      updateTextAlignmentBasedState();
      NtgrLog.log(CLASS_NAME, "Inside setWizardState Orbi " + currentState.name());
      switch (currentState) {
        case REBOOT_MODEM_INSTRUCTION:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle", "started");
          // Saves the SSID the phone is on before the reboot instruction appears, for later use by
          // connectivityController.
          connectivityController.setSsidBeforeRebootInstr(NetworkUtils.getCurrentSsid());
          llRebootModemState = true;
          exitButtonState = true;
          orbiWizardStatusHeadState = true;
          orbiWizardStatusDescriptionState = true;
          orbiWizardPrimaryButtonState = true;
          webViewRebootAnimationState = true;
          orbiWizardHelpButtonState = true;
          break;

        case CONNECT_ORBI_INSTRUCTION:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "started");
          exitButtonState = true;
          orbiWizardStatusHeadState = true;
          orbiWizardStatusDescriptionState = true;
          orbiWizardPrimaryButtonState = true;
          orbiWizardHelpButtonState = true;
          if (ProductTypeUtils.isOrbi()) {
            // The web animation is shown unless the LTE LAN setup is selected.
            webViewRebootAnimationState = !ProductTypeUtils.isLteLanSetupSelected(routerStatusModel);
            orbiConnectInfo3ImageViewState = true;
          } else {
            ivCenterImageConnectRouterState = true;
          }
          screenName = "Screen_ConnectPower";
          break;

        case DETECTING:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectingWiFi", "started");
          // The same condition onBackPressed uses for DETECTING: the back arrow appears only for a
          // cable device with "CB" in the model while router detection is incomplete.
          exitButtonState = routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI) && routerStatusModel.model.contains("CB") && !wizardStatusModel.stepDetectRouter.isCompleted();
          // Help is shown for a cable device (a successfully scanned SKU containing "CB", or
          // CABLE_ORBI selected) while the user-on-WiFi step is not complete.
          orbiWizardHelpButtonState = (routerStatusModel.scanSuccesful && routerStatusModel.scannedSKU != null && routerStatusModel.scannedSKU.contains("CB") || routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI))
                  && !Boolean.TRUE.equals(wizardStatusModel.stepIsUserOnWiFi.isCompleted());
          ivRouterBottomGlowState = true;
          orbiWizardStatusHeadState = true;
          showFinishedNotification = true;
          routerImageState = true;
          progressbarState = true;
          needToCallWizardProgressState = true;
          break;

        case INSERT_SIM_CARD:
        case PLUG_IN_POWER:
          exitButtonState = true;
          orbiWizardStatusDescriptionState = true;
          orbiWizardPrimaryButtonState = true;
          orbiConnectInfo3ImageViewState = true;
          bottomImageHeadingStates = true;
          break;

        case FINISHED:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_SetupComplete", "started");
          // The top glow is shown directly because it has no flag. hideGlowEffect earlier in this
          // call hid it for every other state.
          ivRouterGlow.setVisibility(View.VISIBLE);
          showFinishedNotification = true;
          orbiWizardStatusHeadState = true;
          orbiWizardPrimaryButtonState = true;
          routerImageState = true;
          break;

        case APPLYING_CONFIG:
        case CHECKING_FIRMWARE:
          if (currentState == OrbiWizardActivityState.APPLYING_CONFIG) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_Personalizing", "started");
          } else {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_CheckingFW", "started");
          }
          ivRouterBottomGlowState = true;
          showFinishedNotification = true;
          orbiWizardStatusHeadState = true;
          routerImageState = true;
          needToCallWizardProgressState = true;
          break;

        case UPDATE_SCCESS:
        case CHECK_FIRMWARE_SUCCESS:
        case INSTALL_FAIL:
        case FIRMWARE_UP_TO_DATE:
          if (currentState == OrbiWizardActivityState.UPDATE_SCCESS) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateSuccess", "started");
          } else if (currentState == OrbiWizardActivityState.INSTALL_FAIL) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateError", "started");
          } else if (currentState == OrbiWizardActivityState.FIRMWARE_UP_TO_DATE) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_FWUpToDate", "started");
          }
          ivRouterBottomGlowState = true;
          showFinishedNotification = true;
          orbiWizardStatusHeadState = true;
          orbiWizardPrimaryButtonState = true;
          routerImageState = true;
          break;

        case DETECTION_SUCCESS:
        case AUTOCONNECT_FAILURE:
        case AUTOCONNECT_QRCODE_FAILURE:
          // DETECTION_SUCCESS shares the view set of the auto-connect failures, but only the
          // failures send the not-found event and set screenName.
          if (currentState == OrbiWizardActivityState.AUTOCONNECT_FAILURE || currentState == OrbiWizardActivityState.AUTOCONNECT_QRCODE_FAILURE) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "started");
            orbiWizardSecondaryButton1.setVisibility(View.GONE);
            screenName = "Screen_NetworkNotFound";
          }
          orbiWizardStatusHeadState = true;
          orbiWizardStatusDescriptionState = true;
          orbiWizardPrimaryButtonState = true;
          orbiWizardHelpButtonState = true;
          needToCallWizardProgressState = true;
          break;

        case DETECTIONFAIL:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "started");
          orbiWizardSecondaryButton1.setVisibility(View.GONE);
          screenName = "Screen_NetworkNotFound";
          exitButtonState = true;
          showFinishedNotification = true;
          orbiWizardStatusHeadState = true;
          orbiWizardPrimaryButtonState = true;
          orbiWizardHelpButtonState = true;
          needToCallWizardProgressState = true;
          break;

        case CHECK_FIRMWARE_FAIL:
          ivRouterBottomGlowState = true;
          showFinishedNotification = true;
          orbiWizardStatusHeadState = true;
          orbiWizardPrimaryButtonState = true;
          orbiWizardSecondaryButton1State = true;
          routerImageState = true;
          break;

        case UPDATING_FIRMWARE:
        case REBOOT_ORBI:
        case DETECTING_AGAIN:
          if (currentState == OrbiWizardActivityState.UPDATING_FIRMWARE) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdatingFW", "started");
          } else if (currentState == OrbiWizardActivityState.REBOOT_ORBI) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_Rebooting", "started");
          } else {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_SearchingNetwork", "started");
          }
          ivRouterBottomGlowState = true;
          showFinishedNotification = true;
          orbiWizardStatusHeadState = true;
          routerImageState = true;
          progressbarState = true;
          needToCallWizardProgressState = true;
          break;

        case CHANGE_CONNECTION:
          screenName = "Screen_ChangeConnection";
          orbiWizardStatusHeadState = true;
          orbiWizardStatusDescriptionState = true;
          progressBarState = true;
          needToCallWizardProgressState = true;
          break;

        case ORBI_ACTIVE:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_Personalize", "started");
          screenName = "Screen_Personalize";
          orbiWizardStatusHeadState = true;
          orbiWizardPrimaryButtonState = true;
          break;

        case POS_SATELLITE_SCREEN:
          // The primary button is shown but disabled on this screen until other code enables it.
          setPrimaryButtonEnableDisable(false);
          orbiWizardStatusHeadState = true;
          orbiWizardStatusDescriptionState = true;
          orbiWizardPrimaryButtonState = true;
          webViewRebootAnimationState = true;
          break;

        case CHECK_FIRMWARE_FAIL_DASHBOARD:
          ivRouterBottomGlowState = true;
          showFinishedNotification = true;
          orbiWizardStatusHeadState = true;
          orbiWizardPrimaryButtonState = true;
          routerImageState = true;
          needToCallWizardProgressState = true;
          break;

        case APPLYING_CONFIG_ERROR:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConfigError", "started");
          ivRouterBottomGlowState = true;
          showFinishedNotification = true;
          orbiWizardStatusHeadState = true;
          orbiWizardPrimaryButtonState = true;
          orbiWizardSecondaryButton1State = true;
          routerImageState = true;
          orbiWizardHelpButtonState = true;
          break;

        case ETHERNET_DETECTION:
          NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkDetected", "started");
          OptimizelyHelper.trackEvent("EVENT_NetworkDetected");
          PowerUpHelper.sendDetectEvent();
          orbiWizardStatusHeadState = true;
          topProgressIndicatorState = true;
          topProgressBarState = true;
          needToCallWizardProgressState = true;
          break;

        case ETHERNET_DETECTION_FAIL:
          orbiWizardStatusHeadState = true;
          topProgressIndicatorState = true;
          topResultState = true;
          needToCallWizardProgressState = true;
          break;

        case INTERNET_DETECTION:
          orbiWizardStatusHeadState = true;
          topProgressIndicatorState = true;
          bottomProgressIndicatorState = true;
          topResultState = true;
          bottomProgressBarState = true;
          needToCallWizardProgressState = true;
          break;

        case INTERNET_DETECTION_SUCCESS:
        case INTERNET_DETECTION_FAIL:
          if (currentState == OrbiWizardActivityState.INTERNET_DETECTION_SUCCESS) {
            OptimizelyHelper.trackEvent("EVENT_InternetDetected");
          } else {
            OptimizelyHelper.trackEvent("EVENT_InternetNotDetected");
          }
          orbiWizardStatusHeadState = true;
          topProgressIndicatorState = true;
          bottomProgressIndicatorState = true;
          topResultState = true;
          bottomResultState = true;
          needToCallWizardProgressState = true;
          break;

        case SIM_DETECTION:
          orbiWizardStatusHeadState = true;
          topDescLayoutTextState = true;
          bottomDescLayoutTextState = true;
          topDescLayoutProgressState = true;
          bottomDesclayoutProgressState = true;
          webViewRebootAnimationState = true;
          needToCallWizardProgressState = true;
          break;

        case LTE_DETECTION_SUCCESS:
          orbiWizardStatusHeadState = true;
          topDescLayoutTextState = true;
          bottomDescLayoutTextState = true;
          topDescLayoutImageState = true;
          bottomDescLayoutImageState = true;
          webViewRebootAnimationState = true;
          needToCallWizardProgressState = true;
          break;

        // Only CONNECT_WIFI_INSTRUCTION and PLACE_SATELLITE_1_INSTRUCTION reach this branch. Like
        // a null state, they leave every flag false, so every view below is hidden and only the
        // progress flag is set.
        default:
          NtgrLog.log(CLASS_NAME, "setWizardState: default case called, no action available.");
          needToCallWizardProgressState = true;
          break;
      }
    } else {
      needToCallWizardProgressState = true;
    }

    // Every managed view is set to VISIBLE or GONE in one pass, so nothing from the previous state
    // survives unless its flag is set again.
    showOrHideView(ivRouterBottomGlow, ivRouterBottomGlowState);
    showOrHideView(orbiWizardBackTextView, exitButtonState);
    showOrHideView(orbiWizardStatusHead, orbiWizardStatusHeadState);
    showOrHideView(orbiWizardStatusDescription, orbiWizardStatusDescriptionState);
    showOrHideView(orbiWizardPrimaryButton, orbiWizardPrimaryButtonState);
    showOrHideView(orbiWizardSecondaryButton1, orbiWizardSecondaryButton1State);
    showOrHideView(progressBar, progressBarState);
    showOrHideView(topDescLayoutText, topDescLayoutTextState);
    showOrHideView(bottomDescLayoutText, bottomDescLayoutTextState);
    showOrHideView(topDescLayoutImage, topDescLayoutImageState);
    showOrHideView(bottomDescLayoutImage, bottomDescLayoutImageState);
    showOrHideView(topDescLayoutProgress, topDescLayoutProgressState);
    showOrHideView(bottomDesclayoutProgress, bottomDesclayoutProgressState);
    showOrHideView(routerImage, routerImageState);
    showOrHideView(newOrbiWizardStatusDescription, showFinishedNotification);
    // Always hidden here. updateUI shows it again for the failure states, which is why setContent
    // has to come after this method.
    showOrHideView(newOrbiWizardStatusDescription2, false);
    showOrHideView(topProgressIndicator, topProgressIndicatorState);
    showOrHideView(bottomProgressIndicator, bottomProgressIndicatorState);
    showOrHideView(topResult, topResultState);
    showOrHideView(bottomResult, bottomResultState);
    showOrHideView(topProgressBar, topProgressBarState);
    showOrHideView(bottomProgressBar, bottomProgressBarState);
    showOrHideView(progressbar, progressbarState);
    // The indeterminate animation starts and stops together with the progress bar's visibility.
    if (Boolean.TRUE.equals(progressbarState)) {
      SliderHelper.startIndeterminateProgress(progressbar);
    } else {
      SliderHelper.stopIndeterminateProgress();
    }
    showOrHideView(orbiWizardHelpButton, orbiWizardHelpButtonState);
    showOrHideView(llRebootModem, llRebootModemState);
    showOrHideView(webViewRebootAnimation, webViewRebootAnimationState);
    showOrHideView(orbiConnectInfo3ImageView, orbiConnectInfo3ImageViewState);
    showOrHideView(ivCenterImageConnectRouter, ivCenterImageConnectRouterState);
    showOrHideView(bottomImageHeading, bottomImageHeadingStates);
    // Tells the controller whether to run its progress check for this state. It is true for the
    // states that move on without a button tap, and for null.
    orbiWizardController.setNeedToCallWizardProgress(needToCallWizardProgressState);
  }

  private void showOrHideView(View view, Boolean state) {
    // Boolean.TRUE.equals treats null as false. GONE is used rather than INVISIBLE, so hidden
    // views give up their space in the layout.
    view.setVisibility(Boolean.TRUE.equals(state) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onStop() {
    super.onStop();

    NtgrLog.log(CLASS_NAME, "onStop method called");
    // The progress animation is stopped only when the lifecycle handler reports that a different
    // activity, compared by simple class name, is now running.
    if (!this.getClass().getSimpleName().equals(applicationLifecycleHandler.getRunningActivityName())) {
      NtgrLog.log(CLASS_NAME, "onStop() another activity was launched");
      SliderHelper.stopIndeterminateProgress();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters after super.onDestroy, matching the registration made in onCreate.
    navController.unRegisterOrbiWizardActivity(this);
  }

  public void showWizardHelpDialog() {
    // A dialog that is already open, whether help or already-set-up, is closed first. A new dialog
    // is then built on each call, so the helpLink, tryAgainHelpBtn and bottomBtnlayoutDialog
    // fields point at the newest dialog's views.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
    dialog.setContentView(R.layout.dialog_wizard_help);

    ColorDrawable drawable = new ColorDrawable(getColor(R.color.transparent_dark_blue));
    // An alpha of 200 out of 255 leaves the dark blue background slightly see-through.
    drawable.setAlpha(200);
    TextView closeButton = dialog.findViewById(R.id.textView_close);
    helpLink = dialog.findViewById(R.id.help_link);
    TextView link1 = helpLink.findViewById(R.id.link_1_text);
    TextView link2 = helpLink.findViewById(R.id.link_2_text);
    tryAgainHelpBtn = dialog.findViewById(R.id.try_again_btn);
    tryAgainHelpBtn.setBackgroundResource(R.drawable.white_button_bg_round_rect);
    tryAgainHelpBtn.setTextColor(getColor(R.color.orbi_primary_text_color));
    TextView tryAgainHelpBtn2 = dialog.findViewById(R.id.try_again_btn2);
    tryAgainHelpBtn2.setBackgroundResource(R.drawable.white_button_bg_round_rect);
    tryAgainHelpBtn2.setTextColor(getColor(R.color.orbi_primary_text_color));
    TextView advanceButton = dialog.findViewById(R.id.advance_btn);
    TextView lteAdvButton = dialog.findViewById(R.id.tv_lte_adv_btn);
    bottomBtnlayoutDialog = dialog.findViewById(R.id.bottom_button_layout);
    RouterBlurView routerBlurView = dialog.findViewById(R.id.router_blur_view);
    OrbiBlurView orbiBlurView = dialog.findViewById(R.id.orbi_blur_view);
    if (ProductTypeUtils.isOrbi()) {
      routerBlurView.setVisibility(View.GONE);
      orbiBlurView.setVisibility(View.VISIBLE);
    } else {
      orbiBlurView.setVisibility(View.GONE);
      routerBlurView.setVisibility(View.VISIBLE);
      tryAgainHelpBtn.setTextColor(getColor(R.color.insight));
      tryAgainHelpBtn2.setTextColor(getColor(R.color.insight));
    }
    // On the checking-internet screen with the LTE LAN setup selected and not opened from
    // settings, the buttons become retry LAN and retry LTE, and the LTE advanced button appears.
    if (wizardStepContent.getWizardScreenTrackingName() != null &&
            wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.checking_internet_connection))
            && ProductTypeUtils.isLteLanSetupSelected(routerStatusModel) && !lteWizardController.isFromSetting) {
      advanceButton.setText(getString(R.string.retry_lan));
      tryAgainHelpBtn2.setText(getString(R.string.retry_lte));
      lteAdvButton.setVisibility(View.VISIBLE);
    }

    closeButton.setOnClickListener(view -> {
      dialog.dismiss();
      // Closing help on the checking-internet or cables-not-connected screen re-runs the progress
      // check. Other screens just close.
      if (wizardStepContent.getWizardScreenTrackingName() != null &&
              (wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.checking_internet_connection)) ||
                      wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.cables_not_connected)))) {
        orbiWizardController.checkOrbiWizardProgress();
      }

    });

    tryAgainHelpBtn.setOnClickListener(view -> {
      TransitionTracker.get().begin("Screen_NoCable");
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_NoCable", "cta_tryagain");
      orbiWizardController.checkOrbiWizardProgress();
      dialog.dismiss();
    });

    tryAgainHelpBtn2.setOnClickListener(view -> handleTryAgainBtn2Click());

    advanceButton.setOnClickListener(view -> {
      TransitionTracker.get().begin("Screen_NoInternet");
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_NoInternet", "cta_advanced");
      // In the LTE LAN case, this button is labelled retry LAN and re-runs the progress check.
      // Otherwise it opens the advanced configuration.
      if (ProductTypeUtils.isLteLanSetupSelected(routerStatusModel) && !lteWizardController.isFromSetting) {
        orbiWizardController.checkOrbiWizardProgress();
        dialog.dismiss();
      } else {
        navController.showOrbiAdvancedConfig();
      }
    });

    lteAdvButton.setOnClickListener(view -> {
      navController.showOrbiAdvancedConfig();
    });

    link1.setOnClickListener(view -> {
      // The URL opened is the link view's own text.
      UtilityMethods.openUrl(this, link1.getText().toString());
      dialog.dismiss();
    });

    link2.setOnClickListener(view -> {
      UtilityMethods.openUrl(this, link2.getText().toString());
      dialog.dismiss();
    });

    dialog.show();
    // The background drawable is applied after show and only when the dialog has a window.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(drawable);
    }

    // Runs after show, and picks the headings, blocks and buttons by the content's tracking name.
    setHelpText();

    dialog.setOnCancelListener(di -> dialog.dismiss());
  }

  public void cancelHelpDialog() {
    // Closes the help dialog through navController instead of calling dismiss directly.
    navController.dismissDialog(dialog, this);

  }

  public final void handleTryAgainBtn2Click() {
    TransitionTracker.get().begin("Screen_NoInternet");
    NtgrEventManager.sendOnBoardingScreenEvent("Screen_NoInternet", "cta_tryagain");
    if (ProductTypeUtils.isLteLanSetupSelected(routerStatusModel) && !lteWizardController.isFromSetting) {
      // The selection switches to LTE_ORBI before initialize, so the controller restarts as an LTE
      // setup and goes to INSERT_SIM_CARD. Every path then ends the network-detected timing.
      routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.LTE_ORBI;
      dialog.dismiss();
      orbiWizardController.initialize(true, "regular_orbi_qr");
      orbiWizardController.showInstruction(OrbiWizardActivityState.INSERT_SIM_CARD);
    } else {
      orbiWizardController.checkOrbiWizardProgress();
      dialog.dismiss();
    }
    TransitionTracker.get().end("Screen_NetworkDetected");
  }

  /**
   * Picks the help text by the content's tracking name. A null name gets the default help text;
   * the later checks call equals on the name directly.
   */
  private void setHelpText() {
    LinearLayout helpText1 = dialog.findViewById(R.id.orbi_wizard_help_block1);
    LinearLayout helpText2 = dialog.findViewById(R.id.orbi_wizard_help_block2);
    LinearLayout helpText3 = dialog.findViewById(R.id.orbi_wizard_help_block3);

    TextView helpHeadline1 = dialog.findViewById(R.id.orbi_wizard_help_headline1);
    TextView helpHeadline2 = dialog.findViewById(R.id.orbi_wizard_help_headline2);
    TextView helpHeadline3 = dialog.findViewById(R.id.orbi_wizard_help_headline3);

    TextView helpText1Text = dialog.findViewById(R.id.orbi_wizard_help_text1);
    TextView helpText2Text = dialog.findViewById(R.id.orbi_wizard_help_text2);
    TextView helpText3Text = dialog.findViewById(R.id.orbi_wizard_help_text3);


    // Only the satellite placement screen changes these params. setMargins takes pixels, so block
    // 1 gets a top margin of 40 px there.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helpText1.getLayoutParams();

    if (wizardStepContent.getWizardScreenTrackingName() != null &&
            wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.orbi_power_cycle_modem_tracking_name))) {
      NtgrEventManager.sendHelpCTAEvent("Screen_PowerCycle");
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle", "cta_help");
      helpHeadline1.setText(R.string.orbi_power_cycle_screen_help_heading);
      helpText1Text.setText(R.string.orbi_power_cycle_screen_help_text);
    } else if (wizardStepContent.getWizardScreenTrackingName() != null &&
            wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.orbi_ethernet_connect_tracking_name))) {
      NtgrEventManager.sendHelpCTAEvent("Screen_ConnectPower");
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_ConnectPower", "cta_help");
      OptimizelyHelper.trackEvent("CTA_ConnectRouter_Help");
      if (ProductTypeUtils.isNighthawk()) {
        helpHeadline1.setText(R.string.router_ethernet_screen_help_heading);
        helpText1Text.setText(R.string.router_ethernet_screen_help_text);
      } else {
        helpHeadline1.setText(R.string.orbi_ethernet_screen_help_heading);
        helpText1Text.setText(R.string.orbi_ethernet_screen_help_text);
      }
    } else if (wizardStepContent.getWizardScreenTrackingName() == null) {
      helpHeadline1.setText(R.string.orbi_default_help_heading);
      helpText1Text.setText(R.string.orbi_default_help_text);
    } else if (wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.orbi_wifi_connect_tracking_name))) {
      // The WiFi-connect and network-not-found screens show all three help blocks. Only the second
      // heading and text differ when isNighthawk is true.
      helpText2.setVisibility(View.VISIBLE);
      helpText3.setVisibility(View.VISIBLE);
      helpHeadline1.setText(R.string.orbi_wifi_screen_help_heading1);
      helpText1Text.setText(R.string.orbi_wifi_screen_help_text1);
      if (ProductTypeUtils.isNighthawk()) {
        helpHeadline2.setText(R.string.connect_router_wifi_heading);
        helpText2Text.setText(R.string.mesh_wifi_screen_help_text2);
      } else {
        helpHeadline2.setText(R.string.orbi_wifi_screen_help_heading2);
        helpText2Text.setText(R.string.orbi_wifi_screen_help_text2);
      }
      helpHeadline3.setText(R.string.orbi_wifi_screen_help_heading3);
      helpText3Text.setText(R.string.orbi_wifi_screen_help_text3);
    } else if (wizardStepContent.getWizardScreenTrackingName().equals((getString(R.string.orbi_detect_tracking_name)))) {
      helpHeadline1.setText(R.string.trouble_connecting);
      helpText1Text.setText(R.string.cable_orbi_detecting_help_desc);
    } else if (wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.orbi_place_satellites1_tracking_name))
            || wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.orbi_place_satellites2_tracking_name))) {
      NtgrEventManager.sendHelpCTAEvent("Screen_PositionSat");
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_PositionSat", "cta_help");
      layoutParams.setMargins(0, 40, 0, 0);
      helpHeadline1.setText(R.string.orbi_place_satellites_help_heading);
      helpText1Text.setText(R.string.orbi_place_satellites_text);
    } else if (wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.checking_internet_connection))) {
      // Closes the no-internet timing started by the dialog buttons and shows the bottom button
      // row.
      TransitionTracker.get().end("Screen_NoInternet");
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_NoInternet", "started");
      bottomBtnlayoutDialog.setVisibility(View.VISIBLE);
      helpHeadline1.setText(R.string.no_internet_connection);
      helpText1Text.setText(R.string.orbi_internet_help_info);
    } else if (wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.cables_not_connected))) {
      TransitionTracker.get().end("Screen_NoCable");
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_NoCable", "started");
      // Shows the try-again button for the cable screen. Its tap re-runs the progress check and
      // closes the dialog.
      tryAgainHelpBtn.setVisibility(View.VISIBLE);
      helpHeadline1.setText(R.string.connect_the_cables);
      helpText1Text.setText(R.string.ethernet_help_info);
    } else if (wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.orbi_network_not_found))) {
      NtgrEventManager.sendHelpCTAEvent("Screen_NetworkNotFound");
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_NetworkNotFound", "cta_help");
      helpText2.setVisibility(View.VISIBLE);
      helpText3.setVisibility(View.VISIBLE);
      helpHeadline1.setText(R.string.orbi_wifi_screen_help_heading1);
      helpText1Text.setText(R.string.orbi_wifi_screen_help_text1);
      if (ProductTypeUtils.isNighthawk()) {
        helpHeadline2.setText(R.string.connect_router_wifi_heading);
        helpText2Text.setText(R.string.mesh_wifi_screen_help_text2);
      } else {
        helpHeadline2.setText(R.string.orbi_wifi_screen_help_heading2);
        helpText2Text.setText(R.string.orbi_wifi_screen_help_text2);
      }
      helpHeadline3.setText(R.string.orbi_wifi_screen_help_heading3);
      helpText3Text.setText(R.string.orbi_wifi_screen_help_text3);
    } else if (wizardStepContent.getWizardScreenTrackingName().equals(getString(R.string.update_error))) {
      // The update-error screen reveals the two resource links.
      helpLink.setVisibility(View.VISIBLE);
      helpHeadline1.setText(R.string.still_having_trouble);
      helpText1Text.setText(R.string.here_are_some_resources);
    } else {
      helpHeadline1.setText(R.string.orbi_default_help_heading);
      helpText1Text.setText(R.string.orbi_default_help_text);
    }
  }

  public void showBlankStateConfirmDialog() {
    // Does nothing while any dialog held in the dialog field is showing, so repeated calls do not
    // stack dialogs.
    if (dialog == null || !dialog.isShowing()) {
      NtgrEventManager.sendOnBoardingScreenEvent("Screen_AlreadySetup", "started");
      dialog = new Dialog(this, R.style.Theme_Netgear_Dark_NoActionBar);
      dialog.setContentView(R.layout.layout_blank_state);
      ColorDrawable drawable = new ColorDrawable(ActivityExtKt.getThemeBackgroundColor(this));
      // Show is skipped while the activity is finishing, and a failed show is only logged. The
      // views and listeners below are set up either way.
      if (!isFinishing()) {
        try {
          dialog.show();
          TransitionTracker.get().end("Screen_AlreadySetup");
        } catch (Exception e) {
          NtgrLog.log(CLASS_NAME, "Except", e);
        }
      }
      if (dialog.getWindow() != null) {
        dialog.getWindow().setBackgroundDrawable(drawable);
      }
      TextView tvBlankStateTitle = dialog.findViewById(R.id.tv_blank_state_title);
      TextView tvConnectToAnotherButton = dialog.findViewById(R.id.tv_connect_to_other);
      TextView tvDashboardButton = dialog.findViewById(R.id.tv_skip);
      TextView continueSetupBtn = dialog.findViewById(R.id.tv_continue);
      TextView tvFromStore = dialog.findViewById(R.id.tv_app_store);
      if (ProductTypeUtils.isOrbi()) {
        tvDashboardButton.setBackgroundResource(R.drawable.button_bg_gradient_orbi);
      } else {
        tvDashboardButton.setBackgroundResource(R.drawable.purple_button_bg);
      }
      final ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      final NetworkInfo wifiNetwork = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();


      // The SSID goes into the title only when WiFi is connected and the SSID is non-empty and not
      // "<unknown ssid>", the placeholder Android reports when the SSID cannot be read.
      if (wifiNetwork.isConnected() && wifiInfo != null && !wifiInfo.getSSID().isEmpty() && !"<unknown ssid>".equalsIgnoreCase(wifiInfo.getSSID())) {
        if (ProductTypeUtils.isNighthawk()) {
          tvBlankStateTitle.setText(getApplicationContext().getString(R.string.ssid_router_already_setup, wifiInfo.getSSID()));
        } else {
          tvBlankStateTitle.setText(getApplicationContext().getString(R.string.ssid_orbi_already_setup, wifiInfo.getSSID()));
        }
      } else if (ProductTypeUtils.isNighthawk()) {
        tvBlankStateTitle.setText(getApplicationContext().getString(R.string.router_already_setup));
      } else {
        tvBlankStateTitle.setText(getApplicationContext().getString(R.string.orbi_already_setup));
      }
      if (ProductTypeUtils.isOrbi()) {
        tvConnectToAnotherButton.setText(getApplicationContext().getString(R.string.orbi_no_connect_to_other_btn));
        tvFromStore.setText(getApplicationContext().getString(R.string.orbi_blank_state_prompt));
      }
      tvConnectToAnotherButton.setOnClickListener(view -> {
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_AlreadySetup", "cta_newsetup");
        // Bundles the controllers and this activity into one object so that the wizard controller
        // can start setting up another device.
        ShowNewSystemSetupDataClass showNewSystemSetupDataClass = new ShowNewSystemSetupDataClass(navController, localStorageModel, applicationLifecycleHandler, upController, OrbiWizardActivity.this, extenderWizardController, routerWizardController, cableRouterWizardController, orbiWizardController);
        orbiWizardController.setupOtherRouter(showNewSystemSetupDataClass);
      });
      tvDashboardButton.setOnClickListener(view -> {
        TransitionTracker.get().begin("Screen_AlreadySetup");
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_AlreadySetup", "cta_dashboard");
        // The resume-from-background flag is cleared, local switching turned on and remote-primary
        // turned off before the dashboard opens.
        upController.setAppResumeFromBackground(false);
        navController.setLocalSwitching(true);
        upController.setRemotePrimary(false);
        orbiWizardController.goToDashboard();
        dialog.dismiss();
      });
      continueSetupBtn.setOnClickListener(view -> {
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_AlreadySetup", "cta_setupagain");
        orbiWizardController.continueSetup();
        dialog.dismiss();
      });

      // Cancelling, for example with back, also goes to the dashboard.
      dialog.setOnCancelListener(di -> {
        upController.setAppResumeFromBackground(false);
        orbiWizardController.goToDashboard();
        di.dismiss();
      });
    }
  }

  public void startDisableOpenDNSDialog() {
    // Shows a please-wait dialog before sending the request. onNetworkError cancels it if the
    // request fails.
    navController.showProgressDialog(this, getString(R.string.please_wait));
    deviceAPIController.sendDisableOpendns();
  }

  public void startGetEnableParentalControlStatus() {
    navController.showProgressDialog(this, getString(R.string.please_wait));
    deviceAPIController.sendGetParentControlEnableStatus();
  }

  public void dismissDialog() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public void showDetectionIndicatorForResume() {

  }

  public void checkCableOrbiWizardProgress() {
    cableOrbiWizardController.checkCableOrbiWizardProgress();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only request code 1011 is handled. Grant and deny both continue to handleScannedResults,
    // with deny first setting isLocationPermissionDenied. An empty grantResults array throws when
    // read, and the catch logs it.
    if (requestCode == 1011) {
      try {
        switch (grantResults[0]) {
          case PackageManager.PERMISSION_GRANTED:
            orbiWizardController.handleScannedResults();
            break;
          case PackageManager.PERMISSION_DENIED:
            orbiWizardController.isLocationPermissionDenied = true;
            orbiWizardController.handleScannedResults();
            break;
          default:
            NtgrLog.log(CLASS_NAME, "No action required");
            break;
        }
      } catch (Exception e) {
        NtgrLog.log(CLASS_NAME, "onRequestPermissionsResult -> Exception" + e.getMessage(), e);
      }
    }
  }

  public void placeSatelliteNextStep() {
    // The first branch needs a successful scan plus either a non-empty SKU without "CB" or the
    // no-model-name flag. It restarts the wizard controller.
    if (routerStatusModel.scanSuccesful && (routerStatusModel.scannedSKU != null && (!routerStatusModel.scannedSKU.isEmpty() && !routerStatusModel.scannedSKU.contains("CB")) || routerStatusModel.isModelOfOrbiWithNoModelName)) {
      orbiWizardController.initialize(true, "");
    } else if ((routerStatusModel.scanSuccesful && orbiWizardController.isHandlingScanningResults() && routerStatusModel.scannedSKU != null && !routerStatusModel.scannedSKU.isEmpty() && routerStatusModel.scannedSKU.contains("CB")) || routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
      wizardStatusModel.stepPositionSatelliteCable.setCompleted(true);
      cableOrbiWizardController.checkCableOrbiWizardProgress();
      finish();
    } else if ((routerStatusModel.model != null && !routerStatusModel.model.isEmpty() && routerStatusModel.model.contains("CB")) && !routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.WIFI_ORBI)) {
      wizardStatusModel.stepPositionSatelliteCable.setCompleted(true);
      cableOrbiWizardController.checkCableOrbiWizardProgress();
      finish();
    } else {
      orbiWizardController.showInstruction(OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
    }
  }

  public void skipToOnboarding() {
    // The support-service step is marked complete before the wizard exits.
    wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(true);
    orbiWizardController.exitWizard(true);
  }

  @Override
  public void onLoginSuccess() {
    super.onLoginSuccess();
    NtgrLog.log(CLASS_NAME, "onLoginSuccess method called");
  }

  @Override
  public void onRegistrationSuccess() {
    super.onRegistrationSuccess();
    NtgrLog.log(CLASS_NAME, "onRegistrationSuccess method called");
  }

  @Override
  public void onNetworkError(@NonNull Throwable throwable) {
    // Only closes the progress dialog and does not call super.
    navController.cancelProgressDialog();
  }

  @Override
  public void onNetworkErrorSkipHandle() {
    super.onNetworkErrorSkipHandle();
    NtgrLog.log(CLASS_NAME, "onNetworkErrorSkipHandle");
    // Closes every open CAM screen after the base class handles the error.
    CamWrapper.get().closeAllCamScreens();
  }

  public void showBlankStateRetryDialog() {
    setmAlertDialog(new AlertDialog.Builder(this)
            .setMessage(R.string.try_again_msg)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.try_again), (dialogInterface, i) -> {
              orbiWizardController.checkOrbiWizardProgress();
              navController.showProgressDialog(this, getString(R.string.please_wait));
            }).create());
    if (getmAlertDialog() != null && !getmAlertDialog().isShowing()&& !isFinishing()) {
      getmAlertDialog().show();
      if(ProductTypeUtils.isOrbi()) {
        // AlertDialog buttons exist only after show, so the colour is applied after show, and only
        // when isOrbi is true.
        getmAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.orbi_blue));
      }
    }
  }

  public void startBillingSdk() {
    // The voice pop-up count and prompt status are reset and the pop-up marked shown before the
    // billing SDK starts.
    localStorageModel.saveCheckOrbiVoicePopupCount(0);
    localStorageModel.saveVoicePromptOpenStatus(false, routerStatusModel.serialNumber);
    routerStatusModel.isVoiceDashboardPopupShown = true;
    NtgrLog.log(CLASS_NAME, "show  checkOrbiVoice pop up " + localStorageModel.getCheckOrbiVoicePopupCount());
    billingSdkHandler.billingSdkStart(this, true);
  }

  public final void setPrimaryBtnTextForScanQr() {
    // The label is "try again" in the controller's detection-fail case and "i have connected"
    // otherwise.
    if (orbiWizardController.isDetectionFailCase()) {
      orbiWizardPrimaryButton.setText(getString(R.string.try_again));
    } else {
      orbiWizardPrimaryButton.setText(getString(R.string.i_have_connected));
    }
  }

  public void setPrimaryButtonEnableDisable(boolean isEnable) {
    // The null check makes this a no-op before onCreate has bound the button.
    if (orbiWizardPrimaryButton != null) {
      orbiWizardPrimaryButton.setEnabled(isEnable);
    }
  }

  private void setHeroImage() {
    // The onboarding hero image is used while onboarding and the router has not been detected, and
    // the regular hero image otherwise.
    if (orbiWizardController.onBoarding && !orbiWizardController.isRouterDetected) {
      routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getOnboardingRouterHeroImage());
    } else {
      routerImageWithBottomGlowAlignment.setImageResource(routerStatusModel.getRouterHeroImage());
    }
  }

}
