// Replacement for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (not served by
// the registry): writes a SoapObject request as the SOAP body and reads the body of an answer into
// SoapObject / SoapPrimitive trees. Element text becomes a SoapPrimitive, an element with children
// or an empty element a SoapObject (nested ones named "anyType"). xsi:type attributes are not
// written: the app always sends implicit types.
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Differs from ksoap2 when reading an answer. A SOAP Fault in the body becomes a plain SoapObject
 * here, whereas the library turns it into a SoapFault. href and id multi-references are not
 * resolved, so an element that only carries an href reads as an empty SoapObject.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    private static final String ANY_TYPE = "anyType";

    public boolean dotNet;
    public boolean implicitTypes;
    protected boolean addAdornments = true;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    @Override
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            String root = parser.getAttributeValue(enc, "root");
            Object value = read(parser, parser.getNamespace(), parser.getName());
            if (bodyIn == null || "1".equals(root)) {
                bodyIn = value;
            }
            parser.nextTag();
        }
    }

    /** Reads the element at the parser; it ends on the element's end tag. */
    private Object read(XmlPullParser parser, String namespace, String name)
            throws IOException, XmlPullParserException {
        String elementNamespace = parser.getNamespace();
        String elementName = parser.getName();
        String nil = parser.getAttributeValue(xsi, "nil");
        if (nil == null) {
            nil = parser.getAttributeValue(xsi, "null");
        }
        if ("true".equals(nil) || "1".equals(nil)) {
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, elementNamespace, elementName);
            return null;
        }
        String type = parser.getAttributeValue(xsi, "type");
        if (type != null) {
            int colon = type.indexOf(':');
            namespace = parser.getNamespace(colon < 0 ? "" : type.substring(0, colon));
            name = type.substring(colon + 1);
        }

        StringBuilder text = new StringBuilder();
        SoapObject object = null;
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    if (text.toString().trim().length() != 0) {
                        throw new XmlPullParserException("mixed content in " + elementName, parser, null);
                    }
                    object = new SoapObject(namespace, name);
                }
                object.addProperty(parser.getNamespace(), parser.getName(), read(parser, xsd, ANY_TYPE));
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
            event = parser.next();
        }
        parser.require(XmlPullParser.END_TAG, elementNamespace, elementName);
        if (object != null) {
            return object;
        }
        if (text.length() == 0) {
            return new SoapObject(namespace, name);
        }
        return new SoapPrimitive(namespace, name, text.toString());
    }

    @Override
    public void writeBody(XmlSerializer writer) throws IOException {
        if (!(bodyOut instanceof SoapObject)) {
            super.writeBody(writer);
            return;
        }
        SoapObject body = (SoapObject) bodyOut;
        String namespace = dotNet ? "" : body.getNamespace();
        writer.startTag(namespace, body.getName());
        if (dotNet) {
            writer.attribute(null, "xmlns", body.getNamespace());
        }
        if (addAdornments) {
            writer.attribute(null, "id", "o0");
            writer.attribute(enc, "root", "1");
        }
        writeObjectBody(writer, body);
        writer.endTag(namespace, body.getName());
    }

    private void writeObjectBody(XmlSerializer writer, SoapObject object) throws IOException {
        PropertyInfo info = new PropertyInfo();
        for (int i = 0; i < object.getPropertyCount(); i++) {
            object.getPropertyInfo(i, info);
            Object value = info.getValue();
            if (value instanceof SoapObject) {
                SoapObject nested = (SoapObject) value;
                String name = info.name != null && info.name.length() > 0 ? info.name : nested.getName();
                if (dotNet) {
                    writer.startTag("", name);
                    writer.attribute("", "xmlns", nested.getNamespace());
                } else {
                    writer.startTag(nested.getNamespace(), name);
                }
                writeObjectBody(writer, nested);
                writer.endTag(dotNet ? "" : nested.getNamespace(), name);
            } else {
                writer.startTag(info.namespace, info.name);
                if (value == null) {
                    writer.attribute(xsi, "null", "true");
                } else {
                    writer.text(value.toString());
                }
                writer.endTag(info.namespace, info.name);
            }
        }
    }
}
