package com.torvilor.netgearup.core.ntg_ksoap;

import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.Writer;

/**
 * The serializer of the router SOAP requests. With escaping on it escapes text as XML requires;
 * with escaping off it writes text as it is, for routers that read the values of a request (such
 * as a password) without decoding XML entities.
 */
public class NtgXmlSerializer extends KXmlSerializer {
    private final boolean enableEscaping;
    private Writer output;

    public NtgXmlSerializer(boolean enableEscaping) {
        this.enableEscaping = enableEscaping;
    }

    @Override
    public void setOutput(Writer writer) {
        super.setOutput(writer);
        output = writer;
    }

    @Override
    public XmlSerializer text(String text) throws IOException {
        if (enableEscaping || text == null) {
            return super.text(text);
        }
        // An empty text closes a pending start tag; the raw text then follows it.
        super.text("");
        super.flush();
        output.write(text);
        return this;
    }
}
