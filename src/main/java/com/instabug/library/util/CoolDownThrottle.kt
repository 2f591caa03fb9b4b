/*
 * Lets at most one call through per cool-down period. Reading validateCoolDownPeriodHasPassed both
 * checks the gap and, when it returns true, records the current time, which starts a new period.
 */
package com.instabug.library.util

class CoolDownThrottle(private val coolDownPeriodMillis: Long) {

    private var lastInvocationTimeStampMillis: Long = 0

    private inline fun isTimeStampValid(currentTimeStampMillis: Long): Boolean =
        currentTimeStampMillis - lastInvocationTimeStampMillis > coolDownPeriodMillis

    @get:JvmName("validateCoolDownPeriodHasPassed")
    val validateCoolDownPeriodHasPassed: Boolean
        get() {
            // With a 1000 ms period and the last accepted call at 5000, a read at 6000 gives false
            // and a read at 6001 gives true.
            return TimeUtils.currentTimeMillis()
                .takeIf(::isTimeStampValid)
                ?.also { lastInvocationTimeStampMillis = it }
                .let { it != null }
        }

    inline operator fun <T : Any> invoke(
        crossinline invocation: () -> T?,
        crossinline onCoolDown: () -> Unit = {},
    ): T? {
        // onCoolDown also runs when an allowed invocation returns null, even though the period has
        // already restarted.
        return if (validateCoolDownPeriodHasPassed) invocation() ?: run { onCoolDown(); null }
        else run { onCoolDown(); null }
    }
}
