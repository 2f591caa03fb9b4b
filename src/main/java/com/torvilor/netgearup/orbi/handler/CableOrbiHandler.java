package com.torvilor.netgearup.orbi.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.ExtendedFWVersion;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.util.ArrayList;

/**
 * Receives cable Orbi results from DeviceAPIController. It copies successful data into
 * RouterStatusModel and forwards outcomes to NavController. It only gets callbacks between
 * register and unregister calls.
 */
public class CableOrbiHandler extends BaseHandler implements DeviceAPIController.CableOrbiCallbackHandler {
    /**
     * The key identifies this handler in DeviceAPIController's callback registry. Registering
     * twice with the same key targets a single entry, and unregistering uses the same key.
     */
    public static final String CABLE_ORBI_CALLBACK_KEY = "com.torvilor.netgearup.orbi.handler.CableOrbiHandler";
    public final OrbiWizardController orbiWizardController;

    public CableOrbiHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                            @NonNull ConnectivityController connectivityController,
                            @NonNull Context appContext,
                            @NonNull UpController upController,
                            @NonNull DeviceAPIController deviceAPIController,
                            @NonNull NavController navController,
                            @NonNull RouterStatusModel routerStatusModel,
                            @NonNull RouterWizardController routerWizardController,
                            @NonNull ContentModel contentModel,
                            @NonNull LocalStorageModel localStorageModel,
                            @NonNull OrbiWizardController orbiWizardController) {

        super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController, navController, routerStatusModel, upController);
        this.orbiWizardController = orbiWizardController;
    }

    public void registerCableOrbiCallBackHandler() {
        deviceAPIController.registerCableOrbiCallBackHandler(this, CABLE_ORBI_CALLBACK_KEY);
    }

    public void unRegisterCableOrbiCallBackHandler() {
        deviceAPIController.unRegisterCableOrbiCallBackHandler(CABLE_ORBI_CALLBACK_KEY);
    }

    //region callback implementation
    /**
     * Get cable status result
     *
     * @param success    true - if further steps are successful else false
     * @param cmStatus   The result of cable status
     * @param errorCode  returned response code
     */
    @Override
    public void getCableStatusResults(boolean success, @NonNull String cmStatus, @NonNull String errorCode) {
        // On failure the previous cableStatus is kept, but navigation is still told the result and
        // error code.
        if (success) {
            routerStatusModel.cableStatus = cmStatus;
        }
        navController.cableStatusResult(success,errorCode);
    }

    /**
     * Get router get current multi fw  version  result on cable orbi
     *
     * @param success                  true - if further steps are successful else false
     * @param extendedFWVersionArrayList List of extended firmware versions
     */
    @Override
    public void getDualFWVersionResults(boolean success, @NonNull ArrayList<ExtendedFWVersion> extendedFWVersionArrayList) {
        // On failure the previous firmware list is left in place and nobody else is notified.
        if(success){
            routerStatusModel.extendedFWVersionArrayList = extendedFWVersionArrayList;
        }
    }

    /**
     * CableOrbi - check ethernet connected result
     *
     * @param success true - if further steps are successful else false
     * @param result  the result for checking ethernet connection. return true if successfully else false
     */
    @Override
    public void ethernetConnectedOrbiResult(boolean success, boolean result) {
        navController.cableOrbiEthernetConnResult(success,result);
    }

    /**
     * CableOrbi - check internet connected result
     *
     * @param internetCheckResult the result for checking internet connection
     */
    @Override
    public void internetConnectedOrbiResult(@NonNull InternetCheckResult internetCheckResult) {
        navController.cableOrbiInternetConnResult(internetCheckResult);
    }

    /**
     * Stores the router info and registers the Orbi callback handler
     *
     * @param success             - true - if further steps are successful else false
     * @param modelName           - The unique model name of the router
     * @param description         - A description string describing the device
     * @param serialNumber        - device serial number
     * @param firmwareVersion     - firmware version
     * @param smartAgentVersion   - smart Agent Version
     * @param firewallVersion     - firewall Version
     * @param vpnVersion          - vpn version
     * @param otherSoftwareVersion- other software version
     * @param hardwareVersion     - hardware version
     * @param otherHardwareVersion- other hardware version
     * @param firstUseDate        - first use date
     * @param deviceName          - The name of the unit
     * @param deviceMode          - the mode in which the device is
     */

    @Override
    public void routerGetInfoResults(boolean success, @NonNull String modelName, @NonNull String description, @NonNull String serialNumber, @NonNull String firmwareVersion, @NonNull String smartAgentVersion, @NonNull String firewallVersion, @NonNull String vpnVersion, @NonNull String otherSoftwareVersion, @NonNull String hardwareVersion, @NonNull String otherHardwareVersion, @NonNull String firstUseDate, @NonNull String deviceName, @NonNull String deviceMode) {
        // The model is updated only on success. A failed call leaves every earlier field
        // untouched.
        if (success) {
            routerStatusModel.modelName = modelName;
            routerStatusModel.description = description;
            routerStatusModel.serialNumber = serialNumber;
            // The region suffix is stripped before storing, and both firmwareVersion and firmware
            // receive the same stripped value, so any code reading either field sees identical
            // text.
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
        }
        // Runs whether or not the info call succeeded, so the Orbi callback handler is always
        // registered after this result arrives.
        orbiWizardController.registerOrbiCallBackHandler();
    }

    /**
     * cable Orbi Lost Internet
     *
     * @param internetCheckResult the result for checking internet connection after downloading the file
     */
    @Override
    public void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult) {
        // Reuses the same navigation path as the internet check, so the screen cannot tell which
        // of the two checks produced the result.
        navController.cableOrbiInternetConnResult(internetCheckResult);
    }
//endregion
}
