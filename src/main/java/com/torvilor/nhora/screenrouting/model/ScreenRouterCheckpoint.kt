/*
 * Carries the name of one screen as a single immutable value.
 */
package com.torvilor.nhora.screenrouting.model

data class ScreenRouterCheckpoint(
    val screenName: String
)
