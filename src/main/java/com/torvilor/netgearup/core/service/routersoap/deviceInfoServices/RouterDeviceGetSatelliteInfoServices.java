/*
 * Runs two SOAP requests against the router's DeviceInfo service in the background: one lists the
 * current satellites and one deletes a satellite by MAC. Callers use the static start methods,
 * which put the port, timeout and flags into an Intent and hand it, with their receiver, to
 * ActivityUtils.startService. onHandleIntent reads those extras back and picks a handler by the
 * action string. Each handler builds a SoapObject, calls the router and passes the SoapResponse to
 * dispatchResponseIntent. The result comes back only as a broadcast, whose action and extras are
 * the public constants here, so the extra keys the start methods write must match the keys
 * onHandleIntent reads.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceInfoServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

public class RouterDeviceGetSatelliteInfoServices extends RouterBaseSoapService {
    /**
     * Reply action for a list request; dispatchResponseIntent adds the satellite string only for
     * this action, and compares it ignoring case.
     */
    public static final String RESPONSE_ALL_SATELLITE_INFO =
            "com.torvilor.netgearup.core.service.RESPONSE_ALL_SATELLITE_INFO";
    public static final String RESPONSE_DELETE_SATELLITE =
            "com.torvilor.netgearup.core.service.RESPONSE_DELETE_SATELLITE";

    public static final String EXTRA_RESPONSE_SATELLITE_INFO_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SATELLITE_INFO_SUCCESS";
    public static final String EXTRA_RESPONSE_CODE_ALL_SATELLITE =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CODE_ALL_SATELLITE";
    public static final String EXTRA_RESPONSE_ALL_SATELLITE_INFO =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ALL_SATELLITE_INFO";
    /**
     * Same string as RouterGetAttachDevicesService.EXTRA_FROM_UPDATE_TASK, so one key serves both
     * services' request intents and reply broadcasts.
     */
    public static final String EXTRA_FROM_UPDATE_TASK =
            "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public RouterDeviceGetSatelliteInfoServices() {
        super(RouterDeviceGetSatelliteInfoServices.class.getSimpleName());
    }

    /**
     * This API trigger current available satellite info
     */
    public static void startActionGetAllSatelliteInfo(Context context, BroadcastReceiver broadcastReceiver, int port, int timeout,boolean isInBackground) {
        Intent intent = new Intent(context, RouterDeviceGetSatelliteInfoServices.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.GetAllSatelliteInfo");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // This flag is copied into the reply broadcast only when the list call succeeds and
        // returns a response body.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK,isInBackground);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * This API trigger a currently set satellite delete implementation
     */
    public static void startActionDeleteSatellite(Context context, BroadcastReceiver broadcastReceiver, int port, int timeout, String satelliteToDelete,boolean isInBackground) {
        Intent intent = new Intent(context, RouterDeviceGetSatelliteInfoServices.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.DeleteSatellite");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The MAC is stored under the plain key "MACAddress", which onHandleIntent reads back for
        // the delete action.
        intent.putExtra("MACAddress", satelliteToDelete);
        ActivityUtils.startService(context, broadcastReceiver, intent);

    }

    /* (non-Javadoc)
     * @see RouterBaseSoapService#onHandleIntent(Intent)
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Defaults apply when an extra is missing: port 80 and a 6000 ms timeout. The MAC read
            // below is null for a list request and is then ignored.
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            String satelliteToDelete = intent.getStringExtra("MACAddress");
            boolean isInBackground = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK,false);

            if ("com.torvilor.netgearup.core.service.action.GetAllSatelliteInfo".equals(action)) {
                handleActionGetInfo(port, timeout,isInBackground);
            } else if ("com.torvilor.netgearup.core.service.action.DeleteSatellite".equals(action)) {
                handleActionDeleteSatellite(port, timeout, satelliteToDelete);
            }
        }
    }

    /**
     * Handle Get Satellite Info Action
     */
    private void handleActionGetInfo(int port, int timeout,Boolean isInBackground) {
        String methodName = "GetAllSatellites";

        SoapObject soapSetSatellite = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", methodName);
        // The SOAPAction value is the namespace, then "#", then the method, e.g.
        // urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetAllSatellites, and it must name the same
        // method as the SoapObject body.
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceInfo:1" + "#" + methodName, getSerializationWithSessionId(soapSetSatellite), port, timeout);

        Log.v(RouterDeviceGetSatelliteInfoServices.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResult, RESPONSE_ALL_SATELLITE_INFO,isInBackground);
    }

    /**
     * Handle Delete satellite info Action
     */
    private void handleActionDeleteSatellite(int port, int timeout, String deleteSatelliteMac) {
        String methodName = "DeleteCurrentSatellites";

        SoapObject soapSetSatellite = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", methodName);
        // The router receives the target under the property name "MAC"; if the start intent
        // carried no MAC, deleteSatelliteMac is null here.
        soapSetSatellite.addProperty("MAC", deleteSatelliteMac);

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceInfo:1" + "#" + methodName, getSerializationWithSessionId(soapSetSatellite), port, timeout);

        Log.v(RouterDeviceGetSatelliteInfoServices.class.getSimpleName(), "SoapResult");

        // Delete replies pass false for the background flag, but dispatchResponseIntent writes
        // that flag only for list replies, so it never appears on a delete broadcast.
        dispatchResponseIntent(soapResult, RESPONSE_DELETE_SATELLITE, false);

    }


    /**
     * Method to create Intent & dispatch the result from soap request
     */
    private void dispatchResponseIntent(SoapResponse result, String action, Boolean isFromBackgroundTask) {
        // result itself must be non-null because its fields are read without a check; soapObject
        // may be null when the call fails.
        SoapObject soapObject = result.soapObject;
        Intent localIntent = new Intent();
        localIntent.setAction(action);
        localIntent.addCategory("android.intent.category.DEFAULT");
        localIntent.putExtra(EXTRA_RESPONSE_SATELLITE_INFO_SUCCESS, result.success);
        // Success and response code go on every reply, so receivers can tell a failed call from an
        // empty satellite list.
        localIntent.putExtra(EXTRA_RESPONSE_CODE_ALL_SATELLITE, result.responseCode);

        if (result.success && soapObject != null && RESPONSE_ALL_SATELLITE_INFO.equalsIgnoreCase(action)) {
            // The CurrentSatellites value is forwarded as one raw string, without parsing.
            String currentSatellites = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "CurrentSatellites");
            localIntent.putExtra(EXTRA_FROM_UPDATE_TASK,isFromBackgroundTask);
            localIntent.putExtra(EXTRA_RESPONSE_ALL_SATELLITE_INFO, currentSatellites);
        }
        sendBroadcast(localIntent);
    }
}
