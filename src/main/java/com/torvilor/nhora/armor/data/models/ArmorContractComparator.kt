/*
 * Sorts any item type through two extractor lambdas, so the comparator never touches the item
 * class itself.
 */
package com.torvilor.nhora.armor.data.models

import com.torvilor.nhora.armor.data.ArmorSubscription
import java.util.Comparator

// Orders by service type first, then by days to expire, longest first.
class ArmorContractComparator<T>(
    private val serviceTypeExtractor: (T) -> ArmorSubscription.ServiceType,
    private val daysToExpireExtractor: (T) -> Int
) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return if (serviceTypeExtractor(o1) != serviceTypeExtractor(o2)) {
            serviceTypeExtractor(o1).compareTo(serviceTypeExtractor(o2))
        } else {
            // Subtracting o1 from o2 sorts larger counts first: 30 days against 10 gives -20,
            // placing the 30-day item ahead.
            daysToExpireExtractor(o2) - daysToExpireExtractor(o1)
        }
    }
}
