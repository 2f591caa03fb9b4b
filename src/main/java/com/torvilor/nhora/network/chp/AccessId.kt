/*
 * Wraps an integer access identifier in an inline value class.
 */
package com.torvilor.nhora.network.chp

@JvmInline
value class AccessId(val value: Int)
