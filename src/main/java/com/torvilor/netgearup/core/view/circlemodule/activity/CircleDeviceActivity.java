/*
 * Lists the router's attached devices sorted A-Z and marks each one already in the wizard's
 * profile device list; a row tap toggles that membership. The list comes from routerStatusModel,
 * either at once when it already holds a CDIL device list, or after getConnectedDevices asks
 * CircleHelper to reload it. Both the success and the failure answer end in showDevices. The
 * devices field is shared with the inner DeviceAdapter, which reads it on every call, so replacing
 * the list and then notifying the adapter is enough to redraw.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleDevicesBinding;
import com.torvilor.netgearup.databinding.ListItemCircleDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * <h>CircleDeviceActivity</h><br>
 * The device step of the parental-controls wizard (CircleWizardController.showCircleDevices,
 * NavController.openCircleDevicesScreen(true)): the router's attached devices, those of the
 * profile being made checked. A tap adds a device to the profile or takes it off
 * (CircleWizardController.addDevice / removeDevice), pulling down asks the UP backend for the
 * devices again, and Save moves the wizard on (devicesNext). NavController.closeCircleDeviceActivity
 * closes it.
 */
public class CircleDeviceActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleDeviceActivity";

    protected ActivityCircleDevicesBinding binding;
    @NonNull
    protected List<AttachedDevice> devices = new ArrayList<>();
    @NonNull
    protected final DeviceAdapter deviceAdapter = new DeviceAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_devices);
        binding.circleHeader.title.setText(R.string.select_devices);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        binding.layoutDeviceList.tvAlwaysOnDeviceList.setVisibility(View.GONE);
        binding.layoutDeviceList.rvAlwaysOnDeviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutDeviceList.rvAlwaysOnDeviceList.setAdapter(deviceAdapter);
        binding.layoutDeviceList.btnSave.setText(R.string.save);
        // The wizard's profile device list is what gets saved. The progress dialog stays up while
        // devicesNext works, and this screen does not close itself here.
        binding.layoutDeviceList.btnSave.setOnClickListener(v -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "save: " + circleWizardController.getProfileDeviceList().size() + " devices");
            navController.showProgressDialog(this, getString(R.string.please_wait));
            circleWizardController.devicesNext();
        });
        // A pull reloads through the same path as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener(this::getConnectedDevices);

        // The devices come from the UP backend (CDIL) unless the wizard has already loaded them.
        if (CDManagmentHelper.isNonEmptyDeviceListFromCDIL(routerStatusModel)) {
            showDevices();
        } else {
            // The spinner is started by hand because the first load is not triggered by a pull;
            // showDevices turns it off again.
            binding.swipeRefreshLayout.setRefreshing(true);
            getConnectedDevices();
        }
    }

    /** The answer (or its failure) shows the devices the router model then holds. */
    public void getConnectedDevices() {
        circleHelper.getCircleConnectedDevices(CLASS_NAME, new CircleHelper.GetCircleConnectedDeviceCallback() {
            @Override
            public void success() {
                runOnUiThread(CircleDeviceActivity.this::showDevices);
            }

            @Override
            public void failure(@NonNull String msg, int errorCode) {
                // Either way the answer is handed to the UI thread, since showDevices touches
                // views. On failure the list still redraws from whatever the router model holds,
                // so the spinner does not stay on.
                NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevices failure: " + errorCode);
                runOnUiThread(CircleDeviceActivity.this::showDevices);
            }
        });
    }

    public void showDevices() {
        binding.swipeRefreshLayout.setRefreshing(false);
        // The sorted list becomes the adapter's data, and an empty result reveals the no-devices
        // text instead.
        devices = CDManagmentHelper.sortCirlceConnectedDevices("A-Z", routerStatusModel.getAttachedDevices());
        binding.tvNoDevicesFound.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        deviceAdapter.notifyDataSetChanged();
    }

    /** The device of the profile with this device's MAC address, or null when it is not chosen. */
    @Nullable
    public AttachedDevice getChosenDevice(@NonNull AttachedDevice device) {
        // Matches by MAC address ignoring case and returns the profile's own object rather than
        // the row's, so removeDevice receives the instance held in the profile list.
        for (AttachedDevice chosen : circleWizardController.getProfileDeviceList()) {
            if (chosen.getMacAddress().equalsIgnoreCase(device.getMacAddress())) {
                return chosen;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Uses the same CLASS_NAME tag that getConnectedDevices passes when it registers its
        // callback.
        circleHelper.clearGetCDILDevicesCallbacks(CLASS_NAME);
        super.onDestroy();
    }

    public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @NonNull
        @Override
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_circle_device, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            AttachedDevice device = devices.get(position);
            ListItemCircleDeviceBinding row = holder.row;
            row.deviceNameCircle.setText(device.getName());
            row.deviceTypeCircle.setText(device.getDeviceType());
            CircleUIHelper.updateDeviceTypeImage(CircleDeviceActivity.this, routerStatusModel, row.connectedDeviceImage, device);
            CircleUIHelper.setConnectedDeviceStatusColor(CircleDeviceActivity.this, device, row.deviceOnlineIcon, null);
            // The check mark and its color are decided at bind time from the profile list, so a
            // redraw is needed after any change to that list.
            boolean chosen = getChosenDevice(device) != null;
            row.checkmark.setText(Html.fromHtml(getString(chosen ? R.string.round_tick_icon : R.string.round_deselected_icon)));
            row.checkmark.setTextColor(getResources().getColor(chosen ? R.color.accent_green : R.color.gray4));
            row.getRoot().setOnClickListener(v -> {
                // Looked up again at tap time rather than reusing the bound flag, because other
                // taps may have changed the profile list since this row was bound.
                AttachedDevice inProfile = getChosenDevice(device);
                if (inProfile == null) {
                    circleWizardController.addDevice(device);
                } else {
                    circleWizardController.removeDevice(inProfile);
                }
                // Redraws all rows so that this row's check mark and color follow its new
                // membership.
                notifyDataSetChanged();
            });
        }

        public class DeviceViewHolder extends RecyclerView.ViewHolder {
            protected final ListItemCircleDeviceBinding row;

            public DeviceViewHolder(@NonNull ListItemCircleDeviceBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
