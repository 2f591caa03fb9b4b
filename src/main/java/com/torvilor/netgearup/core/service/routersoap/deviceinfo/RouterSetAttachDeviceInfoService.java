/*
 * Sends rename requests over SOAP, either for a device attached to a router or for the router
 * itself, and broadcasts the outcome. Each static starter packs port, timeout, name and MAC into
 * an explicit intent for ActivityUtils.startService; the device path also adds a device type and a
 * V2 flag. onHandleIntent reads these back by the same keys and chooses a handler by action. Each
 * handler builds a SoapObject with its method's arguments and sends it through
 * getSerializationWithSessionId and callAndReturnResults. It then calls
 * dispatchSetDeviceInfoResponseIntent, which broadcasts only the success flag and response code
 * under the response action paired with that request.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * This service is used for following SOAP Service methods
 * SetDeviceNameIconByMAC
 * SetNetgearDeviceName
 */
public class RouterSetAttachDeviceInfoService extends RouterBaseSoapService {

    /**
     * Tag passed to NtgrLogger by the handlers.
     */
    public static final String CLASS_NAME = RouterSetAttachDeviceInfoService.class.getSimpleName();

    /**
     * Intents and Actions related to setting device info.
     */
    public static final String ACTION_SET_DEVICE_NAME_ICON_BY_MAC = "com.torvilor.netgearup.core.service.action.ACTION_SET_DEVICE_NAME_ICON_BY_MAC";
    /**
     * Each request action has a paired response action, and the handler for the request picks
     * which one to broadcast.
     */
    public static final String RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC";

    public static final String ACTION_SET_ROUTER_NAME_ICON_BY_MAC = "com.torvilor.netgearup.core.service.action.ACTION_SET_ROUTER_NAME_ICON_BY_MAC";
    public static final String RESPONSE_ROUTER_SET_ROUTER_NAME_ICON_BY_MAC = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_ROUTER_NAME_ICON_BY_MAC";

    /**
     * Key for soapResponse.success on the reply broadcast.
     */
    public static final String EXTRA_RESPONSE_SET_ATTACH_DEVICE_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS";
    /**
     * Key for soapResponse.responseCode, set on every reply beside the success flag.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";

    /**
     * Extra for action setting device name
     */
    public static final String EXTRA_DEVICE_NAME = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_DEVICE_NAME";
    /**
     * The starters write these extras and onHandleIntent reads them back; name and MAC are shared
     * by both actions, while device type and the V2 flag are set only by
     * startActionSetDeviceNameByMac.
     */
    public static final String EXTRA_MAC_ADDRESS = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_MAC_ADDRESS";
    public static final String EXTRA_DEVICE_TYPE = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_DEVICE_TYPE";
    public static final String EXTRA_DEVICE_TYPE_V2_SUPPORTED = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_DEVICE_TYPE_V2_SUPPORTED";

    /**
     * SOAP constants
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";

    public static final String SOAP_METHOD_NAME_SET_DEVICE_NAME_ICON_BY_MAC = "SetDeviceNameIconByMAC";
    /**
     * The SOAP action value is the namespace, a '#' and the method name, consistent with the
     * method of the SoapObject built in the handler.
     */
    public static final String SOAP_ACTION_SET_DEVICE_NAME_ICON_BY_MAC = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_DEVICE_NAME_ICON_BY_MAC;

    public static final String SOAP_METHOD_NAME_SET_ROUTER_DEVICE_NAME_BY_MAC = "SetNetgearDeviceName";
    /**
     * Same pattern for the router-name method, whose only arguments are MAC and Name.
     */
    public static final String SOAP_ACTION_SET_ROUTER_DEVICE_NAME_BY_MAC = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_ROUTER_DEVICE_NAME_BY_MAC;

    public RouterSetAttachDeviceInfoService() {
        super("RouterGetAttachDeviceService");
    }

    /**
     * Starts this service to perform action SetDeviceNameIconByMac. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionSetDeviceNameByMac(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                     @NonNull final String newDeviceName, @NonNull final String macAddress,
                                                     final int soapPort, final int timeout, @NonNull final String deviceType, boolean isDeviceTypeV2Supported) {
        // The extra keys are literals that must match those read in onHandleIntent; the V2 flag is
        // stored as a boolean and read back with false as its default.
        Intent intent = new Intent(context, RouterSetAttachDeviceInfoService.class);
        intent.setAction(ACTION_SET_DEVICE_NAME_ICON_BY_MAC);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        intent.putExtra(EXTRA_DEVICE_NAME, newDeviceName);
        intent.putExtra(EXTRA_MAC_ADDRESS, macAddress);
        intent.putExtra(EXTRA_DEVICE_TYPE, deviceType);
        intent.putExtra(EXTRA_DEVICE_TYPE_V2_SUPPORTED, isDeviceTypeV2Supported);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action SetRouterNameByMac. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionSetRouterName(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                @NonNull String newRouterName, @NonNull String mac,
                                                final int soapPort, final int timeout) {
        // No device type or V2 flag is set here, so onHandleIntent reads deviceType as null on
        // this path, and the router handler does not use it.
        Intent intent = new Intent(context, RouterSetAttachDeviceInfoService.class);
        intent.setAction(ACTION_SET_ROUTER_NAME_ICON_BY_MAC);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        intent.putExtra(EXTRA_DEVICE_NAME, newRouterName);
        intent.putExtra(EXTRA_MAC_ADDRESS, mac);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * All three strings are read before branching; a missing one comes back null and is passed on
     * as a SOAP property value. Port and timeout default to 80 and 6000 ms, and no extra margin is
     * added in this class.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();

            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            final String deviceName = intent.getStringExtra(EXTRA_DEVICE_NAME);
            final String mac = intent.getStringExtra(EXTRA_MAC_ADDRESS);
            final String deviceType = intent.getStringExtra(EXTRA_DEVICE_TYPE);

            if (ACTION_SET_DEVICE_NAME_ICON_BY_MAC.equals(action)) {
                final boolean isDeviceTypeV2Supported = intent.getBooleanExtra(EXTRA_DEVICE_TYPE_V2_SUPPORTED, false);
                handleActionSetDeviceNameIconByMac(soapPort, timeout, deviceName, mac, deviceType, isDeviceTypeV2Supported);
            } else if (ACTION_SET_ROUTER_NAME_ICON_BY_MAC.equals(action)) {
                handleActionSetRouterNameByMac(soapPort, timeout, deviceName, mac);
            } else {
                // An unknown action only logs; no reply broadcast is sent.
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }


    /**
     * Handle action SetDeviceNameIconByMac in the service by calling the SOAP
     *
     * @param soapPort port to connect to gateway
     * @param timeout  time out for connection
     * @param newName  new Name for device
     * @param mac      mac of the device to be renamed
     */
    public final void handleActionSetDeviceNameIconByMac(final int soapPort, final int timeout, final String newName, final String mac, final String deviceType, boolean isDeviceTypeV2Supported) {
        // Properties are serialized in the order they are added, so the request carries MAC,
        // custom name, then icon choice.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_DEVICE_NAME_ICON_BY_MAC);
        soapObject.addProperty("NewDeviceNameIconMAC", mac);
        soapObject.addProperty("NewDeviceCustomName", newName);
        soapObject.addProperty("NewDeviceIconChoice", deviceType);

        // When V2 is supported, the same deviceType string is sent a second time as DeviceTypeV2
        // after the three base arguments; a type of 5 yields both NewDeviceIconChoice=5 and
        // DeviceTypeV2=5.
        if (isDeviceTypeV2Supported)
            soapObject.addProperty("DeviceTypeV2", deviceType);

        // Sent with the caller's timeout unchanged, through getSerializationWithSessionId and
        // callAndReturnResults.
        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_DEVICE_NAME_ICON_BY_MAC,
                getSerializationWithSessionId(soapObject),
                soapPort, timeout
        );

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // The reply goes out under RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC, a different string
        // from the request action.
        dispatchSetDeviceInfoResponseIntent(soapResponse, RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC);
    }

    /**
     * Handle action SetRouterNameByMac in the service by calling the SOAP
     */
    public final void handleActionSetRouterNameByMac(final int soapPort, final int timeout, final String newRouterName, final String mac) {
        // The router rename takes just MAC and Name, in that order, under the SetNetgearDeviceName
        // method.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_ROUTER_DEVICE_NAME_BY_MAC);
        soapObject.addProperty("MAC", mac);
        soapObject.addProperty("Name", newRouterName);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_ROUTER_DEVICE_NAME_BY_MAC, getSerializationWithSessionId(soapObject), soapPort, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // The router response action lets receivers tell this reply apart from a device rename
        // reply.
        dispatchSetDeviceInfoResponseIntent(soapResponse, RESPONSE_ROUTER_SET_ROUTER_NAME_ICON_BY_MAC);
    }

    /**
     * this method prepares the intent using soapResponse. the intent is the broadcast to UI classes.
     *
     * @param soapResponse       soap response of the set call
     * @param actionToResponseTo action of the broadcast intent
     */
    public final void dispatchSetDeviceInfoResponseIntent(@NonNull SoapResponse soapResponse, String actionToResponseTo) {
        // No SOAP body fields are read: the implicit broadcast, matched by action and default
        // category, carries only success and response code, whatever the router returned.
        Intent intent = new Intent();
        intent.setAction(actionToResponseTo);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_RESPONSE_SET_ATTACH_DEVICE_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(RESPONSE_CODE, soapResponse.responseCode);

        // The broadcast is sent on every path, so each handled set request yields
        // one reply.
        sendBroadcast(intent);
    }

}
