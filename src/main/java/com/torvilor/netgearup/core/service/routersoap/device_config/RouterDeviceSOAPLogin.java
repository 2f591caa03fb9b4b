package com.torvilor.netgearup.core.service.routersoap.device_config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * Background service performing the SOAP login and logout calls on the router
 * and broadcasting their results.
 */
public class RouterDeviceSOAPLogin extends RouterBaseSoapService {
    public static final String CLASS_NAME = "RouterDeviceSOAPLogin";

    public static final String RESPONSE_ACTION_SOAP_LOGIN = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_LOGIN";
    public static final String RESPONSE_ACTION_SOAP_LOGOUT = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_LOGOUT";
    /**
     * The key ends in a space, so a receiver has to read it through this constant; retyping the
     * text without the trailing space would find no extra.
     */
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ";
    public static final String EXTRA_ACTION_SOAP_LOGIN_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_LOGIN_SUCCESS ";

    public static final String EXTRA_RESPONSE_CODE = "response_code";
    /**
     * This key also ends in a space, so only this constant matches what onHandleIntent reads back,
     * and a mismatch silently turns escaping off.
     */
    public static final String EXTRA_SOAP_LOGIN_ENABLE_ESCAPING = "com.torvilor.netgearup.core.service.EXTRA_SOAP_LOGIN_ENABLE_ESCAPING ";

    // IntentService parameters
    public static final String ACTION_SOAP_LOGIN = "com.torvilor.netgearup.core.service.action.ACTION_SOAP_LOGIN";
    public static final String ACTION_SOAP_LOGOUT = "com.torvilor.netgearup.core.service.action.ACTION_SOAP_LOGOUT";
    public static final String PARAM_USERNAME = "PARAM_USERNAME";
    public static final String PARAM_PASSWORD = "PARAM_PASSWORD";
    // Constants;
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    public static final String SOAP_ACTION_SOAP_LOGIN = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin";
    public static final String SOAP_METHOD_NAME_SOAP_LOGIN = "SOAPLogin";
    public static final String SOAP_ACTION_SOAP_LOGOUT = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogout";
    public static final String SOAP_METHOD_NAME_SOAP_LOGOUT = "SOAPLogout";

    public RouterDeviceSOAPLogin() {
        super(CLASS_NAME);
    }

    /**
     * Starts this service to perform the SOAP login with the given parameters. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionSOAPLogin(@NonNull Context context,
                                            @NonNull BroadcastReceiver receiver,
                                            @NonNull String username,
                                            @NonNull String password,
                                            int soapPort,
                                            int timeout,
                                            int attempt,
                                            boolean isEnableEscaping) {
        // get a new intent with the interface name
        Intent intent = new Intent(context, RouterDeviceSOAPLogin.class);
        // add action to execute
        intent.setAction(ACTION_SOAP_LOGIN);
        // add the input parameter for the call
        intent.putExtra(PARAM_USERNAME, username);
        intent.putExtra(PARAM_PASSWORD, password);
        // These extras use literal keys that onHandleIntent reads back word for word; the port key
        // contains "routersoap" and the timeout and attempt keys do not, so editing one side alone
        // makes the defaults apply.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ATTEMPT", attempt);
        intent.putExtra(EXTRA_SOAP_LOGIN_ENABLE_ESCAPING , isEnableEscaping);
        // execute service in background
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform the SOAP logout with the given parameters. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionSOAPLogout(@NonNull Context context,
                                             int soapPort,
                                             int timeout) {
        // get a new intent with the interface name
        Intent intent = new Intent(context, RouterDeviceSOAPLogin.class);
        intent.setAction(ACTION_SOAP_LOGOUT);
        // add the input parameter for the call
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // execute service in background
        context.startService(intent);
    }

    /**
     * called when task is started
     *
     * @param intent the only input param is the intent define the action and its params
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent does nothing and broadcasts nothing, so no login or logout result reaches
        // the caller.
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults apply when an extra is absent: port 80, timeout 6000 and 3 attempts. The
            // logout starter never puts an attempt, so logout always reads 3 here, although its
            // handler does not pass it on.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final int attempt = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ATTEMPT", 3);
            if (ACTION_SOAP_LOGIN.equals(action)) {
                final String username = intent.getStringExtra(PARAM_USERNAME);
                final String password = intent.getStringExtra(PARAM_PASSWORD);
                // A missing flag reads as false, so escaping stays off unless the starter set it.
                final boolean isEnableEscaping = intent.getBooleanExtra(EXTRA_SOAP_LOGIN_ENABLE_ESCAPING, false);
                handleActionSOAPLogin(username, password, soapPort, timeout, attempt, isEnableEscaping);
            } else if (ACTION_SOAP_LOGOUT.equals(action)) {
                handleActionSOAPLogout(soapPort, timeout);
            } else {
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * Handle the SOAP login in the provided background thread with the provided
     * parameters.
     */
    public final void handleActionSOAPLogin(final String userName,
                                       final String password,
                                       final int soapPort,
                                       final int timeout,
                                       final int attempt,
                                       final boolean isEnableEscaping) {
        NtgrLog.log(CLASS_NAME, "handleActionSOAPLogin isEnableEscaping = " + isEnableEscaping);
        // Create the envelope object and set the input parameter for the call
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SOAP_LOGIN);
        // Username and Password are added as given; a null extra is passed to the request
        // unchanged.
        request.addProperty("Username", userName);
        request.addProperty("Password", password);
        // Call the interface
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SOAP_LOGIN,
                getSerializationWithSessionId(request),
                soapPort,
                timeout,
                attempt,
                 isEnableEscaping,
                NtgrEventManager.getPostDetectionSource());
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchSoapLoginResponseIntent(soapResponse, RESPONSE_ACTION_SOAP_LOGIN);
    }

    /**
     * Handle the SOAP logout in the provided background thread with the provided
     * parameters.
     */
    public final void handleActionSOAPLogout(final int soapPort,
                                        final int timeout) {
        // Create the envelope object and set the input parameter for the call
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SOAP_LOGOUT);
        // Call the interface
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SOAP_LOGOUT,
                getSerializationWithSessionId(request), soapPort, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchSoapLoginResponseIntent(soapResponse, RESPONSE_ACTION_SOAP_LOGOUT);
    }

    /**
     * Used for both login and logout; the caller's action tells receivers which call finished, and
     * the same success and code extras are set either way.
     */
    public final void dispatchSoapLoginResponseIntent(@NonNull SoapResponse soapResponse, final String action) {
        final Intent broadcastingIntent = new Intent();
        //Send it back
        broadcastingIntent.setAction(action);
        // The default category is added so receivers whose filters declare it still match.
        broadcastingIntent.addCategory(Intent.CATEGORY_DEFAULT);
        broadcastingIntent.putExtra(EXTRA_ACTION_SOAP_LOGIN_SUCCESS, soapResponse.success);
        broadcastingIntent.putExtra(EXTRA_RESPONSE_CODE, soapResponse.responseCode);
        sendBroadcast(broadcastingIntent);
    }
}
