/*
 * Pairs a case count with the case list; caseCount is read from its own key rather than computed
 * from the list.
 */
package com.torvilor.nhora.armor.data.models.productSupport

import com.google.gson.annotations.SerializedName

data class CasesList(
    @SerializedName("CaseCount")
    val caseCount: Int,
    @SerializedName("Cases")
    val cases: List<Cases>
)
