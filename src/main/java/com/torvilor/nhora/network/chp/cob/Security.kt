/*
 * Groups an admin value and a challenge value into one immutable holder.
 */
package com.torvilor.nhora.network.chp.cob

data class Security(
    val admin: Admin,
    val challenge: Challenge
)
