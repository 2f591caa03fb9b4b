/*
 * Sends the router a SOAPSecurityQAVerifyAns request carrying two security-question answers and
 * broadcasts the outcome. startAction packs both answers, the SOAP port and the timeout into an
 * intent. onHandleIntent reads them back when the action matches and calls
 * handleActionSOAPSecurityQAVerifyAns, which sends the answers as Answer1 and Answer2 through the
 * base class's session-id serialization. It then passes the response to dispatchResponseIntent.
 * The broadcast carries the success flag and the router's response code under
 * RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

public class RouterSsoSOAPSecurityQAVerifyAns extends RouterBaseSoapService {
    /**
     * Key for the boolean success extra; receivers should use this constant rather than a retyped
     * string so the key matches exactly.
     */
    public static final String EXTRA_ACTION_SOAP_SECURITYQA_VERIFY_ANS_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_SECURITYQA_VERIFY_ANS_SUCCESS ";
    /**
     * Key for the int response code extra, filled from soapResponse.responseCode in
     * dispatchResponseIntent.
     */
    public static String EXTRA_RESPONSE_CODE = "response_code";
    public static final String RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS";
    /**
     * SOAPAction value for the call, formed as SOAP_SERVICE_NAMESPACE plus '#' plus
     * SOAP_METHOD_NAME_SOAP_SECURITYQA_VERIFY_ANS.
     */
    public static final String SOAP_ACTION_SOAP_SECURITYQA_VERIFY_ANS = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPSecurityQAVerifyAns";
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    public static final String SOAP_METHOD_NAME_SOAP_SECURITYQA_VERIFY_ANS = "SOAPSecurityQAVerifyAns";
    private static final String ACTION_SOAP_SECURITYQA_VERIFY_ANS = "com.torvilor.netgearup.core.service.action.ACTION_SOAPSecurityQAVerifyAns";
    /**
     * Extra keys for the two answers; they are used only between startAction and onHandleIntent.
     */
    private static final String PARAM_ANSWER1 = "PARAM_ANSWER1";
    private static final String PARAM_ANSWER2 = "PARAM_ANSWER2";
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ";

    public RouterSsoSOAPSecurityQAVerifyAns() {
        super("RouterSsoSOAPSecurityQAVerifyAns");
    }

    /**
     * @param context Context
     * @param receiver BroadcastReceiver
     */
    public static void startAction(Context context, BroadcastReceiver receiver, String answer1, String answer2, int soapPort, int timeout) {
        // The port and timeout keys must equal the ones read in onHandleIntent, or the service
        // uses its defaults of 80 and 6000.
        Intent intent = new Intent(context, RouterSsoSOAPSecurityQAVerifyAns.class);
        intent.setAction(ACTION_SOAP_SECURITYQA_VERIFY_ANS);
        intent.putExtra(PARAM_ANSWER1, answer1);
        intent.putExtra(PARAM_ANSWER2, answer2);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent leads to no request and no broadcast.
        if (intent != null) {
            final String action = intent.getAction();
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Any other action is ignored, and the answers are not read.
            if (ACTION_SOAP_SECURITYQA_VERIFY_ANS.equals(action)) {
                NtgrLogger.ntgrLog("RouterSsoSOAPSecurityQAVerifyAns onHandleIntent()");
                String answer1 = intent.getStringExtra(PARAM_ANSWER1);
                String answer2 = intent.getStringExtra(PARAM_ANSWER2);
                handleActionSOAPSecurityQAVerifyAns(answer1, answer2, soapPort, timeout);
            }
        }
    }

    /**
     * @param password String
     * @param soapPort int
     * @param timeout int
     */
    private void handleActionSOAPSecurityQAVerifyAns(String password, String answer2, int soapPort, int timeout) {
        NtgrLogger.ntgrLog("RouterSsoSOAPSecurityQAVerifyAns handleActionSOAPSecurityQAVerifyAns()");

        // Answer1 takes the first parameter and Answer2 the second, in the order onHandleIntent
        // read them from PARAM_ANSWER1 and PARAM_ANSWER2.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SOAP_SECURITYQA_VERIFY_ANS);
        request.addProperty("Answer1", password);
        request.addProperty("Answer2", answer2);

        // Uses the six-argument callAndReturnResults with 3 and false. The returned SoapResponse
        // supplies both success and responseCode for the broadcast.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SOAP_SECURITYQA_VERIFY_ANS, getSerializationWithSessionId(request), soapPort, timeout, 3, false);
        Log.v(RouterSsoSOAPSecurityQAVerifyAns.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS);
    }

    /**
     * @param soapResponse SoapResponse
     */
    private void dispatchResponseIntent(SoapResponse soapResponse, String action) {
        NtgrLogger.ntgrLog("RouterSsoSOAPSecurityQAVerifyAns dispatchResponseIntent()");

        // The action comes from the caller rather than a constant. Here it is always
        // RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS, so receivers filter on that string.
        Intent bcIntent = new Intent();
        bcIntent.setAction(action);
        bcIntent.addCategory(Intent.CATEGORY_DEFAULT);
        bcIntent.putExtra(EXTRA_ACTION_SOAP_SECURITYQA_VERIFY_ANS_SUCCESS, soapResponse.success);
        // The response code lets receivers tell different failures apart even when success is
        // false.
        bcIntent.putExtra(EXTRA_RESPONSE_CODE, soapResponse.responseCode);
        sendBroadcast(bcIntent);
    }

}
