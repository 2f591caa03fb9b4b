// Replacement for ksoap2-android's org.ksoap2.SoapEnvelope (not served by the registry): writes the
// SOAP 1.1 envelope with its header elements and reads an answer's envelope; the body is left to
// subclasses (SoapSerializationEnvelope).
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Differs from ksoap2's SoapEnvelope when reading an answer. A Header element in the answer is
 * skipped and not kept. parseBody consumes the Body's children and leaves bodyIn null, whereas the
 * library reads the body into a kdom node and a Fault element into a SoapFault.
 */
public class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public Object bodyIn;
    public Object bodyOut;
    public Element[] headerOut;
    public int version;
    public String env = ENV;
    public String enc = ENC;
    public String xsi = XSI;
    public String xsd = XSD;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && env.equals(parser.getNamespace())
                && "Header".equals(parser.getName())) {
            skipElement(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        parseBody(parser);
        parser.require(XmlPullParser.END_TAG, env, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, env, "Envelope");
    }

    /** Reads the children of Body; the parser ends on the Body end tag. */
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        bodyIn = null;
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            skipElement(parser);
            parser.nextTag();
        }
    }

    protected static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", xsd);
        writer.setPrefix("c", enc);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Header");
        if (headerOut != null) {
            for (Element element : headerOut) {
                element.write(writer);
            }
        }
        writer.endTag(env, "Header");
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut instanceof Element) {
            ((Element) bodyOut).write(writer);
        }
    }
}
