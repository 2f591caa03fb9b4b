/*
 * Sends SOAP requests either through ksoap's own HTTP flow or through a remote relay, and records
 * most failures in responseDump instead of throwing them. call adds fixed headers and hands off to
 * the base transport, which asks getServiceConnection for a new plain or TLS connection,
 * serializes the envelope with createRequestData and parses the reply with parseResponse.
 * handleRemote serializes the same way, posts the request through RemoteHttp and parses the body
 * itself. Apart from the two connection exceptions that call rethrows, failures leave a
 * <ResponseCode> string in responseDump, and handleRemote may also fill xCloudErrorCode.
 */
package com.torvilor.netgearup.core.ntg_ksoap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.remote.RemoteAPI;
import com.torvilor.netgearup.core.remote.RemoteHttp;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Response;

import org.apache.commons.io.IOUtils;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class NtgHttpTransportSE extends HttpTransportSE {

    /**
     * Milliseconds, passed to each new service connection; the constructor also hands the same
     * value to the base class.
     */
    protected int timeOut;
    /**
     * The endpoint is kept here because getServiceConnection builds a new connection from it on
     * every request.
     */
    @NonNull
    protected String httpUrl;
    /**
     * Chooses the connection class in getServiceConnection: HTTPS gets the TLS connection, and
     * every other value gets the plain one.
     */
    public GlobalModeSetting.PROTOCOL protocol;
    /**
     * Marker strings written into responseDump in place of a real reply, so callers read a failure
     * the same way as a response code. call chooses one by the exception type it catches, and
     * handleRemote uses UNKNOWN_ERROR when there is no response.
     */
    public static final String KSOAP_IO_ERROR  = "<ResponseCode>450</ResponseCode>";
    public static final String KSOAP_XML_ERROR = "<ResponseCode>455</ResponseCode>";
    public static final String UNKNOWN_ERROR   = "<ResponseCode>460</ResponseCode>";
    /**
     * Holds the X-Error-Code header of the last failed handleRemote reply that carried one;
     * nothing in this class clears it between calls.
     */
    @Nullable
    public String xCloudErrorCode = "";

    public NtgHttpTransportSE(@NonNull String url, int timeOut, @NonNull GlobalModeSetting.PROTOCOL protocol) {
        this(url, timeOut, protocol, true);
    }

    /**
     * Prefix bytes written ahead of every serialized envelope; it is set through the overridden
     * setXmlVersionTag, which the constructor calls.
     */
    public String ntgXmlVersionTag = "";
    public boolean enableEscaping;
    /**
     * Replaced by the chosen connection's token each time getServiceConnection runs, so it
     * reflects the most recent connection.
     */
    public String soapToken = "";

    /**
     * @param url the SOAP endpoint
     * @param timeOut connection and read timeout in milliseconds
     * @param protocol protocol used to pick the service connection
     * @param enableEscaping whether the serializer escapes text
     */
    public NtgHttpTransportSE(@NonNull String url, int timeOut, @NonNull GlobalModeSetting.PROTOCOL protocol, boolean enableEscaping) {
        super(url, timeOut);

        //enable debug so that responseDump is filled
        debug = true;

        this.httpUrl = url;
        this.timeOut = timeOut;
        this.protocol = protocol;
        // Goes through the override below, so the tag is stored in ntgXmlVersionTag rather than in
        // the base class.
        setXmlVersionTag("<!--?xml version=\"1.0\" encoding= \"UTF-8\" ?-->");
        this.enableEscaping = enableEscaping;
    }

    public static final String CLASS_NAME = "NtgHttpTransportSE";

    public void call(@NonNull String soapAction,@NonNull SoapEnvelope envelope, int attemptLimit) throws SSLHandshakeException, ConnectException {

        // Connection: close asks the server to drop the socket after the reply, and the User-Agent
        // carries the version from ProductTypeUtils.
        List<HeaderProperty> headers = new ArrayList<>();
        headers.add(new HeaderProperty("Connection","close"));
        headers.add(new HeaderProperty("User-Agent","NHORA/" + ProductTypeUtils.getVersion()));

        try {
            super.call(soapAction, envelope,  headers);
        }
        catch ( SSLHandshakeException | ConnectException error) {
            NtgrLogger.ntgrLog(CLASS_NAME, "call -> Exception" + error.getMessage(), error);
            NtgrEventManager.soapExceptionEvent(StringUtils.getSOAPApiMethodName(soapAction), error.getClass().getSimpleName(), error.getMessage() != null ? error.getMessage() : "");
            throw error;
        }
        catch (IOException error) {
            NtgrLogger.ntgrLog(CLASS_NAME, "call -> Exception" + error.getMessage(), error);
            NtgrEventManager.soapExceptionEvent(StringUtils.getSOAPApiMethodName(soapAction), error.getClass().getSimpleName(), error.getMessage() != null ? error.getMessage() : "");
            // Overwrites whatever the base call left in responseDump, so callers see the marker
            // rather than a partial reply.
            responseDump = NtgHttpTransportSE.KSOAP_IO_ERROR;
        } catch (XmlPullParserException error) {
            NtgrLogger.ntgrLog(CLASS_NAME, "call -> Exception" + error.getMessage(), error);
            NtgrEventManager.soapExceptionEvent(StringUtils.getSOAPApiMethodName(soapAction), "XmlPullParserException", error.getMessage() != null ? error.getMessage() : "");
            responseDump = NtgHttpTransportSE.KSOAP_XML_ERROR;
        } catch (Exception error) {
            NtgrLogger.ntgrLog(CLASS_NAME, "call -> Exception" + error.getMessage(), error);
            NtgrEventManager.soapExceptionEvent(StringUtils.getSOAPApiMethodName(soapAction), error.getClass().getSimpleName(), error.getMessage() != null ? error.getMessage() : "");
            responseDump = NtgHttpTransportSE.UNKNOWN_ERROR;
        }
    }

    @Override
    @NonNull
    public ServiceConnection getServiceConnection() throws IOException {
        ServiceConnection connection;
        switch (protocol) {
            case HTTPS:
                NtgTLSServiceConnectionSE tlsServiceConnectionSE = new NtgTLSServiceConnectionSE(httpUrl, timeOut);
                connection = tlsServiceConnectionSE;
                setSoapToken(tlsServiceConnectionSE.getSoapToken());
                break;
            default:
                NtgServiceConnectionSE serviceConnectionSE = new NtgServiceConnectionSE(httpUrl, timeOut);
                connection = serviceConnectionSE;
                setSoapToken(serviceConnectionSE.getSoapToken());
                break;
        }
        return connection;
    }

    @Override
    public void setXmlVersionTag(@NonNull String xmlVersionTag) {
       ntgXmlVersionTag = xmlVersionTag;
    }

    /**
     * Overridden so the XML version tag is always written in front of the request.
     * @param envelope the envelope to serialize
     * @param encoding the output encoding
     * @return the serialized request
     * @throws IOException if writing fails
     */
    @Override
    @Nullable
    public byte[] createRequestData(@NonNull SoapEnvelope envelope,@NonNull String encoding) throws IOException {

        // 256 KB is only the starting capacity; the buffer grows for larger envelopes.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(256*1024);
        // The tag is written before the serializer is attached, so it comes ahead of everything
        // the envelope writes.
        bos.write(ntgXmlVersionTag.getBytes());

        // serialize with our own serializer
        XmlSerializer xw = new NtgXmlSerializer(enableEscaping);

        xw.setOutput(bos, encoding);
        envelope.write(xw);

        // Flushing pushes any buffered serializer output into bos before the trailing CRLF, so the
        // line break lands after the envelope's last bytes.
        xw.flush();
        bos.write('\r');
        bos.write('\n');
        bos.flush();

        byte[] retVal = bos.toByteArray();

        bos.close();

        return retVal;
    }

    /**
     * Send remote SOAP API and wait for response
     * @param soapAction the SOAP action
     * @param soapEnvelope the envelope to send and to parse the response into
     * @param remoteTimeout timeout of the remote call
     */
    public void handleRemote(@NonNull String soapAction, @NonNull final SoapSerializationEnvelope soapEnvelope, int remoteTimeout)  {

        // Declared outside the try so the catch can read the HTTP code and headers and the finally
        // block can close the response.
        Response response = null;
        //making the actual remote SOAP call here
        try (NtgXmlParser ntgXmlParser = new NtgXmlParser()) {
            // The envelope is serialized exactly as on the direct path and then decoded as UTF-8
            // text for the relay; remoteTimeout goes to the remote request and is separate from
            // timeOut.
            response = RemoteHttp.sendRemoteSoapAPI(RemoteAPI.remoteSendSOAP(soapAction, new String(createRequestData(soapEnvelope, "UTF-8"), StandardCharsets.UTF_8), remoteTimeout));

            // A null or non-2xx reply is turned into an exception so that the catch records its
            // code; for example, a 401 leaves <ResponseCode>401</ResponseCode> in responseDump.
            if (response == null || !response.isSuccessful()){
                throw new Exception("Unexpected Response Code: " + (response != null ? response.code() : "none"));
            }

            // Parse the response body.
            if (response != null && response.body() != null){
                String responseXmlString = response.body().string();
                // Drops anything before the first '<'. A body with no '<' makes indexOf return -1,
                // so substring throws and the catch records the HTTP code instead.
                responseXmlString = responseXmlString.substring(responseXmlString.indexOf("<"));

                // Set before parsing, but on any later failure the catch overwrites it with the
                // code marker, because a response exists at that point.
                responseDump = responseXmlString;

                ByteArrayInputStream is = new ByteArrayInputStream(responseXmlString.getBytes(StandardCharsets.UTF_8));
                ntgXmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
                // A null encoding lets the parser detect it; the bytes were just written as UTF-8.
                ntgXmlParser.setInput(is, null);

                // The result is parsed into the caller's envelope, so the caller reads it from
                // soapEnvelope afterwards.
                soapEnvelope.parse(ntgXmlParser);
            }
        }catch (Exception ex){
            NtgrLogger.ntgrLog(CLASS_NAME, "handleRemote -> Exception" + ex.getMessage(), ex);
            if (response == null) {
                responseDump = NtgHttpTransportSE.UNKNOWN_ERROR;
            } else {
                responseDump = "<ResponseCode>" + response.code() + "</ResponseCode>";
                // The header is read only on this path, so xCloudErrorCode keeps its previous
                // value when a failure carries no header.
                if (response.header( "X-Error-Code") != null){
                    xCloudErrorCode = response.header("X-Error-Code");
                    NtgrLogger.ntgrLog(CLASS_NAME, "*********** X-CLOUD-ERROR-CODE: " + xCloudErrorCode, ex);
                }
            }
        }finally {

            // Runs on every path, including parse failures, so the body and the response are
            // always released.
            if (response != null) {
                if (response.body() != null) {
                    response.body().close();
                }
                response.close();
            }
        }
    }

    @Override
    public void parseResponse(@NonNull SoapEnvelope envelope,@NonNull InputStream is,@NonNull List returnedHeaders) throws XmlPullParserException, IOException {
        // IOUtils.toString reads the stream to its end for the log, so reset has to rewind it
        // before parsing; a stream without mark/reset support makes reset throw IOException, and
        // nothing is parsed.
        NtgrLogger.ntgrLog(CLASS_NAME, "RAW XML RESPONSE: " + IOUtils.toString(is));

        is.reset();

        // parse with our own parser
        XmlPullParser xpp = new NtgXmlParser();
        // Namespace processing is switched on so that the envelope can match elements by their
        // SOAP namespaces.
        xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        xpp.setInput( is, null );

        envelope.parse(xpp);

        is.close();
    }

    /** This method is used to get SoapToken
     * @return the SOAP token
     */
    @NonNull
    public String getSoapToken() {
        return soapToken;
    }

    /** This method is used to set SoapToken
     * @param soapToken the SOAP token
     */
    public void setSoapToken(@NonNull String soapToken) {
        this.soapToken = soapToken;
    }
}
