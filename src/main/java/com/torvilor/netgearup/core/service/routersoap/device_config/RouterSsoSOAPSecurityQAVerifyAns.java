/*
 * Sends two security-question answers to the router with the SOAPSecurityQAVerifyAns call and
 * broadcasts whether the router accepted them. startAction stores the answers, port and timeout in
 * an intent for this service. onHandleIntent reads them back and, only for the verify action,
 * passes them to handleActionSOAPSecurityQAVerifyAns. That method builds the request, calls the
 * base class and hands the SoapResponse to dispatchSoapSecurityQueResponseIntent. The broadcast
 * carries the success flag and response code but nothing read from the reply body.
 */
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

public class RouterSsoSOAPSecurityQAVerifyAns extends RouterBaseSoapService {

    public static final String CLASS_NAME = RouterSsoSOAPSecurityQAVerifyAns.class.getSimpleName();

    // service name space
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";

    // Response extras
    public static final String EXTRA_RESPONSE_CODE = "response_code";
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ";


    // Request action
    
    public static final String ACTION_SOAP_SECURITYQA_VERIFY_ANS = "com.torvilor.netgearup.core.service.action.ACTION_SOAPSecurityQAVerifyAns";
    // Response intent: Response actions
    public static final String RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS";
    // Response extras
    public static final String EXTRA_ACTION_SOAP_SECURITYQA_VERIFY_ANS_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_SECURITYQA_VERIFY_ANS_SUCCESS ";

    // INPUT: PARAM
    public static final String PARAM_ANSWER1 = "PARAM_ANSWER1";
    /**
     * The answer keys exist only inside the start intent. In the SOAP request the answers are sent
     * as the properties Answer1 and Answer2.
     */
    public static final String PARAM_ANSWER2 = "PARAM_ANSWER2";


    // SOAP elements
    public static final String SOAP_METHOD_NAME_SOAP_SECURITYQA_VERIFY_ANS = "SOAPSecurityQAVerifyAns";

    // SOAP ACTION
    public static final String SOAP_ACTION_SOAP_SECURITYQA_VERIFY_ANS = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPSecurityQAVerifyAns";


    public RouterSsoSOAPSecurityQAVerifyAns() {
        super(RouterSsoSOAPSecurityQAVerifyAns.class.getSimpleName());
    }



    /**
     * Order matters: answer1 becomes the Answer1 property and answer2 becomes Answer2, so swapping
     * the arguments swaps the values sent to the router.
     */
    public static void startAction(final @NonNull Context context,
                                   final @NonNull BroadcastReceiver receiver,
                                   final @NonNull String answer1,
                                   final @NonNull String answer2,
                                   final int soapPort,
                                   final int soapTimeOut) {
        Intent intent = new Intent(context, RouterSsoSOAPSecurityQAVerifyAns.class);
        intent.setAction(ACTION_SOAP_SECURITYQA_VERIFY_ANS);
        intent.putExtra(PARAM_ANSWER1, answer1);
        intent.putExtra(PARAM_ANSWER2, answer2);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(final @Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // The fallbacks of 80 and 6000 apply only when the intent lacks the literal keys that
            // startAction writes.
            final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // An intent with any other action is ignored and produces no broadcast.
            if (ACTION_SOAP_SECURITYQA_VERIFY_ANS.equals(action)) {
                NtgrLogger.ntgrLog("RouterSsoSOAPSecurityQAVerifyAns onHandleIntent()");
                final String answer1 = intent.getStringExtra(PARAM_ANSWER1);
                final String answer2 = intent.getStringExtra(PARAM_ANSWER2);
                handleActionSOAPSecurityQAVerifyAns(answer1,answer2,port, timeout);
            }
        }
    }
    /**
     * The answers are sent as given, with no trimming or null check. As in the question lookup, 3
     * and false are passed to callAndReturnResults, and a failed call is still broadcast.
     */
    public final void handleActionSOAPSecurityQAVerifyAns(final String answer1, final String answer2, final int port, final int timeout) {
        NtgrLogger.ntgrLog("RouterSsoSOAPSecurityQAVerifyAns handleActionSOAPSecurityQAVerifyAns()");
        SoapObject soapRequest = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SOAP_SECURITYQA_VERIFY_ANS);
        soapRequest.addProperty("Answer1", answer1);
        soapRequest.addProperty("Answer2", answer2);
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SOAP_SECURITYQA_VERIFY_ANS, getSerializationWithSessionId(soapRequest), port, timeout, 3, false);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchSoapSecurityQueResponseIntent(soapResponse, RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS);
    }

    /**
     * The broadcast action comes from the argument, not from a constant. setPackage limits
     * delivery to this app's own package.
     */
    public final void dispatchSoapSecurityQueResponseIntent(final @NonNull SoapResponse soapResponse, final String action) {
        NtgrLogger.ntgrLog("RouterSsoSOAPSecurityQAVerifyAns dispatchResponseIntent()");
        final Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The key literal ends with a space, so a receiver must use this constant; a retyped
        // string would not match it.
        intent.putExtra(EXTRA_ACTION_SOAP_SECURITYQA_VERIFY_ANS_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_RESPONSE_CODE, soapResponse.responseCode);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

}
