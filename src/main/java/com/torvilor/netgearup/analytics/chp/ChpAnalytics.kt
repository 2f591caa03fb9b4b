/*
 * Records an analytics event by wrapping its string payload in one new row marked with the NEW
 * upload status and inserting it through AnalyticsStorage.
 */
package com.torvilor.netgearup.analytics.chp

import android.content.Context
import com.torvilor.netgearup.analytics.storage.AnalyticsItem
import com.torvilor.netgearup.analytics.storage.AnalyticsStorage
import com.torvilor.netgearup.analytics.storage.UploadStatus

class ChpAnalytics (
    private val mContext: Context,
    private val mStorage: AnalyticsStorage
) {
    suspend fun logEvent(data: String){


        // The two timestamps are read separately, so they can differ slightly.
        val items = listOf(
            AnalyticsItem(System.currentTimeMillis(), System.currentTimeMillis(), UploadStatus.NEW.status, data)
        )
        mStorage.add(items)
    }
}
