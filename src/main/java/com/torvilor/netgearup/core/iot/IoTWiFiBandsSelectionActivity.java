/*
 * Lets the user pick which bands the IoT Wi-Fi network uses, working on the shared
 * routerStatusModel, which is read here and written back through its VAP. onCreate turns the
 * current band text into a preselected list and hands it, with the bands to show, to
 * IotWiFiBandsAdaptor. The adaptor reports each tap through onIoTWiFiBandSelected, which acts on
 * the mode chosen in onCreate. The back button only closes the screen and changes nothing.
 */
package com.torvilor.netgearup.core.iot;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.iot.adaptor.IotWiFiBandsAdaptor;
import com.torvilor.netgearup.core.iot.callback_interface.IoTWiFiBandsSelectionCallback;
import com.torvilor.netgearup.core.iot.utils.MultipleWiFiUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityIotWifiBandsSelectionBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <h>IoTWiFiBandsSelectionActivity</h><br>
 * The band picker of the IoT Wi-Fi settings (NavController.openWiFiBandsSelectionScreen). The
 * choice is kept as the IoT VAP's pending radio bit string, which IoTWiFiSettingsActivity shows and
 * saves when it resumes. Under the generic Wi-Fi architecture several bands may be ticked; otherwise
 * one band is picked and the screen closes.
 */
public class IoTWiFiBandsSelectionActivity extends BaseActivity implements IoTWiFiBandsSelectionCallback {
    public static final String CLASS_NAME = "IoTWiFiBandsSelectionActivity";
    /**
     * Set once in onCreate and read on every callback, so it decides whether a tap sends the whole
     * ticked list or only the tapped value.
     */
    private boolean isGenericWiFiArchSupported;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIotWifiBandsSelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_iot_wifi_bands_selection);
        NtgrLogger.ntgrLog(CLASS_NAME, "onCreate type " + getIntent().getStringExtra("type"));
        // Multi-select mode depends on the router's feature list passing FeatureListHelper's check
        // against level 2.0.
        isGenericWiFiArchSupported = FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0);
        String currentBand = MultipleWiFiUtils.getWiFiMultipleIoTBand(this, routerStatusModel);
        List<String> selectedBandList = new ArrayList<>();
        // TextUtils.isEmpty also covers null, so with no current band the list stays empty and
        // nothing starts ticked.
        if (!TextUtils.isEmpty(currentBand)) {
            // The band text is split on comma plus space, so "A, B" gives the entries "A" and "B".
            selectedBandList.addAll(Arrays.asList(currentBand.split(", ")));
        }
        binding.recyclerViewIotWifiBands.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed twice, as the context and as the selection callback; the adaptor
        // gets both the split list and the raw band text.
        binding.recyclerViewIotWifiBands.setAdapter(new IotWiFiBandsAdaptor(this, MultipleWiFiUtils.getIoTBandsValuesToShow(this, routerStatusModel),
                selectedBandList, currentBand, isGenericWiFiArchSupported, this));
        binding.tvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onIoTWiFiBandSelected(@NonNull String selectedVal, @NonNull List<String> selectedBandList, boolean isBandSelected) {
        if (isGenericWiFiArchSupported) {
            // Here isBandSelected is ignored, because the radio is rebuilt from the full list and
            // so unticking a band updates it too; the screen stays open.
            routerStatusModel.getVap().setPendingRadio(MultipleWiFiUtils.getWiFiMultipleIoTBandRadio(routerStatusModel, selectedBandList));
        } else if (isBandSelected) {
            // Only a tap that selects a band is saved. In this mode a deselecting tap does
            // nothing, and the screen closes right after saving.
            routerStatusModel.getVap().setPendingRadio(MultipleWiFiUtils.getWiFiMultipleIoTBandRadio(this, routerStatusModel, selectedVal));
            finish();
        }
    }
}
