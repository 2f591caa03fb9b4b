/*
 * Runs four router ParentalControl SOAP operations in the background and reports each result as a
 * broadcast. A static start method builds an intent with the action, SOAP port and timeout, plus
 * the circle flag for the toggle. It hands that intent and the caller's receiver to
 * ActivityUtils.startService. onHandleIntent reads the extras back and routes by action to one
 * handler. Each handler builds a SoapObject, wraps it with getSerializationWithSessionId, calls
 * callAndReturnResults and passes the SoapResponse to dispatchResponseIntent, which maps the
 * request to a response action and adds any parsed status.
 */
package com.torvilor.netgearup.core.service.routersoap.parentalControlServices;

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

public class ParentalControlServices extends RouterBaseSoapService {
    /**
     * Broadcast action for the GetCircleEnableStatus result; on success its intent carries the
     * circle status as an int under EXTRA_RESPONSE_CIRCLE_ENABLE_STATUS.
     */
    public static final String RESPONSE_GET_CIRCLE_ENABLE_STATUS = "com.torvilor.netgearup.core.service.RESPONSE_GET_CIRCLE_ENABLE_STATUS";

    /**
     * Despite the circle wording in its value, this key holds the success flag on the broadcasts
     * of all four operations.
     */
    public static final String EXTRA_RESPONSE_GET_PARENTAL_API_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CIRCLE_ENABLE_STATUS_SUCCESS";
    public static final String EXTRA_RESPONSE_CIRCLE_ENABLE_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CIRCLE_ENABLE_STATUS";
    public static final String EXTRA_RESPONSE_PARENT_CONTROL_ENABLE_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_PARENT_CONTROL_ENABLE_STATUS";

    /**
     * Plain, unprefixed key under which every broadcast from this service carries the SoapResponse
     * responseCode.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    /**
     * Request extra carrying the caller's boolean for the circle toggle; onHandleIntent reads it
     * back with false as the default.
     */
    public static final String EXTRA_CIRCLE_IS_ENABLED = "com.torvilor.netgearup.core.service.EXTRA_CIRCLE_IS_ENABLED";

    private static final String ACTION_GET_CIRCLE_ENABLE_STATUS = "com.torvilor.netgearup.core.service.action.GET_CIRCLE_ENABLE_STATUS";
    /**
     * Despite its name, this action sends EnableParentalControl with NewEnable set to 0, and its
     * result arrives under RESPONSE_ENABLE_PARENTALCONTROL.
     */
    private static final String ACTION_ACTION_DISABLE_OPENDNS = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_DISABLE_OPENDNS";
    private static final String ACTION_GET_ENABLE_STATUS = "com.torvilor.netgearup.core.service.action.GET_ENABLE_STATUS";
    private static final String ACTION_ENABLE_CIRCLE_PARENTALCONTROL = "com.torvilor.netgearup.core.service.action.ENABLE_CIRCLE_PARENTALCONTROL";

    public static final String RESPONSE_GET_ENABLE_STATUS = "com.torvilor.netgearup.core.service.RESPONSE_GET_ENABLE_STATUS";
    /**
     * Result action for the OpenDNS disable request; its broadcast carries only the success,
     * authentication-required and response-code extras.
     */
    public static final String RESPONSE_ENABLE_PARENTALCONTROL = "com.torvilor.netgearup.core.service.RESPONSE_ENABLE_PARENTALCONTROL";
    /**
     * Result action for the circle toggle; like RESPONSE_ENABLE_PARENTALCONTROL it carries no
     * parsed payload.
     */
    public static final String RESPONSE_ENABLE_CIRCLE_PARENTALCONTROL = "com.torvilor.netgearup.core.service.RESPONSE_ENABLE_CIRCLE_PARENTALCONTROL";

    public ParentalControlServices() {
        super("ParentalControlServices");
    }

    /**
     * Starts this service to perform action GetCircleEnableStatus. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionGetCircleEnableStatus(Context ctx, BroadcastReceiver onBroadcastReceiverResponse, int soapPort, int timeOut) {
        Intent intent = new Intent(ctx, ParentalControlServices.class);
        intent.setAction(ACTION_GET_CIRCLE_ENABLE_STATUS);
        // Port and timeout travel as extras because the work runs later from the intent, not from
        // this call; onHandleIntent restores them with 80 and 6000 as defaults.
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeOut);
        ActivityUtils.startService(ctx, onBroadcastReceiverResponse, intent);
    }

    /**
     * Starts this service to perform action GetEnableStatus. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionGetEnableStatus(Context ctx, BroadcastReceiver onBroadcastReceiverResponse, int soapPort, int timeOut) {
        Intent intent = new Intent(ctx, ParentalControlServices.class);
        intent.setAction(ACTION_GET_ENABLE_STATUS);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeOut);
        ActivityUtils.startService(ctx, onBroadcastReceiverResponse, intent);
    }

    /**
     * Starts this service to perform action ACTION_DISABLE_OPENDNS. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionDisableOpenDnsControl(Context ctx, BroadcastReceiver onBroadcastReceiverResponse, int soapPort, int timeOut) {
        Intent intent = new Intent(ctx, ParentalControlServices.class);
        intent.setAction(ACTION_ACTION_DISABLE_OPENDNS);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeOut);
        ActivityUtils.startService(ctx, onBroadcastReceiverResponse, intent);
    }

    /**
     * Starts this service to perform action EnableCircleParentalControl. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionEnableCircleParentalControl(Context ctx, BroadcastReceiver onBroadcastReceiverResponse, int soapPort, int timeOut, boolean isChecked) {
        Intent intent = new Intent(ctx, ParentalControlServices.class);
        intent.setAction(ACTION_ENABLE_CIRCLE_PARENTALCONTROL);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeOut);
        // isChecked is stored as EXTRA_CIRCLE_IS_ENABLED; the handler sends NewEnable 0 for true
        // and 1 for false.
        intent.putExtra(EXTRA_CIRCLE_IS_ENABLED, isChecked);
        ActivityUtils.startService(ctx, onBroadcastReceiverResponse, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final String action = intent.getAction();
        // If the extras are missing, the port falls back to 80 and the timeout to 6000, so an
        // intent built without the start methods still makes a call.
        int soapPort = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
        int timeOut = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
        // Actions outside these four fall through with no SOAP call and no broadcast, so a waiting
        // receiver gets no reply.
        if (ACTION_GET_CIRCLE_ENABLE_STATUS.equals(action)) {
            handleActionGetCirlceEnableStatus(soapPort, timeOut);
        } else if (ACTION_GET_ENABLE_STATUS.equals(action)) {
            handleActionGetEnableStatus(soapPort, timeOut);
        } else if (ACTION_ACTION_DISABLE_OPENDNS.equals(action)) {
            handleActionDisableOpenDnsControl(soapPort, timeOut);
        } else if (ACTION_ENABLE_CIRCLE_PARENTALCONTROL.equals(action)) {
            // A missing extra reads as false, which the handler turns into NewEnable 1.
            boolean circleIsEnaled = intent.getBooleanExtra(EXTRA_CIRCLE_IS_ENABLED, false);
            handleActionEnableCirlceParentalControl(soapPort, timeOut, circleIsEnaled);
        }
    }

    /**
     * Handle action GetCircleEnableStatus in the provided background thread with the provided parameters.
     */
    void handleActionGetCirlceEnableStatus(int port, int timeOut) {
        // The SOAP action is the service URN, a hash and the operation name; each handler keeps
        // this string in step with the namespace and name of its SoapObject.
        String METHOD = "urn:NETGEAR-ROUTER:service:ParentalControl:1#GetCircleEnableStatus";
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:ParentalControl:1", "GetCircleEnableStatus");
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapRequest);
        // The returned SoapResponse's success, accessDenied, responseCode and soapObject fields
        // are all that dispatchResponseIntent reads.
        SoapResponse soapResults = callAndReturnResults(METHOD, soapSerializationEnvelope, port, timeOut);
        Log.v(ParentalControlServices.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResults, RESPONSE_GET_CIRCLE_ENABLE_STATUS);
    }

    /**
     * Handle action GetEnableStatus in the provided background thread with the provided parameters.
     */
    void handleActionGetEnableStatus(int port, int timeOut) {
        String METHOD = "urn:NETGEAR-ROUTER:service:ParentalControl:1#GetEnableStatus";
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:ParentalControl:1", "GetEnableStatus");
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapRequest);
        SoapResponse response = callAndReturnResults(METHOD, soapSerializationEnvelope, port, timeOut);
        Log.v(ParentalControlServices.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(response, RESPONSE_GET_ENABLE_STATUS);
    }

    /**
     * Handle action disableOpenDNS in the provided background thread with the provided parameters.
     */
    void handleActionDisableOpenDnsControl(int port, int timeOut) {
        final String METHOD = "urn:NETGEAR-ROUTER:service:ParentalControl:1#EnableParentalControl";
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:ParentalControl:1", "EnableParentalControl");
        // NewEnable is sent as the string 0, not an int, in the same form the circle toggle uses
        // for its values.
        soapRequest.addProperty("NewEnable", "0");
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapRequest);
        SoapResponse response = callAndReturnResults(METHOD, soapSerializationEnvelope, port, timeOut);
        Log.v(ParentalControlServices.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(response, RESPONSE_ENABLE_PARENTALCONTROL);
    }

    /**
     * Handle action EnableCircleParentalControl in the provided background thread with the provided parameters.
     * Sends "0" when the circle is currently enabled and "1" otherwise.
     */
    void handleActionEnableCirlceParentalControl(int port, int timeOut, boolean circleIsEnabled) {
        final String METHOD = "urn:NETGEAR-ROUTER:service:ParentalControl:1#EnableCircleParentalControl";
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:ParentalControl:1", "EnableCircleParentalControl");
        if (circleIsEnabled) {
            soapRequest.addProperty("NewEnable", "0");
        } else {
            soapRequest.addProperty("NewEnable", "1");
        }
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapRequest);
        SoapResponse response = callAndReturnResults(METHOD, soapSerializationEnvelope, port, timeOut);
        Log.v(ParentalControlServices.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(response, RESPONSE_ENABLE_CIRCLE_PARENTALCONTROL);
    }

    /**
     * Builds the broadcast for one result. The three common extras always go in, so a failed call
     * still produces a broadcast with success false. A parsed status is added only for the two
     * read operations, and only when success is true and a reply body is present.
     */
    private void dispatchResponseIntent(SoapResponse response, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_RESPONSE_GET_PARENTAL_API_SUCCESS, response.success);
        // This key, inherited from RouterBaseSoapService, carries accessDenied separately from
        // success, so receivers can tell an access-denied reply apart from other failures.
        intent.putExtra(EXTRA_RESPONSE_ROUTER_AUTHENTICATE_REQUIRED, response.accessDenied);
        intent.putExtra(RESPONSE_CODE, response.responseCode);

        if (response.success && response.soapObject != null) {
            if (RESPONSE_GET_CIRCLE_ENABLE_STATUS.equals(action)) {
                // Both read operations take the ParentalControl property, defaulting to the string
                // 0 when absent; a reply of 1 yields status 1.
                String value = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "ParentalControl", "0");
                int status = 0;
                try {
                    // A non-numeric value such as abc makes parseInt throw; the exception is
                    // printed and status stays 0, so a bad reply reads the same as a reply of 0.
                    status = Integer.parseInt(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra(EXTRA_RESPONSE_CIRCLE_ENABLE_STATUS, status);

            } else if (RESPONSE_GET_ENABLE_STATUS.equals(action)) {
                String value = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "ParentalControl", "0");
                int status = 0;
                try {
                    status = Integer.parseInt(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same parsing as the circle branch, but the status is stored under
                // EXTRA_RESPONSE_PARENT_CONTROL_ENABLE_STATUS.
                intent.putExtra(EXTRA_RESPONSE_PARENT_CONTROL_ENABLE_STATUS, status);

            } else if (RESPONSE_ENABLE_PARENTALCONTROL.equals(action)) {
            } else if (RESPONSE_ENABLE_CIRCLE_PARENTALCONTROL.equals(action)) {
            }
        }

        // Sent once per routed intent, whatever the outcome.
        sendBroadcast(intent);
    }
}
