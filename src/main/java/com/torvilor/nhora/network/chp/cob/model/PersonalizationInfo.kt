/*
 * Immutable single-flag holder; equality, hashing and copy depend only on ssidChanged.
 */
package com.torvilor.nhora.network.chp.cob.model

data class PersonalizationInfo(
        val ssidChanged: Boolean
)
