/*
 * Immutable product details; every field defaults to an empty string, so callers can set only the
 * values they know.
 */
package com.torvilor.nhora.armor.domain.entities

data class ProductInfoModel(
    val purchaseDate: String = "",
    val serialNumber: String = "",
    val product: String = "",
    val description: String = "",
    val registrationID: String = "",
    val skuName: String = "",
    val hwExpiry: String = "",
    val customerSupport: String = "")
