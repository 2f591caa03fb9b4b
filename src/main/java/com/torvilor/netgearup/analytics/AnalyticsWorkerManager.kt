package com.torvilor.netgearup.analytics

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

object AnalyticsWorkerManager {
    /**
     * Unique-work name; KEEP below makes repeated scheduleSync calls keep the existing request.
     */
    const val SERVER_SYNC = "com.torvilor.netgearup.analytics.AnalyticsWorkerManager"
    val TAG = AnalyticsWorkerManager::class.qualifiedName

    /**
     * Schedule the actual upload worker if it's not scheduled yet
     * @param context
     */
    fun scheduleSync(context: Context) {

        val constraints = Constraints.Builder()
            .setRequiresCharging(false)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Runs every 5 minutes with a 5 minute flex window, only while a network is connected.
        val syncWork =
            PeriodicWorkRequestBuilder<AnalyticsWorker>(5, TimeUnit.MINUTES, 5, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag(TAG!!)
                .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            SERVER_SYNC,
            ExistingPeriodicWorkPolicy.KEEP,
            syncWork
        )

    }

    /**
     * Cancelling syncing work. You can do this when you've uploaded all the saved data.
     */
    fun cancelSync(context: Context) {
        // Cancels by tag rather than unique name; both refer to this same periodic request.
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG!!)
    }
}
