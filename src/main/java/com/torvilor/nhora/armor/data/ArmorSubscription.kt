/*
 * Models one Armor subscription as an immutable data class, with two nested enums that convert
 * between their constants and fixed strings. Each enum's parser matches case-insensitively and
 * falls back to DEFAULT, so unknown or null input never throws. A top-level factory builds a
 * placeholder record with contract type NO_CONTRACT_FOUND, status -1, empty strings and null
 * billing fields.
 */
package com.torvilor.nhora.armor.data

import com.torvilor.nhora.armor.data.models.ArmorContractType
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceStatus
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceSubscriptionStatus

import kotlin.jvm.JvmOverloads

/**
 * The nine nullable billing fields from advBillingPeriodStart to planSubType are filled by
 * position in getNotFoundArmorContract, so reordering them shifts which value each null lands in.
 * Data-class equality compares all 24 properties.
 */
data class ArmorSubscription(
    val status: Int,
    val serviceType: ServiceType,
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
    val planInstanceId: String? = null,
    val contractId: String? = null,
    val planSubType: String? = null,
    val isPrepaid: Boolean = false,
    val deviceStatus: DeviceStatus,
    val subscriptionStatus: DeviceSubscriptionStatus,
    val canToggle: Boolean = false,
    val addedBillingDetails: Boolean = false
) {

    enum class ServiceType {
        PAID,
        TRIAL,
        EXPIRED,
        DEFAULT;

        /**
         * EXPIRED gives lowercase "expired" while PAID gives "Paid", yet each still parses back to
         * its own constant because fromMFAString ignores case; DEFAULT's "N/A" falls through to
         * DEFAULT.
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
            /**
             * Compares against the constant names, so renaming a constant changes what it accepts;
             * "trial" gives TRIAL, and null matches nothing and gives DEFAULT.
             */
            fun fromMFAString(string: String?): ServiceType {
                return when {
                    PAID.name.equals(string, ignoreCase = true) -> PAID
                    TRIAL.name.equals(string, ignoreCase = true) -> TRIAL
                    EXPIRED.name.equals(string, ignoreCase = true) -> EXPIRED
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
         * DEFAULT yields null, which fromArmorPlanTypeString maps back to DEFAULT, so every
         * constant survives a round trip.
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
            /**
             * Matches literal strings rather than constant names, so "ARMOR-PRO" gives PRO and
             * renaming a constant leaves parsing unchanged.
             */
            fun fromArmorPlanTypeString(string: String?): ArmorPlanType {
                return when {
                    "armor-basic".equals(string, ignoreCase = true) -> BASIC
                    "armor-light".equals(string, ignoreCase = true) -> LIGHT
                    "armor-pro".equals(string, ignoreCase = true) -> PRO
                    "armor-plus".equals(string, ignoreCase = true) -> PLUS
                    else -> DEFAULT
                }
            }
        }
    }
}

/**
 * Provides a default, "not found" instance of [ArmorSubscription].
 *
 * Represents a state where no Armor contract is available.
 *
 * @param serviceType The default service type to use. Defaults to [ArmorSubscription.ServiceType.DEFAULT].
 * @param expiresIn The number of days until expiration. Defaults to -1.
 * @return An [ArmorSubscription] instance with predefined properties indicating no contract was found.
 */
@JvmOverloads
fun getNotFoundArmorContract(
    serviceType: ArmorSubscription.ServiceType = ArmorSubscription.ServiceType.DEFAULT,
    expiresIn: Int= -1
): ArmorSubscription = ArmorSubscription(
    status = -1,
    serviceType = serviceType,
    isAutoRenew = false,
    purchaseDate = "",
    expiryDate = "",
    daysToExpire = expiresIn,
    source = "",
    contractType = ArmorContractType.NO_CONTRACT_FOUND,
    cost = "",
    currencyCode = "",
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    deviceStatus = DeviceStatus.NOT_ACTIVE,
    subscriptionStatus = DeviceSubscriptionStatus.ARMOR_STATUS_DEFAULT
)
