/*
 * Holds an account's Security value as one immutable data-class property.
 */
package com.torvilor.nhora.network.chp

data class Account(val security: Security)
