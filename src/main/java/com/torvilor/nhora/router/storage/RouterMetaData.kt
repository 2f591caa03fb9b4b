/*
 * Two per-router flags that default to false when not set.
 */
package com.torvilor.nhora.router.storage

data class RouterMetaData(
    val wasSetupFromCob: Boolean = false,
    val hasConnectedBefore: Boolean = false
)
