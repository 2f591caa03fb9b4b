package com.torvilor.nhora.network.soap

import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.Mode
import org.simpleframework.xml.stream.OutputNode

/**
 * Simple XML converter for a string field, applied only when the persister uses an
 * AnnotationStrategy; reads the raw node value back unchanged.
 */
class SkipEscapingCheckConverter : Converter<String> {
    override fun read(node: InputNode): String = node.value

    // Writes the value unescaped unless XML encoding is enabled
    override fun write(node: OutputNode, password: String) {
        // The global flag decides escaping for every field using this converter; DATA writes
        // characters like & and < verbatim, inside a CDATA section.
        if (SoapApiController.enableXMLEncoding) {
            node.mode = Mode.INHERIT
        } else {
            node.mode = Mode.DATA
        }
        node.value = password
    }
}
