/*
 * Finds the attached device whose MAC address matches the "macAddress" extra in the router status
 * model and fills the detail rows from it each time the screen resumes. The profile row opens the
 * update wizard for the device's profile. The kids app row shows only when the plan is not basic
 * and the device type can run MyTime. The binding is created once in onCreate, and onResume relies
 * on it already existing.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleCddetailBinding;

/**
 * <h>CircleCDDetailActivity</h><br>
 * One connected device ("macAddress") seen from the parental controls: its name, type, addresses,
 * link rate and connection, the profile it belongs to (a tap opens that profile) and, for a device
 * that can run the MyTime kids app on a non-basic plan, the kids app state, whose row leads on to
 * its set-up (CircleUIHelper.kidSetupCTAIfNotBasic).
 */
public class CircleCDDetailActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleCDDetailActivity";

    protected ActivityCircleCddetailBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_cddetail);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading in onResume rather than onCreate means that a return from the profile wizard or
        // the kids app set-up redraws the rows from what the router model then holds.
        String macAddress = getIntent().getStringExtra("macAddress");
        AttachedDevice device = null;
        if (routerStatusModel.getAttachedDevices() != null) {
            for (AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
                // The match ignores case, so "AA:BB" and "aa:bb" name the same device. There is no
                // break, so if several devices match, the last one wins. A null extra never
                // matches, because equalsIgnoreCase(null) is false.
                if (attachedDevice.getMacAddress() != null && attachedDevice.getMacAddress().equalsIgnoreCase(macAddress)) {
                    device = attachedDevice;
                }
            }
        }
        // With no match the rows keep their layout defaults and no click listeners are set.
        if (device == null) {
            NtgrLog.log(CLASS_NAME, "no attached device with this MAC address");
            return;
        }
        binding.tvDeviceName.setText(device.getName());
        binding.tvIpAddress.setText(device.getIpAddress());
        binding.tvMacAddress.setText(device.getMacAddress());
        binding.tvLinkRate.setText(device.getLinkRate());
        binding.tvConnection.setText(device.getConnectionType());
        CircleUIHelper.updateDeviceTypeImage(this, routerStatusModel, binding.tvDeviceType, device);
        // The lookup runs only for a device that has a profile id. A device outside any profile
        // shows an empty profile name, and a tap on its row does nothing.
        Profile profile = device.getProfileId() == null ? null : CircleUIHelper.getProfileUsingProfileId(routerStatusModel, device.getProfileId());
        binding.tvProfile.setText(profile == null ? "" : profile.getName());
        binding.llProfile.setOnClickListener(v -> {
            if (profile != null) {
                circleWizardController.initializeUpdateWizardFlow(profile, CircleWizardController.MODE.UPDATE);
            }
        });
        showKidsApp(device);
    }

    private void showKidsApp(AttachedDevice device) {
        // Both conditions must hold: a basic plan hides the row whatever the device, and so does a
        // device type that cannot run MyTime.
        boolean kidsAppShown = !circleHelper.isBasicProfile() && CDManagmentHelper.isDeviceTypeMyTimeCapable(this, device);
        binding.llKidsApp.setVisibility(kidsAppShown ? View.VISIBLE : View.GONE);
        if (!kidsAppShown) {
            return;
        }
        // NOT_AUTHORIZED gets the install prompt styled by updateKidSetupText. Pending and
        // connected get their own texts, and every other status reads as disconnected.
        CircleUIHelper.CompleteKidsAppStatus status = CircleUIHelper.setCurrentKidsAppStatus(routerStatusModel, circleHelper, device, device.getMacAddress());
        if (status == CircleUIHelper.CompleteKidsAppStatus.NOT_AUTHORIZED) {
            CircleUIHelper.updateKidSetupText(this, getString(R.string.install_my_time), binding.tvKidsSetup,
                    getResources().getColor(R.color.colorDark), status, false);
        } else if (status == CircleUIHelper.CompleteKidsAppStatus.AUTHORIZED_AND_PENDING) {
            binding.tvKidsSetup.setText(R.string.circle_kids_app_pending);
        } else if (status == CircleUIHelper.CompleteKidsAppStatus.AUTHORIZED_DONE_AND_CONNECTED) {
            binding.tvKidsSetup.setText(R.string.circle_kids_app_connected);
        } else {
            binding.tvKidsSetup.setText(R.string.circle_kids_app_disconnected);
        }
        // The listener is set only when the row is visible. It passes the status computed here, so
        // the tap's action matches the shown text until the next resume.
        binding.llKidsApp.setOnClickListener(v -> CircleUIHelper.kidSetupCTAIfNotBasic(circleHelper, status, navController,
                device.getMacAddress(), circleWizardController));
    }
}
