/*
 * Shows the kids app status passed in "kids_app_status" and lets the user remove the kids app of
 * the device named in "connected_device_mac". The status only picks the text. The button calls
 * disconnect, which keeps a progress dialog up until CircleHelper answers, then closes the screen
 * on success or stays open with a toast on failure.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * <h>CircleKidsDisconnectActivity</h><br>
 * The MyTime kids app of a device that is already paired ("kids_app_status", pending, connected or
 * disconnected, for "connected_device_mac"): the button removes the device's kids app from the
 * account through CircleHelper.deleteKidDevice.
 */
public class CircleKidsDisconnectActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleKidsDisconnectActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_kids_disconnect);
        // A missing status extra gives null, which, like any status other than pending or
        // connected, falls to the last branch and reads as disconnected.
        CircleUIHelper.CompleteKidsAppStatus status = (CircleUIHelper.CompleteKidsAppStatus) getIntent().getSerializableExtra("kids_app_status");
        String macAddress = getIntent().getStringExtra("connected_device_mac");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        TextView statusView = findViewById(R.id.tv_kids_app_status);
        if (status == CircleUIHelper.CompleteKidsAppStatus.AUTHORIZED_AND_PENDING) {
            statusView.setText(R.string.circle_kids_app_pending);
        } else if (status == CircleUIHelper.CompleteKidsAppStatus.AUTHORIZED_DONE_AND_CONNECTED) {
            statusView.setText(R.string.circle_kids_app_connected);
        } else {
            statusView.setText(R.string.circle_kids_app_disconnected);
        }
        findViewById(R.id.btn_disconnect).setOnClickListener(v -> {
            // Without a MAC address extra the button does nothing.
            if (macAddress != null) {
                disconnect(macAddress);
            }
        });
    }

    private void disconnect(@NonNull String macAddress) {
        // The dialog is cancelled in both callbacks, so each answer ends the wait.
        navController.showProgressDialog(this, getString(R.string.please_wait));
        circleHelper.deleteKidDevice(macAddress, new CircleHelper.CircleDeleteKidDeviceCallback() {
            @Override
            public void success(@NonNull BaseResModel baseResModel) {
                NtgrLog.log(CLASS_NAME, "deleteKidDevice success");
                navController.cancelProgressDialog();
                // Finishing returns to the screen that opened this one.
                finish();
            }

            @Override
            public void failure(@Nullable String errorMessage, int errorCode) {
                NtgrLog.log(CLASS_NAME, "deleteKidDevice failure: " + errorCode);
                navController.cancelProgressDialog();
                // The screen stays open, so the user can try the button again.
                showToast(getString(R.string.something_went_wrong));
            }
        });
    }
}
