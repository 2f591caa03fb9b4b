/*
 * Lets the user pick online devices for a scan and returns their ids to the calling activity.
 * updateLists fetches online devices, sorts and filters them, and splits them by device type into
 * managed and unmanaged lists. Both lists go into a two-entry map that the inner expandable
 * adapter reads as groups 0 and 1. saveDeviceList holds the current selection: row taps,
 * select-all and deselect-all edit it and then rebind the rows, and each child bind syncs the
 * header button label and the save button with it. Save puts the selected ids and the online count
 * into the result and finishes.
 */
package com.torvilor.netgearup.core.view.armormodule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleDevicesBinding;
import com.torvilor.netgearup.databinding.ListItemCircleDeviceBinding;
import com.torvilor.netgearup.databinding.RowUnmanagedDevicesGroupBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shows the online devices in two fixed, always-expanded groups with a checkmark per row. The
 * screen starts with nothing selected and the save button disabled.
 */
public class ArmorSelectedDevicesActivity extends BaseActivity {
    /**
     * Tag passed to NtgrLogger on every log call in this class, including those from the inner
     * adapter.
     */
    public static final String CLASS_NAME = "ArmorSelectedDevicesActivity";
    /**
     * The constant NOT_SELECTED.
     */
    public static final String NOT_SELECTED = "not_selected";
    /**
     * The constant SELECTED.
     */
    public static final String SELECTED = "selected";
    /**
     * The constant TYPE_MANAGED_DEVICES.
     */
    public static final int TYPE_MANAGED_DEVICES = 0;
    /**
     * The constant TYPE_UN_MANAGED_DEVICES.
     */
    public static final int TYPE_UN_MANAGED_DEVICES = 1;
    /**
     * The Activity circle devices binding.
     */
    public ActivityCircleDevicesBinding activityCircleDevicesBinding;
    /**
     * Created in onCreate from the saved state, so it can restore group expansion state, and
     * attached to the list in setDeviceListRecyclerView.
     */
    public RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    /**
     * Online devices whose type matched a localized managed-type name in categorizeDevices; shown
     * as group 0.
     */
    @NonNull
    protected List<AttachedDevice> managedDevices = new ArrayList<>();//0 type
    /**
     * Online devices that matched no managed type; shown as group 1.
     */
    @NonNull
    protected List<AttachedDevice> unManagedDevices = new ArrayList<>();//1 type
    /**
     * The current selection. Rows are matched against it by MAC address for their checkmark, its
     * size decides the header button label and whether save is enabled, and its device ids become
     * the result.
     */
    @NonNull
    protected ArrayList<AttachedDevice> saveDeviceList = new ArrayList<>();
    /**
     * Keyed by TYPE_MANAGED_DEVICES and TYPE_UN_MANAGED_DEVICES. The values are the same list
     * objects as managedDevices and unManagedDevices, not copies, so in-place edits to those lists
     * show through the map.
     */
    @NonNull
    protected HashMap<Integer, List<AttachedDevice>> deviceListHashMap = new HashMap<>();
    /**
     * Null until setDeviceListRecyclerView runs; it stays null when no devices are online, which
     * is why the select methods null-check it.
     */
    public SelectDeviceAdapter selectDeviceAdapter;
    /**
     * The Online device list.
     */
    @NonNull
    public List<AttachedDevice> onlineDeviceList = new ArrayList<>();


    /**
     * The theme is set after super.onCreate but before setContentView, so the layout is inflated
     * with the chosen theme.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        }else{
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        activityCircleDevicesBinding = DataBindingUtil.setContentView(this, R.layout.activity_circle_devices);
        // Groups start expanded, and onCheckCanExpandOrCollapseGroup refuses every toggle, so both
        // groups stay open.
        recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(savedInstanceState);
        recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
        ArmorUtils.checkRouterIdInitialized(routerStatusModel);

        initViews();

    }


    private void initViews() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initViews");

        // Accent colour for the header's right button, chosen by product type in the same way as
        // the theme in onCreate.
        int color = ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.nighthawk_blue);

        activityCircleDevicesBinding.swipeRefreshLayout.setEnabled(false);
        activityCircleDevicesBinding.layoutDeviceList.btnSave.setText(getString(R.string.start_scan));
        activityCircleDevicesBinding.circleHeader.rightBtn.setVisibility(View.VISIBLE);
        activityCircleDevicesBinding.circleHeader.rightBtn.setText(R.string.select_all);
        activityCircleDevicesBinding.circleHeader.title.setText(getString(R.string.select_devices));
        activityCircleDevicesBinding.circleHeader.title.setTextColor(getResources().getColor(R.color.netgear_black));

        activityCircleDevicesBinding.circleHeader.backBtn.setTextColor(getResources().getColor(R.color.gray5));
        activityCircleDevicesBinding.circleHeader.rightBtn.setTextColor(color);
        activityCircleDevicesBinding.layoutDeviceList.tvAlwaysOnDeviceList.setVisibility(View.GONE);
        activityCircleDevicesBinding.layoutDeviceList.tvDevicesDesc.setText(getString(R.string.select_devices_desc));

        // The button starts disabled because saveDeviceList is empty; a child bind or select-all
        // enables it later. It must run before updateLists so that the empty-list path also leaves
        // it disabled.
        disableSaveBtn();
        updateLists();
        setListeners();
    }

    /**
     * Enable save btn.
     */
    public void enableSaveBtn() {
        activityCircleDevicesBinding.layoutDeviceList.btnSave.setAlpha(1.0f);
        activityCircleDevicesBinding.layoutDeviceList.btnSave.setEnabled(true);
    }

    /**
     * Disable save btn.
     */
    public void disableSaveBtn() {
        activityCircleDevicesBinding.layoutDeviceList.btnSave.setAlpha(0.5f);
        activityCircleDevicesBinding.layoutDeviceList.btnSave.setEnabled(false);
    }

    private void setListeners() {
        activityCircleDevicesBinding.layoutDeviceList.btnSave.setOnClickListener(view -> saveDevices());

        activityCircleDevicesBinding.circleHeader.backBtn.setOnClickListener(v -> onBackPressed());
        activityCircleDevicesBinding.circleHeader.rightBtn.setOnClickListener(v -> selectUnselectAll());
    }

    /**
     * Each result id comes from a device in saveDeviceList, in selection order. "count" is the
     * size of the whole online list, not the number selected. For example, 2 devices picked out of
     * 6 online give a deviceIds list of 2 and a count of 6.
     */
    public final void saveDevices() {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveDevices");
        Intent intent = new Intent();
        final ArrayList<String> deviceList = new ArrayList<>();

        for (AttachedDevice attachedDevice : saveDeviceList) {
            deviceList.add(attachedDevice.getDeviceId());

        }
        intent.putStringArrayListExtra("deviceIds", deviceList);
        intent.putExtra("count", onlineDeviceList.size());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Acts as a toggle on the selection size. With 3 managed and 2 unmanaged devices, a selection
     * of 5 is cleared and the button reads select all again; any other size selects all 5 and the
     * button reads cancel.
     */
    public final void selectUnselectAll() {
        NtgrLogger.ntgrLog(CLASS_NAME, "selectUnselectAll " + activityCircleDevicesBinding.circleHeader.rightBtn.getText() + "::" + saveDeviceList.size());
        if (saveDeviceList.size() == managedDevices.size() + unManagedDevices.size()) {
            deSelectAllDevices();
            activityCircleDevicesBinding.circleHeader.rightBtn.setText(R.string.select_all);
        } else {
            selectAllDevices();
            activityCircleDevicesBinding.circleHeader.rightBtn.setText(R.string.cancel);
        }
    }

    //This will create fresh list of device whether attached devices update or not.
    public final void updateLists() {

        // Fetches, sorts "A-Z" and filters the online devices; onlineDeviceList is replaced rather
        // than edited. This runs once from initViews, and categorizeDevices only appends, so the
        // two category lists start empty here.
        List<AttachedDevice> allOnlineDeviceList = CDManagmentHelper.getOnlineDevices(routerStatusModel, localStorageModel);

        List<AttachedDevice> sortedCircleConnectedDevices  =  CDManagmentHelper.sortCirlceConnectedDevices("A-Z",allOnlineDeviceList);
        onlineDeviceList = CDManagmentHelper.sortFilterConnectedDevices(3, sortedCircleConnectedDevices);
        if(!onlineDeviceList.isEmpty()){
            categorizeDevices(onlineDeviceList);
            getDeviceListHashmap();
            setDeviceListRecyclerView();
        }else {
            // With no online devices, no adapter is set, so the list stays blank and only the
            // no-devices text shows.
            NtgrLogger.ntgrLog(CLASS_NAME, "online device count is zero");

            activityCircleDevicesBinding.circleHeader.rightBtn.setVisibility(View.GONE);
            activityCircleDevicesBinding.layoutDeviceList.tvDevicesDesc.setVisibility(View.GONE);
            activityCircleDevicesBinding.tvNoDevicesFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Update device list.
     */
    public void updateDeviceList() {
        NtgrLogger.ntgrLog(CLASS_NAME, " updateDeviceList this method call was done because we got empty device id ");
        ArmorUtils.checkRouterIdInitialized(routerStatusModel);
        List<AttachedDevice> allOnlineDeviceList = CDManagmentHelper.getOnlineDevices(routerStatusModel, localStorageModel);

        List<AttachedDevice> sortedCircleConnectedDevices  =  CDManagmentHelper.sortCirlceConnectedDevices("A-Z",allOnlineDeviceList);
        onlineDeviceList = CDManagmentHelper.sortFilterConnectedDevices(3, sortedCircleConnectedDevices);
        if(!onlineDeviceList.isEmpty()){
            managedDevices.clear();
            unManagedDevices.clear();
            categorizeDevices(onlineDeviceList);
            getDeviceListHashmap();

        }
    }

    /**
     * Gets device list hashmap.
     */
    public void getDeviceListHashmap() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap");
        deviceListHashMap.clear();
        deviceListHashMap.put(TYPE_MANAGED_DEVICES, managedDevices);
        deviceListHashMap.put(TYPE_UN_MANAGED_DEVICES, unManagedDevices);

        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap deviceListHashMap size: " + deviceListHashMap.size());
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap managedDevices size: " + managedDevices.size());
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceListHashmap unManagedDevices size: " + unManagedDevices.size());
    }

    public final void setDeviceListRecyclerView() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setDeviceListRecyclerView");

        // The map holds both keys after getDeviceListHashmap, so this passes on the updateLists
        // path.
        if (deviceListHashMap.size() > 0) {
            activityCircleDevicesBinding.layoutDeviceList.rvAlwaysOnDeviceList.setLayoutManager(new LinearLayoutManager(this));
            selectDeviceAdapter = new SelectDeviceAdapter();
            // The manager's wrapped adapter turns flat list positions into group and child
            // positions for SelectDeviceAdapter. That wrapped adapter, not the inner one, is what
            // the RecyclerView gets, and the manager is attached only after it is set.
            RecyclerView.Adapter wrappedAdapter = recyclerViewExpandableItemManager.createWrappedAdapter(selectDeviceAdapter);
            activityCircleDevicesBinding.layoutDeviceList.rvAlwaysOnDeviceList.setAdapter(wrappedAdapter);
            recyclerViewExpandableItemManager.attachRecyclerView(activityCircleDevicesBinding.layoutDeviceList.rvAlwaysOnDeviceList);

        }
    }

    /**
     * Appends each non-null device to exactly one of the two lists. A device is managed when its
     * type equals any localized managed-type name, and unmanaged otherwise; null entries are
     * skipped. For example, with names [Phone, Tablet], a device of type Phone goes to managed and
     * one of type Camera goes to unmanaged.
     */
    public final void categorizeDevices(@NonNull final List<AttachedDevice> deviceList) {
        NtgrLogger.ntgrLog(CLASS_NAME, "categorizeDevices");

        String[] managedDevicesStringArray = getResources().getStringArray(R.array.array_managed_devices);
        AttachedDevice currentDevice;
        final String[] modifiedArrayTranslated = CDManagmentHelper.getLocalizedDeviceTypeAr(this, routerStatusModel,managedDevicesStringArray);
        final int modifiedLength = modifiedArrayTranslated.length;
        NtgrLogger.ntgrLog(CLASS_NAME, "categorizeDevices -> devicelist size: " + deviceList.size()+": array size:"+modifiedLength);

        loop:
        for (AttachedDevice attachedDevice : deviceList) {
            for (int i = 0; i < modifiedLength; i++) {
                currentDevice = attachedDevice;
                if ((currentDevice != null) && (currentDevice.getDeviceType().equals(modifiedArrayTranslated[i]))) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "categorizeDevices -> managed device found"+currentDevice.getName());
                    managedDevices.add(attachedDevice);
                    // Skips to the next device as soon as one name matches, so a device is added
                    // once even if its type equals several names, and the unmanaged branch below
                    // is not reached.
                    continue loop;
                }

            }
            if (attachedDevice != null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "categorizeDevices-> unmanaged device found" +attachedDevice.getName());
                unManagedDevices.add(attachedDevice);
            }
        }
    }

    /**
     * The selection is cleared before the refill so that repeated calls do not add duplicates.
     * Managed devices come first, then unmanaged. Rebinding the rows then updates every checkmark
     * and the header label.
     */
    public final void selectAllDevices() {
        NtgrLogger.ntgrLog(CLASS_NAME, "selectAllDevices");
        saveDeviceList.clear();
        saveDeviceList.addAll(managedDevices);
        saveDeviceList.addAll(unManagedDevices);
        enableSaveBtn();


        AbstractExpandableItemAdapter<SelectDeviceAdapter.GroupViewHolder, SelectDeviceAdapter.ChildViewHolder> selectDeviceAdapter = ArmorSelectedDevicesActivity.this.selectDeviceAdapter;
        if (selectDeviceAdapter != null) {
            selectDeviceAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Empties the selection and disables save; rebinding clears every checkmark and sets the
     * header button back to select all.
     */
    public final void deSelectAllDevices() {
        NtgrLogger.ntgrLog(CLASS_NAME, "deSelectAllDevices");
        saveDeviceList.clear();
        disableSaveBtn();
        RecyclerView.Adapter selectDeviceAdapter = this.selectDeviceAdapter;
        if (selectDeviceAdapter != null) {
            selectDeviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expandable adapter over deviceListHashMap, reading the activity's lists and selection
     * directly, with no copies of its own.
     */
    public final class SelectDeviceAdapter extends AbstractExpandableItemAdapter<SelectDeviceAdapter.GroupViewHolder, SelectDeviceAdapter.ChildViewHolder>
            implements ExpandableItemAdapter<SelectDeviceAdapter.GroupViewHolder, SelectDeviceAdapter.ChildViewHolder> {
        public LayoutInflater layoutInflater;

        /**
         * Instantiates a new Select device adapter.
         */
        public SelectDeviceAdapter() {
            // Rebuilds the map from the current category lists, so the adapter starts from both
            // group entries.
            getDeviceListHashmap();
            // Group ids are group positions and child ids are child positions, unique within each
            // group.
            setHasStableIds(true);
        }

        @Override
        public int getGroupCount() {
            return deviceListHashMap.size();
        }

        @Override
        public int getChildCount(int groupPosition) {
            List<AttachedDevice> attachedDevicesPolicy = deviceListHashMap.get(groupPosition);
            return (attachedDevicesPolicy != null) ? attachedDevicesPolicy.size() : 0;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @NonNull
        @Override
        public GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // The inflater is created on the first view holder and reused for group and child rows
            // alike.
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
            }
            RowUnmanagedDevicesGroupBinding rowUnmanagedDevicesGroupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_unmanaged_devices_group, null, false);
            return new GroupViewHolder(rowUnmanagedDevicesGroupBinding);
        }

        @NonNull
        @Override
        public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
            }
            ListItemCircleDeviceBinding listItemCircleDeviceBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_circle_device, null, false);
            return new ChildViewHolder(listItemCircleDeviceBinding);
        }

        @Override
        public void onBindGroupViewHolder(@NonNull GroupViewHolder holder, int groupPosition, int itemViewType) {
            // Group 0 shows the managed count and any other group shows the unmanaged count. A
            // header is hidden when its group is empty, so only the non-empty group shows a title.
            if (groupPosition == TYPE_MANAGED_DEVICES) {
                holder.groupBinding.tvGroupText.setText(getString(R.string.mobile_devices, managedDevices.size()));
                if (managedDevices.isEmpty()) {
                    holder.groupBinding.tvGroupText.setVisibility(View.GONE);
                } else {
                    holder.groupBinding.tvGroupText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.groupBinding.tvGroupText.setText(getString(R.string.smarthome_devices, unManagedDevices.size()));
                if (unManagedDevices.isEmpty()) {
                    holder.groupBinding.tvGroupText.setVisibility(View.GONE);
                } else {
                    holder.groupBinding.tvGroupText.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onBindChildViewHolder(@NonNull final ChildViewHolder childViewHolder, final int groupPosition, final int childPosition, int itemViewType) {
            // Looks up this group's list by its position, which is also its map key.
            final List<AttachedDevice> listItems = deviceListHashMap.get(groupPosition);
            if (listItems != null) {
                if (listItems.get(childPosition) != null) {
                    final AttachedDevice attachedDevice = listItems.get(childPosition);
                    if (attachedDevice != null) {

                        final String typeText = attachedDevice.getName();
                        NtgrLogger.ntgrLog(CLASS_NAME, "current device :"+typeText+"::"+attachedDevice.getCdStatus());

                        childViewHolder.childBinding.deviceTypeCircle.setText(getVulnerabilityText(attachedDevice.getWeakSpotModel()));
                        childViewHolder.childBinding.deviceNameCircle.setText(attachedDevice.getName());
                        childViewHolder.childBinding.connectedDeviceImage.setVisibility(View.VISIBLE);
                        CircleUIHelper.updateDeviceTypeImage(ArmorSelectedDevicesActivity.this, routerStatusModel, childViewHolder.childBinding.connectedDeviceImage, attachedDevice);
                        CircleUIHelper.setConnectedDeviceStatusColor(ArmorSelectedDevicesActivity.this, attachedDevice, childViewHolder.childBinding.deviceOnlineIcon, null);

                        // Rows are recycled, so the checkmark is reset to unselected first and
                        // then set if any selected device has the same MAC address.
                        setSelectedUnselectedText(childViewHolder.childBinding.checkmark, false);
                        for (AttachedDevice availableDevices : saveDeviceList) {
                            if (availableDevices.getMacAddress().equals(attachedDevice.getMacAddress())) {
                                setSelectedUnselectedText(childViewHolder.childBinding.checkmark, true);
                                break;
                            }
                        }
                    }

                    // Every child bind re-syncs the header label and the save button with the
                    // selection, which is how single-row taps keep them current after
                    // notifyDataSetChanged.
                    if (saveDeviceList.size() == managedDevices.size() + unManagedDevices.size()) {
                        activityCircleDevicesBinding.circleHeader.rightBtn.setText(R.string.cancel);
                    } else {
                        activityCircleDevicesBinding.circleHeader.rightBtn.setText(R.string.select_all);
                    }

                    if (saveDeviceList.isEmpty()) {
                        disableSaveBtn();
                    } else {
                        enableSaveBtn();
                    }

                    childViewHolder.childBinding.getRoot().setOnClickListener(view1 -> {
                        // The checkmark's tag, set by setSelectedUnselectedText during bind,
                        // decides whether the tap adds or removes the device.
                        if (childViewHolder.childBinding.checkmark.getTag().equals(NOT_SELECTED)) {
                            // A device without an id triggers a refresh of the device lists before it is added
                            AttachedDevice tappedDevice = listItems.get(childPosition);
                            if ((tappedDevice != null) && (TextUtils.isEmpty(tappedDevice.getDeviceId()))) {
                                // updateDeviceList rebuilds the shared lists in place before the
                                // add, so the tapped device is looked up again by MAC address
                                // after the refresh.
                                updateDeviceList();
                                tappedDevice = findRefreshedDevice(tappedDevice);
                            }
                            // The lookup after a refresh returns null when no refreshed device has
                            // the same MAC address; then nothing is added and the row stays
                            // unselected.
                            if (tappedDevice != null) {
                                saveDeviceList.add(tappedDevice);
                            }
                            // The rebind redraws the checkmarks and re-runs the header and
                            // save-button sync above.
                            notifyDataSetChanged();
                        } else if (childViewHolder.childBinding.checkmark.getTag().equals(SELECTED)) {
                            // Removes by equals() on the device at this row.
                            saveDeviceList.remove(listItems.get(childPosition));
                            notifyDataSetChanged();
                        } else {
                            NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
                        }
                    });

                }
            }

        }

        @Override
        public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder groupViewHolder, int groupPosition, int x, int y, boolean expand) {
            // Returning false makes the manager ignore taps on group headers, so groups never
            // collapse.
            return false;
        }

        @Nullable
        private AttachedDevice findRefreshedDevice(@NonNull AttachedDevice device) {
            for (AttachedDevice candidate : managedDevices) {
                if (candidate != null && TextUtils.equals(candidate.getMacAddress(), device.getMacAddress())) {
                    return candidate;
                }
            }
            for (AttachedDevice candidate : unManagedDevices) {
                if (candidate != null && TextUtils.equals(candidate.getMacAddress(), device.getMacAddress())) {
                    return candidate;
                }
            }
            return null;
        }

        /**
         * The tag written here is the state that the row click listener reads. The icon string
         * resource is rendered through Html.fromHtml.
         */
        public final void setSelectedUnselectedText(@NonNull TextView textView, boolean isChecked) {
            String codepoint = isChecked ? getString(R.string.round_tick_icon) : getString(R.string.round_deselected_icon);
            int color = isChecked ? getResources().getColor(R.color.accent_green) : getResources().getColor(R.color.gray4);
            String tag = isChecked ? SELECTED : NOT_SELECTED;
            textView.setText(Html.fromHtml(codepoint));
            textView.setTextColor(color);
            textView.setTag(tag);

        }

        @NonNull
        public final String getVulnerabilityText(@Nullable WeakSpotModel weakSpotModel) {
            if (weakSpotModel != null && weakSpotModel.getResult() != null) {
                if (weakSpotModel.getResult().getSummary() != null && weakSpotModel.getResult().getSummary().size() > 0)
                    return getString(R.string.vuln_found);
                else {
                    Long date = weakSpotModel.getResult().getLastSummaryTimestamp();
                    String currentGMTTime = DateUtils.getDateStringInGMT(date);
                    NtgrLogger.ntgrLog(CLASS_NAME, "GMT time is:"+currentGMTTime);
                    String dateFormattedToLocal = DateUtils.getFormattedDate(
                            currentGMTTime,
                            getString(R.string.date_format_yyyy_mm_dd),
                            DateUtils.getTimeFormatAccordingToLocal(Locale.getDefault(), true));

                    return getString(R.string.last_check, dateFormattedToLocal);
                }

            }

            return getString(R.string.not_scanned);
        }

        /**
         * The type Group view holder.
         */
        public class GroupViewHolder extends RecyclerView.ViewHolder {
            /**
             * The Group binding.
             */
            protected final RowUnmanagedDevicesGroupBinding groupBinding;

            /**
             * Instantiates a new Group view holder.
             *
             * @param binding the binding
             */
            public GroupViewHolder(@NonNull RowUnmanagedDevicesGroupBinding binding){
                super(binding.getRoot());
                this.groupBinding = binding;
            }
        }

        /**
         * The type Child view holder.
         */
        public class ChildViewHolder extends RecyclerView.ViewHolder {
            /**
             * The Child binding.
             */
            protected final ListItemCircleDeviceBinding childBinding;

            /**
             * Instantiates a new Child view holder.
             *
             * @param binding the binding
             */
            public ChildViewHolder(@NonNull ListItemCircleDeviceBinding binding){
                super(binding.getRoot());
                this.childBinding = binding;
                // Makes the row root clickable, so taps reach the listener set in
                // onBindChildViewHolder.
                binding.getRoot().setClickable(true);

            }
        }
    }
}
