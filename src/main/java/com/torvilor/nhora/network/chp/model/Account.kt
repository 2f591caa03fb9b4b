/*
 * Holds an account's Security settings as one nested, immutable value.
 */
package com.torvilor.nhora.network.chp.model

data class Account(
    val security: Security
)
