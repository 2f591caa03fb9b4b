/*
 * Sends a SetUserOptionsTC SOAP request to the router in the background and reports back only
 * whether it succeeded. A caller runs startActionsendSetUserOptionsTC, which packs port, timeout
 * and the integer option value into an Intent. onHandleIntent unpacks them, and
 * handleActionSetUserOptionsTC builds and sends the request. dispatchSetUserOptionsResponseIntent
 * then broadcasts the outcome under RESPONSE_ROUTER_SETUSEROPTIONSTC. The Intent extra keys are
 * the only link between the starting side and the worker side, so they must stay identical in both
 * places.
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

public class RouterSetUserOptionsTCService extends RouterBaseSoapService {

    //Actions
    public static final String ACTION_SET_USEROPTIONSTC = "com.torvilor.netgearup.core.service.action.SetUserOptionsTC";

    //Responses
    public static final String RESPONSE_ROUTER_SETUSEROPTIONSTC = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SETUSEROPTIONSTC";

    /**
     * Sent as the SOAP action of the call, while the body element is built from
     * SOAP_SERVICE_NAMESPACE and SOAP_METHOD_NAME_SET_USEROPTIONSTC below; the text after '#'
     * matches the body element name.
     */
    public static final String SOAP_ACTION_DEVICE_SET_USEROPTIONSTC = "urn:NETGEAR-ROUTER:service:UserOptionsTC:1#SetUserOptionsTC";

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAT-ROUTER:service:UserOptionsTC:1";
    public static final String SOAP_METHOD_NAME_SET_USEROPTIONSTC = "SetUserOptionsTC";

    // extra
    public static final String EXTRA_TERMS_ACCEPTED = "com.torvilor.netgearup.core.service.EXTRA_TERMS_ACCEPTED";

    // property
    public static final String PROPERTY_USER_OPTIONS = "UserOptions";

    // EXTRA_RESPONSE keys
    public static final String EXTRA_RESPONSE_DEVICE_SET_USEROPTIONSTC_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_SET_USEROPTIONSTC_SUCCESS";

    /**
     * Assigned once in the static block and used in this class only as the NtgrLogger tag.
     */
    public static final String CLASS_NAME;

    static {
        CLASS_NAME = "RouterSetUserOptionsTCService";
    }

    public RouterSetUserOptionsTCService() {
        super("RouterSetUserOptionsTCService");
    }

    /**
     * Start SOAP Service call to send SetUserOptionsTC
     *
     * @param context       Context from where to start
     * @param termsAccepted value sent as UserOptions
     */
    public static void startActionsendSetUserOptionsTC(@NonNull Context context, @NonNull BroadcastReceiver receiver, int port, int timeout, int termsAccepted) {
        // The Intent names this class explicitly so its extras reach onHandleIntent below; the
        // receiver is not stored in the Intent but handed separately to
        // ActivityUtils.startService.
        Intent intent = new Intent(context, RouterSetUserOptionsTCService.class);
        intent.setAction(ACTION_SET_USEROPTIONSTC);
        // These two literal keys are read back by onHandleIntent with the same literals; if one
        // side changes, the reader silently falls back to port 80 and timeout 6000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_TERMS_ACCEPTED, termsAccepted);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {

        // A null Intent is dropped, so nothing is broadcast and a waiting receiver gets no reply.
        if (null == intent)
            return;
        final String action = intent.getAction();
        final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
        // Any other action is ignored without a broadcast.
        if (ACTION_SET_USEROPTIONSTC.equals(action)) {
            // If the extra is missing, 0 is sent as UserOptions.
            handleActionSetUserOptionsTC(port, timeout, intent.getIntExtra(EXTRA_TERMS_ACCEPTED, 0));
        }
    }

    /**
     * Send the terms and conditions confirmation to the router
     *
     * @param udpPort       SOAP port of the router
     * @param timeout       request timeout
     * @param termsAccepted value sent as UserOptions
     */
    public final void handleActionSetUserOptionsTC(final int udpPort, final int timeout, int termsAccepted) {

        // The request body is one SetUserOptionsTC element carrying a single UserOptions property
        // with the integer value.
        SoapObject requestSetRouterSet = new SoapObject(
                SOAP_SERVICE_NAMESPACE,
                SOAP_METHOD_NAME_SET_USEROPTIONSTC);
        requestSetRouterSet.addProperty(PROPERTY_USER_OPTIONS, termsAccepted);

        // The envelope comes from getSerializationWithSessionId, and the SoapResponse returned for
        // the given port and timeout is what gets dispatched below.
        final SoapResponse soapResult =  callAndReturnResults(SOAP_ACTION_DEVICE_SET_USEROPTIONSTC,
                getSerializationWithSessionId(requestSetRouterSet), udpPort, timeout);

        // Only a fixed text is logged at verbose level; the result itself is not written out.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // send back SoapResponse
        dispatchSetUserOptionsResponseIntent(soapResult, RESPONSE_ROUTER_SETUSEROPTIONSTC);
    }

    /**
     * Dispatch the SetUserOptions response
     *
     * @param soapResult  SoapResponse
     * @param intentAction to response with
     */
    public final void dispatchSetUserOptionsResponseIntent(@NonNull SoapResponse soapResult, String intentAction) {

        // Build Intent with data packed in
        final Intent responseIntent = new Intent();
        // Because the Intent also carries CATEGORY_DEFAULT, an IntentFilter matches it only if it
        // lists this action and that category.
        responseIntent.setAction(intentAction);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Only the success flag is forwarded; the reply body and response code are dropped, so a
        // receiver cannot tell why a call failed.
        responseIntent.putExtra(EXTRA_RESPONSE_DEVICE_SET_USEROPTIONSTC_SUCCESS, soapResult.success);

        // The broadcast goes out through this service's context; the receiver passed at start gets
        // it only if its filter matches.
        sendBroadcast(responseIntent);
    }
}
