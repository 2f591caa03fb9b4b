/*
 * Runs parental-control SOAP calls against the router as an intent service and reports each
 * outcome as a broadcast. A static startAction method packs an action, SOAP port, timeout and any
 * flag into an intent and hands it to ActivityUtils.startService. onHandleIntent matches the
 * action to a handler. The handler builds a SoapObject in the ParentalControl namespace, sends it
 * through callAndReturnResults with the session serialization, and passes the SoapResponse to
 * dispatchCircleResponseIntent. That method broadcasts under a response action naming the request,
 * so receivers can tell the four calls apart.
 */
package com.torvilor.netgearup.core.service.routersoap.parental_control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * Each request goes through the same four steps: a starter intent, the action switch, a handler
 * that performs the SOAP call, and the shared dispatcher. A new call needs its own action,
 * response action, switch branch and handler.
 */
public class ParentalControlServices extends RouterBaseSoapService {

    public static final String CLASS_NAME = "ParentalControlServices";
    /**
     * Extra key under which every response broadcast carries the SoapResponse response code,
     * whatever the action.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:ParentalControl:1";
    public static final String METHOD_NAME_GET_CIRCLE_ENABLE_STATUS = "GetCircleEnableStatus";
    public static final String METHOD_NAME_GET_ENABLE_STATUS = "GetEnableStatus";
    public static final String METHOD_NAME_ENABLE_PARENTAL_CONTROL = "EnableParentalControl";
    public static final String METHOD_NAME_ENABLE_CIRCLE_PARENTAL_CONTROL = "EnableCircleParentalControl";
    /**
     * Each SOAP action string is the service namespace, a hash sign and the method name. These
     * must match the method names given to the SoapObject in the matching handler.
     */
    public static final String SOAP_ACTION_GET_CIRCLE_ENABLE_STATUS =
            SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_CIRCLE_ENABLE_STATUS;
    public static final String SOAP_ACTION_GET_ENABLE_STATUS =
            SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_ENABLE_STATUS;
    public static final String SOAP_ACTION_ENABLE_PARENTAL_CONTROL =
            SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_ENABLE_PARENTAL_CONTROL;
    public static final String SOAP_ACTION_ENABLE_CIRCLE_PARENTAL_CONTROL =
            SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_ENABLE_CIRCLE_PARENTAL_CONTROL;
    /**
     * The only request parameter this class sends. It is used by the disable and the Circle toggle
     * requests, with the string values "0" or "1".
     */
    public static final String NEW_ENABLE = "NewEnable";


    // This is for response broadcast intent action. To understand who is caller for specific service/action
    public static final String RESPONSE_GET_CIRCLE_ENABLE_STATUS =
            "com.torvilor.netgearup.core.service.RESPONSE_GET_CIRCLE_ENABLE_STATUS";
    public static final String RESPONSE_GET_ENABLE_STATUS =
            "com.torvilor.netgearup.core.service.RESPONSE_GET_ENABLE_STATUS";
    public static final String RESPONSE_ENABLE_PARENTAL_CONTROL =
            "com.torvilor.netgearup.core.service.RESPONSE_ENABLE_PARENTAL_CONTROL";
    public static final String RESPONSE_ENABLE_CIRCLE_PARENTAL_CONTROL =
            "com.torvilor.netgearup.core.service.RESPONSE_ENABLE_CIRCLE_PARENTAL_CONTROL";
    // The following extras are used in the response intents.
    public static final String EXTRA_RESPONSE_PARENT_CONTROL_ENABLE_STATUS =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_PARENT_CONTROL_ENABLE_STATUS";
    /**
     * The value reads as a Circle-status success key, yet the dispatcher sets this extra to
     * result.success on every response broadcast. Receivers must read it under this constant, not
     * under the text of its value.
     */
    public static final String EXTRA_RESPONSE_GET_PARENTAL_API_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CIRCLE_ENABLE_STATUS_SUCCESS";
    public static final String EXTRA_RESPONSE_CIRCLE_ENABLE_STATUS =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CIRCLE_ENABLE_STATUS";

    public static final String ACTION_ACTION_GET_CIRCLE_ENABLE_STATUS =
            "com.torvilor.netgearup.core.service.action.GET_CIRCLE_ENABLE_STATUS";
    public static final String ACTION_ACTION_GET_ENABLE_STATUS =
            "com.torvilor.netgearup.core.service.action.GET_ENABLE_STATUS";
    /**
     * Drives the OpenDNS disable request, which calls EnableParentalControl with NewEnable set to
     * 0. It has no enable counterpart here.
     */
    public static final String ACTION_ACTION_DISABLE_OPENDNS = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_DISABLE_OPENDNS";
    public static final String ACTION_ACTION_ENABLE_CIRCLE_PARENTAL_CONTROL =
            "com.torvilor.netgearup.core.service.action.ENABLE_CIRCLE_PARENTAL_CONTROL";
    /**
     * Boolean extra read only for the Circle toggle action, defaulting to false when absent.
     */
    public static final String EXTRA_CIRCLE_IS_ENABLED =
            "com.torvilor.netgearup.core.service.EXTRA_CIRCLE_IS_ENABLED";

    /**
     * Passes CLASS_NAME to the base class constructor.
     */
    public ParentalControlServices() {
        super(CLASS_NAME);
    }

    /**
     * Starts this service to perform action GetCircleEnableStatus with the given parameters.
     */

    public static void startActionGetCircleEnableStatus(@NonNull final Context context,
                                                        @NonNull final BroadcastReceiver receiver, final int port,
                                                        final int timeout) {
        // Explicit intent aimed at this service class. Only the action distinguishes it from the
        // other starters, and onHandleIntent branches on that action.
        Intent intent = new Intent(context, ParentalControlServices.class);
        intent.setAction(ACTION_ACTION_GET_CIRCLE_ENABLE_STATUS);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action GetEnableStatus with the given parameters.
     */

    public static void startActionGetEnableStatus(@NonNull final Context context, @NonNull final BroadcastReceiver receiver,
                                                  final int port, final int timeout) {
        Intent intent = new Intent(context, ParentalControlServices.class);
        intent.setAction(ACTION_ACTION_GET_ENABLE_STATUS);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }


    /**
     * Starts this service to perform action EnableParentalControl with the given parameters.
     */
    public static void startActionDisableOpenDnsControl(@NonNull final Context context, @NonNull final BroadcastReceiver receiver, final int port,
                                                        final int timeout) {
        // Although the name is about OpenDNS, the handler this action reaches issues
        // EnableParentalControl with NewEnable 0.
        Intent intent = new Intent(context, ParentalControlServices.class);
        intent.setAction(ACTION_ACTION_DISABLE_OPENDNS);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action EnableCircleParentalControl with the given parameters.
     */

    public static void startActionEnableCircleParentalControl(@NonNull final Context context,
                                                              @NonNull final BroadcastReceiver receiver, final int port,
                                                              final int timeout, final boolean circleIsEnabled) {
        Intent intent = new Intent(context, ParentalControlServices.class);
        intent.setAction(ACTION_ACTION_ENABLE_CIRCLE_PARENTAL_CONTROL);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        // The flag passed here is the current Circle state that the handler inverts, not the state
        // wanted.
        intent.putExtra(EXTRA_CIRCLE_IS_ENABLED, circleIsEnabled);
        ActivityUtils.startService(context, receiver, intent);
    }


    @Override
    public void onHandleIntent(@NonNull final Intent intent) {
        final String action = intent.getAction();
        // Fallbacks used when the starter did not set these extras: port 80 and a timeout value of
        // 6000. Every starter in this class sets both, so the fallbacks apply only to intents
        // built elsewhere.
        final int port = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
        final int timeout = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
        // Exact string match on the action. An intent with a null or unknown action falls through
        // to the log branch, and no broadcast is sent.
        if (ACTION_ACTION_GET_CIRCLE_ENABLE_STATUS.equals(action)) {
            handleActionGetCircleEnableStatus(port, timeout);
        } else if (ACTION_ACTION_GET_ENABLE_STATUS.equals(action)) {
            handleActionGetEnableStatus(port, timeout);
        } else if (ACTION_ACTION_DISABLE_OPENDNS.equals(action)) {
            handleActionDisableOpenDnsControl(port, timeout);
        } else if (ACTION_ACTION_ENABLE_CIRCLE_PARENTAL_CONTROL.equals(action)) {
            // A missing flag reads as false, so the handler then sends NewEnable 1.
            final boolean enableCirclePC = intent.getBooleanExtra(EXTRA_CIRCLE_IS_ENABLED, false);
            handleActionEnableCircleParentalControl(port, timeout, enableCirclePC);
        } else {
            // Unknown actions only log. No response broadcast goes out, so a waiting receiver
            // hears nothing.
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    /**
     * Handle action GetCircleEnableStatus with the provided parameters.
     */
    public void handleActionGetCircleEnableStatus(final int port, final int timeout) {
        // The request has no properties; only the method name tells the router what to return.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_CIRCLE_ENABLE_STATUS);
        // Runs synchronously on the service's handling path. The dispatcher requires a non-null
        // result, which it receives here.
        SoapResponse result = callAndReturnResults(SOAP_ACTION_GET_CIRCLE_ENABLE_STATUS,
                getSerializationWithSessionId(request), port, timeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchCircleResponseIntent(result, RESPONSE_GET_CIRCLE_ENABLE_STATUS);
    }

    public void handleActionGetEnableStatus(final int port, final int timeout) {
        // Same request shape as the Circle query but a different method. Its reply is read from
        // the same ParentalControl property and lands in a different extra.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_ENABLE_STATUS);
        SoapResponse result = callAndReturnResults(SOAP_ACTION_GET_ENABLE_STATUS,
                getSerializationWithSessionId(request), port, timeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchCircleResponseIntent(result, RESPONSE_GET_ENABLE_STATUS);
    }


    /**
     * Handle action EnableParentalControl with the provided parameters to disable opendns.
     */
    public void handleActionDisableOpenDnsControl(final int port, final int timeout) {
        final SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_ENABLE_PARENTAL_CONTROL);
        // Always "0". This handler can only switch the feature off.
        request.addProperty(NEW_ENABLE, "0");  //Disable
        final SoapResponse result = callAndReturnResults(SOAP_ACTION_ENABLE_PARENTAL_CONTROL,
                getSerializationWithSessionId(request), port, timeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchCircleResponseIntent(result, RESPONSE_ENABLE_PARENTAL_CONTROL);
    }

    /**
     * Handle action EnableCircleParentalControl with the provided parameters.
     */
    public void handleActionEnableCircleParentalControl(final int port, final int timeout,
                                                        final boolean circleIsEnabled) {
        final SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_ENABLE_CIRCLE_PARENTAL_CONTROL);
        // Inverts the flag: true (Circle currently on) sends "0", and false sends "1". A caller
        // that passes the current state therefore toggles it.
        if (circleIsEnabled) {
            request.addProperty(NEW_ENABLE, "0");  //Disable
        } else {
            request.addProperty(NEW_ENABLE, "1");  //Enable
        }
        // Posts to the Circle SOAP action. The reply is broadcast under
        // RESPONSE_ENABLE_CIRCLE_PARENTAL_CONTROL, which carries no status value.
        final SoapResponse result = callAndReturnResults(SOAP_ACTION_ENABLE_CIRCLE_PARENTAL_CONTROL,
                getSerializationWithSessionId(request), port, timeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchCircleResponseIntent(result, RESPONSE_ENABLE_CIRCLE_PARENTAL_CONTROL);
    }

    /**
     * This method sends the response to the broadcast receiver.
     * <p>
     * Note: This service shares the same logic for different actions, so the
     * String responseIntent is used to tell them apart.
     *
     * @param result         the SOAP call result
     * @param responseIntent the action of the broadcast to send
     */
    public final void dispatchCircleResponseIntent(@NonNull final SoapResponse result, final String responseIntent) {
        // No component is set, so delivery depends on receivers whose filters match the response
        // action and the default category.
        final Intent intent = new Intent();
        intent.setAction(responseIntent);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // These three extras go out on every response, failed calls included, so a receiver can
        // always read success, access denied and the response code.
        intent.putExtra(EXTRA_RESPONSE_GET_PARENTAL_API_SUCCESS, result.success);
        intent.putExtra(EXTRA_RESPONSE_ROUTER_AUTHENTICATE_REQUIRED, result.accessDenied);
        intent.putExtra(RESPONSE_CODE, result.responseCode);

        // Boolean.TRUE.equals treats a null success as a failure. A failed call, or a success
        // without a body, broadcasts the base extras only.
        if (Boolean.TRUE.equals(result.success) && result.soapObject != null) {
            // Stays 0 when the reply value cannot be parsed. A receiver therefore cannot tell
            // "disabled" from "unreadable".
            int enableStatus = 0;
            SoapObject soapObject = result.soapObject;
            if (RESPONSE_GET_CIRCLE_ENABLE_STATUS.equals(responseIntent)) {
                String value = "0";
                // The property is read as a string with "0" as the fallback argument. The reply
                // field is always named ParentalControl, even for the Circle query.
                value = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "ParentalControl", value);
                try {
                    // For example, "1" gives 1 and "0" gives 0. A value like "on" throws
                    // NumberFormatException, which is logged and leaves enableStatus at 0.
                    enableStatus = Integer.parseInt(value);
                } catch (Exception e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setData -> " + "Exception" + e.getMessage(), e);
                }
                // Only the Circle status response carries this extra.
                intent.putExtra(EXTRA_RESPONSE_CIRCLE_ENABLE_STATUS, enableStatus);
            } else if (RESPONSE_GET_ENABLE_STATUS.equals(responseIntent)) {
                String value = "0";
                value = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "ParentalControl", value);
                try {
                    enableStatus = Integer.parseInt(value);
                } catch (Exception e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setData -> " + "Exception" + e.getMessage(), e);
                }
                // Same parsing as the Circle branch, but the value goes under the parental-control
                // status key. Receivers must read the key that matches the response action.
                intent.putExtra(EXTRA_RESPONSE_PARENT_CONTROL_ENABLE_STATUS, enableStatus);
            } else {
                // Both enable responses reach this branch. Their broadcast holds only success,
                // access denied and the response code.
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }
        // Sent after any status extra has been added, so a receiver of a successful status query
        // sees the value in the same intent.
        sendBroadcast(intent);
    }
}
