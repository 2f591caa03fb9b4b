/*
 * Shows the outcome of a file scan, device scan or optimization run for one connected device, and
 * lets the user start another of these tasks from the same screen. onCreate reads the device, MAC
 * address, scan type and result objects from the launching Intent, initViews binds views and
 * buttons, and setValues fills in the name, icon and counts and picks which panel and buttons to
 * show based on device OS and scan type. Button taps go through showScanAlertDialog, which may
 * first show an education dialog, and otherwise call startScan. The base class's scan callbacks
 * close the progress dialog and finish the activity. onResume registers this screen with
 * navController for those callbacks, and onDestroy unregisters it.
 */
package com.torvilor.netgearup.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.OptimizerData;
import com.torvilor.netgearup.core.model.vo.ReportSummaryModel;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;

import java.util.EnumSet;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * * This class is responsible for showing the report of a scan run on a connected device.
 *
 */
public class ConnectedDeviceScanReportActivity extends NativeArmorSDK {

	/**
	 * Log tag passed to every NtgrLogger call in this class.
	 */
	public static final String CLASS_NAME = "ConnectedDeviceScanReportActivity";
	public TextView tempHero;
	public TextView btnFileScan;
	public TextView btnQuickScan;
	public TextView btnOptimization;
	public TextView tvResolved;
	public TextView tvScannedFiles;
	public TextView tvUnResolved;
	public TextView tvScanStart;
	public TextView tvScanType;
	public TextView connectedDevicesName;
	public TextView connectedDeviceType;
	public TextView tvTitle;
	public TextView tvScannedAt;
	public ReportSummaryModel reportSummaryModel;
	public DeviceList device;
	/**
	 * Starts empty and is filled by CDManagmentHelper.initializeScanType on each action-button
	 * tap, using the device as it is at tap time.
	 */
	public EnumSet<AttachedDevice.DeviceScanType> currentScanTypes = EnumSet.noneOf(AttachedDevice.DeviceScanType.class);
	/**
	 * Holds the SCAN_TYPE extra, which serves as both the screen title and the key for choosing a
	 * layout. It is compared case-insensitively against localized string resources, such as the
	 * file scan title, device_scan and cdid_optimizer.
	 */
	public String scanType = "";
	/**
	 * Set in onCreate before initViews runs, because initViews passes it to
	 * DeviceTypeIconFingHelper.
	 */
	public Context context;
	public TextView tvScannedType;
	public TextView tvTotalIssue;
	public TextView tvWindowCache;
	public TextView tvDiskSpace;
	public TextView tvTemporary;
	public TextView tvRegistry;
	public TextView tvPrivacyData;
	public LinearLayout llOptimizerResult;
	public LinearLayout llScanReport;
	public LinearLayout llStartTime;
	/**
	 * Read from the intent only when scanType matches the optimizer title, so it stays null for
	 * file and device scans.
	 */
	public OptimizerData optimizerData;
	/**
	 * Resolved from the MAC address against routerStatusModel. When it is non-null it is used in
	 * preference to device for the name, type and icon.
	 */
	public AttachedDevice attachedDevice;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connected_device_scan_report_activity);
		// This must come before initViews, which reads context to set the icon font.
		context = this;
		initViews();
		Intent intent = getIntent();
		if (null != intent) {
			String macAddress = intent.getStringExtra("connected_device_mac");
			device = (DeviceList) intent.getSerializableExtra("connected_bd_device_object");
			// When no serialized DeviceList came with the intent, it is looked up by MAC address
			// in the SDK device list held by routerStatusModel. With no MAC address either, device
			// stays null.
			if ((device == null) && (!TextUtils.isEmpty(macAddress))) {
				device = CDManagmentHelper.getDeviceListObject(macAddress, routerStatusModel.getNativeArmorSdkDeviceList());
			}
			// Resolved independently of device, so device and attachedDevice may each be set or
			// null in any combination.
			attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(macAddress, routerStatusModel);
			// SCAN_RESULT carries the summary used for file and device scan counts, whatever the
			// OS.
			reportSummaryModel = (ReportSummaryModel) intent.getExtras().getSerializable("SCAN_RESULT");
			scanType = intent.getExtras().getString("SCAN_TYPE");
			// Optimizer results come in a separate OPTIMIZE_RESULT extra, which is read only for
			// the optimizer scan type.
			if (getString(R.string.cdid_optimizer).equalsIgnoreCase(scanType)) {
				optimizerData = (OptimizerData) intent.getExtras().getSerializable("OPTIMIZE_RESULT");
			}
			tvTitle.setText(scanType);
			tvScanType.setText(scanType);
		}
		if (null != device) {
			NtgrLogger.ntgrLog(CLASS_NAME, "scan result device  " + device);
			// For an Android file scan the counts describe apps (see the Android branch of
			// setValues), so the label is switched to the apps-scanned text.
			if (("android".equalsIgnoreCase(device.getDeviceOs())) && scanType.equalsIgnoreCase(getString(R.string.connected_device_report_file_scan_title))) {
				tvScannedType.setText(getString(R.string.cdid_app_scanned));
			}
		}
		// setValues runs last because it needs device, attachedDevice, scanType and the result
		// objects all set.
		setValues();

	}

	private void initViews() {
		tempHero = findViewById(R.id.temp_hero);
		connectedDevicesName = findViewById(R.id.connected_devices_name);
		connectedDeviceType = findViewById(R.id.connected_devices_type);
		View rlHeaderLayout = findViewById(R.id.header_layout);
		tvResolved = findViewById(R.id.tv_resolved_files);
		tvScannedFiles = findViewById(R.id.tv_scanned_files);
		tvUnResolved = findViewById(R.id.tv_unresolved);
		tvScanStart = findViewById(R.id.tv_start_time);
		tvScannedAt = findViewById(R.id.txt_scan_detail);
		tvTitle = findViewById(R.id.tv_title);
		tvScanType = findViewById(R.id.txt_scan_type);
		tvScannedType = findViewById(R.id.scanned_type);
		btnFileScan = findViewById(R.id.btn_file_scan);
		btnQuickScan = findViewById(R.id.btn_device_scan);
		btnOptimization = findViewById(R.id.btn_optimizer);
		tvWindowCache = findViewById(R.id.tv_window_cache);
		tvRegistry = findViewById(R.id.tv_register);
		tvTemporary = findViewById(R.id.tv_temporary);
		tvPrivacyData = findViewById(R.id.tv_privacy_data);
		tvTotalIssue = findViewById(R.id.tv_total_issue);
		tvDiskSpace = findViewById(R.id.tv_disc_space);
		llScanReport = findViewById(R.id.ll_scan_result);
		llOptimizerResult = findViewById(R.id.optimization_result);
		llStartTime = findViewById(R.id.start_time);
		// When the router's feature list supports the newer device-type icons, tempHero gets a TTF
		// font from the helper to match the icon text that setValues later writes into it.
		if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
			DeviceTypeIconFingHelper.setTTFFileFing(context, tempHero);
		}

		findViewById(R.id.icon_close).setOnClickListener(view -> finish());
		// Each of the three action handlers reads device when tapped and differs only in the task
		// ID passed to showScanAlertDialog.
		btnFileScan.setOnClickListener(view ->
		{
			DeviceList deviceList = device;
			CDManagmentHelper.initializeScanType(deviceList, currentScanTypes);
			showScanAlertDialog(TasksRequests.TASKS.TASK_ID_SCAN);
		});
		btnQuickScan.setOnClickListener(view ->
		{
			DeviceList deviceList = device;
			CDManagmentHelper.initializeScanType(deviceList, currentScanTypes);
			showScanAlertDialog(TasksRequests.TASKS.TASK_ID_QSCAN);
		}
		);

		findViewById(R.id.btn_optimizer).setOnClickListener(view ->
		{
			DeviceList deviceList = device;
			CDManagmentHelper.initializeScanType(deviceList, currentScanTypes);
			showScanAlertDialog(TasksRequests.TASKS.TASK_ID_CLEAN);
		}
		);

		// Non-Orbi products get different button drawables, text colour and header background.
		// Orbi keeps the layout's own styling.
		if (!ProductTypeUtils.isOrbi()) {
			btnQuickScan.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_router, getTheme()));
			btnOptimization.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_purple_rectangle, getTheme()));
			btnFileScan.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_purple_rectangle, getTheme()));
			btnQuickScan.setTextColor(getResources().getColor(R.color.colorDark));
			rlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
		}
	}

	private void setValues() {
		// Name, type and icon come from attachedDevice first and from device otherwise. With
		// neither, the header fields keep their layout text.
		if (null != attachedDevice) {
			connectedDeviceType.setText(attachedDevice.getDeviceType());
			connectedDevicesName.setText(attachedDevice.getName());
			String deviceTypeIcon = CDManagmentHelper.getConnectedDeviceTypeIcon(this, routerStatusModel,
					attachedDevice, localStorageModel);
			tempHero.setText(deviceTypeIcon);

		} else if (null != device) {
			connectedDevicesName.setText(device.getDisplayName());
			connectedDeviceType.setText(device.getDeviceType());
			// Without router attached-device data, the icon is derived in two steps: the SDK
			// device type is mapped to a newer type key, and that key is mapped to icon text.
			String deviceTypeToImageNewerVersion = CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(this, device.getDeviceType());
			tempHero.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(this, deviceTypeToImageNewerVersion));
		} else {
			NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
		}
		// The icon colour is forced to black whichever branch above ran.
		tempHero.setTextColor(ContextCompat.getColor(this, R.color.black));
		if (getIntent().getExtras() != null) {
			NtgrLogger.ntgrLog(CLASS_NAME, "scan result report " + reportSummaryModel);
			// The counters are reset to "0" so they show zero whenever the OS or scan-type branch
			// below does not fill them, or the summary is null.
			tvScannedFiles.setText("0");
			tvResolved.setText("0");
			tvUnResolved.setText("0");
			if (device != null) {
				// Windows handles three cases: the file or device scan title shows the scan
				// summary, the optimizer title with data shows the optimizer panel, and anything
				// else changes nothing.
				if ("windows".equalsIgnoreCase(device.getDeviceOs())) {
					if (getString(R.string.connected_device_report_file_scan_title).equalsIgnoreCase(scanType) || getString(R.string.device_scan).equalsIgnoreCase(scanType)) {
						if (null != reportSummaryModel.getSummary()) {
							showResultData();
						}
					} else if (getString(R.string.cdid_optimizer).equalsIgnoreCase(scanType) && optimizerData != null && optimizerData.getSummary() != null) {
						// The optimizer panel replaces the scan counts and the start-time row.
						llOptimizerResult.setVisibility(View.VISIBLE);
						llScanReport.setVisibility(View.GONE);
						llStartTime.setVisibility(View.GONE);
						if (optimizerData != null && optimizerData.getSummary() != null) {
							if (null != attachedDevice) {
								// Only the time of day is shown, and only when router data for the
								// device was found.
								tvScannedAt.setText(CDManagmentHelper.getScannedTime(String.valueOf(optimizerData.getLastSummaryTimestamp()), getString(R.string.time_format_time_hour_minute_in_am)));
							}
							// Each optimizer row shows a value only when it is positive, and
							// otherwise shows the no-issue text. For example, 3 cleaned issues
							// give the issue-resolved string filled with "3", while 0 gives
							// cdid_optimizer_no_issue_resolved.
							if (optimizerData.getSummary().getStatistics() != null && optimizerData.getSummary().getStatistics().getCleanedIssues() > 0) {
								tvTotalIssue.setText(getString(R.string.cdid_optimizer_issue_resolved, String.valueOf(optimizerData.getSummary().getStatistics().getCleanedIssues())));
							} else {
								tvTotalIssue.setText(getString(R.string.cdid_optimizer_no_issue_resolved));
							}
							// Byte counts are turned into display text by
							// CDManagmentHelper.getScanReportDataSize before being placed into the
							// space-cleaned string.
							if (optimizerData.getSummary().getResolvedSize() != null && optimizerData.getSummary().getResolvedSize().getWindowsDangerous() > 0) {
								tvWindowCache.setText(getString(R.string.cdid_optimizer_space_cleaned, CDManagmentHelper.getScanReportDataSize(this, optimizerData.getSummary().getResolvedSize().getWindowsDangerous())));
							} else {
								tvWindowCache.setText(getString(R.string.cdid_optimizer_no_issue_resolved));
							}
							if (optimizerData.getSummary().getStatistics() != null && optimizerData.getSummary().getStatistics().getCleanedSpace() > 0) {
								tvDiskSpace.setText(getString(R.string.cdid_optimizer_space_cleaned, CDManagmentHelper.getScanReportDataSize(this, optimizerData.getSummary().getStatistics().getCleanedSpace())));
							} else {
								tvDiskSpace.setText(getString(R.string.cdid_optimizer_no_issue_resolved));
							}
							// The temporary and registry rows test the helper's text result. A
							// null or empty result selects the no-issue text, and the helper is
							// called again to fill the string.
							if (!TextUtils.isEmpty(CDManagmentHelper.getTemporaryCleanUp(this, optimizerData))) {
								tvTemporary.setText(getString(R.string.cdid_optimizer_space_cleaned, CDManagmentHelper.getTemporaryCleanUp(this, optimizerData)));
							} else {
								tvTemporary.setText(getString(R.string.cdid_optimizer_no_issue_resolved));
							}
							if (!TextUtils.isEmpty(CDManagmentHelper.getRegistryCleanUp(optimizerData))) {
								tvRegistry.setText(getString(R.string.cdid_optimizer_register_keys, CDManagmentHelper.getRegistryCleanUp(optimizerData)));
							} else {
								tvRegistry.setText(getString(R.string.cdid_optimizer_no_issue_resolved));
							}
							// The privacy row is driven by the resolved Chrome cache value,
							// formatted as a data size.
							if (optimizerData.getSummary().getResolved() != null && optimizerData.getSummary().getResolved().getChromeCache() > 0) {
								tvPrivacyData.setText(getString(R.string.cdid_optimizer_issue_resolved, CDManagmentHelper.getScanReportDataSize(this, optimizerData.getSummary().getResolved().getChromeCache())));
							} else {
								tvPrivacyData.setText(getString(R.string.cdid_optimizer_no_issue_resolved));
							}
						}
					} else {
						NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
					}

				} else if ("osx".equalsIgnoreCase(device.getDeviceOs())) {
					if (null != reportSummaryModel.getSummary()) {
						showResultData();
					}
				} else if ("android".equalsIgnoreCase(device.getDeviceOs()) && null != reportSummaryModel.getSummary()) {
					tvScannedFiles.setText(String.valueOf(reportSummaryModel.getSummary().getScannedApps()));
					tvResolved.setText(String.valueOf(reportSummaryModel.getSummary().getFilesResolved()));
					tvUnResolved.setText(String.valueOf(reportSummaryModel.getSummary().getAppsUnresolved()));
					if (null != attachedDevice) {
						tvScannedAt.setText(CDManagmentHelper.getScannedTime(String.valueOf(reportSummaryModel.getLastSummaryTimestamp()), getString(R.string.time_format_time_hour_minute_in_am)));
					}
					tvScanStart.setText(CDManagmentHelper.getScanStartTime(this, "" + reportSummaryModel.getLastSummaryTimestamp()));

				} else {
					NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
				}
				// Each action button is made visible only while no task of its kind is in
				// ConnectedDeviceSecurityActivity's polling set. This code never hides a button,
				// so otherwise the layout's visibility applies. Device scan is offered for any OS
				// except Android, optimization only for Windows, and file scan for every OS.
				if (!ConnectedDeviceSecurityActivity.getPollingScanType().contains(TasksRequests.TASKS.TASK_ID_QSCAN)) {
					if (!"android".equalsIgnoreCase(device.getDeviceOs())) {
						btnQuickScan.setVisibility(View.VISIBLE);
					}
				}
				if (!ConnectedDeviceSecurityActivity.getPollingScanType().contains(TasksRequests.TASKS.TASK_ID_CLEAN)) {
					if ("windows".equalsIgnoreCase(device.getDeviceOs())) {
						btnOptimization.setVisibility(View.VISIBLE);
					}
				}
				if (!ConnectedDeviceSecurityActivity.getPollingScanType().contains(TasksRequests.TASKS.TASK_ID_SCAN)) {
					btnFileScan.setVisibility(View.VISIBLE);
				}

				NtgrLogger.ntgrLog(CLASS_NAME, "scan report polling " + ConnectedDeviceSecurityActivity.getPollingScanType());
			}
		}
	}

	/**
	 * Callers check that reportSummaryModel.getSummary() is non-null before calling this. The
	 * scanned-at text formats the same timestamp twice, once as a date and once as a time.
	 */
	public final void showResultData() {
		tvScannedFiles.setText(String.valueOf(reportSummaryModel.getSummary().getScannedItems()));
		tvResolved.setText(String.valueOf(reportSummaryModel.getSummary().getFilesResolved()));
		tvUnResolved.setText(String.valueOf(reportSummaryModel.getSummary().getFilesUnresolved()));
		if (null != attachedDevice) {
			String scannedAt = getString(R.string.device_report_scanned_at, attachedDevice.getName(), CDManagmentHelper.getScannedTime(String.valueOf(reportSummaryModel.getLastSummaryTimestamp()), getString(R.string.date_format_month_day_year)), CDManagmentHelper.getScannedTime(String.valueOf(reportSummaryModel.getLastSummaryTimestamp()), getString(R.string.time_format_time_hour_minute_in_am)));
			tvScannedAt.setText(scannedAt);
		}
		tvScanStart.setText(CDManagmentHelper.getScanStartTime(this, "" + reportSummaryModel.getLastSummaryTimestamp()));

	}

	/**
	 * Both success callbacks and the error callback end the same way: the progress dialog is
	 * dismissed and the screen closes. The result object is not read here.
	 */
	@Override
	public void getScanReportSummary(@NonNull Object bdResult, @NonNull TasksRequests.TASKS task) {
		onStartScanResultReceived();
	}

	@Override
	public void startScanReportResult(@NonNull Object bdResult, @NonNull TasksRequests.TASKS task) {
		onStartScanResultReceived();
	}

	@Override
	public void onScanReportError(@NonNull DataError dataError, @NonNull TasksRequests.TASKS task, boolean isStartScan) {
		// The error path shows a generic toast before closing.
		showToast(getString(R.string.something_went_wrong));
		onStartScanResultReceived();
	}


	public final void onStartScanResultReceived() {
		// Dismissing the dialog before finish covers the dialog shown by startScan.
		navController.cancelProgressDialog();
		finish();
	}

	/**
	 * The remaining SDK list, threat, login, error and rule callbacks are left empty, because this
	 * screen reacts only to scan start and summary results.
	 */
	@Override
	public void deviceListI(@NonNull Object response) {

	}

	@Override
	public void activeDevicesI(@NonNull Object response) {

	}

	@Override
	public void getThreatGroupInfoI(@NonNull Object response) {

	}

	@Override
	public void getThreatI(@NonNull Object response) {

	}

	@Override
	public void getThreatsInfoI(@NonNull Object response) {

	}

	@Override
	public void loginResponseI(@NonNull Object response) {

	}

	@Override
	public void onErrorI(@NonNull Object response, @NonNull String nativeMethod) {

	}

	@Override
	public void onErrorI(@NonNull Object response, @NonNull String nativeMethod, @NonNull TasksRequests.TASKS task,
			@NonNull DeviceList deviceList) {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		NtgrLogger.ntgrLog(CLASS_NAME, "onBackPressed method called");
	}

	@Override
	public void onResume() {
		// Registration happens on every resume and is undone only in onDestroy.
		super.onResume();
		// Register connected call back for further callback
		navController.registerConnectedDeviceScanReportActivity(this);

	}

	@Override
	public void onStop() {
		super.onStop();
		// This is called from both onStop and onDestroy, so it runs when the screen leaves the
		// foreground as well as on teardown.
		navController.finishConnectedDeviceScanReportActivity();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		navController.finishConnectedDeviceScanReportActivity();
		navController.unRegisterConnectedDeviceScanReportActivity();
	}

	@Override
	public void getTaskSummaryI(@NonNull Object response, @NonNull TasksRequests.TASKS TaskId, @Nullable DeviceList deviceList) {

	}

	@Override
	public void setRuleI(@NonNull Object response, boolean isSetAllow) {

	}
	/**
	 * Quick and file scans share one stored flag, and optimization has its own. The first time
	 * each flag is unset, it is saved as shown, the education dialog opens, and the method returns
	 * without scanning. Otherwise a scan starts only when device is non-null and its OS is
	 * supported.
	 */
	public final void showScanAlertDialog(@NonNull TasksRequests.TASKS taskID) {
		if (taskID == TasksRequests.TASKS.TASK_ID_QSCAN || taskID == TasksRequests.TASKS.TASK_ID_SCAN) {
			if (!localStorageModel.getScanReportShown()) {
				localStorageModel.saveScanReportShown(true);
				navController.showScanEducationAlertDialog(this,
						device,
						taskID);
				return;
			}
		} else if (taskID == TasksRequests.TASKS.TASK_ID_CLEAN) {
			if (!localStorageModel.getOptimizaShown()) {
				localStorageModel.saveOptimizationShown(true);
				navController.showScanEducationAlertDialog(this,
						device,
						taskID);

				return;
			}
		}
		if (null != device) {
			if (CDManagmentHelper.isOsSupported(device.getDeviceOs())) {
				startScan(taskID);
			} else {
				NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
			}
		} else {
			NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
		}
	}

	/**
	 * File and device scans show a preparing dialog, record a file-scan start in the database, and
	 * call startScanReport with the app-id suffix for the device OS. Any other task starts
	 * optimization instead. Nothing starts when device is null or its OS is empty.
	 */
	public final void startScan(@NonNull TasksRequests.TASKS taskID) {
		NtgrLogger.ntgrLog(CLASS_NAME, "startScan : task is:" + taskID);
		if (taskID == TasksRequests.TASKS.TASK_ID_QSCAN || taskID == TasksRequests.TASKS.TASK_ID_SCAN) {
			if (null != device && !StringUtils.isEmpty(device.getDeviceOs())) {
				navController.showProgressDialog(this, getString(R.string.cdid_scan_preparing));
				if (taskID == TasksRequests.TASKS.TASK_ID_SCAN) {
					ArmorUtils.saveDataAndSendEvent("Filescan", "Started",
							"FILE_SCAN",
							device.getDeviceId(),
							String.valueOf(System.currentTimeMillis()), "", Boolean.TRUE,
							DatabaseManager.getInstance(getAppContext()));
				}
				startScanReport(getAppContext(),
						device.getDeviceId(), taskID, CDManagmentHelper.getAppIdSuffix(device.getDeviceOs()));

			}
		} else {
			if (null != device && !StringUtils.isEmpty(device.getDeviceOs())) {
				navController.showProgressDialog(this, getString(R.string.cdid_optimizer_preparing));
				startOptimization(getAppContext(), device.getDeviceId(), true, true, true);
			}
		}

		// The start event is sent according to task ID even when the checks above started nothing.
		if (taskID== TasksRequests.TASKS.TASK_ID_SCAN){
			NtgrEventManager.setArmorDeviceSecurityCTA("filescanstart", routerStatusModel.getSerialNumber());
		}else if (taskID== TasksRequests.TASKS.TASK_ID_QSCAN){
			NtgrEventManager.setArmorDeviceSecurityCTA("devicescanstart", routerStatusModel.getSerialNumber());
		}else if (taskID== TasksRequests.TASKS.TASK_ID_CLEAN){
			NtgrEventManager.setArmorDeviceSecurityCTA("optimizerstart", routerStatusModel.getSerialNumber());
		}else{
			NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
		}
	}

	/**
	 * Starts the same task that was passed to the education dialog, skipping the first-time check
	 * in showScanAlertDialog.
	 */
	public void gotItClicked(@NonNull TasksRequests.TASKS taskID) {
		startScan(taskID);
	}

	/**
	 * Builds the same scanned-at text as showResultData. It requires non-null attachedDevice and
	 * reportSummaryModel.
	 */
	public final String getScannedAtFormatter() {
		final String dateFormat = getString(R.string.date_format_month_day_year);
		final String timeFormat = getString(R.string.time_format_time_hour_minute_in_am);
		String scannedAt = getString(R.string.device_report_scanned_at,
				attachedDevice.getName(),
				CDManagmentHelper.getScannedTime(String.valueOf(reportSummaryModel.getLastSummaryTimestamp()), dateFormat),
				CDManagmentHelper.getScannedTime(String.valueOf(reportSummaryModel.getLastSummaryTimestamp()), timeFormat));
		return scannedAt;
	}

	@Override
	public void listRuleI(@NonNull Object response) {

	}

	@Override
	public void removeRuleI(@NonNull Object response) {

	}
}
