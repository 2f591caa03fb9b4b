/*
 * Immutable snapshot of debug menu settings; the last four fields default to zero or false when
 * omitted.
 */
package com.torvilor.nhora.debugMenu

data class DebugMenuDataModel (
    val endpoint: String?,
    val optimizelyPairs: Map<String, Boolean>,
    val postDelay: Int? = 0,
    val ignoreFWUpdate: Boolean = false,
    val ignoreStatusEvents: Boolean = false,
    val enableSoapHttp: Boolean = false
)
