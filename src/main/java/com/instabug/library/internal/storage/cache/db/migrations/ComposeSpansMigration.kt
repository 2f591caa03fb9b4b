/*
 * Adds three columns to the apm_compose_spans table, one ALTER TABLE statement each, run in list
 * order: a BOOLEAN flag defaulting to 0 and two INTEGER columns defaulting to NULL.
 */
package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase

internal class ComposeSpansMigration : Migration2 {
    
    private val alterStatements = listOf(
        String.format(
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s",
            "show_as_screen", " BOOLEAN", "0"
        ),
        String.format(
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s",
            "duration_micros", " INTEGER", " NULL "
        ),
        String.format(
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s",
            "start_timestamp_micros", " INTEGER", " NULL "
        )
    )
    
    override fun migrate(database: SQLiteDatabase?) {
        // A null database makes migrate do nothing.
        database?.run {
            alterStatements.forEach { execSQL(it) }
        }
    }

    companion object
}
