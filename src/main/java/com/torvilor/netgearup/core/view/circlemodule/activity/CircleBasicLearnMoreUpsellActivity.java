/*
 * A fixed upsell screen. onCreate sets the header, the description and the button text, and the
 * button starts Smart Parental Controls billing.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleBasicLearnMoreUpsellBinding;

/**
 * <h>CircleBasicLearnMoreUpsellActivity</h><br>
 * What the premium Smart Parental Controls add to the basic plan (NavController.openLearnMoreScreen,
 * from the basic congratulations screen); the button starts the Smart Parental Controls billing.
 */
public class CircleBasicLearnMoreUpsellActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleBasicLearnMoreUpsellActivity";

    protected ActivityCircleBasicLearnMoreUpsellBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_basic_learn_more_upsell);
        // Back only closes the screen, with no billing started.
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        binding.tvNameBelowImage.setText(R.string.learn_more_spc_header_msg);
        binding.tvInfoMessage.setText(R.string.learn_more_spc_description);
        binding.tvActivateSpcButton.setText(R.string.get_started);
        binding.tvActivateSpcButton.setOnClickListener(v -> {
            navController.startBillingForSPC(this, routerStatusModel);
            // Finishing right after billing starts removes this screen from the back stack.
            finish();
        });
    }
}
