package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleCDFragment;
import com.torvilor.netgearup.databinding.ActivityCircleCdBinding;

/**
 * <h>CircleCDActivity</h><br>
 * The parental-controls device manager (NavController.openCircleDevicesScreen): the router's
 * devices in CircleCDFragment and a button that starts a new profile; the fragment hides the
 * button while its filter sheet is open.
 */
public class CircleCDActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleCDActivity";

    protected ActivityCircleCdBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_cd);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        binding.tvAddProfile.setOnClickListener(v -> circleWizardController.openCreateProfileIntroScreen());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new CircleCDFragment())
                    .commit();
        }
    }

    public void setAddButtonVisibility(boolean visible) {
        binding.tvAddProfile.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
