/*
 * Contract for reading OS process-exit records, either against a baseline value or limited to a
 * count.
 */
package com.instabug.commons

import android.content.Context

interface OSExitInfoExtractor {
    fun extract(context: Context, baseline: Long): Result
    fun extractByCount(context: Context, count: Int): List<OSExitInfo>

    class Result(val oldBaseline: Long, val currentBaseline: Long, val infoList: List<OSExitInfo>)
}
