/*
 * Enumerates configuration states: pending, skipped, in progress, error and success.
 */
package com.torvilor.nhora.network.chp

enum class ConfigStatus {
    PENDING,
    SKIPPED,
    IN_PROGRESS,
    ERROR,
    SUCCESS,
}
