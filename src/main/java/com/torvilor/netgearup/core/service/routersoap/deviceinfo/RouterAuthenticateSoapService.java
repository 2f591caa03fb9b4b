/*
 * Sends the router a SOAP Authenticate request with a username and password from a service, for
 * both a login action and a logout action, and reports the outcome by broadcast.
 * startActionAuthenticate and startActionLogout pack credentials, port and timeout into intents,
 * and login also packs an attempt count. onHandleIntent routes by action to
 * handleActionAuthenticate or handleActionLogout. Both build the same ParentalControl Authenticate
 * request and call the router. They then pass the SoapResponse to dispatchAuthResponseIntent,
 * which broadcasts the success, access-denied and response-code values under the action's
 * completion string.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceinfo;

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
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * A service that supports router authentication SOAP actions.
 */

public class RouterAuthenticateSoapService extends RouterBaseSoapService {
    // SOAP parameters
    public static final String CLASS_NAME = "RouterAuthenticateSoapService";

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:ParentalControl:1";
    public static final String METHOD_NAME_AUTHENTICATE = "Authenticate";
    /**
     * The action header is the namespace, '#' and the method name, giving
     * urn:NETGEAR-ROUTER:service:ParentalControl:1#Authenticate. Login and logout both send it.
     */
    public static final String SOAP_ACTION_AUTHENTICATE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_AUTHENTICATE;

    /**
     * These two strings are the only actions onHandleIntent acts on; an intent with any other
     * action is just logged.
     */
    public static final String ACTION_ACTION_ROUTER_AUTHENTICATE = "com.torvilor.netgearup.core.service.action.RouterAuthenticateSoapService";
    public static final String ACTION_ACTION_ROUTER_LOGOUT = "com.torvilor.netgearup.core.service.action.RouterAuthenticateSoapServiceLogout";
    /**
     * Both branches of onHandleIntent read the credentials back under these keys, so login and
     * logout share them.
     */
    public static final String EXTRA_AUTHENTICATE_USERNAME = "com.torvilor.netgearup.core.service.action.RouterAuthenticateSoapService.Username";
    public static final String EXTRA_AUTHENTICATE_PASSWORD = "com.torvilor.netgearup.core.service.action.RouterAuthenticateSoapService.Password";


    /**
     * Indicates that the router authentication has completed.
     */
    public static final String RESPONSE_ROUTER_AUTHENTICATE_COMPLETED =
            "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_AUTHENTICATE_COMPLETED";

    /**
     * Indicates that the device has logout from router.
     */
    public static final String RESPONSE_ROUTER_LOGOUT_COMPLETED =
            "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_LOGOUT_COMPLETED";


    /**
     * A boolean value indicating the authentication was successful.
     */
    public static final String EXTRA_ROUTER_AUTHENTICATED_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS";

    /**
     * A boolean value indicating router access is denied.
     */
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED";

    public RouterAuthenticateSoapService() {
        super(CLASS_NAME);
    }

    /**
     * start authenticate router.
     */
    public static void startActionAuthenticate(@NonNull Context context, @NonNull BroadcastReceiver receiver, @NonNull String userName, @NonNull String password,
                                               int soapPort, int timeout, int attampt) {
        // The attampt argument is stored as the attempt extra, which onHandleIntent passes on to
        // callAndReturnResults; a missing extra becomes 3.
        Intent intent = new Intent(context, RouterAuthenticateSoapService.class);
        intent.setAction(ACTION_ACTION_ROUTER_AUTHENTICATE);
        intent.putExtra(EXTRA_AUTHENTICATE_USERNAME, userName);
        intent.putExtra(EXTRA_AUTHENTICATE_PASSWORD, password);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ATTEMPT", attampt);

        // Login starts through ActivityUtils with the receiver, unlike startActionLogout, which
        // calls context.startService directly and takes no receiver.
        ActivityUtils.startService(context, receiver, intent);
    }

    public static void startActionLogout(@NonNull Context context, @NonNull String userName,
                                          @NonNull String password,
                                          int soapPort, int timeout) {
        // Any exception while starting the service is logged and swallowed, including the
        // IllegalStateException Android can raise when a service may not be started. The caller
        // then sees no error and no logout broadcast follows.
        try {
            Intent intent = new Intent(context, RouterAuthenticateSoapService.class);
            intent.setAction(ACTION_ACTION_ROUTER_LOGOUT);
            intent.putExtra(EXTRA_AUTHENTICATE_USERNAME, userName);
            intent.putExtra(EXTRA_AUTHENTICATE_PASSWORD, password);
            intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
            intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

            context.startService(intent);
        } catch (IllegalStateException isE) {
            NtgrLogger.ntgrLog(CLASS_NAME, " startActionLogout() catch IllegalStateException", isE);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, " startActionLogout() catch Exception", e);
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // The port is read for both actions, with a default of 80. The timeout defaults to
            // 6000 in each branch, and only the login branch reads an attempt count.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            if (ACTION_ACTION_ROUTER_AUTHENTICATE.equals(action)) {
                String userName = intent.getStringExtra(EXTRA_AUTHENTICATE_USERNAME);
                String password = intent.getStringExtra(EXTRA_AUTHENTICATE_PASSWORD);
                int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
                int attemps = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ATTEMPT", 3);

                handleActionAuthenticate(userName, password, soapPort, timeout, attemps);

            } else if (ACTION_ACTION_ROUTER_LOGOUT.equals(action)) {
                String userName = intent.getStringExtra(EXTRA_AUTHENTICATE_USERNAME);
                String password = intent.getStringExtra(EXTRA_AUTHENTICATE_PASSWORD);
                int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
                handleActionLogout(userName, password, soapPort, timeout);

            } else {
                // An unknown action is logged only and produces no broadcast.
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }
    }

    /**
     * Authenticates with the router and broadcasts the result.
     */
    public final void handleActionAuthenticate(String userName, String password, int soapPort, int timeout, int attempt) {
        SoapObject soap = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_AUTHENTICATE);
        soap.addProperty("NewUsername", userName);
        soap.addProperty("NewPassword", password);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soap);

        // The attempt count and a false flag go to the six-argument callAndReturnResults overload.
        // The outcome is then broadcast as RESPONSE_ROUTER_AUTHENTICATE_COMPLETED whether the call
        // succeeded or not.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_AUTHENTICATE, envelope, soapPort, timeout, attempt, false);
        dispatchAuthResponseIntent(soapResponse, RESPONSE_ROUTER_AUTHENTICATE_COMPLETED);
    }

    public final void handleActionLogout(String userName, String password, int soapPort, int timeout) {
        // Logout builds the same Authenticate request with the given credentials as login does. It
        // differs only in calling with a fixed attempt count of 1 and broadcasting
        // RESPONSE_ROUTER_LOGOUT_COMPLETED.
        SoapObject soap = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_AUTHENTICATE);
        soap.addProperty("NewUsername", userName);
        soap.addProperty("NewPassword", password);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soap);

        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_AUTHENTICATE, envelope, soapPort, timeout, 1);
        dispatchAuthResponseIntent(soapResponse, RESPONSE_ROUTER_LOGOUT_COMPLETED);
    }

    /**
     * Constructs and sends an intent to notify the observer of the results of the
     * actions.
     */
    public final void dispatchAuthResponseIntent(@NonNull SoapResponse response, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Both completion actions carry the same three extras, so one receiver can read success,
        // access denied and the response code for login and logout alike.
        intent.putExtra(EXTRA_ROUTER_AUTHENTICATED_SUCCESS, response.success);
        intent.putExtra(EXTRA_ROUTER_ACCESS_DENIED, response.accessDenied);
        // The response-code key is a literal string rather than a constant of this class, so
        // receivers must use exactly the same text to read it.
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_CODE", response.responseCode);
        sendBroadcast(intent);
    }
}
