package com.torvilor.netgearup.core.ntg_ksoap;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.Reader;

/**
 * The pull parser of the router SOAP responses: a kXML parser that closes its input when it is
 * closed, so that callers can hold it in a try-with-resources block.
 */
public class NtgXmlParser extends KXmlParser implements AutoCloseable {
    private Reader input;

    @Override
    public void setInput(Reader reader) throws XmlPullParserException {
        super.setInput(reader);
        input = reader;
    }

    @Override
    public void close() throws IOException {
        if (input != null) {
            input.close();
            input = null;
        }
    }
}
