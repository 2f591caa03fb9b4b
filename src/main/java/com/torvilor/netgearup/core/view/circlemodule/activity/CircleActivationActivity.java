/*
 * Has no layout of its own. onCreate logs the activateTrial extra, raises a progress dialog and
 * passes a callback to circleHelper.activateCircle. On success the dialog stays up and the flow
 * moves on to profile creation. On failure the dialog is cancelled, the onboarding failure path
 * runs and the screen finishes.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * <h>CircleActivationActivity</h><br>
 * Activates Smart Parental Controls on the cloud (CircleHelper.handleActivationForCommonFlow)
 * behind a progress dialog. Success hands the onboarding flow on to profile creation, which
 * closes this screen (NavController.closeCircleActivationActivity); CircleHelper handles errors.
 */
public class CircleActivationActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleActivationActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is only logged; it defaults to false.
        NtgrLog.log(CLASS_NAME, "activateTrial = " + getIntent().getBooleanExtra("activateTrial", false));
        navController.showProgressDialog(this, getString(R.string.please_wait));
        circleHelper.activateCircle(new CircleHelper.CircleActivationCallback() {
            @Override
            public void success(int featureEnabledStatus, @NonNull String tag) {
                NtgrLog.log(CLASS_NAME, "activateCircle success: " + featureEnabledStatus);
                // Neither the dialog nor this screen is closed here; the next step of the flow
                // closes them.
                circleHelper.circleCommonOnboardingCreateProfile();
            }

            @Override
            public void failure(int errorCode, @Nullable String tag) {
                NtgrLog.log(CLASS_NAME, "activateCircle failure: " + errorCode);
                navController.cancelProgressDialog();
                circleHelper.circleCommonOnboardingFail();
                finish();
            }
        });
    }
}
