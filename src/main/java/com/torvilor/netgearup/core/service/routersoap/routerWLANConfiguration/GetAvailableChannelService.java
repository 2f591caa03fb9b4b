/*
 * Asks the router which channels it allows on one radio band and reports the answer as a
 * broadcast. A caller picks the band through one of the four static starters. Each starter builds
 * an intent for this service with a band-specific action plus the SOAP port and timeout, and hands
 * it to ActivityUtils.startService along with the caller's receiver. onHandleIntent matches the
 * action to a handler, which sends a GetAvailableChannel request naming the band in NewBand.
 * dispatchResponseIntent then broadcasts the outcome under the matching response action. Nothing
 * is kept between requests, so each intent carries everything its handler needs.
 */
package com.torvilor.netgearup.core.service.routersoap.routerWLANConfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

public class GetAvailableChannelService extends RouterBaseSoapService {

    /**
     * Request actions are private, so a given band's query can only be started through its
     * matching starter. onHandleIntent maps each action to the band text sent to the router.
     */
    private static final String ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL";
    private static final String ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL";
    private static final String ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL";
    private static final String ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL";

    /**
     * Each band answers on its own public response action, so a receiver registered only for the
     * 5G response never sees 2.4G results.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL";
    public static final String RESPONSE_ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL";
    public static final String RESPONSE_ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL";
    public static final String RESPONSE_ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL";

    // Input EXTRA
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    // Output EXTRA
    public static final String EXTRA_AVAILABLE_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_AVAILABLE_CHANNEL";
    /**
     * Carries soapResponse.success. The channel extra is attached whatever this flag holds.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";

    public GetAvailableChannelService() {
        super("GetAvailableChannelService");
    }

    /**
     * The port and timeout keys are literal strings that must match the ones read in
     * onHandleIntent character for character. If they differ, the handler falls back to port 80
     * and a timeout of 6000. EXTRA_FROM_UPDATE_TASK is not written here.
     */
    public static void startActionGet2GAvailableChannel(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeout){
        Intent intent = new Intent(context, GetAvailableChannelService.class);
        intent.setAction(ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Same as the 2.4G starter except for the action, which makes the handler send NewBand "5G".
     */
    public static void startActionGet5GAvailableChannel(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeout){
        Intent intent = new Intent(context, GetAvailableChannelService.class);
        intent.setAction(ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Same pattern, with the action selecting the 60G handler.
     */
    public static void startActionGet60GAvailableChannel(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeout){
        Intent intent = new Intent(context, GetAvailableChannelService.class);
        intent.setAction(ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Same pattern, with the action selecting the 5G1 handler; "5G1" is a band value separate from
     * plain "5G".
     */
    public static void startActionGet5G1AvailableChannel(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeout){
        Intent intent = new Intent(context, GetAvailableChannelService.class);
        intent.setAction(ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent != null){
            final String action = intent.getAction();
            // Missing extras take defaults. For example, a starter called with soapPort 5000
            // yields 5000 here, while an intent built without the key yields 80 and a timeout of
            // 6000.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int soapTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // No starter in this class sets this flag, so it reads false unless the intent was
            // built elsewhere. It is only echoed back on the response.
            final boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // A null action or one outside this chain matches nothing, so no request is made and
            // no broadcast is sent.
            if (ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL.equals(action)) {
                handleActionGet2GAvailableChannel(soapPort, soapTimeout, isFromUpdateTask);
            } else if (ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL.equals(action)){
                handleActionGet5GAvailableChannel(soapPort, soapTimeout, isFromUpdateTask);
            } else if (ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL.equals(action)){
                handleActionGet60GAvailableChannel(soapPort, soapTimeout, isFromUpdateTask);
            } else if (ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL.equals(action)){
                handleActionGet5G1AvailableChannel(soapPort, soapTimeout, isFromUpdateTask);
            }
        }
    }

    private void handleActionGet2GAvailableChannel(int soapPort, int soapTimeOut, boolean isFromUpdateTask) {
        // All four handlers send the same GetAvailableChannel method under the WLANConfiguration
        // namespace. They differ only in the NewBand value and in the action pair passed on.
        SoapObject method = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetAvailableChannel");
        method.addProperty("NewBand", "2.4G");

        // The SOAP action string is the namespace, then '#', then the method name built above. The
        // request object goes through getSerializationWithSessionId before the call.
        SoapResponse soapResponse = this.callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetAvailableChannel", this.getSerializationWithSessionId(method), soapPort, soapTimeOut);

        Log.v(GetAvailableChannelService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL, ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL, isFromUpdateTask);
    }

    private void handleActionGet5GAvailableChannel(int soapPort, int soapTimeOut, boolean isFromUpdateTask) {
        SoapObject method = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetAvailableChannel");
        method.addProperty("NewBand", "5G");

        SoapResponse soapResponse = this.callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetAvailableChannel", this.getSerializationWithSessionId(method), soapPort, soapTimeOut);

        Log.v(GetAvailableChannelService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL, ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL, isFromUpdateTask);
    }

    private void handleActionGet60GAvailableChannel(int soapPort, int soapTimeOut, boolean isFromUpdateTask) {
        SoapObject method = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetAvailableChannel");
        method.addProperty("NewBand", "60G");

        SoapResponse soapResponse = this.callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetAvailableChannel", this.getSerializationWithSessionId(method), soapPort, soapTimeOut);

        Log.v(GetAvailableChannelService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL, ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL, isFromUpdateTask);
    }

    private void handleActionGet5G1AvailableChannel(int soapPort, int soapTimeOut, boolean isFromUpdateTask) {
        SoapObject method = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetAvailableChannel");
        method.addProperty("NewBand", "5G1");

        SoapResponse soapResponse = this.callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetAvailableChannel", this.getSerializationWithSessionId(method), soapPort, soapTimeOut);

        Log.v(GetAvailableChannelService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL, ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL, isFromUpdateTask);
    }

    /**
     * The broadcast names no component or package, so any receiver whose filter matches the
     * response action and the default category gets it.
     */
    private void dispatchResponseIntent(SoapResponse soapResponse, String responseAction, String requestAction, boolean isFromUpdateTask){
        Intent intent = new Intent();
        intent.setAction(responseAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // Every handler here passes one of these four actions, so this test holds for each
        // request. As a result, NewAvailableChannel is read as a string and attached without
        // checking success first.
        if(requestAction.equals(ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL) || requestAction.equals(ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL)
                || requestAction.equals(ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL) || requestAction.equals(ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL)){
            intent.putExtra(EXTRA_AVAILABLE_CHANNEL, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewAvailableChannel"));
        }

        this.sendBroadcast(intent);
    }
}
