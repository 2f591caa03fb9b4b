/*
 * Holds one contract record: required status, plan, dates, cost and currency fields, plus optional
 * billing and discount strings that default to null. Two nested enums convert between constants
 * and their text forms. Each parser matches case-insensitively and falls back to DEFAULT for
 * unknown or null input, so parsing never throws. ArmorPlanType is not the type of any field here.
 */
package com.torvilor.nhora.armor

data class ArmorContract(
    val status: Int,
    val planType: PlanType,
    val isAutoRenew: Boolean,
    val purchaseDate: String,
    val expiryDate: String,
    val daysToExpire: Int,
    val source: String,
    val contractType: ArmorContractType,
    val cost: String,
    val currencyCode: String,
    val advBillingPeriodStart: String? = null,
    val totalPretaxCharges: String? = null,
    val totalRecurDiscountCredits: String? = null,
    val totalDiscounts: String? = null,
    val totalDiscountUses: String? = null,
    val remainingDiscountUses: String? = null,
    val planInstanceID: String? = null,
    val contractSfId: String? = null,
    val planSubType: String? = null
) {

    enum class PlanType {
        PAID,
        TRIAL,
        EXPIRED,
        DEFAULT;

        /**
         * DEFAULT writes "N/A", which fromMFAString maps back to DEFAULT through its else branch,
         * so the round trip holds for every constant.
         */
        fun toMFAString(): String {
            return when (this) {
                PAID -> "Paid"
                TRIAL -> "Trial"
                EXPIRED -> "expired"
                DEFAULT -> "N/A"
            }

        }

        companion object {
            fun fromMFAString(planType: String?): PlanType {
                return when {
                    "Paid".equals(planType, true) ->  PAID
                    "Trial".equals(planType, true) ->  TRIAL
                    "expired".equals(planType, true) ->  EXPIRED
                    else -> DEFAULT
                }
            }
        }
    }


    enum class ArmorPlanType {
        BASIC,
        LIGHT,
        PRO,
        PLUS,
        DEFAULT;

        /**
         * DEFAULT yields null, and passing that null to fromArmorPlanTypeString returns DEFAULT,
         * because equals against null is false.
         */
        fun toArmorPlanTypeString(): String? {
            return when (this) {
                BASIC -> "armor-basic"
                LIGHT -> "armor-light"
                PRO -> "armor-pro"
                PLUS -> "armor-plus"
                DEFAULT -> null
            }

        }

        companion object {
            fun fromArmorPlanTypeString(armorPlanType: String?): ArmorPlanType {
                return when {
                    "armor-basic".equals(armorPlanType, true) -> BASIC
                    "armor-light".equals(armorPlanType, true) -> LIGHT
                    "armor-pro".equals(armorPlanType, true) -> PRO
                    "armor-plus".equals(armorPlanType, true) -> PLUS
                    else -> DEFAULT
                }
            }
        }
    }



}
