/*
 * Root settings, grouping general, network, satellites and account sections, all required.
 */
package com.torvilor.nhora.network.chp.cob.model

data class Config(
    val general: General,
    val network: Network,
    val satellites: Satellites,
    val account: Account,
)
