/*
 * Base for AsyncTasks that each call one SOAP action on the router and settle a jdeferred promise
 * with the outcome. A subclass builds its request with getSerializationWithSessionId and sends it
 * with callAndReturnResults. It then settles the promise in onPostExecute through
 * resolveOrRejectBySuccess, and callers read the result through getPromise. callAndReturnResults
 * builds the endpoint from the Wi-Fi DHCP gateway, the protocol from GlobalModeSetting and the
 * SOAP port. It then turns the ResponseCode element of the raw reply into a SoapResponse.
 */
package com.torvilor.netgearup.core.tasks;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.text.format.Formatter;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.ntg_ksoap.NtgHttpTransportSE;
import com.torvilor.netgearup.core.ntg_ksoap.NtgXmlParser;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@SuppressWarnings("WeakerAccess")
public abstract class RouterBaseTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public static final String CLASS_NAME = RouterBaseTask.class.getSimpleName();

    protected static final String ROUTER_URL = "http://routerlogin.net";
    @SuppressWarnings("SpellCheckingInspection")
    protected static final String ROUTER_API_PATH = "/soap/server_sa";
    /**
     * Sent as the SessionId SOAP header on every envelope built by getSerializationWithSessionId.
     */
    protected static final String SESSION_ID = "A7D88AE69687E58D9A0";
    protected static final int DEFAULT_TIMEOUT = 6000;
    /**
     * These keys equal the literal strings the router services use for their port and timeout
     * extras, so renaming one side breaks the other.
     */
    protected static final String EXTRA_SOAP_PORT = "com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT";
    protected static final String EXTRA_TIMEOUT = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT";

    public static final String RESPONSE_CODE_TAG = "ResponseCode";
    /**
     * Both spellings count as success: "0" and "000".
     */
    public static final String RESPONSE_CODE_SUCCESS1 = "0";
    public static final String RESPONSE_CODE_SUCCESS2 = "000";
    public static final String RESPONSE_CODE_ACTION_FAILED = "501";
    /**
     * callAndReturnResults treats this code as a refusal that needs authentication and sets
     * accessDenied.
     */
    public static final String RESPONSE_CODE_INVALID_ACTION = "401";
    /**
     * parseResponseCode returns this whenever no code could be read. A missing or unparsable reply
     * therefore ends up as a failed response with code 455.
     */
    public static final String RESPONSE_CODE_XML_ERROR = "455";
    public static final String RESPONSE_CODE_IO_ERROR = "450";
    public static final String RESPONSE_CODE_UNKNOWN_ERROR = "460";

    public static volatile boolean shouldContinue = true;
    public static final String RESPONSE_ROUTER_AUTHENTICATE_REQUIRED = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.RESPONSE_ROUTER_AUTHENTICATE_REQUIRED";

    public Context context;
    @NonNull
    protected DeferredObject<SoapResponse, SoapResponse, Void> deferredObject = new DeferredObject<>();
    /**
     * Passed to the transport as the attempt count for each call.
     */
    public static final int DEFAULT_ATTEMPT_LIMIT = 3;

    public RouterBaseTask(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public Promise<SoapResponse, SoapResponse, Void> getPromise() {
        return deferredObject.promise();
    }

    @NonNull
    public SoapResponse callAndReturnResults(@NonNull String soapAction, @NonNull SoapSerializationEnvelope envelope, int soapPort, int timeOut) {
        // Starts empty; its fields are filled only once a response code is known.
        SoapResponse soapResponse = new SoapResponse();
        NtgHttpTransportSE ntgHttpTransportSE = getHttpTransportSE(timeOut, soapPort);
        long startTimeInMillSeconds = System.currentTimeMillis();
        try {
            // TLS handshake and connection failures are logged and swallowed. The code below still
            // runs on whatever the envelope and the dump hold.
            ntgHttpTransportSE.call(soapAction, envelope, RouterBaseTask.DEFAULT_ATTEMPT_LIMIT);
        } catch (SSLHandshakeException | ConnectException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "call -> Exception" + e.getMessage(), e);
        }
        long endTimeInMillSeconds = System.currentTimeMillis();
        // Elapsed time is logged in seconds, so 1500 ms shows as 1.5.
        NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " ELAPSED TIME: " + ((double) (endTimeInMillSeconds - startTimeInMillSeconds) / 1000));
        try {
            Object result = envelope.bodyIn;
            // The code is read from the raw reply text the transport kept, not from the parsed
            // body. For "<ResponseCode>000</ResponseCode>" it is "000".
            String code = parseResponseCode(ntgHttpTransportSE.responseDump);
            NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " SOAP PORT   : " + soapPort);
            NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " SOAP TIMEOUT: " + timeOut);
            NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " RETRY LIMIT : " + DEFAULT_ATTEMPT_LIMIT);
            NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " SOAP ARGS   : " + envelope.bodyOut.toString());
            NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " RESP CODE   : " + code);
            // parseResponseCode returns 455 rather than null when it finds nothing, so this guard
            // passes whenever parsing returned.
            if (code != null) {
                soapResponse.responseCode = code;
                // Worked cases: "000" gives success TRUE and keeps the body if it is a SoapObject.
                // "401" gives FALSE with accessDenied set. "501" or "455" gives FALSE only.
                switch (code) {
                    case RESPONSE_CODE_SUCCESS1:
                    case RESPONSE_CODE_SUCCESS2:
                        soapResponse.success = Boolean.TRUE;
                        if (result instanceof SoapObject) {
                            soapResponse.soapObject = (SoapObject) result;
                        } else if (!(result instanceof SoapPrimitive)) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                        }
                        break;
                    case RESPONSE_CODE_INVALID_ACTION:
                        // The router refused the call until the app authenticates
                        soapResponse.success = Boolean.FALSE;
                        soapResponse.accessDenied = true;
                        break;
                    default:
                        soapResponse.success = Boolean.FALSE;
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception here, including one raised while logging bodyOut, is logged. The
            // partly filled response is then returned instead of the exception being thrown.
            NtgrLogger.ntgrLog(CLASS_NAME, "callAndReturnResults -> Exception" + e.getMessage(), e);
        }
        return soapResponse;
    }

    @NonNull
    public String getRouterURL() {
        String routerILAN;
        // Only the scheme depends on the protocol; both branches take the host from the current
        // Wi-Fi DHCP gateway address.
        switch (GlobalModeSetting.getProtocol()) {
            case HTTPS:
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                @SuppressWarnings("ConstantConditions") DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                routerILAN = Formatter.formatIpAddress(dhcpInfo.gateway);
                return "https://" + routerILAN;
            default:
                wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                dhcpInfo = wifiManager.getDhcpInfo();
                routerILAN = Formatter.formatIpAddress(dhcpInfo.gateway);
                return "http://" + routerILAN;
        }
    }

    public final String getRouterAPIUrl(int soapPort) {
        return getRouterURL() + ":" + soapPort + ROUTER_API_PATH;
    }

    /**
     * Returns the text of the first element named ResponseCode, compared case-insensitively. It
     * returns 455 when the input is null, the tag is absent or parsing throws.
     */
    public final String parseResponseCode(String result) {
        if (result != null) {
            // try-with-resources closes the parser on every exit, including the early return from
            // inside the loop.
            try (NtgXmlParser parser = new NtgXmlParser()) {
                parser.setInput(new StringReader(result));
                int eventType = parser.getEventType();
                while (XmlPullParser.END_DOCUMENT != eventType) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            if (parser.getName() != null && parser.getName().equalsIgnoreCase(RESPONSE_CODE_TAG)) {
                                // nextText reads the element's text content, so
                                // <ResponseCode>0</ResponseCode> returns "0".
                                return parser.nextText();
                            }
                            break;
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        default:
                            NtgrLogger.ntgrLog(CLASS_NAME, "parseResponseCode: default case called, no action available.");
                    }
                    // Advances to the next event; the loop ends at END_DOCUMENT when no
                    // ResponseCode was met.
                    eventType = parser.next();
                }
            } catch (XmlPullParserException | IOException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "parseResponseCode -> Exception" + e.getMessage(), e);
            }
        }
        return RESPONSE_CODE_XML_ERROR;
    }

    @NonNull
    public final NtgHttpTransportSE getHttpTransportSE(int timeOut, int soapPort) {
        // The URL already carries the SOAP port; the timeout and protocol are handed to the
        // transport separately.
        NtgHttpTransportSE ntgHttpTransportSE = new NtgHttpTransportSE(getRouterAPIUrl(soapPort), timeOut, GlobalModeSetting.getProtocol());
        // Keeps the raw response so the response code can be parsed from it
        ntgHttpTransportSE.debug = true;
        ntgHttpTransportSE.setXmlVersionTag("<!--?xml version=\"1.0\" encoding= \"UTF-8\" ?-->");
        return ntgHttpTransportSE;
    }

    @NonNull
    public SoapSerializationEnvelope getSerializationWithSessionId(@NonNull SoapObject soapObject) {
        // SOAP 1.1 with non-.NET encoding, implicit types and no adornments, so properties are
        // written without type or id attributes.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = false;
        envelope.implicitTypes = true;
        envelope.setAddAdornments(false);
        envelope.setOutputSoapObject(soapObject);
        // The single header element, SessionId, holds SESSION_ID; headerOut is replaced rather
        // than appended to.
        Element cnonce = new Element().createElement("", "SessionId");
        cnonce.addChild(Node.TEXT, SESSION_ID);
        envelope.headerOut = new Element[]{cnonce};
        return envelope;
    }

    /**
     * A null success counts as failure and rejects the promise, just like FALSE.
     */
    public void resolveOrRejectBySuccess(@NonNull SoapResponse soapResponse) {
        if (Boolean.TRUE.equals(soapResponse.success)) {
            deferredObject.resolve(soapResponse);
        } else {
            deferredObject.reject(soapResponse);
        }
    }
}
