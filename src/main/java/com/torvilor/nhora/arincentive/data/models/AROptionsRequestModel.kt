package com.torvilor.nhora.arincentive.data.models

import com.google.gson.annotations.SerializedName

// request Params Model for auto renewal options Request
data class AROptionsRequestModel(
   @SerializedName("subscriptionId")
   val subscriptionId:Long)
