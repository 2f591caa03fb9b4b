package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.databinding.ActivityConnectRouterUpdatedBinding;

/**
 * <h>ConnectRouterActivity</h><br>
 * Setup step (NavController.showConnectRouter): connect the router or Orbi to the modem and power
 * it on. Next waits out the power-up (PowerUpHelper), which calls afterRouterBootUpSlider; the
 * router or Orbi wizard then goes on to detection.
 */
public class ConnectRouterActivity extends BaseActivity {
    public static final String CLASS_NAME = "ConnectRouterActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConnectRouterUpdatedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_connect_router_updated);
        binding.btnPrimary.setOnClickListener(v -> getPowerUpHelper().handlePowerUp(this, localStorageModel, routerStatusModel));
    }

    /** The router has powered up: the wizard of the product goes on. */
    public void afterRouterBootUpSlider() {
        NtgrLog.log(CLASS_NAME, "afterRouterBootUpSlider");
        if (ProductTypeUtils.isOrbi() || SliderHelper.getSliderHelperProductSelected().equals(SliderHelper.SliderHelperProductSelected.MESH)) {
            wizardStatusModel.stepConnectOrbiEthernet.setCompleted(true);
            orbiWizardController.checkOrbiWizardProgress();
        } else {
            routerWizardController.pluginRouterHelpContinue();
        }
        finish();
    }
}
