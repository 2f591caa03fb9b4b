package com.torvilor.netgearup.router.control;

import android.content.Context;

import androidx.annotation.NonNull;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;

public class RouterWizardController extends BaseWizardController implements DeviceAPIController.RouterCallBackHandler,
        DeviceAPIController.ParentalControlCallbackHandler {

    public final TrackingController trackingController;
    public final ConnectivityController connectivityController;
    public final RouterStatusModel routerStatusModel;
    protected final WizardStatusModel wizardStatusModel;
    protected final DeviceAPIController deviceAPIController;
    protected final NavController navController;
    public Context appContext;

    /* --------------------- Router Callback Handler --------------------- */


    @Override
    public void startConfigResults(boolean allSuccessful, @NonNull String errorMessage) {
        if (allSuccessful) {
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");

            // Update wizard status based on admin password completion state
            if (Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
            } else {
                wizardStatusModel.stepStartConfigAdmin.setCompleted(true);
            }

            checkWizardProgress();
        } else {
            // A lost connection is expected while the router applies new settings, so it is not
            // shown as an error. The in-flight phase's steps are handed to handleConnectionLost so
            // the wizard can resume once the app reconnects.
            if (RouterConnectedListener.isConnectionLost(errorMessage, this.appContext)) {
                // Wait for app to regain connection to router.
                if (Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                    // Started WLAN config
                    handleConnectionLost(
                            wizardStatusModel.stepStartConfigWLAN,
                            wizardStatusModel.stepConfigWLAN,
                            wizardStatusModel.stepFinishConfigWLAN
                    );
                } else {
                    // Started admin password config
                    handleConnectionLost(
                            wizardStatusModel.stepStartConfigAdmin,
                            wizardStatusModel.stepUpdateAdminPassword,
                            wizardStatusModel.stepSetBlankState,
                            wizardStatusModel.stepFinishConfigAdmin
                    );
                }
            } else {
                // begin and end bracket the switch to the error screen and are recorded under
                // "Screen_ConfigError". Both lines must stay paired on this path.
                TransitionTracker.get().begin();

                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");

                // Reset wizard status for retry based on current config phase
                if (Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                    // Was in WLAN config phase
                    wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                    wizardStatusModel.stepConfigWLAN.setCompleted(false);
                    wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                } else {
                    // Was in admin password phase
                    wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
                    wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                    wizardStatusModel.stepSetBlankState.setCompleted(false);
                    wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
                }

                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Sends the pending 2.4 GHz settings to the router. The request is skipped when SSID,
     * passphrase, region or wireless mode is null. In that case no result callback is expected, so
     * the wizard does not advance from here.
     */
    private void config2G() {
        String SSID, passPhrase, region, encryptionType, broadcastState, wirelessMode;
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
        SSID = routerStatusModel.band2GStatus.getPendingNewSsid();

        // On routers where isApsSkuSupport is true, the region the user picked is sent instead of
        // the band's stored region. The same rule is applied to every band that carries a region.
        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region = routerStatusModel.band2GStatus.getRegion();
        }

        wirelessMode = routerStatusModel.band2GStatus.getWirelessMode();

        // The 2.4 GHz request always asks for the broadcast state "Auto". The other bands send a
        // channel in this position instead.
        broadcastState = "Auto";
        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band2GStatus);
        passPhrase = routerStatusModel.band2GStatus.getPendingNewPassPhrase();

        // The tracking start above has already been logged, even if this guard blocks the request.
        if (SSID != null && passPhrase != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet2G(SSID, passPhrase, broadcastState, encryptionType, region, wirelessMode);
        }
    }

    /**
     * On success, the pending 2.4 GHz SSID and passphrase become the band's current values. The
     * credentials are then registered so the device can rejoin the renamed network. The returned
     * network ID is kept on the band.
     */
    @Override
    public void config2GResults(boolean success, @NonNull String responseCode) {
        if (success) { // Success 2.4GHz Config
            routerStatusModel.band2GStatus.setSsid(routerStatusModel.band2GStatus.getPendingNewSsid());
            String passphrase = routerStatusModel.band2GStatus.getPendingNewPassPhrase();
            // A null pending passphrase leaves the stored passphrase unchanged rather than
            // clearing it.
            if (passphrase != null) {
                routerStatusModel.band2GStatus.setPassphrase(passphrase);
            }
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
            String ssid = routerStatusModel.band2GStatus.getPendingNewSsid();
            // Credentials are added only when a pending SSID exists. Otherwise the band's network
            // ID is left as it was.
            if (ssid != null) {
                int id = connectivityController.addCredentials(ssid, routerStatusModel.band2GStatus.getPendingNewPassPhrase());
                routerStatusModel.band2GStatus.setNetworkID(id);
            }

            // 5 GHz is configured next when the router supports one or two 5 GHz bands
            if (routerStatusModel.supports5G != 1 && routerStatusModel.supports5G != 2) {
                finishconfigWlanStep();
            } else {
                config5G();
            }

        } else {
            // begin is called on both failure branches, but end is called only on the TRY_AGAIN
            // branch. On the connection-lost branch the transition is left open while waiting to
            // reconnect.
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
                // Any WLAN failure clears all three WLAN steps, so a retry restarts the whole band
                // chain from 2.4 GHz.
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Sends the pending settings for the first 5 GHz band, using the channel stored under "5 GHz
     * Details". The channel is not part of the null guard, so it may be sent as null.
     */
    private void config5G() {
        String SSID;
        String region;
        String channel;
        String wirelessMode;
        String encryptionType;
        String passPhrase;

        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");
        SSID = routerStatusModel.band5GStatus.getPendingNewSsid();

        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region = routerStatusModel.band5GStatus.getRegion();
        }
        channel = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz Details");
        wirelessMode = routerStatusModel.band5GStatus.getWirelessMode();

        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band5GStatus);
        passPhrase = routerStatusModel.band5GStatus.getPendingNewPassPhrase();

        if (SSID != null && passPhrase != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet5G(SSID, passPhrase, channel, encryptionType, region, wirelessMode);
        }
    }

    /**
     * A successful result commits the pending values and calls pendingChangesComplete. It then
     * chooses the next band by capability, in the fixed chain order.
     */
    @Override
    public void config5gResults(boolean success, @NonNull String responseCode) {
        if (success) { // Success 5GHz Config

            // Save the new 5GHz band details in the current router details
            routerStatusModel.band5GStatus.setSsid(routerStatusModel.band5GStatus.getPendingNewSsid());

            String passphrase = routerStatusModel.band5GStatus.getPendingNewPassPhrase();
            if (passphrase != null) {
                routerStatusModel.band5GStatus.setPassphrase(passphrase);
            }

            String ssid = routerStatusModel.band5GStatus.getPendingNewSsid();
            if (ssid != null) {
                int id = connectivityController.addCredentials(ssid, routerStatusModel.band5GStatus.getPendingNewPassPhrase());
                routerStatusModel.band5GStatus.setNetworkID(id);
            }
            // pendingChangesComplete is called after the pending SSID and passphrase have been
            // read. Moving it earlier would change what gets stored and registered.
            routerStatusModel.band5GStatus.pendingChangesComplete();
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");

            // The bands are chained, each result callback starting the next one: 2.4 GHz, then 5
            // GHz, then the second 5 GHz band when supports5G is 2, then 6 GHz, then 60 GHz when
            // supports60G is 1. finishconfigWlanStep runs once, from whichever band is last for
            // this router.
            if (routerStatusModel.supports5G == 2) {
                config5G1();
            } else if (this.routerStatusModel.is6GSupported()) {
                config6G();
            } else if (routerStatusModel.supports60G == 1) {
                config60G();
            } else {
                finishconfigWlanStep();
            }
        } else { // Error with 5GHz Config
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Sends the pending settings for the second 5 GHz band. It is reached only when supports5G is
     * 2, and its channel is looked up under "5 GHz 1 Details".
     */
    private void config5G1() {
        String SSID;
        String region;
        String channel;
        String wirelessMode;
        String encryptionType;
        String passPhrase;

        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");
        SSID = routerStatusModel.band5G1Status.getPendingNewSsid();

        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region = routerStatusModel.band5G1Status.getRegion();
        }
        channel = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz 1 Details");
        wirelessMode = routerStatusModel.band5G1Status.getWirelessMode();
        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band5G1Status);
        passPhrase = routerStatusModel.band5G1Status.getPendingNewPassPhrase();

        if (SSID != null && passPhrase != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet5G1(SSID, passPhrase, channel, encryptionType, region, wirelessMode);
        }
    }

    /**
     * Credentials are registered only when both the SSID and the password are non-null. The ID
     * from the last addCredentials call is the one kept on the band.
     */
    @Override
    public void config5g1Results(boolean success, @NonNull String responseCode) {
        if (success) { // Success 5GHz Config

            String ssid = routerStatusModel.band5G1Status.getPendingNewSsid();
            String password = routerStatusModel.band5G1Status.getPendingNewPassPhrase();
            if (ssid != null && password != null) {
                connectivityController.addCredentials(ssid, password);
                int id = connectivityController.addCredentials(ssid, password);
                routerStatusModel.band5G1Status.setNetworkID(id);
            }
            routerStatusModel.band5G1Status.pendingChangesComplete();
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");

            if (routerStatusModel.is6GSupported()) {
                config6G();
            } else if (routerStatusModel.supports60G == 1) {
                config60G();
            } else {
                finishconfigWlanStep();
            }
        } else { // Error with 5GHz Config
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Sends the pending 6 GHz settings, using the channel stored under "6 GHz Details". It applies
     * the same null guard on SSID, passphrase, region and wireless mode as the lower bands.
     */
    public final void config6G() {
        String SSID;
        String region;
        String channel;
        String wirelessMode;
        String encryptionType;
        String passPhrase;

        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_6G_WLAN");
        SSID = routerStatusModel.band6GStatus.getPendingNewSsid();

        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region = routerStatusModel.band6GStatus.getRegion();
        }

        channel = WifiSettingHelper.getChannelId(routerStatusModel, "6 GHz Details");
        wirelessMode = routerStatusModel.band6GStatus.getWirelessMode();
        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band6GStatus);
        passPhrase = routerStatusModel.band6GStatus.getPendingNewPassPhrase();

        if (SSID != null && passPhrase != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet6G(SSID, passPhrase, channel, encryptionType, region, wirelessMode);
        }
    }

    /**
     * On success, the pending 6 GHz values are committed. The step moves on to 60 GHz only when
     * supports60G is exactly 1.
     */
    @Override
    public void config6gResults(boolean success, @NonNull String responseCode) {
        if (success) { // Success 6GHz Config

            // Save the new 6GHz band details in the current router details
            routerStatusModel.band6GStatus.setSsid(routerStatusModel.band6GStatus.getPendingNewSsid());

            String passphrase = routerStatusModel.band6GStatus.getPendingNewPassPhrase();
            if (passphrase != null) {
                routerStatusModel.band6GStatus.setPassphrase(passphrase);
            }

            String ssid = routerStatusModel.band6GStatus.getPendingNewSsid();
            // The pending passphrase read above is reused here, so credentials are added only when
            // both it and the SSID are non-null.
            if (ssid != null && passphrase != null) {
                int id = connectivityController.addCredentials(ssid, passphrase);
                routerStatusModel.band6GStatus.setNetworkID(id);
            }
            routerStatusModel.band6GStatus.pendingChangesComplete();

            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_6G_WLAN");

            if (routerStatusModel.supports60G == 1) {
                config60G();
            } else {
                finishconfigWlanStep();
            }
        } else { // Error with 6GHz Config
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_6G_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * The 60 GHz request carries no region or wireless mode. Only the SSID and passphrase must be
     * non-null for it to be sent.
     */
    private void config60G() {
        String SSID;
        String channel;
        String encryptionType;
        String passPhrase;

        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");

        SSID = routerStatusModel.band60GStatus.getPendingNewSsid();

        channel = WifiSettingHelper.getChannelId(routerStatusModel, "60 GHz Details");

        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band60GStatus);

        passPhrase = routerStatusModel.band60GStatus.getPendingNewPassPhrase();

        if (SSID != null && passPhrase != null) {

            deviceAPIController.sendSet60G(SSID, passPhrase, channel, encryptionType);
        }
    }

    /**
     * 60 GHz is always the last band in the chain, so a success here always finishes the WLAN
     * step.
     */
    @Override
    public void config60gResults(boolean success, @NonNull String responseCode) {
        if (success) { // Success 60GHz Config

            String ssid = routerStatusModel.band60GStatus.getPendingNewSsid();
            String password = routerStatusModel.band60GStatus.getPendingNewPassPhrase();
            if (ssid != null && password != null) {
                int id = connectivityController.addCredentials(ssid, password);
                routerStatusModel.band60GStatus.setNetworkID(id);
            }
            routerStatusModel.band60GStatus.pendingChangesComplete();
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");
            finishconfigWlanStep();
        } else { // Error with 60GHz Config
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * The chain continues whether or not the 2.4 GHz guest result succeeded. A failure is only
     * tracked, and the pending guest values are then not committed.
     */
    @Override
    public void configGuest2GEnable2Results(boolean result) {
        if (result) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_GUEST_WLAN");
            String newSSID = routerStatusModel.guestStatus.getPendingNewSsid();
            String newKey = routerStatusModel.guestStatus.getPendingKey();
            // The SSID and key are replaced only when pending values exist. Encryption is copied
            // unconditionally, even if the pending value is null.
            if (newSSID != null) {
                routerStatusModel.guestStatus.setSsid(newSSID);
            }
            if (newKey != null) {
                routerStatusModel.guestStatus.setKey(newKey);
            }
            routerStatusModel.guestStatus.setEncryption(routerStatusModel.guestStatus.getPendingEncryption());
        } else { // failed to set 2.4GHz guest
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_GUEST_WLAN");
        }
        // supports5GGuest works like supports5G: a value of 1 or 2 means a 5 GHz guest network
        // follows, and any other value ends the WLAN step.
        if (routerStatusModel.supports5GGuest == 1 || routerStatusModel.supports5GGuest == 2) {
            config5GGuest();
        } else {
            finishconfigWlanStep();
        }
    }

    /**
     * Sends the guest enable state with the pending 5 GHz guest SSID, encryption "None", an empty
     * passphrase and an empty MAC address. Nothing is sent when the pending SSID is null.
     */
    public final void config5GGuest() {
        String enableGuest = routerStatusModel.guestStatus.getEnabledString();
        String SSID = routerStatusModel.guest5GStatus.getPendingNewSsid();
        String encryptionType = "None";
        String passPhrase = "";
        String macAddress = "";

        if (SSID != null) {
            deviceAPIController.sendSet5GGuestEnableUpdate(enableGuest, SSID, passPhrase, encryptionType, macAddress);
        }
    }

}
