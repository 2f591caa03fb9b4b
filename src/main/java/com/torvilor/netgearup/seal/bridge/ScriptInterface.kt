/*
 * Declares the get overloads that the script builders implement; any overload a builder leaves
 * alone returns an empty string.
 */
package com.torvilor.netgearup.seal.bridge

interface ScriptInterface {
    fun get(id: String): String { return "" }
    fun get(id: Int): String { return "" }
    fun get(id: String, dataStr: String, errorStr: String): String { return "" }
    fun get(name: String, json: String?): String { return "" }
}
