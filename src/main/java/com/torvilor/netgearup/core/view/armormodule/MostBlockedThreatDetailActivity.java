/*
 * Lists routerStatusModel's most blocked threats in a vertical RecyclerView through
 * BlockedThreatAdapter, tagged FROM_MOST_BLOCK_ACTIVITY. It overrides the adapter's image callback
 * to decide where a tapped row leads. The list is read once in onCreate, and nothing here
 * refreshes it.
 */
package com.torvilor.netgearup.core.view.armormodule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.armormodule.adapter.BlockedThreatAdapter;
import com.torvilor.netgearup.databinding.ActivityMostBlockThreatDetailBinding;

/**
 * <h>MostBlockedThreatDetailActivity</h><br>
 * "View all" of the Armor security tab's most blocked threats (NavController.showMostBlockedThreatDetail):
 * the whole list that routerStatusModel keeps, one row per device; a tap opens the device's detail,
 * or its security screen when the device is not attached.
 */
public class MostBlockedThreatDetailActivity extends BaseActivity {
    public static final String CLASS_NAME = "MostBlockedThreatDetailActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMostBlockThreatDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_most_block_threat_detail);
        binding.nighthawkBack.setOnClickListener(v -> finish());
        binding.blockedThreatRv.setLayoutManager(new LinearLayoutManager(this));
        binding.blockedThreatRv.setAdapter(new BlockedThreatAdapter(ApiConstants.FromThreatAdapter.FROM_MOST_BLOCK_ACTIVITY, this,
                routerStatusModel.getMostBlockedThreatList(), true, routerStatusModel, false, localStorageModel) {
            @Override
            public void imageOnClickCallBack(@NonNull Object object, int position, @NonNull ApiConstants.FromThreatAdapter fromThreatAdapter) {
                // The cast expects each item to be a DeviceList; any other type throws
                // ClassCastException.
                DeviceList deviceList = (DeviceList) object;
                // A device that is attached opens its detail screen by its MAC address.
                if (deviceList.getAttachedDevice() != null) {
                    navController.navigateToDeviceDetail(MostBlockedThreatDetailActivity.this, deviceList.getAttachedDevice().getMacAddress(), localStorageModel);
                } else if (deviceList.getMacs() != null && !deviceList.getMacs().isEmpty()) {
                    // With no attached device, the first of its MACs opens the security screen
                    // with the source "devicedetail". With a null or empty MAC list, the tap does
                    // nothing.
                    navController.navigateToSecurityActivity(MostBlockedThreatDetailActivity.this, deviceList.getMacs().get(0), "devicedetail");
                }
            }
        });
    }
}
