/*
 * Runs a DeviceConfig GetInfo SOAP request in the background and broadcasts the result.
 * startActionBlankStateGetInfo packs port, timeout and attempt count into an intent;
 * onHandleIntent unpacks them on the service side and hands them to handleActionGetInfo. That
 * method makes the call through the base service and passes the response to
 * dispatchResponseIntent, which broadcasts RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO with the
 * success flag and, on success, the blank state and time zone fields.
 */
package com.torvilor.netgearup.core.service.routersoap.device_config;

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

import org.ksoap2.serialization.SoapObject;

public class RouterDeviceGetBlankState extends RouterBaseSoapService {
    /** class name */
    public static final String CLASS_NAME = RouterDeviceGetBlankState.class.getSimpleName();

    /**
     * Joined with the method name to form the SOAP action, e.g.
     * "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetInfo".
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";

    /** Soap method name for getInfo */
    public static final String SOAP_METHOD_NAME_BLANK_STATE_GET_INFO = "GetInfo";

    /** Soap action name for getInfo */
    public static final String SOAP_ACTION_BLANK_STATE_GET_INFO = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_BLANK_STATE_GET_INFO;

    /** Intent action name for getInfo */
    public static final String ACTION_BLANK_STATE_GET_INFO = "com.torvilor.netgearup.core.service.action.ACTION_BLANK_STATE_GET_INFO";

    /** Response intent action name for getInfo  */
    public static final String RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO";

    /** Extra for is device in blank state*/
    public static final String EXTRA_RESPONSE_BLANK_STATE_GET_INFO_VALUE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_GET_INFO_VALUE";

    /** Extra for success */
    public static final String EXTRA_RESPONSE_BLANK_STATE_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_GET_INFO_SUCCESS";


    /**
     * Time zone and daylight saving strings, copied from the response only when the call succeeded
     * with a body.
     */
    public static final String EXTRA_RESPONSE_BLANK_STATE_NEW_TIME_ZONE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_NEW_TIME_ZONE";
    public static final String EXTRA_RESPONSE_BLANK_STATE_NEW_DAY_LIGHT_SAVING = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_NEW_DAY_LIGHT_SAVING";

    /** Property for time zone State */
    public static final String PROPERTY_TIME_ZONE_STATE = "TimeZoneState";

    /** Extra for time zone State */
    public static final String EXTRA_RESPONSE_BLANK_STATE_TIME_ZONE_STATE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_TIME_ZONE_STATE";

    /**
     * Constructor
     */
    public RouterDeviceGetBlankState() {
        // The simple class name goes to the base constructor, the same pattern the file's other
        // SOAP services use.
        super(RouterDeviceGetBlankState.class.getSimpleName());
    }

    /**
     * Starts this service to get the device info: blank state and time zone settings.
     * If the service is already performing a task this action will be queued.
     */
    public static void startActionBlankStateGetInfo(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int port, int millSecond, int attempts) {
        Intent intent = new Intent(context, RouterDeviceGetBlankState.class);
        intent.setAction(ACTION_BLANK_STATE_GET_INFO);
        // These extra keys are literal strings that onHandleIntent reads back; a key that differs
        // by one character is not found, and the reader's default is used instead.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", millSecond);
        // The attempt count is forwarded to callAndReturnResults, together with the port and
        // timeout.
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ATTEMPT", attempts);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();

            // Defaults apply when an extra is absent: port 80, timeout 6000, and 3 attempts on the
            // following lines.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int soapTimeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            int attemptTime = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ATTEMPT",
                    3);
            // Any other action is ignored, and no broadcast is sent for it.
            if (ACTION_BLANK_STATE_GET_INFO.equals(action)) {
                handleActionGetInfo(soapPort,soapTimeOut,attemptTime);
            }
        }
    }

    /**
     * Handle Action for getting the device info
     *
     */
    public final void handleActionGetInfo(final int soapPort, final int soapTimeOut,final int attemptTime) {
        final SoapObject soapRequest = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_BLANK_STATE_GET_INFO);
        // This overload also takes the attempt count and
        // NtgrEventManager.getPostDetectionSource(); the request is serialized with the session id
        // through getSerializationWithSessionId.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_BLANK_STATE_GET_INFO, getSerializationWithSessionId(soapRequest), soapPort, soapTimeOut, attemptTime, NtgrEventManager.getPostDetectionSource());

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        // The broadcast goes out whether or not the call succeeded, so receivers always get an
        // answer for a request that reached this method.
        dispatchResponseIntent(soapResponse);
    }

    /**
     * Dispatch Intent with result of SOAP call
     * @param soapResponse SOAP call result
     */
    public final void dispatchResponseIntent(@NonNull SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Success is always included; the remaining extras are present only when the check below
        // passes.
        intent.putExtra(EXTRA_RESPONSE_BLANK_STATE_GET_INFO_SUCCESS, soapResponse.success);

        // Boolean.TRUE.equals is true only for a true value, and the null check stops property
        // reads on a response with no SOAP body.
        if (Boolean.TRUE.equals(soapResponse.success) && (soapResponse.soapObject != null)) {
            // Only the exact string "1" maps to true; "0", any other text, or a null property
            // result all give false.
            Boolean blankState = "1".equals(NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "BlankState"));
            String NewTimeZone = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewTimeZone");
            String NewDayLightSaving = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewDaylightSaving");
            String timeZoneState = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_TIME_ZONE_STATE);
            intent.putExtra(EXTRA_RESPONSE_BLANK_STATE_GET_INFO_VALUE, blankState);
            intent.putExtra(EXTRA_RESPONSE_BLANK_STATE_NEW_TIME_ZONE, NewTimeZone);
            intent.putExtra(EXTRA_RESPONSE_BLANK_STATE_NEW_DAY_LIGHT_SAVING, NewDayLightSaving);
            intent.putExtra(EXTRA_RESPONSE_BLANK_STATE_TIME_ZONE_STATE, timeZoneState);
        }

        sendBroadcast(intent);
    }
}
