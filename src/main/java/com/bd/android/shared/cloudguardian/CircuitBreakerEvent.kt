/*
 * Announces a breaker opening (throttling true, with error items) or closing (false, no errors).
 */
package com.bd.android.shared.cloudguardian

import com.google.gson.JsonObject

data class CircuitBreakerEvent (val throttling: Boolean,
                                val service: String,
                                val errors: List<JsonObject>? = null)
