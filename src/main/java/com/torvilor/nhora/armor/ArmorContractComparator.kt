/*
 * Orders contracts by plan type in declaration order, PAID first, then puts more days to expiry
 * first.
 */
package com.torvilor.nhora.armor

import java.util.Comparator

class ArmorContractComparator : Comparator<ArmorContract> {
    override fun compare(a: ArmorContract, b: ArmorContract): Int {
        return when {
            a.planType != b.planType -> a.planType.compareTo(b.planType)
            else -> b.daysToExpire - a.daysToExpire
        }
    }
}
