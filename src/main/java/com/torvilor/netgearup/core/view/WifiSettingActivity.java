/*
 * Edits one Wi-Fi band's name, password, security method and on/off state, then passes them to
 * wifiHandler. onCreate picks the band from the "type" extra through bandStatusFor and seeds its
 * pending security position from routerStatusModel. The other methods then share that bandStatus
 * and type. onClickSave validates and shows a progress dialog. It then either switches the band on
 * or off first, leaving the name and password to sendSSidPswdChangeApi, or calls sendCredentials
 * directly. Every switch on type maps any unmatched code to the 2.4 GHz calls.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.databinding.ActivityWifiSettingsBinding;

/**
 * <h>WifiSettingActivity</h><br>
 * The main Wi-Fi settings of one band (NavController.openWiFiSettingsScreen): the "type" extra is
 * one of the WiFiEncryptionSelectionActivity.SETTINGS_*_CODE values. It shows the band's name,
 * password, security method and on/off state; Save hands them to WifiHandler. When the band is
 * switched on or off, WifiHandler reports the result through
 * NavController.sendSSidPswdChangeApiForMainWifi, which calls {@link #sendSSidPswdChangeApi()}.
 */
public class WifiSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "WifiSettingActivity";
    /**
     * Set in onCreate; every other method reads the views through it, so none of them may run
     * before onCreate.
     */
    private ActivityWifiSettingsBinding binding;
    @NonNull
    private String type = WiFiEncryptionSelectionActivity.SETTINGS_2G_CODE;
    @NonNull
    private BandStatus bandStatus = new BandStatus();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_settings);
        String extraType = getIntent().getStringExtra("type");
        if (extraType != null) {
            type = extraType;
        }
        // Must run after type is settled; a null result keeps the empty fallback.
        BandStatus band = bandStatusFor(type);
        if (band != null) {
            bandStatus = band;
        }
        // The pending position starts at the band's current one from routerStatusModel;
        // pendingEncryption, encryptionLabel and sendCredentials read only the pending value.
        bandStatus.setPendingEncryptionPosition(bandStatus.getEncryptionPosition(routerStatusModel));
        binding.toolbar.toolbarTitle.setText(R.string.wifi_settings);
        binding.toolbar.toolbarBackArrow.setOnClickListener(v -> finish());
        binding.ssid2gVal.setText(bandStatus.getSsid());
        binding.passphrase2gVal.setText(bandStatus.getPassphrase());
        // The switch starts from bandStatus, and onClickSave compares it with getEnable() to
        // decide whether the band is toggled.
        binding.enableWifiVal.setChecked(bandStatus.getEnable());
        binding.encryptionGuest.setOnClickListener(v -> navController.openWiFiEncriptionSelectionScreen(type));
        binding.save2g.setOnClickListener(v -> onClickSave());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume rather than once in onCreate, so the label follows the pending
        // position when this screen comes back to the front.
        binding.wifiEncryption.setText(encryptionLabel());
    }

    @Nullable
    private BandStatus bandStatusFor(@NonNull String type) {
        // Example: "type" = SETTINGS_6G_CODE returns band6GStatus; SETTINGS_2G_CODE or any
        // unmatched string returns band2GStatus.
        switch (type) {
            case WiFiEncryptionSelectionActivity.SETTINGS_5G_CODE:
                return routerStatusModel.band5GStatus;
            case WiFiEncryptionSelectionActivity.SETTINGS_5G1_CODE:
                return routerStatusModel.band5G1Status;
            case WiFiEncryptionSelectionActivity.SETTINGS_6G_CODE:
                return routerStatusModel.band6GStatus;
            case WiFiEncryptionSelectionActivity.SETTINGS_60G_CODE:
                return routerStatusModel.band60GStatus;
            default:
                return routerStatusModel.band2GStatus;
        }
    }

    @NonNull
    private WifiSettingHelper.Encryption pendingEncryption() {
        int position = bandStatus.getPendingEncryptionPosition();
        // Checks both the index and the entry: position -1, a position equal to the list size, or
        // a null entry all fall through to DEFAULT.
        if (position >= 0 && position < bandStatus.getEncryptionValues().size() && bandStatus.getEncryptionValues().get(position) != null) {
            return bandStatus.getEncryptionValues().get(position);
        }
        return WifiSettingHelper.Encryption.DEFAULT;
    }

    /** The label of the pending security method; DEFAULT, an unknown mode, has none. */
    @NonNull
    private String encryptionLabel() {
        WifiSettingHelper.Encryption encryption = pendingEncryption();
        // This empty label is what validateNetworkPassword receives in onClickSave when no mode is
        // known.
        return encryption == WifiSettingHelper.Encryption.DEFAULT ? "" : encryption.getValue();
    }

    private void onClickSave() {
        boolean enabled = binding.enableWifiVal.isChecked();
        // Validation runs only while the switch is on, so a band can be switched off with any name
        // or password. The name is checked first; by short-circuiting, a failed name skips the
        // password check.
        if (enabled && (!WifiSettingHelper.validateNetworkName(true, binding.ssid2gVal, binding.networkNameError, routerStatusModel, validator,
                getString(R.string.duplicate_ssid), binding.save2g, type)
                || !WifiSettingHelper.validateNetworkPassword(binding.passphrase2gVal, validator, binding.networkPasswordError,
                encryptionLabel(), routerStatusModel.getFeatureList().getWpa3Encryption(), true, routerStatusModel.getModel()))) {
            // Returns before the progress dialog is shown, leaving the screen as it is.
            return;
        }
        navController.showProgressDialog(this, getString(R.string.common_loading));
        // A changed on/off state only toggles the band here; the name and password follow in
        // sendSSidPswdChangeApi.
        if (enabled != bandStatus.getEnable()) {
            NtgrLog.log(CLASS_NAME, "onClickSave: switch " + type + " to " + enabled);
            switch (type) {
                case WiFiEncryptionSelectionActivity.SETTINGS_5G_CODE:
                    wifiHandler.enableOrDisable5G(enabled);
                    break;
                case WiFiEncryptionSelectionActivity.SETTINGS_5G1_CODE:
                    wifiHandler.enableOrDisable5G1(enabled);
                    break;
                case WiFiEncryptionSelectionActivity.SETTINGS_6G_CODE:
                    wifiHandler.enableOrDisable6G(enabled);
                    break;
                case WiFiEncryptionSelectionActivity.SETTINGS_60G_CODE:
                    wifiHandler.enableOrDisable60G(enabled);
                    break;
                default:
                    wifiHandler.enableOrDisable2G(enabled);
                    break;
            }
        } else {
            // State unchanged: the name and password are sent at once with sessionOpen false. If
            // the band stays off, the validation above was skipped, so these values go out
            // unchecked.
            sendCredentials(false);
        }
    }

    /**
     * The band was switched on or off inside an open config session: a band that is on gets its
     * name and password in the same session, one that is off closes the session.
     */
    public void sendSSidPswdChangeApi() {
        // Reads the switch when the callback arrives, not the value onClickSave saw.
        if (binding.enableWifiVal.isChecked()) {
            sendCredentials(true);
        } else {
            deviceAPIController.sendFinishConfig();
        }
    }

    private void sendCredentials(boolean sessionOpen) {
        String ssid = binding.ssid2gVal.getText().toString();
        String passphrase = binding.passphrase2gVal.getText().toString();
        // The pending index into the band's encryption values is sent, not the Encryption value
        // itself.
        int encryption = bandStatus.getPendingEncryptionPosition();
        // Only the 6 GHz, 60 GHz and 2.4 GHz calls below take the channel position; the 5 GHz
        // calls have no channel parameter.
        int channel = bandStatus.getChannelPosition();
        boolean noSecurity = WifiSettingHelper.Encryption.NONE_STR == pendingEncryption();
        switch (type) {
            case WiFiEncryptionSelectionActivity.SETTINGS_5G_CODE:
                if (noSecurity) {
                    wifiHandler.onClickSave5gNoSecurity(ssid, passphrase, encryption, sessionOpen);
                } else {
                    wifiHandler.onClickSave5g(ssid, passphrase, encryption, sessionOpen);
                }
                break;
            case WiFiEncryptionSelectionActivity.SETTINGS_5G1_CODE:
                if (noSecurity) {
                    wifiHandler.onClickSave5g1NoSecurity(ssid, passphrase, encryption, sessionOpen);
                } else {
                    wifiHandler.onClickSave5g1(ssid, passphrase, encryption, sessionOpen);
                }
                break;
            case WiFiEncryptionSelectionActivity.SETTINGS_6G_CODE:
                if (noSecurity) {
                    wifiHandler.onClickSave6gNoSecurity(ssid, passphrase, channel, encryption, sessionOpen);
                } else {
                    wifiHandler.onClickSave6g(ssid, passphrase, channel, encryption, sessionOpen);
                }
                break;
            case WiFiEncryptionSelectionActivity.SETTINGS_60G_CODE:
                if (noSecurity) {
                    wifiHandler.onClickSave60gNoSecurity(ssid, passphrase, channel, encryption, sessionOpen);
                } else {
                    wifiHandler.onClickSave60g(ssid, passphrase, channel, encryption, sessionOpen);
                }
                break;
            default:
                if (noSecurity) {
                    wifiHandler.onClickSave2gNoSecurity(ssid, passphrase, channel, encryption, sessionOpen);
                } else {
                    wifiHandler.onClickSave2g(ssid, passphrase, channel, encryption, sessionOpen);
                }
                break;
        }
    }
}
