/*
 * Lets the user pick which kind of product to set up and starts the matching setup flow. Five list
 * rows go through bindItem to onProductSelected, which records the choice in SliderHelper,
 * initializes the mesh, cable, extender or router wizard, and finishes the screen. The mobile
 * hotspot row takes its own path to the camera permission screen and leaves SliderHelper
 * untouched.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.databinding.ActivityProductSelectionBinding;
import com.torvilor.netgearup.databinding.ProductItemListLayoutBinding;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * <h>ProductSelectionActivity</h><br>
 * Manual setup of a Nighthawk product (NavController.showNighthawkProductSelection and
 * showProductSelection): the chosen kind becomes SliderHelper's selected product, which the
 * onboarding screens read, and its setup wizard starts. Coming back from the reboot-modem step
 * ("isFromRebootModem") the router wizard goes on where it stood.
 */
public class ProductSelectionActivity extends BaseActivity {
    public static final String CLASS_NAME = "ProductSelectionActivity";
    private boolean isFromRebootModem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductSelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_product_selection);
        // onProductSelected uses this to decide whether a router choice resumes the wizard or
        // starts it anew.
        isFromRebootModem = getIntent().getBooleanExtra("isFromRebootModem", false);
        binding.productMenuTitle.setText(R.string.product_selection_title);
        binding.rlHeader.setToolbarState(new ToolbarState(getString(R.string.product_selection_title), true, v -> finish(),
                false, null, false, R.drawable.ic_header_logo, R.color.toolbar_background));
        bindItem(binding.llProduct, R.string.product_selection_router, SliderHelper.SliderHelperProductSelected.ROUTER);
        bindItem(binding.llProductRouter, R.string.text_prod_sel_range_extender, SliderHelper.SliderHelperProductSelected.EXTENDER);
        bindItem(binding.llProductMesh, R.string.product_selection_mesh, SliderHelper.SliderHelperProductSelected.MESH);
        bindItem(binding.llProductCable, R.string.product_selection_cable, SliderHelper.SliderHelperProductSelected.CABLE_ROUTER);
        bindItem(binding.llProductLte, R.string.product_selection_lte, SliderHelper.SliderHelperProductSelected.LTE_ROUTER);
        binding.llProductMobileHotspot.label.setText(R.string.product_selection_mobile_hotspot);
        // This row bypasses onProductSelected, so no product is recorded and no wizard starts.
        binding.llProductMobileHotspot.llItem.setOnClickListener(v -> {
            navController.showCameraPermissionScreen();
            finish();
        });
    }

    private void bindItem(@NonNull ProductItemListLayoutBinding item, @StringRes int label, @NonNull SliderHelper.SliderHelperProductSelected product) {
        item.label.setText(label);
        item.llItem.setOnClickListener(v -> onProductSelected(product));
    }

    private void onProductSelected(@NonNull SliderHelper.SliderHelperProductSelected product) {
        NtgrLog.log(CLASS_NAME, "onProductSelected " + product + " isFromRebootModem " + isFromRebootModem);
        // Stored before the switch, so every branch starts its wizard with the new selection
        // already set.
        SliderHelper.setSliderHelperProductSelected(product);
        switch (product) {
            case MESH:
                orbiWizardController.initialize(true, "");
                break;
            case CABLE_ROUTER:
                cableRouterWizardController.initialize(false);
                break;
            case EXTENDER:
                extenderWizardController.initialize(true, true);
                break;
            // ROUTER and LTE_ROUTER both reach this branch. The LTE flag is set true only for
            // LTE_ROUTER and false otherwise, so an earlier LTE choice does not carry over to a
            // plain router.
            default:
                routerStatusModel.setLteRouter(product == SliderHelper.SliderHelperProductSelected.LTE_ROUTER);
                // Coming back from the reboot-modem step, checkWizardProgress continues the
                // running router wizard instead of initialize starting it over.
                if (isFromRebootModem) {
                    routerWizardController.checkWizardProgress();
                } else {
                    routerWizardController.initialize(true, false);
                }
                break;
        }
        // Each product choice closes this screen once its flow has been started.
        finish();
    }
}
