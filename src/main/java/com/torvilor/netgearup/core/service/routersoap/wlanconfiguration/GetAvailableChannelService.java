/*
 * Asks the router over SOAP which wireless channels are available on one band, and broadcasts the
 * answer. A caller picks the band with one of the four static start methods. Each packs the SOAP
 * port and timeout into an Intent for this service and hands it, with a receiver, to
 * ActivityUtils.startService. onHandleIntent reads those extras back and maps the action to a
 * handler, which sends a GetAvailableChannel request carrying that band's NewBand value. Every
 * handler ends in dispatchResponseIntent, which broadcasts a band-specific response action with
 * the success flag, the update-task flag and, when the router returned a body, the channel text.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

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

import org.ksoap2.serialization.SoapObject;

/**
 * Each band has a request action, a response action and a NewBand value that must stay matched
 * across the start method, onHandleIntent, the handler and dispatchResponseIntent: 2G sends
 * "2.4G", 5G sends "5G", 60G sends "60G" and 5G1 sends "5G1".
 */
public class GetAvailableChannelService extends RouterBaseSoapService {

    public static final String ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL";
    public static final String ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL";
    public static final String ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL";
    public static final String ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL";


    /**
     * There is one response action per band, so a receiver tells which band answered from the
     * action alone; the extras carry no band field.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL";
    public static final String RESPONSE_ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL";
    public static final String RESPONSE_ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL";
    public static final String RESPONSE_ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL";


    /**
     * onHandleIntent reads this flag and dispatchResponseIntent echoes it on the response, but
     * none of the start methods here put it on the Intent, so requests started through them arrive
     * with false.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Holds the router's NewAvailableChannel property exactly as the string NtgKSOAPHelper
     * returns, with no parsing into a list.
     */
    public static final String EXTRA_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_AVAILABLE_CHANNEL";

    //Property Names and Values
    public static final String PROPERTY_NEW_BAND = "NewBand";

    // Namespaces
    public static final String SOAP_SERVICE_WLAN_NAMESPACE  = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";

    // Method names
    public static final String SOAP_METHOD_NAME_WLAN_GET_AVAILABLE_CHANNEL = "GetAvailableChannel";

    // Soap Actions:
    public static final String SOAP_ACTION_WLAN_GET_AVAILABLE_CHANNEL = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetAvailableChannel";

    /**
     * Used only as the message text logged after each call, never as an extra key or a SOAP name.
     */
    public static final String SOAP_RESULT = "SoapResult";

    public GetAvailableChannelService() {
        super("GetAvailableChannelService");
    }

    /**
     * The two extra keys are literal strings that must match those read in onHandleIntent
     * character for character; the port key contains "routersoap" and the timeout key does not, so
     * copying one into the other would silently fall back to the defaults.
     */
    public static void startActionGet2GAvailableChannel(@NonNull Context context,@NonNull BroadcastReceiver receiver, int routerSoapPort, int timeOut) {
        Intent intent = new Intent(context, GetAvailableChannelService.class);
        intent.setAction(ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",routerSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",timeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    public static void startActionGet5GAvailableChannel(@NonNull Context context,@NonNull BroadcastReceiver receiver, int routerSoapPort, int timeOut) {
        Intent intent = new Intent(context, GetAvailableChannelService.class);
        intent.setAction(ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",routerSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",timeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    public static void startActionGet60GAvailableChannel(@NonNull Context context,@NonNull BroadcastReceiver receiver, int routerSoapPort, int timeOut) {
        Intent intent = new Intent(context, GetAvailableChannelService.class);
        intent.setAction(ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",routerSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",timeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    public static void startActionGet5G1AvailableChannel(@NonNull Context context,@NonNull BroadcastReceiver receiver, int routerSoapPort, int timeOut) {
        Intent intent = new Intent(context, GetAvailableChannelService.class);
        intent.setAction(ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",routerSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",timeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * this method handle all the incoming request include UI or other services
     *
     * @param intent - action to perform
     **/
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // A missing port extra yields 80 and a missing timeout yields 6000, so a bare Intent
            // with only the action still makes a call.
            int routerSoapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Exactly one handler runs per Intent. An unknown or null action is only logged and
            // nothing is broadcast, so any receiver waiting on a response gets none.
            if(ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL.equals(action)){
                handleActionGet2GAvailableChannel(routerSoapPort,timeOut,isFromUpdateTask);
            }else if(ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL.equals(action)){
                handleActionGet5GAvailableChannel(routerSoapPort,timeOut,isFromUpdateTask);
            }else if(ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL.equals(action)){
                handleActionGet60GAvailableChannel(routerSoapPort,timeOut,isFromUpdateTask);
            }else if(ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL.equals(action)){
                handleActionGet5G1AvailableChannel(routerSoapPort,timeOut,isFromUpdateTask);
            }
            else{
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    public final void handleActionGet2GAvailableChannel(int routerSoapPort, int timeOut, boolean isFromUpdateTask) {
        // A fresh request is built on every call, with the namespace and method name fixed and
        // only the band value varying; the router is sent "2.4G" even though the action constant
        // says 2G.
        SoapObject request = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_GET_AVAILABLE_CHANNEL);
        request.addProperty(PROPERTY_NEW_BAND, "2.4G");
        // The request is passed through getSerializationWithSessionId before being sent to the
        // given port with the given timeout, and the result is broadcast right away; the handlers
        // are public final, so they can also be called directly without going through an Intent.
        SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_AVAILABLE_CHANNEL, getSerializationWithSessionId(request), routerSoapPort, timeOut);
        NtgrLogger.ntgrLog(getClass().getSimpleName(), SOAP_RESULT);
        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL, ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL, isFromUpdateTask);
    }
    public final void handleActionGet5GAvailableChannel(int routerSoapPort, int timeOut, boolean isFromUpdateTask) {
        SoapObject request = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_GET_AVAILABLE_CHANNEL);
        // Same flow as the 2.4G handler with "5G" as the band and the 5G actions on the response.
        request.addProperty(PROPERTY_NEW_BAND, "5G");
        SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_AVAILABLE_CHANNEL, getSerializationWithSessionId(request), routerSoapPort, timeOut);
        NtgrLogger.ntgrLog(getClass().getSimpleName(), SOAP_RESULT);
        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL, ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL, isFromUpdateTask);
    }

    public final void handleActionGet60GAvailableChannel(int routerSoapPort, int timeOut, boolean isFromUpdateTask) {
        SoapObject request = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_GET_AVAILABLE_CHANNEL);
        // Same flow with "60G" as the band and the 60G actions on the response.
        request.addProperty(PROPERTY_NEW_BAND, "60G");
        SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_AVAILABLE_CHANNEL, getSerializationWithSessionId(request), routerSoapPort, timeOut);
        NtgrLogger.ntgrLog(getClass().getSimpleName(), SOAP_RESULT);
        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL, ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL, isFromUpdateTask);
    }

    public final void handleActionGet5G1AvailableChannel(int routerSoapPort, int timeOut, boolean isFromUpdateTask) {
        SoapObject request = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_GET_AVAILABLE_CHANNEL);
        // Same flow with "5G1" as the band and the 5G1 actions on the response; for example,
        // startActionGet5G1AvailableChannel(ctx, r, 5000, 10000) ends here with port 5000 and
        // broadcasts RESPONSE_ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL.
        request.addProperty(PROPERTY_NEW_BAND, "5G1");
        SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_AVAILABLE_CHANNEL, getSerializationWithSessionId(request), routerSoapPort, timeOut);
        NtgrLogger.ntgrLog(getClass().getSimpleName(), SOAP_RESULT);
        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL, ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL, isFromUpdateTask);
    }


    /**
     * Dispatch response intent from background services
     *
     * @param response response object to be broadcasted
     */
    public final void dispatchResponseIntent(@NonNull SoapResponse response, String responseAction, @NonNull String action, boolean isFromUpdateTask) {
        // The Intent names no component, so it reaches any registered receiver whose filter
        // matches the response action and the default category.
        Intent responseIntent = new Intent();
        responseIntent.setAction(responseAction);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        responseIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
        responseIntent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // The handlers always pass one of these four actions, so the channel step is always
        // reached from them; any other action would get only the two flags.
        if(action.equals(ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL) ||
        action.equals(ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL) ||
        action.equals(ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL) ||
        action.equals(ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL))
        {

            // The channel extra depends only on a non-null body, not on the success flag. With a
            // null body the extra is absent, and a receiver's getStringExtra returns null.
            if (response.soapObject != null)
                responseIntent.putExtra(EXTRA_AVAILABLE_CHANNEL, NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewAvailableChannel"));

        }
        // The broadcast goes out whether the call succeeded or failed, so a receiver always gets
        // one reply per handled request.
        sendBroadcast(responseIntent);
    }
}
