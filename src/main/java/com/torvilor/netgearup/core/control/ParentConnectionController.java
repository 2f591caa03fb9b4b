package com.torvilor.netgearup.core.control;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.List;

import javax.inject.Inject;

/**
 * Parent Connection controller class
 *
 * This class is used to set up all satellites and get the parent connection type
 *
 */
public class ParentConnectionController implements DeviceAPIController.ParentConnectionCallbackHandler {


    /**
     * The same key registers and unregisters this handler, so both calls must use this constant.
     */
    public static final String PARENT_CONNECTION_CONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.orbi.control.ParentConnectionController";

    public final Context appContext;

    @NonNull
    public final RouterStatusModel routerStatusModel;

    @NonNull
    public final DeviceAPIController deviceAPIController;

    public static final String CLASS_NAME = "ParentConnectionController";

    /**
     * Constructor
     *  @param appContext        app context
     * @param deviceAPIController device API controller
     * @param routerStatusModel router status model
     */
    @Inject
    public ParentConnectionController(@NonNull Context appContext, @NonNull DeviceAPIController deviceAPIController ,
                                      @NonNull RouterStatusModel routerStatusModel
                                      ) {

        this.appContext = appContext;
        this.deviceAPIController = deviceAPIController;
        this.routerStatusModel = routerStatusModel;

    }

    /**
     *  call get all satellite API and get attached devices
     */
    public void checkAndCallAllSatellites() {
        // register connection handler
        deviceAPIController.registerParentConnectionCallBackHandler(this, PARENT_CONNECTION_CONTROLLER_CALLBACK_KEY);

        // If the satellite list is already cached, only attached devices are fetched; otherwise
        // satellites are fetched first and getAllSatelliteResult follows up.
        List<Satellite> allSatellites = routerStatusModel.allSatellites;
        if (allSatellites != null && !allSatellites.isEmpty()) {
            // satellites already known, call get attached devices
            deviceAPIController.sendGetAttachDevices2(false);
        } else {
            // we need to call get all satellites and get attached devices
            deviceAPIController.getAllSatelliteInfomation(false);
        }
    }

    /**
     * send the parent connection event for the current device
     *
     * @param success        true if success, false otherwise
     * @param attachedDevices list of attached devices
     * @param fromUpdateTask        true if from update task
     */
    @Override
    public void updateAttachedDevices(boolean success, @Nullable List<AttachedDevice> attachedDevices, boolean fromUpdateTask) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateAttachedDevices");
        if (Boolean.TRUE.equals(success)) {
            if (attachedDevices != null && !attachedDevices.isEmpty()) {
                // Picks out this phone's entry among the attached devices, which is matched by MAC
                // address below.
                String macAddress = CDManagmentHelper.getCurrentDeviceMacAddress(appContext, attachedDevices);
                for (AttachedDevice attachedDevice : attachedDevices) {
                    // MAC comparison ignores case; only the first matching device is reported.
                    if (attachedDevice.getMacAddress().equalsIgnoreCase(macAddress)) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateAttachedDevices : attachedDevice connAPMAC = " + attachedDevice.getConnAPMAC());
                        boolean isSatellite = false;
                        List<Satellite> allSatellites = routerStatusModel.allSatellites;
                        if (allSatellites != null && !allSatellites.isEmpty()) {
                            // iterate satellite to check connAPMAC and set device is connected parent type
                            for (Satellite satellite : routerStatusModel.allSatellites) {
                                NtgrLogger.ntgrLog(CLASS_NAME, "updateAttachedDevices : satellite macAddress = " + satellite.getMacAddress());
                                // A device whose connAPMAC matches a known satellite is labelled
                                // "Satellite"; with no satellites cached it is always "Base".
                                if (satellite.getMacAddress().equalsIgnoreCase(attachedDevice.getConnAPMAC())) {
                                    isSatellite = true;
                                    break;
                                }
                            }
                        }
                        NtgrEventManager.sendOnBoardingParentConnectionEvent(attachedDevice.getConnAPMAC(), isSatellite ? "Satellite" : "Base");
                        break;
                    }
                }
            }
        }
        // unregister handler
        deviceAPIController.unRegisterParentConnectionCallBackHandler(PARENT_CONNECTION_CONTROLLER_CALLBACK_KEY);
    }

    /**
     *
     * all satellite results get callback
     *
     * @param success         true if success, false otherwise
     * @param satelliteArrayList list of satellites
     */
    @Override
    public void getAllSatelliteResult(boolean success, @NonNull List<Satellite> satelliteArrayList) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getAllSatelliteResult");
        // Both branches request attached devices, so updateAttachedDevices runs and unregisters
        // the handler whether this call succeeded or not.
        if (Boolean.TRUE.equals(success)) {
            // update all satellite list
            routerStatusModel.setAllSatellites(satelliteArrayList);
            // call get attached device
            deviceAPIController.sendGetAttachDevices2(false);
        } else {
            // clear satellite list
            routerStatusModel.currentSatellites.clear();
            // call get attached device
            deviceAPIController.sendGetAttachDevices2(false);
        }
    }
}
