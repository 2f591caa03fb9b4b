/*
 * Shows one of two device lists, chosen by the "device_type" intent extra: unprotected devices or
 * weak-spot devices, both read from routerStatusModel. onCreate loads and sorts the list, writes
 * the count into the header through getSize, then builds the adapter in initListView and fills the
 * bottom sheet in changeBottomSheetContent. The adapter's callbacks open device details, share a
 * link, or remove an offline device through doRemove, changing deviceLists and the header
 * afterwards. The bottom sheet button collapses the sheet and saves a flag so it stops opening on
 * its own. onResume registers with navController and refreshes the tapped row; onDestroy
 * unregisters.
 */
package com.torvilor.netgearup.core.view.armormodule.tilesdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.armormodule.adapter.UnprotectedDeviceAdapter;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDKInterface;
import com.torvilor.netgearup.databinding.ActivityUnprotectedDetailBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * routerStatusModel, localStorageModel, navController, doRemove and getAppContext are used here
 * without being declared, so they come from NativeArmorSDK.
 */
public class UnprotectedDetailActivity extends NativeArmorSDK implements View.OnClickListener {
    /**
     * Log tag passed to every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "UnprotectedDetailActivity";
    @Nullable
    protected UnprotectedDeviceAdapter unprotectedDeviceAdapter;
    /**
     * Holds the name() of a DeviceType constant; null or any other value leaves deviceLists empty
     * and skips building the adapter.
     */
    @Nullable
    protected String deviceType;
    @Nullable
    protected ActivityUnprotectedDetailBinding activityUnprotectedDetailBinding;
    /**
     * Starts empty so getSize and the size checks work before onCreate; the adapter gets this same
     * list, so removals here must be followed by notify calls.
     */
    protected @NonNull List<DeviceList> deviceLists = new ArrayList<>();
    //bottom sheet
    public BottomSheetBehavior<View> behavior;
    /**
     * The bottom sheet's scoreViewLog button; its clicks reach onClick under R.id.score_view_log.
     */
    public Button bottomSheetDiscard;
    /**
     * Last row the user tapped, kept so onResume can reload its attached device after the detail
     * screen closes.
     */
    @Nullable
    protected DeviceList clickedDeviceList;

    /**
     * The SDK callbacks from here to onScanReportError are left empty; this screen only uses the
     * doRemove callback it passes in itself.
     */
    @Override
    public void activeDevicesI(@NonNull Object object) {

    }

    @Override
    public void getTaskSummaryI(@NonNull Object object, @NonNull TasksRequests.TASKS tasks, @NonNull DeviceList deviceList) { }

    @Override
    public void loginResponseI(@NonNull Object object) {

    }

    @Override
    public void deviceListI(@NonNull Object object) {

    }


    @Override
    public void listRuleI(@NonNull Object object) {

    }


    @Override
    public void setRuleI(@NonNull Object object, boolean response) {

    }


    @Override
    public void removeRuleI(@NonNull Object object) {

    }


    @Override
    public void onErrorI(@NonNull Object object, @NonNull String operationType) {

    }

    @Override
    public void onErrorI(@NonNull Object object, @NonNull String operationType, @NonNull TasksRequests.TASKS tasks, @NonNull DeviceList data) { }

    @Override
    public void getThreatsInfoI(@NonNull Object object) {

    }

    @Override
    public void getThreatI(@NonNull Object object) {

    }


    @Override
    public void getThreatGroupInfoI(@NonNull Object object) {

    }

    @Override
    public void startScanReportResult(@NonNull Object responseMsg, @NonNull TasksRequests.TASKS tasks) { }

    @Override
    public void getScanReportSummary(@NonNull Object msg, @NonNull TasksRequests.TASKS tasks) {


    }

    @Override
    public void onScanReportError(@NonNull DataError dataError, @NonNull TasksRequests.TASKS tasks, boolean isStartScan) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the intent or its extras are null, deviceType stays null and neither list is
        // loaded.
        if (getIntent() != null){
            if (getIntent().getExtras() != null){
                deviceType = getIntent().getStringExtra("device_type");
            }
        }

        // The binding must exist before the bottom sheet lookups below, which read views from it.
        activityUnprotectedDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_unprotected_detail);
        //bottom sheet view
        behavior = BottomSheetBehavior.from(activityUnprotectedDetailBinding.layBottom.bottomSheetAttachment);
        bottomSheetDiscard = activityUnprotectedDetailBinding.layBottom.scoreViewLog;

        // The extra is matched against enum names, e.g. "FOR_PROTECTED_DEVICES" selects
        // getWeakSpotDevices.
        if (deviceType != null && deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())){
            deviceLists = routerStatusModel.getUnprotectedDeviceListArmor();

        }
        else if (deviceType != null && deviceType.equals(ApiConstants.DeviceType.FOR_PROTECTED_DEVICES.name())){
            deviceLists = routerStatusModel.getWeakSpotDevices();
        }
        else {
            NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
        }

        // If the model returned null, the header, list and bottom sheet are all left as in the
        // layout.
        if (deviceLists != null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Unprotected device:" + new Gson().toJson(deviceLists));

            // Header shows the label plus the count, e.g. "(3)" for three devices.
            activityUnprotectedDetailBinding.netgearLogoHeader.setText(getSize());

            if (!deviceLists.isEmpty()){
                // Sorts in place by DeviceList's natural order before the adapter is built, so
                // adapter positions match list indexes.
                Collections.sort(deviceLists);
                // init listview
                initListView();
                //change bottom sheet content according to tile.
                changeBottomSheetContent();


            }else {
                // no device
                if (deviceType != null && deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())){
                    // The empty message is only shown for the unprotected tile; an empty protected
                    // list just shows nothing.
                    activityUnprotectedDetailBinding.tvNoUnprotectedDevice.setVisibility(View.VISIBLE);
                }
            }

        }
        // Listeners are set even when no list was loaded, so back still works.
        activityUnprotectedDetailBinding.nighthawkBack.setOnClickListener(this);
        bottomSheetDiscard.setOnClickListener(this);

        setUpUi();
    }

    /**
     * Called only when the list is non-empty; sets the sheet's title and text for the tile and
     * opens it from collapsed until the matching education flag has been saved.
     */
    public final void changeBottomSheetContent(){
        if (activityUnprotectedDetailBinding != null) {
            activityUnprotectedDetailBinding.layBottom.scoreViewLog.setText(getResources().getString(R.string.ok_btn));
            if (deviceType != null && deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())){
                activityUnprotectedDetailBinding.layBottom.riskName.setText(getResources().getString(R.string.unprotected_tile_name));
                activityUnprotectedDetailBinding.layBottom.riskSubject.setText(getResources().getString(R.string.unprotected_detail));
                // The flag is saved in onClick when the user dismisses the sheet, so after that
                // the sheet stays collapsed on later visits.
                if (!localStorageModel.getUnprotectedEducationNoteStatus()){
                    if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
            else if (deviceType != null && deviceType.equals(ApiConstants.DeviceType.FOR_PROTECTED_DEVICES.name())){
                activityUnprotectedDetailBinding.layBottom.riskName.setText(getResources().getString(R.string.protected_device));
                activityUnprotectedDetailBinding.layBottom.riskSubject.setText(getResources().getString(R.string.protected_detail));

                if (!localStorageModel.getProtectedEducationNoteStatus()){
                    if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
            else {
                NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
            }
        }
    }

    /**
     * When isOrbi returns false, recolors the root background and the bottom sheet button.
     */
    private void setUpUi(){

        if (!ProductTypeUtils.isOrbi()){
            if (activityUnprotectedDetailBinding!=null)
                activityUnprotectedDetailBinding.unprotectedParent.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
            bottomSheetDiscard.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_button_bg));

        }
    }

    /**
     * Sets a vertical layout, creates the adapter with this screen's click handlers, and attaches
     * it directly or wrapped for swiping depending on the tile.
     */
    public final void initListView() {
        if (activityUnprotectedDetailBinding == null)
            return;

        activityUnprotectedDetailBinding.unprotectedDeviceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityUnprotectedDetailBinding.unprotectedDeviceList.setHasFixedSize(true);

            // With a null deviceType no adapter is made and the list stays empty.
            if (deviceType != null) {
                unprotectedDeviceAdapter = new UnprotectedDeviceAdapter(deviceType, deviceLists, this, routerStatusModel, localStorageModel) {

                    @Override
                    public void clickOnUnprotectedParentView(@NonNull DeviceList deviceList) {
                        // Stored before navigating so onResume can refresh this row.
                        UnprotectedDetailActivity.this.clickedDeviceList = deviceList;
                        NtgrLogger.ntgrLog(CLASS_NAME,"NativeArmor : viewdevdetails");
                        NtgrEventManager.armorLandingCTAEvent("viewdevdetails", UnprotectedDetailActivity.this.routerStatusModel.getSerialNumber());
                        String deviceType = UnprotectedDetailActivity.this.deviceType;
                        if (deviceType != null) {
                            if (deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())) {
                                if (deviceList.getAttachedDevice() != null) {
                                    // An unprotected row without an attached device does nothing
                                    // on tap.
                                    navController.navigateToDeviceDetail(UnprotectedDetailActivity.this, deviceList.getAttachedDevice().getMacAddress(), UnprotectedDetailActivity.this.localStorageModel);
                                }

                            } else if (deviceType.equals(ApiConstants.DeviceType.FOR_PROTECTED_DEVICES.name())) {
                                if (deviceList.getAttachedDevice() != null) {
                                    navController.navigateToDeviceDetail(UnprotectedDetailActivity.this, deviceList.getAttachedDevice().getMacAddress(), UnprotectedDetailActivity.this.localStorageModel);
                                } else {
                                    // A protected row without an attached device opens the
                                    // security screen with the "devicedetail" source instead.
                                    navController.navigateToSecurityActivity(UnprotectedDetailActivity.this, deviceList, "devicedetail");
                                }
                            }
                            else {
                                NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
                            }
                        }
                    }

                    @Override
                    public void clickOnShareIcon(@Nullable DeviceList deviceList) {

                        OptimizelyHelper.trackEvent("CTA_ShareBDLink_Screen");

                        // Stays "" when there is no attached device, and is still passed to
                        // getLinkToShareAndProceed.
                        String macAddress = "";
                        AttachedDevice attachedDevice = null;
                        if (deviceList!=null && deviceList.getAttachedDevice() != null) {
                            attachedDevice = deviceList.getAttachedDevice();
                            macAddress = attachedDevice.getMacAddress();
                        }

                        // This local shadows the field; it holds the category from
                        // CDManagmentHelper used only for the analytics event.
                        String deviceType = CDManagmentHelper.getDeviceType(attachedDevice,deviceList);
                        NtgrEventManager.setArmorSharedLocalProtection("unprotected", UnprotectedDetailActivity.this.routerStatusModel.getSerialNumber(), deviceType);
                        ArmorUtils.getLinkToShareAndProceed(macAddress, UnprotectedDetailActivity.this, UnprotectedDetailActivity.this, navController);

                    }

                    @Override
                    public void clickOnDeleteIcon(final int position, @NonNull UnprotectedDeviceViewHolder holder) {
                    // Only offline rows can be deleted; a tap on an online row's delete icon is
                    // ignored.
                    if (!holder.isOnline()) {
                        // The object is taken before the async call so the request uses this row's
                        // device id.
                        final DeviceList deviceListObj = deviceLists.get(position);

                        // The flag is set before the removal request starts.
                        ArmorUtils.setAllowUpdatingList(true);
                        navController.showProgressDialog(UnprotectedDetailActivity.this, "Deleting");
                        NtgrEventManager.armorLandingCTAEvent("deleteprotected", UnprotectedDetailActivity.this.routerStatusModel.getSerialNumber());
                        doRemove(getAppContext(), deviceListObj.getDeviceId(), new NativeArmorSDKInterface() {
                            @Override
                            public void onSuccess(@NonNull Object msg) {
                                navController.cancelProgressDialog();
                                // Removes by the position given at tap time; e.g. deleting row 2
                                // of 5 removes index 2 and the header becomes "(4)".
                                deviceLists.remove(position);
                                if (unprotectedDeviceAdapter != null) {
                                    unprotectedDeviceAdapter.notifyItemRemoved(position);
                                }
                                activityUnprotectedDetailBinding.netgearLogoHeader.setText(UnprotectedDetailActivity.this.getSize());
                                String deviceType = UnprotectedDetailActivity.this.deviceType;
                                if (deviceType != null) {
                                    // The empty message shows only once the unprotected list is
                                    // empty; otherwise it is hidden.
                                    if (deviceLists.isEmpty() && deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())) {
                                        // no device
                                        activityUnprotectedDetailBinding.tvNoUnprotectedDevice.setVisibility(View.VISIBLE);
                                    } else {
                                        activityUnprotectedDetailBinding.tvNoUnprotectedDevice.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull DataError error) {
                                // On failure the dialog closes, the error is logged and a toast
                                // shown; the list and header are unchanged.
                                navController.cancelProgressDialog();
                                NtgrLogger.ntgrLog(CLASS_NAME,"Remove Device Error: " + error.getCloudErrorMessage());
                                showToast(getString(R.string.something_went_wrong));
                            }
                        });
                    }
                }
                };
            }

            if (deviceType != null) {
                // Only the protected tile gets swipeable rows: the RecyclerView receives the
                // wrapper from createWrappedAdapter, and the manager is attached to the same view.
                if (deviceType.equals(ApiConstants.DeviceType.FOR_PROTECTED_DEVICES.name())) {
                    //swipe manager
                    RecyclerViewSwipeManager mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();
                    RecyclerView.Adapter adapter = mRecyclerViewSwipeManager.createWrappedAdapter(unprotectedDeviceAdapter);
                    activityUnprotectedDetailBinding.unprotectedDeviceList.setAdapter(adapter);
                    mRecyclerViewSwipeManager.attachRecyclerView(activityUnprotectedDetailBinding.unprotectedDeviceList);
                }
                else {
                    activityUnprotectedDetailBinding.unprotectedDeviceList.setAdapter(unprotectedDeviceAdapter);
                }
            }

    }
    @NonNull
    public String getSize() {
        // Returns "" when no tile type is known, so the header is blanked.
        if (deviceType == null)
            return "";

        int sizeOfDeviceLists = deviceLists.size();
        // Any non-null type other than unprotected uses the protected label, e.g. 2 devices gives
        // "<protected label> (2)".
        if (deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())) {
            return getResources().getString(R.string.unprotected_tile_name) + " (" + sizeOfDeviceLists + ")";
        } else {
            return getResources().getString(R.string.protected_device) + " (" + sizeOfDeviceLists + ")";
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        // Handles the back arrow and the bottom sheet button; any other view only logs.
        switch (v.getId()){
            case R.id.nighthawk_back:
                onBackPressed();
                break;
            //bottom sheetbehavior
            case R.id.score_view_log:
                // A tap while the sheet is collapsed does nothing; collapsing from expanded also
                // saves the flag that stops auto-expansion for this tile.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    if (deviceType != null && deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())){
                        localStorageModel.saveUnprotectedEducationNoteStatus(true);
                    }
                    else if (deviceType != null && deviceType.equals(ApiConstants.DeviceType.FOR_PROTECTED_DEVICES.name())){
                        localStorageModel.saveProtectedEducationNoteStatus(true);
                    }
                    else {
                        NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
                    }
                }
                break;

            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onDestroy.
        navController.registerUnprotectedDetailActivity(this);

        // Only for the unprotected tile: the tapped row's device is looked up again by MAC so
        // returning from the detail screen shows current data.
        if (deviceType != null && clickedDeviceList!=null && clickedDeviceList.getAttachedDevice() != null && deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())){
            // The attached device is replaced with whatever getAttachDeviceFromMACAddress returns
            // for that MAC.
            clickedDeviceList.setAttachedDevice(CDManagmentHelper.getAttachDeviceFromMACAddress(clickedDeviceList.getAttachedDevice().getMacAddress(), routerStatusModel));
            if (unprotectedDeviceAdapter!=null)
                unprotectedDeviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The event is tracked after super.onBackPressed has started closing the screen.
        super.onBackPressed();

        OptimizelyHelper.trackEvent("EVENT_ShareBDLink_Screen_NavigateBack");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onResume.
        navController.unRegisterUnprotectedDetailActivity();
    }

}
