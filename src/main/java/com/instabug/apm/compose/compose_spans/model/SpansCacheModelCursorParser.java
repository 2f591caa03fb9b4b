/*
 * Turns a database cursor of compose span rows into ComposeSpansCacheModel objects, one per row
 * and in cursor order. It returns null rather than an empty list when the cursor is null or has no
 * rows.
 */
package com.instabug.apm.compose.compose_spans.model;

import android.database.Cursor;

import com.instabug.library.parse.Parser;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SpansCacheModelCursorParser implements Parser<Cursor, List<? extends ComposeSpansCacheModel>> {

    @Override
    @Nullable
    public List<ComposeSpansCacheModel> parse(@Nullable Cursor cursor) {
        List<ComposeSpansCacheModel> spansList = null;

        // If moveToFirst returns false, cursor is set to null, so an empty result skips the loop
        // and returns null.
        if (cursor != null &&
                (cursor = cursor.moveToFirst() ? cursor : null) != null) {
            spansList = new ArrayList<>();
            ComposeSpansCacheModel spansCacheModel;

            // Column indexes are looked up once by name before the loop rather than once per row.
            int screenNameColumn = cursor.getColumnIndex("composable_name");
            int spansColumn = cursor.getColumnIndex("spans");
            int showAsScreenColumn = cursor.getColumnIndex("show_as_screen");
            int startTimestampMicrosColumn = cursor.getColumnIndex("start_timestamp_micros");
            int durationMicrosColumn = cursor.getColumnIndex("duration_micros");

            do {
                // show_as_screen is read as an int, and only the value 1 maps to true; 0 or any
                // other value gives false.
                spansCacheModel = new ComposeSpansCacheModel(
                        cursor.getString(screenNameColumn),
                        cursor.getString(spansColumn),
                        cursor.getInt(showAsScreenColumn) == 1,
                        cursor.getLong(startTimestampMicrosColumn),
                        cursor.getLong(durationMicrosColumn)
                );
                spansList.add(spansCacheModel);
            } while (cursor.moveToNext());
        }
        return spansList;
    }
}
