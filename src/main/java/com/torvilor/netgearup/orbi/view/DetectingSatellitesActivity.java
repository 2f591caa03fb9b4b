/*
 * Runs the screen that searches for newly added satellites and shows the outcome. onCreate reads
 * the LandedFrom extra, builds the views, starts a countdown sized from the router's WPS delay,
 * and calls callWPSStatusAPI. In the deferral flows (isForSatDef) it polls GetSatellites straight
 * away. Otherwise it polls GetWPSStatus first and only then polls GetSatellites, until the online
 * list grows past routerStatusModel.numberOfSatelliteSyncBeforeAddFlow or the timer runs out and
 * the error or result view appears. Results arrive through deviceAPIController under
 * DETECTING_SAT_CALLBACK_KEY, registered in onCreate and onResume and removed in onPause,
 * onDestroy and non-deferral back. A success outside deferral also starts voice and outdoor
 * follow-up requests for the new satellites.
 */
package com.torvilor.netgearup.orbi.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.VoiceControlStatusResult;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SatellitesUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.Lang3LookupLang2DigitCode;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.netgearup.core.view.components.RouterBlurView;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implements the router extra-info callback interface so deviceAPIController can deliver results
 * here. Only the satellite, WPS, voice, outdoor and geo-location callbacks do work; the others are
 * empty bodies required by the interface.
 */
public class DetectingSatellitesActivity extends BaseActivity implements DeviceAPIController.RouterExtraInfoCallbackHandler {

    public static final String CLASS_NAME = "DetectingSatellitesActivity";
    /**
     * Only ever passed to unRegisterExtraInfoCallBackHandler in onCreate, which detaches whatever
     * handler was registered under this key.
     */
    public static final String OVERVIEW_CALLBACK_KEY = "com.torvilor.netgearup.core.view.OverviewActivity";
    /**
     * Key this activity registers itself under; onPause, onDestroy and onBackPressed remove the
     * same key.
     */
    public static final String DETECTING_SAT_CALLBACK_KEY = "com.torvilor.netgearup.orbi.view.DetectingSatellitesActivity";

    /**
     * Intent extra holding one of the LandedFrom names; every comparison against it is
     * case-insensitive.
     */
    public static final String LANDED_FROM = "landedFrom";

    /**
     * Milliseconds to wait before re-sending GetWPSStatus when getWPSStatusResult gets a retry
     * code.
     */
    public static final int GET_WPS_STATUS_API_DELAY = 5000;

    public TextView wizardStatusHead;
    public TextView wizardStatusDescription;
    public TextView buttonNext;
    public TextView setUpLater;
    /**
     * Nullable like webView and progressBar, and checked for null before every use. setHelpText
     * also uses its visibility to tell whether a search is still running.
     */
    @Nullable
    protected LinearLayout loadingView;
    public TextView tvCurrentSatellite; // It is used for showing the current detected satellites number.
    public TextView tvTotalSatellite; // It is used for showing the total number of satellites found.
    @Nullable
    protected WebView webView;
    /**
     * At most one countdown is live; initTimerTask cancels and drops the previous one before
     * creating a new one, and onDestroy cancels it.
     */
    public CountDownTimer timer;
    @Nullable
    protected ProgressBar progressBar;
    public LinearLayout llRouterFound;
    public LinearLayout llSatelliteButtons;
    public RelativeLayout errorMessageRelativeLayout;
    /**
     * Created by showWizardHelpDialog and read by setHelpText, so setHelpText must run only after
     * a dialog has been assigned.
     */
    public Dialog dialog;
    public TextView tvProgressDesc;
    /**
     * Becomes true once getCurrentSatellitesResult sees a satellite count above the baseline.
     * After that, the non-deferral help heading changes from zero found to the looking-for-one
     * text.
     */
    public boolean isAddDevice=false;
    /**
     * Decides what Search Again does: false closes the screen, true restarts the timer and
     * polling. The WPS success path sets it, and callWPSStatusAPI sets it up front in deferral.
     */
    public boolean isWPSStatusAPISuccess = false; // It is for checking the WPS status API result
    /**
     * Set by showLEDColorErrorScreen and cleared by the success and searching views. The help
     * dialog reads it to choose the satellite-not-found text.
     */
    public boolean isErrorMessageVisible = false;
    /**
     * WPS delay in minutes, kept fractional. Each display rounds it up with Math.ceil for both the
     * plural choice and the number shown.
     */
    public float satSearchDelayMinutes = 0f;

    /**
     * Default when the intent has no LANDED_FROM extra. isForSatDef and initVisibilityBeforeHitAPI
     * both branch on this value.
     */
    public String landedFromScreen = LandedFrom.ADD_SAT_FLOW.name();

    /**
     * The order of steps matters. The extra is read before initView and
     * initVisibilityBeforeHitAPI, which branch on it. initView fills the view fields before
     * anything touches them. The countdown starts before the first request goes out, so the
     * timeout covers the whole search.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The theme is applied before setContentView so the inflated layout uses it.
            if (ProductTypeUtils.isOrbi()) setTheme(R.style.OrbiAppTheme_NoTitle);
            else setTheme(R.style.NighthawkAppTheme_NoTitle);
        setContentView(R.layout.activity_detecting_satellites);

            // Registers for results before callWPSStatusAPI sends anything, so the first reply is
            // not missed.
            deviceAPIController.registerExtraInfoCallBackHandler(this, DETECTING_SAT_CALLBACK_KEY);
        deviceAPIController.unRegisterExtraInfoCallBackHandler(OVERVIEW_CALLBACK_KEY);

            // An explicit extra replaces the ADD_SAT_FLOW default.
            if (getIntent().hasExtra(LANDED_FROM)) {
                landedFromScreen = getIntent().getStringExtra(LANDED_FROM);
            }
        initView();
        initToolbar();
        initMain();
        initVisibilityBeforeHitAPI();
        initTimerTask();
        callWPSStatusAPI();
        setNighthawkTheme();
    }

    /**
     * Applies two independent adjustments. The first restyles colours and texts only for the
     * isNighthawk product type. The second runs for every product: a mesh router gets the white
     * LED row and mesh texts, and any other router hides the white row.
     */
    public final void setNighthawkTheme() {
        if (ProductTypeUtils.isNighthawk()) {
            buttonNext.setBackgroundResource(R.drawable.purple_button_bg);
            buttonNext.setTextColor(getResources().getColor(R.color.white));
            findViewById(R.id.root_layout).setBackgroundResource(R.drawable.router_wizard_bg);
            findViewById(R.id.rounded_box).setBackground(null);
            ((TextView) findViewById(R.id.tv_sat_led_head)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_white)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_white_text)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_blue)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_blue_text)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_amber)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_amber_text)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_magenta)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_magenta_text)).setTextColor(getResources().getColor(R.color.textPrimary));
            ((TextView) findViewById(R.id.tv_sat_led_head)).setText(getResources().getString(R.string.nh_satellite_led_color_guide));
        }
        if(ProductTypeUtils.isMeshRouter(routerStatusModel)){
            // Margins set through LayoutParams are raw pixels. The 8 px bottom margin here and the
            // -8 px top margin on the blue row pull the two rows together.
            LinearLayout.LayoutParams ss = (LinearLayout.LayoutParams) findViewById(R.id.satellite_not_found).getLayoutParams();
            ss.bottomMargin = 8;
            findViewById(R.id.satellite_not_found).setLayoutParams(ss);
            RelativeLayout relativeLayout = findViewById(R.id.rl_blue);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)relativeLayout.getLayoutParams();
            layoutParams.topMargin= -8;
            relativeLayout.setLayoutParams(layoutParams);
            findViewById(R.id.rl_white).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_white_text)).setText(CDManagmentHelper.createBulletsPointByHtmlTag(getAppContext(),getString(R.string.white_text_mesh)));
            ((TextView)findViewById(R.id.tv_amber_text)).setText(getResources().getString(R.string.amber_tv_mesh));
            // The mesh layout swaps the magenta row for the white one.
            findViewById(R.id.rl_magenta).setVisibility(View.GONE);
        }else {
            findViewById(R.id.rl_white).setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view field used later; it must run before initMain, initToolbar and the
     * visibility methods. It also fills the progress description and, in deferral, the stored
     * satellite total.
     */
    private void initView() {
        tvCurrentSatellite = findViewById(R.id.tv_detected_satellite);
        tvTotalSatellite = findViewById(R.id.tv_total_satellite);
        llRouterFound = findViewById(R.id.rl_satellite_found);
        buttonNext = findViewById(R.id.button_satellite_next);
        setUpLater = findViewById(R.id.button_satellite_try_again);
        loadingView = findViewById(R.id.loadingView);
        webView = findViewById(R.id.animation_view);
        progressBar = findViewById(R.id.detecting_satellites_progressbar);
        llSatelliteButtons = findViewById(R.id.satellite_buttons);
        wizardStatusHead = findViewById(R.id.wizard_status_head);
        wizardStatusDescription = findViewById(R.id.wizard_status_description);
        errorMessageRelativeLayout = findViewById(R.id.error_message);
        tvProgressDesc = findViewById(R.id.progress_desc);

        // The WPS delay in seconds is converted to minutes, e.g. 90 s gives 1.5, shown as "2" by
        // ceil, and the plural form is picked from the same rounded-up value.
        satSearchDelayMinutes = routerStatusModel.getWPSdelay(getConfigModel()) / 60f;
        NtgrLog.log(CLASS_NAME, "satSearchDelayMinutes = " + satSearchDelayMinutes + " round Of value = " + Math.ceil(satSearchDelayMinutes));
        tvProgressDesc.setText(getResources().getString(R.string.detect_sat_prgress_msg,
                getResources().getQuantityString(R.plurals.sat_minutes, (int) Math.ceil(satSearchDelayMinutes), (int) Math.ceil(satSearchDelayMinutes))));

        if (isForSatDef()) {
            // In deferral, the total shown comes from local storage, keyed by the router serial
            // number, not from the live list.
            tvTotalSatellite.setText(String.valueOf(localStorageModel.getNoOfSatellites(routerStatusModel.getSerialNumber())));
        }
    }

    /**
     * Initialise the main
     */
    private void initMain() {
        buttonNext.setOnClickListener(view -> handleNextBtnClick());
        setUpLater.setOnClickListener(view -> {
            // The screen closes first in both flows. Outside deferral it then opens the overview,
            // and in deferral nothing more is done unless the button reads all done.
            finish();
            if (!isForSatDef()) {
                navController.showOverview("Orbi");
            } else {
                // The button's role is judged from its current localized label. Only the label
                // that showSuccessResult sets in deferral records the done CTA and drops the
                // router from the onboarded deferral list.
                if(setUpLater.getText().toString().equalsIgnoreCase(DetectingSatellitesActivity.this.getString(R.string.det_sat_all_done))){
                    localStorageModel.saveSatDeferralCtaTapped("cta_done", routerStatusModel.getSerialNumber());
                    localStorageModel.removeOnboardedSatDefRouter(routerStatusModel.getSerialNumber());
                }
            }
        });
    }

    /**
     * This method handles the NextBtn Click
     */
    private void handleNextBtnClick() {
        if (buttonNext.getText().toString().equalsIgnoreCase(getString(R.string.apply))) { // APPLY button
            finish();
            navController.showOverview("Orbi");
        } else if (buttonNext.getText().toString().equalsIgnoreCase(getString(R.string.search_again))) { // tapped on search again
            NtgrLog.log(CLASS_NAME, "In Search_Again we got isWPSStatusAPISuccess result: " + isWPSStatusAPISuccess);
            if (isForSatDef()) {
                // Resets the baseline to the current count, so the next search only succeeds when
                // more satellites appear. For example, with three now, the fourth one ends the
                // search.
                routerStatusModel.numberOfSatelliteSyncBeforeAddFlow = routerStatusModel.getCurrentSatellites().size();
            }
            // Without a successful WPS status there is nothing to keep polling, so the screen
            // closes. Otherwise the timer, searching view and GetSatellites poll restart in that
            // order.
            if (!isWPSStatusAPISuccess) {
                finish();
            } else {
                initTimerTask();
                initVisibilityForSearching();
                deviceAPIController.sendGetSatellites(false);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "No action required");
        }
    }

    /**
     * Pauses the controller's update task before the detection requests start; onStop later calls
     * resumePolling.
     */
    public final void callWPSStatusAPI() {
        deviceAPIController.stopUpdateTask();
        if (isForSatDef()) { // send Get Satellite API
            // Deferral skips the WPS step, so success is assumed. That makes Search Again restart
            // polling rather than close the screen.
            isWPSStatusAPISuccess = true;
            // Baseline for getCurrentSatellitesResult; only a list larger than this counts as a
            // detection.
            routerStatusModel.numberOfSatelliteSyncBeforeAddFlow = routerStatusModel.getCurrentSatellites().size();
            deviceAPIController.sendGetSatellites(false);
        } else {
            deviceAPIController.sendGetWPSStatus();

        }
    }

    /**
     * Builds the search timeout from getWPSdelay seconds times 1000, ticking once a second. For
     * example, 120 s gives 120000 ms; a tick with 90000 ms left sets the progress to 30000 of
     * 120000.
     */
    public final void initTimerTask() {

        // Cancelling first keeps an old countdown from firing onFinish during a restarted search.
        if( timer != null ){
            timer.cancel();
            timer = null;
        }

        final int timerValue = routerStatusModel.getWPSdelay(getConfigModel()) * 1000;
        timer = new CountDownTimer(timerValue, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(progressBar != null) {
                    // The max is set on every tick, so the bar's scale always matches this timer's
                    // length.
                    progressBar.setMax(timerValue);
                    progressBar.setProgress((int) (timerValue - millisUntilFinished));
                }
            }
            @Override
            public void onFinish() {
                // Timeout path: the bar is filled, the loading and animation views are hidden, and
                // a fail event is sent. Deferral then shows whatever satellites are currently
                // known; the add flow shows the LED error screen.
                runOnUiThread( () -> {
                    if(progressBar != null) {
                        progressBar.setMax(timerValue);
                        progressBar.setProgress(timerValue);
                    }

                    NtgrLog.log(CLASS_NAME, "Timeout complete after orbiAddSatelliteDelay and called showLEDColorErrorScreen");

                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    if (webView != null) {
                        webView.setVisibility(View.GONE);
                    }
                    NtgrEventManager.satelliteDetectionResultEvent("fail");
                    if (isForSatDef()) {
                        DetectingSatellitesActivity.this.showResultForSatDef();
                    } else {
                        showLEDColorErrorScreen();
                    }
                } );
            }
        };
        timer.start();
    }

    /**
     * Sets up the toolbar with an image title, a help icon that opens the wizard help dialog, and
     * a back button routed to onBackPressed.
     */
    private void initToolbar() {

        final TextView title = findViewById(R.id.title);
        title.setVisibility(View.GONE);

        final View backBtn = findViewById(R.id.back_btn);

        final TextView rightBtn = findViewById(R.id.right_btn);

        final ImageView imageTitle = findViewById(R.id.image_title);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        imageTitle.setVisibility(View.VISIBLE);
      
        rightBtn.setTypeface(StringUtils.getIcomoonTtfTypeface(this));
        rightBtn.setText(R.string.help_icon);
        rightBtn.setVisibility(View.VISIBLE);

        //Listener
        backBtn.setOnClickListener(v -> onBackPressed());

       //Right help button
        rightBtn.setOnClickListener( v -> showWizardHelpDialog());
        if (isForSatDef()) {
            // INVISIBLE keeps the button's space in the toolbar while blocking the back shortcut
            // in deferral; a back press there still opens the exit dialog.
            backBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getCurrentSatellitesResult(final boolean success, @NonNull final List<Satellite> satellitesArray) {
        if(success) {
            // Records which follow-up kinds have already started. EnumSet.add returns true only
            // the first time, so each kind's one-time requests go out once.
            Set<Satellite.SatelliteType> satType = EnumSet.noneOf(Satellite.SatelliteType.class);
            NtgrLog.log(CLASS_NAME, "Current Satellite Count: " + satellitesArray + "Before SatelliteAddFlow Count: " + routerStatusModel.numberOfSatelliteSyncBeforeAddFlow  );
            if (satellitesArray.size() > routerStatusModel.numberOfSatelliteSyncBeforeAddFlow) { // only display the result once a new satellite has been detected
                NtgrEventManager.satelliteDetectionResultEvent("success");
                NtgrLog.log(CLASS_NAME, "Successfully detected satellite, stop progress Show Result");
                if (timer != null) {
                    timer.cancel();
                }
                isAddDevice=true;
                // Stored before showSuccessResult, which reads the satellite count from the model
                // in deferral.
                routerStatusModel.setCurrentSatellites(satellitesArray);
                showSuccessResult();
                if (!isForSatDef()) { // Outdoor and voice prompt handling is skipped in the satellite deferral flow.
                    // if Voice satellite is added update RouterStatusModel.
                    if (routerStatusModel.currentSatellites != null && !routerStatusModel.currentSatellites.isEmpty()) {
                        for (final Satellite satellite : routerStatusModel.currentSatellites) { // check voice and outdoor support for every satellite
                            // Voice handling needs both router-level support and a per-satellite
                            // value of at least 1. Every such satellite resets the voice prompt
                            // state and sends the language request.
                            if (FeatureListHelper.isAvsSupported(routerStatusModel.getFeatureList().getAvsSupport()) && satellite.getAvsSupport() >= 1) { // if satellite have voice support
                                routerStatusModel.isVoiceDashboardPopupShown = true;
                                localStorageModel.saveVoicePromptOpenStatus(false, routerStatusModel.serialNumber);
                                localStorageModel.saveCheckOrbiVoicePopupCount(0);

                                NtgrLog.log(CLASS_NAME, "new OrbiVoice detected " + localStorageModel.getCheckOrbiVoicePopupCount());
                                // SetVoiceControlOOBLanguage API is sent for every voice satellite found.
                                sendSetVoiceControlOOBLanguage();
                                if (satType.add(Satellite.SatelliteType.VOICE)) {
                                    // get voice control status for the first voice satellite
                                    routerStatusModel.setVoiceSatellite(satellite);
                                    // Only the first voice satellite becomes the model's voice
                                    // satellite and gets a status request. The handler registered
                                    // here is removed again in getVoiceControlStatusResult.
                                    voiceOrbiHandler.registerVoiceOrbiCallBackHandler();
                                    if (satellite.getMacAddress() != null) {
                                        deviceAPIController.sendGetVoiceControlStatus(satellite.getMacAddress());
                                    }
                                    // The loop stops early only once both a voice and an outdoor
                                    // satellite have been handled.
                                    if (satType.contains(Satellite.SatelliteType.OUTDOOR)) {
                                        break;
                                    }
                                }
                            } else {
                                // Reached for satellites that are not handled as voice. Outdoor
                                // handling needs LED hardware support, no earlier outdoor prompt
                                // for this router, and a satellite not in indoor mode.
                                if ((satellite.getLightingLEDSupported() == 1)  // hardware support is available for outdoor led.
                                        && !localStorageModel.getOutdoorPromptOpenStatus(routerStatusModel.serialNumber) // outdoor prompt is not shown for the satellite
                                        && !satellite.isIndoorMode()) // satellite is currently not indoor.
                                {
                                    if (satType.add(Satellite.SatelliteType.OUTDOOR)) { // registering the outdoor listener only for the first outdoor satellite, before the api call.
                                        // The satellite is stored in
                                        // navController.outdoorSatellite before the geo-location
                                        // request, because getSatelliteGeoLocationResult and
                                        // getSatelliteOutdoorModeResult read it from there.
                                        navController.outdoorSatellite = satellite;
                                        deviceAPIController.sendGetGeoLocation();
                                        outdoorSatelliteHandler.registerOutdoorOrbiCallBackHandler();
                                        if (satType.contains(Satellite.SatelliteType.VOICE)) {
                                            break;
                                        }
                                    } else {
                                        NtgrLog.log(CLASS_NAME, "No action required");
                                    }
                                } else {
                                    NtgrLog.log(CLASS_NAME, "No action required");
                                }
                            }
                        }

                    }
                }
            } else {
                // Polls again after the configured delay. This Handler binds to the looper of the
                // calling thread.
                new Handler().postDelayed(() -> deviceAPIController.sendGetSatellites(false), getConfigModel().getSetCurrentSatelliteAPIDelay());
            }
        }

    }

    @Override
    public void editDeviceNameResult(boolean success) {
    }

    @Override
    public void editRouterNameResult(boolean success) {
    }

    @Override
    public void getAllSatelliteResult(boolean success, @NonNull List<Satellite> satelliteArrayList, boolean isFromUpdateTask) {
         if(success) {
             getCurrentSatellitesResult(true, SatellitesUtils.removeOfflineSatellites(satelliteArrayList));
        } else {
             // If the API failed, retry it after the configured delay.
            new Handler(Looper.getMainLooper()).postDelayed(() -> deviceAPIController.sendGetSatellites(false)  ,getConfigModel().getSetCurrentSatelliteAPIDelay());
        }
    }

    @Override
    public void getCableStatusResults(boolean success, @NonNull String cmStatus, @NonNull String responseCode) {
    }

    @Override
    public void wanIPInfoResult(boolean success, boolean validPublicIp) {
    }

    @Override
    public void getTrafficMeterEnabledResults(boolean success, @NonNull String enabled, boolean isFromUpdateTask) {
    }

    @Override
    public void getTrafficMeterStatisticsResults(boolean success, @NonNull String todayConnectionTime, @NonNull String todayDownload, @NonNull String todayUpload, @NonNull String yesterdayConnectionTime, @NonNull String yesterdayDownload, @NonNull String yesterdayUpload, @NonNull String weekConnectionTime, @NonNull String weekDownload, @NonNull String weekUpload, @NonNull String monthConnectionTime, @NonNull String monthDownload, @NonNull String monthUpload, @NonNull String lastMonthConnectionTime, @NonNull String lastMonthDownload, @NonNull String lastMonthUpload, boolean isFromUpdateTask) {
    }

    @Override
    public void getCMMACAddressResults(boolean success, @NonNull String macAddress) {
    }

    @Override
    public void getWPSStatusResult(boolean success, @NonNull  Satellite statusArray, @NonNull String result) {
        if(success) {
            NtgrLog.log(CLASS_NAME, "Got success in WPSStatusAPI set boolean true for isWPSStatusAPISuccess: ");
                isWPSStatusAPISuccess = true;
            new Handler().postDelayed(() -> deviceAPIController.sendGetSatellites(false)  , getConfigModel().getSetCurrentSatelliteAPIDelay());

        } else if (result.equals("001") || result.equals("1")) {
            new Handler().postDelayed(() -> deviceAPIController.sendGetWPSStatus(), GET_WPS_STATUS_API_DELAY);
        } else {
            NtgrLog.log(CLASS_NAME, "Got 002/003 or Any error code so stop polling just updated LEDError screen ");
            if (timer != null) {
                timer.cancel();
            }
            NtgrEventManager.satelliteDetectionResultEvent("fail");
            showLEDColorErrorScreen();
        }
    }

    @Override
    public void getSatelliteNumber(boolean success, int numOfSatellite) {

    }


     /**
      * Cancelling the timer keeps onFinish from updating views of a destroyed screen.
      */
     @Override
    public void onDestroy() {
         if (timer != null) {
             timer.cancel();
         }
         deviceAPIController.unRegisterExtraInfoCallBackHandler(DETECTING_SAT_CALLBACK_KEY);
         super.onDestroy();
    }

    @Override
    public void onPause() {
         super.onPause();
         navController.unregisterDetectingSatellitesActivity();
         deviceAPIController.unRegisterExtraInfoCallBackHandler(DETECTING_SAT_CALLBACK_KEY);
        outdoorSatelliteHandler.unRegisterOutdoorOrbiCallBackHandler();
    }

    @Override
    public void onBackPressed() {
        if (!isForSatDef()) {
            deviceAPIController.unRegisterExtraInfoCallBackHandler(DETECTING_SAT_CALLBACK_KEY);
            NtgrEventManager.satelliteDetectionResultEvent("cancel");
            super.onBackPressed();
        } else {
            navController.showExitAlertDialog(this);
        }
    }

    @Override
    public void onResume() {
        navController.registerDetectingSatellitesActivity(this);
        applicationLifecycleHandler.registerWizardController(upController);
        deviceAPIController.registerExtraInfoCallBackHandler(this, DETECTING_SAT_CALLBACK_KEY);
        super.onResume();
    }

    /**
     * This function called when user tap on (?) button to see help
     */
    public void showWizardHelpDialog() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.dialog_wizard_help);
        Drawable dim_color = new ColorDrawable(getResources().getColor(R.color.transparent_dark_blue));
        dim_color.setAlpha(200);
        TextView textViewClose = dialog.findViewById(R.id.textView_close);
        RouterBlurView router_blur_view = dialog.findViewById(R.id.router_blur_view);
        OrbiBlurView orbi_blur_view = dialog.findViewById(R.id.orbi_blur_view);
        textViewClose.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        Window dialog_window = dialog.getWindow();
        if (dialog_window != null) {
            dialog_window.setBackgroundDrawable(dim_color);
        }
        // Called after dialog is assigned and its content is set, since setHelpText looks up its
        // text views from that dialog.
        setHelpText();
        if (ProductTypeUtils.isOrbi()) {
            router_blur_view.setVisibility(View.GONE);
            orbi_blur_view.setVisibility(View.VISIBLE);
        } else {
            orbi_blur_view.setVisibility(View.GONE);
            router_blur_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This function is used for setting help heading and text on help webview
     */
    public void setHelpText() {
        final TextView helpHeading1 = dialog.findViewById(R.id.orbi_wizard_help_headline1);
        final TextView helpDescription1 = dialog.findViewById(R.id.orbi_wizard_help_text1);

        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            helpHeading1.setText(R.string.detecting_satellites);
            helpDescription1.setText(getString(R.string.detecting_satellite_message, getResources().getQuantityString(R.plurals.sat_minutes, (int) Math.ceil(satSearchDelayMinutes), (int) Math.ceil(satSearchDelayMinutes))));
        } else {
            showHelpTextForDetectedSatellites(helpHeading1, helpDescription1);
        }
    }

     /**
    * This is common function for showing the different help content depending upon the conditions.
    * If error view is visible, it shows the error content.
    * If a satellite was added, it shows the content for that.
    * Otherwise it shows the content for zero satellites found.
    * @param helpHeading1  : It is heading text for help button.
    * @param helpDescription1 : It is description text for help button.
    * */

    public final void showHelpTextForDetectedSatellites(@NonNull TextView helpHeading1, @NonNull TextView helpDescription1) {
        if (isForSatDef()) {
            showHelpTextForSatDeferral(helpHeading1, helpDescription1);
        } else if (isErrorMessageVisible) {
            // We need to show red line help text
            helpHeading1.setText(R.string.label_satellite_not_found_title);
            helpDescription1.setText(ProductTypeUtils.isNighthawk() ? R.string.label_satellite_not_found_desc_mesh : R.string.label_satellite_not_found_desc);
        } else {
            int heading = R.string.zero_satellites_found;
            if (isAddDevice ) {
                heading = R.string.common_orbi_looking_for_satellite_one;
            }
            helpHeading1.setText(heading);
            helpDescription1.setText(ProductTypeUtils.isNighthawk() ? R.string.mesh_zero_satellite_help_desc : R.string.orbi_zero_satellite_help_desc);
            // Tapping the description opens the colour-ring screen.
            helpDescription1.setOnClickListener((view) -> navController.showColorRingActivity());
        }
    }

    /**
     * The heading shows the count of known satellites. The {?} placeholder in the localized string
     * is replaced with the list size, so three satellites put 3 in place of {?}.
     */
    public final void showHelpTextForSatDeferral(@NonNull TextView helpHeading1, @NonNull TextView helpDescription1) {
        if (routerStatusModel.currentSatellites.isEmpty()) {
            helpHeading1.setText(R.string.zero_satellites_found);
        } else {
            helpHeading1.setText(getString(R.string.dynamic_satellites_found).replace("{?}", "" + routerStatusModel.currentSatellites.size()));
        }
        helpDescription1.setText(ProductTypeUtils.isNighthawk() ? R.string.mesh_zero_satellite_help_desc : R.string.orbi_zero_satellite_help_desc);
        helpDescription1.setOnClickListener((view) -> navController.showColorRingActivity());
    }

    /**
     * This function use for showing the error screen description.
     */
    public void showLEDColorErrorScreen() {
        NtgrLog.log(CLASS_NAME, "showLEDColorErrorScreen Method Executed");
        isErrorMessageVisible = true;
        wizardStatusHead.setVisibility(View.GONE);
        wizardStatusDescription.setVisibility(View.GONE);
        llSatelliteButtons.setVisibility(View.VISIBLE);
        errorMessageRelativeLayout.setVisibility(View.VISIBLE);
        buttonNext.setText(R.string.search_again);
        setUpLater.setVisibility(View.VISIBLE);
        setUpLater.setText(R.string.set_up_later);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used for showing the result after getting the satellite information.
     */
    public final void showSuccessResult() {
        NtgrLog.log(CLASS_NAME, "showSuccessResult Method Executed");
        isErrorMessageVisible = false;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        wizardStatusHead.setText(R.string.detecting_satellites);
        wizardStatusHead.setVisibility(View.VISIBLE);
        wizardStatusDescription.setVisibility(View.VISIBLE);

        llRouterFound.setVisibility(View.VISIBLE);
        llSatelliteButtons.setVisibility(View.VISIBLE);
        setUpLater.setVisibility(View.GONE);
        errorMessageRelativeLayout.setVisibility(View.GONE);
        if (isForSatDef()) {
            wizardStatusHead.setText(R.string.detected_satellites);
            tvCurrentSatellite.setText(String.valueOf(routerStatusModel.getCurrentSatellites().size()));
            buttonNext.setText(R.string.search_again);
            setUpLater.setVisibility(View.VISIBLE);
            setUpLater.setText(R.string.det_sat_all_done);
        } else {
            tvCurrentSatellite.setText("1");
            buttonNext.setText(R.string.apply);
        }
    }


    /**
     * This sets up the initial UI before the satellite APIs are called.
     */
    public final void initVisibilityBeforeHitAPI() {
        NtgrLog.log(CLASS_NAME, "initVisibilityBeforeHitAPI Method Executed");
        isErrorMessageVisible = false;
        if (landedFromScreen.equalsIgnoreCase(LandedFrom.SAT_DEF_POS_SAT_PLUGGED_IN_CTA.name()) || landedFromScreen.equalsIgnoreCase(LandedFrom.ADD_SAT_FLOW.name())) {
           initVisibilityForSearching();
        } else {
            showResultForSatDef();
        }
    }

    /**
     * Decides from the model's current list alone: at least one satellite shows success, and an
     * empty list shows the error view.
     */
    public void showResultForSatDef() {
        if (!routerStatusModel.getCurrentSatellites().isEmpty()) {
            showSuccessResult();
        } else {
            showLEDColorErrorScreen();
        }
    }

    /**
     * This is used for initialising the visibility for the searching the satellite.
     */
    public final void initVisibilityForSearching() {
        NtgrLog.log(CLASS_NAME, "initVisibilityForSearching");
        isErrorMessageVisible = false;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        runOnUiThread( () -> {
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
                navController.initWebViewProperties(webView,navController.orbiDashboarConnectedHtmlPath + routerStatusModel.getOrbiAnimationFile());
            }
        } );
        wizardStatusHead.setText(R.string.detecting_satellites);
        wizardStatusHead.setVisibility(View.VISIBLE);
        wizardStatusDescription.setVisibility(View.VISIBLE);
        errorMessageRelativeLayout.setVisibility(View.GONE);
        llSatelliteButtons.setVisibility(View.GONE);
        llRouterFound.setVisibility(View.GONE);
    }

    /**
     * True for both deferral entries. SAT_DEF_POS_SAT_PLUGGED_IN_CTA is therefore both a deferral
     * case and a case that starts in the searching view.
     */
    public boolean isForSatDef() {
        return landedFromScreen.equalsIgnoreCase(LandedFrom.SAT_DEF_DASHBOARD.name()) || landedFromScreen.equalsIgnoreCase(LandedFrom.SAT_DEF_POS_SAT_PLUGGED_IN_CTA.name());
    }

    @Override
    public void updateAttachedDevices(boolean success, @NonNull List<AttachedDevice> devices, boolean isFromUpdateTask) {

    }

    @Override
    public void netgearFileDownloadResult(@NonNull InternetCheckResult connResult) {

    }



    @Override
    public void showDetectionIndicatorForResume() {

    }

    /**
     * Resumes the background polling when the screen is stopped.
     */
    @Override
    public void onStop() {
        NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(),
                UtilityMethods.isNeedToStartPooling());
        deviceAPIController.resumePolling();
        super.onStop();
    }

    /**
     * This is callback for getVoiceControlStatusResult.
     *
     * @param voiceControlStatusResult : VoiceControlStatusResult = voice control Status response object
     * */
    public void getVoiceControlStatusResult(@NonNull VoiceControlStatusResult voiceControlStatusResult) {
        if (voiceControlStatusResult.getSuccess()) {
            // Check if variable is null or not.
            // If GetVoiceControlStatus have valid Voice Satellite then update their respective (setter method) variable/s.
            if (routerStatusModel.getVoiceSatellite() != null) {
                VoiceControl voiceControlObj = routerStatusModel.getVoiceSatellite().getVoiceControl();
                if (voiceControlObj != null) {
                    // Check if variable is null or not.
                    if (!voiceControlObj.getAvsCodeChallenge().isEmpty()) {
                        // If Amazon code challenge variable present then update its variable.
                        voiceControlObj.setAvsCodeChallenge(voiceControlObj.getAvsCodeChallenge());
                    }
                    // update other variable
                    voiceControlObj.setAvsSupport(voiceControlStatusResult.getAvsSupport());
                    voiceControlObj.setAvsRegStatus(voiceControlStatusResult.getAvsRegStatus());
                    voiceControlObj.setMaxVolume(voiceControlStatusResult.getMaxVolume());
                    voiceControlObj.setCurrentVolume(voiceControlStatusResult.getCurrentVolume());
                    voiceControlObj.setMuteMic(voiceControlStatusResult.getMuteMic());
                    voiceControlObj.setMuteSpeaker(voiceControlStatusResult.getMuteSpeaker());
                    voiceControlObj.setAvsServiceStatus(voiceControlStatusResult.getAvsServiceStatus());
                    voiceControlObj.setLwaUserId(voiceControlStatusResult.getLwaUserId());
                    voiceControlObj.setCurrentPresetEQ(voiceControlStatusResult.getCurrentPresetEQ());
                    voiceControlObj.setCurrentCustomEQ(voiceControlStatusResult.getCurrentCustomEQ());
                    voiceControlObj.setCustomEQRange(voiceControlStatusResult.getCustomEQRange());
                    voiceControlObj.setCurrentTriggerLanguage(voiceControlStatusResult.getCurrentTriggerLang());
                    voiceControlObj.setSupportLanguageTableArrayList(voiceControlStatusResult.getSupportTriggerLang());
                    voiceControlObj.setNewRequestSoundStart(voiceControlStatusResult.getRequestSoundStart());
                    voiceControlObj.setNewRequestSoundEnd(voiceControlStatusResult.getRequestSoundEnd());
                    routerStatusModel.getVoiceSatellite().setVoiceControl(voiceControlObj);
                }
            }
        }
        voiceOrbiHandler.unRegisterVoiceOrbiCallBackHandler();
    }

    /**
     * Builds the lookup key from the default locale's language plus its script. For example,
     * language zh with script Hans gives zhHans, and an empty script leaves just the language. A
     * key with no entry falls back to the fixed code.
     */
    public final void sendSetVoiceControlOOBLanguage() {
        final String defaultLangCode = Locale.getDefault().getLanguage();
        final String defaultCountryCode = Locale.getDefault().getScript();
        final Lang3LookupLang2DigitCode lookup = new Lang3LookupLang2DigitCode();
        String languageCode;
        String langCode = lookup.langList.get(defaultLangCode + defaultCountryCode);
        if (langCode != null) {
            languageCode = langCode;
        } else {
            // default support enu
            languageCode = "ENU"; //code for english
        }
        deviceAPIController.sendSetVoiceControlOOBLanguage(languageCode);
    }

    /**
     * This is callback for getSatelliteOutdoorMode.
     *
     * @param success          : boolean = true if control transferred to {@link #getSatelliteOutdoorModeResult(boolean, String)}
     *                         from GetSatelliteOutdoorMode soap API, false in other cases
     * @param outdoorModeValue : String = value to determine whether outdoor mode is on or off
     */
    public void getSatelliteOutdoorModeResult(boolean success, @Nullable String outdoorModeValue) {
        if (success && !TextUtils.isEmpty(outdoorModeValue)) {
            if (StringUtils.parseInt(outdoorModeValue, 0) != 0) {
                localStorageModel.saveOutdoorPromptOpenStatus(true, routerStatusModel.serialNumber);
                if (navController.outdoorSatellite != null) {
                    navController.outdoorSatellite.setIndoorMode(true);
                }
            } else {
                if (navController.outdoorSatellite != null) {
                    navController.outdoorSatellite.setIndoorMode(false);
                }
            }
        }
    }

    /**
     * This is callback for getSatelliteGeoLocation.
     *
     * @param success              : boolean = true if control transferred to the {@link #getSatelliteGeoLocationResult(boolean, String)}
     *                             from GetSatelliteGeoLocation soap API, false in other cases
     * @param continentCountryCode : String = value (continent country code respectively) to determine
     */
    public void getSatelliteGeoLocationResult(boolean success, @Nullable String continentCountryCode) {
        Satellite outdoorSatellite = navController.outdoorSatellite;
        if (success && !TextUtils.isEmpty(continentCountryCode)
                && SatellitesUtils.isIndoorModeAvailable(continentCountryCode != null ? continentCountryCode : "")
                && outdoorSatellite != null
                && outdoorSatellite.getMacAddress() != null) {
            deviceAPIController.sendGetSatelliteOutdoorMode(outdoorSatellite.getMacAddress());
        }
    }
    /**
     * Names passed in the LANDED_FROM extra and compared case-insensitively with landedFromScreen.
     */
    public enum LandedFrom {
        SAT_DEF_POS_SAT_PLUGGED_IN_CTA, SAT_DEF_DASHBOARD, ADD_SAT_FLOW
    }

}
