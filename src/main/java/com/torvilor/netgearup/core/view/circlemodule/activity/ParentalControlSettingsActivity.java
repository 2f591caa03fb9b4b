/*
 * The switch starts from routerStatusModel's Smart Parental Controls subscription status. Each tap
 * sends the new checked state to circleHelper while a progress dialog shows. On success, both the
 * in-memory status and the circle cache take the new value. On failure, the switch is flipped back
 * so it matches the router again. routerStatusModel, circleHelper and navController are inherited
 * from BaseActivity.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * <h>ParentalControlSettingsActivity</h><br>
 * Turns Smart Parental Controls on or off on the router's cloud account; it is opened while the
 * plan is active but the controls are off (CircleHelper.needToShowSPCSetting). The switch shows
 * the router's state and a change is saved through CircleHelper.enableDisableCirclev2.
 */
public class ParentalControlSettingsActivity extends BaseActivity {
    public static final String CLASS_NAME = "ParentalControlSettingsActivity";

    protected SwitchCompat parentalControlSwitch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parental_control_settings);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        parentalControlSwitch = findViewById(R.id.sw_parental_control);
        // A missing subscription status counts as off, so the switch starts unchecked.
        parentalControlSwitch.setChecked(routerStatusModel.getPcSubscriptionStatus() != null
                && routerStatusModel.getPcSubscriptionStatus().isCirclev2Enabled());
        // A click listener fires only on user taps, not on the setChecked calls in onCreate and in
        // failure, so those calls send no request. By the time it runs, isChecked already holds
        // the state the tap produced.
        parentalControlSwitch.setOnClickListener(v -> enableParentalControls(parentalControlSwitch.isChecked()));
    }

    private void enableParentalControls(boolean enable) {
        navController.showProgressDialog(this, getString(R.string.please_wait));
        circleHelper.enableDisableCirclev2(enable, new CircleHelper.Circlev2EnableDisableCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                // The status model is updated only when the status object exists, but the cache
                // below is updated either way.
                if (routerStatusModel.getPcSubscriptionStatus() != null) {
                    routerStatusModel.getPcSubscriptionStatus().setCirclev2Enabled(enable);
                }
                circleHelper.updateCircleEnabledInCache(enable);
            }

            @Override
            public void failure(@Nullable String errorMessage, int errorCode) {
                navController.cancelProgressDialog();
                // enable is the state the tap produced, so !enable restores the switch to what it
                // showed before the tap.
                parentalControlSwitch.setChecked(!enable);
                showToast(getString(R.string.something_went_wrong));
            }
        });
    }
}
