/*
 * Asks the router over SOAP whether guest wireless access is enabled and broadcasts the reply.
 * startActionGetGuestEnabled packs the port, timeout and an update-task flag into an Intent for
 * this service. onHandleIntent reads them back, using 80, 6000 and false as defaults, and calls
 * handleActionGetWLANGuestEnable. That handler sends a parameterless GetGuestAccessEnabled
 * request, and dispatchResponseIntent broadcasts RESPONSE_ACTION_WLAN_GET_GUEST_ENABLED_COMPLETED
 * with the success flag, the echoed update-task flag and, on success, the router's value.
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

public class GetGuestAccessEnabledService extends RouterBaseSoapService {

    /**
     * Used as the log tag after each SOAP call.
     */
    public static final String CLASS_NAME = GetGuestAccessEnabledService.class.getSimpleName();

    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String ACTION_WLAN_GET_GUEST_ENABLED = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_GUEST_ENABLED";
    public static final String SOAP_METHOD_NAME_WLAN_GUEST_ENABLED = "GetGuestAccessEnabled";
    /**
     * Resolves to "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetGuestAccessEnabled".
     */
    public static final String SOAP_ACTION_WLAN_GET_GUEST_ENABLED = SOAP_SERVICE_WLAN_NAMESPACE + "#" + SOAP_METHOD_NAME_WLAN_GUEST_ENABLED;
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_ENABLED_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_ENABLED_COMPLETED";

    /**
     * These two keys hold the same strings as the matching constants in
     * GetAvailableChannelService, so a receiver reads both services' flags the same way and tells
     * the replies apart only by action.
     */
    public static final String EXTRA_FROM_UPDATE_TASK               = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS          = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Carries the router's NewGuestAccessEnabled property as an unparsed string; receivers must
     * interpret the text themselves.
     */
    public static final String EXTRA_ENABLE                = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";



    public GetGuestAccessEnabledService() {
        super("GetGuestAccessEnabledService");
    }

    /**
     * start get WLAN guest access enable request service
     *
     * @param mContext mContext context
     * @param mBroadcastReceiver broadcast receiver
     * @param routerSoapPort router port
     * @param timeOut timeout
     */
    public static void startActionGetGuestEnabled(@NonNull Context mContext, @NonNull BroadcastReceiver mBroadcastReceiver, int routerSoapPort, int timeOut, boolean isUpdateTaskFlag) {
        Intent intent = new Intent(mContext, GetGuestAccessEnabledService.class);
        intent.setAction(ACTION_WLAN_GET_GUEST_ENABLED);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",routerSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",timeOut);
        // Unlike the channel service's start methods, this one sets the update-task flag. It comes
        // back unchanged on the response, so the receiver can tell how the request was started.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isUpdateTaskFlag);
        ActivityUtils.startService(mContext, mBroadcastReceiver, intent);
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
            int routerSoapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any other action is ignored, with no log and no broadcast.
            if(ACTION_WLAN_GET_GUEST_ENABLED.equals(action)){
                handleActionGetWLANGuestEnable(routerSoapPort,timeOut,isFromUpdateTask);
            }
        }
    }

    /**
     * get router guest access enable request handle
     */
    public final void handleActionGetWLANGuestEnable(int routerSoapPort, int timeOut, boolean isFromUpdateTask) {
        // The request carries no properties, only the method name in the WLANConfiguration
        // namespace.
        SoapObject request = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_GUEST_ENABLED);
        SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_GUEST_ENABLED, getSerializationWithSessionId(request), routerSoapPort, timeOut);
        // The log line only marks that a call finished; it does not include the response content.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(response,isFromUpdateTask);
    }


    /**
     * Dispatch response intent from background services
     *
     * @param response response object to be broadcasted
     */
    private void dispatchResponseIntent(@NonNull SoapResponse response, boolean isFromUpdateTask) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ACTION_WLAN_GET_GUEST_ENABLED_COMPLETED);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        responseIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
        responseIntent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // Unlike the channel service, the value is added only when success equals Boolean.TRUE and
        // a body exists. A failed call broadcasts just the two flags, and EXTRA_ENABLE reads back
        // as null.
        if(Boolean.TRUE.equals(response.success))
        {

            if (response.soapObject != null)
                responseIntent.putExtra(EXTRA_ENABLE, NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewGuestAccessEnabled"));

        }
        sendBroadcast(responseIntent);
    }

}
