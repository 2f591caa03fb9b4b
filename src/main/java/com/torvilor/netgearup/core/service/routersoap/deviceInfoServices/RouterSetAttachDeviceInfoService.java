/*
 * Sends two kinds of write request to the router over SOAP from a queued background service:
 * renaming an attached device by MAC, together with its icon or type, and renaming the router
 * itself. Callers use the static start methods, which pack port, timeout and payload into an
 * Intent and hand it to ActivityUtils.startService with a receiver. onHandleIntent unpacks the
 * extras and picks a handler by action. Each handler builds a ksoap2 SoapObject, calls
 * callAndReturnResults with the session-bearing serialization, and broadcasts the outcome. Results
 * come back only by broadcast, so callers must listen for the RESPONSE_ action that matches the
 * request they started.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceInfoServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * An {@link RouterBaseSoapService} subclass for handling setting the attach device info from router
 */
public class RouterSetAttachDeviceInfoService extends RouterBaseSoapService {
    /**
     * Private request actions: only the static start methods below can build intents that
     * onHandleIntent routes to a handler.
     */
    private static final String ACTION_SET_DEVICE_NAME_ICON_BY_MAC = "com.torvilor.netgearup.core.service.action.ACTION_SET_DEVICE_NAME_ICON_BY_MAC";
    private static final String ACTION_SET_ROUTER_NAME_ICON_BY_MAC = "com.torvilor.netgearup.core.service.action.ACTION_SET_ROUTER_NAME_ICON_BY_MAC";

    /**
     * Broadcast actions a receiver must filter on; each handler replies on its own action, so
     * device-rename and router-rename outcomes can be told apart.
     */
    public static final String RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC";
    public static final String RESPONSE_ROUTER_SET_ROUTER_NAME_ICON_BY_MAC = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_ROUTER_NAME_ICON_BY_MAC";
    /**
     * Key for the boolean success flag in both reply broadcasts; receivers should read it through
     * this constant rather than a literal.
     */
    public static final String EXTRA_RESPONSE_SET_ATTACH_DEVICE_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";

    /**
     * Extra keys shared by the start methods and onHandleIntent; the router-rename path reuses
     * EXTRA_DEVICE_NAME and EXTRA_MAC_ADDRESS for the router's name and MAC.
     */
    public static final String EXTRA_DEVICE_NAME = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_DEVICE_NAME";
    public static final String EXTRA_MAC_ADDRESS = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_MAC_ADDRESS";
    public static final String EXTRA_DEVICE_TYPE = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_DEVICE_TYPE";
    public static final String EXTRA_DEVICE_TYPE_V2_SUPPORTED = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_DEVICE_TYPE_V2_SUPPORTED";


    public RouterSetAttachDeviceInfoService() {
        super("RouterGetAttachDeviceService");
    }

    /**
     * Starts this service to perform action SetDeviceNameIconByMAC with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionSetDeviceNameByMac(Context context, BroadcastReceiver broadcastReceiver, String deviceNewName, String routerMac, int soapPort, int timeout, String deviceNewType, boolean isDeviceTypeV2Supported) {
        Intent intent = new Intent(context, RouterSetAttachDeviceInfoService.class);
        intent.setAction(ACTION_SET_DEVICE_NAME_ICON_BY_MAC);
        // The port and timeout keys are literal strings that must stay identical to the ones read
        // in onHandleIntent, otherwise the defaults of 80 and 6000 apply without any error.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_DEVICE_NAME, deviceNewName);
        intent.putExtra(EXTRA_MAC_ADDRESS, routerMac);
        intent.putExtra(EXTRA_DEVICE_TYPE, deviceNewType);
        // Only this path sets the V2 flag; when it is false, the request carries the device type
        // solely as the icon choice.
        intent.putExtra(EXTRA_DEVICE_TYPE_V2_SUPPORTED, isDeviceTypeV2Supported);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    /**
     * Starts this service to perform action SetNetgearDeviceName(router name) with the given parameters.
     * If the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionSetRouterName(Context context, BroadcastReceiver broadcastReceiver, String routerName,
                                                String routerMac, int soapPort, int timeout) {
        Intent intent = new Intent(context, RouterSetAttachDeviceInfoService.class);
        intent.setAction(ACTION_SET_ROUTER_NAME_ICON_BY_MAC);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The router name travels under the device-name key, and onHandleIntent passes that value
        // to handleActionSetRouterNameByMac as routerName.
        intent.putExtra(EXTRA_DEVICE_NAME, routerName);
        intent.putExtra(EXTRA_MAC_ADDRESS, routerMac);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();

            // Missing extras fall back to fixed defaults; for example, an intent built without the
            // port extra still targets port 80 with a timeout of 6000.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);

            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            String deviceName = intent.getStringExtra(EXTRA_DEVICE_NAME);
            String macAddress = intent.getStringExtra(EXTRA_MAC_ADDRESS);
            String deviceType = intent.getStringExtra(EXTRA_DEVICE_TYPE);

            // Actions other than the two known ones fall through, so no SOAP call is made and no
            // reply is broadcast; a caller waiting on a response would hear nothing.
            if (ACTION_SET_DEVICE_NAME_ICON_BY_MAC.equals(action)) {
                // An absent flag reads as false, which leaves DeviceTypeV2 out of the request.
                boolean isDeviceTypeV2Supported = intent.getBooleanExtra(EXTRA_DEVICE_TYPE_V2_SUPPORTED, false);
                handleActionSetDeviceNameIconByMac(soapPort, timeout, deviceName, macAddress, deviceType, isDeviceTypeV2Supported);
            } else if (ACTION_SET_ROUTER_NAME_ICON_BY_MAC.equals(action)) {
                handleActionSetRouterNameByMac(soapPort, timeout, deviceName, macAddress);
            }
        }
    }

    /**
     * Handle action SetDeviceNameIconByMAC with the provided parameters.
     */
    private void handleActionSetDeviceNameIconByMac(final int soapPort, final int timeout, final String deviceNewName, final String routerMac, final String deviceType, boolean isDeviceTypeV2Supported) {

        //Create the Soap request
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", "SetDeviceNameIconByMAC");
        // The MAC selects which attached device the router renames; the name and type become that
        // device's custom name and icon choice.
        request.addProperty("NewDeviceNameIconMAC", routerMac);
        request.addProperty("NewDeviceCustomName", deviceNewName);
        request.addProperty("NewDeviceIconChoice", deviceType);

        // With V2 support, the same deviceType string is sent a second time as DeviceTypeV2, so
        // one value fills both the icon-choice and V2-type fields.
        if (isDeviceTypeV2Supported) {
            request.addProperty("DeviceTypeV2", deviceType);
        }

        //Perform the service call
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceInfo:1#SetDeviceNameIconByMAC", getSerializationWithSessionId(request), soapPort, timeout);

        Log.v(RouterSetAttachDeviceInfoService.class.getSimpleName(), "SoapResult");

        // The broadcast carries only the call's success flag and response code, not the SOAP
        // result body, so receivers learn only whether the write took effect.
        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC);
    }

    /**
     * Handle action SetNetgearDeviceName with the provided parameters.
     */
    private void handleActionSetRouterNameByMac(final int soapPort, final int timeout, final String routerName, final String routerMac) {

        //Create the Soap request
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", "SetNetgearDeviceName");

        // This request uses plain MAC and Name properties, unlike the NewDevice-prefixed names in
        // the attached-device request.
        request.addProperty("MAC", routerMac);
        request.addProperty("Name", routerName);


        //Perform the service call
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceInfo:1#SetNetgearDeviceName", getSerializationWithSessionId(request), soapPort, timeout);

        Log.v(RouterSetAttachDeviceInfoService.class.getSimpleName(), "SoapResult");

        // Replies on the router-name action so that its receiver stays distinct from the
        // device-rename one.
        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_SET_ROUTER_NAME_ICON_BY_MAC);
    }

    /**
     * Creates a response intent for the given SoapResponse and response action
     */
    private void dispatchResponseIntent(SoapResponse result, String responseAction) {
        // Broadcast the soap response
        Intent responseIntent = new Intent();
        responseIntent.setAction(responseAction);
        // Every category on a broadcast must appear in a receiver's IntentFilter for it to match,
        // so receivers must list CATEGORY_DEFAULT to get this reply.
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // result must be non-null here, because success and responseCode are read straight from
        // its fields.
        responseIntent.putExtra(EXTRA_RESPONSE_SET_ATTACH_DEVICE_INFO_SUCCESS, result.success);
        responseIntent.putExtra(RESPONSE_CODE, result.responseCode);
        sendBroadcast(responseIntent);
    }

}
