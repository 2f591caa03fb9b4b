package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleActivationPendingBinding;

/**
 * <h>CircleActivationPendingActivity</h><br>
 * Shown when the Smart Parental Controls plan exists but is not activated yet
 * (CircleHelper.handleSPCOnboardingNotActivated): the primary button goes on to create a profile,
 * and CircleHelper closes this screen through NavController.closeCircleActPendingActivity.
 */
public class CircleActivationPendingActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleActivationPendingActivity";

    protected ActivityCircleActivationPendingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_activation_pending);
        binding.rootHeaderLayout.backBtn.setOnClickListener(v -> finish());
        binding.tvPageTitle.setText(R.string.spc_activation_incomplete_msg);
        binding.primaryBtn.setText(R.string.spc_activation_incomplete_cta);
        binding.primaryBtn.setOnClickListener(v -> circleHelper.handleCreateProfileFlow(this));
    }
}
