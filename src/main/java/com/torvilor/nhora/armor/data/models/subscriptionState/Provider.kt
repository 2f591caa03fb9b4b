package com.torvilor.nhora.armor.data.models.subscriptionState

import com.google.gson.annotations.SerializedName

/**
 * The default LantaVia has null fields, so its getters report defaults when the block is
 * absent.
 */
data class Provider(
    @SerializedName("lantaVia")
    var lantaVia: LantaVia? = LantaVia()
)
