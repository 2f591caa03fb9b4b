/*
 * Sends a SOAP SetIPInterfaceInfo request that gives the router's WAN side a static address.
 * callAndReturnResponse copies the IP, subnet mask, gateway and primary DNS from the param into
 * the request and adds the session id. It then sends the request to the param's port within its
 * timeout, and onPostExecute resolves or rejects by the response's success.
 */
package com.torvilor.netgearup.core.tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.tasks.params.RouterSetIpInterfaceParam;

import org.ksoap2.serialization.SoapObject;

/**
 * Task to set the ip info of the routers
 * Input - {@link RouterSetIpInterfaceParam}
 * Action - {@link #SOAP_ACTION_SET_IP_INTERFACE_INFO}
 * Service - {@link #SOAP_SERVICE_NAMESPACE}
 * Method name - {@link #METHOD_NAME_SET_IP_INTERFACE_INFO}
 * Return - {@link SoapResponse}
 */
public class RouterSetIpInterfaceInfoTask
        extends RouterBaseTask<RouterSetIpInterfaceParam, Void, SoapResponse> {

    // SOAP related constants
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WANIPConnection:1";
    public static final String SOAP_ACTION_SET_IP_INTERFACE_INFO = SOAP_SERVICE_NAMESPACE + "#SetIPInterfaceInfo";

    // Method names
    public static final String METHOD_NAME_SET_IP_INTERFACE_INFO = "SetIPInterfaceInfo";

    public RouterSetIpInterfaceInfoTask(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SoapResponse doInBackground(@NonNull RouterSetIpInterfaceParam... params) {
        // Only the first param is read; a call with no params throws
        // ArrayIndexOutOfBoundsException.
        return callAndReturnResponse(params[0]);
    }

    @Override
    public void onPostExecute(@NonNull SoapResponse result) {
        resolveOrRejectBySuccess(result);
    }

    // Input: RouterSetIpInterfaceParam
    // Return: SoapResponse
    public final SoapResponse callAndReturnResponse(RouterSetIpInterfaceParam param) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_SET_IP_INTERFACE_INFO);
        // The addressing type is always Static here; no value from the param changes it.
        request.addProperty("NewAddressingType", "Static");
        request.addProperty("NewExternalIPAddress", param.ip);
        request.addProperty("NewSubnetMask", param.subnet);
        request.addProperty("NewDefaultGateway", param.gateway);
        // Only a primary DNS is sent; this request carries no secondary DNS property.
        request.addProperty("NewPrimaryDNS", param.dns);

        return callAndReturnResults(
                SOAP_ACTION_SET_IP_INTERFACE_INFO,
                getSerializationWithSessionId(request),
                param.soapPort, param.timeout
        );
    }

}
