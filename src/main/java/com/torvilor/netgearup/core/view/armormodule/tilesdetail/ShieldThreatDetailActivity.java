/*
 * Shows one shielded threat that arrives as a serialized extra, and lets the user lift its block.
 * onCreate fills the views and decides whether the unblock button appears. A tap on that button
 * raises a progress dialog and calls the inherited setRule. Its answer comes back through setRuleI
 * or onErrorI, and both switch to the UI thread before they touch the dialog or the screen. Every
 * other NativeArmorSDK callback is left empty here.
 */
package com.torvilor.netgearup.core.view.armormodule.tilesdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;
import com.torvilor.netgearup.databinding.ActivityShieldThreatDetailBinding;

import java.text.DateFormat;
import java.util.Date;

/**
 * <h>ShieldThreatDetailActivity</h><br>
 * One threat that Armor shielded (NavController.showShieldedDevicesDetailsAct): what was blocked,
 * on which device and when. A threat the BD agent blocked can be unblocked here, which sets an
 * allow rule for it on the router's Armor device ("boxDeviceId"); Keep blocked closes the screen.
 */
public class ShieldThreatDetailActivity extends NativeArmorSDK {
    /**
     * Log tag used by onErrorI.
     */
    public static final String CLASS_NAME = "ShieldThreatDetailActivity";
    /**
     * Key of the serialized threat; the device name and router device id travel under the literal
     * keys "threatDeviceName" and "boxDeviceId" instead.
     */
    public static final String EXTRA_THREAT = "shieldedThreatDetail";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShieldThreatDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shield_threat_detail);
        // Null when the extra is missing, which the check below handles.
        ShieldedThreatDetail threat = (ShieldedThreatDetail) getIntent().getSerializableExtra(EXTRA_THREAT);
        String boxDeviceId = getIntent().getStringExtra("boxDeviceId");
        // Keeping the threat blocked needs no call, because it is already blocked, so both buttons
        // only close the screen.
        binding.threatDetailHeader.toolbarBackArrow.setOnClickListener(v -> finish());
        binding.btnKeepBlocked.setOnClickListener(v -> finish());
        binding.btnLearnMore.setVisibility(View.GONE);
        // With no threat there is nothing to show or unblock. The listeners above are already set,
        // so back and Keep blocked still work while the texts keep their layout defaults.
        if (threat == null) {
            binding.btnUnblock.setVisibility(View.GONE);
            return;
        }
        binding.tvThreatTitle.setText(threat.getThreat());
        // The blocked URL, or an empty label when the threat carries no object.
        binding.tvThreatLabel.setText(threat.getObject() != null ? threat.getObject().getBlockedUrl() : "");
        binding.tvThreatDevice.setText(getString(R.string.found_on, getIntent().getStringExtra("threatDeviceName")));
        // The timestamp is read as epoch milliseconds and formatted in the device's default locale
        // and time zone.
        binding.tvThreatTime.setText(DateFormat.getDateTimeInstance().format(new Date(threat.getTimestamp())));
        // Unblocking needs all three ids that setRule takes, and only applies to threats the BD
        // agent blocked; otherwise the no-action text shows instead of the button.
        boolean canUnblock = ArmorUtils.isThreatBlockedByBDAgent(threat.getAppId()) && boxDeviceId != null
                && threat.getDeviceId() != null && threat.getId() != null;
        binding.btnUnblock.setVisibility(canUnblock ? View.VISIBLE : View.GONE);
        binding.tvNoActionRequired.setVisibility(canUnblock ? View.GONE : View.VISIBLE);
        // Reachable only when canUnblock made the button visible, so the ids passed below are
        // non-null.
        binding.btnUnblock.setOnClickListener(v -> {
            navController.showProgressDialog(this, getString(R.string.please_wait));
            setRule(this, boxDeviceId, threat.getDeviceId(), threat.getId(), true);
        });
    }

    @Override
    public void setRuleI(@NonNull Object response, boolean canThreadBeActive) {
        // The response is not read; any answer dismisses the dialog and closes the screen.
        runOnUiThread(() -> {
            navController.cancelProgressDialog();
            finish();
        });
    }

    @Override
    public void onErrorI(@NonNull Object error, @NonNull String operation) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onErrorI " + operation + ": " + error);
        runOnUiThread(() -> navController.cancelProgressDialog());
    }

    /**
     * This overload with a task and device list does nothing on this screen.
     */
    @Override
    public void onErrorI(@NonNull Object error, @NonNull String operation, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    }

    @Override
    public void removeRuleI(@NonNull Object response) {
    }

    @Override
    public void listRuleI(@NonNull Object response) {
    }

    @Override
    public void getThreatI(@NonNull Object response) {
    }

    @Override
    public void deviceListI(@NonNull Object response) {
    }

    @Override
    public void activeDevicesI(@NonNull Object response) {
    }

    @Override
    public void getThreatGroupInfoI(@NonNull Object response) {
    }

    @Override
    public void getThreatsInfoI(@NonNull Object response) {
    }

    @Override
    public void loginResponseI(@NonNull Object response) {
    }

    @Override
    public void getTaskSummaryI(@NonNull Object response, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    }

    @Override
    public void startScanReportResult(@NonNull Object response, @NonNull TasksRequests.TASKS task) {
    }

    @Override
    public void getScanReportSummary(@NonNull Object response, @NonNull TasksRequests.TASKS task) {
    }

    @Override
    public void onScanReportError(@NonNull DataError error, @NonNull TasksRequests.TASKS task, boolean isStartScan) {
    }
}
