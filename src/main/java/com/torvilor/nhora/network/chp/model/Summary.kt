package com.torvilor.nhora.network.chp.model

/**
 * Data class representing the Summary section
 */
data class Summary(
    val fwUpdateInfo: List<FwUpdateInfoItem>,
    val personalizationInfo: PersonalizationInfo
)
