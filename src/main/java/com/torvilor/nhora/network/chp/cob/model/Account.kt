/*
 * Account settings whose only field is a required Security value.
 */
package com.torvilor.nhora.network.chp.cob.model

data class Account(
    val security: Security
)
