/*
 * Edits one IoT Wi-Fi network held in routerStatusModel's vap: its network name, passphrase,
 * security mode, radio band and enabled state. At startup the router's current values are copied
 * into the vap's pending fields and shown in the views. Text watchers, the enable toggle and
 * onResume then call enableSaveButton, which compares the views and pending values with those
 * baselines and sets the change flags. Saving runs as a chain of callbacks: onClick, an optional
 * confirmation dialog, setSecurityMethodVal, toggleGuestWifi and startConfigResults, then
 * onSetVirtualNetwork and/or onSetVap, and finally configFinishedResults, which clears the flags.
 * onGetVap reloads the screen from router data only while no local edit is flagged.
 */
package com.torvilor.netgearup.core.iot;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.utils.MultipleWiFiUtils;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.ProgressActivity;
import com.torvilor.netgearup.databinding.ActivityIotWifiSettingsBinding;

/**
 * Receives multiple-WiFi API results, view clicks and enable-toggle changes, all on this one
 * activity. The shared state is routerStatusModel.getVap(): its current fields hold what the
 * router reports, and its pending fields hold what will be sent.
 */
public class IoTWiFiSettingsActivity extends BaseActivity implements MultipleWiFiHandler.MultipleWiFiChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Used as the log tag in every log call in this class.
     */
    public static final String CLASS_NAME = "IoTWiFiSettingsActivity";
    @Nullable
    protected ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding;
    /**
     * Baseline pending security mode, captured in setData just after the pending fields are reset.
     * encryptionChanged compares the live pending mode against it.
     */
    public String encrypMode;
    /**
     * Baseline pending radio, captured together with encrypMode. wifiBandChanged compares against
     * it.
     */
    public String wifiBand;
    @NonNull
    protected String type = "";
    /**
     * Set by the password watcher whenever the field differs from the router passphrase.
     * updatePwdFieldByEncryption then writes localPwdUpdatedStr back into the field, so the typed
     * text survives a trip to another screen.
     */
    protected boolean isPwdUpdatedLocally = false;
    @NonNull
    protected String localPwdUpdatedStr = "";
    /**
     * Marks a change of the enable toggle. The save path and onGetVap read it, and
     * configFinishedResults clears it.
     */
    public boolean enableDisableChanged = false;
    /**
     * These four flags are set in enableSaveButton, read by isValidAndChanged and onGetVap, and
     * all cleared together in configFinishedResults.
     */
    public boolean isSSIDChanged = false;
    public boolean isSSIDPwdChanged = false;
    public boolean isEncryptionChanged = false;
    public boolean isBandChanged = false;
    /**
     * The security mode that is sent on save. setSecurityMethodVal fills it from the pending mode.
     */
    public String selectedWifiEncryption = "";
    /**
     * Decided once in onCreate from the feature list against version 2.0. When true, the save also
     * sets the virtual network, and enabled state counts only if both the virtual network and the
     * vap are enabled.
     */
    public boolean isGenericWiFiArchSupported = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is chosen before setContentView so that the layout inflates with it.
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        this.activityIotWifiSettingsBinding = (ActivityIotWifiSettingsBinding) DataBindingUtil.setContentView(this, R.layout.activity_iot_wifi_settings);
        this.applicationLifecycleHandler.registerWizardController(this.upController);
        ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding = this.activityIotWifiSettingsBinding;
        if (activityIotWifiSettingsBinding != null) {
            activityIotWifiSettingsBinding.toolbar.toolbarTitle.setText(getString(R.string.iot_wifi));
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, type falls back to an empty string, and none of the type-specific
        // branches match.
        this.type = bundle != null ? bundle.getString("type") : "";
        this.isGenericWiFiArchSupported = FeatureListHelper.isGenericWiFiArchSupportSupported(this.routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0d);
        // setData runs before initEventListener, so the setText calls that fill the fields do not
        // yet reach the text watchers or the toggle listener.
        setData();
        initEventListener();
        // The loading dialog stays up until onGetVap marks the data loaded and cancels it.
        if (!this.multipleWiFiHandler.isMultipleWiFiApiDataLoaded()) {
            this.navController.showProgressDialog(this, getResources().getString(R.string.common_loading));
        }
        // Resets the shared update status so that a new save can move it to STARTED, IN_PROGRESS
        // and then FINISHED.
        this.wifiHandler.isWiFiUpdating = BaseHandler.WiFiUpdateStatus.IDLE;
    }

    /**
     * Order matters here. The pending fields are reset to the router's values first, then the
     * views are filled. The baselines are read only after the reset, so encrypMode and wifiBand
     * equal the router's current mode and radios, and any later pending change counts as an edit.
     */
    public final void setData() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onGetVap: setData() called");
        updatePendingFields();
        updateData();
        updateEncryptionVal();
        this.encrypMode = this.routerStatusModel.getVap().getPendingSecurityMode();
        this.wifiBand = this.routerStatusModel.getVap().getPendingRadio();
        setEncryptionVal();
    }

    @Override
    public void onResume() {
        // Runs again each time the screen returns, for example from the encryption or band
        // selection screens. It re-registers this activity for results and re-evaluates the save
        // button.
        super.onResume();
        this.navController.registerIoTWifiSettingActivity(this);
        this.applicationLifecycleHandler.registerWizardController(this.upController);
        this.multipleWiFiHandler.registerWiFiDataChangeListener(this);
        this.multipleWiFiHandler.registerMultipleWifiHandlerCallbacks();
        updateVirtualNetworkAndVapData();
        enableSaveButton();
        // Redraws the password field and the security and band labels from the pending values, so
        // a mode or radio picked while the screen was away is shown.
        setEncryptionVal();
    }

    private void updateVirtualNetworkAndVapData() {
        // Only under the generic architecture, and it re-assigns each list from its own current
        // value through its setter.
        if (this.isGenericWiFiArchSupported) {
            RouterStatusModel routerStatusModel = this.routerStatusModel;
            routerStatusModel.setAllVirtualNetworkList(routerStatusModel.getAllVirtualNetworkList());
            RouterStatusModel routerStatusModel2 = this.routerStatusModel;
            routerStatusModel2.setAllVapList(routerStatusModel2.getAllVapList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the navigation controller and drops the handler callbacks that onResume
        // registered.
        this.navController.unRegisterIoTWifiSettingActivity(this);
        NtgrLogger.ntgrLog(CLASS_NAME, "onDestroy()");
        this.multipleWiFiHandler.unRegisterMultipleWifiHandlerCallbacks();
    }

    public final void initEventListener() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initEventListener()");
        ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding = this.activityIotWifiSettingsBinding;
        if (activityIotWifiSettingsBinding != null) {
            // Back, save, security and band clicks all go to onClick, and the toggle goes to
            // onCheckedChanged.
            activityIotWifiSettingsBinding.toolbar.toolbarBackArrow.setOnClickListener(this);
            this.activityIotWifiSettingsBinding.btnSaveIot.setOnClickListener(this);
            this.activityIotWifiSettingsBinding.securityMethodLayout.setOnClickListener(this);
            this.activityIotWifiSettingsBinding.wifiBandsLayout.setOnClickListener(this);
            this.activityIotWifiSettingsBinding.cbEnabledIot.setOnCheckedChangeListener(this);
            this.activityIotWifiSettingsBinding.ssidIotVal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Re-evaluates only while the SSID field has focus, so text set from code
                    // while another view has focus is skipped here.
                    View viewInFocus = IoTWiFiSettingsActivity.this.getCurrentFocus();
                    if (viewInFocus == IoTWiFiSettingsActivity.this.activityIotWifiSettingsBinding.ssidIotVal) {
                        IoTWiFiSettingsActivity.this.enableSaveButton();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every change, including text set from code, and validates the field
                    // against the pending SSID.
                    WifiSettingHelper.onSsidTextChanged(IoTWiFiSettingsActivity.this.activityIotWifiSettingsBinding.ssidIotVal, IoTWiFiSettingsActivity.this.routerStatusModel.getVap().getPendingNewSsid(), IoTWiFiSettingsActivity.this.activityIotWifiSettingsBinding.networkNameError, IoTWiFiSettingsActivity.this.routerStatusModel, IoTWiFiSettingsActivity.this.validator, IoTWiFiSettingsActivity.this.getString(R.string.duplicate_ssid), IoTWiFiSettingsActivity.this.activityIotWifiSettingsBinding.btnSaveIot, IoTWiFiSettingsActivity.this.type);
                }
            });
            this.activityIotWifiSettingsBinding.keyIotVal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                    // The focus check limits this block to the user's own typing in the password
                    // field.
                    if (IoTWiFiSettingsActivity.this.getCurrentFocus() == IoTWiFiSettingsActivity.this.activityIotWifiSettingsBinding.keyIotVal) {
                        // Typing into an open network switches the pending mode to WPA2-Personal
                        // and updates the label. For example, with mode "None", typing "a" makes
                        // the mode "WPA2-Personal", and encryptionChanged then sees a change from
                        // the baseline.
                        if (s.length() > 0 && "None".equalsIgnoreCase(IoTWiFiSettingsActivity.this.routerStatusModel.getVap().getPendingSecurityMode())) {
                            IoTWiFiSettingsActivity.this.routerStatusModel.getVap().setPendingSecurityMode("WPA2-Personal");
                            IoTWiFiSettingsActivity.this.updateEncryptionVal();
                        }
                        IoTWiFiSettingsActivity.this.enableSaveButton();
                    }
                    // Runs even for text set from code, and compares with the router passphrase
                    // ignoring case. For example, with passphrase "abc", field text "abcd" stores
                    // "abcd" as a local edit, and going back to "abc" clears it.
                    if (!IoTWiFiSettingsActivity.this.activityIotWifiSettingsBinding.keyIotVal.getText().toString().equalsIgnoreCase(IoTWiFiSettingsActivity.this.routerStatusModel.getVap().getPassphrase())) {
                        IoTWiFiSettingsActivity.this.isPwdUpdatedLocally = true;
                        IoTWiFiSettingsActivity iotWiFiSettingsActivity = IoTWiFiSettingsActivity.this;
                        iotWiFiSettingsActivity.localPwdUpdatedStr = iotWiFiSettingsActivity.activityIotWifiSettingsBinding.keyIotVal.getText().toString();
                    } else {
                        IoTWiFiSettingsActivity.this.isPwdUpdatedLocally = false;
                        IoTWiFiSettingsActivity.this.localPwdUpdatedStr = "";
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A fallback that re-evaluates after every change, whatever view has focus.
                    IoTWiFiSettingsActivity.this.enableSaveButton();
                }
            });
        }
    }

    /**
     * Checks the conditions in a fixed priority order, and only the first match acts: invalid
     * password, changed and valid SSID, password, security mode, band, then toggle state. For
     * example, if only the password was edited and it validates, the SSID check fails,
     * keyIotValChanged matches, save is enabled and isSSIDPwdChanged becomes true.
     */
    public void enableSaveButton() {
        NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton");
        ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding = this.activityIotWifiSettingsBinding;
        // An invalid password disables save before anything else is checked, even when other
        // fields changed. The pending security mode and the WPA3 feature decide which rules apply.
        if (activityIotWifiSettingsBinding != null && !WifiSettingHelper.validateNetworkPassword(activityIotWifiSettingsBinding.keyIotVal, this.validator, this.activityIotWifiSettingsBinding.networkPasswordError, this.routerStatusModel.getVap().getPendingSecurityMode(), this.routerStatusModel.getFeatureList().getWpa3Encryption(), false, this.routerStatusModel.getModel())) {
            WifiSettingHelper.setPrimaryButtonEnabled(false, this.activityIotWifiSettingsBinding.btnSaveIot);
            NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton() -> password invalid -> disable save button");
        } else if (ssidIotValChanged()) {
            ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding2 = this.activityIotWifiSettingsBinding;
            // A changed SSID that fails validation disables save and clears isSSIDChanged. It
            // returns early, leaving the other flags as they were.
            if (!WifiSettingHelper.validateNetworkName(activityIotWifiSettingsBinding2.ssidIotVal, activityIotWifiSettingsBinding2.networkNameError, this.routerStatusModel, this.validator, getString(R.string.duplicate_ssid), this.activityIotWifiSettingsBinding.btnSaveIot, this.type)) {
                WifiSettingHelper.setPrimaryButtonEnabled(false, this.activityIotWifiSettingsBinding.btnSaveIot);
                this.isSSIDChanged = false;
                NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton() -> ssid invalid -> disable save button");
                return;
            }
            WifiSettingHelper.setPrimaryButtonEnabled(true, this.activityIotWifiSettingsBinding.btnSaveIot);
            this.isSSIDChanged = true;
            NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton() -> ssid changed & valid -> enable save button");
        } else if (keyIotValChanged()) {
            WifiSettingHelper.setPrimaryButtonEnabled(true, this.activityIotWifiSettingsBinding.btnSaveIot);
            this.isSSIDChanged = false;
            this.isSSIDPwdChanged = true;
            NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton() -> password changed & valid -> enable save button");
        } else if (encryptionChanged()) {
            WifiSettingHelper.setPrimaryButtonEnabled(true, this.activityIotWifiSettingsBinding.btnSaveIot);
            this.isSSIDChanged = false;
            this.isSSIDPwdChanged = false;
            this.isBandChanged = false;
            this.isEncryptionChanged = true;
            NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton() -> encryption changed -> enable save button");
        } else if (wifiBandChanged()) {
            WifiSettingHelper.setPrimaryButtonEnabled(true, this.activityIotWifiSettingsBinding.btnSaveIot);
            this.isSSIDChanged = false;
            this.isSSIDPwdChanged = false;
            this.isEncryptionChanged = false;
            this.isBandChanged = true;
            NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton() -> wifi band changed -> enable save button");
        } else if (this.activityIotWifiSettingsBinding.cbEnabledIot.isChecked() != this.routerStatusModel.getVap().isEnabled()) {
            WifiSettingHelper.setPrimaryButtonEnabled(true, this.activityIotWifiSettingsBinding.btnSaveIot);
            NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton() -> wifi enabled/disabled state changed -> enable save button - vapEnabled: " + this.routerStatusModel.getVap().isEnabled());
        } else {
            WifiSettingHelper.setPrimaryButtonEnabled(false, this.activityIotWifiSettingsBinding.btnSaveIot);
            this.isSSIDChanged = false;
            this.isSSIDPwdChanged = false;
            this.isEncryptionChanged = false;
            this.isBandChanged = false;
            NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton() -> nothing changed -> disable save button");
        }
    }

    /**
     * Updates the password field first, because its "None" handling clears the field before the
     * labels are drawn.
     */
    public final void setEncryptionVal() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setEncryptionVal");
        updatePwdFieldByEncryption();
        updateEncryptionVal();
        updateEWiFiBand();
    }

    public final void updatePwdFieldByEncryption() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updatePwdFieldByEncryption");
        // An open network takes no password. The field is cleared and the record of a typed
        // password is dropped.
        if ("None".equalsIgnoreCase(this.routerStatusModel.getVap().getPendingSecurityMode())) {
            ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding = this.activityIotWifiSettingsBinding;
            if (activityIotWifiSettingsBinding != null) {
                activityIotWifiSettingsBinding.keyIotVal.setText("");
            }
            // These resets come after setText because the password watcher runs during setText and
            // may record the cleared text as a local edit.
            this.isPwdUpdatedLocally = false;
            this.localPwdUpdatedStr = "";
        } else if (this.isPwdUpdatedLocally && this.activityIotWifiSettingsBinding != null) {
            // Restoring the typed text fires the watcher again, which stores the same value back.
            this.activityIotWifiSettingsBinding.keyIotVal.setText(this.localPwdUpdatedStr);
        } else {
            ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding2 = this.activityIotWifiSettingsBinding;
            // The pending passphrase is filled in only when the field is empty and the pending
            // value is non-empty, so an empty field stays empty and existing text is never
            // overwritten.
            if (activityIotWifiSettingsBinding2 != null && activityIotWifiSettingsBinding2.keyIotVal.getText() != null && this.activityIotWifiSettingsBinding.keyIotVal.getText().toString().length() == 0 && this.routerStatusModel.getVap().getPendingNewPassPhrase() != null && this.routerStatusModel.getVap().getPendingNewPassPhrase().length() > 0) {
                try {
                    this.activityIotWifiSettingsBinding.keyIotVal.setText(this.routerStatusModel.getVap().getPendingNewPassPhrase());
                } catch (NullPointerException npe) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updatePwdFieldByEncryption -> Exception" + npe.getMessage(), npe);
                    WifiSettingHelper.setPasswordNotAvailable(this, this.activityIotWifiSettingsBinding.keyIotVal);
                }
            }
        }
    }

    public void updateEncryptionVal() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateEncryptionVal()");
        if (this.activityIotWifiSettingsBinding != null) {
            if (TextUtils.isEmpty(this.routerStatusModel.getVap().getPendingSecurityMode())) {
                // An empty pending mode shows the first entry of IOT_ENCRYPTION_VALUES. Only the
                // label changes, and the pending mode stays empty.
                this.activityIotWifiSettingsBinding.tvSecurity.setText(MultipleWiFiUtils.IOT_ENCRYPTION_VALUES[0]);
            } else {
                this.activityIotWifiSettingsBinding.tvSecurity.setText(this.routerStatusModel.getVap().getPendingSecurityMode());
            }
        }
    }

    public final void updateEWiFiBand() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateEWiFiBand");
        if (this.activityIotWifiSettingsBinding != null) {
            if (!TextUtils.isEmpty(this.routerStatusModel.getVap().getPendingRadio())) {
                // A set pending radio is turned into a label by the helper. Without one, the
                // default is entry 0 of the band list under the generic architecture and entry 2
                // otherwise, so the list must then hold at least three entries.
                this.activityIotWifiSettingsBinding.tvWifiBands.setText(MultipleWiFiUtils.getWiFiMultipleIoTBand(this, this.routerStatusModel));
            } else if (this.isGenericWiFiArchSupported) {
                this.activityIotWifiSettingsBinding.tvWifiBands.setText(MultipleWiFiUtils.getIoTBandsValuesToShow(this, this.routerStatusModel).get(0));
            } else {
                this.activityIotWifiSettingsBinding.tvWifiBands.setText(MultipleWiFiUtils.getIoTBandsValuesToShow(this, this.routerStatusModel).get(2));
            }
            // An open network shows no password error text.
            if ("None".equalsIgnoreCase(this.routerStatusModel.getVap().getPendingSecurityMode())) {
                this.activityIotWifiSettingsBinding.networkPasswordError.setText("");
            }
        }
    }

    private void updatePendingFields() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updatePendingFields()");
        RouterStatusModel routerStatusModel = this.routerStatusModel;
        // If the vap field is null, nothing is copied and the pending fields keep their old
        // values.
        if (routerStatusModel.vap != null) {
            // Overwrites any earlier pending edits with the router's current SSID, passphrase,
            // mode, radios and enabled state.
            this.routerStatusModel.getVap().setPendingNewSsid(this.routerStatusModel.getVap().getSsid());
            this.routerStatusModel.getVap().setPendingNewPassPhrase(this.routerStatusModel.getVap().getPassphrase());
            this.routerStatusModel.getVap().setPendingSecurityMode(this.routerStatusModel.getVap().getCurrentSecurityMode());
            this.routerStatusModel.getVap().setPendingRadio(this.routerStatusModel.getVap().getRadios());
            this.routerStatusModel.getVap().setPendingEnable(this.routerStatusModel.getVap().getEnabled());
            NtgrLogger.ntgrLog(CLASS_NAME, "updatePendingFields() -> getVapEnabled: " + this.routerStatusModel.getVap().getEnabled());
        }
    }

    private void updateData() {
        // Starts as enabled and drops to "0" below if either the virtual network or the vap is not
        // enabled.
        String enabledState = "1";
        NtgrLogger.ntgrLog(CLASS_NAME, "updateData()");
        if (this.activityIotWifiSettingsBinding != null) {
            if (!TextUtils.isEmpty(this.routerStatusModel.getVap().getSsid())) {
                this.activityIotWifiSettingsBinding.ssidIotVal.setText(this.routerStatusModel.getVap().getSsid());
                // Places the cursor at the end of the loaded SSID.
                this.activityIotWifiSettingsBinding.ssidIotVal.setSelection(this.routerStatusModel.getVap().getSsid().length());
                // The passphrase is loaded only when the SSID is present. Otherwise both fields
                // show the not-available text, which ssidIotValChanged and keyIotValChanged treat
                // as unchanged while the source value is empty.
                if (!TextUtils.isEmpty(this.routerStatusModel.getVap().getPassphrase())) {
                    this.activityIotWifiSettingsBinding.keyIotVal.setText(this.routerStatusModel.getVap().getPassphrase());
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "updateData: vap ssid is empty or null");
                ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding = this.activityIotWifiSettingsBinding;
                WifiSettingHelper.setSsidPasswordNotAvailable(this, activityIotWifiSettingsBinding.ssidIotVal, activityIotWifiSettingsBinding.keyIotVal);
            }
        }
        try {
            if (this.activityIotWifiSettingsBinding != null) {
                // With the generic WiFi architecture, both the virtual network and the vap must be enabled
                if (!String.valueOf(this.routerStatusModel.getVirtualNetwork().getEnabled()).equals("1") || !String.valueOf(this.routerStatusModel.getVap().getEnabled()).equals("1")) {
                    enabledState = "0";
                }
                // Without the generic architecture, only the vap's own enabled value drives the
                // toggle and the label.
                String toggleState = this.isGenericWiFiArchSupported ? enabledState : String.valueOf(this.routerStatusModel.getVap().getEnabled());
                ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding = this.activityIotWifiSettingsBinding;
                WifiSettingHelper.toggleSettingByEnabledState(toggleState, activityIotWifiSettingsBinding.cbEnabledIot, activityIotWifiSettingsBinding.settingsParentLayout);
                setIOTWiFiEnableText(!this.isGenericWiFiArchSupported ? String.valueOf(this.routerStatusModel.getVap().getEnabled()) : enabledState);
            }
        } catch (NullPointerException npe) {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateData -> Exception" + npe.getMessage(), npe);
            this.activityIotWifiSettingsBinding.cbEnabledIot.setEnabled(false);
            WifiSettingHelper.hideWifiSettingsLayout(this.activityIotWifiSettingsBinding.settingsParentLayout);
        }
    }

    /**
     * Only "1" shows the enabled label, and any other value shows the plain IoT WiFi title. The
     * binding is used without a null check, so callers must check it first.
     */
    public final void setIOTWiFiEnableText(@NonNull String enableVal) {
        if (enableVal.equals("1")) {
            this.activityIotWifiSettingsBinding.tvEnableIotWifi.setText(getString(R.string.iot_wifi_settings_enabled));
        } else {
            this.activityIotWifiSettingsBinding.tvEnableIotWifi.setText(getString(R.string.iot_wifi));
        }
    }

    private boolean isValidAndChanged() {
        ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding =
                this.activityIotWifiSettingsBinding;
        if (activityIotWifiSettingsBinding == null) {
            return false;
        }
        // Both validators always run, and both must pass along with at least one change flag. For
        // example, with a valid name and password and only the toggle flipped,
        // enableDisableChanged makes the result true.
        boolean isValidNetworkName = WifiSettingHelper.validateNetworkName(true,
                activityIotWifiSettingsBinding.ssidIotVal,
                activityIotWifiSettingsBinding.networkNameError,
                this.routerStatusModel, this.validator,
                getString(R.string.duplicate_ssid),
                activityIotWifiSettingsBinding.btnSaveIot, this.type);

        boolean isValidNetworkPassword = WifiSettingHelper.validateNetworkPassword(
                activityIotWifiSettingsBinding.keyIotVal, this.validator,
                activityIotWifiSettingsBinding.networkPasswordError,
                this.routerStatusModel.getVap().getPendingSecurityMode(),
                this.routerStatusModel.getFeatureList().getWpa3Encryption(),
                false,
                this.routerStatusModel.getModel());

        // enableDisableChanged is set in onCheckedChanged and is cleared only when a save
        // finishes, so a toggle flip keeps this true until then.
        boolean isChanged = this.isSSIDChanged || this.isSSIDPwdChanged ||
                this.isEncryptionChanged || this.isBandChanged || this.enableDisableChanged;

        return isValidNetworkName && isValidNetworkPassword && isChanged;
    }

    /**
     * onClick opens this dialog when the toggle has just been turned on. The positive button
     * checks validity and changes again before it saves, using the toggle's current state.
     */
    public final void showConfirmationDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showConfirmationDialog()");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.save_iot_wifi_settings_confirmation_title))
                .setMessage(R.string.save_wifi_settings_confirmation_text)
                .setPositiveButton(R.string.enable, (DialogInterface.OnClickListener) (di, which) -> {
                    if (isValidAndChanged()) {
                        if (activityIotWifiSettingsBinding != null) {
                            setSecurityMethodVal(activityIotWifiSettingsBinding.cbEnabledIot.isChecked());
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) (dialog, which) -> {
                    // Cancel turns the toggle off, which runs onCheckedChanged(false) and restores
                    // the router's SSID and passphrase in the fields.
                    if (activityIotWifiSettingsBinding != null) {
                        activityIotWifiSettingsBinding.cbEnabledIot.setChecked(false);
                    }
                });
        AlertDialog alertDialog = builder.show();
        // The message view is looked up after show(), once the dialog's views exist, so that it
        // can be centered.
        TextView messageText = alertDialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
    }

    /**
     * The confirmation shown before a password change is saved. OK goes straight to
     * setSecurityMethodVal, because onClick has already run isValidAndChanged. Cancel leaves the
     * edits in place.
     */
    public final void showPwdChangeConfirmationDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showPwdChangeConfirmationDialog()");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.save_wifi_settings_pwd_change_confirmation_text).setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) (di, which) -> {
            if (this.activityIotWifiSettingsBinding != null) {
                setSecurityMethodVal(this.activityIotWifiSettingsBinding.cbEnabledIot.isChecked());
            }
        }).setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) (dialog, which) -> {
        });
        AlertDialog alertDialog = builder.show();
        TextView messageText = alertDialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
    }

    /**
     * selectedWifiEncryption keeps its previous value when the current mode is null. If it was
     * never set, the save stops with an error dialog.
     */
    private void setSecurityMethodVal(boolean isChecked) {
        // The current mode only decides whether a copy happens. The value copied is the pending
        // mode, which may come from the encryption screen or from the automatic WPA2 switch.
        NtgrLogger.ntgrLog(CLASS_NAME, "setSecurityMethodVal() -> checked: " + isChecked);
        if (this.routerStatusModel.getVap().getCurrentSecurityMode() != null) {
            this.selectedWifiEncryption = this.routerStatusModel.getVap().getPendingSecurityMode();
        }
        // A non-empty mode continues the save, for example toggleGuestWifi(true, "WPA2-Personal").
        if (this.selectedWifiEncryption != null && !this.selectedWifiEncryption.equalsIgnoreCase("")) {
            toggleGuestWifi(isChecked, this.selectedWifiEncryption);
        } else {
            showErrorDialog();
        }
    }

    /**
     * The dialog cannot be dismissed without pressing OK. It is shown only while the activity is
     * neither finishing nor destroyed, so no dialog opens over a dead window.
     */
    public final void showErrorDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(R.string.try_again_msg).setCancelable(false).setPositiveButton(getString(R.string.ok), (DialogInterface.OnClickListener) (dialog, which) -> {
        }).create();
        if (!alertDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            alertDialog.show();
        }
    }

    /**
     * Starts a save. It shows the applying-config progress screen and records whether the phone is
     * on the router's WiFi by comparing the current SSID.
     */
    public final void toggleGuestWifi(boolean isChecked, String selectedWifiEncryption) {
        NtgrLogger.ntgrLog(CLASS_NAME, "toggleGuestWifi: isChecked = " + isChecked + " selectedWifiEncryption = " + selectedWifiEncryption);
        this.navController.showProgressWizardContent(this.contentModel.stepOrbiApplyConfigContent, this.wizardStatusModel.stepOrbiApplyConfig, ProgressActivity.ProgressWizardActivityState.APPLYING_CONFIG);
        RemoteHelper.setIsRouterWifi(RemoteHelper.isRouterWifi(this.routerStatusModel, NetworkUtils.getCurrentSsid()));
        if (this.activityIotWifiSettingsBinding != null) {
            // The pending fields must be written before sendStartConfig, because later steps send
            // the same vap object to the router.
            this.routerStatusModel.getVap().setPendingNewSsid(this.activityIotWifiSettingsBinding.ssidIotVal.getText().toString());
            this.routerStatusModel.getVap().setPendingNewPassPhrase(this.activityIotWifiSettingsBinding.keyIotVal.getText().toString());
        }
        // The toggle state is stored as 1 or 0, and the generic path copies it onto the virtual
        // network in startConfigResults.
        this.routerStatusModel.getVap().setPendingEnable(isChecked ? 1 : 0);
        this.routerStatusModel.getVap().setPendingSecurityMode(selectedWifiEncryption);
        // The result comes back through startConfigResults.
        this.deviceAPIController.sendStartConfig();
    }

    @Override
    public void onGetVirtualNetwork(boolean success, @NonNull String responseCode, int networkId, @NonNull String type) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onGetVirtualNetwork: success = " + success + " responseCode= " + responseCode + " networkId = " + networkId);
        // Cancels the loading dialog before anything else, even for other network types.
        this.navController.cancelProgressDialog(this);
        if (type.equals("IoT")) {
            // On success with valid, flagged changes, the pending enable value is copied to the
            // virtual network and sent. On success with no changes, nothing happens, and a failure
            // shows the error dialog.
            if (isValidAndChanged() && success) {
                this.routerStatusModel.getVirtualNetwork().setEnabled(this.routerStatusModel.getVap().getPendingEnable());
                this.deviceAPIController.setVirtualNetwork(this.routerStatusModel.getVirtualNetwork());
            } else if (!success) {
                showErrorDialog();
            }
        }
    }

    @Override
    public void onSetVirtualNetwork(boolean success, @NonNull String responseCode, int networkId, @NonNull String type) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onSetVirtualNetwork: success = " + success + " resp Code = " + responseCode + " networkId = " + networkId);
        if (type.equals("IoT")) {
            // Under the generic architecture, the virtual network has been applied by now. An
            // enabled toggle goes on to set the vap, which finishes in onSetVap. A disabled toggle
            // finishes the config at once and skips the vap.
            if (success && this.isGenericWiFiArchSupported) {
                if (this.activityIotWifiSettingsBinding != null && this.activityIotWifiSettingsBinding.cbEnabledIot.isChecked()) {
                    this.deviceAPIController.setVap(this.routerStatusModel.getVap());
                    return;
                } else {
                    this.deviceAPIController.sendFinishConfig();
                    return;
                }
            }
            // On success without the generic architecture, nothing more happens here, and a
            // failure shows the error dialog.
            if (!success) {
                showErrorDialog();
            }
        }
    }

    @Override
    public void onGetVap(boolean success, @NonNull String responseCode, int vapId, @NonNull String type) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onGetVap: success = " + success + " responseCode = " + responseCode + " vapId = " + vapId);
        // Marks the data loaded, so onCreate no longer shows the loading dialog.
        this.multipleWiFiHandler.setMultipleWiFiApiDataLoaded(true);
        this.navController.cancelProgressDialog(this);
        if (success) {
            // Router data replaces what is on screen only if no local edit is flagged. The band
            // flag is not part of this check.
            boolean isSettingChanged = this.isSSIDChanged || this.isSSIDPwdChanged || this.isEncryptionChanged || this.enableDisableChanged;
            NtgrLogger.ntgrLog(CLASS_NAME, "onGetVap() -> isSettingChanged: " + isSettingChanged + " isSSIDChanged: " + this.isSSIDChanged + " isSSIDPwdChanged: " + this.isSSIDPwdChanged + " isEncryptionChanged: " + this.isEncryptionChanged + " enableDisableChanged: " + this.enableDisableChanged);
            // Compares against the same vap object, so the check is pending fields against the
            // current fields that the router reported.
            boolean isDataChanged = checkFields(this.routerStatusModel.getVap());
            if (!isSettingChanged && isDataChanged) {
                NtgrLogger.ntgrLog(CLASS_NAME, "onGetVap: setData() will be called");
                setData();
                enableSaveButton();
            }
        }
    }

    /**
     * Returns true at the first difference, checking in order: enabled state, SSID, passphrase,
     * then security mode. For example, pending SSID "IoT-A" against a reported "IoT-B" returns
     * true, and onGetVap then calls setData.
     */
    public final boolean checkFields(@NonNull Vap compareIotVap) {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkFields: iotVAP pendingEnable: " + this.routerStatusModel.getVap().getPendingEnable() + " pendingSsid: " + this.routerStatusModel.getVap().getPendingNewSsid() + " pendingSecurityMode: " + this.routerStatusModel.getVap().getPendingSecurityMode() + " \ncompareIotVAP enabled: " + compareIotVap.getEnabled() + " ssid: " + compareIotVap.getSsid() + " securityMode: " + compareIotVap.getCurrentSecurityMode());
        if (this.routerStatusModel.getVap().getPendingEnable() != compareIotVap.getEnabled()) {
            return true;
        }
        if (this.routerStatusModel.getVap().getPendingNewSsid() != null && !this.routerStatusModel.getVap().getPendingNewSsid().equals(compareIotVap.getSsid())) {
            return true;
        }
        // The passphrase counts only when both values are non-null.
        if (this.routerStatusModel.getVap().getPendingNewPassPhrase() != null && compareIotVap.getPassphrase() != null && !this.routerStatusModel.getVap().getPendingNewPassPhrase().equals(compareIotVap.getPassphrase())) {
            return true;
        }
        // The mode check, like the passphrase check, runs only when the router passphrase is
        // non-null. A null on either side means no change.
        return this.routerStatusModel.getVap().getPendingSecurityMode() != null && compareIotVap.getPassphrase() != null && !this.routerStatusModel.getVap().getPendingSecurityMode().equals(compareIotVap.getCurrentSecurityMode());
    }

    @Override
    public void onSetVap(boolean success, @NonNull String responseCode, int vapId, @NonNull String type) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onSetVap: success = " + success + " responseCode = " + responseCode + " vapId = " + vapId);
        if (type.equals("IoT")) {
            // A successful vap update moves the status to IN_PROGRESS and finishes the config,
            // which leads to configFinishedResults. A failure shows the error dialog.
            if (success) {
                this.wifiHandler.isWiFiUpdating = BaseHandler.WiFiUpdateStatus.IN_PROGRESS;
                this.deviceAPIController.sendFinishConfig();
                return;
            }
            showErrorDialog();
        }
    }

    @Override
    public void startConfigResults(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "startConfigResults: " + success + " responseCode = " + responseCode);
        // The auto-connect source is set before branching, so it is in place whether or not the
        // start succeeded.
        this.connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.DASHBOARD_CONFIG);
        if (success) {
            this.wifiHandler.isWiFiUpdating = BaseHandler.WiFiUpdateStatus.STARTED;
            // The generic path sets the virtual network first, and onSetVirtualNetwork then sets
            // the vap or finishes. The other path sets the vap directly, and onSetVap handles the
            // result.
            if (this.isGenericWiFiArchSupported) {
                this.routerStatusModel.getVirtualNetwork().setEnabled(this.routerStatusModel.getVap().getPendingEnable());
                this.deviceAPIController.setVirtualNetwork(this.routerStatusModel.getVirtualNetwork());
                return;
            }
            this.deviceAPIController.setVap(this.routerStatusModel.getVap());
            return;
        }
        // A failed start replaces the progress screen with its error state. No further call is
        // made.
        this.navController.showProgressWizardContent(this.contentModel.stepOrbiApplyConfigErrorContent, this.wizardStatusModel.stepOrbiApplyConfig, ProgressActivity.ProgressWizardActivityState.APPLYING_CONFIG_ERROR);
    }

    @Override
    public void configFinishedResults(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "configFinishedResults: " + success + " responseCode = " + responseCode);
        // Runs whether or not the finish succeeded, and every change flag is cleared so that the
        // next onGetVap can reload the screen.
        this.wifiHandler.onIoTWiFiUpdateResults();
        this.enableDisableChanged = false;
        this.isSSIDChanged = false;
        this.isSSIDPwdChanged = false;
        this.isEncryptionChanged = false;
        this.isBandChanged = false;
        // Only the generic architecture marks the update FINISHED here and reloads the WiFi
        // network data.
        if (this.isGenericWiFiArchSupported) {
            this.wifiHandler.isWiFiUpdating = BaseHandler.WiFiUpdateStatus.FINISHED;
            this.deviceAPIController.callWiFiNetworkAPIs();
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onClick");
        ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding = this.activityIotWifiSettingsBinding;
        if (activityIotWifiSettingsBinding != null) {
            activityIotWifiSettingsBinding.toolbar.toolbarBackArrow.setOnClickListener(this);
            this.activityIotWifiSettingsBinding.btnSaveIot.setOnClickListener(this);
            this.activityIotWifiSettingsBinding.securityMethodLayout.setOnClickListener(this);
            this.activityIotWifiSettingsBinding.wifiBandsLayout.setOnClickListener(this);
        }
        // Back goes to onBackPressed. Security and band open their selection screens with type.
        // Save follows the checks below, and any other id only logs.
        int id = v.getId();
        if (id != R.id.toolbar_back_arrow) {
            if (id != R.id.btn_save_iot) {
                if (id == R.id.security_method_layout) {
                    this.navController.openWiFiEncriptionSelectionScreen(this.type);
                    return;
                } else if (id == R.id.wifi_bands_layout) {
                    this.navController.openWiFiBandsSelectionScreen(this.type);
                    return;
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
                    return;
                }
            }
            // Turning the toggle on from an off state on the router asks for confirmation first.
            // For example, with the vap disabled, switching it on and pressing save opens
            // showConfirmationDialog.
            if (this.enableDisableChanged && this.activityIotWifiSettingsBinding.cbEnabledIot.isChecked() && this.activityIotWifiSettingsBinding.cbEnabledIot.isChecked() != this.routerStatusModel.getVap().isEnabled()) {
                showConfirmationDialog();
                return;
            } else if (isValidAndChanged()) {
                if (this.isSSIDPwdChanged) {
                    showPwdChangeConfirmationDialog();
                    return;
                } else {
                    setSecurityMethodVal(this.activityIotWifiSettingsBinding.cbEnabledIot.isChecked());
                    return;
                }
            } else {
                return;
            }
        }
        onBackPressed();
    }

    @Override
    public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onCheckedChanged: isChecked = " + isChecked);
        // This flag is only set here and is cleared only when a save finishes, so toggling back
        // to the original state still counts as a change.
        if (isChecked != this.routerStatusModel.getVap().isEnabled()) {
            this.enableDisableChanged = true;
        }
        // Turning the toggle on shows the settings. For the "IoT 2.4 GHz Details" type, it also
        // fills the SSID, using the vap's own SSID if set and otherwise a default built from the
        // main vap SSID (generic) or the 2.4 GHz band SSID.
        if (isChecked) {
            buttonView.setPressed(true);
            if (this.type.equalsIgnoreCase("IoT 2.4 GHz Details") && this.activityIotWifiSettingsBinding != null) {
                if (!TextUtils.isEmpty(this.routerStatusModel.getVap().getSsid())) {
                    this.activityIotWifiSettingsBinding.ssidIotVal.setText(this.routerStatusModel.getVap().getSsid());
                } else {
                    this.activityIotWifiSettingsBinding.ssidIotVal.setText(getString(R.string.iot_wifi_settings_default, this.isGenericWiFiArchSupported ? this.routerStatusModel.getMainVap().getSsid() : this.routerStatusModel.band2GStatus.getSsid()));
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
            ActivityIotWifiSettingsBinding activityIotWifiSettingsBinding = this.activityIotWifiSettingsBinding;
            if (activityIotWifiSettingsBinding != null) {
                WifiSettingHelper.showWifiSettingsLayout(activityIotWifiSettingsBinding.settingsParentLayout);
            }
            enableSaveButton();
            // Turning the toggle on always sets the flag after enableSaveButton, even when the
            // router already has the network enabled.
            this.enableDisableChanged = true;
            return;
        }
        // Turning the toggle off puts the router's SSID and passphrase back in the fields, which
        // also fires their watchers. It then refreshes the security label, hides the settings and
        // re-evaluates save.
        if (this.activityIotWifiSettingsBinding != null) {
            this.activityIotWifiSettingsBinding.ssidIotVal.setText(this.routerStatusModel.getVap().getSsid());
            this.activityIotWifiSettingsBinding.keyIotVal.setText(this.routerStatusModel.getVap().getPassphrase());
        }
        updateEncryptionVal();
        WifiSettingHelper.hideWifiSettingsLayout(this.activityIotWifiSettingsBinding.settingsParentLayout);
        enableSaveButton();
    }

    /**
     * True only when the field text differs from the pending SSID. A null anywhere gives false, as
     * does the not-available placeholder shown while the pending SSID is empty. For example,
     * pending "IoT-A" with field "IoT-A2" is true.
     */
    public final boolean ssidIotValChanged() {
        return (this.activityIotWifiSettingsBinding == null || this.activityIotWifiSettingsBinding.ssidIotVal.getText() == null || this.routerStatusModel.getVap().getPendingNewSsid() == null || this.activityIotWifiSettingsBinding.ssidIotVal.getText().toString().equals(this.routerStatusModel.getVap().getPendingNewSsid()) || (TextUtils.isEmpty(this.routerStatusModel.getVap().getPendingNewSsid()) && getString(R.string.not_available).equals(this.activityIotWifiSettingsBinding.ssidIotVal.getText().toString()))) ? false : true;
    }

    /**
     * Compares exactly with the router passphrase, not the pending one, and treats nulls and the
     * not-available placeholder as unchanged.
     */
    public final boolean keyIotValChanged() {
        return (this.activityIotWifiSettingsBinding == null || this.activityIotWifiSettingsBinding.keyIotVal.getText() == null || this.routerStatusModel.getVap().getPassphrase() == null || this.activityIotWifiSettingsBinding.keyIotVal.getText().toString().equals(this.routerStatusModel.getVap().getPassphrase()) || (TextUtils.isEmpty(this.routerStatusModel.getVap().getPassphrase()) && getString(R.string.not_available).equals(this.activityIotWifiSettingsBinding.keyIotVal.getText().toString()))) ? false : true;
    }

    /**
     * True when the pending mode differs from the baseline captured in setData. A null on either
     * side gives false.
     */
    public final boolean encryptionChanged() {
        return (this.encrypMode == null || this.routerStatusModel.getVap().getPendingSecurityMode() == null || this.routerStatusModel.getVap().getPendingSecurityMode().equals(this.encrypMode)) ? false : true;
    }

    /**
     * True when the pending radio differs from the baseline wifiBand. A null on either side gives
     * false.
     */
    public final boolean wifiBandChanged() {
        return (this.wifiBand == null || this.routerStatusModel.getVap().getPendingRadio() == null || this.routerStatusModel.getVap().getPendingRadio().equals(this.wifiBand)) ? false : true;
    }
}
