/*
 * Hosts the two-step-verification device screens: depending on the openDetail extra it shows
 * either a device list for the item passed as factorsToBeRemoved or the primary device selection.
 * Back from the selection screen finishes with result code 30 and backButtonClick set instead of
 * normal back handling.
 */
package com.torvilor.commonaccount.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Fragment.CAM_DeviceListFragment;
import com.torvilor.commonaccount.Fragment.CAM_SelectPrimaryDeviceFragment;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.R;

public class CAM_PrimaryDeviceActivity extends BaseActivity {
    private Item itemList;
    private boolean openDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cam_select_new_primary_layout);

        // Without the extras openDetail stays false, so the selection fragment opens.
        if (getIntent() != null) {
            openDetail = getIntent().getBooleanExtra("openDetail", false);
            itemList = getIntent().getParcelableExtra("factorsToBeRemoved");
        }

        initViews();

    }

    private void initViews() {

        if (openDetail) {
            Fragment fragment = new CAM_DeviceListFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the same keys the activity was started with.
            bundle.putParcelable("factorsToBeRemoved", itemList);
            bundle.putBoolean("openDetail", openDetail);
            fragment.setArguments(bundle);
            openFragment(fragment, false);

        } else
            openFragment(new CAM_SelectPrimaryDeviceFragment(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActionBarTitle(getResources().getString(R.string.cam_title_two_step_verfication), true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {

        // Checks which fragment is in the container: the device list gets normal back handling,
        // anything else finishes with the back result.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof CAM_DeviceListFragment) {
            super.onBackPressed();

        } else {

            Intent intent = new Intent();
            intent.putExtra("backButtonClick", true);
            // Result 30 with backButtonClick true tells the caller the screen was left by back.
            setResult(30, intent);
            finish();
        }
    }
}
