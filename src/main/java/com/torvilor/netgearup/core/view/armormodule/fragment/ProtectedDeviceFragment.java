/*
 * Fragment that lists armor devices from the host activity's router status model, showing either
 * the unprotected-not-installed list or the protected list depending on a "list_type" argument.
 * onAttach stores the host activity, onCreateView reads the argument and inflates the layout, and
 * initView then fills the RecyclerView or shows an empty-state message. Tapping a row navigates
 * either to device details or to the security screen, based on whether the row has an attached
 * device.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.armormodule.adapter.UnprotectedDeviceAdapterNew;
import com.torvilor.netgearup.databinding.FragmentUnprotectedDevicesBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ProtectedDeviceFragment extends Hilt_ProtectedDeviceFragment {

    public static final String CLASS_NAME = "ProtectedDeviceFragment";

    /**
     * Set in onCreateView before initView runs; initView reads its views directly.
     */
    public FragmentUnprotectedDevicesBinding fragmentUnprotectedDevicesBinding;
    /**
     * Cast from the attach context, so the fragment must be hosted by a BaseActivity or onAttach
     * throws ClassCastException.
     */
    @Nullable protected BaseActivity parentActivity;
    /**
     * Default used when no "list_type" argument is given; any other value selects the protected
     * list.
     */
    public String deviceListType = "unprotected_not_installed";
    public UnprotectedDeviceAdapterNew unprotectedDeviceAdapterNew;



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fragment lifecycle calls onAttach before onCreateView, so this is set by the time
        // initView reads it.
        parentActivity = (BaseActivity) context;

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A missing bundle or a null "list_type" keeps the default, so the
        // unprotected-not-installed list is shown.
        if (getArguments() != null && getArguments().getString("list_type") !=null) {
            deviceListType = getArguments().getString("list_type");
        }

        NtgrLogger.ntgrLog(CLASS_NAME,"onCreateView devicelist type is:" + deviceListType);
        // Inflation must precede initView, which writes to the binding's views.
        fragmentUnprotectedDevicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_unprotected_devices, container, false);
        initView();

        return fragmentUnprotectedDevicesBinding.getRoot();
    }

    private void initView() {

        // Without a host activity there is no router model to read, so the inflated layout is left
        // unfilled.
        if (parentActivity == null) return;

        List<DeviceList> deviceList;
        NtgrLogger.ntgrLog(CLASS_NAME,"initView: list type is"+deviceListType);

        // Only the exact string "unprotected_not_installed" picks this list; for example
        // "protected" falls through to the protected list.
        if ("unprotected_not_installed".equals(deviceListType)) {
            deviceList = parentActivity.routerStatusModel.getUnprotectedDeviceListArmor();
        } else {  // any other list type shows the protected devices
            deviceList = parentActivity.routerStatusModel.getProtectedDeviceListArmor();
        }

        // A null list is treated like an empty one: the message is shown and the list is hidden.
        if (deviceList == null || deviceList.isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME,"initView: devicelist size is 0");

            fragmentUnprotectedDevicesBinding.dataNotFound.setVisibility(View.VISIBLE);
            // The empty-state text follows the same list-type test, so each list gets its own
            // not-found message.
            if ("unprotected_not_installed".equals(deviceListType)) {
                fragmentUnprotectedDevicesBinding.dataNotFound.setText(getString(R.string.unprotected_not_installed_devices_not_found));
            } else {
                fragmentUnprotectedDevicesBinding.dataNotFound.setText(getString(R.string.unprotected_installed_devices_not_found));
            }

            fragmentUnprotectedDevicesBinding.rvDevices.setVisibility(View.GONE);
        } else {
            // The adapter is only built for a non-empty list; the anonymous subclass supplies the
            // row click handling.
            unprotectedDeviceAdapterNew = new UnprotectedDeviceAdapterNew(deviceList, parentActivity, parentActivity.routerStatusModel) {
                @Override
                public void clickOnUnprotectedParentView(@Nullable DeviceList deviceList) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "clickOnUnprotectedParentView");

                    if (deviceList != null) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "clickOnUnprotectedParentView: displayName = " + deviceList.getDisplayName());
                        // A device with an attached entry opens device details by its MAC address;
                        // otherwise the security screen opens for that entry with the
                        // "devicedetail" source tag.
                        if (deviceList.getAttachedDevice() != null) { // device is installed
                            ProtectedDeviceFragment.this.parentActivity.navController.navigateToDeviceDetail(ProtectedDeviceFragment.this.parentActivity, deviceList.getAttachedDevice().getMacAddress(), ProtectedDeviceFragment.this.parentActivity.localStorageModel);
                        } else {
                            ProtectedDeviceFragment.this.parentActivity.navController.navigateToSecurityActivity(ProtectedDeviceFragment.this.parentActivity, deviceList, "devicedetail");
                        }
                    }
                }
            };
        }



        // Layout manager and adapter are set in both branches; in the empty branch the list view
        // is already hidden.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(parentActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentUnprotectedDevicesBinding.rvDevices.setLayoutManager(mLayoutManager);
        fragmentUnprotectedDevicesBinding.rvDevices.setAdapter(unprotectedDeviceAdapterNew);
    }



}
