/*
 * Runs two SOAP commands on the DeviceConfig service: CreateAdmin with a new username, and
 * GetDeviceIPAddress, which returns the device's address settings. Static starters pack the
 * action, port, timeout and, for CreateAdmin, the username into an Intent and pass it, with the
 * caller's receiver, to ActivityUtils.startService. onHandleIntent reads these back, filling in
 * defaults, and routes the request to one handler. Each handler builds the SOAP request, sends it
 * through the base class's callAndReturnResults, and calls dispatchResponseIntent, which
 * broadcasts the matching RESPONSE_ACTION_* with success, response code and any parsed fields.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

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
 * IntentService Asynchronous for every command that it can execute.
 */

public class ExtenderDeviceConfigSoapService extends RouterBaseSoapService {

    // Actions
    public static final String RESPONSE_ACTION_CREATE_ADMIN = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_CREATE_ADMIN";
    /**
     * These are the broadcast actions for results, distinct from the ACTION_* request strings used
     * in the starters.
     */
    public static final String RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS";

    // Extras
    public static final String EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_SUCCESS = "com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_SUCCESS";
    /**
     * Every result broadcast from this service carries this code and the success flag above,
     * whether the call succeeded or not.
     */
    public static final String EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_RESPONSE_CODE = "com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_RESPONSE_CODE";

    /**
     * The five EXTRA_NEW_* keys are filled only by a successful GetDeviceIPAddress response. Each
     * holds the same-named SOAP field from the response, as a string.
     */
    public static final String EXTRA_NEW_ADDRESS_MODE = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_ADDRESS_MODE";
    public static final String EXTRA_NEW_STATIC_ADDRESS = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_ADDRESS";
    public static final String EXTRA_NEW_STATIC_SUBNET = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_SUBNET";
    public static final String EXTRA_NEW_STATIC_GATEWAY = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_GATEWAY";
    public static final String EXTRA_NEW_STATIC_DNS = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_DNS";



    /**
     * The public no-argument constructor lets Android create the service; the name is passed on to
     * the base class.
     */
    public ExtenderDeviceConfigSoapService() {
        super("ExtenderDeviceConfigSoapService");
    }

    //---------------Calls From Callers ------------------//

    // Create Admin
    public static void startActionCreateAdmin(Context context, BroadcastReceiver broadcastReceiver, String newUsername, int soapPort, int timeoutMillis) {


        // An explicit intent, so the request reaches only this service.
        Intent intent = new Intent(context, ExtenderDeviceConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_CREATE_ADMIN");
        // The plain key "NewUsername" is used both as this intent extra and as the SOAP property
        // name in handleActionCreateAdmin.
        intent.putExtra("NewUsername", newUsername);
        // These literal keys must match onHandleIntent exactly. The port key includes a routersoap
        // segment that the timeout key does not. A mismatch falls back to port 80 and a 6000 ms
        // timeout.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMillis);

        // Only the request intent and the caller's receiver are handed to ActivityUtils; the
        // result comes back later as a broadcast.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    // Get Device Ip Address
    public static void startActionGetDeviceIPAddress(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMillis) {


        // The IP-address query has no arguments, so only the action, port and timeout are set.
        Intent intent = new Intent(context, ExtenderDeviceConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_DEVICE_IP_ADDRESS");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMillis);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent does nothing and sends no broadcast.
        if (intent != null) {

            final String action = intent.getAction();
            // The username is read only for the CreateAdmin action and stays null for the other
            // action.
            String strNewUsername = null;
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // An unknown action runs no handler, so no result broadcast follows.
            if ("com.torvilor.netgearup.core.service.action.ACTION_CREATE_ADMIN".equals(action)) {
                // The username is read from the request intent here and added as the CreateAdmin
                // SOAP argument in the handler.
                strNewUsername = intent.getStringExtra("NewUsername");
                handleActionCreateAdmin(strNewUsername, soapPort, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_GET_DEVICE_IP_ADDRESS".equals(action)) {
                handleActionGetDeviceIPAddress(soapPort, timeout);
            }

        }

    }

    //---------------- Handlers -------------------------//

    private void handleActionCreateAdmin(String strNewUsername, int soapPort, int timeout) {

        //------ prepare soap action -------------/
        String methodName = "CreateAdmin";
        String methodNamespace = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
        // Gives a SOAPAction such as "urn:NETGEAR-ROUTER:service:DeviceConfig:1#CreateAdmin".
        String soapAction = methodNamespace + "#" + methodName;

        SoapObject soapObject = new SoapObject(methodNamespace, methodName);
        // The username is the only argument of CreateAdmin, and it must be added before the
        // envelope is built so that it is serialised.
        soapObject.addProperty("NewUsername", strNewUsername);
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapObject);

        //----- send action ---------------------/
        SoapResponse soapResponse = callAndReturnResults(soapAction, soapSerializationEnvelope, soapPort, timeout);
        // Logs a fixed marker only; nothing from the response is logged.
        Log.v(ExtenderDeviceConfigSoapService.class.getSimpleName(), "SoapResult");


        // put results to intent to transport back to caller Activity
        String toBeCalled = RESPONSE_ACTION_CREATE_ADMIN;
        // A CreateAdmin result carries only the success flag and response code;
        // dispatchResponseIntent adds no payload for it.
        dispatchResponseIntent(soapResponse, toBeCalled);
    }

    /**
     * Queries the device's address configuration. The returned fields are unpacked in
     * dispatchResponseIntent, not here.
     */
    private void handleActionGetDeviceIPAddress(int soapPort, int timeout) {

        //------ prepare soap action -------------/
        String methodName = "GetDeviceIPAddress";
        String methodNamespace = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
        String soapAction = methodNamespace + "#" + methodName;

        SoapObject soapObject = new SoapObject(methodNamespace, methodName);
        // No properties are added; the request body is just the bare method element.
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapObject);

        //----- send action ---------------------/
        SoapResponse soapResponse = callAndReturnResults(soapAction, soapSerializationEnvelope, soapPort, timeout);
        Log.v(ExtenderDeviceConfigSoapService.class.getSimpleName(), "SoapResult");


        // put results to intent to transport back to caller Activity
        String toBeCalled = RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS;
        dispatchResponseIntent(soapResponse, toBeCalled);
    }


    /**
     * Broadcasts the result under callBackName and adds the address fields only for a successful
     * GetDeviceIPAddress call.
     */
    private void dispatchResponseIntent(SoapResponse soapResponse, String callBackName) {

        //---------- send results back to caller Activity via intent --------------/
        final Intent localIntent = new Intent();
        localIntent.setAction(callBackName);
        localIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // soapResponse is dereferenced without a check, so the handlers must always pass a
        // non-null response.
        localIntent.putExtra(EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_SUCCESS, soapResponse.success);
        localIntent.putExtra(EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_RESPONSE_CODE, soapResponse.responseCode);

        // transport output object/fields if needed
        if (soapResponse.success && soapResponse.soapObject != null) {
            // Requires both success and a non-null body. On failure, none of the EXTRA_NEW_* keys
            // are present in the broadcast.
            if (RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS.equals(callBackName)) {
                // get some of soap response fields
                String strNewAddressMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewAddressMode");
                // All five fields are read as strings, with no parsing or validation.
                String strNewStaticAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewStaticAddress");
                String strNewStaticSubnet = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewStaticSubnet");
                String strNewStaticGateway = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewStaticGateway");
                String strNewStaticDNS = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewStaticDNS");

                // Each value is copied under its own key, so receivers read mode, address, subnet,
                // gateway and DNS separately.
                localIntent.putExtra(EXTRA_NEW_ADDRESS_MODE, strNewAddressMode);
                localIntent.putExtra(EXTRA_NEW_STATIC_ADDRESS, strNewStaticAddress);
                localIntent.putExtra(EXTRA_NEW_STATIC_SUBNET, strNewStaticSubnet);
                localIntent.putExtra(EXTRA_NEW_STATIC_GATEWAY, strNewStaticGateway);
                localIntent.putExtra(EXTRA_NEW_STATIC_DNS, strNewStaticDNS);

            }
        }
        // The broadcast is sent on every path, success or failure.
        sendBroadcast(localIntent);
    }

}
