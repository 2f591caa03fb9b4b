/*
 * Caches four kinds of records in SQLite through Room: connected devices, bd_device rows, threats
 * and vulnerabilities, each tied to a device serial number. Writes go through one insertion
 * adapter per table. Each batch runs inside an explicit transaction within CoroutinesRoom.execute,
 * so a list is stored whole or not at all. Deletes reuse shared prepared statements that are
 * acquired, bound, run and released on each call. Reads bind a pooled RoomSQLiteQuery, walk the
 * cursor, and rebuild entities whose id is set after construction. Each overridden DAO method
 * takes a Continuation and returns the result of CoroutinesRoom.execute.
 */
package com.torvilor.netgearup.core.armor.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvilor.netgearup.core.armor.storage.entity.ArmorDevice;
import com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice;
import com.torvilor.netgearup.core.armor.storage.entity.Threat;
import com.torvilor.netgearup.core.armor.storage.entity.Vulnerability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ArmorCacheDao over a single RoomDatabase. The four insertion adapters and three
 * delete statements are built once in the constructor, tied to that database, and shared by every
 * later call on this instance.
 */
public final class ArmorCacheDao_Impl implements ArmorCacheDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. The
   * transactions begun in the write methods are opened and closed on this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT for connected_device and the binding of one ConnectedDevice to it.
   * insertCDList uses it to write each item of a list.
   */
  public final EntityInsertionAdapter<ConnectedDevice> __insertionAdapterOfConnectedDevice;

  /**
   * Holds the INSERT for bd_device and the binding of one ArmorDevice; used only by
   * insertBdDevices.
   */
  public final EntityInsertionAdapter<ArmorDevice> __insertionAdapterOfArmorDevice;

  /**
   * Holds the INSERT for threat and the binding of one Threat; used only by insertThreats.
   */
  public final EntityInsertionAdapter<Threat> __insertionAdapterOfThreat;

  /**
   * Holds the INSERT for vulnerability and the binding of one Vulnerability; used only by
   * insertVulnerabilities.
   */
  public final EntityInsertionAdapter<Vulnerability> __insertionAdapterOfVulnerability;

  /**
   * Shared DELETE on connected_device filtered by serial, used by deleteAll. It touches only that
   * table, whatever the method name suggests.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared DELETE on bd_device filtered by serial, used by deleteAllBdDevices.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllBdDevices;

  /**
   * Shared DELETE on vulnerability filtered by serial, used by deleteAllVulnerabilities.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllVulnerabilities;

  /**
   * Creates every adapter and shared statement up front against the given database. None of them
   * runs SQL until a DAO method uses it, so building the DAO does no database work.
   */
  public ArmorCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectedDevice = new EntityInsertionAdapter<ConnectedDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the bind order must match: placeholder n takes the value bound at
        // index n in bind below, so adding or moving a column means changing both. The last
        // placeholder is wrapped in nullif(?, 0), so an id of 0 is written as NULL while an id of
        // 7 is stored as 7. OR ABORT makes a constraint conflict fail the statement and throw,
        // which the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `connected_device` (`serialNo`,`cdName`,`cdMac`,`cdIp`,`cdModel`,`cdBrand`,`cdType`,`cdConnInterface`,`cdNetworkInfo`,`deviceSignalStrength`,`deviceLinkRate`,`cdStatus`,`cdTaggedStatus`,`cdBlockedStatus`,`connApMac`,`profileId`,`isAdminMac`,`status`,`deviceTypev2`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds the device's fields by position to the 20 placeholders above. Text fields go through
      // bindString, and numeric or boolean fields through bindLong.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConnectedDevice entity) {
        statement.bindString(1, entity.getSerialNo());
        statement.bindString(2, entity.getCdName());
        statement.bindString(3, entity.getCdMac());
        statement.bindString(4, entity.getCdIp());
        statement.bindString(5, entity.getCdModel());
        statement.bindString(6, entity.getCdBrand());
        statement.bindString(7, entity.getCdType());
        statement.bindString(8, entity.getCdConnInterface());
        statement.bindString(9, entity.getCdNetworkInfo());
        statement.bindString(10, entity.getDeviceSignalStrength());
        statement.bindString(11, entity.getDeviceLinkRate());
        statement.bindLong(12, entity.getCdStatus());
        statement.bindLong(13, entity.getCdTaggedStatus());
        statement.bindLong(14, entity.getCdBlockedStatus());
        statement.bindString(15, entity.getConnApMac());
        statement.bindString(16, entity.getProfileId());
        // SQLite has no boolean type, so isAdminMac is stored as 1 for true and 0 for false.
        // getAllCD turns the stored integer back into a boolean with != 0.
        final int _tmp = entity.isAdminMac() ? 1 : 0;
        statement.bindLong(17, _tmp);
        statement.bindString(18, entity.getStatus());
        statement.bindString(19, entity.getDeviceTypev2());
        // Bound last to fill the nullif(?, 0) slot, so an entity whose id is still 0 is stored
        // with a NULL id.
        statement.bindLong(20, entity.getId());
      }
    };
    this.__insertionAdapterOfArmorDevice = new EntityInsertionAdapter<ArmorDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same shape as the connected_device insert: 20 columns, bind index n feeding column n, id
        // 0 written as NULL through nullif, and OR ABORT on a conflict.
        return "INSERT OR ABORT INTO `bd_device` (`serialNo`,`deviceId`,`macs`,`deviceType`,`deviceOS`,`created`,`displayName`,`boxDeviceId`,`onbox`,`deviceCategory`,`deviceState`,`deviceIcon`,`isProtected`,`protectionApp`,`vulnerabilities`,`lastSeenTraffic`,`agentStatus`,`boxDetectedName`,`deviceModel`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds ArmorDevice fields by position. created, onbox, isProtected and vulnerabilities go
      // in as integers, and the other fields as text.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArmorDevice entity) {
        statement.bindString(1, entity.getSerialNo());
        statement.bindString(2, entity.getDeviceId());
        statement.bindString(3, entity.getMacs());
        statement.bindString(4, entity.getDeviceType());
        statement.bindString(5, entity.getDeviceOS());
        statement.bindLong(6, entity.getCreated());
        statement.bindString(7, entity.getDisplayName());
        statement.bindString(8, entity.getBoxDeviceId());
        statement.bindLong(9, entity.getOnBox());
        statement.bindString(10, entity.getDeviceCategory());
        statement.bindString(11, entity.getDeviceState());
        statement.bindString(12, entity.getDeviceIcon());
        // isProtected is bound as a number taken straight from the entity, with no boolean
        // conversion. Whatever integer it holds is stored and later read back unchanged.
        statement.bindLong(13, entity.isProtected());
        statement.bindString(14, entity.getProtectionApp());
        statement.bindLong(15, entity.getVulnerabilities());
        statement.bindString(16, entity.getLastSeenTraffic());
        statement.bindString(17, entity.getAgentStatus());
        statement.bindString(18, entity.getBoxDetectedName());
        statement.bindString(19, entity.getDeviceModel());
        statement.bindLong(20, entity.getId());
      }
    };
    this.__insertionAdapterOfThreat = new EntityInsertionAdapter<Threat>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sixteen columns. blockedStatus and blockStatus are separate columns: the first is an
        // integer stored as given, the second a boolean stored as 1 or 0. The id again passes
        // through nullif, so 0 becomes NULL.
        return "INSERT OR ABORT INTO `threat` (`serialNo`,`deviceId`,`appId`,`blockedStatus`,`blockUrl`,`domain`,`objectType`,`type`,`timestamp`,`threatId`,`exceptionId`,`subType`,`srcIp`,`dstIp`,`blockStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds a Threat's fields to the 16 placeholders in the same order as the column list above.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Threat entity) {
        statement.bindString(1, entity.getSerialNo());
        statement.bindString(2, entity.getDeviceId());
        statement.bindString(3, entity.getAppId());
        statement.bindLong(4, entity.getBlockedStatus());
        statement.bindString(5, entity.getBlockUrl());
        statement.bindString(6, entity.getDomain());
        statement.bindString(7, entity.getObjectType());
        statement.bindString(8, entity.getType());
        statement.bindLong(9, entity.getTimestamp());
        statement.bindString(10, entity.getThreatId());
        statement.bindString(11, entity.getExceptionId());
        statement.bindString(12, entity.getSubType());
        statement.bindString(13, entity.getSrcIp());
        statement.bindString(14, entity.getDstIp());
        // blockStatus is a boolean, stored as 1 or 0 and read back as true for any nonzero value
        // in getAllThreats and getThreat.
        final int _tmp = entity.getBlockStatus() ? 1 : 0;
        statement.bindLong(15, _tmp);
        statement.bindLong(16, entity.getId());
      }
    };
    this.__insertionAdapterOfVulnerability = new EntityInsertionAdapter<Vulnerability>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ten columns ending in the id. port and score are bound as text and timestamp as an
        // integer. An id of 0 becomes NULL through nullif.
        return "INSERT OR ABORT INTO `vulnerability` (`serialNo`,`deviceId`,`port`,`type`,`info`,`score`,`cweType`,`cveId`,`timestamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Vulnerability entity) {
        statement.bindString(1, entity.getSerialNo());
        statement.bindString(2, entity.getDeviceId());
        statement.bindString(3, entity.getPort());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getInfo());
        statement.bindString(6, entity.getScore());
        statement.bindString(7, entity.getCweType());
        statement.bindString(8, entity.getCveId());
        statement.bindLong(9, entity.getTimestamp());
        statement.bindLong(10, entity.getId());
      }
    };
    // One bound argument, the serial, at index 1; deleteAll binds it before each run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches serialNo by exact equality, since == in SQLite means the same as =. Rows of
        // other serials are left in place.
        final String _query = "DELETE FROM connected_device WHERE serialNo == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBdDevices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same pattern as the connected_device delete, applied to bd_device.
        final String _query = "DELETE FROM bd_device WHERE serialNo == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVulnerabilities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same pattern again, applied to the vulnerability table.
        final String _query = "DELETE FROM vulnerability WHERE serialNo == ?";
        return _query;
      }
    };
  }

  /**
   * Stores the whole list in one transaction. The true flag has CoroutinesRoom run the callable on
   * Room's transaction dispatcher, and the explicit begin and end nest inside that. If any row
   * hits a constraint, insert throws and setTransactionSuccessful is skipped. endTransaction then
   * rolls back the rows already written from this list. An empty list commits with nothing
   * written.
   */
  @Override
  public Object insertCDList(final List<ConnectedDevice> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Opened before the try so that the finally below always has a transaction to close.
        __db.beginTransaction();
        try {
          // Inserts the items one after another in list order, reusing the one statement for each.
          __insertionAdapterOfConnectedDevice.insert(items);
          // Marks the transaction for commit. It must come after the insert, because
          // endTransaction commits only when this flag is set; if the insert throws, the flag is
          // never set.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure so the transaction never stays open. If the success
          // flag was not set, the work is rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores a list of ArmorDevice rows in one transaction, with the same rules as insertCDList: all
   * rows commit, or a failure on any row rolls back the whole list.
   */
  @Override
  public Object insertBdDevices(final List<ArmorDevice> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArmorDevice.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores a list of threats in one transaction, following the same commit-or-roll-back pattern as
   * the other insert methods.
   */
  @Override
  public Object insertThreats(final List<Threat> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfThreat.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores a list of vulnerabilities in one transaction. An OR ABORT conflict on any item undoes
   * the whole batch.
   */
  @Override
  public Object insertVulnerabilities(final List<Vulnerability> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVulnerability.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the connected_device rows whose serialNo equals serial, and nothing else. The shared
   * statement is acquired, bound with the serial at index 1, run inside a transaction, and then
   * released. The count of deleted rows is not returned. A serial with no rows deletes nothing and
   * still commits.
   */
  @Override
  public Object deleteAll(final String serial, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared statement. It must be paired with the release in the outer
        // finally below, which is why binding happens before the try blocks open.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, serial);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is dropped here; the
            // method always completes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in its own outer finally so the statement goes back even when the transaction
          // throws. Without this, the shared statement would stay held after a failure.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes bd_device rows for one serial, using the same acquire, bind, transact and release
   * sequence as deleteAll. Other tables are untouched.
   */
  @Override
  public Object deleteAllBdDevices(final String serial,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Paired with the release in the outer finally, as in deleteAll.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBdDevices.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, serial);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBdDevices.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes vulnerability rows for one serial, following the same steps as the other two deletes.
   */
  @Override
  public Object deleteAllVulnerabilities(final String serial,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Paired with the release in the outer finally, as in deleteAll.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVulnerabilities.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, serial);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllVulnerabilities.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns every connected_device row for serial. The order is whatever SQLite yields, because
   * the query has no ORDER BY; no matches give an empty list, not null. The query is built and
   * bound before execute, and the false flag runs it without opening a transaction.
   */
  @Override
  public Object getAllCD(final String serial,
      final Continuation<? super List<ConnectedDevice>> $completion) {
    final String _sql = "SELECT * FROM connected_device WHERE serialNo == ?";
    // acquire takes a pooled query with room for one argument. It is handed back by release in the
    // finally inside call, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serial);
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectedDevice>>() {
      @Override
      @NonNull
      public List<ConnectedDevice> call() throws Exception {
        // Runs the bound query on the database and returns a cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop. getColumnIndexOrThrow fails at
          // once if a column named here is absent from the result, for example after a rename in
          // the table.
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfCdName = CursorUtil.getColumnIndexOrThrow(_cursor, "cdName");
          final int _cursorIndexOfCdMac = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMac");
          final int _cursorIndexOfCdIp = CursorUtil.getColumnIndexOrThrow(_cursor, "cdIp");
          final int _cursorIndexOfCdModel = CursorUtil.getColumnIndexOrThrow(_cursor, "cdModel");
          final int _cursorIndexOfCdBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "cdBrand");
          final int _cursorIndexOfCdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cdType");
          final int _cursorIndexOfCdConnInterface = CursorUtil.getColumnIndexOrThrow(_cursor, "cdConnInterface");
          final int _cursorIndexOfCdNetworkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cdNetworkInfo");
          final int _cursorIndexOfDeviceSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSignalStrength");
          final int _cursorIndexOfDeviceLinkRate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceLinkRate");
          final int _cursorIndexOfCdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cdStatus");
          final int _cursorIndexOfCdTaggedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cdTaggedStatus");
          final int _cursorIndexOfCdBlockedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cdBlockedStatus");
          final int _cursorIndexOfConnApMac = CursorUtil.getColumnIndexOrThrow(_cursor, "connApMac");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfIsAdminMac = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdminMac");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeviceTypev2 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypev2");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the cursor's row count so the list does not need to grow while it is
          // filled.
          final List<ConnectedDevice> _result = new ArrayList<ConnectedDevice>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. For zero
          // rows the loop body never runs.
          while (_cursor.moveToNext()) {
            final ConnectedDevice _item;
            final String _tmpSerialNo;
            _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            final String _tmpCdName;
            _tmpCdName = _cursor.getString(_cursorIndexOfCdName);
            final String _tmpCdMac;
            _tmpCdMac = _cursor.getString(_cursorIndexOfCdMac);
            final String _tmpCdIp;
            _tmpCdIp = _cursor.getString(_cursorIndexOfCdIp);
            final String _tmpCdModel;
            _tmpCdModel = _cursor.getString(_cursorIndexOfCdModel);
            final String _tmpCdBrand;
            _tmpCdBrand = _cursor.getString(_cursorIndexOfCdBrand);
            final String _tmpCdType;
            _tmpCdType = _cursor.getString(_cursorIndexOfCdType);
            final String _tmpCdConnInterface;
            _tmpCdConnInterface = _cursor.getString(_cursorIndexOfCdConnInterface);
            final String _tmpCdNetworkInfo;
            _tmpCdNetworkInfo = _cursor.getString(_cursorIndexOfCdNetworkInfo);
            final String _tmpDeviceSignalStrength;
            _tmpDeviceSignalStrength = _cursor.getString(_cursorIndexOfDeviceSignalStrength);
            final String _tmpDeviceLinkRate;
            _tmpDeviceLinkRate = _cursor.getString(_cursorIndexOfDeviceLinkRate);
            final int _tmpCdStatus;
            _tmpCdStatus = _cursor.getInt(_cursorIndexOfCdStatus);
            final int _tmpCdTaggedStatus;
            _tmpCdTaggedStatus = _cursor.getInt(_cursorIndexOfCdTaggedStatus);
            final int _tmpCdBlockedStatus;
            _tmpCdBlockedStatus = _cursor.getInt(_cursorIndexOfCdBlockedStatus);
            final String _tmpConnApMac;
            _tmpConnApMac = _cursor.getString(_cursorIndexOfConnApMac);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            final boolean _tmpIsAdminMac;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdminMac);
            // Any nonzero integer reads as true, so a stored 1 gives true and a stored 0 gives
            // false.
            _tmpIsAdminMac = _tmp != 0;
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpDeviceTypev2;
            _tmpDeviceTypev2 = _cursor.getString(_cursorIndexOfDeviceTypev2);
            _item = new ConnectedDevice(_tmpSerialNo,_tmpCdName,_tmpCdMac,_tmpCdIp,_tmpCdModel,_tmpCdBrand,_tmpCdType,_tmpCdConnInterface,_tmpCdNetworkInfo,_tmpDeviceSignalStrength,_tmpDeviceLinkRate,_tmpCdStatus,_tmpCdTaggedStatus,_tmpCdBlockedStatus,_tmpConnApMac,_tmpProfileId,_tmpIsAdminMac,_tmpStatus,_tmpDeviceTypev2);
            // The constructor takes no id, so the stored key is set afterwards. Without this line
            // the returned device would not carry its row's id.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and then releases the pooled query. This runs even if mapping a row
          // throws, so neither resource is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every bd_device row for serial as ArmorDevice objects, or an empty list when none
   * match. Row order is not fixed because the query has no ORDER BY.
   */
  @Override
  public Object getAllBdDevices(final String serial,
      final Continuation<? super List<ArmorDevice>> $completion) {
    final String _sql = "SELECT * FROM bd_device WHERE serialNo == ?";
    // Pooled query with one argument slot, released after the cursor closes in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serial);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArmorDevice>>() {
      @Override
      @NonNull
      public List<ArmorDevice> call() throws Exception {
        // Runs the bound query on the database and returns a cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfMacs = CursorUtil.getColumnIndexOrThrow(_cursor, "macs");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceOS = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOS");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfBoxDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxDeviceId");
          final int _cursorIndexOfOnBox = CursorUtil.getColumnIndexOrThrow(_cursor, "onbox");
          final int _cursorIndexOfDeviceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCategory");
          final int _cursorIndexOfDeviceState = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceState");
          final int _cursorIndexOfDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIcon");
          final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "isProtected");
          final int _cursorIndexOfProtectionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "protectionApp");
          final int _cursorIndexOfVulnerabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "vulnerabilities");
          final int _cursorIndexOfLastSeenTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenTraffic");
          final int _cursorIndexOfAgentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "agentStatus");
          final int _cursorIndexOfBoxDetectedName = CursorUtil.getColumnIndexOrThrow(_cursor, "boxDetectedName");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Pre-sized from the row count. Zero rows give an empty list.
          final List<ArmorDevice> _result = new ArrayList<ArmorDevice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArmorDevice _item;
            final String _tmpSerialNo;
            _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpMacs;
            _tmpMacs = _cursor.getString(_cursorIndexOfMacs);
            final String _tmpDeviceType;
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            final String _tmpDeviceOS;
            _tmpDeviceOS = _cursor.getString(_cursorIndexOfDeviceOS);
            final long _tmpCreated;
            // created is read with getLong, matching the bindLong used when inserting, so the full
            // 64-bit value survives.
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpBoxDeviceId;
            _tmpBoxDeviceId = _cursor.getString(_cursorIndexOfBoxDeviceId);
            final int _tmpOnBox;
            _tmpOnBox = _cursor.getInt(_cursorIndexOfOnBox);
            final String _tmpDeviceCategory;
            _tmpDeviceCategory = _cursor.getString(_cursorIndexOfDeviceCategory);
            final String _tmpDeviceState;
            _tmpDeviceState = _cursor.getString(_cursorIndexOfDeviceState);
            final String _tmpDeviceIcon;
            _tmpDeviceIcon = _cursor.getString(_cursorIndexOfDeviceIcon);
            final int _tmpIsProtected;
            // isProtected comes back as the stored integer, with no boolean conversion, mirroring
            // how it was bound.
            _tmpIsProtected = _cursor.getInt(_cursorIndexOfIsProtected);
            final String _tmpProtectionApp;
            _tmpProtectionApp = _cursor.getString(_cursorIndexOfProtectionApp);
            final int _tmpVulnerabilities;
            _tmpVulnerabilities = _cursor.getInt(_cursorIndexOfVulnerabilities);
            final String _tmpLastSeenTraffic;
            _tmpLastSeenTraffic = _cursor.getString(_cursorIndexOfLastSeenTraffic);
            final String _tmpAgentStatus;
            _tmpAgentStatus = _cursor.getString(_cursorIndexOfAgentStatus);
            final String _tmpBoxDetectedName;
            _tmpBoxDetectedName = _cursor.getString(_cursorIndexOfBoxDetectedName);
            final String _tmpDeviceModel;
            _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            _item = new ArmorDevice(_tmpSerialNo,_tmpDeviceId,_tmpMacs,_tmpDeviceType,_tmpDeviceOS,_tmpCreated,_tmpDisplayName,_tmpBoxDeviceId,_tmpOnBox,_tmpDeviceCategory,_tmpDeviceState,_tmpDeviceIcon,_tmpIsProtected,_tmpProtectionApp,_tmpVulnerabilities,_tmpLastSeenTraffic,_tmpAgentStatus,_tmpBoxDetectedName,_tmpDeviceModel);
            // Sets the key after construction, as in getAllCD, because the constructor has no id
            // parameter.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup order as getAllCD: cursor first, then the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every threat row for serial, or an empty list when there are none. Each row becomes
   * one Threat, and the two status columns are read back in different ways.
   */
  @Override
  public Object getAllThreats(final String serial, final Continuation<? super List<Threat>> $completion) {
    final String _sql = "SELECT * FROM threat WHERE serialNo == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serial);
    // Lets coroutine cancellation cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Threat>>() {
      @Override
      @NonNull
      public List<Threat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfBlockedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedStatus");
          final int _cursorIndexOfBlockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "blockUrl");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfThreatId = CursorUtil.getColumnIndexOrThrow(_cursor, "threatId");
          final int _cursorIndexOfExceptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionId");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfSrcIp = CursorUtil.getColumnIndexOrThrow(_cursor, "srcIp");
          final int _cursorIndexOfDstIp = CursorUtil.getColumnIndexOrThrow(_cursor, "dstIp");
          final int _cursorIndexOfBlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "blockStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Threat> _result = new ArrayList<Threat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Threat _item;
            final String _tmpSerialNo;
            _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final int _tmpBlockedStatus;
            // blockedStatus is read as a plain integer, matching how it was bound.
            _tmpBlockedStatus = _cursor.getInt(_cursorIndexOfBlockedStatus);
            final String _tmpBlockUrl;
            _tmpBlockUrl = _cursor.getString(_cursorIndexOfBlockUrl);
            final String _tmpDomain;
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            final String _tmpObjectType;
            _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpThreatId;
            _tmpThreatId = _cursor.getString(_cursorIndexOfThreatId);
            final String _tmpExceptionId;
            _tmpExceptionId = _cursor.getString(_cursorIndexOfExceptionId);
            final String _tmpSubType;
            _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            final String _tmpSrcIp;
            _tmpSrcIp = _cursor.getString(_cursorIndexOfSrcIp);
            final String _tmpDstIp;
            _tmpDstIp = _cursor.getString(_cursorIndexOfDstIp);
            final boolean _tmpBlockStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlockStatus);
            // blockStatus is turned back into a boolean: 1 gives true, 0 gives false.
            _tmpBlockStatus = _tmp != 0;
            _item = new Threat(_tmpSerialNo,_tmpDeviceId,_tmpAppId,_tmpBlockedStatus,_tmpBlockUrl,_tmpDomain,_tmpObjectType,_tmpType,_tmpTimestamp,_tmpThreatId,_tmpExceptionId,_tmpSubType,_tmpSrcIp,_tmpDstIp,_tmpBlockStatus);
            // Sets the stored key after construction, as the other readers do.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up threats by threatId and returns only the first matching row, or null when none match.
   * Because the query has no ORDER BY, if two rows share threatId t1, which one comes back is not
   * fixed.
   */
  @Override
  public Object getThreat(final String threatId, final Continuation<? super Threat> $completion) {
    final String _sql = "SELECT * FROM threat WHERE threatId == ?";
    // Pooled query with one argument slot for the threat id, released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, threatId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Threat>() {
      @Override
      @NonNull
      public Threat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfBlockedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedStatus");
          final int _cursorIndexOfBlockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "blockUrl");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfThreatId = CursorUtil.getColumnIndexOrThrow(_cursor, "threatId");
          final int _cursorIndexOfExceptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionId");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfSrcIp = CursorUtil.getColumnIndexOrThrow(_cursor, "srcIp");
          final int _cursorIndexOfDstIp = CursorUtil.getColumnIndexOrThrow(_cursor, "dstIp");
          final int _cursorIndexOfBlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "blockStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Threat _result;
          // moveToFirst returns false on an empty result, which sends control to the null branch.
          // Any rows after the first are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpSerialNo;
            _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final int _tmpBlockedStatus;
            _tmpBlockedStatus = _cursor.getInt(_cursorIndexOfBlockedStatus);
            final String _tmpBlockUrl;
            _tmpBlockUrl = _cursor.getString(_cursorIndexOfBlockUrl);
            final String _tmpDomain;
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            final String _tmpObjectType;
            _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpThreatId;
            _tmpThreatId = _cursor.getString(_cursorIndexOfThreatId);
            final String _tmpExceptionId;
            _tmpExceptionId = _cursor.getString(_cursorIndexOfExceptionId);
            final String _tmpSubType;
            _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            final String _tmpSrcIp;
            _tmpSrcIp = _cursor.getString(_cursorIndexOfSrcIp);
            final String _tmpDstIp;
            _tmpDstIp = _cursor.getString(_cursorIndexOfDstIp);
            final boolean _tmpBlockStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlockStatus);
            // Converts the stored 1 or 0 back to a boolean, as in getAllThreats.
            _tmpBlockStatus = _tmp != 0;
            _result = new Threat(_tmpSerialNo,_tmpDeviceId,_tmpAppId,_tmpBlockedStatus,_tmpBlockUrl,_tmpDomain,_tmpObjectType,_tmpType,_tmpTimestamp,_tmpThreatId,_tmpExceptionId,_tmpSubType,_tmpSrcIp,_tmpDstIp,_tmpBlockStatus);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            // No row matched threatId, so callers receive null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the pooled query whether a Threat or null is returned.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every vulnerability row for serial as Vulnerability objects, or an empty list when
   * none match. port and score come back as text, just as they were bound.
   */
  @Override
  public Object getAllVulnerabilities(final String serial,
      final Continuation<? super List<Vulnerability>> $completion) {
    final String _sql = "SELECT * FROM vulnerability WHERE serialNo == ?";
    // Pooled query with one argument slot, released after the cursor closes in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serial);
    // Lets coroutine cancellation cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Vulnerability>>() {
      @Override
      @NonNull
      public List<Vulnerability> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfCweType = CursorUtil.getColumnIndexOrThrow(_cursor, "cweType");
          final int _cursorIndexOfCveId = CursorUtil.getColumnIndexOrThrow(_cursor, "cveId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Vulnerability> _result = new ArrayList<Vulnerability>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Vulnerability _item;
            final String _tmpSerialNo;
            _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpPort;
            _tmpPort = _cursor.getString(_cursorIndexOfPort);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpInfo;
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            final String _tmpScore;
            _tmpScore = _cursor.getString(_cursorIndexOfScore);
            final String _tmpCweType;
            _tmpCweType = _cursor.getString(_cursorIndexOfCweType);
            final String _tmpCveId;
            _tmpCveId = _cursor.getString(_cursorIndexOfCveId);
            final long _tmpTimestamp;
            // timestamp is read with getLong, so the full 64-bit value written by bindLong comes
            // back unchanged.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new Vulnerability(_tmpSerialNo,_tmpDeviceId,_tmpPort,_tmpType,_tmpInfo,_tmpScore,_tmpCweType,_tmpCveId,_tmpTimestamp);
            // Sets the stored key after construction, because the constructor takes no id.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor first, then the pooled query, on every exit path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column here maps to a string, integer or boolean that
   * statements and cursors handle directly, so no type converter class is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
