/*
 * Edits the guest network of one Wi-Fi band and hands the result to WifiHandler. onCreate maps the
 * "type" extra to that band's GuestStatus in the router status model, copies its current security
 * method into the pending position and fills the fields. The security row opens the selection
 * screen, and onResume shows the label for whatever pending position is set when the screen comes
 * back. onClickSave validates only an enabled network, shows a progress dialog and calls the
 * band's update method with the entered values.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.databinding.ActivityGuestWifiSettingsBinding;

/**
 * <h>GuestWifiSettingActivity</h><br>
 * The guest Wi-Fi settings of one band (NavController.openGuestWiFiSettingsScreen): the "type"
 * extra is one of the WiFiEncryptionSelectionActivity.GUEST_STATUS_*_CODE values. It shows the
 * guest network's name, password, security method and on/off state; Save hands them to
 * WifiHandler, which applies them in one config session and then closes this screen through
 * NavController.finishGuestWifiSettingActivity.
 */
public class GuestWifiSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "GuestWifiSettingActivity";
    private ActivityGuestWifiSettingsBinding binding;
    @NonNull
    private String type = WiFiEncryptionSelectionActivity.GUEST_STATUS_2G_CODE;
    @NonNull
    private GuestStatus guestStatus = new GuestStatus();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_wifi_settings);
        String extraType = getIntent().getStringExtra("type");
        if (extraType != null) {
            type = extraType;
        }
        GuestStatus status = guestStatusFor(type);
        if (status != null) {
            guestStatus = status;
        }
        // Starting the pending choice at the current one means a save made without visiting the
        // selection screen keeps the current security method.
        guestStatus.setPendingEncryptionPosition(guestStatus.getEncryptionPosition());
        binding.toolbar.toolbarTitle.setText(R.string.guest_network);
        binding.toolbar.toolbarBackArrow.setOnClickListener(v -> finish());
        binding.ssidGuestVal.setText(guestStatus.getSsid());
        binding.keyGuestVal.setText(guestStatus.getKey());
        binding.enabledGuestVal.setChecked(guestStatus.getEnabled());
        binding.timeperiodValueTv.setText(guestStatus.getUserSetSchedule());
        binding.encryptionGuest.setOnClickListener(v -> navController.openWiFiEncriptionSelectionScreen(type));
        binding.saveGuest.setOnClickListener(v -> onClickSave());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set here rather than in onCreate so the label is re-read every time the screen returns
        // to the front, such as after the encryption selection screen.
        binding.wifiEncryption.setText(encryptionLabel());
    }

    @Nullable
    private GuestStatus guestStatusFor(@NonNull String type) {
        switch (type) {
            case WiFiEncryptionSelectionActivity.GUEST_STATUS_5G_CODE:
                return routerStatusModel.guest5GStatus;
            case WiFiEncryptionSelectionActivity.GUEST_STATUS_5G1_CODE:
                return routerStatusModel.guest5G1Status;
            case WiFiEncryptionSelectionActivity.GUEST_STATUS_6G_CODE:
                return routerStatusModel.guest6GStatus;
            // The 2G code and any unrecognised type both read the plain guestStatus field; if that
            // field is null, onCreate keeps its empty GuestStatus.
            default:
                return routerStatusModel.guestStatus;
        }
    }

    @NonNull
    private WifiSettingHelper.Encryption pendingEncryption() {
        int position = guestStatus.getPendingEncryptionPosition();
        // Falls back to DEFAULT when the position is negative, past the end of the list or holds
        // null; for example, position 3 with a two-item list yields DEFAULT.
        if (position >= 0 && position < guestStatus.getEncryptionValues().size() && guestStatus.getEncryptionValues().get(position) != null) {
            return guestStatus.getEncryptionValues().get(position);
        }
        return WifiSettingHelper.Encryption.DEFAULT;
    }

    /** The label of the pending security method; DEFAULT, an unknown mode, has none. */
    @NonNull
    private String encryptionLabel() {
        WifiSettingHelper.Encryption encryption = pendingEncryption();
        return encryption == WifiSettingHelper.Encryption.DEFAULT ? "" : encryption.getValue();
    }

    private void onClickSave() {
        boolean enabled = binding.enabledGuestVal.isChecked();
        // Turning the network off skips both checks, so a disabled guest network saves even with
        // an empty name. With it on, || stops at the first failure, so the password is checked
        // only after the name passes, against the pending method's label and the router's WPA3
        // support.
        if (enabled && (!WifiSettingHelper.validateNetworkName(true, binding.ssidGuestVal, binding.networkNameError, routerStatusModel, validator,
                getString(R.string.duplicate_ssid), binding.saveGuest, type)
                || !WifiSettingHelper.validateNetworkPassword(binding.keyGuestVal, validator, binding.networkPasswordError,
                encryptionLabel(), routerStatusModel.getFeatureList().getWpa3Encryption(), routerStatusModel.getModel()))) {
            return;
        }
        String ssid = binding.ssidGuestVal.getText().toString();
        String key = binding.keyGuestVal.getText().toString();
        String encryption = wifiHandler.securityMethodValue(pendingEncryption().getKey());
        // A null schedule is sent as an empty string.
        String schedule = guestStatus.getUserSetSchedule() != null ? guestStatus.getUserSetSchedule() : "";
        NtgrLog.log(CLASS_NAME, "onClickSave: " + type + " enabled " + enabled);
        navController.showProgressDialog(this, getString(R.string.common_loading));
        // The handler receives the pending position before the band's update call starts.
        wifiHandler.pendingEncryptionPosition = guestStatus.getPendingEncryptionPosition();
        switch (type) {
            case WiFiEncryptionSelectionActivity.GUEST_STATUS_5G_CODE:
                wifiHandler.enableOrDisableAndUpdate5GGuest(enabled, ssid, key, encryption, schedule);
                break;
            case WiFiEncryptionSelectionActivity.GUEST_STATUS_5G1_CODE:
                wifiHandler.enableOrDisableAndUpdate5G1Guest(enabled, ssid, key, encryption, schedule);
                break;
            case WiFiEncryptionSelectionActivity.GUEST_STATUS_6G_CODE:
                wifiHandler.enableOrDisableAndUpdate6GGuest(enabled, ssid, key, encryption, schedule);
                break;
            // The 2G code and unknown types update the plain guest network, matching
            // guestStatusFor.
            default:
                wifiHandler.enableOrDisableAndUpdateGuest(enabled, ssid, key, encryption, schedule);
                break;
        }
    }
}
