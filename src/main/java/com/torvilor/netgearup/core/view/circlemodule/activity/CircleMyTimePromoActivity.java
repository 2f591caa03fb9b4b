package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleMyTimePromoBinding;

/**
 * <h>CircleMyTimePromoActivity</h><br>
 * Offers the MyTime kids app for a device ("connected_device_mac") or from the settings ("from"):
 * the primary button opens the kids app education, which closes this promo when it is done
 * (NavController.closeCircleMyTimePromoActivity); the secondary button closes it.
 */
public class CircleMyTimePromoActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleMyTimePromoActivity";

    protected ActivityCircleMyTimePromoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_my_time_promo);
        String macAddress = getIntent().getStringExtra("connected_device_mac");
        NtgrLog.log(CLASS_NAME, "from = " + getIntent().getStringExtra("from"));
        binding.headerLayout.backBtn.setOnClickListener(v -> finish());
        binding.body.tvHeader.setText(R.string.circle_activation_my_time_title);
        binding.body.tvBody.setText(R.string.install_my_time);
        binding.btnPrimary.setText(R.string.get_started);
        binding.btnPrimary.setOnClickListener(v -> navController.openCircleKidsEducationScreen(macAddress == null ? "" : macAddress));
        binding.btnSecondary.setText(R.string.cancel);
        binding.btnSecondary.setOnClickListener(v -> finish());
    }
}
