/*
 * Hosts two pager tabs built on demand: at position 0 an ArmorBdUnprotectedDeviceFragment that
 * receives this activity's "From" extra, at position 1 a ProtectedDeviceFragment told to list
 * protected devices. The header count comes from routerStatusModel once, at creation.
 * onSendLinkClick hands link sharing to ArmorUtils. The Armor SDK callbacks inherited from
 * NativeArmorSDK through Hilt_UnprotectedListActivity have empty bodies.
 */
package com.torvilor.netgearup.core.view.armormodule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceFragment;
import com.torvilor.netgearup.core.view.armormodule.fragment.ProtectedDeviceFragment;
import com.torvilor.netgearup.databinding.ActivityUnprotectedListBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * <h>UnprotectedListActivity</h><br>
 * Two tabs: the devices without the armor app, with what the app does and a button that shares
 * its install link (ArmorBdUnprotectedDeviceFragment), and the protected devices
 * (ProtectedDeviceFragment).
 */
@AndroidEntryPoint
public class UnprotectedListActivity extends Hilt_UnprotectedListActivity {
    public static final String CLASS_NAME = "UnprotectedListActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUnprotectedListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unprotected_list);
        binding.securityHeader.title.setText(R.string.unprotected_tile_name);
        binding.securityHeader.backBtn.setOnClickListener(v -> finish());
        // Counted once: with three unprotected devices the text is the tile name followed by "
        // (3)", and it does not change while the screen stays open.
        binding.tvDeviceCount.setText(getString(R.string.unprotected_tile_name) + " (" + routerStatusModel.getUnprotectedDeviceListArmor().size() + ")");
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed; the other tab
        // stops at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
                // position, so these arguments are set on first creation; a restored fragment
                // keeps its saved ones.
                Bundle arguments = new Bundle();
                Fragment fragment;
                if (position == 0) {
                    // A missing "From" extra passes null.
                    arguments.putString("From", getIntent().getStringExtra("From"));
                    fragment = new ArmorBdUnprotectedDeviceFragment();
                } else {
                    // Every position other than 0 gets this protected tab.
                    arguments.putString("list_type", "protected");
                    fragment = new ProtectedDeviceFragment();
                }
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match getItem and getPageTitle, which both treat position 0 as the
                // unprotected tab and any other as the protected one.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.unprotected_tile_name : R.string.protected_device);
            }
        });
        // Runs after setAdapter so the tabs are created from the adapter's two page titles.
        binding.includeTabLayout.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** The install link of the armor app is shared (ArmorBdUnprotectedDeviceFragment's button). */
    public void onSendLinkClick() {
        // ArmorUtils builds and shares the link; this activity fills both of its parameters that
        // take it, alongside navController.
        ArmorUtils.getLinkToShareForUnprotectedDevices(false, this, this, navController);
    }

    /**
     * From here on the inherited Armor SDK callbacks do nothing: this screen shows lists already
     * held by routerStatusModel and acts on none of these responses or errors.
     */
    @Override
    public void deviceListI(@NonNull Object response) {
    }

    @Override
    public void activeDevicesI(@NonNull Object response) {
    }

    @Override
    public void getThreatI(@NonNull Object response) {
    }

    @Override
    public void getThreatGroupInfoI(@NonNull Object response) {
    }

    @Override
    public void getThreatsInfoI(@NonNull Object response) {
    }

    @Override
    public void listRuleI(@NonNull Object response) {
    }

    @Override
    public void setRuleI(@NonNull Object response, boolean canThreadBeActive) {
    }

    @Override
    public void removeRuleI(@NonNull Object response) {
    }

    @Override
    public void loginResponseI(@NonNull Object response) {
    }

    @Override
    public void onErrorI(@NonNull Object error, @NonNull String operation, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    }

    @Override
    public void onErrorI(@NonNull Object error, @NonNull String operation) {
    }

    @Override
    public void getTaskSummaryI(@NonNull Object response, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    }

    @Override
    public void startScanReportResult(@NonNull Object response, @NonNull TasksRequests.TASKS task) {
    }

    @Override
    public void getScanReportSummary(@NonNull Object response, @NonNull TasksRequests.TASKS task) {
    }

    @Override
    public void onScanReportError(@NonNull DataError error, @NonNull TasksRequests.TASKS task, boolean isStartScan) {
    }
}
