/*
 * Asks a router over SOAP for its device information or its current satellites and broadcasts the
 * parsed answer to the rest of the app. The static start methods put the port, timeout,
 * update-task flag and, for GetInfo only, an attempt count on an explicit Intent and pass it to
 * ActivityUtils.startService with a receiver. onHandleIntent reads those extras back, filling in
 * defaults, and routes on the action to one of two handlers. Each handler builds a parameterless
 * SoapObject in the DeviceInfo namespace and sends it through the base class's
 * callAndReturnResults. dispatchResponseIntent then turns the SoapResponse into a broadcast, and
 * receivers must match the RESPONSE_ action strings and read the EXTRA_ keys declared here.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

import org.ksoap2.serialization.SoapObject;

public class RouterDeviceGetInfoSoapService extends RouterBaseSoapService {
    /**
     * Serves as both the name handed to the base class and the tag for this class's log lines.
     */
    public static final String CLASS_NAME = RouterDeviceGetInfoSoapService.class.getSimpleName();

    /**
     * The base class receives CLASS_NAME, so the service name and the log tag stay the same.
     */
    public RouterDeviceGetInfoSoapService() {
        super(CLASS_NAME);
    }

    /**
     * SOAP protocol
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";

    /**
     * SOAP Action
     */
    public static final String ACTION_DEVICE_GET_INFO  = "com.torvilor.netgearup.core.service.action.DeviceGetInfo";
    /**
     * onHandleIntent compares the incoming action against this string and ACTION_DEVICE_GET_INFO,
     * so a renamed constant still routes correctly because the start methods and the dispatcher
     * share it.
     */
    public static final String ACTION_GET_SATELLITES   = "com.torvilor.netgearup.core.service.action.GetSatellites";
    /**
     * Carried on the request Intent and copied unchanged onto the response broadcast, so a
     * receiver can tell which results came from the update task.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * SOAP Action used in getInfo Soap and SoapActionEnvelope.
     */
    public static final String SOAP_METHOD_NAME_DEVICE_GET_INFO = "GetInfo";
    /**
     * Value sent as the SOAP action, built as namespace plus "#" plus method, giving
     * "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetInfo".
     */
    public static final String SOAP_ACTION_DEVICE_GET_INFO = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_DEVICE_GET_INFO;

    /**
     * SOAP Action used in getCurrentSatellite Soap and SoapActionEnvelope.
     */
    public static final String SOAP_METHOD_NAME_GET_SATELLITES = "GetCurrentSatellites";
    /**
     * Built the same way as the GetInfo action, giving
     * "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetCurrentSatellites".
     */
    public static final String SOAP_ACTION_GET_SATELLITES = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_SATELLITES;

    /**
     * SOAP Action Response
     */
    public static final String RESPONSE_ROUTER_DEVICE_GET_INFO  = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DEVICE_GET_INFO";
    /**
     * Despite its name, this success key is also placed on satellites broadcasts, so both response
     * kinds report success under the same key.
     */
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_SUCCESS     = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_SUCCESS";
    public static final String EXTRA_RESPONSE_DEVICE_GET_INFO_MODEL_NAME  = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_MODEL_NAME";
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
     * Broadcast action for satellites results; it selects the satellites branch in
     * dispatchResponseIntent.
     */
    public static final String RESPONSE_ROUTER_GET_SATELLITES = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_SATELLITES";
    /**
     * Holds the router's CurrentSatellites value as one unparsed string.
     */
    public static final String EXTRA_RESPONSE_CURRENT_SATELLITE_STRING = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_SATELLITE_STRING";

    /**
     * These property names are matched against element names in the GetInfo response body, so
     * spelling and case such as "Firmwareversion" and "Hardwareversion" must match what the router
     * sends.
     */
    public static final String PROPERTY_MODEL_NAME    = "ModelName";
    public static final String PROPERTY_DESCRIPTION   = "Description";
    public static final String PROPERTY_SERIAL_NUMBER = "SerialNumber";
    public static final String PROPERTY_FIRMWAREVERSION   = "Firmwareversion";
    public static final String PROPERTY_SMART_AGENTVERSION   = "SmartAgentversion";
    public static final String PROPERTY_FIREWALL_VERSION = "FirewallVersion";
    public static final String PROPERTY_VPN_VERSION = "VPNVersion";
    public static final String PROPERTY_OTHERSOFTWARE_VERSION  = "OthersoftwareVersion";
    public static final String PROPERTY_HARDWAREVERSION = "Hardwareversion";
    public static final String PROPERTY_OTHERHARDWAREVERSION   = "Otherhardwareversion";
    public static final String PROPERTY_FIRST_USE_DATE   = "FirstUseDate";
    public static final String PROPERTY_DEVICE_NAME   = "DeviceName";
    public static final String PROPERTY_DEVICE_MODE   = "DeviceMode";

    /**
     * Starts this service to perform action handleActionGetInfo with the given parameters.
     */
    public static void startActionGetInfo(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                          int port, int timeout, boolean fromUpdateTask, int attempt) {

        // Explicit Intent aimed at this service class, so delivery does not depend on intent
        // filters.
        Intent intent = new Intent(context, RouterDeviceGetInfoSoapService.class);
        intent.setAction(ACTION_DEVICE_GET_INFO);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // Only GetInfo requests carry an attempt; for satellites, onHandleIntent falls back to 1
        // and does not use it.
        intent.putExtra(EXTRA_ATTEMPT, attempt);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to perform action handleActionGetSatellites with the given parameters.
     */
    public static void startActionGetSatellites(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                               int port, int timeout, boolean fromUpdateTask) {
        Intent intent = new Intent(context, RouterDeviceGetInfoSoapService.class);
        intent.setAction(ACTION_GET_SATELLITES);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null Intent is ignored and no broadcast is sent, so a receiver waiting on a response
        // hears nothing.
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras take defaults: port 80, timeout 6000, attempt 1 and fromUpdateTask
            // false.
            final int port = intent.getIntExtra(EXTRA_SOAP_PORT, 80);
            final int timeout = intent.getIntExtra(EXTRA_TIMEOUT, 6000);
            int attempt = intent.getIntExtra(EXTRA_ATTEMPT, 1);
            final boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            if (ACTION_DEVICE_GET_INFO.equals(action)) {
                handleActionGetInfo(port, timeout, fromUpdateTask, attempt);
            } else if (ACTION_GET_SATELLITES.equals(action)) {
                handleActionGetSatellites(port, timeout, fromUpdateTask);
            } else {
                // An unknown action is only logged; it produces no SOAP call and no broadcast.
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * Calls getInfo Soap URN and SOAP Action to return response. This is passed on callAndReturnResults at RouterBaseSoapService
     *
     * @param port Port number to send SOAP.
     * @param timeout Request timeout.
     * @param fromUpdateTask fromUpdateTask.
     * @param attempt Number of attempt.
     */
    public final void handleActionGetInfo(int port, int timeout, boolean fromUpdateTask, int attempt) {
        // The request has no child properties; only the namespace and method name identify the
        // call.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DEVICE_GET_INFO);
        // GetInfo uses the longer callAndReturnResults overload, passing the attempt count and
        // NtgrEventManager's post-detection source as well as port and timeout.
        SoapResponse soapResponse = this.callAndReturnResults(SOAP_ACTION_DEVICE_GET_INFO, getSerializationWithSessionId(soapObject), port, timeout, attempt, NtgrEventManager.getPostDetectionSource());
        // Logs a fixed marker, not the contents of the response.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // A broadcast is dispatched whatever the outcome, so failures reach receivers as a
        // broadcast with the success extra set accordingly.
        dispatchResponseIntent(soapResponse, RESPONSE_ROUTER_DEVICE_GET_INFO, fromUpdateTask);
    }

    /**
     * Calls getCurrentSatellites Soap URN and SOAP Action to return response. This is passed on callAndReturnResults at RouterBaseSoapService
     *
     * @param port Port number to send SOAP.
     * @param timeout Request timeout.
     * @param fromUpdateTask fromUpdateTask.
     */
    public final void handleActionGetSatellites(int port, int timeout, boolean fromUpdateTask) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SATELLITES);
        // Satellites use the shorter overload, with no attempt count and no detection source.
        SoapResponse soapResponse = this.callAndReturnResults(SOAP_ACTION_GET_SATELLITES, getSerializationWithSessionId(soapObject), port, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResponse, RESPONSE_ROUTER_GET_SATELLITES, fromUpdateTask);
    }

    /**
     * Broadcasts the result after the service finishes the action.
     * The response from the router is parsed to get the value of each field (such as ModelName, Description etc.)
     * @param soapResponse SoapResponse from callAndReturnResults
     * @param action Action for Intent
     * @param fromUpdateTask true if called from UpdateTask
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse, String action, boolean fromUpdateTask) {
        // Implicit broadcast with no target component; receivers pick it up by action and the
        // default category.
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Success and the update-task flag are written before any parsing, so failure broadcasts
        // still carry both.
        intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // Fields are parsed only when success is exactly Boolean.TRUE and a response body exists;
        // a null success is treated like false and no field extras are added.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            // The branch follows the response action passed by the caller, so GetInfo parsing runs
            // only for RESPONSE_ROUTER_DEVICE_GET_INFO.
            if (RESPONSE_ROUTER_DEVICE_GET_INFO.equals(action)) {

                // Each of the thirteen GetInfo fields is read by name through NtgKSOAPHelper and
                // added under its own EXTRA_RESPONSE_DEVICE_GET_INFO_ key.
                String modelName = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_MODEL_NAME);
                String description = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_DESCRIPTION);
                String serialNumber = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_SERIAL_NUMBER);
                String firmWareVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_FIRMWAREVERSION);
                    // Only the firmware version is normalised through
                    // StringUtils.parseFirmwareVersion; every other field is broadcast as the
                    // helper returns it.
                    firmWareVersion = StringUtils.parseFirmwareVersion(firmWareVersion);
                String smartAgentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_SMART_AGENTVERSION);
                String firewallVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_FIREWALL_VERSION);
                String vpnVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_VPN_VERSION);
                String otherSoftwareVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_OTHERSOFTWARE_VERSION);
                String hwVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_HARDWAREVERSION);
                String otherHwVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_OTHERHARDWAREVERSION);
                String firstUseDate = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_FIRST_USE_DATE);
                String deviceName = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_DEVICE_NAME);
                String deviceMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_DEVICE_MODE);

                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_MODEL_NAME, modelName);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_DESCRIPTION, description);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_SERIAL_NUMBER, serialNumber);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_FIRMWARE_VERSION, firmWareVersion);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_SMARTAGENT_VERSION, smartAgentVersion);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_FIREWALL_VERSION, firewallVersion);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_VPN_VERSION, vpnVersion);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_SOFTWARE_VERSION, otherSoftwareVersion);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_HARDWARE_VERSION, hwVersion);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_HARDWARE_VERSION, otherHwVersion);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_FIRST_USE_DATE, firstUseDate);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_NAME, deviceName);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_MODE, deviceMode);

            } else if (RESPONSE_ROUTER_GET_SATELLITES.equals(action)) {
                // The property name "CurrentSatellites" is a literal here, not one of the
                // PROPERTY_ constants, and its whole value goes into a single extra for receivers
                // to interpret.
                intent.putExtra(EXTRA_RESPONSE_CURRENT_SATELLITE_STRING, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentSatellites"));
            } else {
                NtgrLogger.ntgrLog("No action required");
            }
        }

        // The broadcast goes out on every call, whether or not parsing happened.
        this.sendBroadcast(intent);
    }
}
