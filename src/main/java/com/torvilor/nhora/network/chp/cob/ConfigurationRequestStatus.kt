/*
 * Holds one status snapshot: state, status, code, reason, progress entries, plus network,
 * satellites, account and fwUpdate details.
 */
package com.torvilor.nhora.network.chp.cob

data class ConfigurationRequestStatus(val currentState: String, val status: Int, val code: Int, val reason: String, val progress: List<Progress>, val network: Network, val satellites: Satellites, val account: Account, val fwUpdate: FwUpdate)
