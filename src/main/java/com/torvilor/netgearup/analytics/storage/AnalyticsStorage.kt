/*
 * Opens the analytics Room database once per instance and forwards list inserts, deletes, updates
 * and status queries to its DAO.
 */
package com.torvilor.netgearup.analytics.storage

import android.content.Context
import androidx.room.Room

class AnalyticsStorage constructor(context: Context) {

    var db: AnalyticsDatabase =
        Room.databaseBuilder(context, AnalyticsDatabase::class.java, AnalyticsDatabase.NAME)
            .build()

    suspend fun add(items: List<AnalyticsItem>) {
        db.analyticsDao().insert(items)
    }

    fun delete(items: List<AnalyticsItem>){
        db.analyticsDao().delete(items)
    }

    fun update(items: List<AnalyticsItem>){
        db.analyticsDao().update(items)
    }

    /**
     * Maps the enum to its stored integer before querying; not a suspend function, so it runs on
     * whatever thread calls it.
     */
    fun getData(status: UploadStatus): List<AnalyticsItem> {
        return db.analyticsDao().getItemsByUploadStatus(status.status)
    }
}
