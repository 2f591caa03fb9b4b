/*
 * Room database holding the single analytics_items table and exposing its DAO; NAME is the
 * database name given to Room.
 */
package com.torvilor.netgearup.analytics.storage

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AnalyticsItem::class], version = 1)
abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun analyticsDao(): AnalyticsDao

    companion object {
        val NAME: String = "com.torvilor.netgearup.analytics.storage.AnalyticsDatabase"
    }
}
