package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivitySelectOrbiTypeBinding;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * How many satellites come with the Orbi being set up (none, or one and more with minus/plus).
 * The count is kept and the wizard of the chosen Orbi type starts: the cable Orbi wizard, or the
 * Orbi wizard at the SIM card step (4G LTE) or at the modem reboot step.
 */
public class SelectOrbiTypeActivity extends BaseActivity {
    public static final String CLASS_NAME = "SelectOrbiTypeActivity";
    public ActivitySelectOrbiTypeBinding binding;
    public int satellites = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.OrbiAppTheme_NoTitle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_orbi_type);
        binding.setToolbarState(new ToolbarState(getString(R.string.select_orbi_type), true, view -> onBackPressed(),
                false, null, false, R.drawable.ic_header_logo, R.color.toolbar_background));
        showSatellites();
        binding.ivMinus.setOnClickListener(view -> {
            if (satellites > 1) {
                satellites--;
                showSatellites();
            }
        });
        binding.ivPlus.setOnClickListener(view -> {
            satellites++;
            showSatellites();
        });
        binding.btnContinue.setOnClickListener(view -> startWizard(satellites));
        binding.btnNoSatellites.setOnClickListener(view -> startWizard(0));
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    public final void showSatellites() {
        binding.tvSatellite.setText(String.valueOf(satellites));
    }

    public final void startWizard(int noOfSatellites) {
        routerStatusModel.noOfSatellites = noOfSatellites;
        if (routerStatusModel.orbiSelected == RouterStatusModel.OrbiType.CABLE_ORBI) {
            cableOrbiWizardController.initialize(true);
        } else {
            orbiWizardController.initialize(true, "regular_orbi_qr");
            orbiWizardController.showInstruction(routerStatusModel.orbiSelected == RouterStatusModel.OrbiType.LTE_ORBI
                    ? OrbiWizardActivity.OrbiWizardActivityState.INSERT_SIM_CARD
                    : OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
        }
        finish();
    }
}
