/*
 * Sends the router a ResetToFactoryDefault SOAP call that carries the router password and serial
 * number, then broadcasts whether the call succeeded. startActionFactoryReset packs the password,
 * serial number, port and timeout into an intent. onHandleIntent reads them back and, only for the
 * factory reset action, calls handleActionFactoryReset, which builds the request, calls the base
 * class and passes the SoapResponse to dispatchResponseIntent. Unlike the other services in this
 * package, the broadcast carries only the success flag, with no response code.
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

public class RouterResetToFactoryDefaultSoapService extends RouterBaseSoapService {

    public static final String CLASS_NAME = RouterResetToFactoryDefaultSoapService.class.getSimpleName();
    /**
     * Passed as the fifth argument of callAndReturnResults in handleActionFactoryReset, where the
     * other services in this package pass 3.
     */
    public static final int FACTORY_RESET_ATTEMPT_LIMIT = 1;
    // service name space
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    // SOAP elements
    public static final String SOAP_METHOD_NAME_FACTORY_RESET = "ResetToFactoryDefault";
    // SOAP ACTION
    public static final String SOAP_ACTION_FACTORY_RESET = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#ResetToFactoryDefault";
    // Request action
    public static final String ACTION_DEVICE_CONFIG_FACTORY_RESET = "com.torvilor.netgearup.core.service.action.RouterDeviceSetBlankstateSoapService";
    // Response intent action
    public static final String RESPONSE_ACTION_CONFIG_FACTORY_RESET = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_CONFIG_FACTORY_RESET";
    // Response extras
    public static final String EXTRA_ACTION_CONFIG_FACOTRY_RESET_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_CONFIG_FACOTRY_RESET_SUCCESS";


    /**
     * The password and serial number keys are used only within the start intent:
     * startActionFactoryReset writes them and onHandleIntent reads them back.
     */
    public static final String EXTRA_ROUTER_PASSWORD = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_PASSWORD";
    public static final String EXTRA_ROUTER_SERIAL_NUMBER = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_SERIAL_NUMBER";



    public RouterResetToFactoryDefaultSoapService() {
        super(RouterResetToFactoryDefaultSoapService.class.getSimpleName());
    }

    /**
     * serialNumber may be null. It is then stored as a null extra, read back as null and added to
     * the SOAP request unchanged.
     */
    public static void startActionFactoryReset(@NonNull final Context context, @NonNull final BroadcastReceiver receiver, final @NonNull String routerPassword,
                                               final @Nullable String serialNumber, final int port, final int timeout) {
        Intent intent = new Intent(context, RouterResetToFactoryDefaultSoapService.class);
        intent.setAction(ACTION_DEVICE_CONFIG_FACTORY_RESET);
        intent.putExtra(EXTRA_ROUTER_PASSWORD, routerPassword);
        intent.putExtra(EXTRA_ROUTER_SERIAL_NUMBER, serialNumber);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port); // Default port 80
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout); // Default timeout 6000
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(final @Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Any other action does nothing, so no broadcast is sent for it.
            if (ACTION_DEVICE_CONFIG_FACTORY_RESET.equals(action)) {
                final String password = intent.getStringExtra(EXTRA_ROUTER_PASSWORD);
                final String serialNumber = intent.getStringExtra(EXTRA_ROUTER_SERIAL_NUMBER);
                handleActionFactoryReset(password,serialNumber, port, timeout);
            }
        }
    }

    /**
     * RouterPassword is added first and SerialNumber second. Either value is null when the
     * matching extra was absent from the intent.
     */
    public final void handleActionFactoryReset(final String password, final String serialNumber, final int port, final int timeout) {
        SoapObject resetRequest = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_FACTORY_RESET);
        resetRequest.addProperty("RouterPassword", password);
        resetRequest.addProperty("SerialNumber", serialNumber);
        // This is the five-argument form of callAndReturnResults, without the trailing false that
        // the other services in this package pass.
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_FACTORY_RESET, getSerializationWithSessionId(resetRequest), port, timeout,FACTORY_RESET_ATTEMPT_LIMIT);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResponse);
    }


    /**
     * Only the success flag is broadcast; the response code and any reply body are dropped.
     * setPackage keeps delivery within this app's package.
     */
    private void dispatchResponseIntent(final @NonNull SoapResponse soapResponse) {
        final Intent intent = new Intent();
        intent.setAction(RESPONSE_ACTION_CONFIG_FACTORY_RESET);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_ACTION_CONFIG_FACOTRY_RESET_SUCCESS, soapResponse.success);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
