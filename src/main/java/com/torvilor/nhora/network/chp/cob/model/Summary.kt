/*
 * Pairs a list of FwUpdateInfoItem entries with a single PersonalizationInfo value.
 */
package com.torvilor.nhora.network.chp.cob.model

data class Summary(
    val fwUpdateInfo: List<FwUpdateInfoItem>,
    val personalizationInfo: PersonalizationInfo
)
