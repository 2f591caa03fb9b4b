/*
 * Offers three product choices. Each one stores its OrbiType in the shared router status model,
 * calls the navigation controller's SelectOrbiType(true) and closes this screen. The theme is
 * always the Orbi one, with no product-type check.
 */
package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivitySelectOrbiProductTypeBinding;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * Orbi setup without a known product type: the user picks a Wi-Fi, cable or 4G LTE Orbi, then
 * says how many satellites it has.
 */
public class SelectOrbiProductTypeActivity extends BaseActivity {
    public static final String CLASS_NAME = "SelectOrbiProductTypeActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view is inflated, so the layout picks up this style.
        setTheme(R.style.OrbiAppTheme_NoTitle);
        ActivitySelectOrbiProductTypeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_orbi_product_type);
        binding.rlTop.setToolbarState(new ToolbarState(getString(R.string.select_orbi_product_type), true, view -> onBackPressed(),
                false, null, false, R.drawable.ic_header_logo, R.color.toolbar_background));
        binding.rlWifiOrbi.setOnClickListener(view -> select(RouterStatusModel.OrbiType.WIFI_ORBI));
        binding.rlCableOrbi.setOnClickListener(view -> select(RouterStatusModel.OrbiType.CABLE_ORBI));
        binding.rlLteOrbi.setOnClickListener(view -> select(RouterStatusModel.OrbiType.LTE_ORBI));
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    /**
     * orbiSelected is read later by SelectOrbiTypeActivity.startWizard to choose between the cable
     * wizard and the regular wizard at the SIM card or modem reboot step.
     */
    public final void select(RouterStatusModel.OrbiType orbiType) {
        routerStatusModel.orbiSelected = orbiType;
        navController.SelectOrbiType(true);
        finish();
    }
}
