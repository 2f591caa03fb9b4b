/*
 * Carries only an optional error message, which is null when the response has none.
 */
package com.torvilor.nhora.data.network.oc.core

data class OcSubscriptionBaseResponse(val errorMessage: String?)
