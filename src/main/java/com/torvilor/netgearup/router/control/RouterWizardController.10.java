package com.torvilor.netgearup.router.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;

public class RouterWizardController extends BaseWizardController implements DeviceAPIController.RouterCallBackHandler,
		DeviceAPIController.ParentalControlCallbackHandler {

	protected final NavController navController;
	protected final ApplicationLifecycleHandler applicationLifecycleHandler;
	public final ConnectivityController connectivityController;
	protected final DeviceAPIController deviceAPIController;

	@NonNull
	public final RouterStatusModel routerStatusModel;

	@NonNull
	protected final WizardStatusModel wizardStatusModel;

	@NonNull
	public final LocalStorageModel localStorageModel;

	@NonNull
	protected final ContentModel contentModel;

	public Context appContext;

	protected boolean leftApp;

	public boolean isFromCOB = false;

	public boolean onBoarding = false;

	// has the router been detected?
	public boolean isRouterDetected = false;

	// Whether to display Router Detection UI
	public boolean showDetectRouterUI = true;

	public Boolean setupNewRouterInitiated;

	public Boolean setupComplete = shouldCancel = false;

	public boolean showPersonalize = false;

	public boolean showUpdate = false;

	public boolean firmwareUpdateInProgress = false;

	public boolean firmwareUpdateAutoConnect = false;

	// Set once the auto-connect Wi-Fi delay has completed
	protected boolean wifiDelayComplete = false;

	// Whether an auto-connect has already been started
	protected boolean autoConnectionInProgress = false;

	// Whether the wizard was started from a scanned QR code
	public boolean qrCodeScanned = false;

	// Whether the scan QR code popup has already been shown
	public boolean isScanQrPopUpAlreadyShown = false;

	// Whether the scan QR popup is in progress or not
	public  boolean isScanQrPopUpInProgress = false;

	//Variable used to see whether physical setup should be skipped
	public boolean skipPhysicalSetup = false;

	public boolean isRouterStatusModelClearedInOnboarding = false;

	//Whether the power-up cycle step is skipped
	public boolean skipPowerUpCycle = false;

	/**
	 * Personalize network Back button pressed
	 */
	public void personalizeBackPressed() {
		// Resets every admin and WLAN configuration step, so checkWizardProgress walks through
		// them again from the start.
		wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
		wizardStatusModel.stepSetBlankState.setCompleted(false);
		wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
		wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
		wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
		wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
		wizardStatusModel.stepPersonalize.setCompleted(false);
		wizardStatusModel.stepConfigWLAN.setCompleted(false);
		wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
		showPersonalize = false;
		showUpdate = false;
		// With APS SKU support the country fetch is repeated. Otherwise the router-active check is
		// repeated, so going back reruns only the matching gate before configuration.
		if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
			wizardStatusModel.stepFetchCountry.setCompleted(false);
		} else {
			wizardStatusModel.stepCheckRouterActive.setCompleted(false);
		}
		checkWizardProgress();
	}

	/**
	 * Uses back in country selection screen
	 */
	public void countrySelectionBackPressed() {
		NtgrLog.log("RouterWizardController", "countrySelectionBackPressed");
		wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
		wizardStatusModel.stepCheckRouterActive.setCompleted(false);
		wizardStatusModel.stepSetBlankState.setCompleted(false);
		wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
		wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
		wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
		wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
		wizardStatusModel.stepPersonalize.setCompleted(false);
		wizardStatusModel.stepConfigWLAN.setCompleted(false);
		wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
		// Unlike the personalize back press, this resets both the country fetch and the
		// router-active check.
		wizardStatusModel.stepFetchCountry.setCompleted(false);
		showPersonalize = false;
		showUpdate = false;
		checkWizardProgress();
	}

	private void sendGetRemoteDevices() {
		NtgrLog.log("RouterWizardController", "sendGetRemoteDevices started");

		RemoteHelper.sendGetRemoteDevices(localStorageModel, routerStatusModel, getConfigModel(), new RemoteHelper.RemoteDeviceListAPICallback() {
			@Override
			public void success() {
				NtgrLog.log("RouterWizardController", "sendGetRemoteDevices success");
				// Success, failure and SSO failure all mark the step complete, so the wizard never
				// stalls on the remote-claim check.
				wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
				// The callback may arrive off the UI thread, so progress is rechecked through the
				// UI-thread variant.
				navController.checkRouterWizardProgressRunUIThread(RouterWizardController.this);
			}
			@Override
			public void failure() {
				NtgrLog.log("RouterWizardController", "sendGetRemoteDevices failed");
				wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
				navController.checkRouterWizardProgressRunUIThread(RouterWizardController.this);
			}

			@Override
			public void ssoFailure() {
				NtgrLog.log("RouterWizardController", "sendGetRemoteDevices SSO failed");
				wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
				navController.checkRouterWizardProgressRunUIThread(RouterWizardController.this);
			}
		});
	}

	// ############################################################################################
	// ################### Auto Authenticate ######################################################
	// ############################################################################################
	public void autoConnect() {
		if (qrCodeScanned) {
			if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
				SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
			}
			autoConnect(ConnectivityController.AutoConnectType.QR_CODE);
		} else {
			autoConnect(ConnectivityController.AutoConnectType.STANDARD);
		}
	}

	public void autoConnect(@NonNull final ConnectivityController.AutoConnectType autoConnectType) {

		showEducationalSliders(autoConnectType);

		navController.finishErrorActivity();

		connectivityController.setAutoConnectType(autoConnectType);

		//de-register callbacks
		deviceAPIController.unRegisterRouterCallBackHandler(RouterWizardController.class.getName());
		deviceAPIController.unRegisterAllCallbackHandlers();
		applicationLifecycleHandler.unRegisterWizardController();

		// The first call starts the connect. Later calls only re-check the device, so two
		// auto-connects are never started side by side.
		if (! autoConnectionInProgress) {
			NtgrLog.log("RouterWizardController", "autoConnectionInProgress false case");

			connectivityController.startAutoConnect(new ConnectivityController.AutoConnectCallback() {

				@Override
				public void onSuccess() {
					handleConnectSuccess();
				}

				@Override
				public void onTimeOut() {
					handleConnectFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
				}

				@Override
				public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
					handleConnectFailure(detectionResponseError);
				}

				@Override
				public void onDelayComplete() {
					wifiDelayComplete = true;
				}

				@Override
				public void accessDenied(@NonNull String responseCode) {
					handleAccessDenied(responseCode);
				}

				@Override
				public void onJoinNetwork() {
					navController.finishEducationalSliderActivity(true);
					navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.DETECT);
					// The detect screen is shown only while the app is in the foreground. In the
					// background only the activity state is updated.
					if(!leftApp) {
						navController.showRouterWizardContent(contentModel.detectRouterScreen);
					}
				}
			});
		} else if (wifiDelayComplete) {
			NtgrLog.log("RouterWizardController", "wifiDelayComplete true case");
			checkDevice();
		} else {
			// don't do anything at this time. autoConnect callback will be called when wfiDelay done.
			NtgrLog.log("RouterWizardController", "No action required");
		}
		// Set on every path, including the early-return ones, so a second call while a connect is
		// pending goes to checkDevice once the Wi-Fi delay is over, and does nothing before that.
		autoConnectionInProgress = true;
	}

	public void handleAccessDenied(@NonNull String responseCode) {
		NtgrLog.log("RouterWizardController", "handleAccessDenied");
		// Flags are reset and callbacks registered again so that a later autoConnect starts a
		// fresh connection.
		updateLeftAppStatus();
		autoConnectionInProgress = false;
		wifiDelayComplete = false;
		deviceAPIController.registerCallBackHandler(this, RouterWizardController.class.getName());
		applicationLifecycleHandler.registerWizardController(this);
		navController.finishEducationalSliderActivity(true);
		// Authentication results are shown only in the foreground. leftApp was refreshed just
		// above from the lifecycle state.
		if(!leftApp) {
			NtgrLog.log("RouterWizardController", "App is in foreground");
			navController.handleAuthicationResults(false, RouterWizardController.class.getSimpleName(), responseCode);
		} else {
			NtgrLog.log("RouterWizardController", "App is in background");
		}
	}

	public void checkDevice() {
		NtgrLog.log("RouterWizardController", "checkDevice");
		connectivityController.checkDevice(new ConnectivityController.AutoConnectCallback() {
			@Override
			public void onSuccess() {
				handleConnectSuccess();
			}

			@Override
			public void onTimeOut() {
				handleConnectFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
			}

			@Override
			public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
				handleConnectFailure(detectionResponseError);
			}

			@Override
			public void onDelayComplete() {

			}

			@Override
			public void accessDenied(@NonNull String responseCode) {
				handleAccessDenied(responseCode);
			}

			@Override
			public void onJoinNetwork() {
				navController.finishEducationalSliderActivity(true);
				showDetectionState();
			}
		});
	}

	public void setAutoConnectionInProgress(boolean autoConnectionInProgress) {
		this.autoConnectionInProgress = autoConnectionInProgress;
		// Both flags are set to the same value, so setting true also marks the Wi-Fi delay as done
		// and the next autoConnect runs checkDevice straight away.
		this.wifiDelayComplete = autoConnectionInProgress;
	}

	public void handleConnectFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {

		TransitionTracker.get().begin();
		NtgrLog.log("RouterWizardController", "handleConnectFailure");

		// Reset the slider CTA state, if Educational Slider is visible
		if (SliderHelper.isEducationalSliderEnabled(routerStatusModel) && navController.isAbstractSliderActivityVisible()) {
			SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.NONE);
		}
		showDetectionState();
		connectivityController.showTroubleshootingManualConnectScreen(detectionResponseError);
	}

	public void handleConnectSuccess() {
		TransitionTracker.get().begin();
		NtgrLog.log("RouterWizardController", "handleConnectSuccess");
		navController.finishEducationalSliderActivity(true);
		qrCodeScanned = false;
		//register callbacks
		deviceAPIController.registerCallBackHandler(this, RouterWizardController.class.getName());
		applicationLifecycleHandler.registerWizardController(this);
		// Pending band changes are committed once the connection is back. The 5, 6 and 60 GHz
		// statuses may be null when the router lacks that band, and the 2.4 GHz one is used
		// without a check.
		routerStatusModel.band2GStatus.pendingChangesComplete();
		BandStatus band5GStatus = routerStatusModel.band5GStatus;
		if (band5GStatus != null) {
			band5GStatus.pendingChangesComplete();
		}
		BandStatus band6GStatus = routerStatusModel.band6GStatus;
		if (band6GStatus != null) {
			band6GStatus.pendingChangesComplete();
		}
		BandStatus band60GStatus = routerStatusModel.band60GStatus;
		if (band60GStatus != null) {
			band60GStatus.pendingChangesComplete();
		}

		// Only after the WLAN config has finished does a reconnect count as the
		// post-personalization reconnect and the second detection.
		if (Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigWLAN.isCompleted())) {
			wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
			wizardStatusModel.stepDetectRouterAgain.setCompleted(true);
		}

		// Chained assignment sets both fields to TRUE.
		setupNewRouterInitiated = setupComplete = Boolean.TRUE;

		wifiDelayComplete = false;
		autoConnectionInProgress = false;
		if (firmwareUpdateInProgress) {
			firmwareUpdateInProgress = false;
			wizardStatusModel.stepCheckFirmware.setCompleted(true);
		}

		EducationalSliderActivity abstractSliderActivity = navController.getAbstractSliderActivity();

		// While the user is interacting with a visible slider after WLAN config, the slider is
		// moved to its personalise CTA instead of advancing the wizard. In every other case the
		// wizard advances.
		if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)
				&& navController.isAbstractSliderActivityVisible()
				&& abstractSliderActivity != null
				&& abstractSliderActivity.isUserInteraction()
				&& Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigWLAN.isCompleted())) {
			SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.NH_ONBOARDING_PERSONALISE);
		} else {
			checkWizardProgress();
		}
	}

	/**
	 * Validates the LTE router product selection.
	 *
	 * @param detectionResponse detection response to check whether it LTE router or not
	 * @return true if the product selection matches the detected LTE support
	 */
	public final boolean validateLteProductSelected(DetectionResponse detectionResponse) {
		// Returns false when the LTE-supporting selection expects LTE but the detection reports
		// none. Otherwise it requires that, if the router detected LTE support, the selection was
		// an LTE router or LTE LAN setup. Example: a non-LTE selection with lteSupport true gives
		// false, and lteSupport false gives true.
		return (! (isLteSupported() && !detectionResponse.lteSupport)) && (routerStatusModel.isLteRouter() || routerStatusModel.isLteLanSetupSelected() || !detectionResponse.lteSupport);
	}

	/**
	 * re-run/reboot Setup from CheckBlankState process
	 */
	public void reRunSetup() {
		// Reinitialises as a non-onboarding, non-QR run, then marks every step up to gathering
		// WLAN credentials as done, so progress resumes at the configuration steps.
		settingInitializeVariables(true, false);
		wizardStatusModel.stepPowerCycle.setCompleted(true);
		wizardStatusModel.stepDetectRouter.setCompleted(true);
		wizardStatusModel.stepAuthenticate.setCompleted(true);
		wizardStatusModel.stepCheckBlankState.setCompleted(true);
		wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
		wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
		wizardStatusModel.stepConfigAPMode.setCompleted(true);
		wizardStatusModel.stepCheckTimeZone.setCompleted(true);
		wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
		wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
		checkWizardProgress();
	}

	/**
	 *
	 * @return true if LTE product and LTE LAN setup is not selected
	 */
	public final boolean isLteSupported() {
		return (routerStatusModel.isLteRouter() && !routerStatusModel.isLteLanSetupSelected());
	}

	public final void settingInitializeVariables(boolean onBoard, boolean qrCodeScanned) {
		deviceAPIController.unRegisterAllCallbackHandlers();
		deviceAPIController.stopUpdateTask();

		// Register parental control callbacks
		deviceAPIController.registerParentalControlCallBackHandler(this, ParentalControlController.class.getName());
		applicationLifecycleHandler.registerWizardController(this);
		this.onBoarding = onBoard;
		this.isRouterDetected = false;
		this.showDetectRouterUI = true;
		this.setupNewRouterInitiated = false;
		// Onboarding starts with setup not complete, and a non-onboarding start counts as already
		// complete.
		this.setupComplete = !onBoard;  // For reRunSetup(), this is false
		this.skipPhysicalSetup = false;
		this.showPersonalize = false;
		this.showUpdate = false;
		this.temporarilyLeftApp = false;
		this.firmwareUpdateInProgress = false;
		this.firmwareUpdateAutoConnect = false;
		this.leftApp = false;

		wifiDelayComplete = false;
		autoConnectionInProgress = false;
		wizardStatusModel.networkPersonalizationSkipped = false;
		wizardStatusModel.currentRouterSupported = false;
		isRouterStatusModelClearedInOnboarding = false;
		isScanQrPopUpAlreadyShown = false;
		isScanQrPopUpInProgress = false;
		skipPowerUpCycle = false;
		routerStatusModel.setEthernetCheckCompleted(false);
		setCheckInternetStatusVisible(false);
		setSSOMismatchFlowVisible(false);
		this.qrCodeScanned = qrCodeScanned;

		// Runs last, so the wizard model is built after all flags, including onBoarding, are set.
		initializeWizardModel(this.onBoarding);
	}

	/**
	 * Resets only the QR popup, power-cycle and SSO mismatch flags. Everything else keeps its
	 * current value.
	 */
	public void resetGlobalVariables () {
		isScanQrPopUpInProgress = false;
		skipPowerUpCycle = false;
		setSSOMismatchFlowVisible(false);
	}

	public final void showEducationalSliders(ConnectivityController.AutoConnectType autoConnectType) {

		NtgrLog.log("RouterWizardController", "showEducationalSliders : autoConnectType = " + autoConnectType);

		if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
			NtgrLog.log("RouterWizardController", "showEducationalSliders : starting Educational slider");
			String sliderProgressBarSubTitle = SliderHelper.getSliderProgressBarSubTitle(appContext, routerStatusModel);

			SliderClassContentModel sliderClassContentModel = new SliderClassContentModel();
			sliderClassContentModel.setTitle(SliderHelper.getEducationalSliderTitle(appContext, routerStatusModel));
			sliderClassContentModel.setProgressBarVisible(true);
			// Progress bar time is 300000 ms, which is five minutes.
			sliderClassContentModel.setProgressBarTime(300000);
			sliderClassContentModel.setProgressBarRunningSubtitleVisible(true);
			sliderClassContentModel.setProgressBarRunningSubtitle(sliderProgressBarSubTitle);
			sliderClassContentModel.setAutoScrollEnabled(true);

			sliderClassContentModel.setSliderFragmentContentModels(SliderHelper.getSliderFragmentsListOnboarding(appContext, routerStatusModel, false));

			// The fragment count is taken from the list just set, so both stay consistent.
			sliderClassContentModel.setNumFragments(sliderClassContentModel.getSliderFragmentContentModels().size());
			sliderClassContentModel.setButtonVisibility(true);
			sliderClassContentModel.setButtonText(appContext.getString(R.string.continue_label));

			navController.showSliderScreen(sliderClassContentModel);
			NtgrEventManager.sendOnBoardingScreenEvent("Screen_SearchingNetwork", "started");
		} else {
			NtgrLog.log("RouterWizardController", "showEducationalSliders : starting old searching screen");
			showDetectionState();
		}
	}

	public void nextStepAfterRouterPowerUp() {
		NtgrLog.log("RouterWizardController", "nextStepAfterRouterPowerUp");
		// we need to check if the router scanned is same as router selected at start.
		// first, include some delay before scan.
		new Handler(Looper.getMainLooper()).postDelayed(
				() -> onScanTimeDelayPopupCallback(NetworkUtils.isScannedSsidMatched(routerStatusModel.scannedSsid)),
				1000L);
	}

	/**
	 * Resets the detection steps and the given steps, then shows the detection failure screen
	 * @param stepsToComplete, array of wizard steps to set uncompleted state
	 */
	private void handleConnectionLost(WizardStep... stepsToComplete) {
		wizardStatusModel.stepDetectRouter.setCompleted(false);
		wizardStatusModel.stepAuthenticate.setCompleted(false);
		wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
		wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);
		for (WizardStep stepToComplete: stepsToComplete) {
			stepToComplete.setCompleted(false);
		}
		navController.showDetectionFailState(RouterWizardActivity.RouterWizardActivityState.DETECT_FAIL, DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
	}
	
	/**
	 * Marks the country fetch done without advancing the wizard, unlike apsSkuNextStep.
	 */
	public void apsSkuNotSupports() {
		NtgrLog.log("RouterWizardController", "apsSkuNotSupports");
		wizardStatusModel.stepFetchCountry.setCompleted(true);
	}
	
	public void apsSkuNextStep() {
		NtgrLog.log("RouterWizardController", "apsSkuNextStep");
		wizardStatusModel.stepFetchCountry.setCompleted(true);
		checkWizardProgress();
	}

	/*
	 * Starts onboarding with the physical setup skipped.
	 */
	public void initSkippingPhysicalSetup() {
		isFromCOB = true;
		// Router data is cleared before reinitialising. The variant that also skips
		// personalization keeps the existing router data.
		routerStatusModel.clear();
		// Starts onboarding flagged as QR-scanned, so autoConnect uses the QR code connect type.
		settingInitializeVariables(true, true);
		skipPhysicalSetup = true;
		checkWizardProgress();
	}

	/*
	  Starts onboarding with the physical setup and personalization skipped.
	 */
	public void initSkippingPhysicalAndPersonalizeSetup() {
		isFromCOB = true;
		settingInitializeVariables(true, true);
		skipPhysicalSetup = true;
		showPersonalize = true;
		// Personalize and the admin-password screen are marked done, and WLAN config start is
		// reset, so the flow goes straight to configuring WLAN.
		wizardStatusModel.stepPersonalize.setCompleted(true);
		wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
		wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
		checkWizardProgress();
	}

	/*
	 * Update leftApp variable from whether the app is in foreground.
	 */
	public final void updateLeftAppStatus() {
		NtgrLog.log("RouterWizardController", "setLeftApp isInForeground = " + ApplicationLifecycleHandler.isInForeground);
		// leftApp and temporarilyLeftApp always take the same value, set from the static
		// foreground flag.
		if (ApplicationLifecycleHandler.isInForeground) {
			leftApp = false;
			temporarilyLeftApp = false;
		} else {
			leftApp = true;
			temporarilyLeftApp = true;
		}
	}

	// JSON Callbacks
	@Override
	public void configGuest6GEnable2Results(boolean isGuest6Enabled) {

	}
}
