/*
 * Pairs one base FwUpdateItem with a list of FwUpdateItem entries for satellites.
 */
package com.torvilor.nhora.network.chp.cob

data class FwUpdate(val base: FwUpdateItem, val satellites: List<FwUpdateItem>)
