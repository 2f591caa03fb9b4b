package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * Service that performs the SOAPLogin and SOAPLogout requests on the router
 * and broadcasts the results.
 */
public class RouterDeviceSOAPLogin extends RouterBaseSoapService {

    public static final String SOAP_METHOD_NAME_SOAP_LOGIN = "SOAPLogin";

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    /**
     * The SOAPAction header value is the namespace and method joined by "#", here
     * "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin".
     */
    public static final String SOAP_ACTION_SOAP_LOGIN = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SOAP_LOGIN;

    public static final String RESPONSE_ACTION_SOAP_LOGIN = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_LOGIN";
    public static final String RESPONSE_ACTION_SOAP_LOGOUT = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_LOGOUT";

    /**
     * These extra keys end in a trailing space, so receivers must read them through these
     * constants rather than retyping the string.
     */
    public static final String EXTRA_ACTION_SOAP_LOGIN_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_LOGIN_SUCCESS ";
    public static final String EXTRA_ACTION_SOAP_LOGOUT_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_LOGOUT_SUCCESS ";
    public static final String EXTRA_ACTION_SOAP_LOGIN_TOKEN = "com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_LOGIN_TOKEN ";
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ";
    /**
     * Not final, so any code can reassign this key; sender and receiver only agree if both read it
     * after the same assignment.
     */
    public static String EXTRA_RESPONSE_CODE = "response_code";

    private static final String ACTION_SOAP_LOGIN = "com.torvilor.netgearup.core.service.action.ACTION_SOAP_LOGIN";
    private static final String ACTION_SOAP_LOGOUT = "com.torvilor.netgearup.core.service.action.ACTION_SOAP_LOGOUT";
    private static final String PARAM_USERNAME = "PARAM_USERNAME";
    private static final String PARAM_PASSWORD = "PARAM_PASSWORD";

    public RouterDeviceSOAPLogin() {
        super(RouterDeviceSOAPLogin.class.getSimpleName());
    }

    /**
     * Starts this service to perform action startActionSOAPLogin with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @param context   - activity context
     * @param tag       - BroadcastReceiver passed on to ActivityUtils.startService
     * @param username  - String username to be used as soap action SOAPLogin parameter Username
     * @param password  - String password to be used as soap action SOAPLogin parameter Password
     * @param port      - int port to use for soap calls
     * @param soapTimeout - in millisec (WebServiceTimeout)
     */
    public static void startActionSOAPLogin(Context context, BroadcastReceiver tag, String username, String password,
                                            int port, int soapTimeout) {
        Intent intent = new Intent(context, RouterDeviceSOAPLogin.class);
        intent.setAction(ACTION_SOAP_LOGIN);
        intent.putExtra(PARAM_USERNAME, username);
        intent.putExtra(PARAM_PASSWORD, password);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, port);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, soapTimeout);
        // Unlike logout, login goes through ActivityUtils.startService with the receiver tag, so
        // the caller can tie the reply to its receiver.
        ActivityUtils.startService(context, tag, intent);
    }

    /**
     * Starts this service to perform action startActionSOAPLogout with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @param context - activity context
     * @param port    - int port to use for soap calls
     * @param timeout - in millisec (WebServiceTimeout)
     */
    public static void startActionSOAPLogout(Context context, int port, int timeout) {
        Intent intent = new Intent(context, RouterDeviceSOAPLogin.class);
        intent.setAction(ACTION_SOAP_LOGOUT);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, port);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout);
        // Logout takes no receiver tag and calls context.startService directly, so it is not
        // routed through ActivityUtils.
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to port 80 and a 6000 ms timeout.
            int port = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
            int soapTimeout = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            // Actions other than login or logout, and a null intent, are ignored and broadcast
            // nothing.
            if (ACTION_SOAP_LOGIN.equals(action)) {
                final String pUsername = intent.getStringExtra(PARAM_USERNAME);
                final String pPassword = intent.getStringExtra(PARAM_PASSWORD);
                handleActionSOAPLogin(pUsername, pPassword, port, soapTimeout);
            } else if (ACTION_SOAP_LOGOUT.equals(action)) {
                handleActionSOAPLogout(port, soapTimeout);
            }
        }
    }

    private void handleActionSOAPLogin(String username, String password, int soapPort, int soapTimeout) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SOAP_LOGIN);
        soapObject.addProperty("Username", username);
        soapObject.addProperty("Password", password);
        // Login passes 3 and false as extra arguments to callAndReturnResults, where logout uses
        // the short overload, so the two calls may differ in retry behaviour.
        SoapResponse soapResult = this.callAndReturnResults(SOAP_ACTION_SOAP_LOGIN, getSerializationWithSessionId(soapObject), soapPort, soapTimeout, 3, false);
        Log.v(RouterDeviceSOAPLogin.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_SOAP_LOGIN);
    }


    /**
     * Handle action SOAPLogout in the provided background thread with the provided
     * parameters.
     */
    private void handleActionSOAPLogout(int soapPort, int soapTimeout) {
        String SOAP_METHOD_NAME_DEVICE_CONFIG_LOGOUT = "SOAPLogout";
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DEVICE_CONFIG_LOGOUT);
        // The SOAPAction is written out here and must stay equal to SOAP_SERVICE_NAMESPACE + "#" +
        // the method name built above.
        SoapResponse soapResult = this.callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogout", getSerializationWithSessionId(soapObject), soapPort, soapTimeout);
        Log.v(RouterDeviceSOAPLogin.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_SOAP_LOGOUT);

    }

    /*
     *  broadcast the result of the request
     *  soapAction 2
     *   - SOAPLogin
     *   - SOAPLogout
     */
    private void dispatchResponseIntent(SoapResponse result, String soapAction) {
        Intent intent = new Intent();
        // Action
        intent.setAction(soapAction);
        // Category
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Data
        intent.putExtra(RESPONSE_ACTION_SOAP_LOGOUT.equals(soapAction) ? EXTRA_ACTION_SOAP_LOGOUT_SUCCESS : EXTRA_ACTION_SOAP_LOGIN_SUCCESS, result.success);
        intent.putExtra(EXTRA_RESPONSE_CODE, result.responseCode);
        sendBroadcast(intent);
    }
}
