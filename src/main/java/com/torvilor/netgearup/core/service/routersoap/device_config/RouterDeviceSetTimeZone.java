package com.torvilor.netgearup.core.service.routersoap.device_config;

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
 * Background service setting the router's time zone over SOAP and
 * broadcasting the result.
 */
public class RouterDeviceSetTimeZone extends RouterBaseSoapService {
    /**
     * Both the plain and the offset variants broadcast this one action, so a receiver cannot tell
     * which request finished.
     */
    public static final String RESPONSE_ACTION_SET_TIME_ZONE = "com.torvilor.netgearup.core.service.action.RESPONSE_SET_TIME_ZONE";
    public static final String EXTRA_RESPONSE_SET_TIME_ZONE_SUCCESS = "com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_SET_TIME_ZONE_SUCCESS";

    // IntentService parameters
    public static final String ACTION_SET_TIME_ZONE = "com.torvilor.netgearup.core.service.action.ACTION_SET_TIME_ZONE";
    public static final String ACTION_SET_TIME_ZONE_OFFSET = "com.torvilor.netgearup.core.service.action.ACTION_SET_TIME_ZONE_OFFSET";
    public static final String PARAM_NEW_TIME_ZONE = "PARAM_NEW_TIME_ZONE";
    public static final String PARAM_NEW_TIMEZONE_OFFSET = "PARAM_NEW_TIMEZONE_OFFSET";
    public static final String PARAM_NEW_DAY_LIGHT_SAVING = "PARAM_NEW_DAY_LIGHT_SAVING";
    public static final String PARAM_CONFIGURED_FROM = "PARAM_CONFIGURED_FROM";
    // Constants;
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    public static final String SOAP_ACTION_SET_TIME_ZONE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetTimeZone";
    public static final String SOAP_METHOD_NAME_SET_TIME_ZONE = "SetTimeZone";

    public RouterDeviceSetTimeZone() {
        super("RouterDeviceSetTimeZone");
    }

    /**
     * Starts this service to set the time zone with the given parameters. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionSetTimeZone(@NonNull Context context,
                                              @NonNull BroadcastReceiver receiver,
                                              @NonNull String newTimeZone,
                                              @NonNull String newDayLightSaving,
                                              final int soapPort,
                                              final int timeout) {
        // get a new intent with the interface name
        Intent intent = new Intent(context, RouterDeviceSetTimeZone.class);
        // add action to execute
        intent.setAction(ACTION_SET_TIME_ZONE);
        // add the input parameter for the call
        intent.putExtra(PARAM_NEW_TIME_ZONE, newTimeZone);
        intent.putExtra(PARAM_NEW_DAY_LIGHT_SAVING, newDayLightSaving);
        // These literal keys have to match onHandleIntent exactly; the port key contains
        // "routersoap" and the timeout key does not.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // execute service in background
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to set the time zone with offset and origin. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionSetTimeZoneOffset(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                    @NonNull String newTimeZone, @NonNull String newDayLightSaving,
                                                    @NonNull String newTimeZoneOffset, @NonNull String configuredFrom,
                                                    int soapPort, int timeout) {
        // get a new intent with the interface name
        Intent intent = new Intent(context, RouterDeviceSetTimeZone.class);
        // add action to execute
        intent.setAction(ACTION_SET_TIME_ZONE_OFFSET);
        // add the input parameter for the call
        intent.putExtra(PARAM_NEW_TIME_ZONE, newTimeZone);
        intent.putExtra(PARAM_NEW_TIMEZONE_OFFSET, newTimeZoneOffset);
        intent.putExtra(PARAM_NEW_DAY_LIGHT_SAVING, newDayLightSaving);
        intent.putExtra(PARAM_CONFIGURED_FROM, configuredFrom);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // execute service in background
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * called when task is started
     *
     * @param intent the only input param is the intent define the action and its params
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent does nothing and broadcasts nothing.
        if (intent != null) {
            final String action = intent.getAction();
            // A missing port or timeout falls back to 80 and 6000; both actions share these
            // values.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            if (ACTION_SET_TIME_ZONE.equals(action)) {
                // A missing string extra arrives as null and is passed to the request unchanged;
                // nothing here checks it.
                final String timeZone = intent.getStringExtra(PARAM_NEW_TIME_ZONE);
                final String dayLightSaving = intent.getStringExtra(PARAM_NEW_DAY_LIGHT_SAVING);
                handleActionSetTimeZone(timeZone, dayLightSaving, soapPort, timeout);
            } else if (ACTION_SET_TIME_ZONE_OFFSET.equals(action)) {
                final String timeZone = intent.getStringExtra(PARAM_NEW_TIME_ZONE);
                final String dayLightSaving = intent.getStringExtra(PARAM_NEW_DAY_LIGHT_SAVING);
                final String timeZoneOffset = intent.getStringExtra(PARAM_NEW_TIMEZONE_OFFSET);
                final String configuredFrom = intent.getStringExtra(PARAM_CONFIGURED_FROM);
                handleActionSetTimeZoneOffset(timeZone, dayLightSaving, timeZoneOffset, configuredFrom, soapPort, timeout);
            } else {
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * Handle setting the time zone in the provided background thread with the provided
     * parameters.
     */
    public final void handleActionSetTimeZone(final String newTimeZone,
                                         final String newDayLightSaving,
                                         final int soapPort,
                                         final int timeout) {
        // Create the envelope object and set the input parameter for the call
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_TIME_ZONE);
        // Both variants call the same SetTimeZone method; only the number of properties differs.
        request.addProperty("NewTimeZone", newTimeZone);
        request.addProperty("NewDaylightSaving", newDayLightSaving);
        // Call the interface
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_TIME_ZONE,
                getSerializationWithSessionId(request), soapPort, timeout);
        dispatchResponseIntent(soapResponse);
    }

    /**
     * Handle setting the time zone with offset and origin in the provided background
     * thread with the provided parameters.
     */
    public final void handleActionSetTimeZoneOffset(final String newTimeZone,
                                               final String newDayLightSaving,
                                               final String newTimeZoneOffset,
                                               final String configuredFrom,
                                               final int soapPort,
                                               final int timeout) {
        // Create the envelope object and set the input parameter for the call
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_TIME_ZONE);
        request.addProperty("NewTimeZone", newTimeZone);
        request.addProperty("NewDaylightSaving", newDayLightSaving);
        // The offset variant adds TimeZoneOffset and ConfiguredFrom after the two shared
        // properties, so the request carries them in that order.
        request.addProperty("TimeZoneOffset", newTimeZoneOffset);
        request.addProperty("ConfiguredFrom", configuredFrom);
        // Call the interface
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_TIME_ZONE,
                getSerializationWithSessionId(request), soapPort, timeout);
        dispatchResponseIntent(soapResponse);
    }

    /**
     * Only the success flag is broadcast; unlike the login and blank-state services, no response
     * code is sent.
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse) {
        final Intent broadcastingIntent = new Intent();
        //Send it back
        broadcastingIntent.setAction(RESPONSE_ACTION_SET_TIME_ZONE);
        broadcastingIntent.addCategory(Intent.CATEGORY_DEFAULT);
        broadcastingIntent.putExtra(EXTRA_RESPONSE_SET_TIME_ZONE_SUCCESS, soapResponse.success);
        sendBroadcast(broadcastingIntent);
    }
}
