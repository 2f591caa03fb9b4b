/*
 * Wraps SQLiteOpenHelper so that schema creation and upgrades are handed to a DBObserver, and
 * offers table-based write, delete and query helpers. Each write helper opens the writable
 * database, runs its statement inside a transaction, and marks the transaction successful only if
 * no exception was thrown before it ends in finally, so a caught failure rolls the work back.
 * Caught errors are logged and swallowed, so callers get no return value or exception to tell
 * success from failure. Queries return a Cursor, or null when the query throws SQLiteException.
 */
package com.bd.android.shared;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class DBGenericAdapter extends SQLiteOpenHelper {

    private final static String TAG = DBGenericAdapter.class.getSimpleName();
    /**
     * May be null, in which case onCreate and onUpgrade do nothing and the schema is left as it
     * is.
     */
    private DBObserver dbObserver;

    public DBGenericAdapter(Context context, String dbName, int version, DBObserver dbObserver) {
        super(context, dbName, null, version);
        this.dbObserver = dbObserver;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        if (dbObserver != null) dbObserver.onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (dbObserver != null)
            dbObserver.onUpgrade(database, oldVersion, newVersion);
    }

    public void replace(String tableName, ContentValues values) {
        SQLiteDatabase database = null;
        String exceptionString = "";
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            // SQLiteDatabase.replace reports a failed row by returning -1 rather than throwing, so
            // such a failure still reaches setTransactionSuccessful and is not logged here.
            database.replace(tableName, null, values);
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } catch (IllegalStateException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } finally {
            // database stays null when getWritableDatabase throws, and then there is no
            // transaction to end.
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    public void updateAll(String tableName, ContentValues values) {
        SQLiteDatabase database = null;
        String exceptionString = "";
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            // A null where clause applies values to every row of the table.
            database.update(tableName, values, null, null);
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } catch (IllegalStateException e) {
            exceptionString = e.toString();
            BDUtils.logDebugError(null, "BDAndroidShared - DBGenericAdapter " + exceptionString);
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    public void insertRow(String tableName, ContentValues values) {
        SQLiteDatabase database = null;
        String exceptionString = "";
        try {
            database = getWritableDatabase();
            database.beginTransaction();

            // insertOrThrow throws on a constraint clash, so a duplicate key lands in the catch
            // below and the transaction rolls back. Errors here are logged at debug level.
            database.insertOrThrow(tableName, null, values);
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugDebug(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } catch (IllegalStateException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugDebug(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Inserts all rows or none: one failing row skips setTransactionSuccessful, so endTransaction
     * rolls back the rows inserted before it. An empty list commits an empty transaction, and al
     * must not be null.
     */
    public void insertRows(String tableName, ArrayList<ContentValues> al) {
        SQLiteDatabase database = null;
        String exceptionString = "";
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            for (ContentValues c : al) {
                ContentValues values = c;
                database.insertOrThrow(tableName, null, values);

            }
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);

        } catch (IllegalStateException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }

    }

    /**
     * databaseName is passed as the table argument of delete, and a null where clause removes
     * every row while keeping the table. Only SQLiteException is caught here.
     */
    public void deleteTable(String databaseName) {
        SQLiteDatabase db = null;
        String exceptionString = "";
        try {
            db = getWritableDatabase();
            db.beginTransaction();
            db.delete(databaseName, null, null);
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    public void deleteRows(String dbName, String where) {
        SQLiteDatabase db = null;
        String exceptionString = "";
        try {
            db = getWritableDatabase();
            db.beginTransaction();
            // where is used as raw SQL with no bound arguments, and a null where deletes every
            // row.
            db.delete(dbName, where, null);
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            exceptionString = Log.getStackTraceString(e);
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + exceptionString);
        } finally {

            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * Arguments map in order to SQLiteDatabase.query, with clause used as the ORDER BY. On success
     * the caller owns the cursor and must close it, while the database stays open in the helper.
     */
    public Cursor execQuery(String dbName, String[] columns, String selection, String[] selArgs, String groupby, String having, String clause) {
    	SQLiteDatabase db;
    	Cursor cursor = null;
    	try {
    		db = getReadableDatabase();
    		cursor = db.query(dbName, columns, selection, selArgs, groupby, having, clause);
        } catch (SQLiteException e) {
        	BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + Log.getStackTraceString(e));
        }
    	return cursor;
    }

    @Nullable
    public Cursor execRawQuery(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getReadableDatabase();
            cursor = database.rawQuery(sql, selectionArgs);
        } catch (SQLiteException e) {
            BDUtils.logDebugError(TAG, "BDAndroidShared - DBGenericAdapter " + Log.getStackTraceString(e));
        }
        return cursor;
    }

    /**
     * Expects the table name at index 0 followed by name and type pairs. For example [t, id,
     * INTEGER, name, TEXT] gives CREATE TABLE IF NOT EXISTS t ( id INTEGER , name TEXT);. A null
     * list or fewer than two entries gives null.
     */
    public String generateSQLQueryCreateTable(ArrayList<String> queryColumns) {
        if (queryColumns != null && queryColumns.size() > 1) {
            StringBuilder query = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(queryColumns.get(0)).append(" ( ");

            boolean notFirst = false;
            int len = queryColumns.size() - 1;
            // Stopping at size - 1 keeps i + 1 in range, so with an even size the unpaired last
            // entry is left out.
            for (int i = 1; i < len; i += 2) {
                if (notFirst) query.append(" , ");
                query.append(queryColumns.get(i)).append(" ").append(queryColumns.get(i + 1));

                notFirst = true;
            }
            query.append(");");

            return query.toString();
        }
        return null;
    }

    /**
     * Implemented by the owner of the schema; SQLiteOpenHelper calls these methods while it opens
     * the database.
     */
    public interface DBObserver {
        void onCreate(SQLiteDatabase database);

        void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);
    }
}
