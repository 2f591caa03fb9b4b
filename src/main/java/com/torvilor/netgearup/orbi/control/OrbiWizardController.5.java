package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.model.vo.HintScreenContent;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.SatellitesUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.extender.view.ExtenderWizardActivity;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;
import java.util.List;

public class OrbiWizardController extends BaseWizardController implements
        DeviceAPIController.OrbiCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {
    public final Context appContext;
    @NonNull
    protected final NavController navController;
    public boolean onBoarding = false;

    public boolean handlingScanningResults;
    @NonNull
    public final DeviceAPIController deviceAPIController;
    public final TrackingController trackingController;

    @NonNull
    protected final WizardStatusModel wizardStatusModel;
    @NonNull
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;


    @Override
    public void routerAuthenticateResults(final boolean success, final boolean accessDenied, @NonNull String errCode) {
        NtgrLog.log("OrbiWizardController", "routerAuthenticateResults: success " + success + " responseCode " + errCode);
        handleRouterAuthenticateResults(success, errCode);
    }

    @Override
    public void routerSsoLoginResults(final boolean success, final boolean accessDenied, @NonNull String errorCode, boolean isBlankState) {
        NtgrLog.log("OrbiWizardController", "routerSsoLoginResults: success " + success + " errorCode " + errorCode + " isBlankState " + isBlankState);
        if (success) {
            startWizardProgressAfterAuth();
        } else {
            trackingController.trackServiceCallFailed("RouterSsoLogin Failed");
            localStorageModel.saveFingerprintAuthStatus(false);
        }
    }

    /**
     * Called with the result of fetching the wireless region list.
     */
    @Override
    public void getWirelessRegionListResults(final boolean success, @NonNull final String responseCode,
                                             @NonNull final String wireLessRegionList) {
        NtgrLog.log("OrbiWizardController", "getWirelessRegionListResults: success = " + success + " responseCode = " + responseCode + " wirelessRegionList = " + wireLessRegionList);
        try {
            if (success) {
                CountryRegionUtils.wirelessRegionListUpdate(wireLessRegionList, appContext, routerStatusModel);
                navController.cancelProgressDialog();
                navController.showCountryRegionSelectionActivity("OrbiWizardController");
            } else {
                navController.cancelProgressDialog();
                ExtenderWizardActivity currentExtenderWizardActivity = navController.currentExtenderWizardActivity;
                if (currentExtenderWizardActivity != null) {
                    navController.showAlertDialog(currentExtenderWizardActivity, appContext.getString(R.string.error_mesg_get_wireless_region_list), 0);
                } else {
                    navController.showToast(appContext.getString(R.string.error_mesg_get_wireless_region_list), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            NtgrLog.log("OrbiWizardController", "getWirelessRegionListResults : Exception: ", e);
        }
    }

    public final void handleRouterAuthenticateResults(final boolean success, final String responseCode) {
        if (!leftApp) {
            navController.handleAuthicationResults(success, "OrbiWizardController", responseCode);
        }
        if (success && navController.getCurrentAdminLoginActivity() == null) {
            startWizardProgressAfterAuth();
        } else {
            trackingController.trackServiceCallFailed("RouterAuthenticateSoapService");
            localStorageModel.saveFingerprintAuthStatus(false);
        }
    }

    /**
     * Continues the wizard once the router login has succeeded, depending on the selected Orbi type and model.
     */
    public void startWizardProgressAfterAuth() {
        NtgrLog.log("OrbiWizardController", "startWizardProgressAfterAuth()");
        trackingController.trackServiceCallCompleted("RouterAuthenticateSoapService");
        wizardStatusModel.stepAuthenticate.setCompleted(true);
        navController.cancelProgressDialog();

        setCheckInternetStatusVisible(false);
        // A model containing "CB" is handled as a cable Orbi. When that disagrees with the
        // selected Orbi type, detection and authentication are reset so the user starts again from
        // the instructions.
        if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
            if (routerStatusModel.model.contains("CB")) {
                wizardStatusModel.stepCableGetSerialMac.setCompleted(false);
                navController.checkCableOrbiWizardProgress();
            } else {
                // The selected type is cable but the model is not, so both steps are cleared. A
                // later progress check will then re-run detection instead of trusting this login.
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
            }
        } else if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.WIFI_ORBI)) {
            if (routerStatusModel.model.contains("CB")) {
                // The selected type is Wi-Fi but the model is cable, so detection and
                // authentication are undone before the detection-fail screen is shown.
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                navController.showOrbiWizardContent(contentModel.orbiDetectRouterFailContent,
                        wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL);
            } else {
                checkOrbiWizardProgress();
            }
        } else {
            // No Orbi type was selected, so the model name alone decides between the cable flow
            // and the normal wizard flow.
            if (routerStatusModel.model.contains("CB")) {
                wizardStatusModel.stepCableGetSerialMac.setCompleted(false);
                navController.checkCableOrbiWizardProgress();
            } else {
                checkOrbiWizardProgress();
            }
        }
    }

    @Override
    public void routerGetInfoResults(boolean success, @NonNull String modelName, @NonNull String description, @NonNull String serialNumber, @NonNull String firmwareVersion, @NonNull String smartAgentVersion, @NonNull String firewallVersion, @NonNull String vpnVersion, @NonNull String otherSoftwareVersion, @NonNull String hardwareVersion, @NonNull String otherHardwrareVersion, @NonNull String firstUseDate, @NonNull String deviceName, @NonNull String deviceDeviceMode) {

        NtgrLog.log("OrbiWizardController", "routerGetInfoResults -> " + success);

        // While this flag is set, the reply only checks that the connected device matches the
        // scanned serial. The flag is cleared on every outcome, so the next reply takes the normal
        // path.
        if (handlingScanningResults) {
            if (success) {
                // A device that answers with a different serial is treated like a failed lookup,
                // and the user gets the Orbi instructions again.
                if (routerStatusModel.scannedSerialNumber.equals(serialNumber)) {
                    wizardStatusModel.stepDetectRouter.setCompleted(true);
                    checkOrbiWizardProgress();
                } else {
                    showInstructionForOrbi();
                }
            } else {
                showInstructionForOrbi();
            }
            handlingScanningResults = false;
        } else {
            if (success) {
                NtgrEventManager.deviceInfoEvent(routerStatusModel.model, firmwareVersion, serialNumber);

                // In remote mode, an unsupported model or firmware older than the configured
                // minimum ends the flow here. In that case the completed call is not tracked and
                // no router fields are stored.
                if (GlobalModeSetting.getMode() == GlobalModeSetting.MODE.REMOTE) {
                    SupportedRouter router = RouterVersionHelper.getSupportedRouter(routerStatusModel.model, getConfigModel().getSupportedRouters());
                    // The router is supported only when its model is in the supported list and its
                    // firmware is at least that entry's version. A null entry counts as
                    // unsupported.
                    wizardStatusModel.currentRouterSupported = (router != null && RouterVersionHelper.isVersionStringEqualOrGreater(firmwareVersion, router.getFirmwareVersion()));
                    RouterDetectionHelper.populateModel(routerStatusModel, localStorageModel, router, firmwareVersion);

                    if (!wizardStatusModel.currentRouterSupported) {
                        if (!leftApp) {
                            HintScreenContent routerNotSupportedError = contentModel.routerNotSupportedError;
                            navController.showError(routerNotSupportedError, true, routerStatusModel.model,
                                    ProductTypeUtils.getDeviceClass(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                    ProductTypeUtils.getAppSupported(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                    "com.torvilor.netgearup.orbi.control.OrbiWizardController");
                        }
                        return;
                    }
                }

                trackingController.trackServiceCallCompleted("OrbiGetInfor");

                // Firmware is compared after the region part is removed, because that is the form
                // stored below. A known router with unchanged firmware, outside onboarding, skips
                // all gathering steps and leaves the wizard.
                if (routerStatusModel.serialNumber.equals(serialNumber)
                        && routerStatusModel.firmwareVersion.equalsIgnoreCase(RouterVersionHelper.removeFWRegion(firmwareVersion)) &&
                        !onBoarding) {
                    wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                    wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
                    wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                    wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
                    NtgrLog.log("OrbiWizardController", "routerGetInfoResults -> isSwitchingRouter = " + routerStatusModel.isSwitchingRouter());
                    exitWizard(routerStatusModel.isSwitchingRouter());
                } else {
                    // When the serial changed, the old router's data is cleared before the new
                    // fields are written. Otherwise stale values from the previous device would
                    // stay in the model.
                    if (!routerStatusModel.serialNumber.equals(serialNumber)) {
                        if (!onBoarding) {
                            // The armor status is reset to -1 for a new router, and the detect
                            // screen matching the product and mode is shown. This is skipped
                            // during onboarding so that flow is not interrupted.
                            routerStatusModel.setArmorCurrentStatus(-1);
                            if (ProductTypeUtils.isOrbi()) {
                                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                                    navController.showWizardContent(contentModel.stepDetectProductOrbi, false);
                                } else {
                                    navController.showWizardContent(contentModel.stepDetectRemote, false);
                                }
                            } else if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                                navController.showWizardContent(contentModel.stepDetectProduct, false);
                            } else {
                                navController.showWizardContent(contentModel.stepDetectRemote, false);
                            }
                        }
                        routerStatusModel.clear();
                    }

                    routerStatusModel.modelName = modelName;
                    routerStatusModel.description = description;
                    routerStatusModel.serialNumber = serialNumber;
                    // Both firmware fields keep the region-free string, which keeps the equality
                    // check above consistent on the next call.
                    routerStatusModel.firmwareVersion = RouterVersionHelper.removeFWRegion(firmwareVersion);
                    routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(firmwareVersion);
                    routerStatusModel.smartAgentversion = smartAgentVersion;
                    routerStatusModel.firewallVersion = firewallVersion;
                    routerStatusModel.vpnVersion = vpnVersion;
                    routerStatusModel.otherSoftwareVersion = otherSoftwareVersion;
                    routerStatusModel.hardwareVersion = hardwareVersion;
                    routerStatusModel.otherHardwareVersion = otherHardwrareVersion;
                    routerStatusModel.firstUseDate = firstUseDate;
                    routerStatusModel.deviceName = deviceName;
                    routerStatusModel.deviceMode = deviceDeviceMode;

                    NtgrLog.log("OrbiWizardController", "routerGetInfoResults -> getNumSatellites = " + routerStatusModel.getNumSatellites() +
                            " SerialNumber = " + routerStatusModel.getSerialNumber() + " onBoarding = " + onBoarding);
                    NtgrLog.log("OrbiWizardController", "routerGetInfoResults -> localStorageModel getNumSatellites = " + localStorageModel.getNoOfSatellites(routerStatusModel.getSerialNumber()));


                    // Only during onboarding is the satellite count persisted for this serial.
                    // Outside onboarding the stored count is only logged.
                    if (onBoarding) {
                        localStorageModel.saveNoOfSatellites(
                                routerStatusModel.getNumSatellites(),
                                routerStatusModel.getSerialNumber());
                    }

                    wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                    checkOrbiWizardProgress();
                }
            } else {

                // A failed info call means detection failed on the local network. In remote mode
                // it means the device is offline, so the device list is shown instead.
                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                    trackingController.trackServiceCallFailed("RouterDeviceGetInfoSoapService");
                    navController.finishEducationalSliderActivity();
                    navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent,
                            wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL,
                            DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_GET_INFO_FAIL);
                } else {
                    TransitionTracker.get().begin();
                    navController.showRemoteDeviceListActivity(true);
                    navController.showToast(appContext.getString(R.string.device_offline1), Toast.LENGTH_LONG);
                }
            }
        }
    }

    @Override
    public void getCurrentSatellitesResult(boolean success, @NonNull List<Satellite> currentSatellites) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterGetInfoSoapService.ACTION_GET_CURRENT_SATELLITES");
            routerStatusModel.setCurrentSatellites(currentSatellites);

            sendGetVoiceControlStatusData();
        } else {
            trackingController.trackServiceCallFailed("RouterGetInfoSoapService.ACTION_GET_CURRENT_SATELLITES");
            routerStatusModel.currentSatellites.clear();
        }

        // Both success and failure reach this point. During onboarding, with at least one
        // satellite, a visible satellite list is refreshed with whatever the current list now
        // holds.
        if (onBoarding && routerStatusModel.getNumSatellites() != 0) {
            if (navController.isSatelliteListActivityVisible()) {
                navController.showSatelliteListView(true);
            }
        }
    }

    @Override
    public void getAllSatelliteResult(boolean success, @NonNull List<Satellite> allSatellites) {
        NtgrLog.log("OrbiWizardController", "getAllSatelliteResult");
        if (success) {
            routerStatusModel.setAllSatellites(allSatellites);
            // The current satellites are taken to be the online subset of all satellites. Passing
            // them through the current-satellites handler reuses its tracking and refresh logic.
            getCurrentSatellitesResult(true, SatellitesUtils.removeOfflineSatellites(allSatellites));
        } else {
            routerStatusModel.currentSatellites.clear();
        }
    }

    @Override
    public void get2gInfoResults(boolean success, @NonNull BandStatus band2GStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
            // On failure an empty BandStatus replaces the reply, so the type, pending SSID and
            // model assignment below always have an object to work on.
            band2GStatus = new BandStatus();
        }
        band2GStatus.setType(appContext.getString(R.string.two_point_four_network));
        routerStatusModel.band2GStatus = band2GStatus;
        // The pending SSID starts as the router's current SSID, so an unchanged name is sent back
        // as-is when the configuration is applied.
        band2GStatus.setPendingNewSsid(band2GStatus.getSsid());

        if (routerStatusModel.getBand2GStatus().getPendingNewSsid() != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }
        wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
        // The 2.4 GHz info reply triggers the guest info request, so these calls always run in
        // this order.
        getGuestInfo();
    }

    @Override
    public void getGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
            // A failed guest lookup still stores an empty GuestStatus, so the enabled-state reply
            // below finds a non-null object.
            guestStatus = new GuestStatus();
        }
        this.routerStatusModel.guestStatus = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        // The guest enabled flag is fetched only after the guest status object has been stored, so
        // the reply has an object to update.
        deviceAPIController.sendGetGuestEnabled(false);
    }

    @Override
    public void getGuestEnableResults(boolean success, @NonNull String enabled) {
        if (routerStatusModel.guestStatus != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
                routerStatusModel.guestStatus.setEnabled(enabled);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
                // When the lookup fails, the guest network is recorded as disabled ("0") rather
                // than left unknown.
                routerStatusModel.guestStatus.setEnabled("0");
            }
        }

        // The 5 GHz status is always replaced with a fresh BandStatus here, dropping any earlier 5
        // GHz values before progress is checked.
        routerStatusModel.band5GStatus = new BandStatus();

        if (routerStatusModel.getBand5GStatus().getPendingNewSsid() != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
        }
        checkOrbiWizardProgress();
    }

    @Override
    public void get2GCredsResults(boolean success, @NonNull String ssidPassphrase) {
        // A missing 2.4 GHz status is counted as a failure, and the passphrase is then stored as
        // an empty string instead of the router's value.
        if (!success || this.routerStatusModel.band2GStatus == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
            ssidPassphrase = "";
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
        }
        // The band object is created if needed, so the passphrase is always recorded and the
        // credentials step can still be marked complete.
        if (routerStatusModel.band2GStatus == null) {
            routerStatusModel.band2GStatus = new BandStatus();
        }
        this.routerStatusModel.band2GStatus.setPassphrase(ssidPassphrase);

        // The pending passphrase is seeded with the current one, so applying the configuration
        // without edits keeps the existing key.
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(ssidPassphrase);

        if (routerStatusModel.getBand2GStatus().getPendingNewSsid() != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }

        wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        // The credentials reply triggers the channel request. A channel failure is only logged,
        // and the wizard still continues.
        get2GAvailabeChannels();
    }

    @Override
    public void get2GAvailableChannelResults(boolean success, @NonNull String[] channels) {
        if (success && this.routerStatusModel.band2GStatus != null) {
            NtgrLogger.ntgrLog("OrbiWizardController", "RouterWLANSetConfigSoapService.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL", NtgrLogger.LogType.V);
            this.routerStatusModel.band2GStatus.setAvailableChannel(channels);
        } else {
            NtgrLogger.ntgrLog("OrbiWizardController", "FAILED RouterWLANSetConfigSoapService.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL", NtgrLogger.LogType.V);
        }
        checkOrbiWizardProgress();
    }

    @Override
    public void updateAdminPasswordResults(boolean success, @NonNull String responseCode) {
        NtgrLog.log("OrbiWizardController", "updateAdminPasswordResults success: " + success + " responseCode: " + responseCode);
        if (success) {
            navController.finishChangeAdmin();
            trackingController.trackServiceCallCompleted("--->RouterAuthenticateSoapService");
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            // The new admin password and remember-me choice are saved for this device class only
            // after the router accepts the change.
            localStorageModel.savePassword(routerStatusModel.pendingNewAdmin, routerStatusModel.deviceClass);
            localStorageModel.saveRememberMe(routerStatusModel.updateAdminRememberMe, routerStatusModel.deviceClass);
            checkOrbiWizardProgress();

        } else {
            TransitionTracker.get().begin();
            // A lost connection is handled through the connection-lost path using the same four
            // configuration steps. Any other failure shows the apply-config error screen.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepStartConfig, wizardStatusModel.stepConfigWLAN, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepFinishConfig);
            } else {
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent,
                        wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
                // The pending fields are reset to the router's current 2.4 GHz values, with a null
                // SSID replaced by an empty string. A retry then starts from what the router
                // actually has.
                updatePendingFields(routerStatusModel.band2GStatus.getSsid() != null ? routerStatusModel.band2GStatus.getSsid() : "", routerStatusModel.band2GStatus.getPassphrase());
                // All four configuration steps are cleared so the next progress check runs the
                // whole apply sequence again.
                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

}
