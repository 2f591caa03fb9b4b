package com.torvilor.netgearup.router.control;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.router.view.RouterWizardActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Router side of the setup wizard. Reads each radio band's SSID and passphrase into
 * routerStatusModel, stages the user's new names and passwords as pending values, and marks wizard
 * steps complete so checkWizardProgress can move on. Reads are chained: each result handler starts
 * the next request, so only one band query is in flight at a time.
 */
public class RouterWizardController extends BaseWizardController implements
        DeviceAPIController.RouterCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    public boolean showUpdate = false;
    public Context appContext;
    protected final NavController navController;
    protected final WizardStatusModel wizardStatusModel;
    protected final DeviceAPIController deviceAPIController;
    protected final ContentModel contentModel;
    protected boolean leftApp;
    public final TrackingController trackingController;

    // Send command to get 6GHz band info
    public final void get6gInfo() {
        deviceAPIController.sendGet6GInfo(false);
    }

    @Override
    public void get6gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        // On failure the router's band data is replaced with an empty BandStatus, so later steps
        // still have a non-null 6GHz entry to read.
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_6G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_6G_INFO");
            bandStatus = new BandStatus();
        }

        bandStatus.setType(appContext.getString(R.string.six_network));
        routerStatusModel.band6GStatus = bandStatus;
        // Pending values start equal to what the router reports, so a later skip or personalize
        // only changes what the user touches.
        routerStatusModel.band6GStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band6GStatus.setPendingNewSsid(bandStatus.getSsid());
        // When 60GHz is supported, the 60GHz handler marks WLAN info gathering complete instead of
        // this one. Otherwise the step would be marked done twice.
        if (routerStatusModel.supports60G == 1) {
            get60gInfo();
        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            checkWizardProgress();
        }
        // The 6GHz guest query is sent in addition to the main chain and does not gate
        // stepGatherWlanInfo.
        if (routerStatusModel.supports6GGuest == 1) {
            getGuest6GInfo();
        }
    }

    private void get60gInfo() {
        deviceAPIController.sendGet60GInfo(false);
    }

    @Override
    public void get60gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_60G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_60G_INFO");
            bandStatus = new BandStatus();
        }
        bandStatus.setType(appContext.getString(R.string.sixty_network));
        routerStatusModel.band60GStatus = bandStatus;
        routerStatusModel.band60GStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band60GStatus.setPendingNewSsid(bandStatus.getSsid());
        // The 60GHz band is given exactly two encryption choices here, no matter what the router
        // reported.
        ArrayList<WifiSettingHelper.Encryption> encTypes = new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.NONE_STR, WifiSettingHelper.Encryption.WPA2_PSK_GCMP_STR));
        routerStatusModel.band60GStatus.setEncryptionValues(encTypes);

        // This is always the last link of the WLAN info chain, so it closes the step whether the
        // query succeeded or failed.
        wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
        checkWizardProgress();
    }

    private void get2GCredentials() {
        deviceAPIController.sendGetWPASecurityKeys(false);
    }

    @Override
    public void get2GCredsResults(boolean success, @NonNull String passphrase) {
        // A success whose band2GStatus is still null is reported as a failure, and the passphrase
        // is blanked. A fresh BandStatus is then created so the setters below cannot hit null.
        if (success && this.routerStatusModel.band2GStatus != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 2g passphrase
        }
        if (this.routerStatusModel.band2GStatus == null) {
            this.routerStatusModel.band2GStatus = new BandStatus();
        }
        routerStatusModel.band2GStatus.setPassphrase(passphrase);
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(passphrase);
        String ssid = routerStatusModel.getBand2GStatus().getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }

        // get 5G credentials
        if (routerStatusModel.supports5G == 1 || routerStatusModel.supports5G == 2) {
            get5GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkWizardProgress();
        }

    }

    private void get5GCredentials() {
        deviceAPIController.sendGet5GWPASecurityKeys(false);
    }

    @Override
    public void get5GCredsResults(boolean success, @NonNull String passphrase) {
        // The same null-band rule as 2.4GHz applies. If band5GStatus is only created here, its
        // pending SSID is read straight from a new object.
        if (success && this.routerStatusModel.band5GStatus != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 5g passphrase
        }
        if (this.routerStatusModel.band5GStatus == null) {
            this.routerStatusModel.band5GStatus = new BandStatus();
            String ssid = routerStatusModel.getBand5GStatus().getPendingNewSsid();
            if (ssid != null) {
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
            }
        }
        routerStatusModel.band5GStatus.setPassphrase(passphrase);
        routerStatusModel.band5GStatus.setPendingNewPassPhrase(passphrase);

        // The credential chain order is 2.4G, then 5G, then 5G1, then 6G, then 60G, skipping bands
        // the router lacks. Only the last link taken marks stepGatherWLANCredentials complete.
        if (routerStatusModel.supports5G == 2) {
            get5G1Credentials();
        } else if (routerStatusModel.is6GSupported()) {
            get6GCredentials();
        } else if (routerStatusModel.supports60G == 1) {
            get60GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkWizardProgress();
        }
    }

    private void get5G1Credentials() {
        deviceAPIController.sendGet5G1WPASecurityKeys(false);
    }

    @Override
    public void get5G1CredsResults(boolean success, @NonNull String passphrase) {
        // A 5G1 result with no prior band5G1Status is logged as a failure, and the passphrase is
        // stored as empty.
        if (success && this.routerStatusModel.band5G1Status != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 5g1 passphrase
        }
        if (this.routerStatusModel.band5G1Status == null) {
            this.routerStatusModel.band5G1Status = new BandStatus();
        }
        routerStatusModel.band5G1Status.setPassphrase(passphrase);
        routerStatusModel.band5G1Status.setPendingNewPassPhrase(passphrase);

        // 5G1 is reached only when supports5G == 2. It continues to 6G or 60G just as the 5G
        // handler does.
        if (this.routerStatusModel.is6GSupported()) {
            get6GCredentials();
        } else if (this.routerStatusModel.supports60G == 1) {
            get60GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkWizardProgress();
        }
    }

    public final void get6GCredentials() {
        deviceAPIController.sendGet6GWPASecurityKeys(false);
    }

    @Override
    public void get6GCredsResults(boolean success, @NonNull String passphrase) {
        // An empty passphrase is stored when the query fails or no 6GHz band info was gathered
        // first.
        if (success && this.routerStatusModel.band6GStatus != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_6G_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_6G_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 6g passphrase
        }
        if (this.routerStatusModel.band6GStatus == null) {
            this.routerStatusModel.band6GStatus = new BandStatus();
            String ssid = routerStatusModel.band6GStatus.getPendingNewSsid();
            if (ssid != null) {
                NtgrEventManager.sendSSIDDebug("Call6GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
            }
        }
        routerStatusModel.band6GStatus.setPassphrase(passphrase);
        routerStatusModel.band6GStatus.setPendingNewPassPhrase(passphrase);

        // 60GHz credentials are the last in the chain, so without 60GHz support the step completes
        // here.
        if (this.routerStatusModel.supports60G == 1) {
            get60GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkWizardProgress();
        }
    }

    private void get60GCredentials() {
        deviceAPIController.sendGet60GWPASecurityKeys(false);
    }

    @Override
    public void get60GCredsResults(boolean success, @NonNull String passphrase) {
        // As the final link, this handler always completes credential gathering, even on failure.
        if (success && this.routerStatusModel.band60GStatus != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_60G_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_60G_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 60g passphrase
        }
        if (this.routerStatusModel.band60GStatus == null) {
            this.routerStatusModel.band60GStatus = new BandStatus();
        }
        routerStatusModel.band60GStatus.setPassphrase(passphrase);
        routerStatusModel.band60GStatus.setPendingNewPassPhrase(passphrase);

        wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        checkWizardProgress();
    }

    /**
     * Contact router to set new wlan network name and password
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     * @param saveAdmin       boolean true if change router admin password and login
     */
    public void personalizeNetwork(@NonNull String networkName, @NonNull String networkPassword, boolean saveAdmin) {
        // Pending fields must be filled before any step flags change, because checkWizardProgress
        // and the security question screen read them.
        updateAllPendingFields(networkName, networkPassword);

        // Every WLAN and admin config step is reset so the wizard reapplies settings with the new
        // values, even if an earlier pass had finished them.
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.networkPersonalizationSkipped = false;
        wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
        wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);

        // saveAdmin is a primitive boolean, so Boolean.TRUE.equals just tests for true. With it
        // set, flow goes to the security question screen instead of checkWizardProgress.
        if (Boolean.TRUE.equals(saveAdmin)) {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            wizardStatusModel.stepPersonalize.setCompleted(true);
            navController.showSecurityQuestionActivity("RouterWizardController", "admin", localStorageModel.getPassword(routerStatusModel.getDeviceClass()), networkPassword, saveAdmin, localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
        } else {
            // The admin steps are reset a second time here. This keeps the no-admin branch
            // self-contained if the reset block above changes.
            wizardStatusModel.stepPersonalize.setCompleted(true);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
            showUpdate = false;
            checkWizardProgress();

        }
    }

    private void updateAllPendingFields(@NonNull String networkName, @NonNull String networkPassword) {
        // set 2.4GHz/2.4GHz-2 name and passphrase values
        routerStatusModel.band2GStatus.setPendingNewSsid(networkName);
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(networkPassword);

        // set guest status
        // guest ssid name should always be networkName-Guest
        routerStatusModel.guestStatus.setPendingNewSsid(networkName + "-Guest");
        routerStatusModel.guestStatus.setPendingKey(networkPassword);

        String ssid2g = routerStatusModel.getBand2GStatus().getPendingNewSsid();
        if (ssid2g != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid2g);
        }

        // Set 5GHz/5GHz-2 name and passphrase values
        if (routerStatusModel.supports5G == 1) {
            updateBand5G(networkName, networkPassword);
        } else if (routerStatusModel.supports5G == 2) {
            updateBand5GAnd5G1(networkName, networkPassword);
        }

        // Set 5GHz/5GHz-2 guest name and passphrase values
        if (routerStatusModel.supports5GGuest == 1) {
            updateBand5GGuest(networkName, networkPassword);
        } else if (routerStatusModel.supports5GGuest == 2) {
            updateBand5GGuestAnd5G1Guest(networkName, networkPassword);
        }

        //set 6G SSID and password
        if (routerStatusModel.is6GSupported()) {
            updateBand6G(networkName, networkPassword);
        }
        //set 6G Guest SSID and password
        if (routerStatusModel.supports6GGuest == 1) {
            updateBand6GGuest(networkName, networkPassword);
        }
        //set 60G SSID and password
        if (routerStatusModel.supports60G == 1) {
            updateBand60G(networkName, networkPassword);
        }
    }

    /**
     * update 5G band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand5G(@NonNull String networkName, @NonNull String networkPassword) {
        if (routerStatusModel.band5GStatus == null) {
            routerStatusModel.band5GStatus = new BandStatus();
        }
        // The band is created if absent, so this is safe to call before any 5GHz info was read.
        // Example: "Home" becomes "Home-5G".
        routerStatusModel.band5GStatus.setPendingNewSsid(networkName + "-5G");
        routerStatusModel.band5GStatus.setPendingNewPassPhrase(networkPassword);
        String ssid = routerStatusModel.getBand5GStatus().getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }

    }

    /**
     * update 5G guest band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand5GGuest(@NonNull String networkName, @NonNull String networkPassword) {
        if (routerStatusModel.guest5GStatus == null) {
            routerStatusModel.guest5GStatus = new GuestStatus();
        }
        // Example: "Home" becomes "Home-5G-Guest". The guest key is the same as the main network
        // password.
        routerStatusModel.guest5GStatus.setPendingNewSsid(networkName + "-5G-Guest");
        routerStatusModel.guest5GStatus.setPendingKey(networkPassword);
    }

    /**
     * update 5G and 5G-1 band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand5GAnd5G1(@NonNull String networkName, @NonNull String networkPassword) {
        if (routerStatusModel.band5GStatus == null) {
            routerStatusModel.band5GStatus = new BandStatus();
        }
        // On dual 5G routers band5GStatus takes the "-5G-2" suffix, not "-5G".
        routerStatusModel.band5GStatus.setPendingNewSsid(networkName + "-5G-2");
        routerStatusModel.band5GStatus.setPendingNewPassPhrase(networkPassword);

        if (routerStatusModel.band5G1Status == null) {
            routerStatusModel.band5G1Status = new BandStatus();
        }
        routerStatusModel.band5G1Status.setPendingNewSsid(networkName + "-5G-1");
        routerStatusModel.band5G1Status.setPendingNewPassPhrase(networkPassword);
        String ssid = routerStatusModel.getBand5GStatus().getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }
    }

    /**
     * update 5G and 5G-1 guest band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand5GGuestAnd5G1Guest(@NonNull String networkName, @NonNull String networkPassword) {
        if (routerStatusModel.guest5GStatus == null) {
            routerStatusModel.guest5GStatus = new GuestStatus();
        }
        // Guest suffixes have no dash before the radio number, unlike the main band suffixes:
        // "-5G2-Guest" versus "-5G-2".
        routerStatusModel.guest5GStatus.setPendingNewSsid(networkName + "-5G2-Guest");
        routerStatusModel.guest5GStatus.setPendingKey(networkPassword);

        if (routerStatusModel.guest5G1Status == null) {
            routerStatusModel.guest5G1Status = new GuestStatus();
        }
        routerStatusModel.guest5G1Status.setPendingNewSsid(networkName + "-5G1-Guest");
        routerStatusModel.guest5G1Status.setPendingKey(networkPassword);
    }

    /**
     * update 6G band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand6G(@NonNull String networkName, @NonNull String networkPassword) {
        if (routerStatusModel.band6GStatus == null) {
            routerStatusModel.band6GStatus = new BandStatus();
        }
        // Example: "Home" becomes "Home-6G".
        routerStatusModel.band6GStatus.setPendingNewSsid(networkName + "-6G");
        routerStatusModel.band6GStatus.setPendingNewPassPhrase(networkPassword);
        String ssid = routerStatusModel.band6GStatus.getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("Call6GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }
    }

    /**
     * update 6G guest band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand6GGuest(@NonNull String networkName, @NonNull String networkPassword) {
        if (routerStatusModel.guest6GStatus == null) {
            routerStatusModel.guest6GStatus = new GuestStatus();
        }
        // Example: "Home" becomes "Home-6G-Guest".
        routerStatusModel.guest6GStatus.setPendingNewSsid(networkName + "-6G-Guest");
        routerStatusModel.guest6GStatus.setPendingKey(networkPassword);
    }

    /**
     * update 60G band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand60G(@NonNull String networkName, @NonNull String networkPassword) {
        if (routerStatusModel.band60GStatus == null) {
            routerStatusModel.band60GStatus = new BandStatus();
        }
        // Example: "Home" becomes "Home-60G".
        routerStatusModel.band60GStatus.setPendingNewSsid(networkName + "-60G");
        routerStatusModel.band60GStatus.setPendingNewPassPhrase(networkPassword);
        String ssid = routerStatusModel.band60GStatus.getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("Call60GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }
    }

    /**
     * set same wlan network name and password and continue before finish config
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void skipPersonalization(@NonNull String networkName, @NonNull String networkPassword, boolean saveAdmin) {
        // Pending fields are rebuilt only when the staged 2.4GHz SSID exists and differs from
        // networkName. An unchanged name keeps whatever was already staged for every band. A null
        // pending SSID also skips the rebuild.
        if (routerStatusModel.band2GStatus.getPendingNewSsid() != null && !routerStatusModel.band2GStatus.getPendingNewSsid().equals(networkName)) {
            NtgrLog.log("RouterWizardController", "skipPersonalization() update pending fields required as SSID modified and again set to default");
            updateAllPendingFields(networkName, networkPassword);
        }
        wizardStatusModel.stepPersonalize.setCompleted(true);
        // Skipping marks all WLAN config steps as already done, so no WLAN change is sent. Only
        // the admin flow, if chosen, remains.
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.networkPersonalizationSkipped = true;
        wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
        if (Boolean.TRUE.equals(saveAdmin)) {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            navController.showSecurityQuestionActivity("RouterWizardController", "admin", localStorageModel.getPassword(routerStatusModel.getDeviceClass()), networkPassword, saveAdmin, localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
        } else {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
            showUpdate = false;
            checkWizardProgress();

        }
    }

    private void startConfig() {
        navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES);
        // The wizard content screen is shown only while the user is still in the app. The
        // start-config command is sent either way.
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
        }
        deviceAPIController.sendStartConfig();
    }

}
