/*
 * Request body whose action field defaults to the string ACTIVATE.
 */
package com.torvilor.netgearup.seal.services.model

data class ServiceActivateReq(
    var action: String="ACTIVATE"
)
