/*
 * Asks the router whether guest network access is enabled and broadcasts the answer.
 * startActionGetGuestEnabled packs port, timeout and an update-task flag into an intent for this
 * service. onHandleIntent reads them back and runs the GetGuestAccessEnabled call.
 * dispatchResponseIntent then broadcasts the success flag, the echoed update-task flag and, when
 * the response is usable, the router's value.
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

public class GetGuestAccessEnabledService extends RouterBaseSoapService {

    private static final String ACTION_WLAN_GET_GUEST_ENABLED = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_GUEST_ENABLED";

    /**
     * Receivers filter on this action. Its success and update-task extra keys hold the same
     * strings as in GetAvailableChannelService, so one reading routine can serve both.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_ENABLED_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_ENABLED_COMPLETED";

    // Input EXTRA
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    // Output EXTRA
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Holds NewGuestAccessEnabled as a String rather than a boolean, so receivers must parse the
     * router's text themselves.
     */
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";

    public GetGuestAccessEnabledService() {
        super("GetGuestAccessEnabledService");
    }

    /**
     * Unlike the channel starters, this one writes the update-task flag, so the value supplied
     * here comes back unchanged on the response broadcast.
     */
    public static void startActionGetGuestEnabled(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeout, boolean isFromUpdateTask){
        Intent intent = new Intent(context, GetGuestAccessEnabledService.class);
        intent.setAction(ACTION_WLAN_GET_GUEST_ENABLED);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent != null){
            final String action = intent.getAction();
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            // Port 80 and timeout 6000 are used when the keys are absent. The key strings must
            // match the ones written by the starter exactly.
            final int soapTimeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean isFromUpgradeTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any other action, or none, is ignored and nothing is broadcast.
            if(ACTION_WLAN_GET_GUEST_ENABLED.equals(action)){
                handleActionGetWLANGuestEnable(soapPort, soapTimeOut, isFromUpgradeTask);
            }
        }
    }

    private void handleActionGetWLANGuestEnable(int soapPort, int soapTimeOut, boolean isFromUpgradeTask) {
        String SOAP_ACTION = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetGuestAccessEnabled";
        // The request carries no arguments; only the method name and the namespace-qualified SOAP
        // action identify the query.
        SoapObject Get = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetGuestAccessEnabled");
        SoapResponse soapResponse = this.callAndReturnResults(SOAP_ACTION, this.getSerializationWithSessionId(Get), soapPort, soapTimeOut);
        Log.v(GetGuestAccessEnabledService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_WLAN_GET_GUEST_ENABLED_COMPLETED, ACTION_WLAN_GET_GUEST_ENABLED, isFromUpgradeTask);
    }

    private void dispatchResponseIntent(SoapResponse soapResponse, String responseAction, String requestAction, boolean isFromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(responseAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // The enabled value is attached only on success with a non-null response object. A failed
        // call therefore broadcasts just the false success flag and the echoed update-task flag.
        if (soapResponse.success && (soapResponse.soapObject != null)){
            if (requestAction.equals(ACTION_WLAN_GET_GUEST_ENABLED)){
                intent.putExtra(EXTRA_ENABLE, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewGuestAccessEnabled"));
            }
        }
        this.sendBroadcast(intent);
    }
}
