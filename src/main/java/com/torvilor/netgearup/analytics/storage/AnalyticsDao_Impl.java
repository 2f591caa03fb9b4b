/*
 * Implements AnalyticsDao over Room for the analytics_items table. The constructor builds the
 * insert, delete and update adapters and a shared delete-by-status statement once, and every write
 * method wraps its work in a transaction that commits only if nothing throws. Insert runs through
 * CoroutinesRoom so it can suspend. The other methods run on the calling thread and first assert
 * they are not inside a suspending transaction. The select maps cursor rows back into
 * AnalyticsItem objects and keeps SQL NULL as null.
 */
package com.torvilor.netgearup.analytics.storage;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnalyticsDao_Impl implements AnalyticsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AnalyticsItem> __insertionAdapterOfAnalyticsItem;

  public final EntityDeletionOrUpdateAdapter<AnalyticsItem> __deletionAdapterOfAnalyticsItem;

  public final EntityDeletionOrUpdateAdapter<AnalyticsItem> __updateAdapterOfAnalyticsItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteItemsByUploadStatus;

  public AnalyticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsItem = new EntityInsertionAdapter<AnalyticsItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which for an integer primary key lets SQLite choose
        // the key; any other id is inserted as given. OR ABORT makes a conflict throw, so the
        // enclosing transaction ends without a commit.
        return "INSERT OR ABORT INTO `analytics_items` (`toc`,`last_update`,`upload_status`,`data`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      // The placeholder order must match the column list: toc, last_update, upload_status, data,
      // id. A null field is bound with bindNull because bindLong and bindString cannot take a
      // null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnalyticsItem entity) {
        if (entity.getToc() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getToc());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLastUpdate());
        }
        if (entity.getUploadStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUploadStatus());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getData());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfAnalyticsItem = new EntityDeletionOrUpdateAdapter<AnalyticsItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by id alone, so the item's other fields play no part in what is
        // deleted.
        return "DELETE FROM `analytics_items` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnalyticsItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAnalyticsItem = new EntityDeletionOrUpdateAdapter<AnalyticsItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column, id included, is rewritten from the item, and the row is chosen by that
        // same id, so an item whose id has no row changes nothing.
        return "UPDATE OR ABORT `analytics_items` SET `toc` = ?,`last_update` = ?,`upload_status` = ?,`data` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnalyticsItem entity) {
        if (entity.getToc() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getToc());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLastUpdate());
        }
        if (entity.getUploadStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUploadStatus());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getData());
        }
        statement.bindLong(5, entity.getId());
        // Parameter 5 sets id and parameter 6 selects the row, and both take the item's id, so
        // this statement never moves a row to a new key.
        statement.bindLong(6, entity.getId());
      }
    };
    // One reusable statement shared across calls; each acquire must be paired with a release so
    // the statement goes back to Room.
    this.__preparedStmtOfDeleteItemsByUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM analytics_items WHERE upload_status = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<AnalyticsItem> analyticsItems,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the work as a transaction for Room's executor. The inner begin/end makes
    // the whole list insert atomically, so one conflicting item rolls back every item in the call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticsItem.insert(analyticsItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<AnalyticsItem> analyticsItems) {
    // Throws if called from inside a suspending Room transaction, since this method does blocking
    // work on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound DELETE once per item, and all of them share one transaction,
      // so a failure undoes the whole batch.
      __deletionAdapterOfAnalyticsItem.handleMultiple(analyticsItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AnalyticsItem> analyticsItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAnalyticsItem.handleMultiple(analyticsItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemsByUploadStatus(final int status) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction and released in the outer finally, so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsByUploadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItemsByUploadStatus.release(_stmt);
    }
  }

  @Override
  public List<AnalyticsItem> getItemsByUploadStatus(final int status) {
    final String _sql = "SELECT * FROM analytics_items where upload_status=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfToc = CursorUtil.getColumnIndexOrThrow(_cursor, "toc");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count, so a status with no rows gives an empty list, not
      // null.
      final List<AnalyticsItem> _result = new ArrayList<AnalyticsItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnalyticsItem _item;
        final Long _tmpToc;
        // Each nullable column is checked with isNull first, so a row whose toc is NULL yields a
        // null toc instead of a number.
        if (_cursor.isNull(_cursorIndexOfToc)) {
          _tmpToc = null;
        } else {
          _tmpToc = _cursor.getLong(_cursorIndexOfToc);
        }
        final Long _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        final Integer _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item = new AnalyticsItem(_tmpToc,_tmpLastUpdate,_tmpUploadStatus,_tmpData);
        // The constructor takes only the four data fields, so id is copied in afterwards from the
        // id column.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps directly to a Long, Integer, String
    // or int.
    return Collections.emptyList();
  }
}
