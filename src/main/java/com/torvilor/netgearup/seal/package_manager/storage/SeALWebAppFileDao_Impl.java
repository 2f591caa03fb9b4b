/*
 * Stores and reads rows of the seal_files table, one SeALWebAppFile per row. The constructor
 * builds three statement adapters on the shared database, and insert, update and delete each run
 * their adapter inside a transaction. The two get overloads look a row up by id or by title and
 * share one reader, queryOne. Each public method passes its work to CoroutinesRoom.execute with
 * the caller's continuation, so callers suspend until the work finishes. Rows are keyed by uid,
 * while id and title are plain columns that the lookups match on.
 */
package com.torvilor.netgearup.seal.package_manager.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation of SeALWebAppFileDao on the seal_files table. Every method hands its work
 * to CoroutinesRoom.execute, so each call suspends instead of blocking the caller.
 */
public final class SeALWebAppFileDao_Impl implements SeALWebAppFileDao {
  /**
   * The database that every statement and transaction here runs on; the three adapters are bound
   * to it as well.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SeALWebAppFile> __insertionAdapterOfSeALWebAppFile;

  public final EntityDeletionOrUpdateAdapter<SeALWebAppFile> __deletionAdapterOfSeALWebAppFile;

  public final EntityDeletionOrUpdateAdapter<SeALWebAppFile> __updateAdapterOfSeALWebAppFile;

  public SeALWebAppFileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeALWebAppFile = new EntityInsertionAdapter<SeALWebAppFile>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so SQLite picks the next autoincrement key. An entity
        // with uid 0 gets a fresh key, while a nonzero uid that already exists aborts the insert
        // with a constraint error.
        return "INSERT OR ABORT INTO `seal_files` (`id`,`title`,`version`,`extracted`,`filepath`,`status`,`reason`,`bytesTotal`,`bytesDownloaded`,`lastModifiedAt`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeALWebAppFile entity) {
        bindColumns(statement, entity);
        // Slot 11 feeds the nullif, so a uid of 0 here lets SQLite choose the key.
        statement.bindLong(11, entity.getUid());
      }
    };
    this.__deletionAdapterOfSeALWebAppFile = new EntityDeletionOrUpdateAdapter<SeALWebAppFile>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only uid decides which row is deleted; the other fields of the passed entity are not
        // compared.
        return "DELETE FROM `seal_files` WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeALWebAppFile entity) {
        statement.bindLong(1, entity.getUid());
      }
    };
    this.__updateAdapterOfSeALWebAppFile = new EntityDeletionOrUpdateAdapter<SeALWebAppFile>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is found by its old uid and every column, uid included, is rewritten. When no
        // row has that uid, nothing changes and no error is raised.
        return "UPDATE OR ABORT `seal_files` SET `id` = ?,`title` = ?,`version` = ?,`extracted` = ?,`filepath` = ?,`status` = ?,`reason` = ?,`bytesTotal` = ?,`bytesDownloaded` = ?,`lastModifiedAt` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeALWebAppFile entity) {
        bindColumns(statement, entity);
        // The same uid goes to slot 11 as the new value and to slot 12 as the WHERE key, so an
        // update never moves a row to another uid.
        statement.bindLong(11, entity.getUid());
        statement.bindLong(12, entity.getUid());
      }
    };
  }

  /**
   * Binds slots 1 to 10 in the column order that the insert and update texts share. extracted is
   * stored as 1 or 0, and the text fields are bound with bindString to match their NOT NULL
   * columns.
   */
  private static void bindColumns(@NonNull final SupportSQLiteStatement statement,
      @NonNull final SeALWebAppFile entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getTitle());
    statement.bindString(3, entity.getVersion());
    statement.bindLong(4, entity.getExtracted() ? 1 : 0);
    statement.bindString(5, entity.getFilepath());
    statement.bindLong(6, entity.getStatus());
    statement.bindLong(7, entity.getReason());
    statement.bindLong(8, entity.getBytesTotal());
    statement.bindLong(9, entity.getBytesDownloaded());
    statement.bindLong(10, entity.getLastModifiedAt());
  }

  @Override
  public Object insert(final SeALWebAppFile items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeALWebAppFile.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SeALWebAppFile items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of changed rows, which is dropped here, so an unknown uid
          // passes silently.
          __updateAdapterOfSeALWebAppFile.handle(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SeALWebAppFile item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSeALWebAppFile.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final long id, final Continuation<? super SeALWebAppFile> $completion) {
    // The one placeholder is filled before the shared reader runs, and queryOne releases the
    // pooled statement afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM seal_files WHERE id == ?", 1);
    _statement.bindLong(1, id);
    return queryOne(_statement, $completion);
  }

  @Override
  public Object get(final String title, final Continuation<? super SeALWebAppFile> $completion) {
    // title is not a key in the table, so several rows may match; queryOne keeps only the first
    // row the cursor returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM seal_files WHERE title == ?", 1);
    _statement.bindString(1, title);
    return queryOne(_statement, $completion);
  }

  /** The first row of the bound query, or null when nothing matches. */
  private Object queryOne(final RoomSQLiteQuery _statement,
      final Continuation<? super SeALWebAppFile> $completion) {
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SeALWebAppFile>() {
      @Override
      @Nullable
      public SeALWebAppFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result gives null rather than an error.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are looked up by name rather than position, so getColumnIndexOrThrow fails if
          // the table lacks one. extracted becomes a boolean again by comparing it with 0.
          final SeALWebAppFile _result = new SeALWebAppFile(
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "version")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "extracted")) != 0,
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "filepath")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "reason")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "bytesTotal")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt")));
          // uid is not a constructor argument, so it is set after the object is built.
          _result.setUid(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "uid")));
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns both even when
          // mapping throws; the statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a plain long, int, boolean or
    // string. The database reports this list for the DAO.
    return Collections.emptyList();
  }
}
