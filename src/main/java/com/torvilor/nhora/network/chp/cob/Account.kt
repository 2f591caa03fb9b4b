/*
 * Wraps one Security value in an immutable data holder.
 */
package com.torvilor.nhora.network.chp.cob

data class Account(
    val security: Security,
)
