/*
 * Sends a SetTimeZone request to the router's DeviceConfig service and broadcasts whether it
 * succeeded. There are two entry points: startActionSetTimeZone sends the zone and the
 * daylight-saving flag, while startActionSetTimeZoneOffset also sends an offset and a
 * ConfiguredFrom value. Each packs its arguments into an intent whose action picks the branch in
 * onHandleIntent, which passes them to the matching handler. Both handlers build the request, call
 * it through the RouterBaseSoapService helpers and hand the SoapResponse to
 * dispatchResponseIntent.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * Sets time zone with soap request
 */
public class RouterDeviceSetTimeZone extends RouterBaseSoapService {

    /**
     * Both variants answer on this one action, so a receiver cannot tell from the broadcast which
     * of the two requests produced it.
     */
    public static final String RESPONSE_ACTION_SET_TIME_ZONE = "com.torvilor.netgearup.core.service.action.RESPONSE_SET_TIME_ZONE";
    private static final String ACTION_SET_TIME_ZONE = "com.torvilor.netgearup.core.service.action.ACTION_SET_TIME_ZONE";
    private static final String ACTION_SET_TIME_ZONE_OFFSET = "com.torvilor.netgearup.core.service.action.ACTION_SET_TIME_ZONE_OFFSET";
    /**
     * Keys for the intent extras that link the start methods to onHandleIntent; they only need to
     * match inside this class.
     */
    private static final String PARAM_NEW_TIME_ZONE = "PARAM_NEW_TIME_ZONE";
    private static final String PARAM_NEW_TIMEZONE_OFFSET = "PARAM_NEW_TIMEZONE_OFFSET";
    private static final String PARAM_NEW_DAY_LIGHT_SAVING = "PARAM_NEW_DAY_LIGHT_SAVING";
    private static final String PARAM_CONFIGURED_FROM = "PARAM_CONFIGURED_FROM";

    /**
     * This is the only extra on the result broadcast; unlike the blank-state and security-question
     * services, no response code is included.
     */
    public static final String EXTRA_RESPONSE_SET_TIME_ZONE_SUCCESS = "com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_SET_TIME_ZONE_SUCCESS";

    public RouterDeviceSetTimeZone() {super(RouterDeviceSetTimeZone.class.getSimpleName());}

    /**
     * Starts the service with the basic SetTimeZone request; daylightSaving is a String and is
     * forwarded to the router as given.
     */
    public static void startActionSetTimeZone(Context context, BroadcastReceiver tag, String newTimeZone, String daylightSaving, int port, int timeout) {
        Intent intent = new Intent(context, RouterDeviceSetTimeZone.class);
        intent.setAction(ACTION_SET_TIME_ZONE);
        intent.putExtra(PARAM_NEW_TIME_ZONE, newTimeZone);
        intent.putExtra(PARAM_NEW_DAY_LIGHT_SAVING, daylightSaving);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, port);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, tag, intent);
    }

    /**
     * The device argument is stored under PARAM_CONFIGURED_FROM and ends up as the ConfiguredFrom
     * request property; the offset and daylightSaving are passed as Strings without checking.
     */
    public static void startActionSetTimeZoneOffset(Context context, BroadcastReceiver tag, String newTimeZone, String daylightSaving, String newTimeZoneOffset, String device, int port, int timeout) {
        Intent intent = new Intent(context, RouterDeviceSetTimeZone.class);
        intent.setAction(ACTION_SET_TIME_ZONE_OFFSET);
        intent.putExtra(PARAM_NEW_TIME_ZONE, newTimeZone);
        intent.putExtra(PARAM_NEW_TIMEZONE_OFFSET, newTimeZoneOffset);
        intent.putExtra(PARAM_NEW_DAY_LIGHT_SAVING, daylightSaving);
        intent.putExtra(PARAM_CONFIGURED_FROM, device);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, port);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, tag, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to port 80 and a 6000 ms timeout; a null intent or an
            // unknown action sends no request and no broadcast.
            int port = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
            int timeout = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            if (ACTION_SET_TIME_ZONE.equals(action)) {
                final String newTimeZone = intent.getStringExtra(PARAM_NEW_TIME_ZONE);
                final String daylightSaving = intent.getStringExtra(PARAM_NEW_DAY_LIGHT_SAVING);
                handleActionSetTimeZone(newTimeZone, daylightSaving, port, timeout);
            }
            else if (ACTION_SET_TIME_ZONE_OFFSET.equals(action)) {
                final String newTimeZone = intent.getStringExtra(PARAM_NEW_TIME_ZONE);
                final String daylightSaving = intent.getStringExtra(PARAM_NEW_DAY_LIGHT_SAVING);
                final String newTimeZoneOffset = intent.getStringExtra(PARAM_NEW_TIMEZONE_OFFSET);
                final String configuredFrom = intent.getStringExtra(PARAM_CONFIGURED_FROM);
                handleActionSetTimeZoneOffset(newTimeZone, daylightSaving, newTimeZoneOffset, configuredFrom, port, timeout);
            }
        }
    }

    private void handleActionSetTimeZone(String newTimeZone, String daylightSaving, int port, int timeout) {
        // Namespace and method name are rebuilt locally on each call; joining them with '#' gives
        // the same SOAPAction that handleActionSetTimeZoneOffset uses.
        String SOAP_METHOD_NAME_DEVICE_CONFIG_SET_TIME_ZONE = "SetTimeZone";
        String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
        String SOAP_ACTION_SET_TIME_ZONE = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_DEVICE_CONFIG_SET_TIME_ZONE;
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DEVICE_CONFIG_SET_TIME_ZONE);
        soapObject.addProperty("NewTimeZone", newTimeZone);
        soapObject.addProperty("NewDaylightSaving", daylightSaving);
        // The reply is not parsed here; only its success flag reaches the broadcast.
        SoapResponse soapResult = this.callAndReturnResults(SOAP_ACTION_SET_TIME_ZONE, getSerializationWithSessionId(soapObject), port, timeout);
        dispatchResponseIntent(soapResult);
    }

    /**
     * Builds the same SetTimeZone call as handleActionSetTimeZone, with TimeZoneOffset and
     * ConfiguredFrom added after the zone and daylight-saving properties.
     */
    private void handleActionSetTimeZoneOffset(String newTimeZone, String daylightSaving, String newTimeZoneOffset, String device, int port, int timeout) {
        String SOAP_METHOD_NAME_DEVICE_CONFIG_SET_TIME_ZONE = "SetTimeZone";
        String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
        String SOAP_ACTION_SET_TIME_ZONE = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_DEVICE_CONFIG_SET_TIME_ZONE;
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DEVICE_CONFIG_SET_TIME_ZONE);
        soapObject.addProperty("NewTimeZone", newTimeZone);
        soapObject.addProperty("NewDaylightSaving", daylightSaving);
        soapObject.addProperty("TimeZoneOffset", newTimeZoneOffset);
        soapObject.addProperty("ConfiguredFrom", device);
        SoapResponse soapResult = this.callAndReturnResults(SOAP_ACTION_SET_TIME_ZONE, getSerializationWithSessionId(soapObject), port, timeout);
        dispatchResponseIntent(soapResult);
    }

    /**
     * Builds a broadcast on RESPONSE_ACTION_SET_TIME_ZONE that carries only result.success, and
     * does so for both request variants.
     */
    private void dispatchResponseIntent(SoapResponse result) {
        Intent intent = new Intent();
        // Action
        intent.setAction(RESPONSE_ACTION_SET_TIME_ZONE);
        // Category
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Data
        intent.putExtra(EXTRA_RESPONSE_SET_TIME_ZONE_SUCCESS, result.success);
        sendBroadcast(intent);
    }
}
