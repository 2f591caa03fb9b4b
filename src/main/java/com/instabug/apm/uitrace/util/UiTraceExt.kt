/*
 * Converts a cached UI trace's microsecond durations into whole seconds and milliseconds,
 * truncating.
 */
package com.instabug.apm.uitrace.util

import com.instabug.apm.cache.model.UiTraceCacheModel
import java.util.concurrent.TimeUnit

internal inline val UiTraceCacheModel.totalDurationInSeconds: Long
    get() = TimeUnit.MICROSECONDS.toSeconds(duration)

/**
 * Both drop kinds are summed before truncating, so 1500 + 700 µs gives 2 ms.
 */
internal inline val UiTraceCacheModel.totalHangDurationMillis: Long
    get() = TimeUnit.MICROSECONDS.toMillis(smallDropsDuration + largeDropsDuration)
