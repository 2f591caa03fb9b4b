/*
 * Shows the router's attached devices in two always-expanded groups and lets the user toggle each
 * row, then on save moves devices between the home profile and the unmanaged profile. The
 * suggested group holds the parent activity's unmanaged devices plus home smart devices, and the
 * unknown group holds home non-smart devices. Both sit in deviceListHashMap under keys that double
 * as group positions. Row taps fill selectedHomeDeviceList and deselectedUnmanagedDeviceList, and
 * the save button reads those lists. Save runs home-to-unmanaged first, then after a one-second
 * delay runs unmanaged-to-home, carrying the first step's failure count so the final
 * finish-or-retry decision covers both steps.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleUnmanagedDevicesActivity;
import com.torvilor.netgearup.databinding.FragmentCircleUmdeviceListBinding;
import com.torvilor.netgearup.databinding.RowCircleDmDevicelistBinding;
import com.torvilor.netgearup.databinding.RowUnmanagedDevicesGroupBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CircleUMDeviceListFragment extends CircleBaseFragment<FragmentCircleUmdeviceListBinding> {
    /**
     * Used as both map keys and group positions; getGroupCount returns the map size, so groups are
     * shown in key order 0 then 1.
     */
    public static final int SUGGESTED_DEVICES = 0;
    public static final int UNKNOWN_DEVICES = 1;
    public static final String CLASS_NAME = "CircleUMDeviceListFragment";
    /**
     * Set in onAttach by casting the host context, so attaching to any other activity type throws
     * ClassCastException.
     */
    protected @Nullable
    CircleUnmanagedDevicesActivity parentActivity;
    /**
     * Rebuilt by getDeviceListHashmap and read by the adapter with groupPosition as the key, so
     * the adapter sees whatever the last rebuild produced.
     */
    protected @NonNull
    HashMap<Integer, List<AttachedDevice>> deviceListHashMap = new HashMap<>();
    /**
     * This same list object is stored in deviceListHashMap under UNKNOWN_DEVICES, so sorting or
     * clearing it also changes what the unknown group shows.
     */
    public @NonNull
    List<AttachedDevice> homeNonSmartDeviceList = new ArrayList<>();//Devices added in home profile
    public @NonNull
    List<AttachedDevice> homeSmartDeviceList = new ArrayList<>();
    /**
     * Holds devices that are not unmanaged and that the user tapped on; on save they are sent to
     * unmanagedProfileId.
     */
    protected @NonNull
    List<AttachedDevice> selectedHomeDeviceList = new ArrayList<>();//user will select devices from home profile
    /**
     * Holds unmanaged devices the user tapped off; on save they are sent to homeProfileId.
     */
    protected @NonNull
    List<AttachedDevice> deselectedUnmanagedDeviceList = new ArrayList<>();//User will select devices from unmanaged profile
    /**
     * Stays empty until getHomeAndUnmanagedProfileId runs on save; if no profile matches, the
     * empty string is what gets passed to addDevicesToProfile.
     */
    public @NonNull
    String homeProfileId = "";
    public @NonNull
    String unmanagedProfileId = "";
    /**
     * Counted in seconds and multiplied by 1000 when posted, so the second add step runs 1000 ms
     * after the first one completes.
     */
    public static final int ONE_SECOND_DELAY = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_umdevice_list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        parentActivity = (CircleUnmanagedDevicesActivity) context;
    }

    @Override
    public @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_AlwaysOnList", "started");

        // Order matters: this fills the home smart and non-smart lists that getDeviceListHashmap
        // merges, and setDeviceListRecyclerView then reads the map to choose between list and
        // empty message.
        getHomeDeviceList();
        getDeviceListHashmap();
        setDeviceListRecyclerView(savedInstanceState);

        getBinding().btnSave.setOnClickListener(view -> {
            NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_AlwaysOnList", "cta_save");
            // IDs are resolved at save time from the current profile list, right before they are
            // used by the add calls.
            getHomeAndUnmanagedProfileId();
            addHomeDevicesToUnmanaged();
        });
        return getBinding().getRoot();
    }

    /**
     * Scans every profile, so if several profiles match a check the last match wins, and one
     * profile passing both checks sets both IDs.
     */
    public final void getHomeAndUnmanagedProfileId() {
        if (routerStatusModel.getPcProfileList() != null) {
            for (Profile profile : routerStatusModel.getPcProfileList()) {
                if (CDManagmentHelper.isUnmanagedProfile(profile)) {
                    unmanagedProfileId = profile.getId();
                }
                if (CDManagmentHelper.isHomeProfile(profile)) {
                    homeProfileId = profile.getId();
                }
            }
        }
    }

    /**
     * Picks one of three paths. With home selections, it adds them to unmanaged and chains the
     * unmanaged-to-home step after a delay. With only deselections, it runs that step at once with
     * a zero failure count. With neither, it only logs, shows no dialog and leaves the activity
     * open.
     */
    public final void addHomeDevicesToUnmanaged() {
        NtgrLogger.ntgrLog(CLASS_NAME, "addHomeDevicesToUnmanaged");
        if (!selectedHomeDeviceList.isEmpty()) {
            //If user has selected devices from home profile, add them to unmanaged profile
            if (parentActivity != null) {
                navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
            }
            // The failure list holds MAC address strings, which is why the loop below compares
            // against getMacAddress rather than the device objects.
            circleHelper.addDevicesToProfile(selectedHomeDeviceList, unmanagedProfileId, (attachedDeviceSuccessList, attachDeviceMacAddressFailureList) -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "addHomeDevicesToUnmanaged callCompleted");
                //Reset CD blocked status for devices added to unmanaged profile
                for (AttachedDevice attachedDevice : selectedHomeDeviceList) {
                    // The reset is skipped for devices whose MAC shows up in the failure list.
                    if (!attachDeviceMacAddressFailureList.contains(attachedDevice.getMacAddress())) {
                        // Only devices that were not reported as failures get their CD blocked
                        // status reset to 0 on the local objects.
                        attachedDevice.setCdBlockedStatus(0);
                    }
                }
                // Passes the failure count forward so the final outcome covers both steps; for
                // example, 3 selected with 1 failure gives 1, and the try-again popup shows even
                // if the second step fully succeeds.
                addUnmanagedDevicestoHomeWithDelay(attachDeviceMacAddressFailureList.size());
            });
        } else if (!deselectedUnmanagedDeviceList.isEmpty()) {
            //If user has deselected devices from unmanaged profile, add them to home profile
            if (parentActivity != null) {
                navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
            }
            addUnmanagedDevicestoHome(0);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so this must be called on a thread
     * that has one for the delayed step to run.
     */
    public final void addUnmanagedDevicestoHomeWithDelay(int addHomeDeviceToUnmanagedFailureListSize) {
        new Handler().postDelayed(() -> {
            addUnmanagedDevicestoHome(addHomeDeviceToUnmanagedFailureListSize);
        }, ONE_SECOND_DELAY * 1000);
    }

    /**
     * Second step of a save. When nothing was deselected, it ends the flow here: dismiss the
     * progress dialog, then show the try-again popup if step one had failures, otherwise finish
     * the activity.
     */
    public final void addUnmanagedDevicestoHome(int addHomeDeviceToUnmanagedFailureListSize) {
        NtgrLogger.ntgrLog(CLASS_NAME, "addUnmanagedDevicestoHome");
        if (!deselectedUnmanagedDeviceList.isEmpty()) {
            // The carried count from step one is passed through so handleAddDevicesCallback can
            // judge both steps together.
            circleHelper.addDevicesToProfile(deselectedUnmanagedDeviceList, homeProfileId, (attachedDeviceSuccessList, attachDeviceMacAddressFailureList) -> {
                handleAddDevicesCallback(addHomeDeviceToUnmanagedFailureListSize, attachDeviceMacAddressFailureList);
            });
        } else {
            navController.cancelProgressDialog();
            if (parentActivity != null) {
                if (addHomeDeviceToUnmanagedFailureListSize > 0) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "addHomeDeviceToUnmanagedFailureList count: " + addHomeDeviceToUnmanagedFailureListSize);
                    navController.showAlertPopUpandDismissActivity(parentActivity, true, getString(R.string.try_again_msg));
                } else {
                    parentActivity.finish();
                }
            }
        }
    }

    /**
     * Treats the save as successful only when this step's failure list is empty and step one's
     * count is zero; for example, 0 then 2 failures still shows the try-again popup that dismisses
     * the activity.
     */
    public final void handleAddDevicesCallback(int addHomeDeviceToUnmanagedFailureListSize, @NonNull List<String> attachDeviceMacAddressFailureList) {
        navController.cancelProgressDialog();
        NtgrLogger.ntgrLog(CLASS_NAME, "addDevicesToProfile callCompleted");
        if (parentActivity != null) {
            if (attachDeviceMacAddressFailureList.isEmpty() && addHomeDeviceToUnmanagedFailureListSize <= 0) {
                NtgrLogger.ntgrLog(CLASS_NAME, "addDevicesToProfile callCompleted success");
                parentActivity.finish();
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "addDevicesToProfile callCompleted addUnmanagedDevicestoHome failed device count: " + attachDeviceMacAddressFailureList.size());
                NtgrLogger.ntgrLog(CLASS_NAME, "addDevicesToProfile callCompleted addHomeDevicestoUnmanaged failed device count: " + addHomeDeviceToUnmanagedFailureListSize);
                navController.showAlertPopUpandDismissActivity(parentActivity, true, getString(R.string.try_again_msg));
            }
        }
    }

    /**
     * Shows the list when the suggested group or the non-smart home list has entries, otherwise
     * the no-device message. savedInstanceState goes to the expandable manager so it can restore
     * group state.
     */
    public final void setDeviceListRecyclerView(Bundle savedInstanceState) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setDeviceListRecyclerView");
        List<AttachedDevice> suggestedList = deviceListHashMap.get(SUGGESTED_DEVICES);
        if ((suggestedList != null && !suggestedList.isEmpty()) || !homeNonSmartDeviceList.isEmpty()) {
            getBinding().rvAlwaysOnDeviceList.setVisibility(View.VISIBLE);
            getBinding().tvNoDeviceFound.setVisibility(View.GONE);
            getBinding().rvAlwaysOnDeviceList.setLayoutManager(new LinearLayoutManager(parentActivity));
            RecyclerViewExpandableItemManager mExpandableItemManager = new RecyclerViewExpandableItemManager(savedInstanceState);
            // Groups start expanded, and onCheckCanExpandOrCollapseGroup returns false, so they
            // stay expanded.
            mExpandableItemManager.setDefaultGroupsExpandedState(true);
            // Building a new adapter calls getDeviceListHashmap again and clears both selection
            // lists, so calling this method again discards the user's pending choices.
            RecyclerView.Adapter mRecyclerViewExpandableItemAdapter = mExpandableItemManager.createWrappedAdapter(new CircleUnmanagedDeviceAdapter());
            getBinding().rvAlwaysOnDeviceList.setAdapter(mRecyclerViewExpandableItemAdapter);
            mExpandableItemManager.attachRecyclerView(getBinding().rvAlwaysOnDeviceList);
        } else {
            getBinding().rvAlwaysOnDeviceList.setVisibility(View.GONE);
            getBinding().tvNoDeviceFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears both lists first so repeated calls don't duplicate entries; a device passing both
     * checks lands in both lists, and with no parent activity both stay empty.
     */
    public final void getHomeDeviceList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getHomeDeviceList");
        homeNonSmartDeviceList.clear();
        homeSmartDeviceList.clear();
        if (routerStatusModel.getAttachedDevices() != null) {
            for (AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
                if (parentActivity != null) {
                    if (CDManagmentHelper.isHomeProfileNonSmartDevice(attachedDevice, parentActivity)) {
                        homeNonSmartDeviceList.add(attachedDevice);
                    }
                    if (CDManagmentHelper.isHomeProfileSmartDevice(attachedDevice, parentActivity)) {
                        homeSmartDeviceList.add(attachedDevice);
                    }
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getHomeDeviceList, homeNonSmartDeviceList size: " + homeNonSmartDeviceList.size() + ", homeSmartDeviceList size: " + homeSmartDeviceList.size());
    }

    /**
     * The suggested list is a fresh list built from the parent's unmanaged devices plus
     * homeSmartDeviceList, while the unknown entry is homeNonSmartDeviceList itself, so the two
     * groups behave differently if the source lists change later.
     */
    public void getDeviceListHashmap() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap");
        List<AttachedDevice> suggestedDeviceList = new ArrayList<>();
        if (parentActivity != null) {
            suggestedDeviceList.addAll(parentActivity.getUnmanagedDeviceList());
        }
        suggestedDeviceList.addAll(homeSmartDeviceList);
        // Both keys are put back after clearing, so the map ends with two entries even when a list
        // is empty, and the adapter then shows a group header with a count of 0.
        deviceListHashMap.clear();

        if (!suggestedDeviceList.isEmpty()) {
            // Case-insensitive name order, so "apple" and "Apple" sort together ahead of "Bravo".
            Collections.sort(suggestedDeviceList, (attachedDeviceObj1, attachedDeviceObj2) -> attachedDeviceObj1.getName().compareToIgnoreCase(attachedDeviceObj2.getName()));
        }
        deviceListHashMap.put(SUGGESTED_DEVICES, suggestedDeviceList);

        if (!homeNonSmartDeviceList.isEmpty()) {
            Collections.sort(homeNonSmartDeviceList, (attachedDeviceObj1, attachedDeviceObj2) -> attachedDeviceObj1.getName().compareToIgnoreCase(attachedDeviceObj2.getName()));
        }
        deviceListHashMap.put(UNKNOWN_DEVICES, homeNonSmartDeviceList);

        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap deviceListHashMap size: " + deviceListHashMap.size());
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap unmanageddevicelist size: " + parentActivity.getUnmanagedDeviceList().size());
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap homeNonSmartDeviceList size: " + homeNonSmartDeviceList.size());
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap homeSmartDeviceList size: " + homeSmartDeviceList.size());
    }

    /**
     * Adapts the two map entries into expandable groups of device rows and records row taps into
     * the fragment's selection lists.
     */
    public final class CircleUnmanagedDeviceAdapter extends AbstractExpandableItemAdapter<CircleUnmanagedDeviceAdapter.GroupViewHolder, CircleUnmanagedDeviceAdapter.ChildViewHolder>
            implements ExpandableItemAdapter<CircleUnmanagedDeviceAdapter.GroupViewHolder, CircleUnmanagedDeviceAdapter.ChildViewHolder> {
        /**
         * Tags record each row's current visual state; handleSelectUnselectDevice reads the tag to
         * decide which way a tap toggles.
         */
        public static final String GREEN = "green";
        public static final String GRAY = "gray";
        /**
         * Created from the first holder's parent context and reused for all later rows.
         */
        public LayoutInflater layoutInflater;

        public CircleUnmanagedDeviceAdapter() {
            getDeviceListHashmap();
            this.setHasStableIds(true); // this is required for expandable feature.
            // Each new adapter starts with no pending selections, so the lists always match the
            // freshly built map.
            selectedHomeDeviceList.clear();
            deselectedUnmanagedDeviceList.clear();
        }

        @Override
        public int getGroupCount() {
            // Always 2 once getDeviceListHashmap has run, since it puts both keys.
            return deviceListHashMap.size();
        }

        @Override
        public int getChildCount(int groupPosition) {
            List<AttachedDevice> deviceList = deviceListHashMap.get(groupPosition);
            if (deviceList != null)
                return deviceList.size();
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child IDs only need to be unique within a group; the expandable manager combines
            // them with the group ID.
            return childPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @NonNull
        @Override
        public GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
            }
            RowUnmanagedDevicesGroupBinding groupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_unmanaged_devices_group, null, false);
            return new GroupViewHolder(groupBinding);
        }

        @NonNull
        @Override
        public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
            }
            RowCircleDmDevicelistBinding childBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_circle_dm_devicelist, null, false);
            return new ChildViewHolder(childBinding);
        }

        @Override
        public void onBindGroupViewHolder(@NonNull GroupViewHolder groupViewHolder, int groupPosition, int viewType) {
            List<AttachedDevice> tempList = deviceListHashMap.get(groupPosition);
            if (tempList != null) {
                // The group label is chosen by position and formatted with the group size; for
                // example, 4 suggested devices fill the suggested_devices string with 4.
                if (groupPosition == SUGGESTED_DEVICES) {
                    groupViewHolder.groupBinding.tvGroupText.setText(getString(R.string.suggested_devices, tempList.size()));
                } else {
                    groupViewHolder.groupBinding.tvGroupText.setText(getString(R.string.unknown_devices, tempList.size()));
                }
            }
        }

        @Override
        public void onBindChildViewHolder(@NonNull final ChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
            List<AttachedDevice> tempList = deviceListHashMap.get(groupPosition);
            if (tempList == null || tempList.get(childPosition) == null) {
                return;
            }
            AttachedDevice attachedDevice = tempList.get(childPosition);
            if (parentActivity != null) {
                CircleUIHelper.setCommonDataOnConnectedDeviceRow(attachedDevice, holder.childBinding, parentActivity, routerStatusModel);
            }
            // Holders are recycled, so every bind resets the icon, separator and margin before
            // applying this device's state.
            holder.childBinding.internetAccessSwitch.setImageResource(R.drawable.selected);
            holder.childBinding.internetAccessSwitch.clearColorFilter();
            holder.childBinding.statusSeparatorView.setVisibility(View.GONE);
            final int marginLeft = (int) getResources().getDimension(R.dimen._20dp);
            CircleUIHelper.setMargins(holder.childBinding.connectedDeviceLayout, marginLeft, 0, 0, 0);

            // Base state comes from the device's profile: unmanaged devices start green (on),
            // others start gray.
            if (CDManagmentHelper.isUnmanagedDevice(attachedDevice)) {
                if (getContext() != null) {
                    holder.childBinding.internetAccessSwitch.setColorFilter(ContextCompat.getColor(getContext(), R.color.accent_green));
                }
                holder.childBinding.internetAccessSwitch.setTag(GREEN);
            } else {
                if (getContext() != null) {
                    holder.childBinding.internetAccessSwitch.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray7));
                }
                holder.childBinding.internetAccessSwitch.setTag(GRAY);
            }

            // Overrides the base state: a home device the user picked shows green. Matching is by
            // case-insensitive MAC, and empty MACs are skipped.
            for (AttachedDevice selectedDevice : selectedHomeDeviceList) {
                if (!TextUtils.isEmpty(selectedDevice.getMacAddress()) && !TextUtils.isEmpty(attachedDevice.getMacAddress()) && selectedDevice.getMacAddress().equalsIgnoreCase(attachedDevice.getMacAddress())) {
                    holder.childBinding.internetAccessSwitch.setColorFilter(ContextCompat.getColor(parentActivity, R.color.accent_green));
                    holder.childBinding.internetAccessSwitch.setTag(GREEN);
                    break;
                }
            }

            // Runs after the selected loop, so a device found in both lists ends up gray.
            for (AttachedDevice deselectedDevice : deselectedUnmanagedDeviceList) {
                if (!TextUtils.isEmpty(deselectedDevice.getMacAddress()) && !TextUtils.isEmpty(attachedDevice.getMacAddress()) && deselectedDevice.getMacAddress().equalsIgnoreCase(attachedDevice.getMacAddress())) {
                    holder.childBinding.internetAccessSwitch.setColorFilter(ContextCompat.getColor(parentActivity, R.color.gray7));
                    holder.childBinding.internetAccessSwitch.setTag(GRAY);
                    break;
                }
            }

            // The click handler captures this row's device, so a rebind of the recycled holder
            // replaces it with the new device.
            holder.childBinding.container.setOnClickListener(view -> {
                handleSelectUnselectDevice(holder, attachedDevice);
            });
        }

        @Override
        public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder groupViewHolder, int groupPosition, int x, int y, boolean expand) {
            return false;
        }

        /**
         * Toggles by the row's device type and current tag. An unmanaged device going off is added
         * to deselectedUnmanagedDeviceList, and going back on is removed from it. Any other device
         * going on is added to selectedHomeDeviceList, and going off is removed from it. The tag
         * itself isn't changed here; the rebind below recomputes it from the lists.
         */
        public final void handleSelectUnselectDevice(@NotNull ChildViewHolder holder, AttachedDevice attachedDevice) {
            if (CDManagmentHelper.isUnmanagedDevice(attachedDevice)) {
                if (holder.childBinding.internetAccessSwitch.getTag().equals(GREEN)) {
                    if (getContext() != null) {
                        holder.childBinding.internetAccessSwitch.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray7));
                    }
                    //If user has deselected device which is in unmanged, add attachedDevice to deselectedUnmanagedDeviceList
                    deselectedUnmanagedDeviceList.add(attachedDevice);
                    NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_AlwaysOnList", "cta_remove");
                } else {
                    if (getContext() != null) {
                        holder.childBinding.internetAccessSwitch.setColorFilter(ContextCompat.getColor(getContext(), R.color.accent_green));
                    }
                    //If user has selected device which is in unmanged, remove attachedDevice from deselectedUnmanagedDeviceList
                    deselectedUnmanagedDeviceList.remove(attachedDevice);
                    NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_AlwaysOnList", "cta_add");
                }
            } else {
                if (holder.childBinding.internetAccessSwitch.getTag().equals(GREEN)) {
                    if ((getContext() != null)) {
                        holder.childBinding.internetAccessSwitch.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray7));
                    }
                    //If user has deselected device which is added in home, remove attachedDevice from selectedHomeDeviceList
                    selectedHomeDeviceList.remove(attachedDevice);
                    NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_AlwaysOnList", "cta_remove");
                } else {
                    if (getContext() != null) {
                        holder.childBinding.internetAccessSwitch.setColorFilter(ContextCompat.getColor(getContext(), R.color.accent_green));
                    }
                    //If user has selected device which is not added in unmanged, add attachedDevice to selectedHomeDeviceList
                    selectedHomeDeviceList.add(attachedDevice);
                    NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_AlwaysOnList", "cta_add");
                }
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "selectedHomeDeviceList size: " + selectedHomeDeviceList.size());
            NtgrLogger.ntgrLog(CLASS_NAME, "deselectedUnmanagedDeviceList size: " + deselectedUnmanagedDeviceList.size());

            // Rebinding every row re-runs the color and tag logic, so the tag matches the updated
            // lists before the next tap; for example, a gray home device tapped once is in
            // selectedHomeDeviceList and rebinds with a GREEN tag.
            notifyDataSetChanged();
        }

        /**
         * Holds the group-header binding so binds can set the label without looking up views.
         */
        public class GroupViewHolder extends RecyclerView.ViewHolder {
            protected @NonNull
            RowUnmanagedDevicesGroupBinding groupBinding;

            public GroupViewHolder(@NonNull RowUnmanagedDevicesGroupBinding binding) {
                super(binding.getRoot());
                this.groupBinding = binding;
            }
        }

        /**
         * Holds the device-row binding whose icon, container and layout the bind and click code
         * change.
         */
        public class ChildViewHolder extends RecyclerView.ViewHolder {
            protected @NonNull
            RowCircleDmDevicelistBinding childBinding;

            public ChildViewHolder(@NonNull RowCircleDmDevicelistBinding binding) {
                super(binding.getRoot());
                this.childBinding = binding;
            }
        }
    }
}
