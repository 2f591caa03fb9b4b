/*
 * Declares score levels in order from LOW to HIGH and turns text into one of them.
 */
package com.torvilor.nhora.armor.ui.security_tab

enum class SecurityScore {
    LOW,
    MEDIUM,
    GOOD,
    HIGH;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or unknown text, even "low", yields HIGH.
         */
        fun getValue(str: String?): SecurityScore {
            return when (str) {
                "MEDIUM" -> MEDIUM
                "LOW" -> LOW
                "GOOD" -> GOOD
                "HIGH" -> HIGH
                else -> HIGH
            }
        }
    }
}
