/*
 * Tells the router that configuration is finished by sending ConfigurationFinished with NewStatus
 * set to ChangesApplied. execute runs callAndReturnResponse off the main thread. onPostExecute
 * then resolves the promise from getPromise when success is TRUE and rejects it otherwise.
 */
package com.torvilor.netgearup.core.tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.tasks.params.RouterTaskParam;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

@SuppressWarnings("WeakerAccess")
public class RouterConfigFinishedTask extends RouterBaseTask<RouterTaskParam, Void, SoapResponse> {

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    public static final String SOAP_ACTION_CONFIG_FINISHED = SOAP_SERVICE_NAMESPACE + "#" + "ConfigurationFinished";
    public static final String SOAP_METHOD_NAME_CONFIG_FINISHED = "ConfigurationFinished";

    public RouterConfigFinishedTask(@NonNull Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public SoapResponse doInBackground(@NonNull RouterTaskParam... params) {
        // Only the first parameter is used; calling execute with no parameters fails with an index
        // error.
        return callAndReturnResponse(params[0]);
    }

    @Override
    public void onPostExecute(@NonNull SoapResponse soapResponse) {
        // The promise is settled here, after doInBackground has returned its response.
        resolveOrRejectBySuccess(soapResponse);
    }

    /**
     * Port and timeout come from the parameter, and the envelope adds the SessionId header around
     * the request.
     */
    public final SoapResponse callAndReturnResponse(RouterTaskParam param) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_CONFIG_FINISHED);
        soapObject.addProperty("NewStatus", "ChangesApplied");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
        return callAndReturnResults(SOAP_ACTION_CONFIG_FINISHED, envelope, param.soapPort, param.timeout);
    }
}
