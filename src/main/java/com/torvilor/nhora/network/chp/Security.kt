/*
 * Immutable holder wrapping a single Admin value.
 */
package com.torvilor.nhora.network.chp

data class Security(
    val admin: Admin
)
