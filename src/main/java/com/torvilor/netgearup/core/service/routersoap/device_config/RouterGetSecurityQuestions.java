/*
 * Asks the router over SOAP for the two security questions tied to a serial number and reports
 * them in a broadcast. A caller uses startAction to pack the port, timeout and serial number into
 * an intent for this service. onHandleIntent unpacks them and, only for the matching action, runs
 * handleActionGetSecurityQA. That method builds the GetSecurityQuestions request, sends it through
 * the base class and hands the SoapResponse to dispatchSecurityQueResponseIntent. The extra key
 * literals must match exactly between startAction and onHandleIntent, or the fallback port and
 * timeout are read instead.
 */
package com.torvilor.netgearup.core.service.routersoap.device_config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

import org.ksoap2.serialization.SoapObject;

public class RouterGetSecurityQuestions extends RouterBaseSoapService {

    public static final String CLASS_NAME = RouterGetSecurityQuestions.class.getSimpleName();

    // INPUT: PARAM
    public static final String PARAM_SERIAL_NO = "PARAM_SERIAL_NO";

    // OUTPUT: PARAM
    public static final String EXTRA_ACTION_GET_SECURITY_QUESTION_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_GET_SECURITY_QUESTION_SUCCESS";
    /**
     * Same literal key as the response code extra of the other device-config services in this
     * package, so one receiver can read the code with a single key.
     */
    public static final String EXTRA_RESPONSE_CODE = "response_code";
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ";

    // Request action
    public static final String ACTION_GET_SECURITY_QUESTION = "com.torvilor.netgearup.core.service.action.ACTION_GetSecurityQuestions";
    // Response intent: Response actions
    public static final String RESPONSE_ACTION_GET_SECURITY_QUESTION = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_GET_SECURITY_QUESTION";
    // SOAP elements
    public static final String SOAP_METHOD_NAME_GET_SECURITY_QUESTION = "GetSecurityQuestions";
    // SOAP ACTION
    public static final String SOAP_ACTION_GET_SECURITY_QUESTION = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetSecurityQuestions";
    // service name space
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    // Response extras
    public static final String EXTRA_SECURITY_QA_1 = "NewSecurityQuestion1";
    /**
     * Each of the two question constants has two uses: it is the property name read from the SOAP
     * reply and the key of the broadcast extra.
     */
    public static final String EXTRA_SECURITY_QA_2 = "NewSecurityQuestion2";

    public RouterGetSecurityQuestions() {
        super(RouterGetSecurityQuestions.class.getSimpleName());
    }

    /**
     * The port and timeout are stored under spelled-out literal keys, and onHandleIntent reads the
     * same literals. Its fallbacks of 80 and 6000 apply only when an intent arrives without those
     * extras.
     */
    public static void startAction(final @NonNull Context context, final @NonNull BroadcastReceiver receiver, final int soapPort,
                                   final int soapTimeOut, final @NonNull String serialNo) {
        Intent intent = new Intent(context, RouterGetSecurityQuestions.class);
        intent.setAction(ACTION_GET_SECURITY_QUESTION);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        intent.putExtra(PARAM_SERIAL_NO, serialNo);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(final @Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int soapTimeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // An intent with any other action is ignored, so no response broadcast is sent and the
            // caller's receiver hears nothing.
            if (ACTION_GET_SECURITY_QUESTION.equals(action)) {
                final String serialNo = intent.getStringExtra(PARAM_SERIAL_NO);
                handleActionGetSecurityQA(soapPort, soapTimeOut, serialNo);
            }
        }
    }

    /**
     * The request carries a single SerialNumber property taken from the start intent, which may be
     * null if the extra was missing. The call passes 3 and false along with the port and timeout.
     * The SoapResponse is broadcast whether the call succeeded or failed.
     */
    public final void handleActionGetSecurityQA(final int port, final int timeout, final String SerialNumber) {
        NtgrLogger.ntgrLog("RouterGetSecurityQuestions handleActionGetSecurityQA()");
        SoapObject getRequest = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SECURITY_QUESTION);
        getRequest.addProperty("SerialNumber", SerialNumber);
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_SECURITY_QUESTION, getSerializationWithSessionId(getRequest), port, timeout, 3, false);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchSecurityQueResponseIntent(soapResponse, RESPONSE_ACTION_GET_SECURITY_QUESTION);
    }

    /**
     * Both question values start as null and are read only when the response holds a SOAP object.
     * The success flag and response code are always included, so a receiver gets question extras
     * even after a failed call and should check the success extra first.
     */
    public final void dispatchSecurityQueResponseIntent(final @NonNull SoapResponse soapResponse, final String action) {
        String securityQA_1 = null, securityQA_2 = null;
        // read the question ids from the response, if any

        if (soapResponse.soapObject != null) {
            securityQA_1 = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, EXTRA_SECURITY_QA_1);
            securityQA_2 = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, EXTRA_SECURITY_QA_2);
        }

        final Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_ACTION_GET_SECURITY_QUESTION_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_RESPONSE_CODE, soapResponse.responseCode);
        // Each question string, or null, is passed to StringUtils.parseInt with 0 as the second
        // argument, so the extras hold that method's result and not the raw strings from the
        // reply.
        intent.putExtra(EXTRA_SECURITY_QA_1, StringUtils.parseInt(securityQA_1, 0));
        intent.putExtra(EXTRA_SECURITY_QA_2, StringUtils.parseInt(securityQA_2, 0));
        // setPackage restricts delivery of the broadcast to receivers inside this app's own
        // package.
        intent.setPackage(getPackageName());

        sendBroadcast(intent);
    }
}
