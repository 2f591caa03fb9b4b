/*
 * Fetches the devices attached to the router through two DeviceInfo SOAP methods, GetAttachDevice
 * and GetAttachDevice2, and broadcasts the result. A caller starts one of them with a static start
 * method, which puts the port, timeout and update-task flag into an Intent for
 * ActivityUtils.startService. onHandleIntent reads those back, adds 2000 ms to the timeout and
 * calls the matching handler. Both handlers send a request with no properties and hand the
 * SoapResponse to dispatchResponseIntent, which picks the payload by the reply action. The first
 * method's device list goes out as one raw string; the second is parsed into AttachedDevice
 * objects and sent as a serializable list inside a Bundle.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceInfoServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class RouterGetAttachDevicesService extends RouterBaseSoapService {

    /**
     * Reply action for GetAttachDevice; its payload is the string extra
     * EXTRA_RESPONSE_DEVICE_ARRAY_STRING.
     */
    public static final String RESPONSE_ROUTER_GET_ATTACHED_DEVICES = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_ATTACHED_DEVICES";
    /**
     * Reply action for GetAttachDevice2; its payload is a Bundle under
     * EXTRA_RESPONSE_DEVICES_BUNDLE, which holds the device list under
     * EXTRA_RESPONSE_DEVICE_ARRAY_LIST.
     */
    public static final String RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2 = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2";

    public static final String RESPONSE_ROUTER_BLOCK_DEVICE = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_BLOCK_DEVICE";
    public static final String EXTRA_RESPONSE_DEVICE_ARRAY_STRING = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_ARRAY_STRING";
    public static final String EXTRA_RESPONSE_DEVICE_ARRAY_LIST = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_ARRAY_LIST";

    public static final String EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS";
    public static final String EXTRA_RESPONSE_DEVICES_BUNDLE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICES_BUNDLE";
    /**
     * Same string as the satellite service's constant of this name, so both services share one
     * key.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public RouterGetAttachDevicesService() {
        super("RouterGetAttachDeviceService");
    }

    public static void startActionGetAttachedDevices(Context context, BroadcastReceiver broadcastReceiver, int port, int timeout, boolean fromUpdateTask) {
        Intent intent = new Intent(context, RouterGetAttachDevicesService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_DEVICE_GET_ATTACHED_DEVICES");

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // Read back in onHandleIntent and echoed in every reply broadcast, whether the call
        // succeeds or not, so receivers can route the reply by where the request came from.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver,intent);
    }

    /**
     * Takes the same extras as startActionGetAttachedDevices; only the action differs, and it
     * selects GetAttachDevice2 and the parsed-list reply.
     */
    public static void startActionGetAttachedDevices2(Context context, BroadcastReceiver broadcastReceiver, int port, int timeout, boolean fromUpdateTask) {
        Intent intent = new Intent(context, RouterGetAttachDevicesService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_DEVICE_GET_ATTACHED_DEVICES2");

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver,intent);
    }

    /* (non-Javadoc)
     * @see RouterBaseSoapService#onHandleIntent(Intent)
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            // Defaults when the extras are missing: port 80 and a 6000 ms timeout.
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if ("com.torvilor.netgearup.core.service.action.ACTION_DEVICE_GET_ATTACHED_DEVICES".equals(action)) {
                boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
                // Both device calls get 2000 ms more than requested, e.g. a 6000 ms timeout
                // becomes 8000 ms. The increase is added once per intent.
                timeout += 2000;
                handleActionGetAttachedDevices(port, timeout, fromUpdateTask);
            }else if("com.torvilor.netgearup.core.service.action.ACTION_DEVICE_GET_ATTACHED_DEVICES2".equals(action)){
                boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
                timeout += 2000;
                handleActionGetAttachedDevices2(port, timeout, fromUpdateTask);
            }
        }

    }

    private void handleActionGetAttachedDevices(int port, int timeout, boolean fromUpdateTask) {
        String methodName = "GetAttachDevice";

        SoapObject soapAPI = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", methodName);
        // The SOAPAction value is the namespace, then "#", then the method name, e.g.
        // urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetAttachDevice.
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceInfo:1" + "#" + methodName, getSerializationWithSessionId(soapAPI), port, timeout);

        Log.v(RouterGetAttachDevicesService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_GET_ATTACHED_DEVICES, fromUpdateTask);
    }

    private void handleActionGetAttachedDevices2(int port, int timeout, boolean fromUpdateTask) {
        String methodName = "GetAttachDevice2";

        SoapObject soapAPI = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", methodName);
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceInfo:1" + "#" + methodName, getSerializationWithSessionId(soapAPI), port, timeout);

        Log.v(RouterGetAttachDevicesService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2, fromUpdateTask);
    }

    private void dispatchResponseIntent(SoapResponse result, String action, boolean isInBackground) {

        Intent localIntent = new Intent();
        localIntent.setAction(action);
        localIntent.addCategory("android.intent.category.DEFAULT");
        localIntent.putExtra(EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS, result.success);
        // Unlike the satellite service, the background flag is set on every reply here, failures
        // included.
        localIntent.putExtra(RouterGetAttachDevicesService.EXTRA_FROM_UPDATE_TASK, isInBackground);
        // If the call fails or the body is null, the broadcast carries only the success flag and
        // the background flag, with no device payload.
        if (result.success && result.soapObject != null) {

            if (action.equals(RouterGetAttachDevicesService.RESPONSE_ROUTER_GET_ATTACHED_DEVICES)) {
                // The whole NewAttachDevice value is forwarded as one string, without parsing.
                String deviceList = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewAttachDevice");
                NtgrLogger.ntgrLog("RouterGetAttachDevicesService", "AttachDevices: Parsed Device Info: " + deviceList);
                localIntent.putExtra(EXTRA_RESPONSE_DEVICE_ARRAY_STRING, deviceList);
            } else if (action.equals(RouterGetAttachDevicesService.RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2)){
                List<AttachedDevice> deviceList = new ArrayList<>();
                try {
                    // For GetAttachDevice2, NewAttachDevice is expected to be a nested SoapObject
                    // whose children each describe one device. If it is missing or is not a
                    // SoapObject, the exception is caught below and an empty list is broadcast.
                    SoapObject sObject = (SoapObject) result.soapObject.getProperty("NewAttachDevice");
                    for (int i = 0; i < sObject.getPropertyCount(); i++) {
                        // Instantiate an AttachedDevice SoapObject inorder to access its properties
                        SoapObject deviceObject = (SoapObject) sObject.getProperty(i);
                        AttachedDevice device = new AttachedDevice();
                        // Each field is read by its SOAP tag, and some tags differ from the setter
                        // names: IP feeds setIpAddress, Linkspeed feeds setLinkRate, DeviceTypeV2
                        // feeds setDeviceType2, AllowOrBlock feeds setStatus, and DeviceModel and
                        // DeviceBrand feed setCdModel and setCdBrand.
                        device.setNameUserSet(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "NameUserSet"));
                        device.setSignalStrength(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "SignalStrength"));
                        device.setSchedule(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "Schedule"));
                        device.setDeviceTypeUserSet(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "DeviceTypeUserSet"));
                        device.setQosPriority(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "QosPriority"));
                        device.setSchedulePeriod(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "SchedulePeriod"));
                        device.setIpAddress(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "IP"));
                        device.setName(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "Name"));
                        device.setMacAddress(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "MAC"));
                        device.setConnectionType(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "ConnectionType"));
                        device.setSsid(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "SSID"));
                        device.setLinkRate(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "Linkspeed"));
                        device.setDeviceType(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "DeviceType"));
                        device.setDeviceType2(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "DeviceTypeV2"));
                        device.setUpload(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "Upload"));
                        device.setDownload(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "Download"));
                        device.setConnAPMAC(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "ConnAPMAC"));
                        device.setStatus(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "AllowOrBlock"));
                        device.setCdModel(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "DeviceModel"));
                        device.setCdBrand(NtgKSOAPHelper.safelyGetPropertyAsString(deviceObject, "DeviceBrand"));
                        NtgrLogger.ntgrLog("RouterGetAttachDevicesService", "AttachDevices: Parsed Device Info: " + device.toString());
                        deviceList.add(device);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                Bundle deviceArrayBundle = new Bundle();
                // ArrayList is Serializable, so the cast holds for the list built above; receivers
                // read the list back from the bundle under EXTRA_RESPONSE_DEVICE_ARRAY_LIST.
                deviceArrayBundle.putSerializable(EXTRA_RESPONSE_DEVICE_ARRAY_LIST, (Serializable) deviceList);
                localIntent.putExtra(EXTRA_RESPONSE_DEVICES_BUNDLE, deviceArrayBundle);
            }
        }
        // Each handled intent sends exactly one broadcast, whatever the outcome, with the DEFAULT
        // category added above.
        sendBroadcast(localIntent);
    }

}
