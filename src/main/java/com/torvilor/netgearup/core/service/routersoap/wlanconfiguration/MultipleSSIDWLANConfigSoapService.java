/*
 * Turns four kinds of request, reading or writing a virtual network and reading or writing a VAP,
 * into SOAP calls to the router's WLANConfiguration service, and reports each result as a
 * broadcast limited to this app's package. Callers use the static start methods, which pack ids,
 * fields, port and timeout into an Intent and pass it with a receiver to
 * ActivityUtils.startService. onHandleIntent later unpacks the action and sends it to one handler.
 * Each handler builds a SoapObject, sends it through callAndReturnResults with a session-id
 * serialization, and hands the SoapResponse to dispatchResponseIntent. The start methods and
 * handlers share extra keys, so a key renamed on one side must be renamed on the other.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * Service that reads and writes the router's virtual networks and VAPs over SOAP
 * and broadcasts the results.
 */
public class MultipleSSIDWLANConfigSoapService extends RouterBaseSoapService {

    private static final String TAG = "MultipleSSIDWLANConfigSoapService";

    /**
     * Key for the network id in both the request intent and the GET response broadcast; the SOAP
     * property itself is added under the same literal text.
     */
    public static final String PARAM_NETWORK_ID    = "NetworkID";
    public static final String EXTRA_VIRTUAL_NETWORK = "com.torvilor.netgearup.core.service.EXTRA_VIRTUAL_NETWORK";
    public static final String EXTRA_VAP           = "com.torvilor.netgearup.core.service.EXTRA_VAP";
    public static final String EXTRA_RESPONSE_SUCCESS      = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS";
    public static final String EXTRA_FROM_UPDATE_TASK      = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Receivers must filter on these exact action strings, including the mixed-case VAP suffixes,
     * since dispatchResponseIntent uses them verbatim as the broadcast action.
     */
    public static final String RESPONSE_GET_VIRTUAL_NETWORK = "com.torvilor.netgearup.core.service.RESPONSE_GET_VIRTUAL_NETWORK";
    public static final String RESPONSE_SET_VIRTUAL_NETWORK = "com.torvilor.netgearup.core.service.RESPONSE_SET_VIRTUAL_NETWORK";
    public static final String RESPONSE_GET_VAP             = "com.torvilor.netgearup.core.service.RESPONSE_GetVAP";
    public static final String RESPONSE_SET_VAP             = "com.torvilor.netgearup.core.service.RESPONSE_SetVAP";
    public static final String RESPONSE_CODE                = "RESPONSE_CODE";

    /**
     * Used only on intents aimed at this class; onHandleIntent compares against them to pick a
     * handler.
     */
    private static final String ACTION_GET_VIRTUAL_NETWORK   = "com.torvilor.netgearup.core.service.action.ACTION_GET_VIRTUAL_NETWORK";
    private static final String ACTION_SET_VIRTUAL_NETWORK   = "com.torvilor.netgearup.core.service.action.ACTION_SET_VIRTUAL_NETWORK";
    private static final String ACTION_GET_VAP               = "com.torvilor.netgearup.core.service.action.ACTION_GET_VAP";
    private static final String ACTION_SET_VAP               = "com.torvilor.netgearup.core.service.action.ACTION_SET_VAP";

    public static final String PARAM_VAP_ID                = "VAPID";

    /**
     * The start methods write the port and timeout under these keys and onHandleIntent reads them
     * back, so both sides agree only because they share these constants.
     */
    private static final String EXTRA_SOAP_PORT =
            "com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT";
    private static final String EXTRA_TIMEOUT =
            "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT";

    /**
     * Serves as the namespace of every SoapObject built here and as the prefix of each SOAP
     * action, which takes the form namespace + "#" + method name.
     */
    private static final String WLAN_CONFIG_SERVICE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";

    public MultipleSSIDWLANConfigSoapService() {
        super(TAG);
    }


    // static method to start this service simply
    public static void startActionGetVirtualNetwork(Context context,
                                                    BroadcastReceiver receiver,
                                                    int networkId,
                                                    int serverPort,
                                                    int timeout,
                                                    boolean fromUpdateTask) {
        NtgrLogger.ntgrLog(TAG, "startActionGetVirtualNetwork: networkID = " + networkId + " fromUpdateTask= " + fromUpdateTask);

        Intent intent = new Intent(context, MultipleSSIDWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_VIRTUAL_NETWORK);

        // If this extra were missing, onHandleIntent would fall back to network id 3.
        intent.putExtra(PARAM_NETWORK_ID, networkId);
        intent.putExtra(EXTRA_SOAP_PORT, serverPort);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        // Echoed unchanged into the GET response broadcast, but only when the call succeeds with a
        // body.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        ActivityUtils.startService(context, receiver, intent);
    }

    // static method to start this service simply
    public static void startActionSetVirtualNetwork(Context context,
                                                    BroadcastReceiver receiver,
                                                    VirtualNetwork virtualNetwork,
                                                    int serverPort,
                                                    int timeout) {
        NtgrLogger.ntgrLog(TAG, "startActionSetVirtualNetwork: virtualNetwork = " + virtualNetwork);

        Intent intent = new Intent(context, MultipleSSIDWLANConfigSoapService.class);
        intent.setAction(ACTION_SET_VIRTUAL_NETWORK);

        intent.putExtra(PARAM_NETWORK_ID, virtualNetwork.getNetworkID());
        // The handler reads Enabled and SmartConnectSupported as ints, and Name, VAPs and
        // SmartConnectEnabled as strings. If a getter returns another type, Android's getIntExtra
        // yields the default 0 and getStringExtra yields null, so those types must match.
        intent.putExtra("Enabled", virtualNetwork.getEnabled());
        intent.putExtra("Name", virtualNetwork.getName());
        intent.putExtra("VAPs", virtualNetwork.getVAPs());
        intent.putExtra("SmartConnectSupported", virtualNetwork.getSmartConnectSupported());
        intent.putExtra("SmartConnectEnabled", virtualNetwork.getSmartConnectEnabled()); 

        intent.putExtra(EXTRA_SOAP_PORT, serverPort);
        intent.putExtra(EXTRA_TIMEOUT, timeout);

        ActivityUtils.startService(context, receiver, intent);
    }

    // static method to start this service simply
    public static void startActionGetVAP(Context context,
                                                    BroadcastReceiver receiver,
                                                    int vAPId,
                                                    int serverPort,
                                                    int timeout,
                                                    boolean fromUpdateTask) {
        NtgrLogger.ntgrLog(TAG, "startActionGetVAP: vapId = " + vAPId + " fromUpdateTask = " + fromUpdateTask);

        Intent intent = new Intent(context, MultipleSSIDWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_VAP);

        intent.putExtra(PARAM_VAP_ID, vAPId);
        intent.putExtra(EXTRA_SOAP_PORT, serverPort);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        ActivityUtils.startService(context, receiver, intent);
    }

    // static method to start this service simply
    public static void startActionSetVAP(Context context,
                                                    BroadcastReceiver receiver,
                                                    Vap vap,
                                                    int serverPort,
                                                    int timeout) {
        NtgrLogger.ntgrLog(TAG, "startActionSetVAP: vapId = " + vap.getVapId());

        Intent intent = new Intent(context, MultipleSSIDWLANConfigSoapService.class);
        intent.setAction(ACTION_SET_VAP);
        
        // The literal keys here must match those read in handleActionSetVAP. Enabled and
        // SSIDBroadcast are read as ints there and the rest as strings.
        intent.putExtra(PARAM_VAP_ID, vap.getVapId());
        intent.putExtra("Enabled", vap.getPendingEnable());
        intent.putExtra("SSID", vap.getPendingNewSsid());
        intent.putExtra("Passphrase", vap.getPendingNewPassPhrase());
        intent.putExtra("CurrentSecurityMode", vap.getPendingSecurityMode());
        intent.putExtra("Radios", vap.getPendingRadio());
        // Unlike the other fields, the broadcast flag comes from the current value rather than a
        // pending one.
        intent.putExtra("SSIDBroadcast", vap.getSsidBroadcast());

        intent.putExtra(EXTRA_SOAP_PORT, serverPort);
        intent.putExtra(EXTRA_TIMEOUT, timeout);

        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        NtgrLogger.ntgrLog(TAG, "onHandleIntent");
        // A null intent is ignored, so no response broadcast is sent.
        if (intent != null) {
            final String action = intent.getAction();
            // When the starter omits them, the defaults are port 80 and a timeout of 6000.
            final int port = intent.getIntExtra(EXTRA_SOAP_PORT, 80);
            final int timeout = intent.getIntExtra(EXTRA_TIMEOUT, 6000);

            if (ACTION_GET_VIRTUAL_NETWORK.equals(action)) {
                // A missing id falls back to 3; for example, an intent without NetworkID queries
                // network 3.
                handleActionGetVirtualNetwork(intent.getIntExtra(PARAM_NETWORK_ID, 3),
                                              port, timeout,
                                              intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK,
                                                                     false));
            } else if (ACTION_SET_VIRTUAL_NETWORK.equals(action)) {
                handleActionSetVirtualNetwork(intent, port, timeout);
            } else if (ACTION_GET_VAP.equals(action)) {
                handleActionGetVAP(intent.getIntExtra(PARAM_VAP_ID, 3),
                                   port, timeout,
                                   intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false));
            } else if (ACTION_SET_VAP.equals(action)) {
                handleActionSetVAP(intent, port, timeout);
            } else {
                // An unrecognised action only logs, so no broadcast is sent and a waiting receiver
                // gets nothing.
                NtgrLogger.ntgrLog(TAG, "No action required");
            }
        }
    }

    // main work function for get virtual network for the device
    private void handleActionGetVirtualNetwork(int networkID, int port, int timeout,
                                                boolean fromUpdateTask) {
        NtgrLogger.ntgrLog(TAG, "handleActionGetVirtualNetwork: networkId = " + networkID);

        final SoapObject request =
                new SoapObject( WLAN_CONFIG_SERVICE,
                        "GetVirtualNetwork" );
        request.addProperty("NetworkID", networkID);

        // For example, this yields
        // "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetVirtualNetwork".
        String serviceType = WLAN_CONFIG_SERVICE + "#"
                + "GetVirtualNetwork";

        // The returned SoapResponse carries the responseCode, success and soapObject fields that
        // dispatchResponseIntent reads.
        SoapResponse soapResult = callAndReturnResults(serviceType, getSerializationWithSessionId(request), port, timeout);

        // The requested id is passed on so the response broadcast can name the network it
        // describes.
        dispatchResponseIntent(soapResult, RESPONSE_GET_VIRTUAL_NETWORK, fromUpdateTask, networkID);
    }

    // main work function for set virtual network for the device
    private void handleActionSetVirtualNetwork(Intent workIntent, int port, int timeout) {
        NtgrLogger.ntgrLog(TAG, "handleActionSetVirtualNetwork");
        final SoapObject request =
                new SoapObject( WLAN_CONFIG_SERVICE,
                        "SetVirtualNetwork" );
        // The id and fields are read back under the same keys that startActionSetVirtualNetwork
        // wrote, with the same fallback of 3 for the id and 0 for int flags.
        request.addProperty("NetworkID", workIntent.getIntExtra(PARAM_NETWORK_ID,3));
        request.addProperty("Enabled", workIntent.getIntExtra("Enabled",0)); 
        request.addProperty("Name", workIntent.getStringExtra("Name"));
        request.addProperty("VAPs", workIntent.getStringExtra("VAPs"));
        request.addProperty("SmartConnectSupported", workIntent.getIntExtra("SmartConnectSupported",0));
        request.addProperty("SmartConnectEnabled", workIntent.getStringExtra("SmartConnectEnabled"));

        String serviceType = WLAN_CONFIG_SERVICE + "#"
                + "SetVirtualNetwork";

        SoapResponse soapResult = callAndReturnResults(serviceType, getSerializationWithSessionId(request), port, timeout);

        // Set responses always report fromUpdateTask as false.
        dispatchResponseIntent(soapResult, RESPONSE_SET_VIRTUAL_NETWORK, false, workIntent.getIntExtra(PARAM_NETWORK_ID,3));
    }

    // main work function for get VAP for the device
    private void handleActionGetVAP(int vapId, int port, int timeout, boolean fromUpdateTask) {
        NtgrLogger.ntgrLog(TAG, "handleActionGetVAP: vapId = " + vapId);
        final SoapObject request =
                new SoapObject( WLAN_CONFIG_SERVICE,
                        "GetVAP" );
        // "VAPID" is the same text as PARAM_VAP_ID, so the intent key and the SOAP property name
        // coincide.
        request.addProperty("VAPID", vapId);

        String serviceType = WLAN_CONFIG_SERVICE + "#"
                + "GetVAP";

        SoapResponse soapResult = callAndReturnResults(serviceType, getSerializationWithSessionId(request), port, timeout);

        dispatchResponseIntent(soapResult, RESPONSE_GET_VAP, fromUpdateTask, vapId);
    }

    // main work function for set VAP for the device
    private void handleActionSetVAP(Intent workIntent, int port, int timeout) {
        NtgrLogger.ntgrLog(TAG, "handleActionSetVAP");
        final SoapObject request =
                new SoapObject( WLAN_CONFIG_SERVICE,
                        "SetVAP" );
        // Property order follows the order of the addProperty calls; string values that were
        // absent from the intent arrive here as null.
        request.addProperty("VAPID", workIntent.getIntExtra(PARAM_VAP_ID, 3));
        request.addProperty("Enabled", workIntent.getIntExtra("Enabled",0));
        request.addProperty("SSID", workIntent.getStringExtra("SSID")); 
        request.addProperty("Passphrase", workIntent.getStringExtra("Passphrase")); 
        request.addProperty("CurrentSecurityMode", workIntent.getStringExtra("CurrentSecurityMode")); 
        request.addProperty("Radios", workIntent.getStringExtra("Radios")); 
        request.addProperty("SSIDBroadcast", workIntent.getIntExtra("SSIDBroadcast",0));

        String serviceType = WLAN_CONFIG_SERVICE + "#"
                + "SetVAP";

        SoapResponse soapResult = callAndReturnResults(serviceType, getSerializationWithSessionId(request), port, timeout);

        // The id falls back to 3 here just as it did when building the request, so both use the
        // same value.
        dispatchResponseIntent(soapResult, RESPONSE_SET_VAP, false, workIntent.getIntExtra(PARAM_VAP_ID, 3));
    }

    /**
     * Builds one broadcast per SOAP call: the response code and success flag always go in, and the
     * id, fromUpdateTask and the raw property string are added only for a successful GET with a
     * body.
     */
    private void dispatchResponseIntent(SoapResponse soapResult, String action,
            boolean fromUpdateTask, int id) {
        NtgrLogger.ntgrLog(TAG, "dispatchResponseIntent: action = " + action + " fromUpdateTask = " +
                fromUpdateTask + " id = " + id +
                " soapResponse = " + soapResult);
        final Intent intent = new Intent();

        intent.setAction(action);
        // Restricting the package means only receivers inside this app get the result.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // These two extras are set before any success check, so a failed call still reports its
        // code and a false success flag.
        intent.putExtra(RESPONSE_CODE, soapResult.responseCode);
        intent.putExtra(EXTRA_RESPONSE_SUCCESS, soapResult.success);

        // A payload is attached only when the call succeeded and returned a body. Otherwise
        // receivers see just the code and flag.
        if (soapResult.success && soapResult.soapObject != null) {
            if (RESPONSE_GET_VIRTUAL_NETWORK.equals(action)) {
                intent.putExtra(PARAM_NETWORK_ID, id);
                intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
                // The VirtualNetwork property is forwarded as a string without parsing, so
                // receivers must decode it themselves.
                final String virtualNetwork = NtgKSOAPHelper
                        .safelyGetPropertyAsString(
                        soapResult.soapObject,
                        "VirtualNetwork");
                NtgrLogger.ntgrLog(TAG, "dispatchResponseIntent: virtualNetwork = " + virtualNetwork);

                intent.putExtra(EXTRA_VIRTUAL_NETWORK, virtualNetwork);
            } else if (RESPONSE_GET_VAP.equals(action)) {
                intent.putExtra(PARAM_VAP_ID, id);
                intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
                // The VAP property is likewise passed on as an unparsed string under EXTRA_VAP.
                final String vap = NtgKSOAPHelper
                        .safelyGetPropertyAsString(
                        soapResult.soapObject,
                                "VAP");
                NtgrLogger.ntgrLog(TAG, "dispatchResponseIntent: vap length = " + vap.length());

                intent.putExtra(EXTRA_VAP, vap);
            } else {
                // Set responses land here, so their broadcasts carry only the code and success
                // flag.
                NtgrLogger.ntgrLog(TAG, "No action required");
            }
        }

        // Reached on every path through this method, success or not, so each handled request
        // yields exactly one broadcast.
        sendBroadcast(intent);
    }
}
