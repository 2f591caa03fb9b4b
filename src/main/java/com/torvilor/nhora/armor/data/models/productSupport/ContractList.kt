/*
 * Pairs a contract count with the contract list; contractCount is read from its own key, not
 * computed from the list.
 */
package com.torvilor.nhora.armor.data.models.productSupport

import com.google.gson.annotations.SerializedName

data class ContractList(
    @SerializedName("ContractCount")
    val contractCount: Int,
    @SerializedName("Contracts")
    val contracts: List<Contract>
)
