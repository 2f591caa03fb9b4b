/*
 * Signs in to the router over SOAP, or sends the logout request, and broadcasts the outcome. The
 * static starters pack username, password, port and timeout into an intent, and onHandleIntent
 * picks the handler by action. Each handler builds an Authenticate SOAP object that holds the
 * credentials, wraps it in the session envelope and calls the router. dispatchResponseIntent
 * broadcasts the success flag, the access-denied flag and the response code under an action that
 * separates authentication from logout. The two paths send the same request shape and differ only
 * in the arguments given to callAndReturnResults and in the broadcast action.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceInfoServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

public class RouterAuthenticateSoapService extends RouterBaseSoapService {
    /**
     * Both completion actions carry the same three extras, so a receiver registered for either one
     * reads success, access denied and response code with the same keys.
     */
    public static final String RESPONSE_ROUTER_AUTHENTICATE_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_AUTHENTICATE_COMPLETED";
    public static final String RESPONSE_ROUTER_LOGOUT_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_LOGOUT_COMPLETED";
    public static final String EXTRA_ROUTER_AUTHENTICATED_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS";
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED";

    /*soap action*/
    public static final String SOAP_ACTION_AUTHENTICATE = "urn:NETGEAR-ROUTER:service:ParentalControl:1#Authenticate";
    /*actions*/
    private static final String ACTION_AUTHENTICATE = "com.torvilor.netgearup.core.service.action.RouterAuthenticateSoapService";
    /**
     * Separates the logout intent from ACTION_AUTHENTICATE in onHandleIntent; the extras it
     * carries are the same.
     */
    private static final String ACTION_LOGOUT = "com.torvilor.netgearup.core.service.action.RouterAuthenticateSoapServiceLogout";
    private static final String EXTRA_USERNAME =  "com.torvilor.netgearup.core.service.action.RouterAuthenticateSoapService.Username";
    private static final String EXTRA_PASSWORD =  "com.torvilor.netgearup.core.service.action.RouterAuthenticateSoapService.Password";

    public RouterAuthenticateSoapService() {
        super(RouterAuthenticateSoapService.class.getSimpleName());
    }

    /**
     * Unlike startActionLogout, this goes through ActivityUtils with a result receiver and lets
     * any exception from that call propagate.
     */
    public static void startActionAuthenticate(Context context, BroadcastReceiver resultReceiver, String username, String password, int port, int timeout) {
        Intent intent = new Intent(context, RouterAuthenticateSoapService.class);
        intent.setAction(ACTION_AUTHENTICATE);
        intent.putExtra(EXTRA_USERNAME, username);
        intent.putExtra(EXTRA_PASSWORD, password);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, resultReceiver, intent);
    }

    /**
     * No receiver is passed here and the service is started directly. Any IllegalStateException or
     * other Exception thrown while starting it is caught and only logged, so a failed start
     * produces no broadcast and the caller is not told.
     */
    public static void startActionLogout(Context context, String username, String password, int port, int timeout) {
        try{
            Intent intent = new Intent(context, RouterAuthenticateSoapService.class);
            intent.setAction(ACTION_LOGOUT);
            intent.putExtra(EXTRA_USERNAME, username);
            intent.putExtra(EXTRA_PASSWORD, password);
            intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
            intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
            context.startService(intent);
        }catch(IllegalStateException exception){
            NtgrLogger.ntgrLog( RouterAuthenticateSoapService.class.getSimpleName()," startActionLogout() catch IllegalStateException");
        }catch (Exception exception){
            NtgrLogger.ntgrLog( RouterAuthenticateSoapService.class.getSimpleName()," startActionLogout() catch Exception");
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null){
            return;
        }

        final String action = intent.getAction();
        // The port is read for both actions, and a missing extra gives 80.
        int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);

        if (ACTION_AUTHENTICATE.equals(action)) {
            String username = intent.getStringExtra(EXTRA_USERNAME);
            String password = intent.getStringExtra(EXTRA_PASSWORD);
            // A missing timeout extra gives 6000.
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            handleActionAuthenticate(username, password, port, timeout);
        }else if(ACTION_LOGOUT.equals(action)){
            String username = intent.getStringExtra(EXTRA_USERNAME);
            String password = intent.getStringExtra(EXTRA_PASSWORD);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            handleActionLogout(username, password, port, timeout);
        }
    }

    private void handleActionAuthenticate(String username, String password, int port, int timeout) {
        SoapObject soapObj = new SoapObject("urn:NETGEAR-ROUTER:service:ParentalControl:1", "Authenticate");
        // The credentials travel as NewUsername and NewPassword in the request body.
        soapObj.addProperty("NewUsername", username);
        soapObj.addProperty("NewPassword", password);

        // Passes 3 and false as the extra arguments to the base-class call, whereas logout passes
        // only 1.
        SoapResponse response = callAndReturnResults(SOAP_ACTION_AUTHENTICATE, getSerializationWithSessionId(soapObj), port, timeout, 3, false);
        dispatchResponseIntent(response, RESPONSE_ROUTER_AUTHENTICATE_COMPLETED);
    }

    private void handleActionLogout(String username, String password, int port, int timeout ) {
        SoapObject soapObj = new SoapObject("urn:NETGEAR-ROUTER:service:ParentalControl:1", "Authenticate");
        soapObj.addProperty("NewUsername", username);
        soapObj.addProperty("NewPassword", password);

        // Sends the same request as authentication but passes 1 as the extra argument, and the
        // result goes out under the logout action instead.
        SoapResponse response = callAndReturnResults(SOAP_ACTION_AUTHENTICATE, getSerializationWithSessionId(soapObj), port, timeout,1);
        dispatchResponseIntent(response, RESPONSE_ROUTER_LOGOUT_COMPLETED);
    }

    private void dispatchResponseIntent(SoapResponse response, String receiverAction) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(receiverAction);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success flag, the access-denied flag and the response code are copied straight from
        // the SoapResponse; no property of the response body is read.
        broadcastIntent.putExtra(EXTRA_ROUTER_AUTHENTICATED_SUCCESS, response.success);
        broadcastIntent.putExtra(EXTRA_ROUTER_ACCESS_DENIED, response.accessDenied);
        broadcastIntent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_CODE", response.responseCode);
        sendBroadcast(broadcastIntent);
    }
}
