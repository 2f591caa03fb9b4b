/*
 * Shows one of two armor device lists from the host activity's router status model in a vertical
 * RecyclerView, picking the list from the "list_type" fragment argument. The host must be a
 * BaseActivity: onAttach casts it, and initView then uses it for the device list, the navigation
 * controller and local storage. Tapping a row opens device detail when the entry has an attached
 * device, otherwise the security screen. A null or empty list hides the RecyclerView and shows a
 * not-found message instead.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.armormodule.adapter.UnprotectedDeviceAdapterNew;
import com.torvilor.netgearup.databinding.FragmentUnprotectedDevicesBinding;

import java.util.List;

public class UnprotectedDeviceFragment extends Fragment {
    private static final String LOG_TAG = "UnprotectedDeviceFragment";
    /**
     * Argument key read in onCreateView; when the value is absent or null, the default list type
     * is kept.
     */
    private static final String ARG_LIST_TYPE = "list_type";
    private static final String LIST_TYPE_UNPROTECTED_NOT_INSTALLED = "unprotected_not_installed";

    private FragmentUnprotectedDevicesBinding fragmentUnprotectedDevicesBinding;
    /**
     * Defaults to the unprotected-not-installed list; initView treats any other value as a request
     * for the protected list.
     */
    private String deviceListType = LIST_TYPE_UNPROTECTED_NOT_INSTALLED;
    private BaseActivity parentActivity;
    private UnprotectedDeviceAdapterNew unprotectedDeviceAdapterNew;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity. onAttach runs before
        // onCreateView, so initView can rely on this field being set.
        parentActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The argument is read before inflating so that initView, called below, already sees the
        // chosen type.
        if (getArguments().getString(ARG_LIST_TYPE) != null) {
            deviceListType = getArguments().getString(ARG_LIST_TYPE);
        }
        NtgrLogger.ntgrLog(LOG_TAG, "onCreateView devicelist type is:" + deviceListType);
        fragmentUnprotectedDevicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_unprotected_devices, container, false);
        initView();
        return fragmentUnprotectedDevicesBinding.getRoot();
    }

    private void initView() {

        NtgrLogger.ntgrLog(LOG_TAG, "initView: list type is" + deviceListType);

        List<DeviceList> unprotectedDeviceList;

        // Only the exact not-installed type reads the unprotected list; every other value,
        // including unknown strings, reads the protected list.
        if (LIST_TYPE_UNPROTECTED_NOT_INSTALLED.equals(deviceListType)) {
            unprotectedDeviceList = parentActivity.routerStatusModel.getUnprotectedDeviceListArmor();
        } else {
            unprotectedDeviceList = parentActivity.routerStatusModel.getProtectedDeviceListArmor();
        }

        if (unprotectedDeviceList != null && !unprotectedDeviceList.isEmpty()) {
            // The anonymous subclass supplies the row click handling; the adapter also receives
            // the activity and the router status model.
            unprotectedDeviceAdapterNew = new UnprotectedDeviceAdapterNew(unprotectedDeviceList, parentActivity, parentActivity.routerStatusModel) {
                @Override
                public void clickOnUnprotectedParentView(DeviceList deviceList) {
                    NtgrLogger.ntgrLog(LOG_TAG, "clickOnUnprotectedParentView");
                    if (null != deviceList) {
                        NtgrLogger.ntgrLog(LOG_TAG, "clickOnUnprotectedParentView: displayName = " + deviceList.getDisplayName());
                        // Entries with an attached device navigate by that device's MAC address;
                        // entries without one pass the whole DeviceList to the security screen
                        // along with the fixed "devicedetail" string.
                        if (deviceList.getAttachedDevice() != null) {
                            ((BaseActivity) UnprotectedDeviceFragment.this.parentActivity).navController.navigateToDeviceDetail(UnprotectedDeviceFragment.this.parentActivity, deviceList.getAttachedDevice().getMacAddress(), UnprotectedDeviceFragment.this.parentActivity.localStorageModel);
                        } else {
                            ((BaseActivity) UnprotectedDeviceFragment.this.parentActivity).navController.navigateToSecurityActivity(UnprotectedDeviceFragment.this.parentActivity, deviceList, "devicedetail");
                        }
                    }
                }
            };
        } else {
            // Null and empty lists are handled alike, and the message text follows the same
            // list-type test as the data choice above.
            NtgrLogger.ntgrLog(LOG_TAG, "initView: devicelist size is 0");
            fragmentUnprotectedDevicesBinding.dataNotFound.setVisibility(View.VISIBLE);
            if (LIST_TYPE_UNPROTECTED_NOT_INSTALLED.equals(deviceListType)) {
                fragmentUnprotectedDevicesBinding.dataNotFound.setText(getString(R.string.unprotected_not_installed_devices_not_found));
            } else {
                fragmentUnprotectedDevicesBinding.dataNotFound.setText(getString(R.string.unprotected_install_devices_not_found));
            }
            fragmentUnprotectedDevicesBinding.rvDevices.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parentActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentUnprotectedDevicesBinding.rvDevices.setLayoutManager(linearLayoutManager);
        // On the empty path the adapter field is still null here, so the hidden RecyclerView gets
        // no adapter.
        fragmentUnprotectedDevicesBinding.rvDevices.setAdapter(unprotectedDeviceAdapterNew);
    }
}
