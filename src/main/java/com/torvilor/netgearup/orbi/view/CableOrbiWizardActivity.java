/*
 * Drives the cable-modem setup screens of a wizard: one activity whose visible views change with a
 * CableOrbiWizardActivityState. An outside controller calls setWizardState, setCurrentWizardStep
 * and setContent; setWizardState shows or hides views for the new state, and setContent fills them
 * through updateUI. Button and list clicks mark the current WizardStep and wizardStatusModel steps
 * complete, then hand control back to cableOrbiWizardController or navController. During
 * activation and provider setup, a Timer requests cable and connectivity status every 5 seconds.
 * The results come back through cableStatusResult and cableOrbiInternetConnResult, which enable a
 * Next label or, for isXfinityUser() routers, count failures up to six. startAppFlow leaves the
 * screen, stopping the timer and the callbacks.
 */
package com.torvilor.netgearup.orbi.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.ProviderList;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.service.PhoneCallStatesService;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.CableWizardActivity;
import com.torvilor.netgearup.core.view.components.ExpandableHeightGridView;
import com.torvilor.netgearup.core.view.components.RouterBlurView;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

/**
 * Relies on inherited collaborators (navController, cableOrbiWizardController,
 * orbiWizardController, deviceAPIController, cableOrbiHandler, routerStatusModel,
 * wizardStatusModel, contentModel) and on inherited call helpers. This activity owns only view
 * state, the polling timer and its dialogs.
 */
public class CableOrbiWizardActivity extends CableWizardActivity {
    public static final String CLASS_NAME = "CableOrbiWizardActivity";
    public GifImageView orbiWizardImageView;
    public ImageButton orbiWizardBackButton;
    /**
     * Non-null only while polling runs. Each path that stops polling cancels, purges and nulls it,
     * so a later startPolling creates a fresh Timer.
     */
    public Timer pollingTimer;
    public TextView orbiWizardStatusHead, orbiWizardStatusDescription, orbiWizardPrimaryButton;
    /**
     * Stays null until the controller first calls setWizardState. The click and back handlers
     * return early on null, and updateUI falls through to its final log branch.
     */
    public CableOrbiWizardActivityState currentState;
    public ExpandableHeightGridView rvProviderList;
    public WebView wvSelfActivation;
    public ImageView ivPlugInCoax;
    public RelativeLayout rlProviderNameSetupLayout, rlProvider;
    public TextView tvSerialNumber, tvMacAddress, tvModelNum, tvSelfActDone, tvProviderSetupNtConnViaQR, tvCableStatusHeadDesc, tvCableInternetStatus, tvCableInternetStatusSelfAct;
    public TextView tvSecondaryButton;
    public ImageButton cableOrbiWizardHelp;
    /**
     * Position in providerListArrayList chosen in the grid, or -1 when none is chosen. updateUI
     * and setPositiveBtn treat position 0 differently from every other position when picking the
     * activation page.
     */
    public int selectedProviderPos = -1;
    public AlertDialog mAlertDialog, alertDialogWebViewError, alertDialogSkipActivation;
    /**
     * Last internet-check outcome. It is combined with routerStatusModel.cableStatus equal to "5"
     * before the Next label appears or the isXfinityUser() flow finishes.
     */
    public boolean isCableInternetAvailable = false;
    /**
     * Counts consecutive unsuccessful checks in internetCableHandlingForXfinity. updateUI resets
     * it when the CABLE_XFINITY_PROVIDER state is entered, and success resets it as well.
     */
    public int internetPollingCount = 0;
    /**
     * Full-screen progress dialog built by showFullScreenProgressDialog. It is replaced on every
     * call, and cancelProgressDialog dismisses only the latest one.
     */
    public Dialog progressDialog;
    /**
     * Cancel button inside the progress dialog. Its label decides its action: Cancel dismisses the
     * dialog, and any other text (Next, set by setNextButtonEnable) calls startAppFlow.
     */
    public Button btnCancel;

    /**
     * Provider rows shown in the grid and read by position in click handling. It can be null after
     * restoring a bundle saved without the list, so every reader checks for null first.
     */
    @Nullable
    protected List<ProviderList> providerListArrayList = new ArrayList<>();
    /**
     * Step object supplied by the controller. Handlers mark it completed before asking the
     * controller for progress, and the null checks make that marking optional.
     */
    @Nullable
    public WizardStep currentWizardStep;
    /**
     * Text and images for the current state. updateUI reads it and does nothing while it is null.
     * The back handlers also require it to be non-null before calling the controller.
     */
    public WizardStepContent wizardStepContent;

    /**
     * Each constant selects a view set in setWizardState, a branch in updateUI and per-state
     * handling for primary, secondary and back presses.
     */
    public enum CableOrbiWizardActivityState{
        CABLE_PLUG_IN_AC_ADAPTER,CABLE_SELECT_PROVIDER,CABLE_SELF_ACTIVATION,CABLE_PROVIDER_NAME_SETUP,CABLE_CHECK_LEDS,
        CABLE_PROVIDER_NAME_SETUP_WO_NUM,CABLE_PLUG_IN_COAX,CABLE_XFINITY_PROVIDER
    }

    /**
     * Chooses the theme from ProductTypeUtils, inflates the layout, restores the provider choice,
     * binds views and wires every click listener. Wizard content arrives later through
     * setWizardState and setContent.
     */
    @Override
    public void onCreate( @Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme is called after super.onCreate but before setContentView, so the inflated views
        // pick up the chosen theme.
        if(ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_cable_orbi_wizard);
        // Keeps the display on while the wizard waits on polling, calls and page loads.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Restores the selection and the list written by onSaveInstanceState. Entering
        // CABLE_SELECT_PROVIDER still regenerates the list in updateUI.
        if(savedInstanceState!=null){
            selectedProviderPos = savedInstanceState.getInt("selectedProviderPos");
            providerListArrayList = savedInstanceState.getParcelableArrayList("providerListArrayList");
        }

        orbiWizardStatusHead = findViewById(R.id.orbi_wizard_status_head);
        orbiWizardStatusDescription = findViewById(R.id.orbi_wizard_status_description);
        orbiWizardPrimaryButton = findViewById(R.id.orbi_wizard_primary_button);
        orbiWizardImageView =  findViewById(R.id.orbi_wizard_animation);
        orbiWizardBackButton = findViewById(R.id.orbi_wizard_back);
        rvProviderList = findViewById(R.id.rv_provider_list);
        wvSelfActivation = findViewById(R.id.wv_self_activation);
        ivPlugInCoax = findViewById(R.id.iv_plug_in_coax);
        rlProvider = findViewById(R.id.rl_cable_provider);
        rlProviderNameSetupLayout = findViewById(R.id.rl_provider_setup_conn_via_qr);
        tvProviderSetupNtConnViaQR = findViewById(R.id.rl_provider_setup_nt_conn_via_qr);
        tvSerialNumber = findViewById(R.id.tv_serial_no);
        tvMacAddress = findViewById(R.id.tv_mac_address);
        TextView tv_mac_head = findViewById(R.id.tv_mac_head);
        tvModelNum = findViewById(R.id.tv_model_num);
        tvSelfActDone = findViewById(R.id.tv_done);
        tvCableStatusHeadDesc = findViewById(R.id.cable_orbi_head_desc);
        tvSecondaryButton = findViewById(R.id.orbi_wizard_secondary_button);
        tvCableInternetStatusSelfAct = findViewById(R.id.tv_cable_internet_status_self_act);
        TextView tvProviderNotListed = findViewById(R.id.tv_provider_not_listed);
        cableOrbiWizardHelp = findViewById(R.id.orbi_wizard_help);
        // Primary, secondary and back taps all route to per-state switch methods. Adding a state
        // means handling it in onPrimaryClicked, onSecondaryClicked and onBackPressed.
        orbiWizardPrimaryButton.setOnClickListener(v->{
            onPrimaryClicked();
        });

        tvSecondaryButton.setOnClickListener(v->{
            onSecondaryClicked();
        });

        orbiWizardBackButton.setOnClickListener(v-> onBackPressed());

        rvProviderList.setOnItemClickListener((parent, view, position, id) -> handleProviderListClick(position));

        tvProviderSetupNtConnViaQR.setOnClickListener(v -> showProviderSetupNtConnViaQRDialog());


        // The same view works as Skip or Next, and the visible label picks the action. With the
        // Skip label it asks for confirmation first; setNextButtonEnable swaps the label to Next,
        // which leaves the flow at once.
        tvSelfActDone.setOnClickListener(v -> {
            if(tvSelfActDone.getText().toString().equalsIgnoreCase(getString(R.string.skip))){
                showSkipActivationPopUp();
            } else {
                startAppFlow();
            }
        });

        // Marks self-activation and provider setup complete and clears the no-number step. The
        // controller then re-evaluates the wizard and moves past both provider steps.
        tvProviderNotListed.setOnClickListener(view -> {
            // Provider not listed: mark Activation and Provider setup as done
            if (currentWizardStep != null) {
                currentWizardStep.setCompleted(true);
            }
            wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(false);
            wizardStatusModel.stepSelfActivation.setCompleted(true);
            wizardStatusModel.stepProviderNameSetup.setCompleted(true);
            cableOrbiWizardController.checkCableOrbiWizardProgress();
            // Reset after asking the controller for progress, so later screens see no selected
            // provider and take the branches that hide the provider phone button.
            selectedProviderPos = -1;
        });

        cableOrbiWizardHelp.setOnClickListener(v -> showWizardHelpDialog());

        // Both views keep their existing typeface family; only the bold style is added.
        makeCustomTextViewStyleBold(tvMacAddress, tv_mac_head);
    }

    /**
     * Stores the provider name and phone number in routerStatusModel for later steps. The
     * provider's self-activation flag then picks the route: a separate activity through
     * showComcastXfinityActivity(false), or direct progress to provider name setup.
     */
    public final void handleProviderListClick(int position) {
        selectedProviderPos = position;
        if(providerListArrayList != null) {
            routerStatusModel.cableProviderName = providerListArrayList.get(position).getProviderName();
            routerStatusModel.cableProviderNumber = providerListArrayList.get(position).getProviderPhoneNum();
            // The position comes from the grid click and indexes the list directly. The adapter
            // and this list must stay the same length, which updateUI guarantees by building both
            // together.
            if (providerListArrayList.get(position).getSelfActivation()) {
                // Provider have self activation use case
                navController.showComcastXfinityActivity(false);
            } else {
                // If Provider's selfActivation is "false" then set Activation as done
                // and move Wizard ahead for next steps
                routerStatusModel.setXfinityUser(false);
                if (currentWizardStep != null) {
                    currentWizardStep.setCompleted(true);
                }
                wizardStatusModel.stepSelfActivation.setCompleted(true);
                // Set to false explicitly so checkCableOrbiWizardProgress treats provider name
                // setup as the next pending step, even if an earlier pass had completed it.
                wizardStatusModel.stepProviderNameSetup.setCompleted(false);
                cableOrbiWizardController.checkCableOrbiWizardProgress();
            }
        }
    }


    /**
     * Works for any number of views; an empty argument list does nothing.
     */
    public final void makeCustomTextViewStyleBold(@NonNull final TextView... textViews) {
        for (TextView textView : textViews) {
            Typeface currentTypeface = textView.getTypeface();
            textView.setTypeface(currentTypeface, Typeface.BOLD);
        }
    }

    /**
     * Only records the step. It does not redraw, so call it before the handlers that mark the step
     * complete run.
     */
    public void setCurrentWizardStep(@Nullable WizardStep wizardStep) {
        this.currentWizardStep = wizardStep;
    }

    /**
     * Redraws at once using currentState. Call setWizardState before setContent, or updateUI runs
     * the branch for the previous state.
     */
    public void setContent(@Nullable WizardStepContent wizardStepContent){
        this.wizardStepContent = wizardStepContent;
        updateUI();
    }

    /**
     * Fills the shared header, description and primary label, then runs state-specific work. That
     * work covers the provider grid, the progress dialog and polling, the activation page, device
     * identifiers for provider setup, or the step image. Visibility is not changed here apart from
     * the hidden wizard image and the hidden primary button in provider setup; setWizardState owns
     * the rest.
     */
    public void updateUI(){
        if(wizardStepContent != null) {
            orbiWizardStatusDescription.setText(wizardStepContent.getDescription());
            orbiWizardStatusHead.setText(wizardStepContent.getTitle());
            orbiWizardPrimaryButton.setText(wizardStepContent.getPrimaryButtonLabel());
            // A resource id of 0 means no image and leaves the previous image in place. Either way
            // the view is made invisible on the next line, and setWizardState hides it too.
            int imageResource = wizardStepContent.getImageResource();
            if (imageResource != 0) {
                orbiWizardImageView.setImageResource(imageResource);
            }
            orbiWizardImageView.setVisibility(View.INVISIBLE);
            if (currentState == CableOrbiWizardActivityState.CABLE_SELECT_PROVIDER) {
                rvProviderList.setExpanded(true);
                // Rebuilt from UtilityMethods on each entry to this state, replacing any restored
                // list, and a new adapter is attached so rows and positions match.
                providerListArrayList = UtilityMethods.generateProviderList(getApplicationContext());
                ProviderAdapter providerAdapter = new ProviderAdapter(this);
                rvProviderList.setAdapter(providerAdapter);
            } else if(currentState == CableOrbiWizardActivityState.CABLE_XFINITY_PROVIDER){
                // Starts the failure count fresh. Opening the dialog with isXfinityConnecting set
                // hides Skip, Cancel and the status text and starts polling, so this state has no
                // exit except the polling result.
                internetPollingCount = 0;
                showFullScreenProgressDialog(this,getString(R.string.comcast_internet_check_progress_title),true);
            } else if (currentState == CableOrbiWizardActivityState.CABLE_SELF_ACTIVATION) {
                // With no provider chosen (-1) the page is not loaded, but polling still starts
                // below.
                if (selectedProviderPos != -1) {
                    if (navController.getProgressDialog() == null || !navController.getProgressDialog().isShowing()) {
                        navController.showProgressDialog(this, "");
                    }

                    // Position 0 loads one registration page and every other position loads a
                    // second page. setPositiveBtn repeats the same choice on retry.
                    if (selectedProviderPos == 0) {
                        navController.initWebViewPropertiesForCable(wvSelfActivation,"https://register.xfinity.com/");
                    } else {
                        navController.initWebViewPropertiesForCable(wvSelfActivation,"https://www.vendor.example/orbi/");
                    }
                    // The client stays on this WebView, so a retried load from setPositiveBtn also
                    // dismisses the spinner when it finishes or fails.
                    wvSelfActivation.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            NtgrLog.log(CLASS_NAME,"onPageStarted method called");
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
                            // A load error shows a dialog offering a retry, which reloads the same
                            // page, or a cancel that only closes the dialog.
                            showWebViewErrorPopUp();
                        }
                    });

                }
                // Polling runs in this state so cableStatusResult and cableOrbiInternetConnResult
                // can turn the Done control into Next once the cable status is "5" and the
                // internet check succeeds.
                startPolling();
            } else if(currentState == CableOrbiWizardActivityState.CABLE_PROVIDER_NAME_SETUP || currentState == CableOrbiWizardActivityState.CABLE_PROVIDER_NAME_SETUP_WO_NUM) {
                // Covers both provider setup states. It fills the device identifier table that
                // setWizardState makes visible when identifiers exist, and sets the call button
                // and title.
                tvCableStatusHeadDesc.setText(wizardStepContent.getTopLayoutdDescription());
                // Scanned values are used only after a successful scan that is no longer being
                // processed, with an SKU containing "CB" and a non-empty MAC address, serial
                // number and model. Otherwise the values read from the router are used, and only
                // when all three are present; a missing value leaves the fields unchanged.
                if(routerStatusModel.scanSuccesful && !orbiWizardController.isHandlingScanningResults() && routerStatusModel.scannedSKU != null && routerStatusModel.scannedSKU.contains("CB")
                        && routerStatusModel.scannedMacAddress != null && !routerStatusModel.scannedMacAddress.isEmpty()
                        && routerStatusModel.scannedSerialNumber != null && !routerStatusModel.scannedSerialNumber.isEmpty()
                        && routerStatusModel.model != null && !routerStatusModel.model.isEmpty()){
                    tvSerialNumber.setText(routerStatusModel.scannedSerialNumber);
                    tvMacAddress.setText(getFormattedMacAddress(routerStatusModel.scannedMacAddress));
                    tvModelNum.setText(routerStatusModel.model);
                } else {
                    if(routerStatusModel.wanMACAddress != null && !routerStatusModel.wanMACAddress.isEmpty()) {
                        if (routerStatusModel.serialNumber != null && !routerStatusModel.serialNumber.isEmpty()){
                            if (routerStatusModel.model != null && !routerStatusModel.model.isEmpty()) {
                                tvSerialNumber.setText(routerStatusModel.serialNumber);
                                tvMacAddress.setText(getFormattedMacAddress(routerStatusModel.wanMACAddress));
                                tvModelNum.setText(routerStatusModel.model);
                            } else {
                                NtgrLog.log(CLASS_NAME, "No action required");
                            }
                        } else {
                            NtgrLog.log(CLASS_NAME, "No action required");
                        }
                    } else {
                        NtgrLog.log(CLASS_NAME, "No action required");
                    }
                }

                // The phone label and title need the chosen provider. Without one, or without a
                // list, the call button is hidden and the raw title is shown.
                if(selectedProviderPos !=-1) {
                    if(providerListArrayList !=null) {
                        // Fills the "{?}" placeholder in the label with the provider phone number.
                        // onPrimaryClicked later strips this label back to the digits it dials.
                        orbiWizardPrimaryButton.setText(getString(R.string.cable_provider_num).replace("{?}", providerListArrayList.get(selectedProviderPos).getProviderPhoneNum()));
                        // need to get label composite string ie. "Provider has requested to activate {?}." , here {?} should replace with actual data
                        if(wizardStepContent.getTitle() != null) {
                            orbiWizardStatusHead.setText(wizardStepContent.getTitle().replace("{?}",providerListArrayList.get(selectedProviderPos).getProviderName()));
                        }
                    } else {
                        // Hiding here overrides the visible primary button that setWizardState
                        // sets for CABLE_PROVIDER_NAME_SETUP.
                        orbiWizardPrimaryButton.setVisibility(View.GONE);
                        orbiWizardStatusHead.setText(wizardStepContent.getTitle());
                    }
                } else {
                    orbiWizardPrimaryButton.setVisibility(View.GONE);
                    orbiWizardStatusHead.setText(wizardStepContent.getTitle());
                }
            } else if (currentState == CableOrbiWizardActivityState.CABLE_PLUG_IN_COAX ||
                    currentState == CableOrbiWizardActivityState.CABLE_PLUG_IN_AC_ADAPTER ||
                    currentState == CableOrbiWizardActivityState.CABLE_CHECK_LEDS) {
                // These three states share one full-width image. A background resource of 0 keeps
                // whatever image was already shown.
                int resourceId = wizardStepContent.getBackgroundResource();
                if (resourceId != 0) {
                    ivPlugInCoax.setImageResource(resourceId);
                } else {
                    NtgrLog.log(CLASS_NAME, "No action required");
                }
            } else {
                NtgrLog.log(CLASS_NAME, "No action required");
            }
        }
    }


    /**
     * Returns null for null input. Exactly 12 characters get colon separators; any other length is
     * returned unchanged, for example an already formatted 17-character address.
     */
    @Nullable
    public final String getFormattedMacAddress(@Nullable String macAddress) {
        String pieceMacAddress = null;
        if(macAddress != null && macAddress.length() == 12) {
            pieceMacAddress = getFormatteMacAddres(macAddress);
        } else{
            pieceMacAddress = macAddress;
        }
        return pieceMacAddress;
    }

    /**
     * Copies the first two characters, then appends a colon and each following pair. For example,
     * A1B2C3D4E5F6 becomes A1:B2:C3:D4:E5:F6. Input must have even length, or the last substring
     * call runs past the end.
     */
    @NonNull
    public String getFormatteMacAddres(@NonNull  String macAddress) {
        StringBuilder macAddresssBuilder = new StringBuilder(macAddress.substring(0, 2));
        for (int i = 2; i < macAddress.length(); ) {
            macAddresssBuilder.append(":" + macAddress.substring(i, i + 2));
            i += 2;
        }
        return macAddresssBuilder.toString();
    }

    /**
     * Sets currentState, then computes a visibility flag for each view group. All flags start
     * false, each case turns on only what its screen needs, and every view is then applied, so
     * nothing from the previous state stays visible.
     */
    public void setWizardState(@NonNull CableOrbiWizardActivityState cableOrbiWizardActivityState) {
        this.currentState = cableOrbiWizardActivityState;

        Boolean backButton, statusHead, statusDescription, primarybutton, providerLayout, webViewSelfActivation, plugInCoaxLayout, providerNameSetupLayout,
                setupProviderViaQR, btnProvideSelfActivationDone,secondarybutton, cableStatusHeadDesc, cableHelp;

        // Chained assignment gives all thirteen flags Boolean.FALSE before the switch turns some
        // of them on.
        backButton = statusHead = statusDescription =  primarybutton =
                providerLayout = webViewSelfActivation = plugInCoaxLayout =
                providerNameSetupLayout = setupProviderViaQR = btnProvideSelfActivationDone = secondarybutton =
                cableStatusHeadDesc = cableHelp = Boolean.FALSE;
        switch (currentState) {
            case CABLE_PROVIDER_NAME_SETUP:
                backButton = statusHead = primarybutton = secondarybutton = cableStatusHeadDesc = Boolean.TRUE;
                // Without a model, the identifier table cannot be filled, so only the link to help
                // for connecting without a QR code is shown and the check below is skipped.
                if (routerStatusModel.model==null || routerStatusModel.model.isEmpty()) {
                    setupProviderViaQR = Boolean.TRUE;
                    break;
                }

                // The table is shown when scanned identifiers (SKU containing "CB", MAC, serial)
                // or router-reported identifiers (WAN MAC, serial) are complete; otherwise the
                // help link appears. updateUI uses a stricter test for the scanned values.
                if ((routerStatusModel.scannedSKU != null && routerStatusModel.scannedSKU.contains("CB") &&
                        routerStatusModel.scannedMacAddress != null && !routerStatusModel.scannedMacAddress.isEmpty() &&
                        routerStatusModel.scannedSerialNumber != null && !routerStatusModel.scannedSerialNumber.isEmpty()) ||
                        (routerStatusModel.wanMACAddress != null && !routerStatusModel.wanMACAddress.isEmpty() &&
                                routerStatusModel.serialNumber != null && !routerStatusModel.serialNumber.isEmpty())) {
                    providerNameSetupLayout = Boolean.TRUE;
                } else {
                    setupProviderViaQR = Boolean.TRUE;
                }
                break;
            // Same as the previous case, but the primary call button stays hidden, so only the
            // secondary button drives this step.
            case CABLE_PROVIDER_NAME_SETUP_WO_NUM:
                backButton = statusHead = cableStatusHeadDesc = secondarybutton = Boolean.TRUE;
                if (routerStatusModel.model==null || routerStatusModel.model.isEmpty()) {
                    setupProviderViaQR = Boolean.TRUE;
                    break;
                }

                if ((routerStatusModel.scannedSKU != null && routerStatusModel.scannedSKU.contains("CB") &&
                        routerStatusModel.scannedMacAddress != null && !routerStatusModel.scannedMacAddress.isEmpty() &&
                        routerStatusModel.scannedSerialNumber != null && !routerStatusModel.scannedSerialNumber.isEmpty()) ||
                        (routerStatusModel.wanMACAddress != null && !routerStatusModel.wanMACAddress.isEmpty() &&
                                routerStatusModel.serialNumber != null && !routerStatusModel.serialNumber.isEmpty())) {
                    providerNameSetupLayout = Boolean.TRUE;
                } else {
                    setupProviderViaQR = Boolean.TRUE;
                }
                break;
            case CABLE_PLUG_IN_COAX:
                backButton = statusHead = statusDescription = primarybutton = plugInCoaxLayout = Boolean.TRUE;
                break;
            case CABLE_PLUG_IN_AC_ADAPTER:
                backButton = statusHead = statusDescription =  primarybutton = plugInCoaxLayout = Boolean.TRUE;
                break;
            case CABLE_CHECK_LEDS:
                backButton = statusHead = statusDescription =  primarybutton = plugInCoaxLayout = cableHelp = Boolean.TRUE;
                break;
            // Only the header and the provider grid are shown. The grid's item click is the only
            // way forward.
            case CABLE_SELECT_PROVIDER:
                backButton = statusHead = providerLayout = Boolean.TRUE;
                break;
            case CABLE_SELF_ACTIVATION:
                backButton = webViewSelfActivation = btnProvideSelfActivationDone = Boolean.TRUE;
                break;
            // Every flag stays false, so the screen is blank behind the full-screen progress
            // dialog that updateUI opens for this state.
            case CABLE_XFINITY_PROVIDER:
                // no UI for showing Progress
                break;
            default:
                break;
        }

        // showOrHideView uses GONE rather than INVISIBLE, so hidden views also give up their
        // layout space.
        showOrHideView(orbiWizardBackButton, backButton);
        showOrHideView(orbiWizardStatusHead, statusHead);
        showOrHideView(orbiWizardStatusDescription, statusDescription);
        showOrHideView(orbiWizardPrimaryButton, primarybutton);
        showOrHideView(rlProvider, providerLayout);
        showOrHideView(wvSelfActivation, webViewSelfActivation);
        // The wizard image and the self-activation status text are hidden in every state.
        showOrHideView(orbiWizardImageView, Boolean.FALSE);
        showOrHideView(ivPlugInCoax, plugInCoaxLayout);
        showOrHideView(rlProviderNameSetupLayout, providerNameSetupLayout);
        showOrHideView(tvProviderSetupNtConnViaQR, setupProviderViaQR);
        showOrHideView(tvSelfActDone, btnProvideSelfActivationDone);
        showOrHideView(tvSecondaryButton, secondarybutton);
        showOrHideView(tvCableStatusHeadDesc, cableStatusHeadDesc);
        showOrHideView(tvCableInternetStatusSelfAct, Boolean.FALSE);
        showOrHideView(cableOrbiWizardHelp, cableHelp );
    }

    /**
     * Boolean.TRUE.equals treats a null flag as hidden instead of throwing.
     */
    public final void showOrHideView(@NonNull final View view, @NonNull final Boolean show) {
        view.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts by state. The plug-in steps complete and advance, provider setup dials the provider
     * number, and the LED check completes the step and restarts orbiWizardController. Any other
     * state only logs.
     */
    public final void onPrimaryClicked() {
        if(currentState == null) {
            NtgrLog.log(CLASS_NAME,"onPrimaryClicked: currentState is null.");
            return;
        }
        switch (currentState) {
            case CABLE_PLUG_IN_COAX:
            case CABLE_PLUG_IN_AC_ADAPTER:
                if (currentWizardStep != null) {
                    currentWizardStep.setCompleted(true);
                }
                cableOrbiWizardController.checkCableOrbiWizardProgress();
                break;
            case CABLE_PROVIDER_NAME_SETUP:
                // When the device has no telephony support, only a short toast is shown and
                // nothing is dialed.
                if (isTelephonySupported()) {
                    // Keeps only digits and dots from the label that updateUI built. For example,
                    // a label reading Call 1-800-555-0100 becomes 18005550100. The call goes ahead
                    // only when isPermissionGranted returns true.
                    final String phoneNumber = orbiWizardPrimaryButton.getText().toString().replaceAll("[^\\d.]", "");
                    setButtonString(phoneNumber);
                    if (isPermissionGranted()) {
                        makeCall();
                    }
                } else {
                    Toast.makeText(this, R.string.calling_feature_not_available, Toast.LENGTH_SHORT).show();
                }
                break;
            // Instead of asking cableOrbiWizardController for progress, this hands control to
            // orbiWizardController.initialize(true, "").
            case CABLE_CHECK_LEDS:
                if (currentWizardStep != null) {
                    currentWizardStep.setCompleted(true);
                }
                orbiWizardController.initialize(true, "");
                break;
            default:
                NtgrLog.log(CLASS_NAME, "onPrimaryClicked: default case called, no action available.");
                break;

        }
    }

    /**
     * Both provider setup states open the full-screen progress dialog with Skip visible, which
     * also restarts polling so the status results can enable Next.
     */
    public final void onSecondaryClicked() {
        if(currentState == null) {
            return;
        }
        switch (currentState) {
            case CABLE_PROVIDER_NAME_SETUP:
            case CABLE_PROVIDER_NAME_SETUP_WO_NUM:
                // Need to show Blocking Progress Dailog for Connecting to "Orbi "by text.
                showFullScreenProgressDialog(this, getString(R.string.activating_loading_msg),false);
                break;
            default:
                NtgrLog.log(CLASS_NAME, "onSecondaryClicked: default case called, no action available.");
        }

    }

    /**
     * Builds a fresh full-screen dialog with an HTML spinner, the given message, and Skip and
     * Cancel buttons. With isXfinityConnecting, Skip, Cancel and the status text are hidden.
     * Otherwise the status text is INVISIBLE, keeping its space until a result fills it. Polling
     * starts here too. Any exception is logged and the dialog may not appear.
     */
    public void showFullScreenProgressDialog(@NonNull final Activity activity, @NonNull final String msg, final boolean isXfinityConnecting) {
        try {
            // Each call replaces the stored dialog. cancelProgressDialog and startAppFlow only
            // reach the most recent one.
            progressDialog = new Dialog(CableOrbiWizardActivity.this, android.R.style.Theme_Black_NoTitleBar);

            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.custom_full_screen_progress_dialog, null);

            WebView progressBar = (WebView) dialogView.findViewById(R.id.progressBar);
            btnCancel = dialogView.findViewById(R.id.btn_cancel);
            tvCableInternetStatus = dialogView.findViewById(R.id.tv_cable_internet_status);
            Button btnSkip = dialogView.findViewById(R.id.btn_skip);
            // Skip button hidden for the Xfinity connecting step
            if(isXfinityConnecting){
                btnSkip.setVisibility(View.GONE);
                tvCableInternetStatus.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
            } else {
                btnSkip.setVisibility(View.VISIBLE);
                tvCableInternetStatus.setVisibility(View.INVISIBLE);
            }


            // The spinner is a local asset page; clearing the cache first and enabling JavaScript
            // let it load and animate each time.
            progressBar.clearCache(true);
            progressBar.reload();
            progressBar.loadUrl("file:///android_asset/rebootanim/load_spineer.html");
            progressBar.getSettings().setUseWideViewPort(false);
            progressBar.getSettings().setJavaScriptEnabled(true);
            progressBar.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            progressBar.setBackgroundColor(Color.TRANSPARENT);
            // Started from here as well, so opening the dialog alone begins the 5-second status
            // requests.
            startPolling();
            TextView text = (TextView) dialogView.findViewById(R.id.loading_text);
            text.setText(msg);

            // The label is compared to the localized Cancel string. Once setNextButtonEnable
            // changes it to Next, the same tap leaves the wizard through startAppFlow.
            btnCancel.setOnClickListener(view -> {
                if(btnCancel.getText().toString().equalsIgnoreCase(getString(R.string.cancel))) {
                    cancelProgressDialog();
                } else{
                    startAppFlow();
                }
            });

            btnSkip.setOnClickListener(view -> showSkipActivationPopUp());

            progressDialog.show();
            progressDialog.setContentView(dialogView);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME,"showFullScreenProgressDialog -> Exception" + e.getMessage(),e);
        }
    }

    /**
     * Restarts the 5-second status loop. Callbacks are reset first so cable results reach this
     * activity, and any running timer is stopped before a new one is made, so two timers never run
     * together from this method.
     */
    public void startPolling() {
        // Removes every registered callback handler before registering the cable one, so only
        // cable results arrive while polling runs.
        deviceAPIController.unRegisterAllCallbackHandlers();
        cableOrbiHandler.registerCableOrbiCallBackHandler();
        stopPolling();
        pollingTimer = new Timer();
        // Delay 0 sends the first requests at once, then every 5000 ms. run executes on the Timer
        // thread, so UI work is posted with runOnUiThread.
        pollingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                NtgrLog.log(CLASS_NAME, "Update GetCableStatus and GetTestDownloadService Every 5 seconds");

                deviceAPIController.sendGetCableStatus(false);
                deviceAPIController.sendGetConnectivityStatusInit();

                //Check for WIFI reconnection
                if(!routerStatusModel.isXfinityUser()) {
                    String currSSID = NetworkUtils.getCurrentSsid();
                    String oldSSID = orbiWizardController.getCurrentSSID();
                    // Calls equals on the current network name, so NetworkUtils.getCurrentSsid
                    // must return non-null for this check to work.
                    if (!currSSID.equals(oldSSID)) {
                        NtgrLog.log(CLASS_NAME, "startPolling() currSSID " + currSSID + " oldSSID " + oldSSID);
                        stopPolling();
                        runOnUiThread(() -> {
                            orbiWizardController.autoReconnectAfterProviderSetup();
                        });
                    } else {
                        // While the network name is unchanged, this flag is cleared on every tick.
                        orbiWizardController.handlingProviderSetupAutoReconnect = false;
                    }
                }
            }
        }, 0, 5000);
    }

    /**
     * Safe to call when no dialog exists or it is already closed. An IllegalStateException from
     * dismissing, such as one after the window is gone, is logged.
     */
    public void cancelProgressDialog() {
        try{
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }catch (IllegalStateException exception){
            NtgrLog.log(CLASS_NAME,"Inside cancelProgressDialog catch block "+ exception.getMessage(),exception);
        }
    }

    /**
     * Idempotent: does nothing when no timer runs. Other methods repeat these three steps inline.
     */
    public void stopPolling() {
        if (pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer.purge();
            pollingTimer = null;
        }
    }

    /**
     * Leaves the cable wizard: stops the timer, opens the next wizard screen (which finishes this
     * activity), unregisters cable callbacks and closes any progress dialog.
     */
    public final void startAppFlow(){
        if (pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer.purge();
            pollingTimer = null;
        }
        openOrbiIsNowActiveScreen();
        cableOrbiHandler.unRegisterCableOrbiCallBackHandler();
        cancelProgressDialog();
    }

    /**
     * The lint suppression covers the older registerReceiver call used below API 33.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public void onResume() {
        super.onResume();
        navController.registerCableOrbiWizardActivity(this);
        // The controller refreshes the UI only outside the activation, provider setup and
        // CABLE_XFINITY_PROVIDER states, so resuming does not rebuild those screens. Because
        // currentState is null on first launch, that first resume also triggers a refresh.
        if(currentState!=CableOrbiWizardActivityState.CABLE_SELF_ACTIVATION && currentState!=CableOrbiWizardActivityState.CABLE_PROVIDER_NAME_SETUP
                && currentState!=CableOrbiWizardActivityState.CABLE_PROVIDER_NAME_SETUP_WO_NUM
                && currentState!=CableOrbiWizardActivityState.CABLE_XFINITY_PROVIDER) {
            navController.updateCableOrbiWizardUI();
        }
        // Re-registers cable callbacks on resume so polling results keep reaching this screen in
        // the CABLE_XFINITY_PROVIDER state.
        if(currentState ==CableOrbiWizardActivityState.CABLE_XFINITY_PROVIDER) {
            cableOrbiHandler.registerCableOrbiCallBackHandler();
        }

        IntentFilter intentFilter = new IntentFilter(PhoneCallStatesService.RESPONSE_ACTION_PHONE_CALL_STATE_DISCONNECT);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);

        // On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from this app are delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(phoneCallDisconnectReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(phoneCallDisconnectReceiver, intentFilter);
        }
    }

    /**
     * Receives the phone-call disconnect broadcast registered in onResume and only logs it.
     */
    public BroadcastReceiver phoneCallDisconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NtgrLog.log(CLASS_NAME,"phoneCallDisconnectReceiver onReceive()");
        }
    };

    /**
     * Stopping the timer here keeps its thread from sending status requests after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NtgrLog.log(CLASS_NAME,"onDestroy method called");
        stopPolling();
    }

    @Override
    public void showDetectionIndicatorForResume(){
    }

    /**
     * Back is handled per state instead of by the default activity behavior. Most states delegate
     * to cableOrbiWizardController, the provider picker asks before exiting,
     * CABLE_XFINITY_PROVIDER ignores back, and any unlisted state shows the exit dialog.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        if(currentState == null){
            NtgrLog.log(CLASS_NAME,"onBackPressed: currentState is null.");
            return;
        }
        switch (currentState){
            case CABLE_CHECK_LEDS:
                if(wizardStepContent!= null) {
                    cableOrbiWizardController.checkLEDsBackPressed();
                }
                break;

            case CABLE_PLUG_IN_COAX:
                // When the wizard was entered from a scan still being handled, the flag is cleared
                // and the scanning screen is reopened; in every case this screen then finishes.
                if (routerStatusModel.scanSuccesful && orbiWizardController.isHandlingScanningResults()) {
                    orbiWizardController.setHandlingScanningResults(false);
                    navController.openScaningActivity(false, "Orbi");
                }
                finish();
                break;

            case CABLE_PLUG_IN_AC_ADAPTER:
                if(wizardStepContent!= null) {
                    cableOrbiWizardController.plugInACAdapterBackPressed();
                }
                break;

            case CABLE_SELECT_PROVIDER:
                if(wizardStepContent!= null) {
                    navController.showExitWizardAlertDialog(this);
                }
                break;

            // Besides the controller's back handling, activation polling is stopped and the cable
            // callbacks are removed so no results arrive after leaving this state.
            case CABLE_SELF_ACTIVATION:
                if(wizardStepContent!= null) {
                    cableOrbiWizardController.selfActivationBackPressed();
                }

                if (pollingTimer != null) {
                    pollingTimer.cancel();
                    pollingTimer.purge();
                    pollingTimer = null;
                }
                cableOrbiHandler.unRegisterCableOrbiCallBackHandler();
                break;

            case CABLE_PROVIDER_NAME_SETUP:
                if(wizardStepContent!= null) {
                    cableOrbiWizardController.providerNameSetupBackPressed();
                }
                break;

            case CABLE_PROVIDER_NAME_SETUP_WO_NUM:
                if(wizardStepContent != null) {
                    cableOrbiWizardController.providerNameSetupWONumBackPressed();
                }
                break;

            // Back is ignored here; the only exits are the polling outcome or the failure dialog.
            case CABLE_XFINITY_PROVIDER:
                //No back action
                break;

            default:
                navController.showExitWizardAlertDialog(this);
        }
    }

    /**
     * A non-cancelable help message. Only its Close button dismisses it, and the dialog is not
     * shown while the activity is finishing.
     */
    public void showProviderSetupNtConnViaQRDialog() {
        mAlertDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.provider_setup_help_msg)
                .setTitle(getString(R.string.app_name))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.close_text),
                        (dialog, whichButton) -> {
                            if (mAlertDialog != null) {
                                if (mAlertDialog.isShowing()) {
                                    mAlertDialog.dismiss();
                                }
                            }
                        }).create();
        if(!mAlertDialog.isShowing() && !isFinishing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Records "yes" only when the check succeeded and Ethernet is up; every other combination
     * records "no".
     */
    public void cableOrbiEthernetConnResult(boolean isSuccess, boolean isEthernetUp) {
        NtgrLog.log(CLASS_NAME, "cableOrbiEthernetConnResult() success " + isSuccess + "ethernetUp " + isEthernetUp);
        if (isSuccess && isEthernetUp) {
            NtgrEventManager.setEthernetCheckDuringOnboarding("yes");
        } else {
            NtgrEventManager.setEthernetCheckDuringOnboarding("no");
        }
    }

    /**
     * Called with each internet check result while polling. isXfinityUser() routers pass through
     * the success/failure counter. The others record the result with NtgrEventManager, may enable
     * Next, and write the cable status and availability into both status texts.
     */
    public void cableOrbiInternetConnResult(@NonNull InternetCheckResult internetCheckResult) {
        boolean success = internetCheckResult.getSuccess();
        NtgrLog.log(CLASS_NAME, "cableOrbiInternetConnResult()  success " + success + "  routerStatusModel.isXfinityUser()  " + routerStatusModel.isXfinityUser());
        // For this branch, neither status text is updated and no event is recorded here; only the
        // counter logic runs.
        if (routerStatusModel.isXfinityUser()) {
            isCableInternetAvailable = success;
            internetCableHandlingForXfinity();
        } else {
            if (success) {
                NtgrEventManager.setInternetCheckDuringOnboarding(internetCheckResult);
                isCableInternetAvailable = true;
                setNextButtonEnable();
            } else {
                NtgrEventManager.setInternetCheckDuringOnboarding(internetCheckResult);
                isCableInternetAvailable = false;
            }

            // The dialog status text exists only after showFullScreenProgressDialog has run, hence
            // the null check; the self-activation text is bound in onCreate.
            if (tvCableInternetStatus != null) {
                tvCableInternetStatus.setText(getString(R.string.cable_status, routerStatusModel.cableStatus, isCableInternetAvailable));
            }
            tvCableInternetStatusSelfAct.setText(getString(R.string.cable_status, routerStatusModel.cableStatus, isCableInternetAvailable));
        }
    }

    //Need to change Cancel to Next when cable status available on provision screen
    public final void setNextButtonEnable(){
        // Both conditions must hold: the cable status string equals "5" and the last internet
        // check succeeded. The Cancel button then becomes Next, and in self-activation the Done
        // control turns into a visible Next, so both buttons call startAppFlow.
        if (routerStatusModel.cableStatus.equalsIgnoreCase("5") && isCableInternetAvailable){
            if(btnCancel!=null){
                btnCancel.setText(getString(R.string.next));
            }
            if(currentState == CableOrbiWizardActivityState.CABLE_SELF_ACTIVATION) {
                tvSelfActDone.setText(getString(R.string.next));
                tvSelfActDone.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called with each cable status result. isXfinityUser() routers use the counter. For the
     * others, success refreshes the Next state and status text from routerStatusModel, and failure
     * shows the cableStatus passed in.
     */
    public void cableStatusResult(boolean isSuccess,@NonNull String cableStatus) {
        NtgrLog.log(CLASS_NAME, "cableStatusResult()  success " + isSuccess + "  routerStatusModel.isXfinityUser()  " + routerStatusModel.isXfinityUser());

        if(routerStatusModel.isXfinityUser()){
            internetCableHandlingForXfinity();
        }else {
            if (isSuccess) {
                setNextButtonEnable();

                if (tvCableInternetStatus != null) {
                    tvCableInternetStatus.setText(getString(R.string.cable_status, routerStatusModel.cableStatus, isCableInternetAvailable));
                }
                tvCableInternetStatusSelfAct.setText(getString(R.string.cable_status, routerStatusModel.cableStatus, isCableInternetAvailable));
            } else {
                // The failure text uses the cableStatus argument, not
                // routerStatusModel.cableStatus.
                if (tvCableInternetStatus != null) {
                    tvCableInternetStatus.setText(getString(R.string.cable_status_fail_with, cableStatus, isCableInternetAvailable));
                }
                tvCableInternetStatusSelfAct.setText(getString(R.string.cable_status_fail_with, cableStatus, isCableInternetAvailable));
            }
        }
    }

    /**
     * Finishes the isXfinityUser() flow on the first result where cable status is "5" and internet
     * is available. Otherwise it counts the result, and the sixth unsuccessful result stops
     * polling and shows the failure alert.
     */
    public final void internetCableHandlingForXfinity(){
        NtgrLog.log(CLASS_NAME,"internetCableHandlingForXfinity() routerStatusModel.cableStatus " + routerStatusModel.cableStatus + "  isCableInternetAvailable " + isCableInternetAvailable);
        // Both cableStatusResult and cableOrbiInternetConnResult call this, so one 5-second tick
        // can count up to two unsuccessful results.
        if(routerStatusModel.cableStatus.equalsIgnoreCase("5") && isCableInternetAvailable) {
            internetPollingCount = 0;
            cableOrbiWizardController.onInternetCableSuccessForXfinity();
            startAppFlow();
        } else {
            internetPollingCount++;
            NtgrLog.log(CLASS_NAME,"internetCableHandlingForXfinity()  internetPollingCount  " +internetPollingCount);
            // Equality rather than >= is enough because the count is reset to 0 in the same
            // branch; polling and callbacks stop first so no further results arrive.
            if(internetPollingCount == 6){
                stopPolling();
                cableOrbiHandler.unRegisterCableOrbiCallBackHandler();
                internetPollingCount = 0;
                showAlertOnInternetFailForXfinity();
            }
        }
    }

    /**
     * A non-cancelable failure alert. OK runs setPositiveBtn2, which returns the user to the
     * activity opened by showComcastXfinityActivity.
     */
    public void showAlertOnInternetFailForXfinity() {
        NtgrLog.log(CLASS_NAME,"showAlertOnInternetFailForXfinity()");
        mAlertDialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.comcast_internet_failed_popup_desc))
                .setTitle(getString(R.string.comcast_internet_failed_popup_head))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok_btn),
                        (dialog, whichButton) -> {
                            setPositiveBtn2();
                        }
                ).create();
        if(!mAlertDialog.isShowing() && !isFinishing())
            mAlertDialog.show();
    }

    /**
     * Dismisses the alert and the progress dialog before finish so neither is left attached to the
     * closing window, then reopens the showComcastXfinityActivity flow.
     */
    public final void setPositiveBtn2() {
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                try {
                    mAlertDialog.dismiss();
                } catch (Exception e) {
                    NtgrLog.log(CLASS_NAME,"showAlertOnInternetFailForXfinity : Exception in CableOrbi Activity try to finish mAlertDialog",e);
                }
            }
        }
        cancelProgressDialog();
        finish();
        navController.showComcastXfinityActivity(false);
    }

    /**
     * Hands the flow back to the main wizard: marks the router type as cable, cancels a pending
     * auto-reconnect runnable, and marks Ethernet, internet and blank-state steps complete. It
     * then resets router detection and authentication so they run again, and shows the detection
     * content in the DETECTING state.
     */
    public final void openOrbiIsNowActiveScreen(){
        routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.CABLE_ORBI;
        try {
            // Both the handler and the runnable must exist before removeCallbacks. Any exception
            // from the controller is logged so the hand-off still goes ahead.
            if(orbiWizardController.getProviderSetupAutoReconnHandler() != null && orbiWizardController.getProviderSetupAutoReconnRunnable() != null) {
                orbiWizardController.getProviderSetupAutoReconnHandler().removeCallbacks(orbiWizardController.getProviderSetupAutoReconnRunnable());
            }
        } catch (Exception exception){
            NtgrLog.log(CLASS_NAME,"Inside catch block "+ exception.getMessage(),exception);
        }

        // The current step is marked first, so the progress shown on the next screen includes it.
        if (currentWizardStep != null) {
            currentWizardStep.setCompleted(true);
        }

        //Directly set true to update Orbi progression on Orbi Wizard screen
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);
        wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);
        wizardStatusModel.stepCheckBlankState.setCompleted(true);

        // The content and controller are set up before this activity unregisters and finishes, so
        // the next screen is ready when this one closes.
        navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi,OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
        orbiWizardController.initializeForCableOrbi(true);
        navController.unRegisterCableOrbiWizardActivity(CableOrbiWizardActivity.this);
        finish();
    }

    /**
     * Built on each load error. Try again reloads the activation page through setPositiveBtn;
     * Cancel only closes the alert and leaves the WebView as it is.
     */
    public void showWebViewErrorPopUp() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.self_act_error_msg))
                .setTitle(getString(R.string.self_act_error_title))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.try_again),
                        (dialog, whichButton) -> {
                            setPositiveBtn();
                        })
                .setNegativeButton(getString(R.string.cancel),
                        (dialog, whichButton) -> {
                            if (alertDialogWebViewError != null) {
                                if (alertDialogWebViewError.isShowing()) {
                                    alertDialogWebViewError.dismiss();
                                }
                            }
                        });
        alertDialogWebViewError = alertDialogBuilder.create();
        if (!alertDialogWebViewError.isShowing() && !isFinishing()) {
            try {
                alertDialogWebViewError.show();
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME,"showWebViewErrorPopUp -> Exception" + e.getMessage(),e);
            }
        }
    }

    /**
     * Reloads the same page choice as updateUI, position 0 or another, with a spinner shown at
     * most once. With no provider chosen it only closes the error alert.
     */
    public final void setPositiveBtn() {
        if (selectedProviderPos != -1) {
            if (navController.getProgressDialog() == null || !navController.getProgressDialog().isShowing()) {
                navController.showProgressDialog(this, "");
            }

            if (selectedProviderPos == 0) {
                navController.initWebViewPropertiesForCable(wvSelfActivation,"https://register.xfinity.com/");
            } else {
                navController.initWebViewPropertiesForCable(wvSelfActivation,"https://www.vendor.example/orbi/");
            }
        }
        if (alertDialogWebViewError != null) {
            if (alertDialogWebViewError.isShowing()) {
                alertDialogWebViewError.dismiss();
            }
        }
    }

    /**
     * Shows the help layout in a full-screen dialog over a translucent blue background, with the
     * blur view hidden. The close button and a cancel both dismiss it.
     */
    public void showWizardHelpDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.dialog_cable_wizard_help);
        Drawable d = new ColorDrawable(getResources().getColor(R.color.transparent_dark_blue));
        // Alpha 200 of 255 leaves the background partly see-through.
        d.setAlpha(200);
        ImageButton ivClose = (ImageButton) dialog.findViewById(R.id.imageView_close);
        RouterBlurView routerBlurView = (RouterBlurView) dialog.findViewById(R.id.router_blur_view);
        routerBlurView.setVisibility(View.GONE);
        ivClose.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
        // The background is applied after show, once the dialog window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(d);
        }
        dialog.setOnCancelListener(dialogInterface -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks before skipping activation. Cancel closes the prompt, and Yes closes it and leaves
     * through startAppFlow, which stops polling and opens the next wizard screen.
     */
    public final void showSkipActivationPopUp() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        dialogBuilder.setTitle("");
        dialogBuilder.setCancelable(false);
        final View dialogView = inflater.inflate(R.layout.dialog_skip_activation, null);
        dialogBuilder.setView(dialogView);

        // The AlertDialog is created only on the first call and kept in the field, so later calls
        // show the same dialog object.
        if(alertDialogSkipActivation == null){
            alertDialogSkipActivation = dialogBuilder.create();
        }
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if(alertDialogSkipActivation!=null) {
                if (alertDialogSkipActivation.isShowing()) {
                    alertDialogSkipActivation.dismiss();
                }
            }
        });
        dialogView.findViewById(R.id.tv_yes_skip).setOnClickListener(v -> {
            if(alertDialogSkipActivation!= null) {
                if (alertDialogSkipActivation.isShowing()) {
                    alertDialogSkipActivation.dismiss();
                }
            }
            startAppFlow();
        });

        // The check keeps a second show from running while the prompt is already open or the
        // activity is finishing.
        if (!alertDialogSkipActivation.isShowing() && !isFinishing()) {
            alertDialogSkipActivation.show();
        }
    }

    /**
     * Forwards to the controller; nothing in this activity changes.
     */
    public void afterRouterBootUpSlider() {
        cableOrbiWizardController.afterRouterBootUpSlider();
    }

    /**
     * Saves the chosen position and, when present, the provider list, which onCreate reads back
     * under the same two keys.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("selectedProviderPos",selectedProviderPos);
        if(providerListArrayList != null) {
            // putParcelableArrayList needs an ArrayList, so the List is copied into one.
            ArrayList<ProviderList> temp = new ArrayList<ProviderList>(providerListArrayList);
            outState.putParcelableArrayList("providerListArrayList",temp);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Supplies provider logo rows to the grid. Clicks are resolved by position in
     * handleProviderListClick, so getItem and getItemId are not used for selection.
     */
    public class ProviderAdapter extends BaseAdapter {
        public Context context;

        public ProviderAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list gives an empty grid.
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
         * Inflates a new row each time and shows only the provider logo, found by name among this
         * package's drawable resources; getIdentifier returns 0 when no drawable has that name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.row_cable_provider, parent, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_item);
            imageView.setImageResource(getResources().getIdentifier(providerListArrayList != null ? providerListArrayList.get(position).getProviderImage() : null, "drawable", getPackageName()));
            return view;
        }
    }
}
