package com.torvilor.netgearup.router.control;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.ShowNewSystemSetupDataClass;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.nhora.core.TransitionTracker;

public class RouterWizardController extends BaseWizardController implements DeviceAPIController.RouterCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {

	/**
	 * Set from updateLeftAppStatus() before auth results are handled; while true, wizard screens
	 * are not pushed, so callbacks arriving after the user leaves the app do not open activities.
	 */
	protected boolean leftApp;
	public boolean onBoarding = false;
	public boolean showPersonalize = false;
	public boolean showUpdate = false;
	public Context appContext;
	protected final NavController navController;
	protected final DeviceAPIController deviceAPIController;
	public final TrackingController trackingController;
	protected final WizardStatusModel wizardStatusModel;
	protected final ContentModel contentModel;
	public final RouterStatusModel routerStatusModel;
	public final LocalStorageModel localStorageModel;
	public final RouterSsoHandler routerSsoHandler;
	public final EuDataHandler euDataHandler;

	public void goToDashboard() {
		navController.updateWizardUI();
		if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
			if (!leftApp) {
				navController.showWizardContent(contentModel.stepDetectRemote, false);
			}
		} else {
			if (!leftApp) {
				navController.showWizardContent(contentModel.stepDetectProduct, false);
			}
		}
		initialize(false, false);
	}

	public void continueSetup() {
		wizardStatusModel.stepCheckBlankState.setCompleted(true);
		checkWizardProgress();
	}

	public void setupOtherRouter(@NonNull ShowNewSystemSetupDataClass showNewSystemSetupDataClass) {
		// Both steps are reset together so the wizard must detect and log in to the new router
		// rather than reuse the previous one.
		wizardStatusModel.stepAuthenticate.setCompleted(false);
		wizardStatusModel.stepDetectRouter.setCompleted(false);
		routerStatusModel.clear();
		NtgrLog.log("RouterWizardController", "setupOtherRouter clearHostAddress");
		// The host address is cleared separately from clear(), so the next detection cannot reach
		// the old router.
		routerStatusModel.clearHostAddress();
		navController.showNewSystemSetup(showNewSystemSetupDataClass);
	}

	private void authenticateRouter() {
		NtgrLog.log("RouterWizardController", "calling authenticateRouter");
		// Credentials are stored per device class, so the class must be known before login; a
		// wrong class reads another device's saved username and password.
		deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.getDeviceClass()), localStorageModel.getPassword(routerStatusModel.getDeviceClass()), routerSsoHandler);
	}

	public void autoAuthenticateRouter() {
		NtgrLog.log("RouterWizardController", "autoAuthenticateRouter");
		authenticateRouter();
	}

	// received authentication results
	@Override
	public void routerAuthenticateResults(boolean success, boolean accessDenied, @NonNull final String responseCode) {
		updateLeftAppStatus();
		if (!leftApp)
			navController.handleAuthicationResults(success, "RouterWizardController", responseCode);
		// Progress continues only when no admin login activity is open; otherwise the login screen
		// owns the result and this path is treated like a failure, clearing the fingerprint auth
		// status.
		if (success && navController.getCurrentAdminLoginActivity() == null) {
			// Starts timing the transition before the wizard moves to its next step.
			TransitionTracker.get().begin();
			startWizardProgressAfterAuth();
		} else {
			trackingController.trackServiceCallFailed("RouterAuthenticateSoapService");
			localStorageModel.saveFingerprintAuthStatus(false);
		}
	}

	@Override
	public void routerSsoLoginResults(boolean success, boolean accessDenied, @NonNull String errorCode, boolean isBlankState) {
		NtgrLog.log("RouterWizardController", "routerSsoLoginResults: success " + success + " errorCode " + errorCode + " isBlankState " + isBlankState);
		if (success) {
			startWizardProgressAfterAuth();
		} else {
			trackingController.trackServiceCallFailed("RouterSsoLogin Failed");
			localStorageModel.saveFingerprintAuthStatus(false);
		}
	}

	@Override
	public void getWirelessRegionListResults(boolean success, @NonNull String responseCode, @NonNull String wirelessRegionList) {
		NtgrLog.log("RouterWizardController", "getWirelessRegionListResults: success = " + success + " responseCode = " + responseCode + " wirelessRegionList = " + wirelessRegionList);
		// Any exception while updating the region list or showing UI is only logged, so the
		// callback never throws back into the device API controller.
		try {
			if (success) {
				CountryRegionUtils.wirelessRegionListUpdate(wirelessRegionList, appContext, routerStatusModel);
				navController.cancelProgressDialog();
				navController.showCountryRegionSelectionActivity("RouterWizardController");
			} else {
				navController.cancelProgressDialog();
				// An alert is tied to the extender wizard activity when one is open; otherwise a
				// toast on the app context is used, since no activity is available.
				if (navController.currentExtenderWizardActivity != null) {
					navController.showAlertDialog(navController.currentExtenderWizardActivity, appContext.getString(R.string.error_mesg_get_wireless_region_list), 0);
				} else {
					Toast.makeText(appContext, appContext.getString(R.string.error_mesg_get_wireless_region_list), Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			NtgrLog.log("RouterWizardController", "getWirelessRegionListResults : Exception: ", e);
		}
	}

	public void startWizardProgressAfterAuth() {
		NtgrLog.log("RouterWizardController", "startWizardProgressAfterAuth()");
		trackingController.trackServiceCallCompleted("RouterAuthenticateSoapService");
		navController.cancelProgressDialog();
		wizardStatusModel.stepAuthenticate.setCompleted(true);
		setCheckInternetStatusVisible(false);
		checkWizardProgress();
	}

	@Override
	public void routerAuthentcationRequired() {
		// The step is marked incomplete first so checkWizardProgress() reruns authentication once
		// the new login succeeds.
		wizardStatusModel.stepAuthenticate.setCompleted(false);
		authenticateRouter();
	}

	public void setAuthenticationCredentials(@NonNull String username, @NonNull String password, boolean rememberMe) {
		// Credentials are saved before login, so the stored values are the ones
		// authenticateRouter() reads back.
		localStorageModel.saveUsername(username, routerStatusModel.getDeviceClass());
		localStorageModel.savePassword(password, routerStatusModel.getDeviceClass());
		localStorageModel.saveRememberMe(rememberMe, routerStatusModel.getDeviceClass());
		authenticateRouter();
	}

	/**
	 * Sends the admin password change held by {@link RouterSsoHandler} to the router, if a new password is pending.
	 */
	private void setNewAdminPassword() {
		String oldpassword = routerSsoHandler.getOldAdminPassword();
		String newPassword = routerSsoHandler.getNewAdminPassword();
		NtgrLog.log("setNewAdminPassword ", "newPassword pending " + (newPassword != null));
		if (newPassword != null) {
			// The old password comes from the SSO handler, while the security questions and
			// answers come from the pending values saved by the public updateAdminPassword().
			deviceAPIController.sendUpdateAdminPassword(oldpassword, newPassword, "1", routerStatusModel.pendingNewSecurityQuestion1, routerStatusModel.pendingAnswer1, routerStatusModel.pendingNewSecurityQuestion2, routerStatusModel.pendingAnswer2);
		}
	}

	public void updateAdminPassword(@NonNull String currentSecureCode, @NonNull String newAdminPassword, @NonNull String enableRecovery, int securityQuestion0, @NonNull String answer1, int securityQuestion1, @NonNull String answer2, boolean rememberUsernamePassword) {
		// The new password and security answers are only stored as pending here; marking the
		// screen step complete lets checkWizardProgress() decide when they are sent.
		routerStatusModel.pendingNewAdmin = newAdminPassword;
		routerStatusModel.pendingNewSecurityQuestion1 = securityQuestion0;
		routerStatusModel.pendingNewSecurityQuestion2 = securityQuestion1;
		routerStatusModel.pendingAnswer1 = answer1;
		routerStatusModel.pendingAnswer2 = answer2;
		routerStatusModel.updateAdminRememberMe = rememberUsernamePassword;

		wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);

		checkWizardProgress();
	}

	private void updateAdminPassword(final String secureCode) {
		NtgrLog.log("RouterWizardController", "updateAdminPassword() isRouterSsoSupported" + GlobalModeSetting.isRouterSsoSupported());
		if (GlobalModeSetting.isRouterSsoSupported()) {
			navController.showSecurityQuestionActivity("RouterWizardController", "admin", localStorageModel.getPassword(routerStatusModel.getDeviceClass()), "password1", false, localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
		} else if (!leftApp && !showUpdate) {
			navController.showUpdateAdminPasswordView("RouterWizardController", secureCode);
			// An empty secure code means the plain update-password screen was shown; showUpdate
			// then blocks it from being pushed again on later checkWizardProgress() passes.
			if (secureCode.equals(""))
				showUpdate = true;
		}
	}

	private void showPersonalizeScreen() {
		if (!leftApp && !showPersonalize) {
			navController.finishChangeAdmin();
			navController.showCreateWiFiNetworkActivity("RouterWizardController");
		}
		// Set even when the screen was skipped because the user left the app, so the personalize
		// screen is never shown later for this wizard run.
		showPersonalize = true;
	}

	public final void getRouterInfo() {
		deviceAPIController.getRouterInfo(false);
	}

	private void getSupportFeatureList() {
		deviceAPIController.sendGetSupportFeatureList();
	}

	private void getSupportFeatureListXML() {
		deviceAPIController.sendGetSupportFeatureListXML();
	}

	@Override
	public void getSupportFeatureListResults(boolean success, boolean advancedQoS) {
		if (success) {
			// On failure the bit-based list is still built with advanced QoS off, so the feature
			// step always completes and the wizard never stalls on this call.
			routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObjectBit(advancedQoS, localStorageModel, routerStatusModel, getConfigModel()));
		} else {
			routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObjectBit(false, localStorageModel, routerStatusModel, getConfigModel()));
		}

		callEuDataApiIfReq();

		wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
		checkWizardProgress();
		// Cleared after checkWizardProgress(), so that pass still sees the previous value.
		routerStatusModel.getAttachDevice2Support = false;
	}

	@Override
	public void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList) {
		if (success) {
			trackingController.trackServiceCallCompleted("RouterGetSupportFeatureListXML");
			FeatureList featureListObj = FeatureListHelper.buildFeatureListObject(featureList, localStorageModel, routerStatusModel, getConfigModel());
			// A null result keeps the feature list already on the model.
			if (featureListObj != null)
				routerStatusModel.setFeatureList(featureListObj);

			callEuDataApiIfReq();
			wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
			// Circle status is fetched only when Circle is supported and the mode is not remote;
			// otherwise the wizard moves on straight away, and the status callback resumes it
			// later.
			if (!FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle()) || GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
				checkWizardProgress();
			} else {
				deviceAPIController.sendGetCircleEnableStatus();
			}

		} else {
			trackingController.trackServiceCallFailed("RouterGetSupportFeatureListXML");
			// When the XML request fails, the older bit-based request is tried, and its callback
			// completes the feature step.
			getSupportFeatureList();
		}

	}

	private void callEuDataApiIfReq() {
		NtgrLog.log("RouterWizardController", "callEuDataApiIfReq()");
		// The EU data check is skipped during onboarding.
		if (!onBoarding) {
			euDataHandler.getRaEnableIfEuCountry();
		}
	}

	public void configAPMode() {
		// device mode "1" is access point mode
		if ("1".equals(routerStatusModel.deviceMode)) {
			// A value of -1.0 marks these features unsupported in access point mode, so later
			// steps hide them; the step completes whether or not the mode matches.
			routerStatusModel.getFeatureList().setCircle(-1.0);
			routerStatusModel.setAccessControl(-1.0);
			routerStatusModel.setTrafficMeter(-1.0);
			routerStatusModel.getFeatureList().setGuestSupported(-1.0);
			routerStatusModel.getFeatureList().setCirclev2Support(-1.0);
		}
		wizardStatusModel.stepConfigAPMode.setCompleted(true);
		checkWizardProgress();
	}

	@Override
	public void getSetUserOptionsTCResults(final boolean c2Status) {
		NtgrLog.log(getClass().getSimpleName(), "--->" + "getSetUserOptionsTCResults" + "::" + c2Status);
	}

	@Override
	public void getCircleEnableStatusResults(boolean success, boolean authenticationRequired, int statusCode) {
		trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_GET_CIRCLE_ENABLE_STATUS ");
		if (success) {
			// The raw status code is stored and the wizard resumes; on failure the wizard does not
			// resume and only a dialog is shown.
			routerStatusModel.getFeatureList().circleEnableStatus = statusCode;
			checkWizardProgress();
		} else if (authenticationRequired) {
			navController.showAuthenticationRequiredDialog("RouterWizardController");
		} else {
			navController.showGenericErrorForParentalControl();
		}
	}

	@Override
	public void getOpenDnsEnableStatusResults(boolean success, boolean authenticationRequired, int statusCode) {
		trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_GET_ENABLE_STATUS ");
		if (success) {
			// Status 1 means OpenDNS is enabled, so the user must confirm before Circle is turned
			// on; any other code enables Circle directly.
			if (statusCode == 1) {
				navController.cancelProgressDialog();
				navController.showEnableCircleConfirmDialog();
			} else {
				deviceAPIController.sendEnableCircleParentalControl(false);
			}
		} else {
			navController.cancelProgressDialog();
			navController.showGenericErrorForParentalControl();
		}
	}

	@Override
	public void setDisableOpenDnsResults(boolean success, boolean authenticationRequired) {
		trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_ENABLE_PARENTALCONTROL ");
		if (success) {
			deviceAPIController.sendEnableCircleParentalControl(false);
		} else {
			navController.cancelProgressDialog();
			navController.showGenericErrorForParentalControl();
		}
	}

	@Override
	public void setEnableCircleParentalControlResults(boolean success, boolean authenticationRequired) {
		trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_ENABLE_CIRCLE_PARENTALCONTROL ");
		navController.cancelProgressDialog();
		if (success) {
			// A status of 1 is recorded locally so the wizard can exit without querying the router
			// again.
			routerStatusModel.getFeatureList().circleEnableStatus = 1;
			exitWizard(true);
		} else {
			navController.showGenericErrorForParentalControl();
		}
	}
}
