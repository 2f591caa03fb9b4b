/*
 * Tells the router a configuration session is starting by sending ConfigurationStarted with a
 * NewSessionID argument. The first task parameter supplies the port and timeout. onPostExecute
 * resolves the task's promise when success is TRUE and rejects it otherwise.
 */
package com.torvilor.netgearup.core.tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.tasks.params.RouterTaskParam;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

@SuppressWarnings("WeakerAccess")
public class RouterConfigStartedTask extends RouterBaseTask<RouterTaskParam, Void, SoapResponse> {

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    public static final String SOAP_ACTION_CONFIG_STARTED = SOAP_SERVICE_NAMESPACE + "#" + "ConfigurationStarted";
    public static final String SOAP_METHOD_NAME_CONFIG_STARTED = "ConfigurationStarted";

    public RouterConfigStartedTask(@NonNull Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public SoapResponse doInBackground(@NonNull RouterTaskParam... params) {
        // Only params[0] is read; an empty parameter list fails with an index error.
        return callAndReturnResponse(params[0]);
    }

    @Override
    public void onPostExecute(@NonNull SoapResponse soapResponse) {
        // A null success rejects the promise just as FALSE does.
        resolveOrRejectBySuccess(soapResponse);
    }

    private SoapResponse callAndReturnResponse(RouterTaskParam param) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_CONFIG_STARTED);
        // This is the same literal as RouterBaseTask.SESSION_ID, so the argument and the SessionId
        // header carry the same value.
        soapObject.addProperty("NewSessionID", "A7D88AE69687E58D9A0");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
        return callAndReturnResults(SOAP_ACTION_CONFIG_STARTED, envelope, param.soapPort, param.timeout);
    }
}
