/*
 * Declares the Room operations on the analytics_items table: a batch insert that suspends,
 * blocking batch delete and update, and a select and a delete that filter by the integer
 * upload_status column.
 */
package com.torvilor.netgearup.analytics.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface AnalyticsDao {

  /**
   * It takes a Continuation, so Kotlin callers see it as a suspend function, while every other
   * method here blocks the calling thread.
   */
  @Insert
  @Nullable
  Object insert(@NotNull List<AnalyticsItem> analyticsItems, @NotNull Continuation<? super Unit> continuation);

  @Delete
  void delete(@NotNull List<AnalyticsItem> analyticsItems);

  @Update
  void update(@NotNull List<AnalyticsItem> analyticsItems);

  @Query("DELETE FROM analytics_items WHERE upload_status = :status")
  void deleteItemsByUploadStatus(int status);

  @Query("SELECT * FROM analytics_items where upload_status=(:status)")
  @NotNull
  List<AnalyticsItem> getItemsByUploadStatus(int status);
}
