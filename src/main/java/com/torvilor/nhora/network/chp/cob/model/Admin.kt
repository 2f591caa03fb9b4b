/*
 * Holds the admin password as a non-null string.
 */
package com.torvilor.nhora.network.chp.cob.model

data class Admin(
    val password: String,
)
