/*
 * Holds the per-key settings for CircuitBreaker: failures needed to open from CLOSED, successes
 * needed to close from HALF_OPEN, seconds to wait in OPEN before a probe, and whether the breaker
 * applies at all. The private constructor leaves Builder as the only way to create one, and each
 * setter returns the builder for chaining.
 */
package com.bd.android.shared.cloudguardian

class CircuitBreakerConfig
private constructor(val failureThreshold: Int,
                    val successThreshold: Int,
                    val periodOpenToHalfOpen: Int,
                    val enabled: Boolean) {

    data class Builder(
        private var failureThreshold: Int = 5,
        private var successThreshold: Int = 5,
        private var periodOpenToHalfOpen: Int = 30,
        private var enabled: Boolean = true
    ) {
        fun failureThreshold(failureThreshold: Int) =
            apply { this.failureThreshold = failureThreshold }
        fun successThreshold(successThreshold: Int) =
            apply { this.successThreshold = successThreshold }
        fun periodOpenToHalfOpen(periodOpenToHalfOpen: Int) =
            apply { this.periodOpenToHalfOpen = periodOpenToHalfOpen }
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun build() = CircuitBreakerConfig(failureThreshold, successThreshold,
            periodOpenToHalfOpen, enabled)
    }
}
