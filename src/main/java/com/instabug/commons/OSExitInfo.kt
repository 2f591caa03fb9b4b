package com.instabug.commons

import java.io.InputStream

/**
 * traceStream is a function, so each call may open a new stream, and the caller closes it.
 */
data class OSExitInfo(
    // Equivalent to ActivityManager.ApplicationExitInfo#getReason()
    val internalReason: Int,

    // Equivalent to ActivityManager.ApplicationExitInfo#getTimestamp()
    val timestamp: Long,

    // Equivalent to ActivityManager.ApplicationExitInfo#getImportance()
    val importance: Int,

    // A function returning an IS from the OS's exit info trace stream
    val traceStream: () -> InputStream?
)
