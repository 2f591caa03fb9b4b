/*
 * Builds an analytics event for the get-contracts response. It stores each constructor argument in
 * the Event builder block under a key spelled the same as its parameter name.
 */
package com.torvilor.nhora.arincentive

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.nhora.analytics.Event

@StabilityInferred(parameters = 1)
class GetContractResponseEvent(
    cost: String,
    advBillingPeriodStart: String,
    totalPretaxCharges: String,
    totalRecurDiscountCredits: String,
    totalDiscounts: Boolean,
    totalDiscountUses: String,
    remainingDiscountUses: String,
    isAutoRenew: String
) : Event(
    "OcCustomerGetContractsMFA_Response", {
        this["cost"] = cost
        this["advBillingPeriodStart"] = advBillingPeriodStart
        this["totalPretaxCharges"] = totalPretaxCharges
        this["totalRecurDiscountCredits"] = totalRecurDiscountCredits
        /**
         * totalDiscounts is the only Boolean; every other value is sent as a String, so consumers
         * of this event see mixed value types.
         */
        this["totalDiscounts"] = totalDiscounts
        this["totalDiscountUses"] = totalDiscountUses
        this["remainingDiscountUses"] = remainingDiscountUses
        this["isAutoRenew"] = isAutoRenew
    }
)
