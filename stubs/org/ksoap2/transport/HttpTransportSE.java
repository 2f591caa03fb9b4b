// Replacement for ksoap2-android's org.ksoap2.transport.HttpTransportSE (not served by the
// registry): posts a SOAP envelope over HTTP and parses the answer into the envelope. Subclasses
// supply the connection (getServiceConnection). With debug set, the request and the answer are
// kept as text in requestDump / responseDump.
package org.ksoap2.transport;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Abstract, unlike ksoap2's HttpTransportSE, which opens its own ServiceConnectionSE to the URL:
 * here a subclass must supply the connection through getServiceConnection.
 */
public abstract class HttpTransportSE {

    protected String url;
    protected int timeout;
    protected String xmlVersionTag = "";
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public abstract ServiceConnection getServiceConnection() throws IOException;

    public void setXmlVersionTag(String xmlVersionTag) {
        this.xmlVersionTag = xmlVersionTag;
    }

    public List call(String soapAction, SoapEnvelope envelope, List headers)
            throws IOException, XmlPullParserException {
        byte[] request = createRequestData(envelope, "UTF-8");
        requestDump = debug ? new String(request, StandardCharsets.UTF_8) : null;
        responseDump = null;

        ServiceConnection connection = getServiceConnection();
        connection.setRequestProperty("User-Agent", "ksoap2-android");
        connection.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        if (headers != null) {
            for (Object header : headers) {
                HeaderProperty property = (HeaderProperty) header;
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
        }
        connection.setRequestMethod("POST");
        connection.setFixedLengthStreamingMode(request.length);
        connection.setRequestProperty("Content-Length", String.valueOf(request.length));
        try (OutputStream out = connection.openOutputStream()) {
            out.write(request);
            out.flush();
        }

        try {
            int status = connection.getResponseCode();
            List responseHeaders = connection.getResponseProperties();
            boolean gzip = false;
            for (Object header : responseHeaders) {
                HeaderProperty property = (HeaderProperty) header;
                if ("Content-Encoding".equalsIgnoreCase(property.getKey())
                        && "gzip".equalsIgnoreCase(property.getValue())) {
                    gzip = true;
                }
            }
            InputStream in = status == 200 || status == 202
                    ? connection.openInputStream() : connection.getErrorStream();
            byte[] body = in == null ? new byte[0] : readAll(gzip ? new GZIPInputStream(in) : in);
            if (debug) {
                responseDump = new String(body, StandardCharsets.UTF_8);
            }
            if (status != 200 && status != 202) {
                // A failing status throws a plain IOException carrying only this message. ksoap2
                // throws HttpResponseException, which also carries the status code and the
                // response headers.
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            if (body.length > 0) {
                parseResponse(envelope, new ByteArrayInputStream(body), responseHeaders);
            }
            return responseHeaders;
        } finally {
            connection.disconnect();
        }
    }

    public byte[] createRequestData(SoapEnvelope envelope, String encoding) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(xmlVersionTag.getBytes(encoding));
        XmlSerializer writer = Xml.newSerializer();
        writer.setOutput(out, encoding);
        envelope.write(writer);
        writer.flush();
        return out.toByteArray();
    }

    public void parseResponse(SoapEnvelope envelope, InputStream in, List returnedHeaders)
            throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        envelope.parse(parser);
        in.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
