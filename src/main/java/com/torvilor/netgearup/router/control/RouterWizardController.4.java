package com.torvilor.netgearup.router.control;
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
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;

/**
 * Wizard controller for a router: it receives the results of the device API calls and records them
 * in RouterStatusModel. It marks wizard steps complete and starts the next query, so each result
 * handler decides which band or guest request goes out next.
 */
public class RouterWizardController extends BaseWizardController
        implements DeviceAPIController.RouterCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {

    public boolean onBoarding = false;
    public Context appContext;
    protected final NavController navController;
    protected final DeviceAPIController deviceAPIController;
    public final TrackingController trackingController;
    protected final WizardStatusModel wizardStatusModel;
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    protected boolean leftApp;

    private void get2gInfo() {
        deviceAPIController.sendGet2GInfo(false);
    }

    @Override
    public void routerGetInfoResults(boolean success, @NonNull String modelName, @NonNull String description, @NonNull String serialNumber, @NonNull String firmwareVersion,
                                     @NonNull String smartAgentVersion, @NonNull String firewallVersion, @NonNull String vpnVersion, @NonNull String otherSoftwareVersion,
                                     @NonNull String hardwareVersion, @NonNull String otherHardwareVersion, @NonNull String firstUseDate, @NonNull String deviceName,
                                     @NonNull String deviceMode) {
        NtgrLog.log("RouterWizardController", "routerGetInfoResults -> " + success);
        if (success) {
            NtgrEventManager.deviceInfoEvent(routerStatusModel.model, firmwareVersion, serialNumber);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> getMode(): " + GlobalModeSetting.getMode());
            if (GlobalModeSetting.getMode() == GlobalModeSetting.MODE.REMOTE) {
                SupportedRouter supportedRouter = RouterVersionHelper.getSupportedRouter(routerStatusModel.model, getConfigModel().getSupportedRouters());
                // The router counts as supported only if it is in the remote supported list and
                // its firmware is equal to or newer than the listed firmware version. If no entry
                // is found, supportedRouter is null and the router is treated as unsupported.
                wizardStatusModel.currentRouterSupported = supportedRouter != null && RouterVersionHelper.isVersionStringEqualOrGreater(firmwareVersion, supportedRouter.getFirmwareVersion());
                RouterDetectionHelper.populateModel(routerStatusModel, localStorageModel, supportedRouter, firmwareVersion);
                // When the router is unsupported, stop here, so device info is never stored and
                // the wizard does not advance. The error screen is shown only while the user is
                // still in the app.
                if (!wizardStatusModel.currentRouterSupported) {
                    if (!leftApp)
                        navController.showError(contentModel.routerNotSupportedError, true,
                                routerStatusModel.model, ProductTypeUtils.getDeviceClass(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                ProductTypeUtils.getAppSupported(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                RouterWizardController.class.getName());
                    return;
                }
            }

            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> routerStatusModel.serialNumber: " + routerStatusModel.serialNumber);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> serialNumber: " + serialNumber);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> routerStatusModel.firmwareVersion: " + routerStatusModel.firmwareVersion);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> firmwareVersion: " + firmwareVersion);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> onBoarding: " + onBoarding);
            // Skip gathering only when the serial number and the region-stripped firmware both
            // match what is stored and this is not onboarding. During onboarding the info is
            // always gathered again, even for the same router.
            if (routerStatusModel.serialNumber.equals(serialNumber) &&
                    routerStatusModel.firmwareVersion.equalsIgnoreCase(RouterVersionHelper.removeFWRegion(firmwareVersion)) && !onBoarding) {
                // Same router and firmware as before: nothing left to gather
                wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
                NtgrLog.log("RouterWizardController", "routerGetInfoResults -> isSwitchingRouter = " + routerStatusModel.isSwitchingRouter());
                exitWizard(routerStatusModel.isSwitchingRouter());
            } else {
                NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else serialNumber: " + serialNumber);
                // A different serial number means a different router. The armor status is reset,
                // the detection screen for the current mode is shown, and the old model data is
                // cleared before the new values are written below.
                if (!routerStatusModel.serialNumber.equals(serialNumber)) {
                    routerStatusModel.setArmorCurrentStatus(-1);
                    NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else onBoarding: " + onBoarding);
                    if (!onBoarding) {
                        NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else GlobalModeSetting.getMode(): " + GlobalModeSetting.getMode());
                        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else navController.isLocalSwitching(): " + navController.isLocalSwitching());
                            if (navController.isLocalSwitching())
                                navController.showWizardContent(contentModel.stepDetectLocalSwitching, false);
                            else
                                navController.showWizardContent(contentModel.stepDetectProduct, false);
                        } else {
                            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else contentModel.stepDetectRemote");
                            navController.showWizardContent(contentModel.stepDetectRemote, false);
                        }
                    }
                    // clear() runs before the assignments below, so the new router's fields
                    // survive and only stale state from the previous router is dropped.
                    routerStatusModel.clear();
                }
                routerStatusModel.modelName = modelName;
                routerStatusModel.description = description;
                routerStatusModel.serialNumber = serialNumber;
                // The region suffix is stripped before storing, so the comparison in the condition
                // above matches on the next call. The same stripped value goes into both
                // firmwareVersion and firmware.
                routerStatusModel.firmwareVersion = RouterVersionHelper.removeFWRegion(firmwareVersion);
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(firmwareVersion);
                routerStatusModel.smartAgentversion = smartAgentVersion;
                routerStatusModel.firewallVersion = firewallVersion;
                routerStatusModel.vpnVersion = vpnVersion;
                routerStatusModel.otherSoftwareVersion = otherSoftwareVersion;
                routerStatusModel.hardwareVersion = hardwareVersion;
                routerStatusModel.otherHardwareVersion = otherHardwareVersion;
                routerStatusModel.firstUseDate = firstUseDate;
                routerStatusModel.deviceName = deviceName;
                routerStatusModel.deviceMode = deviceMode;
                wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                checkWizardProgress();
            }
        } else {
            // On failure, local mode shows the detection-fail screen. Remote mode returns to the
            // device list and shows an offline toast.
            if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                NtgrLog.log("RouterWizardController", "routerGetInfoResults -> success false " + GlobalModeSetting.getMode());
                trackingController.trackServiceCallFailed("RouterDeviceGetInfoSoapService");
                navController.showDetectionFailState(RouterWizardActivity.RouterWizardActivityState.DETECT_FAIL,
                        DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_GET_INFO_FAIL);

            } else {
                NtgrLog.log("RouterWizardController", "routerGetInfoResults -> success false");
                trackingController.trackServiceCallFailed("RouterDeviceGetInfoSoapService");
                navController.showRemoteDeviceListActivity(true);
                Toast.makeText(appContext, appContext.getString(R.string.device_offline1), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * If the 2.4 GHz query fails, an empty BandStatus is used instead, so band2GStatus is never
     * left unset. The chain then goes on to the 5 GHz query, or finishes the WLAN gathering step
     * when there is no 5 GHz support.
     */
    @Override
    public void get2gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
            bandStatus = new BandStatus();
        }
        bandStatus.setType(appContext.getString(R.string.two_point_four_network));
        routerStatusModel.band2GStatus = bandStatus;

        // The pending SSID starts as the current SSID, so an edit that leaves the name alone keeps
        // it unchanged.
        bandStatus.setPendingNewSsid(bandStatus.getSsid());
        String ssid = routerStatusModel.getBand2GStatus().getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }

        // supports5G counts 5 GHz radios: 0 means none, and 2 means a second 5G1 radio is queried
        // later in get5gInfoResults. Guest 5G info is requested in parallel with the main 5G
        // query.
        if (routerStatusModel.supports5G >= 1) {
            get5gInfo();

            if (routerStatusModel.supports5GGuest >= 1) {
                getGuest5GInfo();
            }

        } else {
            // With no 5 GHz radio, the 2.4 GHz band is the last one, so WLAN gathering ends here.
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            checkWizardProgress();
        }

    }

    private void getGuestInfo() {
        if (!leftApp)
            deviceAPIController.sendGetGuest(false);
    }

    /**
     * The number 3 is passed to getVirtualNetwork unchanged.
     */
    public void getGetVirtualNetworkInfo() {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetVirtualNetworkSoapService.ACTION_GET_VIRTUAL_NETWORK");
        deviceAPIController.getVirtualNetwork(3, false);
    }

    /**
     * On failure, an empty GuestStatus is stored so the follow-up enabled query still has an
     * object to update.
     */
    @Override
    public void getGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
            guestStatus = new GuestStatus();
        }
        routerStatusModel.guestStatus = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        deviceAPIController.sendGetGuestEnabled(false);
    }

    @Override
    public void getGuestEnableResults(boolean success, @NonNull String newEnable) {
        // An enable result is applied only when the matching guest status exists. When the query
        // fails, the guest network is recorded as disabled ("0").
        if (routerStatusModel.guestStatus != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
                routerStatusModel.guestStatus.setEnabled(newEnable);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
                routerStatusModel.guestStatus.setEnabled("0");
            }
        }
    }

    public final void getGuest5GInfo() {
        if (!leftApp)
            deviceAPIController.sendGet5GGuest(false);
    }

    @Override
    public void get5GGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G_INFO");
            guestStatus = new GuestStatus();
        }
        routerStatusModel.guest5GStatus = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        deviceAPIController.sendGet5GGuestEnabled(false);
    }

    @Override
    public void get5GGuestEnableResults(boolean success, @NonNull String newEnable) {
        if (routerStatusModel.guest5GStatus != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G_GUEST_ENABLED");
                routerStatusModel.guest5GStatus.setEnabled(newEnable);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G_GUEST_ENABLED");
                routerStatusModel.guest5GStatus.setEnabled("0");
            }
        }
    }

    public final void getGuest5G1Info() {
        if (!leftApp)
            deviceAPIController.sendGet5G1Guest(false);
    }

    @Override
    public void get5G1GuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G1_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G1_INFO");
            guestStatus = new GuestStatus();
        }
        routerStatusModel.guest5G1Status = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        deviceAPIController.sendGet5G1GuestEnabled(false);
    }

    @Override
    public void get5G1GuestEnableResults(boolean success, @NonNull String newEnable) {
        if (routerStatusModel.guest5G1Status != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G1_GUEST_ENABLED");
                routerStatusModel.guest5G1Status.setEnabled(newEnable);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G1_GUEST_ENABLED");
                routerStatusModel.guest5G1Status.setEnabled("0");
            }
        }
    }

    public final void getGuest6GInfo() {
        if (!leftApp)
            deviceAPIController.sendGet6GGuest(false);
    }

    @Override
    public void get6GGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_6G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_6G_INFO");
            guestStatus = new GuestStatus();
        }
        routerStatusModel.guest6GStatus = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        deviceAPIController.sendGet6GGuestEnabled(false);
    }

    @Override
    public void get6GGuestEnableResults(boolean success, @NonNull String newEnable) {
        if (routerStatusModel.guest6GStatus != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_6G_GUEST_ENABLED");
                routerStatusModel.guest6GStatus.setEnabled(newEnable);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_6G_GUEST_ENABLED");
                routerStatusModel.guest6GStatus.setEnabled("0");
            }
        }
    }

    /**
     * On success, the new admin password and the remember-me flag are saved for this device class.
     * stepFinishConfig is reopened so the wizard runs the finishing step again.
     */
    @Override
    public void updateAdminPasswordResults(boolean success, @NonNull String responseCode) {

        if (success) {
            navController.finishChangeAdmin();
            trackingController.trackServiceCallCompleted("RouterUpdateAdminPasswordSoapService");
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            localStorageModel.savePassword(routerStatusModel.pendingNewAdmin, routerStatusModel.getDeviceClass());
            localStorageModel.saveRememberMe(routerStatusModel.updateAdminRememberMe, routerStatusModel.getDeviceClass());
            checkWizardProgress();
        } else {
            // The transition timing begun here is ended only on the non-connection-loss path, with
            // the config error screen.
            TransitionTracker.get().begin();
            // A lost connection is handed to handleConnectionLost with the four admin steps. Any
            // other failure resets the same four steps so the admin flow can be retried from the
            // start.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepStartConfigAdmin, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepSetBlankState, wizardStatusModel.stepFinishConfigAdmin);
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterUpdateAdminPasswordSoapService");

                wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepSetBlankState.setCompleted(false);
                wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    private void get5gInfo() {
        deviceAPIController.sendGet5GInfo(false);
    }

    /**
     * Band chain after 5 GHz: a second 5 GHz radio (supports5G == 2) goes next to 5G1, otherwise
     * to 6 GHz, otherwise to 60 GHz, and only when none of these apply does WLAN gathering
     * complete here. The type label is "five_network_two" only when a 5G1 radio follows.
     */
    @Override
    public void get5gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G_INFO");
            bandStatus = new BandStatus();
        }
        routerStatusModel.band5GStatus = bandStatus;

        // The pending passphrase and SSID start from the current values, so the edit screens begin
        // with the router's existing settings.
        bandStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band5GStatus.setPendingNewSsid(bandStatus.getSsid());
        String ssid5G = routerStatusModel.getBand5GStatus().getPendingNewSsid();

        if (ssid5G != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid5G);
        }
        NtgrLog.log("RouterWizardController", "routerStatusModel.supports6G:  " + routerStatusModel.getSupports6G());

        if (routerStatusModel.supports5G == 2) {
            bandStatus.setType(appContext.getString(R.string.five_network_two));
            get5g1Info();
        } else if (routerStatusModel.is6GSupported()) {
            bandStatus.setType(appContext.getString(R.string.five_network));
            get6gInfo();
        } else {

            if (routerStatusModel.supports60G == 1) {
                bandStatus.setType(appContext.getString(R.string.five_network));
                get60gInfo();
            } else {
                bandStatus.setType(appContext.getString(R.string.five_network));
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                checkWizardProgress();
            }
        }
    }

    private void get5g1Info() {
        deviceAPIController.sendGet5G1Info(false);
    }

    /**
     * The 5G1 result continues the chain to 6 GHz, then 60 GHz, or finishes WLAN gathering. On
     * failure, an empty BandStatus is used, as for the other bands.
     */
    @Override
    public void get5g1InfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G1_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G1_INFO");
            bandStatus = new BandStatus();
        }
        bandStatus.setType(appContext.getString(R.string.five_network_one));
        routerStatusModel.band5G1Status = bandStatus;

        bandStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());

        routerStatusModel.band5G1Status.setPendingNewSsid(bandStatus.getSsid());

        if (routerStatusModel.is6GSupported()) {
            get6gInfo();
        } else {

            if (routerStatusModel.supports60G == 1) {
                get60gInfo();
            } else {
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                checkWizardProgress();
            }

        }

        // The second 5 GHz guest network is queried only when the router reports two 5 GHz guest
        // networks.
        if (routerStatusModel.getSupports5GGuest() == 2) {
            getGuest5G1Info();
        }

        // The available channels for 5G1 are requested on every call, whether or not the info
        // query succeeded.
        deviceAPIController.sendGet5G1AvailableChannel();
    }

}
