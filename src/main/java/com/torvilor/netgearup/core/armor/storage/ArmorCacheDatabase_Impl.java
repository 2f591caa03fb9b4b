/*
 * Binds the armor cache to an SQLite file through Room. The open helper's delegate creates, drops,
 * opens and validates five tables, each with an autoincrement id and a serialNo column. On open,
 * Room compares the identity hash stored in room_master_table with the one passed here, then runs
 * onValidateSchema, which checks each live table against the expected columns and reports the
 * first mismatch. The same five table names appear in the create and drop lists, the invalidation
 * tracker and clearAllTables, so a table added in one place must be added to all of them. One DAO
 * instance per database object is created lazily.
 */
package com.torvilor.netgearup.core.armor.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArmorCacheDatabase_Impl extends ArmorCacheDatabase {
    /**
     * Volatile so that a DAO published by armorCacheDao is seen fully built by other threads on
     * the lock-free read.
     */
    public volatile ArmorCacheDao _armorCacheDao;

    /**
     * Builds the helper through the configured factory under the configured file name. Delegate(1)
     * declares schema version 1, and the two hash strings at the end are what RoomOpenHelper
     * checks against room_master_table when the file is opened.
     */
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF NOT EXISTS leaves an existing table and its rows untouched. Every data column
                // is NOT NULL, so each entity field must hold a value on insert.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `bd_device` (`serialNo` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `macs` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceOS` TEXT NOT NULL, `created` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `boxDeviceId` TEXT NOT NULL, `onbox` INTEGER NOT NULL, `deviceCategory` TEXT NOT NULL, `deviceState` TEXT NOT NULL, `deviceIcon` TEXT NOT NULL, `isProtected` INTEGER NOT NULL, `protectionApp` TEXT NOT NULL, `vulnerabilities` INTEGER NOT NULL, `lastSeenTraffic` TEXT NOT NULL, `agentStatus` TEXT NOT NULL, `boxDetectedName` TEXT NOT NULL, `deviceModel` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `connected_device` (`serialNo` TEXT NOT NULL, `cdName` TEXT NOT NULL, `cdMac` TEXT NOT NULL, `cdIp` TEXT NOT NULL, `cdModel` TEXT NOT NULL, `cdBrand` TEXT NOT NULL, `cdType` TEXT NOT NULL, `cdConnInterface` TEXT NOT NULL, `cdNetworkInfo` TEXT NOT NULL, `deviceSignalStrength` TEXT NOT NULL, `deviceLinkRate` TEXT NOT NULL, `cdStatus` INTEGER NOT NULL, `cdTaggedStatus` INTEGER NOT NULL, `cdBlockedStatus` INTEGER NOT NULL, `connApMac` TEXT NOT NULL, `profileId` TEXT NOT NULL, `isAdminMac` INTEGER NOT NULL, `status` TEXT NOT NULL, `deviceTypev2` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // router_summary has only three data columns besides id, and no query in
                // ArmorCacheDao reads or writes it.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `router_summary` (`serialNo` TEXT NOT NULL, `vulCount` INTEGER NOT NULL, `vaScanTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `threat` (`serialNo` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `appId` TEXT NOT NULL, `blockedStatus` INTEGER NOT NULL, `blockUrl` TEXT NOT NULL, `domain` TEXT NOT NULL, `objectType` TEXT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `threatId` TEXT NOT NULL, `exceptionId` TEXT NOT NULL, `subType` TEXT NOT NULL, `srcIp` TEXT NOT NULL, `dstIp` TEXT NOT NULL, `blockStatus` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `vulnerability` (`serialNo` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `port` TEXT NOT NULL, `type` TEXT NOT NULL, `info` TEXT NOT NULL, `score` TEXT NOT NULL, `cweType` TEXT NOT NULL, `cveId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The master table records the schema identity hash. INSERT OR REPLACE on a fixed
                // id keeps it to one row, so running this again overwrites the row instead of
                // adding another.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86974329072a4b35a8ea6dc657e41cd8')");
            }

            // Drops the same five tables as createAllTables but not room_master_table, then tells
            // each registered callback that a destructive migration happened.
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `bd_device`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `connected_device`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `router_summary`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `threat`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `vulnerability`");
                // mCallbacks is null when no callbacks were registered. The size is read once
                // before the indexed loop.
                if (ArmorCacheDatabase_Impl.this.mCallbacks != null) {
                    int size = ArmorCacheDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ArmorCacheDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ArmorCacheDatabase_Impl.this.mCallbacks != null) {
                    int size = ArmorCacheDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ArmorCacheDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // mDatabase is set and the invalidation tracker is initialised before the callbacks
            // run, so a callback that queries the database finds it assigned and tracked.
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                ArmorCacheDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ArmorCacheDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ArmorCacheDatabase_Impl.this.mCallbacks != null) {
                    int size = ArmorCacheDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ArmorCacheDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Removes Room's full-text search sync triggers before any migration step runs.
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Builds the expected TableInfo for each table and compares it with TableInfo.read,
            // which reads the live table's columns, foreign keys and indices. Checks run in the
            // order bd_device, connected_device, router_summary, threat, vulnerability, and the
            // first mismatch returns false with a message. Success is returned only after all five
            // match.
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The capacity matches the 20 columns. Each Column gives the name, SQL type,
                // notNull true, primary-key position (0 for none), and no default value.
                HashMap hashMap = new HashMap(20);
                hashMap.put("serialNo", new TableInfo.Column("serialNo", "TEXT", true, 0, null, 1));
                hashMap.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
                hashMap.put("macs", new TableInfo.Column("macs", "TEXT", true, 0, null, 1));
                hashMap.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, 1));
                hashMap.put("deviceOS", new TableInfo.Column("deviceOS", "TEXT", true, 0, null, 1));
                hashMap.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                hashMap.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                hashMap.put("boxDeviceId", new TableInfo.Column("boxDeviceId", "TEXT", true, 0, null, 1));
                hashMap.put("onbox", new TableInfo.Column("onbox", "INTEGER", true, 0, null, 1));
                hashMap.put("deviceCategory", new TableInfo.Column("deviceCategory", "TEXT", true, 0, null, 1));
                hashMap.put("deviceState", new TableInfo.Column("deviceState", "TEXT", true, 0, null, 1));
                hashMap.put("deviceIcon", new TableInfo.Column("deviceIcon", "TEXT", true, 0, null, 1));
                hashMap.put("isProtected", new TableInfo.Column("isProtected", "INTEGER", true, 0, null, 1));
                hashMap.put("protectionApp", new TableInfo.Column("protectionApp", "TEXT", true, 0, null, 1));
                hashMap.put("vulnerabilities", new TableInfo.Column("vulnerabilities", "INTEGER", true, 0, null, 1));
                hashMap.put("lastSeenTraffic", new TableInfo.Column("lastSeenTraffic", "TEXT", true, 0, null, 1));
                hashMap.put("agentStatus", new TableInfo.Column("agentStatus", "TEXT", true, 0, null, 1));
                hashMap.put("boxDetectedName", new TableInfo.Column("boxDetectedName", "TEXT", true, 0, null, 1));
                hashMap.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, 1));
                // id is the only primary-key column, at position 1, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT in the create statement.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so an index
                // present in the file but not listed here makes validation fail.
                TableInfo tableInfo = new TableInfo("bd_device", hashMap, new HashSet(0), new HashSet(0));
                TableInfo foundInfo = TableInfo.read(supportSQLiteDatabase, "bd_device");
                // Example: if an installed file lacks the deviceModel column, the read table has
                // 19 columns, equals is false, and the message carries both descriptions. Room
                // then refuses to open the database.
                if (!tableInfo.equals(foundInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "bd_device(com.torvilor.netgearup.core.armor.storage.entity.ArmorDevice).\n Expected:\n" + tableInfo + "\n Found:\n" + foundInfo);
                }
                HashMap hashMap2 = new HashMap(20);
                hashMap2.put("serialNo", new TableInfo.Column("serialNo", "TEXT", true, 0, null, 1));
                hashMap2.put("cdName", new TableInfo.Column("cdName", "TEXT", true, 0, null, 1));
                hashMap2.put("cdMac", new TableInfo.Column("cdMac", "TEXT", true, 0, null, 1));
                hashMap2.put("cdIp", new TableInfo.Column("cdIp", "TEXT", true, 0, null, 1));
                hashMap2.put("cdModel", new TableInfo.Column("cdModel", "TEXT", true, 0, null, 1));
                hashMap2.put("cdBrand", new TableInfo.Column("cdBrand", "TEXT", true, 0, null, 1));
                hashMap2.put("cdType", new TableInfo.Column("cdType", "TEXT", true, 0, null, 1));
                hashMap2.put("cdConnInterface", new TableInfo.Column("cdConnInterface", "TEXT", true, 0, null, 1));
                hashMap2.put("cdNetworkInfo", new TableInfo.Column("cdNetworkInfo", "TEXT", true, 0, null, 1));
                hashMap2.put("deviceSignalStrength", new TableInfo.Column("deviceSignalStrength", "TEXT", true, 0, null, 1));
                hashMap2.put("deviceLinkRate", new TableInfo.Column("deviceLinkRate", "TEXT", true, 0, null, 1));
                hashMap2.put("cdStatus", new TableInfo.Column("cdStatus", "INTEGER", true, 0, null, 1));
                hashMap2.put("cdTaggedStatus", new TableInfo.Column("cdTaggedStatus", "INTEGER", true, 0, null, 1));
                hashMap2.put("cdBlockedStatus", new TableInfo.Column("cdBlockedStatus", "INTEGER", true, 0, null, 1));
                hashMap2.put("connApMac", new TableInfo.Column("connApMac", "TEXT", true, 0, null, 1));
                hashMap2.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, 1));
                hashMap2.put("isAdminMac", new TableInfo.Column("isAdminMac", "INTEGER", true, 0, null, 1));
                hashMap2.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap2.put("deviceTypev2", new TableInfo.Column("deviceTypev2", "TEXT", true, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo tableInfo2 = new TableInfo("connected_device", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo foundInfo2 = TableInfo.read(supportSQLiteDatabase, "connected_device");
                if (!tableInfo2.equals(foundInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, "connected_device(com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundInfo2);
                }
                // Capacity 4 covers router_summary's three data columns plus id.
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put("serialNo", new TableInfo.Column("serialNo", "TEXT", true, 0, null, 1));
                hashMap3.put("vulCount", new TableInfo.Column("vulCount", "INTEGER", true, 0, null, 1));
                hashMap3.put("vaScanTime", new TableInfo.Column("vaScanTime", "INTEGER", true, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo tableInfo3 = new TableInfo("router_summary", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo foundInfo3 = TableInfo.read(supportSQLiteDatabase, "router_summary");
                if (!tableInfo3.equals(foundInfo3)) {
                    return new RoomOpenHelper.ValidationResult(false, "router_summary(com.torvilor.netgearup.core.armor.storage.entity.RouterSummary).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundInfo3);
                }
                // Capacity 16 matches the threat table's fifteen data columns plus id.
                HashMap hashMap4 = new HashMap(16);
                hashMap4.put("serialNo", new TableInfo.Column("serialNo", "TEXT", true, 0, null, 1));
                hashMap4.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
                hashMap4.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, 1));
                hashMap4.put("blockedStatus", new TableInfo.Column("blockedStatus", "INTEGER", true, 0, null, 1));
                hashMap4.put("blockUrl", new TableInfo.Column("blockUrl", "TEXT", true, 0, null, 1));
                hashMap4.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, 1));
                hashMap4.put("objectType", new TableInfo.Column("objectType", "TEXT", true, 0, null, 1));
                hashMap4.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap4.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap4.put("threatId", new TableInfo.Column("threatId", "TEXT", true, 0, null, 1));
                hashMap4.put("exceptionId", new TableInfo.Column("exceptionId", "TEXT", true, 0, null, 1));
                hashMap4.put("subType", new TableInfo.Column("subType", "TEXT", true, 0, null, 1));
                hashMap4.put("srcIp", new TableInfo.Column("srcIp", "TEXT", true, 0, null, 1));
                hashMap4.put("dstIp", new TableInfo.Column("dstIp", "TEXT", true, 0, null, 1));
                hashMap4.put("blockStatus", new TableInfo.Column("blockStatus", "INTEGER", true, 0, null, 1));
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo tableInfo4 = new TableInfo("threat", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo foundInfo4 = TableInfo.read(supportSQLiteDatabase, "threat");
                if (!tableInfo4.equals(foundInfo4)) {
                    return new RoomOpenHelper.ValidationResult(false, "threat(com.torvilor.netgearup.core.armor.storage.entity.Threat).\n Expected:\n" + tableInfo4 + "\n Found:\n" + foundInfo4);
                }
                // Capacity 10 matches the vulnerability table's nine data columns plus id.
                HashMap hashMap5 = new HashMap(10);
                hashMap5.put("serialNo", new TableInfo.Column("serialNo", "TEXT", true, 0, null, 1));
                hashMap5.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
                hashMap5.put("port", new TableInfo.Column("port", "TEXT", true, 0, null, 1));
                hashMap5.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap5.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, 1));
                hashMap5.put("score", new TableInfo.Column("score", "TEXT", true, 0, null, 1));
                hashMap5.put("cweType", new TableInfo.Column("cweType", "TEXT", true, 0, null, 1));
                hashMap5.put("cveId", new TableInfo.Column("cveId", "TEXT", true, 0, null, 1));
                hashMap5.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo tableInfo5 = new TableInfo("vulnerability", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo foundInfo5 = TableInfo.read(supportSQLiteDatabase, "vulnerability");
                // The test is inverted for the last table: a match returns the overall success
                // result, and a mismatch falls through to the failure on the next line.
                if (tableInfo5.equals(foundInfo5)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "vulnerability(com.torvilor.netgearup.core.armor.storage.entity.Vulnerability).\n Expected:\n" + tableInfo5 + "\n Found:\n" + foundInfo5);
            }
        }, "86974329072a4b35a8ea6dc657e41cd8", "4d96fd9a60abc0baaa98aa3b0cc4559f")).build());
    }

    /**
     * The two empty maps mean no shadow tables and no views. Naming the five tables lets observers
     * be notified when a write touches any of them.
     */
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "bd_device", "connected_device", "router_summary", "threat", "vulnerability");
    }

    public void clearAllTables() {
        // Throws when called on the main thread, so the deletes and VACUUM never block the UI
        // thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction, so if one fails, endTransaction rolls back
            // without success being set and no table is left half cleared.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `bd_device`");
            writableDatabase.execSQL("DELETE FROM `connected_device`");
            writableDatabase.execSQL("DELETE FROM `router_summary`");
            writableDatabase.execSQL("DELETE FROM `threat`");
            writableDatabase.execSQL("DELETE FROM `vulnerability`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends so the write-ahead log is checkpointed into the main
            // file before VACUUM shrinks it. The cursor is closed at once because its rows are not
            // used.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
            // transaction, endTransaction only closed the inner level, so the vacuum is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes its implementation reports. Room matches
        // this map against the converters supplied at build time.
        hashMap.put(ArmorCacheDao.class, ArmorCacheDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, and getAutoMigrations below likewise returns no
        // migrations.
        return new HashSet();
    }

    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    /**
     * Uses double-checked locking, so once the DAO exists, later calls return it without taking
     * the lock.
     */
    public ArmorCacheDao armorCacheDao() {
        ArmorCacheDao armorCacheDao;
        if (this._armorCacheDao != null) {
            return this._armorCacheDao;
        }
        synchronized (this) {
            // A second check under the lock stops two threads that both passed the first null test
            // from creating two instances. The value is copied to a local variable before the lock
            // is released.
            if (this._armorCacheDao == null) {
                this._armorCacheDao = new ArmorCacheDao_Impl(this);
            }
            armorCacheDao = this._armorCacheDao;
        }
        return armorCacheDao;
    }
}
