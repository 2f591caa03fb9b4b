/*
 * Groups network, satellites and account settings into one immutable tree.
 */
package com.torvilor.nhora.network.chp.model

data class Config(
    val network: Network,
    val satellites: Satellites,
    val account: Account
)
