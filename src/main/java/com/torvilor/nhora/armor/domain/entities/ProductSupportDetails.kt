/*
 * Groups one product's details with its contracts and support cases.
 */
package com.torvilor.nhora.armor.domain.entities

data class ProductSupportDetails(val productInfo: ProductInfoModel, val contracts: List<ActiveContractModel>, val cases: List<SupportCaseModel>)
