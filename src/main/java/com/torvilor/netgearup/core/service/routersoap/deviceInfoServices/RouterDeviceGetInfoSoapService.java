/*
 * Fetches router device information or the current satellite list over SOAP and broadcasts the
 * result. Two static starters queue intents that carry the port, the timeout and a
 * from-update-task flag. onHandleIntent sends each intent by action to a handler, which builds a
 * DeviceInfo request (GetInfo or GetCurrentSatellites), wraps it in the session envelope and calls
 * the router. dispatchResponseIntent chooses which response properties to copy from the broadcast
 * action it receives, so the action string also selects the payload. The from-update-task flag
 * does not change the request and is only echoed back on the broadcast, so receivers can tell
 * which caller started it.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceInfoServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * An {@link RouterBaseSoapService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class RouterDeviceGetInfoSoapService extends RouterBaseSoapService {
    /**
     * One of these two actions is set on every broadcast, and dispatchResponseIntent also compares
     * against them to pick which fields to add.
     */
    public static final String RESPONSE_ROUTER_DEVICE_GET_INFO = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DEVICE_GET_INFO";
    public static final String RESPONSE_ROUTER_GET_SATELLITES = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_SATELLITES";
    /**
     * Shared by both actions, so a receiver for either one reads success under this same key.
     */
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_SUCCESS";
    //device GetInfo
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_MODEL_NAME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_MODEL_NAME";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_DESCRIPTION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_DESCRIPTION";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_SERIAL_NUMBER = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_SERIAL_NUMBER";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_FIRMWARE_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_FIRMWARE_VERSION";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_SMARTAGENT_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_SMARTAGENT_VERSION";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_FIREWALL_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_FIREWALL_VERSION";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_VPN_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_VPN_VERSION";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_SOFTWARE_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_SOFTWARE_VERSION";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_HARDWARE_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_HARDWARE_VERSION";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_HARDWARE_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_HARDWARE_VERSION";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_FIRST_USE_DATE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_FIRST_USE_DATE";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_NAME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_NAME";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_MODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_MODE";
    /**
     * Carries the raw CurrentSatellites property as a single string; no parsing happens here.
     */
    public static final String EXTRA_RESPONSE_CURRENT_SATELLITE_STRING = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_SATELLITE_STRING";

        /*actions*/
    private static final String ACTION_GET_INFO = "com.torvilor.netgearup.core.service.action.DeviceGetInfo";
    private static final String ACTION_GET_SATELLITES = "com.torvilor.netgearup.core.service.action.GetSatellites";
    /**
     * Public so receivers can read it back, since the flag is copied unchanged from the request
     * intent onto the broadcast.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /*static method*/
    public static void startActionGetInfo(Context context, BroadcastReceiver resultReceiver, int port, int timeout, boolean isFromUpdateTask) {
        // The two starters differ only in the action they set. The port and timeout keys must
        // match those read in onHandleIntent exactly, because the two strings differ in path.
        Intent intent = new Intent(context, RouterDeviceGetInfoSoapService.class);
        intent.setAction(ACTION_GET_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        ActivityUtils.startService(context, resultReceiver, intent);
    }

    public static void startActionGetSatellites(Context context, BroadcastReceiver resultReceiver, int port, int timeout, boolean isFromUpdateTask) {
        Intent intent = new Intent(context, RouterDeviceGetInfoSoapService.class);
        intent.setAction(ACTION_GET_SATELLITES);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        ActivityUtils.startService(context, resultReceiver, intent);
    }

    public RouterDeviceGetInfoSoapService() {
        super(RouterDeviceGetInfoSoapService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped and no broadcast is sent.
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults for missing extras are port 80, timeout 6000 and update-task flag false.
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            if (ACTION_GET_INFO.equals(action)) {
                handleActionGetInfo(port, timeout, isFromUpdateTask);
            } else if (ACTION_GET_SATELLITES.equals(action)) {
                handleActionGetSatellites(port, timeout, isFromUpdateTask);
            }
        }
    }

    private void handleActionGetInfo(int port, int timeOutInMilliSeconds, boolean isFromUpdateTask) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", "GetInfo");
        // The request has no properties, so only the session id added by the envelope goes with
        // it.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        // The SOAP action string is the request namespace and the method name joined by '#',
        // matching the object built above.
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetInfo", envelope, port, timeOutInMilliSeconds);
        Log.v(RouterDeviceGetInfoSoapService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_DEVICE_GET_INFO, isFromUpdateTask);
    }

    private void handleActionGetSatellites(int port, int timeOutInMilliSeconds, boolean isFromUpdateTask) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", "GetCurrentSatellites");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        // Follows the same pattern as GetInfo: the namespace and GetCurrentSatellites joined by
        // '#'.
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetCurrentSatellites", envelope, port, timeOutInMilliSeconds);
        Log.v(RouterDeviceGetInfoSoapService.class.getSimpleName(), "SoapResult");

        // Passing RESPONSE_ROUTER_GET_SATELLITES makes dispatchResponseIntent read
        // CurrentSatellites instead of the GetInfo fields.
        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_GET_SATELLITES, isFromUpdateTask);
    }

    private void dispatchResponseIntent(SoapResponse soapResult, String broadcastMsg, boolean isFromUpdateTask) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(broadcastMsg);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // The success flag and the update-task flag are set before any early return, so even a
        // failed call broadcasts both.
        boolean success = soapResult.success ;
        broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_SUCCESS, success);
        broadcastIntent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // On failure, or when the body is missing, the broadcast carries only the success flag and
        // the update-task flag, so receivers must not expect any value extra in that case.
        if (!success || soapResult.soapObject == null){
            sendBroadcast(broadcastIntent);
            return;
        }

        // The GetInfo branch copies thirteen properties. Their names are passed exactly as
        // written, with mixed case such as Firmwareversion and Otherhardwareversion, so changing
        // the case changes what is asked for.
        if (RESPONSE_ROUTER_DEVICE_GET_INFO.equals(broadcastMsg)) {
            String modelName = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "ModelName");
            String description = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Description");
            String serialNumber = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "SerialNumber");
            String firmwareVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Firmwareversion");
            String smartAgentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "SmartAgentversion");
            String firewallVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "FirewallVersion");
            String vpnVersion  = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "VPNVersion");
            String otherSoftwareVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "OthersoftwareVersion");
            String hardwareVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Hardwareversion");
            String otherHardwareVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Otherhardwareversion");
            String firstUseDate = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "FirstUseDate");
            String deviceName = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "DeviceName");
            String deviceMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "DeviceMode");

            // All thirteen keys are put on a successful GetInfo broadcast, whatever the helper
            // returned for each one.
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_MODEL_NAME, modelName);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_DESCRIPTION, description);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_SERIAL_NUMBER, serialNumber);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_FIRMWARE_VERSION, firmwareVersion);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_SMARTAGENT_VERSION, smartAgentVersion);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_FIREWALL_VERSION, firewallVersion);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_VPN_VERSION, vpnVersion);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_SOFTWARE_VERSION, otherSoftwareVersion);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_HARDWARE_VERSION, hardwareVersion);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_HARDWARE_VERSION, otherHardwareVersion);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_FIRST_USE_DATE, firstUseDate);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_NAME, deviceName);
            broadcastIntent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_MODE, deviceMode);

        } else if (RESPONSE_ROUTER_GET_SATELLITES.equals(broadcastMsg)) {
            String currentSatellitesString = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "CurrentSatellites");
            broadcastIntent.putExtra(EXTRA_RESPONSE_CURRENT_SATELLITE_STRING, currentSatellitesString);
        }

        // This is the single send point for the success path. The early return above covers the
        // failure path, so each call sends exactly one broadcast.
        sendBroadcast(broadcastIntent);


    }

}
