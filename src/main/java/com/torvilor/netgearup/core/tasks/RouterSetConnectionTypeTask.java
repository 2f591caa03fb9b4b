/*
 * Builds and sends a SOAP SetConnectionType request to the router's WANIPConnection service on the
 * base task's background path. doInBackground hands the first param to callAndReturnResponse. That
 * method always adds the connection type, then adds more properties depending on whether the type
 * is PPPoE, DHCP or PPTP. The request is wrapped with the session id and sent to the param's port
 * within its timeout, and onPostExecute settles the task by the response's success.
 */
package com.torvilor.netgearup.core.tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.tasks.params.RouterSetConnectionTypeParam;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * Task to set the connection type
 * Input - {@link RouterSetConnectionTypeParam}
 * Action - {@link #SOAP_ACTION_SET_CONNECTION_TYPE}
 * Service - {@link #SOAP_SERVICE_NAMESPACE}
 * Method name - {@link #METHOD_NAME_SET_CONNECTION_TYPE}
 * Return - {@link SoapResponse}
 */
public class RouterSetConnectionTypeTask
        extends RouterBaseTask<RouterSetConnectionTypeParam, Void, SoapResponse> {
    // SOAP related constants
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WANIPConnection:1";
    public static final String SOAP_ACTION_SET_CONNECTION_TYPE = SOAP_SERVICE_NAMESPACE + "#SetConnectionType";

    // Method names
    public static final String METHOD_NAME_SET_CONNECTION_TYPE = "SetConnectionType";

    // Request properties
    public static final String NEW_CONNECTION_MODE = "NewConnectionMode";

    public RouterSetConnectionTypeTask(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SoapResponse doInBackground(@NonNull RouterSetConnectionTypeParam... params) {
        // Only params[0] is read, so calling with no params throws ArrayIndexOutOfBoundsException
        // and any extra params are ignored.
        return callAndReturnResponse(params[0]);
    }

    @Override
    public void onPostExecute(@NonNull SoapResponse result) {
        resolveOrRejectBySuccess(result);
    }

    // Input: RouterSetConnectionTypeParam
    // Return: SoapResponse
    public final SoapResponse callAndReturnResponse(RouterSetConnectionTypeParam param) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_SET_CONNECTION_TYPE);
        request.addProperty("NewConnectionType", param.connectionType);
        // Type matching uses equals against the param constants, so it is exact and
        // case-sensitive: "pppoe" falls through to the final else.
        if (RouterSetConnectionTypeParam.CONNECTION_TYPE_PPPOE.equals(param.connectionType)) {
            request.addProperty("NewISPLoginname", param.loginName);
            request.addProperty("NewISPPassword", param.password);
            // PPPoE and PPTP both fix the mode to AlwaysOn; the param has no field that changes
            // it.
            request.addProperty(NEW_CONNECTION_MODE, "AlwaysOn");
        } else if (RouterSetConnectionTypeParam.CONNECTION_TYPE_DHCP.equals(param.connectionType)) {
            // DHCP sends no credentials, only the type and a mode of N/A.
            request.addProperty(NEW_CONNECTION_MODE, "N/A");
        } else if (RouterSetConnectionTypeParam.CONNECTION_TYPE_PPTP.equals(param.connectionType)) {
            request.addProperty("NewISPLoginname", param.loginName);
            request.addProperty("NewISPPassword", param.password);
            request.addProperty(NEW_CONNECTION_MODE, "AlwaysOn");
            request.addProperty("Newidletimer", param.idleTime);
            request.addProperty("NewConnectionID", param.connectionId);
            request.addProperty("NewPPTPMyIP", param.pptpIpAdress);
            request.addProperty("NewPPTPServerIP", param.serverIpAddress);
            request.addProperty("NewBigpondAuthServer", param.bigPondAuthServer);
            request.addProperty("NewPrimaryDNS", param.primaryDns);
            request.addProperty("NewSecondaryDNS", param.secondaryDns);
            // NAT enable is always sent as "0" for PPTP; the param has no field for it.
            request.addProperty("NewNATEnable", "0");
        } else {
            // For any other type the request is still sent, carrying only NewConnectionType.
            NtgrLogger.ntgrLog("No action required");
        }
        return callAndReturnResults(
                SOAP_ACTION_SET_CONNECTION_TYPE,
                getSerializationWithSessionId(request),
                param.soapPort, param.timeout
        );
    }

}
