/*
 * Runs two router SOAP requests in a background service: reading every mesh satellite and deleting
 * one satellite by MAC. The static start methods pack the port, the timeout and any per-action
 * data into an Intent and pass it with a receiver to ActivityUtils.startService. onHandleIntent
 * reads those extras back and routes on the action. Each handler builds a SoapObject, sends it
 * through the base class, and hands the SoapResponse to dispatchResponseIntent. That method
 * broadcasts success and the response code and, for the list request only, a JSON array of
 * Satellite objects.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.SatelliteStatusEnum;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.ksoap2.serialization.SoapObject;

public class RouterDeviceGetSatelliteInfoServices extends RouterBaseSoapService {
    /**
     * Passed to the base constructor and used as the log tag in every NtgrLogger call here.
     */
    public static final String CLASS_NAME = RouterDeviceGetSatelliteInfoServices.class.getSimpleName();

    /**
     * These action strings are the only link between the start methods and onHandleIntent, so both
     * sides must use the same constant.
     */
    public static final String ACTION_DEVICE_GET_ALL_SATELLITE = "com.torvilor.netgearup.core.service.action.GetAllSatelliteInfo";
    public static final String ACTION_DEVICE_DELETE_SATELLITE = "com.torvilor.netgearup.core.service.action.DeleteSatellite";

    /**
     * This is the Intent extra key that carries the MAC to the service; the SOAP request itself
     * sends the MAC under PROPERTY_MAC.
     */
    public static final String PARAM_MAC_ADDRESS = "MACAddress";

    //for all satellite info
    public static final String RESPONSE_ALL_SATELLITE_INFO = "com.torvilor.netgearup.core.service.RESPONSE_ALL_SATELLITE_INFO";
    /**
     * Delete results are broadcast under this action but reuse the success, code and JSON extra
     * keys whose names mention all satellites.
     */
    public static final String RESPONSE_DELETE_SATELLITE = "com.torvilor.netgearup.core.service.RESPONSE_DELETE_SATELLITE";
    public static final String EXTRA_RESPONSE_SATELLITE_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SATELLITE_INFO_SUCCESS";
    public static final String EXTRA_RESPONSE_CODE_ALL_SATELLITE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CODE_ALL_SATELLITE";
    public static final String EXTRA_RESPONSE_ALL_SATELLITE_INFO = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ALL_SATELLITE_INFO";
    /**
     * Set on the request Intent and copied unchanged onto the response broadcast, so receivers can
     * tell which caller asked.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    // Response Table for All Satellite Info
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";

    public static final String SOAP_METHOD_NAME_GET_SATELLITES = "GetAllSatellites";
    /**
     * Built as namespace, "#", method name, giving
     * "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetAllSatellites".
     */
    public static final String SOAP_ACTION_GET_SATELLITES = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_SATELLITES;

    /**
     * Container element of the list response; every name below it is read from each child entry of
     * that container.
     */
    public static final String PROPERTY_CURRENT_SATELLITE = "CurrentSatellites";
    public static final String PROPERTY_IP = "IP";
    public static final String PROPERTY_MAC = "MAC";
    public static final String PROPERTY_DEVICE_NAME = "DeviceName";
    public static final String PROPERTY_DEVICE_NAME_USER_SET = "DeviceNameUserSet";
    public static final String PROPERTY_SERIAL_NUMBER = "SerialNumber";
    public static final String PROPERTY_MODEL_NAME = "ModelName";
    public static final String PROPERTY_SIGNAL_STRENGTH = "SignalStrength";
    public static final String PROPERTY_HOP = "Hop";
    public static final String PROPERTY_PARENT_MAC = "ParentMac";
    public static final String PROPERTY_FW_VERSION = "FWVersion";
    public static final String PROPERTY_BH_CONN_STATUS = "BHConnStatus";
    public static final String PROPERTY_AVS_SUPPORT = "AvsSupport";
    public static final String PROPERTY_KKBOX_SUPPORT ="KkboxSupport";
    public static final String PROPERTY_LED_SUPPORTED ="IsLightingLEDSupported";
    public static final String PROPERTY_LED_ON_OFF_STATUS ="LightingLEDOnOffStatus";
    public static final String PROPERTY_LED_BRIGHTNESS_STATUS ="LightingLEDBrightnessStatus";
    public static final String PROPERTY_BH_CONN_TYPE = "BHConnType";
    public static final String PROPERTY_SATELLITE_STATUS = "SatelliteStatus";


    // Response Table for Delete Satellite Info
    public static final String SOAP_METHOD_NAME_DELETE_SATELLITE = "DeleteCurrentSatellites";
    /**
     * Same pattern as the list action, ending in "#DeleteCurrentSatellites".
     */
    public static final String SOAP_ACTION_DELETE_SATELLITE = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_DELETE_SATELLITE;

    public RouterDeviceGetSatelliteInfoServices() {
        super(CLASS_NAME);
    }

    /**
     * The port and timeout extra keys are literal strings that must match, character for
     * character, the keys onHandleIntent reads; a mismatch silently falls back to the defaults
     * there.
     */
    public static void startActionGetAllSatelliteInfo(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                      int soapPort, int timeOut, boolean fromUpdateTask) {
        Intent intent = new Intent(context, RouterDeviceGetSatelliteInfoServices.class);
        intent.setAction(ACTION_DEVICE_GET_ALL_SATELLITE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeOut);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Queues a delete for one satellite; the MAC travels under PARAM_MAC_ADDRESS and the reply
     * arrives as a RESPONSE_DELETE_SATELLITE broadcast.
     */
    public static void startActionDeleteSatellite(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                  int soapPort, int timeOut, @NonNull String macAddress) {
        Intent intent = new Intent(context, RouterDeviceGetSatelliteInfoServices.class);
        intent.setAction(ACTION_DEVICE_DELETE_SATELLITE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeOut);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null Intent is ignored, so no broadcast is sent and a waiting receiver hears nothing.
        if (intent != null) {
            final String action = intent.getAction();
            // If the extra is missing, the port defaults to 80 and the timeout (next line) to
            // 6000.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Read for every action but used only by delete; it is null when the extra is absent.
            final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
            final boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if (ACTION_DEVICE_GET_ALL_SATELLITE.equals(action)) {
                handleActionGetInfo(soapPort, timeOut, fromUpdateTask);
            } else if (ACTION_DEVICE_DELETE_SATELLITE.equals(action)) {
                handleActionDeleteSatellite(soapPort, timeOut, macAddress);
            } else {
                // An unknown action is only logged, and no response broadcast follows.
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * Sends GetAllSatellites with no arguments and forwards the response whether or not the call
     * succeeded; dispatchResponseIntent decides what gets parsed.
     */
    public final void handleActionGetInfo(int soapPort, int timeOut, boolean fromUpdateTask) {
        SoapObject getInfo = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SATELLITES);
        // The request object is passed through getSerializationWithSessionId before sending, and
        // the same happens for delete.
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_SATELLITES, getSerializationWithSessionId(getInfo), soapPort, timeOut);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResult, RESPONSE_ALL_SATELLITE_INFO, fromUpdateTask);
    }

    /**
     * Sends the MAC under the SOAP property "MAC". The fromUpdateTask flag is always false for
     * deletes because the delete start method never sets it.
     */
    public final void handleActionDeleteSatellite(int soapPort, int timeOut, String macAddress) {
        SoapObject deleteSatellite = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DELETE_SATELLITE);
        deleteSatellite.addProperty(PROPERTY_MAC, macAddress);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_DELETE_SATELLITE, getSerializationWithSessionId(deleteSatellite), soapPort, timeOut);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResult, RESPONSE_DELETE_SATELLITE, false);
    }

    /**
     * Every broadcast carries success, response code, the update flag and a JSON string. The JSON
     * is filled only for a successful list response that has a CurrentSatellites element.
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse, String action, boolean fromUpdateTask) {
        Intent broadCastIntent = new Intent();
        broadCastIntent.setAction(action);
        broadCastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        broadCastIntent.putExtra(EXTRA_RESPONSE_SATELLITE_INFO_SUCCESS, soapResponse.success);
        broadCastIntent.putExtra(EXTRA_RESPONSE_CODE_ALL_SATELLITE, soapResponse.responseCode);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult : " + soapResponse.soapObject);
        // Stays "" for a failed call, for any delete, and for a missing or non-object
        // CurrentSatellites. A successful list with zero children yields "[]" instead.
        String devicesJson = "";
        // Boolean.TRUE.equals treats a null success value as failure, so nothing is parsed.
        if (Boolean.TRUE.equals(soapResponse.success)) {
            // Only the list action is parsed; delete replies fall through with an empty JSON
            // string.
            if (Objects.nonNull(soapResponse.soapObject) && RESPONSE_ALL_SATELLITE_INFO.equalsIgnoreCase(action)) {
                // If CurrentSatellites is absent or holds a plain value rather than a nested
                // object, parsing is skipped and devicesJson stays "".
                if (soapResponse.soapObject.getProperty(PROPERTY_CURRENT_SATELLITE) instanceof SoapObject) {
                    List<Satellite> satelliteList = new ArrayList<>();
                    SoapObject soapObject = (SoapObject) soapResponse.soapObject.getProperty(PROPERTY_CURRENT_SATELLITE);
                    for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                        Satellite satellite = new Satellite();
                        // Each child of CurrentSatellites is taken by index and treated as one
                        // satellite record; the property names inside it are not checked
                        // beforehand.
                        SoapObject satelliteObj = (SoapObject) soapObject.getProperty(i);
                        // safelyGetPropertyAsString is used for every field, so one missing field
                        // does not stop the whole record from being read.
                        String ipAddress = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_IP);
                        String macAddress = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_MAC);
                        String deviceName = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_DEVICE_NAME);
                        // Boolean.parseBoolean gives true only for "true" in any letter case; null
                        // or any other text, such as "1", gives false.
                        boolean deviceNameSet = Boolean.parseBoolean(NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_DEVICE_NAME_USER_SET));
                        String serialNumber = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_SERIAL_NUMBER);
                        String modelName = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_MODEL_NAME);
                        String signalStrength = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_SIGNAL_STRENGTH);
                        String hop = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_HOP);
                        String parentMac = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_PARENT_MAC);
                        String firmwareVersion = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_FW_VERSION);
                        String bhConnStatus = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_BH_CONN_STATUS);
                        String avsSupport = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_AVS_SUPPORT);
                        String kkboxSupport = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_KKBOX_SUPPORT);
                        String ledSupport = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_LED_SUPPORTED);

                        String ledOnOffStatus = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj,PROPERTY_LED_ON_OFF_STATUS);
                        String ledBrightnessStatus = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj,PROPERTY_LED_BRIGHTNESS_STATUS);
                        String bhConnType = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj,PROPERTY_BH_CONN_TYPE);
                        String satelliteStatus = NtgKSOAPHelper.safelyGetPropertyAsString(satelliteObj, PROPERTY_SATELLITE_STATUS);

                        // Most fields are copied as strings. Connection status, AVS, KKBOX, LED
                        // support and LED on/off are converted to numbers through StringUtils
                        // first.
                        satellite.setIpAddress(ipAddress);
                        satellite.setMacAddress(macAddress);
                        satellite.setDeviceName(deviceName);
                        satellite.setDeviceNameUserSet(deviceNameSet);
                        satellite.setSerialNumber(serialNumber);
                        satellite.setModelName(modelName);
                        satellite.setSignalStrength(signalStrength);
                        satellite.setHop(hop);
                        satellite.setParentMac(parentMac);
                        satellite.setFirmwareVersion(firmwareVersion);
                        satellite.setBHConnStatus(StringUtils.parseInt(bhConnStatus));
                        satellite.setAvsSupport(StringUtils.parseDouble(avsSupport));
                        satellite.setKkboxSupport(StringUtils.parseDouble(kkboxSupport));
                        satellite.setLightingLEDSupported(StringUtils.parseInt(ledSupport));
                        satellite.setCurrentLightingLEDOnOffStatus(StringUtils.parseInt(ledOnOffStatus));
                        satellite.setLightingLEDBrightnessStatus(ledBrightnessStatus);
                        satellite.setBHConnType(bhConnType);
                        // The raw status text is mapped to SatelliteStatusEnum through its
                        // companion's fromString.
                        satellite.setSatelliteStatus(SatelliteStatusEnum.Companion.fromString(satelliteStatus));
                        // Records whose MAC is null or empty are dropped. For example, three
                        // children with one lacking a MAC produce a two-element JSON array.
                        if(!TextUtils.isEmpty(macAddress))
                            satelliteList.add(satellite);
                    }
                    // Gson serialises the filtered list; receivers must parse it back as a list of
                    // Satellite.
                    devicesJson = new Gson().toJson(satelliteList);
                }
            }

        }
        // These extras are set on every path, so receivers can read them without checking success
        // first.
        broadCastIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        broadCastIntent.putExtra(EXTRA_RESPONSE_ALL_SATELLITE_INFO, devicesJson);
        // The broadcast is implicit, carrying only the action and the default category; a receiver
        // must filter on RESPONSE_ALL_SATELLITE_INFO or RESPONSE_DELETE_SATELLITE to get it.
        sendBroadcast(broadCastIntent);
    }

}
