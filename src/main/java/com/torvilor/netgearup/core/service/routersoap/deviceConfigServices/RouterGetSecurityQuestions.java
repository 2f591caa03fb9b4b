/*
 * Fetches the router's two security question values for a given serial number and broadcasts them.
 * startAction packs port, timeout and serial number into an intent, and onHandleIntent unpacks
 * them. handleActionGetSecurityQA then sends a GetSecurityQuestions request with a SerialNumber
 * property. dispatchResponseIntent reads NewSecurityQuestion1 and NewSecurityQuestion2 from the
 * reply, converts them to ints and broadcasts them with the success flag and the response code.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * Gets security questions for router
 */
public class RouterGetSecurityQuestions extends RouterBaseSoapService {

    public static final String SOAP_METHOD_NAME_GET_SECURITY_QUESTION = "GetSecurityQuestions";
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    /**
     * SOAPAction value: the namespace, '#', then the method name.
     */
    public static final String
            SOAP_ACTION_GET_SECURITY_QUESTION = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_SECURITY_QUESTION;
    public static final String RESPONSE_ACTION_GET_SECURITY_QUESTION = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_GET_SECURITY_QUESTION";
    private static final String ACTION_GetSecurityQuestions = "com.torvilor.netgearup.core.service.action.ACTION_GetSecurityQuestions";
    private static final String PARAM_SERIAL_NO = "PARAM_SERIAL_NO";
    public static final String EXTRA_ACTION_GET_SECURITY_QUESTION_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_GET_SECURITY_QUESTION_SUCCESS";
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ";
    public static String EXTRA_RESPONSE_CODE = "response_code";
    /**
     * These two names are used twice: as the property names read from the SOAP reply and as the
     * extra keys on the broadcast.
     */
    public static String EXTRA_SECURITY_QA_1 = "NewSecurityQuestion1";
    public static String EXTRA_SECURITY_QA_2 = "NewSecurityQuestion2";

    public RouterGetSecurityQuestions() {
        super(RouterGetSecurityQuestions.class.getSimpleName());
    }

    public static void startAction(Context context, BroadcastReceiver tag,
                                   int port, int timeout, String serialNumber) {
        Intent intent = new Intent(context, RouterGetSecurityQuestions.class);
        intent.setAction(ACTION_GetSecurityQuestions);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, port);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout);
        // The serial number becomes the SerialNumber request property and is forwarded as given.
        intent.putExtra(PARAM_SERIAL_NO, serialNumber);
        ActivityUtils.startService(context, tag, intent);

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to port 80 and a 6000 ms timeout; a null intent or any
            // other action is ignored.
            int port = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
            int soapTimeout = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            if (ACTION_GetSecurityQuestions.equals(action)) {
                String serialNumber = intent.getStringExtra(PARAM_SERIAL_NO);
                handleActionGetSecurityQA(port, soapTimeout, serialNumber);
            }
        }
    }

    private void handleActionGetSecurityQA(int soapPort, int soapTimeout, String serialNumber) {
        NtgrLogger.ntgrLog("RouterGetSecurityQuestions handleActionGetSecurityQA()");
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SECURITY_QUESTION);
        soapObject.addProperty("SerialNumber", serialNumber);
        // Unlike the four-argument calls in the time-zone and blank-state services, this call also
        // passes 3 and false to callAndReturnResults.
        SoapResponse soapResponse = this.callAndReturnResults(SOAP_ACTION_GET_SECURITY_QUESTION, getSerializationWithSessionId(soapObject), soapPort, soapTimeout, 3, false);
        Log.v(RouterGetSecurityQuestions.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_GET_SECURITY_QUESTION);
    }


    private void dispatchResponseIntent(SoapResponse result, String soapAction) {
        // Both values are looked up by name on result.soapObject through
        // NtgKSOAPHelper.safelyGetPropertyAsString before the intent is built.
        String newSecurityQuestion1 = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, EXTRA_SECURITY_QA_1);
        String newSecurityQuestion2 = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, EXTRA_SECURITY_QA_2);

        Intent intent = new Intent();
        // Action
        intent.setAction(soapAction);
        // Category
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Data
        intent.putExtra(EXTRA_ACTION_GET_SECURITY_QUESTION_SUCCESS, result.success);
        intent.putExtra(EXTRA_RESPONSE_CODE, result.responseCode);
        // StringUtils.parseInt is given 0 as its default and the extras are stored as ints, so
        // receivers must read them with getIntExtra rather than as strings.
        intent.putExtra(EXTRA_SECURITY_QA_1, StringUtils.parseInt(newSecurityQuestion1, 0));
        intent.putExtra(EXTRA_SECURITY_QA_2, StringUtils.parseInt(newSecurityQuestion2, 0));
        sendBroadcast(intent);
    }


}
