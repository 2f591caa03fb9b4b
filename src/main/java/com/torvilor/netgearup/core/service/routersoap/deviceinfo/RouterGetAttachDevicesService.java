/*
 * Fetches the list of devices attached to a router over SOAP and broadcasts the result. A static
 * starter builds an explicit intent with port, timeout and an update-task flag, and hands it with
 * the caller's receiver to ActivityUtils.startService. onHandleIntent reads those extras back by
 * the same keys, adds 2000 ms to the timeout and routes by action to one of two handlers. Each
 * handler sends its SOAP method through getSerializationWithSessionId and callAndReturnResults,
 * then passes the response to dispatchResponseIntent. That method broadcasts under the matching
 * response action: the first method's payload as one raw string, the second's as parsed
 * AttachedDevice objects inside a nested Bundle.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

/**
 * This service is used to get attached devices.
 */
public class RouterGetAttachDevicesService extends RouterBaseSoapService {

    /**
     * Tag passed as the first argument to the NtgrLogger calls in this class.
     */
    public static final String CLASS_NAME = RouterGetAttachDevicesService.class.getSimpleName();

    /**
     * Intents and Actions related to attached devices.
     */
    public static final String ACTION_DEVICE_GET_ATTACHED_DEVICES = "com.torvilor.netgearup.core.service.action.ACTION_DEVICE_GET_ATTACHED_DEVICES";
    /**
     * Request actions that the start methods set and onHandleIntent compares against to pick the
     * SOAP method; the second selects the GetAttachDevice2 call, whose reply is parsed into
     * objects.
     */
    public static final String ACTION_DEVICE_GET_ATTACHED_DEVICES_2 = "com.torvilor.netgearup.core.service.action.ACTION_DEVICE_GET_ATTACHED_DEVICES2";

    /**
     * Boolean extra copied from the request intent into the response broadcast unchanged, so a
     * receiver can tell replies to update-task requests from the others; it defaults to false when
     * absent.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Broadcast action for replies to the first method; dispatchResponseIntent also compares
     * against it to choose the raw-string payload.
     */
    public static final String RESPONSE_ROUTER_GET_ATTACHED_DEVICES = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_ATTACHED_DEVICES";
    /**
     * Set from soapResponse.success on every reply, whether or not any device data follows.
     */
    public static final String EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS";
    /**
     * Holds the NewAttachDevice property of the first method as one unparsed string.
     */
    public static final String EXTRA_RESPONSE_DEVICE_ARRAY_STRING = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_ARRAY_STRING";

    /**
     * Key of the device ArrayList inside the Bundle, not directly on the intent.
     */
    public static final String EXTRA_RESPONSE_DEVICE_ARRAY_LIST = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_ARRAY_LIST";

    /**
     * Reply action for the second method; it also selects the per-device parsing branch.
     */
    public static final String RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2 = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2";

    /**
     * Key under which the Bundle holding the device list goes on the intent, so receivers unwrap
     * two levels to reach the list.
     */
    public static final String EXTRA_RESPONSE_DEVICES_BUNDLE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICES_BUNDLE";

    /**
     * SOAP constants
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";

    public static final String SOAP_METHOD_NAME_DEVICE_GET_ATTACHED_DEVICES = "GetAttachDevice";
    /**
     * The SOAP action value is the namespace, a '#' and the method name, so it stays consistent
     * with the method of the SoapObject built in the handler.
     */
    public static final String SOAP_ACTION_GET_ATTACHED_DEVICES = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_DEVICE_GET_ATTACHED_DEVICES;

    public static final String SOAP_METHOD_NAME_DEVICE_GET_ATTACHED_DEVICES2 = "GetAttachDevice2";
    public static final String SOAP_ACTION_GET_ATTACHED_DEVICES_2 = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_DEVICE_GET_ATTACHED_DEVICES2;

    public RouterGetAttachDevicesService() {
        super("RouterGetAttachDeviceService");
    }

    /**
     * Starts this service to perform action GetAttachedDevices. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionGetAttachedDevices(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                     final int soapPort, final int timeout, boolean isUpdateTaskRequest) {
        // The extra keys below are literal strings that must match the ones read in onHandleIntent
        // character for character, or the defaults of port 80 and 6000 ms apply.
        Intent intent = new Intent(context, RouterGetAttachDevicesService.class);
        intent.setAction(ACTION_DEVICE_GET_ATTACHED_DEVICES);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isUpdateTaskRequest);
        // The caller's receiver travels with the intent to ActivityUtils.startService; how it is
        // used is decided there.
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action GetAttachedDevices2. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionGetAttachedDevices2(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                      final int soapPort, final int timeout, boolean isUpdateTaskRequest) {
        Intent intent = new Intent(context, RouterGetAttachDevicesService.class);
        // Same extras as the first starter; only the action differs, and that alone selects the
        // second SOAP method.
        intent.setAction(ACTION_DEVICE_GET_ATTACHED_DEVICES_2);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isUpdateTaskRequest);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Missing extras fall back to port 80 and 6000 ms; a null intent is ignored and no broadcast
     * is sent.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if (ACTION_DEVICE_GET_ATTACHED_DEVICES.equals(action)) {
                final boolean isUpdateTaskRequest = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
                // Both branches add 2000 ms before calling the handler, so a caller's 6000 ms
                // becomes 8000 ms, and a missing timeout also ends up as 8000 ms.
                int timeoutForGTCDevices = timeout + 2000;
                handleActionGetAttachedDevices(soapPort, timeoutForGTCDevices, isUpdateTaskRequest);
            } else if (ACTION_DEVICE_GET_ATTACHED_DEVICES_2.equals(action)) {
                final boolean isUpdateTaskRequest = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
                int timeoutForGTCDevices = timeout + 2000;
                handleActionGetAttachedDevices2(soapPort, timeoutForGTCDevices, isUpdateTaskRequest);
            } else {
                // An unknown action only logs; no reply broadcast is sent for it.
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }
    }


    /**
     * Handle action GetAttachedDevices in the service by calling the SOAP
     */
    public final void handleActionGetAttachedDevices(final int soapPort, final int timeout, boolean isUpdateTaskRequest) {
        // The request has no arguments: a bare SoapObject for the method, passed through
        // getSerializationWithSessionId and sent by callAndReturnResults with the given port and
        // the already increased timeout.
        final SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_GET_ATTACHED_DEVICES,
                getSerializationWithSessionId(
                        new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DEVICE_GET_ATTACHED_DEVICES)
                ),
                soapPort,
                timeout
        );

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        // The response action chosen here decides both the broadcast action and which payload
        // format is built.
        dispatchResponseIntent(soapResponse, RESPONSE_ROUTER_GET_ATTACHED_DEVICES, isUpdateTaskRequest);

    }

    /**
     * Handle action GetAttachedDevices2 in the service by calling the SOAP
     */
    public final void handleActionGetAttachedDevices2(final int soapPort, final int timeout, boolean isUpdateTaskRequest) {
        // Same request shape as the first handler; only the method and action constants differ.
        final SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_GET_ATTACHED_DEVICES_2,
                getSerializationWithSessionId(
                        new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DEVICE_GET_ATTACHED_DEVICES2)
                ),
                soapPort, timeout
        );

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(soapResponse, RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2, isUpdateTaskRequest);
    }

    /**
     * this method prepares the intent using soapResponse. the intent is the broadcast to UI classes.
     *
     * @param soapResponse          soap response from getAttachedDevices (1 or 2)
     * @param getAttachDeviceAction which action get attached device 1 or 2
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse, @NonNull final String getAttachDeviceAction, boolean isUpdateTaskRequest) {
        // No component is set, so receivers match this broadcast by action and the default
        // category.
        final Intent intent = new Intent();
        intent.setAction(getAttachDeviceAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.putExtra(EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isUpdateTaskRequest);

        Bundle bundle;
        String attachDevices;
        // The payload is parsed only when success is true and a SOAP object came back; otherwise
        // the intent carries just the success and update-task extras.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            if (getAttachDeviceAction.equals(RESPONSE_ROUTER_GET_ATTACHED_DEVICES)) {
                // The child named NewAttachDevice is read as text and put on the intent as
                // received, without splitting it into devices.
                attachDevices = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewAttachDevice");
                NtgrLogger.ntgrLog(CLASS_NAME, "AttachDevices: Parsed Device Info: " + attachDevices);
                intent.putExtra(EXTRA_RESPONSE_DEVICE_ARRAY_STRING, attachDevices);
            } else if (getAttachDeviceAction.equals(RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2)) {
                ArrayList<AttachedDevice> attachedDevices = new ArrayList<>();
                try {
                    // For the second method NewAttachDevice is a container with one child per
                    // device; a non-SoapObject value here throws ClassCastException, caught below,
                    // leaving the list empty.
                    SoapObject soapObjectOfHostInfo = (SoapObject) soapResponse.soapObject.getProperty("NewAttachDevice");
                    for (int i = 0; i < soapObjectOfHostInfo.getPropertyCount(); i++) {
                        // Children are read by index from 0 to getPropertyCount minus one; each is
                        // cast to SoapObject and its named fields are copied one by one.
                        SoapObject soapObjectOfHostInfo0 = (SoapObject) soapObjectOfHostInfo.getProperty(i);
                        AttachedDevice attachedDevice = new AttachedDevice();
                        // Several reply field names differ from the setters: IP feeds
                        // setIpAddress, Linkspeed feeds setLinkRate, AllowOrBlock feeds setStatus,
                        // DeviceModel and DeviceBrand feed setCdModel and setCdBrand.
                        attachedDevice.setNameUserSet(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "NameUserSet"));
                        attachedDevice.setSignalStrength(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "SignalStrength"));
                        attachedDevice.setSchedule(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "Schedule"));
                        attachedDevice.setDeviceTypeUserSet(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "DeviceTypeUserSet"));
                        attachedDevice.setQosPriority(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "QosPriority"));
                        attachedDevice.setSchedulePeriod(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "SchedulePeriod"));
                        attachedDevice.setIpAddress(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "IP"));
                        attachedDevice.setName(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "Name"));
                        attachedDevice.setMacAddress(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "MAC"));
                        attachedDevice.setConnectionType(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "ConnectionType"));
                        attachedDevice.setSsid(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "SSID"));
                        attachedDevice.setLinkRate(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "Linkspeed"));
                        attachedDevice.setDeviceType(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "DeviceType"));
                        attachedDevice.setDeviceType2(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "DeviceTypeV2"));
                        attachedDevice.setUpload(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "Upload"));
                        attachedDevice.setDownload(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "Download"));
                        attachedDevice.setConnAPMAC(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "ConnAPMAC"));
                        attachedDevice.setStatus(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "AllowOrBlock"));
                        attachedDevice.setCdModel(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "DeviceModel"));
                        attachedDevice.setCdBrand(NtgKSOAPHelper.safelyGetPropertyAsString(soapObjectOfHostInfo0, "DeviceBrand"));
                        NtgrLogger.ntgrLog(CLASS_NAME, "AttachDevices: Parsed Device Info: " + attachedDevice);
                        attachedDevices.add(attachedDevice);
                    }
                } catch (Exception e) {
                    // An exception ends the whole loop, not just one entry; devices already added
                    // stay in the list and are still sent, so if the third child fails to cast the
                    // reply holds two devices.
                    NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent -> Exception" + e.getMessage(), e);
                }

                // The Bundle is built even when the list is empty, so a successful reply to the
                // second action always carries it.
                bundle = new Bundle();
                bundle.putSerializable(EXTRA_RESPONSE_DEVICE_ARRAY_LIST, attachedDevices);
                intent.putExtra(EXTRA_RESPONSE_DEVICES_BUNDLE, bundle);
            } else {
                // Reached only for an action other than the two response constants; the broadcast
                // still goes out, without device data.
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }
        // This runs on every path, including failure, so each handled request produces exactly one
        // broadcast.
        sendBroadcast(intent);
    }

}
