/*
 * Asks the user whether to install a new firmware version and routes the answer to one caller.
 * onCreate reads the "from" and "isLte" extras and fills the two version labels. It wires the
 * update button to acceptUpdate, while Skip, the toolbar's back icon and the system back key all
 * lead to declineUpdate. Both answer methods pick the receiver by matching from against four
 * wizard controller names, fall back to the firmware handlers for anything else, and finish the
 * screen once the receiver has been told.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityFirmwareConfirmBinding;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * <h>FirmwareConfirmationActivity</h><br>
 * The "new firmware available" prompt (NavController.showFirmwareConfirmation and
 * showFirmwareConfirmationFromDashboard): it shows the current and new version, and hands the
 * user's answer to whoever asked, named by the "from" extra (a setup wizard controller, or
 * "dashboard" with "isLte" choosing the LTE or the router firmware handler).
 */
public class FirmwareConfirmationActivity extends BaseActivity {
    public static final String CLASS_NAME = "FirmwareConfirmationActivity";
    @NonNull
    private String from = "";
    private boolean isLte;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFirmwareConfirmBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_firmware_confirm);
        String caller = getIntent().getStringExtra("from");
        // A missing extra becomes "", which matches no case in either switch, so answers then go
        // to the default branch that checks isLte.
        from = caller != null ? caller : "";
        isLte = getIntent().getBooleanExtra("isLte", false);
        // Versions come from the upgrade information when the status model holds one; otherwise
        // the router's firmware field and the update handler's new version fill the labels.
        if (routerStatusModel.upgradeInformation != null) {
            binding.currentFwVersion.setText(routerStatusModel.upgradeInformation.getCurrentVersion());
            binding.newFwVersion.setText(routerStatusModel.upgradeInformation.getNewVersion());
        } else {
            binding.currentFwVersion.setText(routerStatusModel.firmware);
            binding.newFwVersion.setText(firmwareUpdateHandler.getNewFirmwareVersion());
        }
        binding.firmwarePrimaryButton.setText(R.string.firmware_button);
        binding.firmwareSecondaryButton.setText(R.string.skip);
        binding.firmwarePrimaryButton.setOnClickListener(v -> acceptUpdate());
        binding.firmwareSecondaryButton.setOnClickListener(v -> declineUpdate());
        // The toolbar's back icon counts as a skip, so leaving the screen by any route goes
        // through declineUpdate.
        binding.rlHeader.setToolbarState(new ToolbarState("", true, v -> declineUpdate(),
                false, null, false, R.drawable.ic_header_logo, R.color.toolbar_background));
    }

    private void acceptUpdate() {
        NtgrLog.log(CLASS_NAME, "acceptUpdate from " + from);
        switch (from) {
            case "RouterWizardController":
                routerWizardController.userAcceptFirmwareUpate();
                break;
            case "OrbiWizardController":
                orbiWizardController.userAcceptFirmwareUpdate();
                break;
            case "CableRouterWizardController":
                cableRouterWizardController.updateFirmware();
                break;
            case "ExtenderWizardController":
                extenderWizardController.userAcceptFirmwareUpate();
                break;
            // Any from other than the four wizard names, including "dashboard" and "", lands here,
            // and isLte picks the LTE handler over the router one.
            default:
                if (isLte) {
                    lteFirmwareUpdateHandler.userAcceptLteFirmwareUpdate();
                } else {
                    firmwareUpdateHandler.userAcceptFirmwareUpdate();
                }
                break;
        }
        // finish runs after the receiver is told, on every branch, so the prompt closes as soon as
        // an answer is given.
        finish();
    }

    private void declineUpdate() {
        NtgrLog.log(CLASS_NAME, "declineUpdate from " + from);
        switch (from) {
            case "RouterWizardController":
                routerWizardController.userDeclineFirmwareUpate();
                break;
            case "OrbiWizardController":
                orbiWizardController.userDeclineFirmwareUpdate();
                break;
            case "CableRouterWizardController":
                cableRouterWizardController.userDeclineFirmwareUpate();
                break;
            case "ExtenderWizardController":
                extenderWizardController.userDeclineFirmwareUpate();
                break;
            // Only the router firmware handler hears a decline here; with isLte set, this branch
            // just closes the screen.
            default:
                if (!isLte) {
                    firmwareUpdateHandler.userDeclineFirmwareUpdate();
                }
                break;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routed through declineUpdate so the caller is told of a skip rather than the activity
        // simply closing.
        declineUpdate();
    }
}
