/*
 * Turns a numeric OC error code into a localised message through the resource provider, and falls
 * back to a generic unknown-error string.
 */
package com.torvilor.nhora.data.network.oc.data.local

import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import javax.inject.Inject

class ErrorCodeMessageMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Each code is matched exactly, so the order of the branches has no effect. Any unlisted
     * value, including zero or a negative code, yields the unknown-error string rather than an
     * exception.
     */
    fun execute(errorCode: Int): String {
        return when (errorCode) {
            9000 -> resourceProvider.getString(R.string.oc_error_9000)
            9001 -> resourceProvider.getString(R.string.oc_error_9001)
            9022 -> resourceProvider.getString(R.string.oc_error_9022)
            9025 -> resourceProvider.getString(R.string.oc_error_9025)
            9050 -> resourceProvider.getString(R.string.oc_error_9050)
            9080 -> resourceProvider.getString(R.string.oc_error_9080)
            9096 -> resourceProvider.getString(R.string.oc_error_9096)
            9099 -> resourceProvider.getString(R.string.oc_error_9099)
            9206 -> resourceProvider.getString(R.string.oc_error_9206)
            // Both codes share one message, so execute(9452) returns the same text as
            // execute(9253).
            9253, 9452 -> resourceProvider.getString(R.string.oc_error_9253)
            9902 -> resourceProvider.getString(R.string.oc_error_9902)
            9010 -> resourceProvider.getString(R.string.oc_error_9010)
            9011 -> resourceProvider.getString(R.string.oc_error_9011)
            // 9012 is the only code here mapped to a string not named after its number.
            9012 -> resourceProvider.getString(R.string.api_key_incorrect)
            9090 -> resourceProvider.getString(R.string.oc_error_9090)
            9091 -> resourceProvider.getString(R.string.oc_error_9091)
            9092 -> resourceProvider.getString(R.string.oc_error_9092)
            9093 -> resourceProvider.getString(R.string.oc_error_9093)
            9094 -> resourceProvider.getString(R.string.oc_error_9094)
            9453 -> resourceProvider.getString(R.string.oc_error_9453)
            9454 -> resourceProvider.getString(R.string.oc_error_9454)
            else -> resourceProvider.getString(R.string.unknown_error)
        }
    }
}
