package com.torvilor.netgearup.core.service.routersoap.device_config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * SOAP service for the following calls:
 * -# CreateAdmin
 * -# GetDeviceIPAddress
 */
public class ExtenderDeviceConfigSoapService extends RouterBaseSoapService {
    /** class name */
    public static final String CLASS_NAME = ExtenderDeviceConfigSoapService.class.getSimpleName();
    // extender device config service

    /** device config service soap namespace*/
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";

    /** create admin action*/
    public static final String ACTION_CREATE_ADMIN = "com.torvilor.netgearup.core.service.action.ACTION_CREATE_ADMIN";
    // get device ip address
    /** get device ip address action*/
    public static final String ACTION_GET_DEVICE_IP_ADDRESS = "com.torvilor.netgearup.core.service.action.ACTION_GET_DEVICE_IP_ADDRESS";

    // create admin
    /** create admin method name*/
    public static final String SOAP_METHOD_NAME_CREATE_ADMIN = "CreateAdmin";
    /** create admin action*/
    public static final String SOAP_ACTION_CREATE_ADMIN = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_CREATE_ADMIN;
    /** new username*/
    public static final String PARAM_NEW_USERNAME = "NewUsername";
    // get device ip address
    /** get device ip address method name*/
    public static final String SOAP_METHOD_NAME_GET_DEVICE_IP_ADDRESS = "GetDeviceIPAddress";
    /** get device ip address action*/
    public static final String SOAP_ACTION_GET_DEVICE_IP_ADDRESS = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_DEVICE_IP_ADDRESS;
    /** extender response device config success*/
    public static final String EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_SUCCESS = "com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_SUCCESS";
    /** extender response device config code*/
    public static final String EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_RESPONSE_CODE = "com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_RESPONSE_CODE";

    /** response action for create admin*/
    public static final String RESPONSE_ACTION_CREATE_ADMIN = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_CREATE_ADMIN";
    /** response action for get device ip address*/
    public static final String RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS =  "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS";

    // mode: dhcp or static
    /** new address mode*/
    public static final String EXTRA_NEW_ADDRESS_MODE = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_ADDRESS_MODE";
    // static ip address
    /** new static address*/
    public static final String EXTRA_NEW_STATIC_ADDRESS = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_ADDRESS";
    // static subnet
    /** new static subnet*/
    public static final String EXTRA_NEW_STATIC_SUBNET = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_SUBNET";
    // static gateway
    /** new static gateway*/
    public static final String EXTRA_NEW_STATIC_GATEWAY = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_GATEWAY";
    // static dns
    /** new static dns*/
    public static final String EXTRA_NEW_STATIC_DNS = "com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_DNS";

    /**
     * constructor
     */
    public ExtenderDeviceConfigSoapService() {
        super(ExtenderDeviceConfigSoapService.class.getSimpleName());
    }

    /**
     * Create administration username of extender device config.
     *
     * @param context current context
     * @param broadcastReceiver The receiver to which the response will be sent back
     * @param newUsername new username
     * @param soapPort address port number
     * @param soapTimeout soap time out value
     */
    public static void startActionCreateAdmin(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, @NonNull String newUsername, int soapPort, int soapTimeout) {
        // The port and timeout extras use literal keys that must match the ones read in
        // onHandleIntent exactly; a mismatch silently falls back to port 80 and a 6000 timeout.
        Intent intent = new Intent(context, ExtenderDeviceConfigSoapService.class);
        intent.setAction(ACTION_CREATE_ADMIN);
        intent.putExtra(PARAM_NEW_USERNAME, newUsername);
        // This key contains "routersoap." while the timeout key below does not, so both spellings
        // must be kept as they are in every sender and reader.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * get extender device config ip address.
     *
     * @param context current context
     * @param broadcastReceiver The receiver to which the response will be sent back
     * @param soapPort address port number
     * @param soapTimeout soap time out value
     */
    public static void startActionGetDeviceIPAddress(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int soapTimeout) {
        Intent intent = new Intent(context, ExtenderDeviceConfigSoapService.class);
        intent.setAction(ACTION_GET_DEVICE_IP_ADDRESS);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();

            // Defaults apply when the starter omitted an extra: port 80 and a 6000 timeout.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int soapTimeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Actions are matched by string equality; an intent with any other action, or none, is
            // only logged and produces no response broadcast.
            if (ACTION_CREATE_ADMIN.equals(action)) {
                // The username may be null here if the extra was never set, and it is passed to
                // the SOAP request unchanged.
                String nextUserName = intent.getStringExtra(PARAM_NEW_USERNAME);
                handleActionCreateAdmin(nextUserName, soapPort, soapTimeOut);
            } else if (ACTION_GET_DEVICE_IP_ADDRESS.equals(action)){
                handleActionGetDeviceIPAddress(soapPort, soapTimeOut);
            } else {
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * Create admin action handler.
     * @param newUserName value of required field new username.
     * @param soapPort port number
     * @param soapTimeOut soap time out value
     */
    public final void handleActionCreateAdmin(String newUserName, final int soapPort, final int soapTimeOut) {
        // The request name and the SOAP action header must name the same method, CreateAdmin, or
        // the device will not route the call.
        final SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_CREATE_ADMIN);
        soapObject.addProperty(PARAM_NEW_USERNAME, newUserName);
        // The request body is wrapped with the session id before sending, and the result is always
        // broadcast, whether the call succeeded or failed.
        SoapResponse responseCreateAdmin = callAndReturnResults(SOAP_ACTION_CREATE_ADMIN, getSerializationWithSessionId(soapObject) ,soapPort, soapTimeOut);
        NtgrLogger.ntgrLog( CLASS_NAME, "SoapResult",  NtgrLogger.LogType.V);
        dispatchExtResponseIntent(responseCreateAdmin, RESPONSE_ACTION_CREATE_ADMIN);
    }

    /**
     * Get extender device config ip address data from the device
     * @param soapPort port number
     * @param soapTimeOut soap time out value
     */
    public final void handleActionGetDeviceIPAddress(final int soapPort, final int soapTimeOut) {
        // GetDeviceIPAddress takes no parameters, so only the empty method object is sent.
        final SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_DEVICE_IP_ADDRESS);
        SoapResponse responseGetDeviceInfo = callAndReturnResults(SOAP_ACTION_GET_DEVICE_IP_ADDRESS, getSerializationWithSessionId(soapObject), soapPort, soapTimeOut);
        NtgrLogger.ntgrLog( CLASS_NAME, "SoapResult",  NtgrLogger.LogType.V);
        dispatchExtResponseIntent(responseGetDeviceInfo, RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS);
    }

    /**
     * helper function to dispatch action response intent for device ip address and extender device config response code.
     * @param knownDevice soap response
     * @param intentAction which broadcast intent we need to dispatch.
     */
    public final void dispatchExtResponseIntent(@NonNull SoapResponse knownDevice, String intentAction) {
        // The receiver tells the two calls apart by intent action, since both carry the same
        // success and response code extras.
        Intent intent = new Intent();
        intent.setAction(intentAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_SUCCESS, knownDevice.success);
        intent.putExtra(EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_RESPONSE_CODE, knownDevice.responseCode);

        // Address fields are added only for a successful IP address call that returned a body; on
        // failure, or for create admin, the receiver gets just success and response code and the
        // address extras are absent.
        if(Boolean.TRUE.equals(knownDevice.success) && (knownDevice.soapObject != null) && RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS.equals(intentAction)) {
            // Property names are read as the device returns them, so missing properties go through
            // the helper instead of being looked up directly.
            String mode = NtgKSOAPHelper.safelyGetPropertyAsString(knownDevice.soapObject,"NewAddressMode");
            String address = NtgKSOAPHelper.safelyGetPropertyAsString(knownDevice.soapObject,"NewStaticAddress");
            String subnet = NtgKSOAPHelper.safelyGetPropertyAsString(knownDevice.soapObject,"NewStaticSubnet");
            String gateway = NtgKSOAPHelper.safelyGetPropertyAsString(knownDevice.soapObject,"NewStaticGateway");
            String dns = NtgKSOAPHelper.safelyGetPropertyAsString(knownDevice.soapObject,"NewStaticDNS");

            intent.putExtra(EXTRA_NEW_ADDRESS_MODE, mode);
            intent.putExtra(EXTRA_NEW_STATIC_ADDRESS, address);
            intent.putExtra(EXTRA_NEW_STATIC_SUBNET, subnet);
            intent.putExtra(EXTRA_NEW_STATIC_GATEWAY, gateway);
            intent.putExtra(EXTRA_NEW_STATIC_DNS, dns);
        }

        // The broadcast is sent on every path, so a waiting receiver always gets an answer for a
        // handled action.
        sendBroadcast(intent);
    }
}
