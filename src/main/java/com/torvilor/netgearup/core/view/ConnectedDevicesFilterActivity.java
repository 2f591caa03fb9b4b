/*
 * Holds two pager pages, sort and connection type. On Done, each value starts from storage and is
 * overwritten by the page that exists, and both are returned with RESULT_OK.
 */
package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.ConnDevicesFilterAdapter;

import java.util.ArrayList;

/**
 * <h>ConnectedDevicesFilterActivity</h><br>
 * Sorting and filtering of the connected devices list (NavController.openConnectedDevicesFilterActivity,
 * started for result): Done returns "sort_type" (int) and "select_ghz_type" (the ticked connection
 * types), which ConnectedDevicesActivity stores and applies. A page never opened keeps the stored choice.
 */
public class ConnectedDevicesFilterActivity extends BaseActivity {
    public static final String CLASS_NAME = "ConnectedDevicesFilterActivity";
    /**
     * Kept so that done() can reach the created pages through getFragmentSparseArray.
     */
    private ConnDevicesFilterAdapter filterAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_devices_filter);
        filterAdapter = new ConnDevicesFilterAdapter(getSupportFragmentManager(), this);
        ViewPager pager = findViewById(R.id.filter_pager);
        pager.setAdapter(filterAdapter);
        ((TabLayout) findViewById(R.id.filter_tabs)).setupWithViewPager(pager);
        findViewById(R.id.filter_back).setOnClickListener(v -> finish());
        findViewById(R.id.filter_done).setOnClickListener(v -> done());
    }

    private void done() {
        // The stored values are the defaults, and a page is only read when it exists.
        int sortType = localStorageModel.getConnDevicesSortType();
        ArrayList<String> selectGhzType = new ArrayList<>(localStorageModel.getConnDevicesSelectGhzType());
        // Index 0 is the sort page and index 1 the GHz page. A page that was never created is null
        // here, fails instanceof and leaves the default.
        Fragment sortFragment = filterAdapter.getFragmentSparseArray().get(0);
        if (sortFragment instanceof ConnDevicesSortByFilterFragment) {
            sortType = ((ConnDevicesSortByFilterFragment) sortFragment).getSelectedPos();
        }
        Fragment ghzFragment = filterAdapter.getFragmentSparseArray().get(1);
        if (ghzFragment instanceof ConnDevicesSelectGhzFilterFragment) {
            // Replaces the copy with the fragment's live list.
            selectGhzType = ((ConnDevicesSelectGhzFilterFragment) ghzFragment).getSelectedList();
        }
        Intent data = new Intent();
        data.putExtra("sort_type", sortType);
        data.putStringArrayListExtra("select_ghz_type", selectGhzType);
        // Only Done sets a result. Back finishes without one, so the caller gets RESULT_CANCELED
        // and applies nothing.
        setResult(RESULT_OK, data);
        finish();
    }
}
