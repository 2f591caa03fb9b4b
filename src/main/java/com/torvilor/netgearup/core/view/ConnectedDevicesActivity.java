/*
 * Shows the router's attached devices in a pull-to-refresh list and lets the user filter, sort,
 * rename, retype, block and allow them. Two lists are kept: tempAttachedDeviceArray holds every
 * device last received, and attachedDeviceArray holds the filtered, sorted copy the adapter draws.
 * Device results come back through the DeviceAPIController callbacks registered in onResume, so
 * the list and counts refresh there. Before a refresh or rename, polling is stopped, and it is
 * restarted once the reply or the refresh timeout arrives. Sort and filter choices are kept in
 * localStorageModel and reapplied after every refresh.
 */
package com.torvilor.netgearup.core.view;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.AttachDeviceAdapter;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Receives router extra-info callbacks, though only the attached-device and device-name results
 * are acted on, and handles the close and filter clicks.
 */
public class ConnectedDevicesActivity extends BaseActivity implements DeviceAPIController.RouterExtraInfoCallbackHandler,
        View.OnClickListener {

    private TextView closeTextView, blockedDevicesTxt, connectedDevices, tvAllowBlockLabel;
    String sendDeviceType = "1";
    private ArrayList<AttachedDevice> attachedDeviceArray = new ArrayList<>();
    /**
     * Full, unfiltered device list; onCreate points it at routerStatusModel's own list object
     * rather than a copy, so later clear/addAll calls also change that list.
     */
    private List<AttachedDevice> tempAttachedDeviceArray = new ArrayList<>();
    private String netgearProductSerialNumber = "";
    /**
     * Device whose block/allow request is in flight; updateBlockUnblockResult looks it up to flip
     * its status.
     */
    private AttachedDevice mSelectedDevice = null;
    /**
     * Pending rename state set by updateEditDeviceAPI and read by editDeviceNameResult once the
     * router answers.
     */
    private AttachedDevice mEditedDevice = null;
    private String macAddress = "";
    private String tag = ConnectedDevicesActivity.class.getSimpleName();
    private AttachDeviceAdapter mAttachDeviceAdapter;
    private String newDeviceName = "";
    private String newDeviceType = "";
    private String newDeviceTypePosition = "";
    /**
     * Timeout that forces the pull-to-refresh spinner off when no device reply arrives;
     * updateAttachedDevices cancels it on a normal reply.
     */
    private Handler handlerToPullToRefresh;
    private Runnable runnablePullToRefresh;
    private SwipeRefreshLayout connectedListSwipeRefreshLayout;
    private ImageView ivFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be chosen before setContentView so the inflated layout picks up the
        // product's style.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_connected_devices);
        applicationLifecycleHandler.registerWizardController(upController);

        tempAttachedDeviceArray = routerStatusModel.attachedDevices;
        attachedDeviceArray.clear();
        // attachedDeviceArray gets its own copy, so filtering it later never removes entries from
        // the full list.
        attachedDeviceArray.addAll(tempAttachedDeviceArray);
        // Resets the stored band filter each time the screen opens, before initViews reads it
        // back.
        localStorageModel.saveConnDevicesSelectGhzType(new HashSet<String>());
        initViews();
        assignClickOnView();
        setThemeAccordingToProductSelected();
    }

    /**
     * Sets the spinner colour per product line; the close text ends up white in both branches
     * because the last line runs after the branch.
     */
    private void setThemeAccordingToProductSelected() {
        if (ProductTypeUtils.isOrbi()) {
            closeTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
            connectedListSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        } else {
            closeTextView.setTextColor(getResources().getColor(R.color.insight));
            connectedListSwipeRefreshLayout.setColorSchemeResources(R.color.colorDark);
        }
        closeTextView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Initialize layout views.
     */
    private void initViews() {
        connectedListSwipeRefreshLayout = findViewById(R.id.connectedList_swipe_refresh_layout);
        RecyclerView mRecyclerView = findViewById(R.id.attach_device_recycler_view);
        blockedDevicesTxt = findViewById(R.id.blocked_devices);
        closeTextView = findViewById(R.id.close_tv);
        ivFilter = findViewById(R.id.iv_filter);
        tvAllowBlockLabel = findViewById(R.id.tv_block_allow_label);
        connectedDevices = findViewById(R.id.connected_devices_header);
        RelativeLayout mLayout = findViewById(R.id.background_layout_connected_device);
        ivFilter.setColorFilter(getResources().getColor(R.color.white));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Filter first and then sort the display list, so the adapter's first draw already follows
        // the saved choices.
        Set<String> value = localStorageModel.getConnDevicesSelectGhzType();
        ArrayList<String> filterList = new ArrayList<>(value);

        if (!filterList.isEmpty()) {
            navController.filterConnectedDevices(filterList, attachedDeviceArray);
        }

        int sortType = localStorageModel.getConnDevicesSortType();
        navController.sortConnectedDevices(sortType, attachedDeviceArray);

        mAttachDeviceAdapter = new AttachDeviceAdapter(this, attachedDeviceArray,
                routerStatusModel, deviceAPIController, true);
        mRecyclerView.setAdapter(mAttachDeviceAdapter);

        // With nothing known yet, a loading dialog is shown; updateAttachedDevices always cancels
        // it when the first reply arrives.
        if (tempAttachedDeviceArray == null || tempAttachedDeviceArray.isEmpty()) {
            navController.showProgressDialog(this, getString(R.string.loading_attach_devices));
        } else
            connectedDevices.setText(getString(R.string.orbi_attach_device_header) + " (" + attachedDeviceArray.size() + ")");
        updateBlockAndUnblockDevicesCount();
        netgearProductSerialNumber = routerStatusModel.serialNumber;
        //If device is nighthawk then we have to change layout color
        if (ProductTypeUtils.isNighthawk()) {
            mLayout.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
        }
        updateFilterIcon();
        //Setting listener for pull to refresh
        setPullToRefreshListener();

        //If this is extender then hide block/allow device
        if (ProductTypeUtils.isExtender(routerStatusModel)) {
            tvAllowBlockLabel.setVisibility(View.GONE);
            blockedDevicesTxt.setVisibility(View.GONE);
        }
    }

    private void setPullToRefreshListener() {
        connectedListSwipeRefreshLayout.setOnRefreshListener(() -> {
            //Stop the polling call as soon as user pulling to reloa the attach device list
            handlepullToRefresh();

        });
    }

    /**
     * Handle pull to reresh as per product capability and hit /attach_device or /attach_device2
     */

    private void handlepullToRefresh() {
        // Polling stops first so a scheduled update cannot run during the manual refresh; it is
        // restarted either by updateAttachedDevices or by the timeout runnable.
        deviceAPIController.stopUpdateTask();

        // Uses the newer attach-device request when the model flag says it is supported, when the
        // product is an extender, or when the feature list reports dynamic QoS or device-type icon
        // support, and uses the older request otherwise.
        if (routerStatusModel.getAttachDevice2Support || ProductTypeUtils.isExtender(routerStatusModel)) {
            deviceAPIController.sendGetAttachDevices2(false);
        } else {
            if (FeatureListHelper.isGetAttachDevice2Supportted(
                    routerStatusModel.getFeatureList().getDynamicQoS(),
                    routerStatusModel.getFeatureList().getSupportDeviceTypeIcon()))
                deviceAPIController.sendGetAttachDevices2(false);
            else
                deviceAPIController.sendGetAttachDevices(false);
        }

        //Start handler to hadle the case if reponse is not handled properly for attach device then it will close the progress dialog
        startHandlerToHandleCornerCase();
    }

    /**
     * Close/reset pull to reresh as per the time defined
     */
    private void startHandlerToHandleCornerCase() {
        // The no-argument Handler posts to the calling thread's looper, which here is the UI
        // thread, so the runnable may touch views.
        handlerToPullToRefresh = new Handler();
        runnablePullToRefresh = () -> {
            // Acts only while the spinner still shows; if a reply already turned it off, the
            // runnable does nothing.
            if (connectedListSwipeRefreshLayout != null && connectedListSwipeRefreshLayout.isRefreshing()) {
                //Stop refresh by setting the flag
                connectedListSwipeRefreshLayout.setRefreshing(false);
                //Send analytics
                NtgrEventManager.sendPollingDebug("SoapPollingStarted", ConnectedDevicesActivity.class.getSimpleName(), UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                //Enabling the polling by creating update task again
                deviceAPIController.createUpdateTask(getConfigModel().getResetPollingDelay());
                NtgrLogger.ntgrLog(ConnectedDevicesActivity.class.getSimpleName(), "startHandlerToHandleCornerCase not successfully get result So, dialog stop forcefully");

            }
        };
        // The delay comes from the config model; once it passes without a reply, the spinner is
        // cleared and polling is rebuilt.
        handlerToPullToRefresh.postDelayed(runnablePullToRefresh, getConfigModel().getFinishPullToRefreshLoaderForceFully());

    }

    private void assignClickOnView() {
        closeTextView.setOnClickListener(this);
        ivFilter.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_tv) {
            onBackPressed();
        } else if (id == R.id.iv_filter) {
            // The chosen sort and band filter come back through onActivityResult.
            navController.openConnectedDevicesFilterActivity(this);
        } else {
            NtgrLogger.ntgrLog(tag, "onClick: default case called, no action available.");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unregistering after super keeps a late device reply from reaching this screen once it is
        // closing.
        deviceAPIController.unRegisterExtraInfoCallBackHandler(ConnectedDevicesActivity.class.getName());
        navController.unRegisterConnectedDevicesActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A spinner left running from before the pause is cleared, because its reply may have been
        // missed while the screen was away.
        if (connectedListSwipeRefreshLayout != null && connectedListSwipeRefreshLayout.isRefreshing()) {
            connectedListSwipeRefreshLayout.setRefreshing(false);
        }
        applicationLifecycleHandler.registerWizardController(upController);
        // Re-registered on every resume, so callbacks reach this instance again after onPause or a
        // return from the filter screen.
        navController.registerConnectedDevicesActivity(this);
        deviceAPIController.registerExtraInfoCallBackHandler(ConnectedDevicesActivity.this, ConnectedDevicesActivity.class.getName());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also unregistered here, because leaving the screen does not always go through
        // onBackPressed. Not on pause: a reply that comes meanwhile still cancels its dialog.
        deviceAPIController.unRegisterExtraInfoCallBackHandler(ConnectedDevicesActivity.class.getName());
        navController.unRegisterConnectedDevicesActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Empty callback methods belong to the shared callback interface; this screen does not use
     * traffic, satellite, cable, WPS or router-name results.
     */
    @Override
    public void getTrafficMeterEnabledResults(boolean success, String enabled, boolean fromUpdateTask) {
    }

    @Override
    public void getTrafficMeterStatisticsResults(boolean result, String weekRXTotal, String weekTXTotal,
                                                 String weekUpTimeTotal, String todayRXTotal, String todayTXTotal,
                                                 String todayUpTimeTotal, String monthRXTotal, String monthTXTotal,
                                                 String monthUpTimeTotal, String lastmonthRXTotal, String lastmonthTXTotal,
                                                 String lastmonthUpTimeTotal, String limitTotal, String nowTotal,
                                                 String toDayTotal, boolean needAuth) {
    }

    @Override
    public void editRouterNameResult(boolean success) {
    }

    @Override
    public void updateAttachedDevices(boolean success, List<AttachedDevice> deviceList, boolean fromUpdateTask) {
        //Reload attach device list if fromUpdateTask is false
        if (!Boolean.TRUE.equals(fromUpdateTask)) {
            //pull to refresh to make false
            if (connectedListSwipeRefreshLayout != null) {
                connectedListSwipeRefreshLayout.setRefreshing(false);
            }
            //Start device API mManager
            NtgrEventManager.sendPollingDebug("SoapPollingStarted", ConnectedDevicesActivity.class.getSimpleName(), UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
            deviceAPIController.createUpdateTask(getConfigModel().getResetPollingDelay());

            if (handlerToPullToRefresh != null && runnablePullToRefresh != null) {
                handlerToPullToRefresh.removeCallbacks(runnablePullToRefresh);
            }
        }
        // This checks routerStatusModel's list, not deviceList, to decide whether there is
        // anything to show.
        if (Boolean.TRUE.equals(success) && !routerStatusModel.attachedDevices.isEmpty()) {
            if (!ProductTypeUtils.isExtender(routerStatusModel))
                tvAllowBlockLabel.setVisibility(View.VISIBLE);
            Cursor cur = null;
            for (AttachedDevice attachedDevice : deviceList) {
                // Each device's stored row, keyed by product serial and MAC, carries the UI state:
                // column 4 is parsed as the expanded flag and column 3 as the new-device flag,
                // each falling back to 0 when unparsable. A device with no row gets 0 for both.
                cur = DatabaseManager.getInstance(this).getDeviceStoredInfo(netgearProductSerialNumber,
                        attachedDevice.getMacAddress());

                if (cur != null && cur.getCount() > 0) {
                    cur.moveToFirst();
                    int isExpandedTemp = StringUtils.parseInt(cur.getString(4), 0);
                    attachedDevice.setIsExpanded(isExpandedTemp);
                    attachedDevice.setIsNewDevice(StringUtils.parseInt(cur.getString(3), 0));
                } else {
                    attachedDevice.setIsExpanded(0);
                    attachedDevice.setIsNewDevice(0);
                }
                // The cursor is closed on every pass because each loop step opens a new one.
                if (cur != null)
                    cur.close();

                // The device is written back with the flags just set, so its expanded and new
                // state survive the next refresh.
                DatabaseManager.getInstance(this).insertConnectedAttachDeviceData(attachedDevice, netgearProductSerialNumber);
            }

            // Both lists are rebuilt from the reply; the display list is then filtered and sorted
            // again, because the reply arrives unfiltered and in router order.
            if (tempAttachedDeviceArray != null) {
                tempAttachedDeviceArray.clear();
                tempAttachedDeviceArray.addAll(deviceList);
            }

            if (this.attachedDeviceArray != null) {
                this.attachedDeviceArray.clear();
                this.attachedDeviceArray.addAll(deviceList);
            }

            if (this.attachedDeviceArray != null && !this.attachedDeviceArray.isEmpty()) {
                Set<String> getvalue = localStorageModel.getConnDevicesSelectGhzType();
                ArrayList<String> filterList = new ArrayList<>(getvalue);

                if (!filterList.isEmpty()) {
                    navController.filterConnectedDevices(filterList, this.attachedDeviceArray);
                }

                int sortType = localStorageModel.getConnDevicesSortType();
                navController.sortConnectedDevices(sortType, this.attachedDeviceArray);

                mAttachDeviceAdapter.notifyDataSetChanged();
                updateBlockAndUnblockDevicesCount();
            } else {
                // The reply contained no devices, so a help dialog explains that none were found.
                showWizardHelpDialog();
            }
            // Run after the lists are replaced, so the filter icon reflects the new device count.
            updateFilterIcon();
            if (cur != null)
                cur.close();
        } else {
            // A failed or empty reply hides the block/allow label.
            tvAllowBlockLabel.setVisibility(View.GONE);
        }
        // Runs on every path, so the initial loading dialog and any "please wait" dialog are
        // always dismissed.
        navController.cancelProgressDialog();

    }

    public void updateBlockUnblockResult(boolean blockSuccess) {
        if (blockSuccess && mSelectedDevice != null) {
            // The selected device is found by indexOf, which uses equals; the bounds check skips
            // the flip when it is no longer in the list.
            int deviceIndex = mAttachDeviceAdapter.attachedDeviceList.indexOf(mSelectedDevice);
            if (deviceIndex > -1 && mAttachDeviceAdapter.attachedDeviceList.size() > deviceIndex) {
                // Toggles between the two statuses: exactly "Allow" becomes "Block", and any other
                // value becomes "Allow".
                if (mAttachDeviceAdapter.attachedDeviceList.get(deviceIndex).getStatus().equals("Allow")) {
                    mAttachDeviceAdapter.attachedDeviceList.get(deviceIndex).setStatus("Block");
                } else {
                    mAttachDeviceAdapter.attachedDeviceList.get(deviceIndex).setStatus("Allow");
                }
            }
            mAttachDeviceAdapter.notifyDataSetChanged();
            updateBlockAndUnblockDevicesCount();
        } else {
            Toast.makeText(this, getString(R.string.please_try_again_later), Toast.LENGTH_LONG).show();
        }
        navController.cancelProgressDialog();
        // Register call back handlers
        deviceAPIController.registerAllCallbackHandlers(wifiHandler, lanHandler, wanHandler, securityHandler);
        deviceAPIController.registerExtraInfoCallBackHandler(ConnectedDevicesActivity.this, ConnectedDevicesActivity.class.getName());
    }

    /**
     * The blocked count is taken from the full list while the header shows the filtered list's
     * size. With 5 devices, 2 blocked and a filter that leaves 3, the screen shows 2 blocked and a
     * header ending in (3).
     */
    private void updateBlockAndUnblockDevicesCount() {
        if (tempAttachedDeviceArray == null || tempAttachedDeviceArray.isEmpty()) {
            NtgrLogger.ntgrLog(tag, "On update Block/Unlock device count.");
        } else {
            final int deviceCntToBlock = geteCountBlockDevice(tempAttachedDeviceArray);
            blockedDevicesTxt.setText(deviceCntToBlock + " " + getString(R.string.blocked));
            connectedDevices.setText(getString(R.string.orbi_attach_device_header) + " (" + attachedDeviceArray.size() + ")");
        }
    }

    /**
     * Shown when a successful reply holds no devices; the header and the body both show the
     * no-devices message.
     */
    public void showWizardHelpDialog() {
        final Dialog wizardHelpDialog;
        wizardHelpDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        wizardHelpDialog.setContentView(R.layout.dialog_wizard_help);
        // A white backdrop at alpha 200 of 255, which is partly see-through, is set on the window
        // after show.
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        colorDrawable.setAlpha(200);

        TextView textView_close = wizardHelpDialog.findViewById(R.id.textView_close);
        TextView header = wizardHelpDialog.findViewById(R.id.orbi_wizard_help_headline1);
        TextView body = wizardHelpDialog.findViewById(R.id.orbi_wizard_help_text1);

        textView_close.setOnClickListener(v -> wizardHelpDialog.dismiss());
        header.setText(R.string.no_connected_device_found);
        body.setText(R.string.no_connected_device_found);
        textView_close.setTextColor(getResources().getColor(R.color.black));
        header.setTextColor(getResources().getColor(R.color.gray3));
        header.setTextColor(getResources().getColor(R.color.gray3));

        wizardHelpDialog.show();
        if (wizardHelpDialog.getWindow() != null)
            wizardHelpDialog.getWindow().setBackgroundDrawable(colorDrawable);
    }

    @Override
    public void editDeviceNameResult(boolean success) {
        if (Boolean.TRUE.equals(success) && (mEditedDevice != null)) {

            // Falls back to the localized unknown-device label when no type string was mapped for
            // the pending edit.
            if (newDeviceType == null) {
                newDeviceType = getString(R.string.unknown_device);
            }
            // First tries the edited device object itself; if it has left the adapter list, for
            // example after a refresh replaced the objects, every entry whose MAC matches
            // case-insensitively is updated.
            int deviceIndex = mAttachDeviceAdapter.attachedDeviceList.indexOf(mEditedDevice);
            if (deviceIndex > -1 && mAttachDeviceAdapter.attachedDeviceList.size() > deviceIndex) {
                updateAttachedDevicesData(deviceIndex, newDeviceType, newDeviceName, newDeviceTypePosition);
            } else {
                for (int index = 0; index < mAttachDeviceAdapter.attachedDeviceList.size(); index++) {
                    if (macAddress.equalsIgnoreCase(mAttachDeviceAdapter.attachedDeviceList.get(index).getMacAddress())) {
                        updateAttachedDevicesData(index, newDeviceType, newDeviceName, newDeviceTypePosition);
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.please_try_again_later), Toast.LENGTH_LONG).show();
        }
        navController.cancelProgressDialog();
        NtgrEventManager.sendPollingDebug("SoapPollingResumed", ConnectedDevicesActivity.class.getSimpleName(), UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
        // Pairs with the stopUpdateTask in updateEditDeviceAPI, so polling restarts whether the
        // rename worked or not.
        deviceAPIController.resumePolling();
    }

    public void hitBlockUnblockApi(boolean block, String macAddress, AttachedDevice attachedDevice) {
        // The request goes through the shared security handler; mSelectedDevice keeps the device
        // so updateBlockUnblockResult can find its row.
        securityHandler.allowOrBlockDevice(block, macAddress);
        mSelectedDevice = attachedDevice;
        navController.showProgressDialog(this, getString(R.string.please_wait));
    }

    /**
     * Counts entries whose status equals "Block" ignoring case; an empty list gives 0.
     */
    public int geteCountBlockDevice(List<AttachedDevice> attachedDeviceArray) {
        int countBlockDevice = 0;
        for (AttachedDevice mAttach : attachedDeviceArray) {
            if (mAttach.getStatus().equalsIgnoreCase("Block")) {
                countBlockDevice++;
            }
        }

        return countBlockDevice;
    }

    public void updateEditDeviceAPI(final String newName, final String macAddress, String deviceType, AttachedDevice attachedDevice) {
        mEditedDevice = attachedDevice;
        this.macAddress = macAddress;
        newDeviceName = newName;
        newDeviceTypePosition = deviceType;
        // Only the label shown locally depends on feature support: with V3 the raw type value is
        // kept, with V2 the newer mapping is used, otherwise the older mapping. The request itself
        // always sends the raw deviceType.
        if (FeatureListHelper.isDeviceTypeV3Supported(
                routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            NtgrLogger.ntgrLog("ConnectedDevicesActivity", "updateEditDeviceAPI: isDeviceTypeV3Supported = true");
            newDeviceType = deviceType;
        } else if (FeatureListHelper.isDeviceTypeV2Supported(
                routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            newDeviceType = CDManagmentHelper.mapDeviceTypeToDeviceStringNewerVersion(this,
                    deviceType);
        } else {
            newDeviceType = CDManagmentHelper.mapDeviceTypeToDeviceString(this,
                    deviceType);
        }
        // Stop API hitting on pause
        deviceAPIController.stopUpdateTask();
        // Register call back handlers
        deviceAPIController.registerExtraInfoCallBackHandler(ConnectedDevicesActivity.this,
                ConnectedDevicesActivity.class.getName());
        deviceAPIController.sendSetDeviceNameByMAC(newName, macAddress, deviceType);
        navController.showProgressDialog(this, getString(R.string.please_wait));
    }

    @Override
    public void getAllSatelliteResult(boolean success, List<Satellite> mSatelliteList, boolean fromUpdateTask) {

    }

    @Override
    public void wanIPInfoResult(boolean success, boolean ispPublicIP) {

    }

    @Override
    public void getCurrentSatellitesResult(boolean success, List<Satellite> mSatelliteList) {

    }

    @Override
    public void getCableStatusResults(boolean success, String cmComStatus, String cmDocSisStatus) {

    }

    @Override
    public void getSatelliteNumber(boolean success, int satellite) {

    }

    @Override
    public void getCMMACAddressResults(boolean success, String cmMACAddress) {

    }

    @Override
    public void getWPSStatusResult(boolean success, Satellite currentSatellite, String wpsAllStatus) {

    }

    @Override
    public void netgearFileDownloadResult(InternetCheckResult netgearFileDownloadResponse) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the filter screen's result under request code 101; any other request code, or a
        // missing intent, leaves the list unchanged.
        if (data != null && (requestCode == 101)) {
            int sortType = data.getIntExtra("sort_type", 0);
            localStorageModel.saveConnDevicesSortType(sortType);
            ArrayList<String> value = data.getStringArrayListExtra("select_ghz_type");
            Set<String> set = new HashSet<>(value);
            localStorageModel.saveConnDevicesSelectGhzType(set);

            if (!value.isEmpty()) {
                ivFilter.setImageResource(R.drawable.filter_fill);
                // The display list is rebuilt from the full list before filtering, so a looser
                // filter brings back devices an earlier filter hid.
                attachedDeviceArray.clear();
                attachedDeviceArray.addAll(tempAttachedDeviceArray);
                navController.filterConnectedDevices(value, attachedDeviceArray);
            } else {
                // An empty band selection means no filter: the outline icon is shown and every
                // device is listed.
                ivFilter.setImageResource(R.drawable.filter_border);
                attachedDeviceArray.clear();
                attachedDeviceArray.addAll(tempAttachedDeviceArray);
            }
            navController.sortConnectedDevices(sortType, attachedDeviceArray);
            // Here the blocked count comes from the filtered list, so it counts only the devices
            // currently shown.
            final int deviceCntToBlock = geteCountBlockDevice(attachedDeviceArray);
            blockedDevicesTxt.setText(deviceCntToBlock + " " + getString(R.string.blocked));
            connectedDevices.setText(getString(R.string.orbi_attach_device_header) + " (" + attachedDeviceArray.size() + ")");
            mAttachDeviceAdapter.notifyDataSetChanged();
        }
    }

    private void updateFilterIcon() {
        // With 0 or 1 devices, sorting or filtering has no effect, so the filter icon is hidden.
        if (tempAttachedDeviceArray.size() < 2) {
            ivFilter.setVisibility(View.GONE);
        } else {
            ivFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Based on the new device type Selected (conatained in newDeviceType)
     * Updated the existing Attach Device and showed on UI
     */
    private void updateAttachedDevicesData(int deviceIndex, String newDeviceType, String newName, String newDeviceTypePosition) {
        // Applies the new name, the mapped type label and the raw type value to the adapter's
        // entry, then redraws the list.
        if (mAttachDeviceAdapter != null && mAttachDeviceAdapter.attachedDeviceList.get(deviceIndex) != null) {
            mAttachDeviceAdapter.attachedDeviceList.get(deviceIndex).setName(newName);
            mAttachDeviceAdapter.attachedDeviceList.get(deviceIndex).setDeviceType(newDeviceType);
            mAttachDeviceAdapter.attachedDeviceList.get(deviceIndex).setAttachedDeviceType(newDeviceTypePosition);
            mAttachDeviceAdapter.notifyDataSetChanged();
        }
    }


}
