/*
 * Immutable snapshot of three trace-id flags and the network log character limit.
 */
package com.instabug.library.internal.crossplatform

internal data class CoreFeaturesState(
    val isW3CExternalTraceIdEnabled: Boolean,
    val isAttachingGeneratedHeaderEnabled: Boolean,
    val isAttachingCapturedHeaderEnabled: Boolean,
    val networkLogCharLimit: Int,
)
