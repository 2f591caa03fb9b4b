/*
 * Runs the cable modem router setup wizard screen. A controller picks each step and calls
 * setContent with the step's text, the WizardStep and a CableRouterWizardActivityState, and
 * setContent decides which views are shown for that state. Primary, secondary and back presses
 * switch on the stored currentState and hand off to cableRouterWizardController, navController or
 * billingSdkHandler. The provider and self-activation paths mark wizardStatusModel steps complete
 * before asking the controller to re-check progress. While activation is pending, a timer polls
 * the device every five seconds and starts auto-connect once the phone's Wi-Fi no longer matches
 * any router band SSID.
 */
package com.torvilor.netgearup.router.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.ProviderList;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterNotFoundHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.CableWizardActivity;
import com.torvilor.netgearup.core.view.components.ExpandableHeightGridView;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

/**
 * Activity whose screen is driven by currentState. Most view, dialog and polling fields are
 * public, so code outside the class can read or change them. Models, controllers and handlers it
 * uses (wizardStatusModel, routerStatusModel, navController, deviceAPIController,
 * billingSdkHandler) come from the CableWizardActivity base class.
 */
public class CableRouterWizardActivity extends CableWizardActivity {
    public static final String CLASS_NAME = "CableRouterWizardActivity";
    /**
     * Period in milliseconds between polling runs in startPolling. The first run has no delay, so
     * requests go out at 0 s, 5 s, 10 s and so on until stopPolling cancels the timer.
     */
    public static final int POLLING_DELAY = 5000;
    public TextView cableWizardPrimaryButton, tvSecondaryButton, cableWizardStatusHead, cableWizardStatusDescription, cableWizardBackTextView, tvSelfActDone, tvSerialNumber, tvMacAddress, tvModelNum, troubleshootBtn, tvCableStatusHeadDesc,tvProviderSetupNtConnViaQR;
    public GifImageView cableWizardImageView;
    public ImageButton cableRouterWizardHelp;
    public WebView wvSelfActivation;
    public RelativeLayout rlProvider, rlProviderNameSetupLayout;
    public ExpandableHeightGridView rvProviderList;
    public LinearLayout connectionLayout;
    public ProgressBar progressBar;
    /**
     * Set by setContent on every call. Click handlers that complete "the current step" fall back
     * to a new WizardStep when this is null, so setCompleted never runs on null.
     */
    public @Nullable
    WizardStep currentWizardStep;
    /**
     * State that picks the layout in setContent and the action in onPrimaryClicked,
     * onSecondaryClicked and onBackPressed. When it is null those three handlers only log.
     */
    public CableRouterWizardActivityState currentState;
    public AlertDialog alertDialogSkipActivation, alertDialogWebViewError,mAlertDialog;
    public Dialog dialog,progressDialog;
    /**
     * Index into providerListArrayList of the provider the user tapped, or -1 when none is chosen.
     * The "provider not listed" link resets it to -1, and it is saved and restored under the key
     * "selectedProviderPos". In self-activation, 0 loads one registration page and any other index
     * loads a different one.
     */
    public int selectedProviderPos = -1;
    @NonNull
    protected Timer timer = new Timer();
    /**
     * Stored only by the four-argument setContent. The DETECT_FAIL and AUTOCONNECT_FAILURE layouts
     * pass it to RouterNotFoundHelper to build the error description.
     */
    public DetectionResponse.DetectionError detectionError;
    protected float progress = 0.0f;
    public Timer pollingTimer;
    /**
     * Guard for startPolling: while true, further startPolling calls only log. stopPolling does
     * not clear it, so callers that need a fresh polling cycle set it to false first, as the
     * self-activation setup and showFullScreenProgressDialog do.
     */
    public boolean pollingInProgress = false;
    public TimerTask pollingTimerTask;
    @Nullable
    protected List<ProviderList> providerListArrayList = new ArrayList<>();
    @Nullable
    protected AlertDialog alertDialog;

    /**
     * Every screen the wizard can show. setContent has a case for each value except
     * CABLE_SELECT_PROVIDER and CABLE_CHECK_LEDS, which fall to the default branch and keep only
     * the shared text and image settings.
     */
    public enum CableRouterWizardActivityState {
        CABLE_PLUG_IN_AC_ADAPTER, CABLE_SELECT_PROVIDER,
        CABLE_SELF_ACTIVATION, CABLE_PROVIDER_NAME_SETUP,
        CABLE_CHECK_LEDS, CABLE_PROVIDER_NAME_SETUP_WO_NUM,
        CABLE_PLUG_IN_COAX, DETECT, DETECT_FAIL,
        CABLE_STATUS, CABLE_STATUS_FAILED, CABLE_STATUS_SUCCESS,
        CHECKING_FIRMWARE, UPDATING_FIRMWARE, UPDATING_FIRMWARE_SUCCESS,
        TRY_AGAIN, APPLY_CHANGES, APPLY_CHANGES_ERROR, SELECT_PROVIDER,
        FINISHED, JOIN_WIFI, SSO_MANDATE, CABLE_ACTIVE,
        SOAP_FIRMWARE_CHECK, SOAP_FIRMWARE_UPDATE,
        SOAP_FIRMWARE_FAIL, SOAP_FIRMWARE_SUCCESS, SOAP_UPDATE_AVAILABLE,
        AUTOCONNECT_FAILURE
    }

    /**
     * Builds the screen and shows the step already recorded in wizardStatusModel. The saved
     * provider selection must be restored before setContent runs, because the name-setup and
     * self-activation layouts read selectedProviderPos and the list. Every view must also be
     * looked up first, since setContent writes to them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cable_router_wizard);
        // Keeps the display awake while the wizard waits on router detection, firmware work and
        // polling.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (null != savedInstanceState) {
            // getInt returns 0 when the key is absent, so a bundle without this key selects the
            // first provider rather than -1.
            selectedProviderPos = savedInstanceState.getInt("selectedProviderPos");
            providerListArrayList = savedInstanceState.getParcelableArrayList("providerListArrayList");
        }
        //Assign UI elements
        cableWizardStatusHead = findViewById(R.id.cable_wizard_status_head);
        cableWizardStatusDescription = findViewById(R.id.cable_wizard_status_description);
        cableWizardPrimaryButton = findViewById(R.id.cable_wizard_primary_button);
        cableWizardImageView = findViewById(R.id.cable_wizard_animation);
        cableWizardBackTextView = findViewById(R.id.cable_wizard_back);
        rvProviderList = findViewById(R.id.rv_provider_list);
        wvSelfActivation = findViewById(R.id.wv_self_activation);
        rlProvider = findViewById(R.id.rl_cable_provider);
        rlProviderNameSetupLayout = findViewById(R.id.rl_provider_setup_conn_via_qr);
        tvProviderSetupNtConnViaQR = findViewById(R.id.rl_provider_setup_nt_conn_via_qr);
        tvSerialNumber = findViewById(R.id.tv_serial_no);
        tvMacAddress = findViewById(R.id.tv_mac_address);
        tvModelNum = findViewById(R.id.tv_model_num);
        tvSelfActDone = findViewById(R.id.tv_skip);
        tvCableStatusHeadDesc = findViewById(R.id.cable_router_head_desc);
        tvSecondaryButton = findViewById(R.id.cable_wizard_secondary_button);
        troubleshootBtn = findViewById(R.id.tv_still_having_issue);
        TextView tvProviderNotListed = findViewById(R.id.tv_provider_not_listed);
        cableRouterWizardHelp = findViewById(R.id.cable_wizard_help);
        progressBar = findViewById(R.id.pb_horizontal);
        connectionLayout = findViewById(R.id.ll_connect_to_wifi_inst);
        // Redraws the step, step content and state kept in wizardStatusModel, so a recreated
        // activity returns to the same screen.
        setContent(wizardStatusModel.currentWizardStepcontent, wizardStatusModel.currentStep, wizardStatusModel.currentCableRouterWizardActivityState);
        //Set method observers
        cableWizardPrimaryButton.setOnClickListener(view -> {
            onPrimaryClicked();
        });

        tvSecondaryButton.setOnClickListener(view -> {
            onSecondaryClicked();
        });

        cableWizardBackTextView.setOnClickListener(view -> {
            onBackPressed();
        });

        // Tapping a provider tile records the choice in selectedProviderPos and copies the
        // provider's name and phone number into routerStatusModel for later screens.
        rvProviderList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            selectedProviderPos = position;
            if (providerListArrayList != null) {
                routerStatusModel.cableProviderName = providerListArrayList.get(position).getProviderName();
                routerStatusModel.cableProviderNumber = providerListArrayList.get(position).getProviderPhoneNum();

                // A provider with self-activation hands off to navController. Any other provider
                // marks provider selection, self-activation and the no-number setup as complete
                // and leaves only stepProviderNameSetup open before the controller picks the next
                // step.
                if (providerListArrayList.get(position).getSelfActivation()) {
                    navController.showComcastXfinityActivity(false);
                } else {
                    routerStatusModel.setXfinityUser(false);
                    wizardStatusModel.stepSelectProvider.setCompleted(true);
                    wizardStatusModel.stepSelfActivation.setCompleted(true);
                    wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
                    wizardStatusModel.stepProviderNameSetup.setCompleted(false);
                    cableRouterWizardController.checkCableRouterWizardProgress();
                }
            }
        });

        // The text of this view decides what a tap does; see handleDoneBtnClick.
        tvSelfActDone.setOnClickListener(v -> handleDoneBtnClick());

        // "Provider not listed" is the mirror image of choosing a provider without
        // self-activation. It leaves stepProviderNameSetupWONumber open instead of
        // stepProviderNameSetup and clears selectedProviderPos to -1, so no provider name or
        // number is substituted later.
        tvProviderNotListed.setOnClickListener(view -> {
            if (null == currentWizardStep) {
                currentWizardStep = new WizardStep();
            }
            currentWizardStep.setCompleted(true);
            wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(false);
            wizardStatusModel.stepSelfActivation.setCompleted(true);
            wizardStatusModel.stepProviderNameSetup.setCompleted(true);
            cableRouterWizardController.checkCableRouterWizardProgress();
            selectedProviderPos = -1;
        });

        troubleshootBtn.setOnClickListener(view -> {
            navController.showConnectionTroubleShootingActivity();
        });
    }

    /**
     * The label decides the branch. While it reads the skip string that setContent sets, a tap
     * asks for confirmation first. After setNextEnabled changes it to the next string, a tap stops
     * polling and marks all four provider and activation steps complete before the controller
     * moves on.
     */
    public final void handleDoneBtnClick() {
        if (getString(R.string.skip).equals(tvSelfActDone.getText())) {
            showSkipActivationPopUp();
        } else {
            stopPolling();
            wizardStatusModel.stepSelectProvider.setCompleted(true);
            wizardStatusModel.stepSelfActivation.setCompleted(true);
            wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
            wizardStatusModel.stepProviderNameSetup.setCompleted(true);
            cableRouterWizardController.checkCableRouterWizardProgress();
        }
    }

    /**
     * Registering on every resume gives navController a current reference for its callbacks. When
     * returning from the camera login flow, the flag is cleared first so the progress dialog is
     * shown only once per return.
     */
    @Override
    public void onResume() {
        super.onResume();
        navController.registerCableRouterWizardActivity(this);
        billingSdkHandler.reOpenSsoScreen();
        if (billingSdkHandler.isFromCamLogin()) {
            billingSdkHandler.setFromCamLogin(false);
            navController.showProgressDialog(this, getString(R.string.please_wait));
        }
    }

    /**
     * Unregisters from navController and stops both timers. Polling must stop here, because its
     * TimerTask keeps calling deviceAPIController and the controller after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        navController.unRegisterCableRouterWizardActivity(this);
        // The saved-reference dialog is dismissed only while it is showing and the activity is not
        // already finishing.
        if (alertDialog != null && alertDialog.isShowing() && !isFinishing()) {
            alertDialog.dismiss();
        }
        // Cancels the class timer and the separate pollingTimer.
        stopPolling();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Same as the three-argument setContent, but first stores the detection error that the
     * DETECT_FAIL and AUTOCONNECT_FAILURE layouts show.
     */
    public void setContent(@NonNull WizardStepContent wizardStepContent, @NonNull WizardStep wizardStep, @NonNull CableRouterWizardActivityState cableRouterWizardActivityState, @NonNull DetectionResponse.DetectionError routerDetectionErrorPassed) {
        detectionError = routerDetectionErrorPassed;
        setContent(wizardStepContent, wizardStep, cableRouterWizardActivityState);
    }

    /**
     * Applies a wizard step to the screen. The step and state are stored even when the content or
     * state is null, so click handlers follow the new state although no views change. Text, button
     * labels and image come from the content for every state, then the switch adjusts visibility
     * and, for some states, replaces text or image.
     */
    public void setContent(@Nullable WizardStepContent wizardStepContent, @NonNull WizardStep wizardStep, @Nullable CableRouterWizardActivityState cableRouterWizardActivityState) {
        this.currentWizardStep = wizardStep;
        this.currentState = cableRouterWizardActivityState;
        if ((wizardStepContent != null) && (cableRouterWizardActivityState != null)) {
            cableWizardStatusDescription.setText(wizardStepContent.getDescription());
            cableWizardStatusHead.setText(wizardStepContent.getTitle());
            cableWizardPrimaryButton.setText(wizardStepContent.getPrimaryButtonLabel());
            tvSecondaryButton.setText(wizardStepContent.getSecondaryButtonLabel());
            cableWizardImageView.setImageResource(wizardStepContent.getImageResource());
            // Troubleshoot and help are hidden on every call. Only DETECT_FAIL/AUTOCONNECT_FAILURE
            // and JOIN_WIFI turn them back on, so they never carry over from an earlier state.
            troubleshootBtn.setVisibility(View.GONE);
            cableRouterWizardHelp.setVisibility(View.GONE);
            //Handle visibility of this particular setContent call
            NtgrLogger.ntgrLog(CLASS_NAME, "setContent: " + currentState);
            // Each case sets only the views it names. Any view a case leaves out keeps whatever
            // visibility an earlier state gave it, so a new case must set every view that matters
            // to it.
            switch (currentState) {
                case CABLE_PLUG_IN_COAX:
                    tvSecondaryButton.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    cableWizardBackTextView.setVisibility(View.VISIBLE);
                    break;
                case CABLE_PLUG_IN_AC_ADAPTER:
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    cableWizardBackTextView.setVisibility(View.VISIBLE);
                    break;
                case CABLE_ACTIVE:
                case TRY_AGAIN:
                case CABLE_STATUS_FAILED:
                case UPDATING_FIRMWARE_SUCCESS:
                    // getImage overrides the content's image with the detected router picture for
                    // this group of status states.
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    break;
                case UPDATING_FIRMWARE:
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    break;
                case CHECKING_FIRMWARE:
                    BandStatus band2GStatus2 = routerStatusModel.getBand2GStatus();
                    // The heading names the router's current 2.4 GHz SSID only when a pending new
                    // SSID exists and the current SSID is non-empty. Otherwise it uses the generic
                    // modem-router heading.
                    if ((band2GStatus2 != null) && (band2GStatus2.getPendingNewSsid() != null) && (routerStatusModel.getBand2GStatus().getSsid() != null) &&
                        !routerStatusModel.getBand2GStatus().getSsid().equals("")) {
                        cableWizardStatusHead.setText(getApplicationContext().getString(R.string.router_connecting_to, routerStatusModel.getBand2GStatus().getSsid()));
                    } else {
                        cableWizardStatusHead.setText(getApplicationContext().getString(R.string.connecting_to_cable_modem_router));
                    }
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    rlProvider.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    break;
                case CABLE_STATUS:
                    BandStatus band2GStatus3 = routerStatusModel.getBand2GStatus();
                    // Unlike CHECKING_FIRMWARE, this heading uses the pending new SSID, and only
                    // when it is non-null and non-empty.
                    if ((band2GStatus3 != null) && (band2GStatus3.getPendingNewSsid() != null) &&
                        !routerStatusModel.getBand2GStatus().getPendingNewSsid().equals("")) {
                        cableWizardStatusHead.setText(getString(R.string.router_connecting_to, routerStatusModel.getBand2GStatus().getPendingNewSsid()));
                    } else {
                        cableWizardStatusHead.setText(getApplicationContext().getString(R.string.connecting_to_cable_modem_router));
                    }
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    rlProvider.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    break;
                case CABLE_STATUS_SUCCESS:
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    connectionLayout.setVisibility(View.GONE);
                    break;
                case DETECT:
                    cableWizardStatusDescription.setVisibility(View.VISIBLE);
                    BandStatus band2GStatus = routerStatusModel.getBand2GStatus();
                    // With a pending SSID, the description states how long to wait before joining
                    // it. The minutes come from UtilityMethods.getRoundedOffMinutes on the restart
                    // delay, with the model's default as fallback. The same minutes choose the
                    // message resource and fill it with the minutes and the SSID.
                    if ((band2GStatus != null) && (band2GStatus.getPendingNewSsid() != null) && !routerStatusModel.getBand2GStatus().getPendingNewSsid().equals("")) {

                        String ssid = routerStatusModel.getBand2GStatus().getPendingNewSsid();
                        cableWizardStatusHead.setText(getApplicationContext().getString(R.string.router_connecting_to, ssid));
                        int delayMinutes = UtilityMethods.getRoundedOffMinutes(routerStatusModel.getRestartWifiDelay(), routerStatusModel.getDefaultRestartWifiDelayMinutes());
                        cableWizardStatusDescription.setText(getApplicationContext().getString(UtilityMethods.returnConnectWiFiDelayMsgResId(delayMinutes), delayMinutes, ssid));
                    } else {
                        cableWizardStatusHead.setText(getApplicationContext().getString(R.string.connecting_to_cable_modem_router));
                        cableWizardStatusDescription.setText(getApplicationContext().getString(R.string.cable_router_wifi_connect_info));
                    }
                    cableWizardImageView.setVisibility(View.VISIBLE);
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    wvSelfActivation.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.VISIBLE);
                    break;
                case DETECT_FAIL:
                case AUTOCONNECT_FAILURE:
                    // The pending SSID is read only when the 2.4 GHz status is present.
                    BandStatus band2GStatusFail = routerStatusModel.getBand2GStatus();
                    // RouterNotFoundHelper writes the description from the stored detectionError
                    // and the pending SSID, or from null when no 2.4 GHz status exists.
                    RouterNotFoundHelper.getDetectionErrorMsg(getAppContext(), this, cableWizardStatusDescription, routerStatusModel, band2GStatusFail != null ? band2GStatusFail.getPendingNewSsid() : null, detectionError);
                    cableWizardImageView.setVisibility(View.VISIBLE);
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    troubleshootBtn.setVisibility(View.VISIBLE);
                    wvSelfActivation.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.VISIBLE);
                    break;
                // Phone setup with a named provider. The grid is collapsed, and the router's
                // model, formatted cable modem MAC and serial number are shown for the provider
                // call.
                case CABLE_PROVIDER_NAME_SETUP:
                    wvSelfActivation.setVisibility(View.GONE);
                    rvProviderList.setExpanded(false);
                    cableWizardImageView.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.VISIBLE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.VISIBLE);
                    cableWizardBackTextView.setVisibility(View.VISIBLE);
                    connectionLayout.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.VISIBLE);
                    // handleDoneBtnClick compares against this exact string, so changing the label
                    // text changes which branch a tap takes.
                    tvSelfActDone.setText(getString(R.string.skip));
                    // When a provider is chosen, the primary button shows the cable_provider_num
                    // text with "{?}" replaced by that provider's phone number, and the title's
                    // "{?}" is replaced by its name. For example, a title "Call {?}" with name
                    // "Acme" becomes "Call Acme". Without a selection, the content's labels stay
                    // as set above.
                    if (selectedProviderPos != -1) {
                        if (providerListArrayList != null) {
                            tvModelNum.setText(routerStatusModel.getModel());
                            tvMacAddress.setText(NetworkUtils.getFormattedMacAddress(routerStatusModel.getCmMACAddress()));
                            tvSerialNumber.setText(routerStatusModel.getSerialNumber());
                            cableWizardPrimaryButton.setText(getString(R.string.cable_provider_num).replace("{?}", providerListArrayList.get(selectedProviderPos).getProviderPhoneNum()));
                            if (wizardStepContent.getTitle() != null) {
                                cableWizardStatusHead.setText(wizardStepContent.getTitle().replace("{?}", providerListArrayList.get(selectedProviderPos).getProviderName()));
                            }
                        } else {
                            // Without a provider list there is no number to put on the call
                            // button, so the button is hidden.
                            cableWizardPrimaryButton.setVisibility(View.GONE);
                        }
                    }
                    break;
                case JOIN_WIFI:
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    rlProvider.setVisibility(View.GONE);
                    cableWizardImageView.setVisibility(View.VISIBLE);
                    cableWizardImageView.setImageResource(wizardStepContent.getImageResource());
                    tvCableStatusHeadDesc.setVisibility(View.VISIBLE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    cableRouterWizardHelp.setVisibility(View.VISIBLE);
                    cableWizardBackTextView.setVisibility(View.VISIBLE);
                    // The help button is wired only in this state. The listener stays attached,
                    // but the help view is hidden again on the next setContent call.
                    cableRouterWizardHelp.setOnClickListener(view -> showJoinWifiHelpDialog());
                    break;
                // Provider setup without a phone number: the same device details panel as
                // CABLE_PROVIDER_NAME_SETUP is shown, but with no call button and no provider
                // substitution.
                case CABLE_PROVIDER_NAME_SETUP_WO_NUM:
                    wvSelfActivation.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.VISIBLE);
                    tvSelfActDone.setText(getString(R.string.skip));
                    rvProviderList.setExpanded(false);
                    cableWizardImageView.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.VISIBLE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.VISIBLE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    tvModelNum.setText(routerStatusModel.getModel());
                    cableWizardBackTextView.setVisibility(View.VISIBLE);
                    tvMacAddress.setText(NetworkUtils.getFormattedMacAddress(routerStatusModel.getCmMACAddress()));
                    tvSerialNumber.setText(routerStatusModel.getSerialNumber());
                    break;
                case SELECT_PROVIDER:
                    // Rebuilds the provider list on every entry, which replaces any list restored
                    // from the bundle. A new ProviderAdapter is created so the grid reads the
                    // fresh list. The back link is hidden on this screen.
                    rvProviderList.setExpanded(true);
                    providerListArrayList = UtilityMethods.generateProviderList(getApplicationContext());
                    ProviderAdapter adapter = new ProviderAdapter(this);
                    rvProviderList.setAdapter(adapter);
                    cableWizardImageView.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.VISIBLE);
                    connectionLayout.setVisibility(View.GONE);
                    wvSelfActivation.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    cableWizardBackTextView.setVisibility(View.GONE);
                    break;
                // End and sign-in-required screens share one layout: hero image, description and a
                // primary button, with back and done hidden.
                case FINISHED:
                case SSO_MANDATE:
                    wvSelfActivation.setVisibility(View.GONE);
                    rvProviderList.setExpanded(false);
                    cableWizardImageView.setVisibility(View.VISIBLE);
                    cableWizardImageView.setImageResource(getImage());
                    cableWizardStatusDescription.setVisibility(View.VISIBLE);
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    cableWizardBackTextView.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    break;
                // Web self-activation. Nothing loads unless a provider is chosen. In that case a
                // progress dialog is shown, the title's "{?}" is replaced with the provider name,
                // and the page for index 0 or for any other index is loaded.
                case CABLE_SELF_ACTIVATION:
                    wvSelfActivation.setVisibility(View.VISIBLE);
                    rvProviderList.setExpanded(false);
                    cableWizardImageView.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    cableWizardBackTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.VISIBLE);
                    tvSelfActDone.setText(getString(R.string.skip));
                    if (selectedProviderPos != -1) {
                        navController.showProgressDialog(this, "");
                        if (wizardStepContent.getTitle() != null && providerListArrayList != null) {
                            cableWizardStatusHead.setText(wizardStepContent.getTitle().replace("{?}", providerListArrayList.get(selectedProviderPos).getProviderName()));
                        }
                        if (selectedProviderPos == 0) {
                            navController.initWebViewPropertiesForCable(wvSelfActivation, "https://register.xfinity.com/");
                        } else {
                            navController.initWebViewPropertiesForCable(wvSelfActivation, "https://www.vendor.example/");
                        }
                        // Cleared so the first onPageStarted begins a new polling cycle even when
                        // an earlier cycle left the flag set.
                        pollingInProgress = false;
                        wvSelfActivation.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                super.onPageStarted(view, url, favicon);
                                // Redirects fire onPageStarted again, but startPolling ignores
                                // calls while pollingInProgress is true, so the timer is not
                                // rebuilt on each page.
                                startPolling();
                                NtgrLogger.ntgrLog(CLASS_NAME,"onPageStarted");
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                navController.cancelProgressDialog();
                            }

                            @Override
                            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                super.onReceivedError(view, errorCode, description, failingUrl);
                                navController.cancelProgressDialog();
                                // A load error replaces the spinner with a dialog that offers to
                                // reload or to move past this step.
                                showWebViewErrorPopUp();
                            }
                        });
                    }

                    break;
                case APPLY_CHANGES:
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    break;
                case APPLY_CHANGES_ERROR:
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.VISIBLE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    rlProvider.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    break;
                case SOAP_FIRMWARE_CHECK:
                case SOAP_FIRMWARE_UPDATE:
                    wvSelfActivation.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.VISIBLE);
                    cableWizardImageView.setVisibility(View.VISIBLE);
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    cableWizardBackTextView.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    break;
                case SOAP_FIRMWARE_FAIL:
                    wvSelfActivation.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.VISIBLE);
                    cableWizardImageView.setVisibility(View.VISIBLE);
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    // The failure screen offers both actions: the primary button retries the
                    // update and the secondary one continues without it (see onSecondaryClicked).
                    tvSecondaryButton.setText(wizardStepContent.getSecondaryButtonLabel());
                    tvSecondaryButton.setVisibility(View.VISIBLE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    cableWizardBackTextView.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    break;
                case SOAP_FIRMWARE_SUCCESS:
                    wvSelfActivation.setVisibility(View.GONE);
                    cableWizardStatusDescription.setVisibility(View.VISIBLE);
                    cableWizardImageView.setVisibility(View.VISIBLE);
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    break;
                case SOAP_UPDATE_AVAILABLE:
                    wvSelfActivation.setVisibility(View.GONE);
                    cableWizardImageView.setVisibility(View.VISIBLE);
                    cableWizardImageView.setImageResource(getImage());
                    rlProvider.setVisibility(View.GONE);
                    rlProviderNameSetupLayout.setVisibility(View.GONE);
                    tvProviderSetupNtConnViaQR.setVisibility(View.GONE);
                    tvSecondaryButton.setVisibility(View.GONE);
                    cableWizardPrimaryButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    connectionLayout.setVisibility(View.GONE);
                    cableWizardBackTextView.setVisibility(View.GONE);
                    tvSelfActDone.setVisibility(View.GONE);
                    break;
                // Reached by the enum values with no case of their own; the shared text and image
                // set above stay as they are.
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "setContent: default case called, no action available.");
                    break;
            }
        } else {
            // Logged only; currentWizardStep and currentState were already replaced above.
            NtgrLogger.ntgrLog(CLASS_NAME, "setContent() currentState or wizard step is null");
        }
    }

    /**
     * Maps the primary button to the action for the current state. States without a case only log.
     */
    private void onPrimaryClicked() {
        if (null != currentState) {
            switch (currentState) {
                case CABLE_PLUG_IN_AC_ADAPTER:
                    // Hands the power-up step to the helper from the base class, together with the
                    // local storage and router status models.
                    getPowerUpHelper().handlePowerUp(this, localStorageModel, routerStatusModel);
                    break;
                case SOAP_FIRMWARE_SUCCESS:
                    cableRouterWizardController.checkCableRouterWizardProgress();
                    break;
                case FINISHED:
                    // Marks the step shown on screen complete, then shows a wait dialog while the
                    // controller works out what follows.
                    if (null == currentWizardStep) {
                        currentWizardStep = new WizardStep();
                    }
                    currentWizardStep.setCompleted(true);
                    navController.showProgressDialog(this, getString(R.string.please_wait));
                    cableRouterWizardController.checkCableRouterWizardProgress();
                    break;
                case CABLE_PLUG_IN_COAX:
                    cableRouterWizardController.plugInCoaxNext();
                    break;
                case DETECT_FAIL:
                    NtgrLogger.ntgrLog(CLASS_NAME, "Start detection on Retry click");
                    cableRouterWizardController.detectCableRouter();
                    break;
                case CABLE_STATUS_FAILED:
                case TRY_AGAIN:
                    cableRouterWizardController.retryCableStatusCheck();
                    break;
                case SOAP_FIRMWARE_FAIL:
                    cableRouterWizardController.updateFirmware();
                    break;
                case APPLY_CHANGES_ERROR:
                    // On a failed apply, all six admin and WLAN configuration steps are marked
                    // complete so the wizard does not repeat them, then auto-connect runs.
                    wizardStatusModel.stepStartConfigAdmin.setCompleted(true);
                    wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
                    wizardStatusModel.stepFinishConfigAdmin.setCompleted(true);
                    wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
                    wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
                    wizardStatusModel.stepConfigWLAN.setCompleted(true);
                    cableRouterWizardController.autoConnect();
                    break;
                case JOIN_WIFI:
                    // The controller is told first, then the system Wi-Fi settings screen opens so
                    // the user can join the network.
                    cableRouterWizardController.connectNetworkNext();
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    break;
                case SSO_MANDATE:
                    billingSdkHandler.openSsoScreen();
                    break;
                case CABLE_ACTIVE:
                    cableRouterWizardController.activatedCompleted();
                    break;
                case CABLE_PROVIDER_NAME_SETUP:
                    if (isTelephonySupported()) {
                        // The dialling number comes from the button label with every character
                        // except digits and dots removed. For example, "Call (555) 010-2000"
                        // becomes "5550102000". The call is placed here only when permission is
                        // already granted.
                        String callingNum = cableWizardPrimaryButton.getText().toString();
                        setButtonString(callingNum.replaceAll("[^\\d.]", ""));
                        if (isPermissionGranted()) {
                            makeCall();
                        }
                    } else {
                        Toast.makeText(this, R.string.calling_feature_not_available, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case UPDATING_FIRMWARE_SUCCESS:
                    cableRouterWizardController.fwSuccessReconnect();
                    break;
                case AUTOCONNECT_FAILURE:
                    NtgrLogger.ntgrLog(CLASS_NAME, "Start autoConnect() on Retry click");
                    // The controller's in-progress flag is cleared first, then auto-connect is
                    // retried with the QR code type.
                    cableRouterWizardController.setAutoConnectionInProgress(false);
                    cableRouterWizardController.autoConnect(ConnectivityController.AutoConnectType.QR_CODE);
                    break;
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "onPrimaryClicked: default case called, no action available.");
                    break;
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "onPrimaryClicked() currentState null on primary clicked");
        }
    }

    /**
     * Maps the secondary button to the action for the current state. Only three states, plus the
     * two name-setup variants sharing one case, do anything; the rest log.
     */
    private void onSecondaryClicked() {
        if (null != currentState) {
            switch (currentState) {
                case APPLY_CHANGES_ERROR:
                    cableRouterWizardController.checkCableRouterWizardProgress();
                    break;
                case CABLE_PROVIDER_NAME_SETUP:
                case CABLE_PROVIDER_NAME_SETUP_WO_NUM:
                    // Shows the full-screen waiting dialog, which also starts status polling,
                    // while the user arranges activation with the provider.
                    showFullScreenProgressDialog(this, getString(R.string.activating_loading_msg_cable_router), false);
                    break;
                // For SOAP support
                case SOAP_FIRMWARE_FAIL:
                    cableRouterWizardController.checkCableRouterWizardProgress();
                    // The failure event is logged only when both the current firmware version and
                    // the upgrade information are known. The label is "fail_" + old version +
                    // "_to_" + new version with its region removed, e.g. "fail_V1.0.2_to_V1.0.5".
                    if ((routerStatusModel.getFirmwareVersion() != null) && (routerStatusModel.upgradeInformation != null)) {
                        NtgrEventManager.fwUpdateResultEvent("fail_" + routerStatusModel.getFirmwareVersion() + "_to_" + RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion()), routerStatusModel.getSerialNumber());
                        NtgrLogger.ntgrLog(CLASS_NAME, "FIRMWARE_UPDATE_FAIL_CAB_ROUTER::" + "fail_" + routerStatusModel.getFirmwareVersion() + "_to_" + RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion()));
                    }
                    break;
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "onSecondaryClicked: default case called, no action available.");
                    break;
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "onSecondaryClicked() currentState is null");
        }
    }

    /**
     * Back never calls the base implementation, so it closes nothing by itself. Only
     * CABLE_PLUG_IN_COAX finishes the activity, after opening product selection. Most other states
     * show the exit confirmation, and a null state does nothing.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        if (null != currentState) {
            switch (currentState) {
                case CABLE_SELF_ACTIVATION:
                case CABLE_PROVIDER_NAME_SETUP:
                case CABLE_PROVIDER_NAME_SETUP_WO_NUM:
                    cableRouterWizardController.selfActivationBack();
                    break;
                case CABLE_PLUG_IN_AC_ADAPTER:
                    cableRouterWizardController.acAdapterBackPressed();
                    break;
                case JOIN_WIFI:
                    cableRouterWizardController.connectNetworkBack();
                    break;
                case CABLE_PLUG_IN_COAX:
                    navController.showNighthawkProductSelection();
                    finish();
                    break;
                default:
                    navController.showExitWizardAlertDialog(this);
                    break;
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "onBackPressed() currentState is null");
        }
    }

    /**
     * Returns the router's hero image resource unless it is the found-router placeholder, which is
     * swapped for a fixed default router drawable.
     */
    public final int getImage() {
        //Use a default router image instead of the placeholder image
        int image = routerStatusModel.getRouterHeroImage();
        if (image == R.drawable.router_found_placeholder) {
            image = R.drawable.c7000v2;
        }
        return image;
    }

    /**
     * Max is set before progress because ProgressBar clamps progress to the current max. With an
     * old max of 100, setting 150 first would store 100 before the max rose to 200.
     */
    public void updateProgressBar(int value, final int max) {
        NtgrLogger.ntgrLog(CLASS_NAME, "CABLE: Progress: " + value + ",  MAX: " + max);
        progressBar.setMax(max);
        progressBar.setProgress(value);
    }

    /**
     * Called when the education slider ends; it moves the wizard past the AC adapter step.
     */
    public void onEducationSliderFinishCallback() {
        cableRouterWizardController.plugInAcAdapterNext();
    }

    /**
     * Grid adapter over the outer activity's providerListArrayList, read on every call. A null
     * list gives zero rows. getItem and getItemId return fixed values, so callers identify a row
     * only by its position, as the grid click listener does.
     */
    public class ProviderAdapter extends BaseAdapter {
        public Context context;

        public ProviderAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return providerListArrayList != null ? providerListArrayList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a fresh row on every call, without reusing convertView. The logo is found by
         * drawable name through getIdentifier, which returns 0 when no drawable has that name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cableProviderListView = null;

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            cableProviderListView = inflater.inflate(R.layout.row_cable_provider, parent, false);

            RelativeLayout marginVertical = (RelativeLayout) cableProviderListView.findViewById(R.id.margin_vertical);
            RelativeLayout marginHorizontal = (RelativeLayout) cableProviderListView.findViewById(R.id.margin_horizontal);

            // Both margin strips are painted white from resources, which separates the logo tiles
            // in the grid.
            marginVertical.setBackgroundColor(getResources().getColor(R.color.white));
            marginHorizontal.setBackgroundColor(getResources().getColor(R.color.white));
            ImageView image = (ImageView) cableProviderListView.findViewById(R.id.iv_item);
            if (providerListArrayList != null) {
                image.setImageResource(getResources().getIdentifier(providerListArrayList.get(position).getProviderImage(), "drawable", getPackageName()));
            }
            return cableProviderListView;
        }
    }

    /**
     * Offers three ways forward when the router is already set up. A new dialog is built only when
     * the shared dialog field is null or not showing, which stops stacking. The dialog is shown
     * first, then styled and wired. Each button calls its controller action and dismisses, and
     * cancelling via back behaves like the skip button.
     */
    public void showBlankStateConfirmDialog() {
        if (((null == dialog)) || ((null != dialog) && !dialog.isShowing())) {
            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            dialog.setContentView(R.layout.layout_blank_state);
            Drawable colorDrawable = new ColorDrawable(Color.BLACK);
            colorDrawable.setAlpha(220);
            if (!isFinishing()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Exception in showBlankStateConfirmDialog() when trying to show dialog", e);
                }
            }
            if (null != dialog.getWindow()) {
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
            }
            TextView tvBlankStateTitle = dialog.findViewById(R.id.tv_blank_state_title);
            TextView tvConnectToOther = dialog.findViewById(R.id.tv_connect_to_other);
            TextView tvSkip = dialog.findViewById(R.id.tv_skip);
            TextView tvContinue = dialog.findViewById(R.id.tv_continue);
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // The title names the joined network only when Wi-Fi is connected and the SSID is
            // non-empty and not the platform's "<unknown ssid>" value. Otherwise it uses the
            // generic already-set-up text.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if ((networkInfo.isConnected()) && (null != wifiInfo) && (!wifiInfo.getSSID().isEmpty()) && (!"<unknown ssid>".equalsIgnoreCase(wifiInfo.getSSID()))) {
                tvBlankStateTitle.setText(getApplicationContext().getString(R.string.ssid_router_already_setup, wifiInfo.getSSID()));
            } else {
                tvBlankStateTitle.setText(getApplicationContext().getString(R.string.router_already_setup));
            }
            tvConnectToOther.setOnClickListener(v -> {
                cableRouterWizardController.setupOtherRouter();
                dialog.dismiss();
            });
            tvSkip.setOnClickListener(v -> {
                cableRouterWizardController.goToDashboard();
                dialog.dismiss();
            });
            tvContinue.setOnClickListener(v -> {
                cableRouterWizardController.continueSetup();
                dialog.dismiss();
            });
            dialog.setOnCancelListener(dialogInterface -> {
                cableRouterWizardController.goToDashboard();
                dialogInterface.dismiss();
            });
        }
    }

    /**
     * Non-cancelable dialog after a web page load error. Try again reloads through
     * setPositiveBtn2. Cancel dismisses, completes the current step (creating one if null), stops
     * polling and lets the controller move on.
     */
    public void showWebViewErrorPopUp() {
        alertDialogWebViewError = new AlertDialog.Builder(this).setMessage(getString(R.string.self_act_error_msg)).setTitle(getString(R.string.self_act_error_title))
            .setCancelable(false).setPositiveButton(getString(R.string.try_again), (dialog, which) -> setPositiveBtn2()).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                if ((null != alertDialogWebViewError) && alertDialogWebViewError.isShowing()) {
                    alertDialogWebViewError.dismiss();
                    if (null == currentWizardStep) {
                        currentWizardStep = new WizardStep();
                    }
                    currentWizardStep.setCompleted(true);
                    stopPolling();
                    cableRouterWizardController.checkCableRouterWizardProgress();
                }
            }).create();
        if (!alertDialogWebViewError.isShowing() && !isFinishing()) {
            try {
                alertDialogWebViewError.show();
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "showWebViewErrorPopUp -> Exception" + e.getMessage(),e);
            }

        }
    }

    /**
     * Reloads the same page setContent chose, by the same rule: index 0 or any other index. A
     * progress dialog is shown only when navController's is absent or hidden, so retries do not
     * stack spinners. Nothing reloads when no provider is selected.
     */
    private void setPositiveBtn2() {
        if (selectedProviderPos != -1) {
            if (navController.getProgressDialog() == null || !navController.getProgressDialog().isShowing()) {
                navController.showProgressDialog(this, "");
            }
            if (selectedProviderPos == 0) {
                navController.initWebViewPropertiesForCable(wvSelfActivation, "https://register.xfinity.com/");
            } else {
                navController.initWebViewPropertiesForCable(wvSelfActivation, "https://www.vendor.example/");
            }
        }
        if ((null != alertDialogWebViewError) && alertDialogWebViewError.isShowing()) {
            alertDialogWebViewError.dismiss();
        }
    }
    /**
     * Full-screen wait dialog with an asset-based spinner, plus optional skip and cancel controls,
     * which also starts status polling. When the activation flag is true all three controls are
     * hidden. Otherwise skip and status show only for the ProductTypeUtils.isAlpha product type,
     * and the status text is INVISIBLE rather than GONE elsewhere, keeping its space. Any
     * exception is logged and the dialog may not appear.
     */
    public void showFullScreenProgressDialog(@NonNull Activity act, @NonNull String message, boolean isXfinityActivation) {
        try{
            NtgrLogger.ntgrLog(CLASS_NAME, " showFullScreenProgressDialog()  + xfinityActivation  " + isXfinityActivation);
            progressDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            LayoutInflater inflater = LayoutInflater.from(act);
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.custom_full_screen_progress_dialog, null);
            WebView walkThroughAnim = (WebView) dialogLayout.findViewById(R.id.progressBar);
            Button btnCancelProgressDialog = (Button) dialogLayout.findViewById(R.id.btn_cancel);
            TextView tvCableStatus = (TextView) dialogLayout.findViewById(R.id.tv_cable_internet_status);
            Button btnSkip = (Button) dialogLayout.findViewById(R.id.btn_skip);
            if (isXfinityActivation) {
                btnSkip.setVisibility(View.GONE);
                tvCableStatus.setVisibility(View.GONE);
                btnCancelProgressDialog.setVisibility(View.GONE);
            } else {
                if (ProductTypeUtils.isAlpha()) {
                    btnSkip.setVisibility(View.VISIBLE);
                    tvCableStatus.setVisibility(View.VISIBLE);
                } else {
                    btnSkip.setVisibility(View.GONE);
                    tvCableStatus.setVisibility(View.INVISIBLE);
                }
            }
            walkThroughAnim.clearCache(true);
            walkThroughAnim.reload();
            walkThroughAnim.loadUrl("file:///android_asset/rebootanim/load_spineer.html");
            walkThroughAnim.getSettings().setUseWideViewPort(false);
            walkThroughAnim.getSettings().setJavaScriptEnabled(true);
            walkThroughAnim.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            walkThroughAnim.setBackgroundColor(0x00000000);
            // Cleared so startPolling always begins a new cycle for this dialog.
            pollingInProgress = false;
            startPolling();
            TextView loadingText = (TextView) dialogLayout.findViewById(R.id.loading_text);
            loadingText.setText(message);
            // The cancel button acts on its own label: with the cancel text it only closes the
            // dialog, otherwise it marks the three activation steps complete and moves the wizard
            // on without closing it.
            btnCancelProgressDialog.setOnClickListener(v -> {
                if (btnCancelProgressDialog.getText().toString().equalsIgnoreCase(getString(R.string.cancel))) {
                    cancelProgressDialog();
                } else {
                    wizardStatusModel.stepSelfActivation.setCompleted(true);
                    wizardStatusModel.stepProviderNameSetup.setCompleted(true);
                    wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
                    cableRouterWizardController.checkCableRouterWizardProgress();
                }
            });
            // Skip closes the dialog first, then completes the same three steps the cancel button
            // completes in its other branch.
            btnSkip.setOnClickListener(v -> {
                cancelProgressDialog();
                wizardStatusModel.stepSelfActivation.setCompleted(true);
                wizardStatusModel.stepProviderNameSetup.setCompleted(true);
                wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
                cableRouterWizardController.checkCableRouterWizardProgress();
            });
            progressDialog.show();
            // The layout is attached after show(); the views and listeners were already set on the
            // inflated layout.
            progressDialog.setContentView(dialogLayout);
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "showFullScreenProgressDialog -> Exception" + e.getMessage(),e);
        }

    }

    /**
     * Intentionally empty: this screen shows no extra indicator when detection resumes.
     */
    @Override
    public void showDetectionIndicatorForResume() {
        // Do nothing
    }

    /**
     * Confirms skipping activation. The AlertDialog is created only the first time and then kept
     * in alertDialogSkipActivation. Yes-skip stops polling and completes self-activation and both
     * name-setup steps, leaving stepSelectProvider as it is, unlike the done path.
     */
    private void showSkipActivationPopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setTitle("");
        builder.setCancelable(false);
        View dialogLayout = inflater.inflate(R.layout.dialog_skip_activation, null);
        builder.setView(dialogLayout);
        if (alertDialogSkipActivation == null) {
            alertDialogSkipActivation = builder.create();
        }
        TextView tvSkipActivationDesc = dialogLayout.findViewById(R.id.skip_activation_desc);
        tvSkipActivationDesc.setText(getString(R.string.skip_activation_error_desc_router));
        dialogLayout.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if ((null != alertDialogSkipActivation) && alertDialogSkipActivation.isShowing()) {
                alertDialogSkipActivation.dismiss();
            }
        });
        dialogLayout.findViewById(R.id.tv_yes_skip).setOnClickListener(v -> {
            stopPolling();
            if ((null != alertDialogSkipActivation) && alertDialogSkipActivation.isShowing()) {
                alertDialogSkipActivation.dismiss();
            }
            wizardStatusModel.stepSelfActivation.setCompleted(true);
            wizardStatusModel.stepProviderNameSetup.setCompleted(true);
            wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
            cableRouterWizardController.checkCableRouterWizardProgress();
        });
        // Shown only when not already on screen and the activity is not finishing.
        if (null != alertDialogSkipActivation && !alertDialogSkipActivation.isShowing() && !isFinishing()) {
            alertDialogSkipActivation.show();
        }
    }

    /**
     * Dismisses only this class's full-screen progressDialog; navController's own progress dialog
     * needs navController.cancelProgressDialog. Exceptions from dismiss are logged, not thrown.
     */
    public void cancelProgressDialog() {
        try {
            if ((null != progressDialog) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "cancelProgressDialog -> Exception" + e.getMessage(),e);
        }
    }

    public void skipTo_Onboarding() {
        // Leaves the wizard through the controller.
        cableRouterWizardController.exitWizard();
    }

    /**
     * Called once internet is detected. Changing the done label to the next string makes
     * handleDoneBtnClick take its completion branch instead of the skip prompt. It also closes the
     * wait dialog, stops polling and shows a short toast.
     */
    public void setNextEnabled() {
        NtgrLogger.ntgrLog(CLASS_NAME, "Internet Detected, enabling done btn");
        tvSelfActDone.setText(getString(R.string.next));
        tvSelfActDone.setVisibility(View.VISIBLE);
        cancelProgressDialog();
        stopPolling();
        Toast.makeText(getAppContext(), getString(R.string.activated), Toast.LENGTH_SHORT).show();
    }

    /**
     * Non-cancelable retry prompt. Try again re-runs the progress check and shows a wait dialog.
     * It shares mAlertDialog with the other provider alert, so showing one replaces the stored
     * reference.
     */
    public void showBlankStateRetryDialog() {
        mAlertDialog = new AlertDialog.Builder(this).setMessage(R.string.try_again_msg).setCancelable(false)
            .setPositiveButton(getString(R.string.try_again), (dialog, which) -> {
                cableRouterWizardController.checkCableRouterWizardProgress();
                navController.showProgressDialog(this, getString(R.string.please_wait));
            }).create();
        if (!mAlertDialog.isShowing() && !isFinishing()) {
            mAlertDialog.show();
            // The positive button can be recoloured only after show(), since getButton returns the
            // button once the dialog is shown; the recolour applies only to that ProductTypeUtils
            // product type.
            if (ProductTypeUtils.isOrbi()) {
                mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.insight));
            }
        }
    }

    /**
     * Shows a wait dialog, then starts the billing SDK flow for this activity.
     */
    public void startBillingSdk() {
        navController.showProgressDialog(this, getString(R.string.please_wait));
        billingSdkHandler.billingSdkStart(this, true);
    }

    /**
     * Starts a polling cycle unless one is already flagged. The flag is set first, and stopPolling
     * drops any leftover timer so only one runs. Each tick runs on the Timer's thread: it requests
     * connectivity and cable status, then checks wifiDropped. On a drop it closes both progress
     * dialogs and stops polling, and only the controller's auto-connect is posted to the UI
     * thread.
     */
    public void startPolling() {
        if (!pollingInProgress) {
            NtgrLogger.ntgrLog(CLASS_NAME, "start polling");
            pollingInProgress = true;
            stopPolling();
            pollingTimer = new Timer();
            pollingTimerTask = new TimerTask() {
                @Override
                public void run() {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Update GetCableStatus and GetTestDownloadService Every 5 seconds");
                    deviceAPIController.sendGetConnectivityStatusInit();
                    deviceAPIController.sendGetCableStatus(false);
                    if (wifiDropped()) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "Initiating autoconnect");
                        navController.cancelProgressDialog();
                        cancelProgressDialog();
                        // After a drop, pollingInProgress stays true, so later startPolling calls
                        // do nothing until a caller resets the flag.
                        stopPolling();
                        runOnUiThread(() -> cableRouterWizardController.startAutoConnectFromPolling());
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "Everything fine");
                    }
                }
            };
            pollingTimer.schedule(pollingTimerTask, 0, POLLING_DELAY);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "Polling in progress");
        }
    }

    /**
     * Cancels and clears the polling timer and its task. Calling it again, or with nothing
     * scheduled, does nothing further. pollingInProgress is left unchanged.
     */
    public void stopPolling() {
        NtgrLogger.ntgrLog(CLASS_NAME, "stopPolling");
        if (null != pollingTimer) {
            pollingTimer.cancel();
            pollingTimer.purge();
            pollingTimer = null;
        }

        if (null != pollingTimerTask) {
            pollingTimerTask.cancel();
        }
    }

    /**
     * True when the phone is no longer on any of the router's networks. Each present band's SSID
     * is formatted with the quotes resource; an absent band stays "", which never equals a
     * non-empty current SSID. Without location permission the SSID cannot be checked and the
     * result is always false. An empty current SSID is always true. Otherwise the result is true
     * only when the current SSID matches none of the three, e.g. matching only the 5 GHz value
     * gives false.
     */
    public boolean wifiDropped() {
        String currentSsid = NetworkUtils.getCurrentSsid();
        String band2GSsid = "";
        String band5GSsid = "";
        String band5G1Ssid = "";
        if (routerStatusModel.getBand2GStatus() != null) {
            band2GSsid = getString(R.string.quotes, routerStatusModel.getBand2GStatus().getSsid());
        }
        if (routerStatusModel.getBand5GStatus() != null) {
            band5GSsid = getString(R.string.quotes, routerStatusModel.getBand5GStatus()
                .getSsid());
        }
        if (routerStatusModel.getBand5G1Status() != null) {
            band5G1Ssid = getString(R.string.quotes, routerStatusModel.getBand5G1Status()
                .getSsid());
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "wifiDropped -> current SSID: " + currentSsid);
        if (!NetworkUtils.isLocationPermGranted(this)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "wifiDropped -> Location Permission Denied, returning false");
            return false;
        }
        if (TextUtils.isEmpty(currentSsid)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "wifiDropped -> empty SSID, returning true");
            return true;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "2G: " + !TextUtils.equals(currentSsid, band2GSsid));
        NtgrLogger.ntgrLog(CLASS_NAME, "5G: " + !TextUtils.equals(currentSsid, band5GSsid));
        NtgrLogger.ntgrLog(CLASS_NAME, "5G1: " + !TextUtils.equals(currentSsid, band5G1Ssid));
        return !TextUtils.equals(currentSsid, band2GSsid) &&
            !TextUtils.equals(currentSsid, band5GSsid) &&
            !TextUtils.equals(currentSsid, band5G1Ssid);
    }

    /**
     * Help for the join-Wi-Fi screen. It shares the dialog field with showBlankStateConfirmDialog
     * and builds a new one only when none is showing. The blur view is hidden and close cancels.
     * setJoinWifiHelpText runs last because it looks up views in whatever the dialog field holds
     * at that moment.
     */
    public final void showJoinWifiHelpDialog() {
        if (null == dialog || !dialog.isShowing()) {
            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            dialog.setContentView(R.layout.dialog_wizard_help);
            OrbiBlurView blurView = dialog.findViewById(R.id.orbi_blur_view);
            blurView.setVisibility(View.GONE);
            Drawable colorDrawable = new ColorDrawable(Color.BLACK);
            colorDrawable.setAlpha(220);

            TextView textView_close = dialog.findViewById(R.id.textView_close);
            textView_close.setOnClickListener(view -> dialog.cancel());
            if (!isFinishing()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Exception while trying to show from showJoinWifiHelpDialog()", e);
                }
            }
            if (null != dialog.getWindow()) {
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
            }
            setJoinWifiHelpText();
        }
    }

    /**
     * Fills the help layout's three heading and text pairs with the router Wi-Fi help strings and
     * shows blocks 2 and 3. It assumes dialog currently holds the wizard help layout, because
     * every view is looked up there without a null check.
     */
    public void setJoinWifiHelpText() {
        LinearLayout helpHeadingBlock2 = dialog.findViewById(R.id.orbi_wizard_help_block2);
        LinearLayout helpHeadingBlock3 = dialog.findViewById(R.id.orbi_wizard_help_block3);
        TextView helpHeadingLine1 = dialog.findViewById(R.id.orbi_wizard_help_headline1);
        TextView helpHeadingLine2 = dialog.findViewById(R.id.orbi_wizard_help_headline2);
        TextView helpHeadingLine3 = dialog.findViewById(R.id.orbi_wizard_help_headline3);
        TextView helpTextLine1 = dialog.findViewById(R.id.orbi_wizard_help_text1);
        TextView helpTextLine2 = dialog.findViewById(R.id.orbi_wizard_help_text2);
        TextView helpTextLine3 = dialog.findViewById(R.id.orbi_wizard_help_text3);
        helpHeadingBlock2.setVisibility(View.VISIBLE);
        helpHeadingBlock3.setVisibility(View.VISIBLE);
        helpHeadingLine1.setText(getApplicationContext().getString(R.string.router_wifi_screen_help_heading1));
        helpTextLine1.setText(getApplicationContext().getString(R.string.router_wifi_screen_help_text1));
        helpHeadingLine2.setText(getApplicationContext().getString(R.string.router_wifi_screen_help_heading2));
        helpTextLine2.setText(getApplicationContext().getString(R.string.router_wifi_screen_help_text2));
        helpHeadingLine3.setText(getApplicationContext().getString(R.string.router_wifi_screen_help_heading3));
        helpTextLine3.setText(getApplicationContext().getString(R.string.router_wifi_screen_help_text3));
    }

    /**
     * Non-cancelable alert shown when internet fails after provider activation. Its only button
     * runs setPositiveBtn, and the dialog is stored in mAlertDialog, replacing any earlier
     * reference there.
     */
    public void showAlertOnInternetFailForXfinity() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showAlertOnInternetFailForXfinity()");
        mAlertDialog = new AlertDialog.Builder(this).setMessage(getString(R.string.comcast_internet_failed_popup_desc)).setTitle(getString(R.string.comcast_internet_failed_popup_head)).setCancelable(false)
            .setPositiveButton(getString(R.string.ok_btn), (dialog, which) -> setPositiveBtn()).create();
        if (!mAlertDialog.isShowing() && !isFinishing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Dismisses the alert, logging instead of throwing if that fails, then closes the full-screen
     * progress dialog and reopens the provider activation screen through navController.
     */
    private void setPositiveBtn() {
        if ((null != mAlertDialog) && mAlertDialog.isShowing()) {
            try {
                mAlertDialog.dismiss();
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "showAlertOnInternetFailForXfinity : " + "Exception in CableRouter Activity try to finish mAlertDialog",e);
            }
        }
        cancelProgressDialog();
        navController.showComcastXfinityActivity(false);
    }
}
