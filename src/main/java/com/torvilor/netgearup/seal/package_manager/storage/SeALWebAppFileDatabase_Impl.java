/*
 * Opens, creates, checks and empties the SQLite database behind the seal_files table, and hands
 * out its single DAO. createOpenHelper wires a version-1 delegate into the open helper. That
 * delegate creates the tables on first open, drops them on destructive migration and checks the
 * live schema against the expected one. On open it records the database and starts invalidation
 * tracking before notifying the registered callbacks. The schema identity hash given with the
 * delegate is also written into room_master_table, so a later open can tell whether the stored
 * schema still matches.
 */
package com.torvilor.netgearup.seal.package_manager.storage;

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

/**
 * Room database of SeALWebAppFileDatabase at schema version 1: the seal_files table, one row per
 * downloaded web app, with an autoincrement uid primary key.
 */
public final class SeALWebAppFileDatabase_Impl extends SeALWebAppFileDatabase {
    /**
     * Cached DAO. It is volatile so that a DAO built under the lock in seALWebAppFilesDao is seen
     * whole by other threads.
     */
    public volatile SeALWebAppFileDao _seALWebAppFileDao;

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) gives the schema version, and the same identity hash is passed as both the
        // current and the legacy value.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // uid is the only key and is AUTOINCREMENT, so SQLite never reuses the uid of a
                // deleted row; every other column is NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `seal_files` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `version` TEXT NOT NULL, `extracted` INTEGER NOT NULL, `filepath` TEXT NOT NULL, `status` INTEGER NOT NULL, `reason` INTEGER NOT NULL, `bytesTotal` INTEGER NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `lastModifiedAt` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keeps the schema's identity hash in a single fixed row; INSERT OR REPLACE leaves
                // just one row when this runs again.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dae4ca992696a80baa9a8cd0cb67cba0')");
            }

            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `seal_files`");
                // mCallbacks is null when no callbacks were registered, so each loop is guarded.
                if (SeALWebAppFileDatabase_Impl.this.mCallbacks != null) {
                    int size = SeALWebAppFileDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SeALWebAppFileDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (SeALWebAppFileDatabase_Impl.this.mCallbacks != null) {
                    int size = SeALWebAppFileDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SeALWebAppFileDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so a
                // callback that queries or observes finds a ready database.
                SeALWebAppFileDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                SeALWebAppFileDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SeALWebAppFileDatabase_Impl.this.mCallbacks != null) {
                    int size = SeALWebAppFileDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SeALWebAppFileDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes full-text search sync triggers before a migration runs; this schema
                // declares no FTS tables, so none of its own are affected.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected shape of seal_files: 11 NOT NULL columns, uid at primary key
                // position 1 and the rest at 0, with no foreign keys and no indices.
                HashMap hashMap = new HashMap(11);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
                hashMap.put("extracted", new TableInfo.Column("extracted", "INTEGER", true, 0, null, 1));
                hashMap.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap.put("reason", new TableInfo.Column("reason", "INTEGER", true, 0, null, 1));
                hashMap.put("bytesTotal", new TableInfo.Column("bytesTotal", "INTEGER", true, 0, null, 1));
                hashMap.put("bytesDownloaded", new TableInfo.Column("bytesDownloaded", "INTEGER", true, 0, null, 1));
                hashMap.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, null, 1));
                hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                TableInfo tableInfo = new TableInfo("seal_files", hashMap, new HashSet(0), new HashSet(0));
                TableInfo foundInfo = TableInfo.read(supportSQLiteDatabase, "seal_files");
                // Any difference in columns, types, nullability or keys fails the check, and the
                // open helper then refuses to open the database with the message below.
                if (tableInfo.equals(foundInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The message names the table and the entity and prints both layouts, so a
                // mismatch can be read from the log.
                return new RoomOpenHelper.ValidationResult(false, "seal_files(com.torvilor.netgearup.seal.package_manager.storage.SeALWebAppFile).\n Expected:\n" + tableInfo + "\n Found:\n" + foundInfo);
            }
        }, "dae4ca992696a80baa9a8cd0cb67cba0", "dae4ca992696a80baa9a8cd0cb67cba0")).build());
    }

    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only seal_files is watched; the two empty maps mean there are no shadow tables and no
        // view-to-table links.
        return new InvalidationTracker(this, hashMap, hashMap2, "seal_files");
    }

    public void clearAllTables() {
        // Deleting and vacuuming block, so a call from the main thread is rejected.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `seal_files`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete, a full WAL checkpoint writes pending pages into the main file and
            // VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped
            // while a caller still holds one open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to its converter list, which is empty.
        hashMap.put(SeALWebAppFileDao.class, SeALWebAppFileDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // This single-version schema has no auto-migration specs and no auto migrations.
        return new HashSet();
    }

    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    public SeALWebAppFileDao seALWebAppFilesDao() {
        SeALWebAppFileDao dao;
        // Once the DAO exists, this fast path returns it without locking; the synchronized block
        // checks again so that two threads can never build two instances.
        if (this._seALWebAppFileDao != null) {
            return this._seALWebAppFileDao;
        }
        synchronized (this) {
            if (this._seALWebAppFileDao == null) {
                this._seALWebAppFileDao = new SeALWebAppFileDao_Impl(this);
            }
            dao = this._seALWebAppFileDao;
        }
        return dao;
    }
}
