package com.torvilor.nhora.arincentive.data.models

import com.google.gson.annotations.SerializedName

/* response Model for auto renewal options Request
* */
data class AROptionsResponseModel(
    @SerializedName("isCancelDiscountLegal")
    val isCancelDiscountLegal: Boolean
)
