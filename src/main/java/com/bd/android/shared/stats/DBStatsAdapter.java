/*
 * Keeps statistics and events in a local SQLite database named "bdreports" through a
 * DBGenericAdapter, and answers lookups, counts and JSON listings over it. A single instance is
 * built by create and fetched with getInstance, which returns null until create has run. The
 * generic adapter receives this object as its observer, and onCreate builds the STATS and EVENTS
 * tables. Rows of both tables are grouped by an integer TYPE, and each query filters on it, then
 * tests, counts or parses the DATA text column. Query errors are logged, not thrown, and the
 * method returns whatever it had gathered before the error.
 */
package com.bd.android.shared.stats;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bd.android.shared.BDUtils;
import com.bd.android.shared.DBGenericAdapter;

import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;

public class DBStatsAdapter implements DBGenericAdapter.DBObserver {

    private DBGenericAdapter mDBGenAdapter = null;
    /**
     * Shared instance, set only by the first call to create.
     */
    private static DBStatsAdapter mInstance;

    /**
     * onUpgrade only logs, so raising this version leaves existing tables and rows as they are.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String TAG = "DBStatsAdapter";

    private static final String DATABASE_NAME = "bdreports";

    private DBStatsAdapter(Context context) {
        mDBGenAdapter = new DBGenericAdapter(context, DATABASE_NAME, DATABASE_VERSION, this);
    }

    /**
     * Only the first call builds the instance. Later calls, even with another context, keep the
     * first instance.
     */
    public static void create(Context context){
        if(mInstance==null)
            mInstance = new DBStatsAdapter(context);
    }

    public static DBStatsAdapter getInstance(){
        return mInstance;
    }

    /**
     * Both tables share one try block, so if creating STATS throws, EVENTS is not created either.
     * The error is logged and not rethrown.
     */
    public void onCreate(SQLiteDatabase db) {
        try {
            createStatsTable(db);
            createEventsTable(db);
        } catch (SQLException e) {
            BDUtils.logDebugError(null, "BDAndroidShared - DBHandler " + e.toString());
        }
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        BDUtils.logDebugDebug("BMS", "DBSTATS adapter  - onupgrade");
    }

    /**
     * The list holds the table name first, then pairs of column name and column type, in that
     * order.
     */
    private void createStatsTable(SQLiteDatabase db){
        ArrayList<String> columns = new ArrayList<>();

        columns.add("STATS");
        columns.add("_id");
        columns.add("integer primary key autoincrement");
        columns.add("DATA");
        columns.add("text");
        columns.add("TYPE");
        columns.add("integer");
        columns.add("TIME");
        columns.add("integer");

        db.execSQL(mDBGenAdapter.generateSQLQueryCreateTable(columns));
    }

    /**
     * TIMESTAMP is text here, unlike the integer TIME of STATS, because hasRecentWifiNetworkEntry
     * parses it as a formatted date. getEvents reads DATA, TIMESTAMP and TYPE by positions 1, 2
     * and 3, so this column order matters.
     */
    private void createEventsTable(SQLiteDatabase db){
        ArrayList<String> columns = new ArrayList<>();

        columns.add("EVENTS");
        columns.add("_id");
        columns.add("integer primary key autoincrement");
        columns.add("DATA");
        columns.add("text");
        columns.add("TIMESTAMP");
        columns.add("text");
        columns.add("TYPE");
        columns.add("integer");

        db.execSQL(mDBGenAdapter.generateSQLQueryCreateTable(columns));
    }

    public synchronized void close() {
        if(mDBGenAdapter == null)
            return;
        mDBGenAdapter.close();
    }

    /**
     * A null entry is ignored. _id is left out so the autoincrement key assigns it.
     */
    public synchronized void saveEvent(EventDBEntry entry){
        if(mDBGenAdapter == null || entry==null)
            return;

        ContentValues values = new ContentValues();

        values.put("DATA", entry.data);
        values.put("TIMESTAMP", entry.timeStamp);
        values.put("TYPE", entry.type);
        mDBGenAdapter.insertRow("EVENTS", values);
    }

    public synchronized void saveEntry(StatsDBEntry entry){
        if(mDBGenAdapter == null || entry==null)
            return;

        ContentValues values = new ContentValues();
        values.put("DATA", entry.sData);
        values.put("TYPE", entry.type);
        values.put("TIME", entry.timeStamp);

        mDBGenAdapter.insertRow("STATS", values);
    }

    /**
     * The table name is passed through unchecked. Unlike the save methods, this is not
     * synchronized.
     */
    public void clearTable(String table) {
        if(mDBGenAdapter == null)
            return;
        mDBGenAdapter.deleteTable(table);
    }

    public boolean findURL(URL url){
        if(mDBGenAdapter == null)
            return false;
        boolean bFound = false;
        Cursor cursor = null;

        try {
            cursor = mDBGenAdapter.execQuery("STATS", null, "TYPE = 3", null, null, null, null);
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    int index = cursor.getColumnIndex("DATA");
                    do {
                        String data = cursor.getString(index);
                        if(data.contains(url.toString()))
                            bFound = true;
                    } while (!bFound && cursor.moveToNext());
                }
            }
        }catch(Exception e){
            BDUtils.logDebugError(null, e.toString());
        }finally{
            if(cursor!=null)
                cursor.close();
        }
        return bFound;
    }
    /**
     * Unlike findURL, this needs DATA to equal the network string exactly. It reads DATA by
     * position 1, which relies on the column order set in createStatsTable.
     */
    public boolean findNetwork(String network){
        if(mDBGenAdapter == null)
            return false;
        boolean bFound = false;
        Cursor cursor = null;

        try {
            cursor = mDBGenAdapter.execQuery("STATS", null, "TYPE = 4", null, null, null, null);
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        String data = cursor.getString(1);
                        if(data.equals(network)) {
                            bFound = true;
                            break;
                        }
                    } while (cursor.moveToNext());
                }
            }
        }catch(Exception e){
            BDUtils.logDebugError(null, e.toString());
        }finally{
            if(cursor!=null)
                cursor.close();
        }
        return bFound;
    }

    /**
     * Looks for a type 5 event whose DATA equals the network. Both the stored TIMESTAMP and the
     * given date are parsed with the default locale date-time format, so both must be written in
     * that format. If the given date minus the stored time is under 60000 ms, the method returns
     * true. For example, a stored 10:00:00 and a date of 10:00:45 give 45000, which is true, while
     * a date of 10:01:30 gives 90000 and the scan moves on. A stored time later than the date
     * gives a negative difference, which also counts as recent. A parse failure ends the scan, and
     * the method returns false.
     */
    public boolean hasRecentWifiNetworkEntry(String network, String date){
        if(mDBGenAdapter == null)
            return false;
        boolean bFound = false;
        Cursor cursor = null;
        try {
            cursor = mDBGenAdapter.execQuery("EVENTS", null, "TYPE = 5 AND DATA = ?", new String[]{network}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    DateFormat format = DateFormat.getDateTimeInstance();
                    do {
                        int index = cursor.getColumnIndex("TIMESTAMP");
                        String dataTime = cursor.getString(index);
                        Date timeDate = format.parse(dataTime);
                        Date d2 = format.parse(date);
                        long difference = d2.getTime() - timeDate.getTime();
                        if (difference < TimeUnit.MINUTES.toMillis(1)) {
                            bFound = true;
                            break;
                        }
                    } while (cursor.moveToNext());
                }
            }
        }catch(Exception e){
            BDUtils.logDebugError(null, e.toString());
        }finally{
            if(cursor!=null)
                cursor.close();
        }
        return bFound;
    }
    /**
     * Removes every type 7 STATS row, whatever its TIME value.
     */
    public void deleteLastWeekReport() {
        if (mDBGenAdapter == null)
            return;
        mDBGenAdapter.deleteRows("STATS", "TYPE = 7");
    }

    /**
     * Returns null only when there is no database adapter. Otherwise it returns a list, which may
     * be empty. The type is joined into the selection as an integer. A DATA value that is not a
     * JSON object fails the cast, stops the scan, and the method returns the rows read so far.
     */
    public LinkedList<JSONObject> getStatsList(int type){
        if(mDBGenAdapter == null)
            return null;

        LinkedList<JSONObject> list = new LinkedList<>();
        Cursor cursor = null;
        try {
            cursor = mDBGenAdapter.execQuery("STATS", null, "TYPE = " + type, null, null, null, null);
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    int index = cursor.getColumnIndex("DATA");
                    do {
                        String data = cursor.getString(index);
                        JSONObject json = (JSONObject) new JSONTokener(data).nextValue();
                        list.add(json);
                    } while (cursor.moveToNext());
                }
            }
        }catch(Exception e){
            BDUtils.logDebugError(null, e.toString());
        }finally{
            if(cursor!=null)
                cursor.close();
        }
        return list;
    }

    /**
     * Reads every EVENTS row. addFirst reverses the cursor order, so the last row read comes first
     * in the list. A null return means there is no adapter, not that there are no events.
     */
    public LinkedList<EventDBEntry> getEvents(){
        if(mDBGenAdapter == null)
            return null;

        LinkedList<EventDBEntry> list = new LinkedList<>();
        Cursor cursor = null;
        try {
            cursor = mDBGenAdapter.execQuery("EVENTS", null, null, null, null, null, null);
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        EventDBEntry eventDBEntry = new EventDBEntry(cursor.getString(1), cursor.getString(2), cursor.getInt (3));
                        list.addFirst(eventDBEntry);
                    } while (cursor.moveToNext());
                }
            }
        }catch(Exception e){
            BDUtils.logDebugError(null, e.toString());
        }finally{
            if(cursor!=null)
                cursor.close();
        }
        return list;
    }

    /**
     * The caller supplies the whole filter for EVENTS. The result is simply the number of rows
     * matched, and 0 on error.
     */
    public int countMalwareEvents(@NonNull String where, @NonNull String[] whereArgs) {
        if (mDBGenAdapter == null)
            return 0;
        int count = 0;
        Cursor cursor = null;

        try {
            cursor = mDBGenAdapter.execQuery("EVENTS", null, where, whereArgs, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            BDUtils.logDebugError(null, e.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return count;
    }

    /**
     * Counts the same type 4 STATS rows that findNetwork scans.
     */
    public int countUnsecureNetworks(){
        if(mDBGenAdapter == null)
            return 0;

        int count = 0;
        Cursor cursor = null;
        try {
            cursor = mDBGenAdapter.execQuery("STATS", null, "TYPE = 4", null, null, null, null);
            if(cursor!=null){
                count = cursor.getCount();
            }
        }catch(Exception e){
            BDUtils.logDebugError(null, e.toString());
        }finally{
            if(cursor!=null)
                cursor.close();
        }
        return count;
    }

    /**
     * Parses type 5 STATS rows and keeps those whose PACKAGE is not currently installed. Entries
     * are keyed by package name, so a later row for the same package replaces an earlier one.
     * Returns null instead of an empty collection when nothing qualifies. The Hashtable gives no
     * order to the values.
     */
    public Collection<JSONObject> getRemovedApps(Context context) {
        if(mDBGenAdapter == null)
            return null;

        Hashtable<String, JSONObject> table = null;
        Cursor cursor = null;
        try {
            cursor = mDBGenAdapter.execQuery("STATS", null, "TYPE = 5", null, null, null, null);
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    int index = cursor.getColumnIndex("DATA");
                    PackageManager pm = context.getPackageManager();
                    do {
                        String data = cursor.getString(index);
                        JSONObject json = (JSONObject) new JSONTokener(data).nextValue();
                        String packageName = json.getString("PACKAGE");
                        if(!isAppInstalled(pm, packageName)){
                            if(table == null){
                                table = new Hashtable<>(16);
                            }
                            table.put(packageName,json);
                        }
                    } while (cursor.moveToNext());
                }
            }
        }catch(Exception e){
            BDUtils.logDebugError(null, e.toString());
        }finally{
            if(cursor!=null)
                cursor.close();
        }
        return table != null ? table.values() : null;
    }
    /**
     * Same keying as getRemovedApps, but on type 1 rows and with no install check. Every parsed
     * row is kept, with the last one winning per package. Returns null when there are no rows.
     */
    public Collection<JSONObject> getInstalledApps() {
        if (mDBGenAdapter == null) {
            return null;
        }
        Hashtable<String, JSONObject> table = null;
        Cursor cursor = null;
        try {
            cursor = mDBGenAdapter.execQuery("STATS", null, "TYPE = 1", null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("DATA");
                    do {
                        String data = cursor.getString(index);
                        JSONObject json = (JSONObject) new JSONTokener(data).nextValue();
                        String packageName = json.getString("PACKAGE");
                        if (table == null) {
                            table = new Hashtable<>(16);
                        }
                        table.put(packageName, json);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            BDUtils.logDebugError(null, e.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return table != null ? table.values() : null;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. That
     * exception is logged and taken to mean false.
     */
    private boolean isAppInstalled(PackageManager pm, String packageName){
        if(packageName == null)
            return false;
        boolean appInstalled = false;
        try {

            PackageInfo info = pm.getPackageInfo(packageName, 0);
            if(info != null){
                appInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            BDUtils.logDebugError(TAG, "NameNotFoundException : "+Log.getStackTraceString(e));
        }
        return appInstalled;
    }

}
