/*
 * Keeps the app's local SQLite database: it creates and migrates a fixed set of tables and offers
 * store, read, update and delete calls for attached devices, speed test history, notifications,
 * security score rows, dismissed recommendations, room signal records, profile usage data and
 * images, and scan timestamps. Nearly all database work is queued on one single-thread executor,
 * so tasks run one at a time, in the order they were queued. Write calls queue a task and return
 * at once. Read calls queue a task and block on its Future, falling back to an empty list, false,
 * an empty string, an empty model or null when the wait fails. Schema creation and upgrade steps
 * also queue their statements, so a drop always runs before a create queued after it.
 */
package com.torvilor.netgearup.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.DeleteRecommedationModel;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.model.SpeedTestData;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.CircleProfileImage;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.notification.Notification;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.SpeedTestUtil;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiRoomSignalInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

/**
 * This class is used to manage the database.
 */
public class DatabaseManager extends SQLiteOpenHelper implements ArmorTableQueryI {

    //region Fields
    public static final int NO_PRIORITY = 100;
    /**
     * Tag given to the logger by the log calls in this class; handleTransferSpeedTestData passes
     * the same text as a literal instead.
     */
    public static final String CLASS_NAME = "DatabaseManager";
    /**
     * Pattern for the room table's date columns. Despite the name it also carries the time of day,
     * so every value is 19 characters of fixed-width, zero-padded text.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd HH:mm:ss";
    /**
     * Column names of the WifiRoomSignal table, shared by its create statement, inserts, updates
     * and by-name lookups in the room queries, so a rename must change only these constants.
     */
    public static final String ROOM_NAME = "RoomName";
    public static final String SIGNAL_LEVEL = "SignalLevel";
    public static final String SIGNAL_LINK_SPEED = "SignalLinkSpeed";
    public static final String CREATE_DATE_TIME = "CreateDateTime";
    public static final String LAST_MODIFY_DATE_TIME = "LastModifyDateTime";
    /**
     * ORDER BY clause for room queries. Creation times are stored as fixed-width text in the
     * DATE_FORMAT_YYYY_MM_DD pattern, so ascending text order is also oldest-first time order.
     */
    public static final String CREATED_DATE_TIME_ASC = "CreateDateTime ASC";
    /**
     * Lazily created singleton; it is read and written only inside the synchronized getInstance.
     */
    public static DatabaseManager instance;
    //endregion

    //region Fields
    //ExecutorService dbexecutor to perform all DB operations on single thread in async. Better user-experience
    public final ExecutorService dbExecutor;
    /**
     * Kept for handleTransferSpeedTestData, which needs a context to turn stored date and time
     * text into a timestamp.
     */
    public final Context context;
    /**
     * Shared handle, first assigned by the task queued in the constructor and reassigned by many
     * later tasks. insertDataInArmorTable, insertDataInDeleteRecommendationTable and
     * getAndReturnLastVisitedTab use it without assigning it, so they rely on that first task
     * having run; FIFO order on the single executor thread ensures this for every task queued
     * after construction.
     */
    public SQLiteDatabase db;


    /**
     * The file name and schema version 27 go to SQLiteOpenHelper; the first getWritableDatabase
     * call compares the stored version with 27 and calls onCreate for a new file or onUpgrade for
     * an older one.
     */
    @Inject
    public DatabaseManager(@NonNull Context context) {
        super(context, "netgear_up_database.db", null, 27);
        dbExecutor = Executors.newSingleThreadExecutor();
        this.context = context;
        // Opening is the executor's first task, so onCreate and onUpgrade run on the executor
        // thread, and any work they queue runs only after this opening task has finished.
        dbExecutor.submit(() -> db = getWritableDatabase());
    }


    //endregion

    //region Constructor
    /*
     * This method is used to get the instance of the DatabaseManager class.
     * @param context Context of the application.
     * @return DatabaseManager class instance.
     */
    @NonNull
    public static synchronized DatabaseManager getInstance(@NonNull Context context) {

        // Synchronized, so two threads racing here still create only one instance. The context of
        // the first call is the one kept; contexts passed on later calls are ignored.
        if (null == instance)
            instance = new DatabaseManager(context);
        return instance;
    }
//endregion

    //region Database query overridden methods

    @Override
    public void onCreate(@Nullable SQLiteDatabase sqLiteDatabase) {
        // Each create call queues its CREATE TABLE instead of running it here, so the tables
        // appear once the opening task that called onCreate has finished. All eleven tables are
        // made, including the older speed_test_data_table alongside its replacement
        // bst_data_table. A null database is ignored.
        if (sqLiteDatabase != null) {
            createConnectedAttachDeviceTable(sqLiteDatabase);
            createSpeedTestDataTable(sqLiteDatabase);
            createNotificationDataTable(sqLiteDatabase);
            createArmorSecurityDataTable(sqLiteDatabase);
            createArmorSecurityDeletedRecommendationDataTable(sqLiteDatabase);
            createRoomSignalDatabase(sqLiteDatabase);
            createBSTDataTable(sqLiteDatabase);
            createCircleUsageDataTable(sqLiteDatabase);
            createSpcProfileDatabase(sqLiteDatabase);
            createSpcProfileImageDatabase(sqLiteDatabase);
            createBDScanDataTable(sqLiteDatabase);
        }
    }




    @Override
    public void onUpgrade(@Nullable SQLiteDatabase db, int oldVersion, int newVersion) {
        // Logged before the null check, so the version pair is recorded even when no upgrade runs.
        NtgrLogger.ntgrLog(CLASS_NAME, "On Database update, Old Version: " + oldVersion + ", New Version: " + newVersion);
        if (db == null) {
            return;
        }

        // Each older version falls through to apply all later table changes
        switch (oldVersion) {
            // No case has a break until the last step, so an old version enters at its own label
            // and runs every later step in order. From version 20 the steps for 20, 21, 22, 23, 24
            // and 26 run; from 24 only the steps for 24 and 26; from 25 or 26 only the last step.
            // Versions sharing a label, such as 3 to 5, need the same changes.
            case 1:
            case 2:
                updateForOlderVersion2(db);
            case 3:
            case 4:
            case 5:
                updateForOlderVersion5(db);
            case 6:
                updateForOlderVersion6(db);
            case 7:
            case 8:
            case 9:
            case 10:
                updateForOlderVersion10(db);
            case 11:
            case 12:
                updateForOlderVersion12(db);
            case 13:
                updateForOlderVersion13(db);
            case 14:
                updateForOlderVersion14(db);
            case 15:
                updateForOlderVersion15(db);
            case 16:
                updateForOlderVersion16(db);
            case 17:
                updateForOlderVersion17(db);
            case 18:
                updateForOlderVersion18(db);
            case 19:
                updateForOlderVersion19(db);
            case 20:
                updateForOlderVersion20(db);
            case 21:
                updateForOlderVersion21(db);
            case 22:
                updateForOlderVersion22(db);
            case 23:
                updateForOlderVersion23(db);
            case 24:
                updateForOlderVersion24(db);
            case 25:
            case 26:
                updateForOlderVersion26(db);
                // Ends the chain so the default rebuild below never follows a normal upgrade.
                break;
            default:
                // A stored version with no label here leads to a full rebuild. The drops are
                // queued before onCreate queues its creates, so on the single executor thread
                // every table is dropped before it is created again, and all stored data is lost.
                dbExecutor.submit(() -> handleOnUpgradeDefaultCase(db)); // executed in executor
                onCreate(db);
                break;
        }

    }
//endregion

    //region Private methods


    public final void handleOnUpgradeDefaultCase(@Nullable SQLiteDatabase db) {
        // Drops each of the eleven tables that onCreate makes; IF EXISTS keeps a table that was
        // never created from making the statement throw.
        db.execSQL("DROP TABLE IF EXISTS connected_device_table");
        db.execSQL("DROP TABLE IF EXISTS speed_test_data_table");
        db.execSQL("DROP TABLE IF EXISTS notification_data_table");
        db.execSQL("DROP TABLE IF EXISTS armor_security_data_table");
        db.execSQL("DROP TABLE IF EXISTS bst_data_table");
        db.execSQL("DROP TABLE IF EXISTS WifiRoomSignal");
        db.execSQL("DROP TABLE IF EXISTS armor_security_delete_recommendation_data_table");
        db.execSQL("DROP TABLE IF EXISTS circle_usage_data_table");
        db.execSQL("DROP TABLE IF EXISTS spc_profile_data");
        db.execSQL("DROP TABLE IF EXISTS spc_profile_image_data");
        db.execSQL("DROP TABLE IF EXISTS bd_scan_devices");
    }

    /**
     * Rebuilds the security score table, discarding its rows. The drop is queued here and
     * createArmorSecurityDataTable queues the create after it, and the single executor thread
     * keeps that order. The same pattern is used by the other rebuild steps below.
     */
    public final void updateForOlderVersion26(@Nullable SQLiteDatabase db){
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS armor_security_data_table"));
        createArmorSecurityDataTable(db);
    }

    /**
     * Rebuilds the scan timestamp table in the current three-column layout; stored scan timestamps
     * are discarded.
     */
    public final void updateForOlderVersion24(@Nullable SQLiteDatabase db){
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS bd_scan_devices"));
        createBDScanDataTable(db);
    }


    /**
     * Adds the notification metadata column only when it is missing, so running it on a table
     * already made with that column changes nothing.
     */
    public final void updateForOlderVersion23(@Nullable SQLiteDatabase db){
        addNotificationMetaDataColumn(db);
    }

    /**
     * Changes the stored weight of the push-enabled score row; other score rows keep their values.
     */
    public final void updateForOlderVersion22(@Nullable SQLiteDatabase db) {
        updateEnablePushWeight(db);
    }

    /**
     * Adds usage_filter_index to the profile table only when missing. From version 19 or 20 the
     * step for 19 has already rebuilt the table with that column, so this step then finds it and
     * skips.
     */
    public final void updateForOlderVersion21(@Nullable SQLiteDatabase db){
        addSPCProfileUsageFilterIndex(db);
    }


    /**
     * Rebuilds the profile image table; stored images are discarded and must be saved again.
     */
    public final void updateForOlderVersion20(@Nullable SQLiteDatabase db) {
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS spc_profile_image_data"));
        createSpcProfileImageDatabase(db);
    }

    /**
     * Rebuilds the profile table in its current layout, including usage_filter_index; stored
     * last-visited tabs are discarded.
     */
    public final void updateForOlderVersion19(@Nullable SQLiteDatabase db) {
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS spc_profile_data"));
        createSpcProfileDatabase(db);
    }

    /**
     * Rebuilds the usage data table. Coming from version 16 or earlier, the step for 16 has
     * already rebuilt it, so it is rebuilt twice along that path.
     */
    public final void updateForOlderVersion18(@Nullable SQLiteDatabase db) {
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS circle_usage_data_table"));
        createCircleUsageDataTable(db);
    }

    public final void updateForOlderVersion17(@Nullable SQLiteDatabase db) {
        // Both columns are added in one queued task, one after the other.
        dbExecutor.submit(() -> {
            db.execSQL("ALTER TABLE notification_data_table ADD COLUMN notification_event_id TEXT ");
            db.execSQL("ALTER TABLE notification_data_table ADD COLUMN notification_id TEXT ");
        });
    }

    /**
     * Rebuilds the usage data table; stored usage data is discarded.
     */
    public final void updateForOlderVersion16(@Nullable SQLiteDatabase db) {
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS circle_usage_data_table"));
        createCircleUsageDataTable(db);
    }

    /**
     * Rebuilds the dismissed recommendation table, so previously dismissed recommendations are no
     * longer recorded.
     */
    public final void updateForOlderVersion15(@Nullable SQLiteDatabase db) {
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS armor_security_delete_recommendation_data_table"));
        createArmorSecurityDeletedRecommendationDataTable(db);
    }

    /**
     * Rebuilds the room signal table; every stored room is discarded.
     */
    public final void updateForOlderVersion14(@Nullable SQLiteDatabase db) {
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS WifiRoomSignal"));
        createRoomSignalDatabase(db);
    }

    public final void updateForOlderVersion13(@Nullable SQLiteDatabase db) {
        // The column name written here must match the one in handleCreateNotificationTable and
        // handleAddNotificationData character for character.
        dbExecutor.submit(() -> db.execSQL("ALTER TABLE notification_data_table ADD COLUMN notification_mac_adddress TEXT "));
    }

    /**
     * Rebuilds the security score table; stored score rows are discarded.
     */
    public final void updateForOlderVersion12(@Nullable SQLiteDatabase db) {
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS armor_security_data_table"));
        createArmorSecurityDataTable(db);
    }

    /**
     * Moves speed test history from the old table into bst_data_table and drops the old table; see
     * switchToBstDbVersion.
     */
    public final void updateForOlderVersion10(@Nullable SQLiteDatabase db) {
        switchToBstDbVersion(db);
    }


    public final void updateForOlderVersion6(@Nullable SQLiteDatabase db) {
        // Adds the model number column to the notification table; existing rows get null there.
        dbExecutor.submit(() -> db.execSQL("ALTER TABLE notification_data_table ADD COLUMN notification_model_number TEXT "));
    }

    public final void updateForOlderVersion5(@Nullable SQLiteDatabase db) {
        // Rebuilds the notification table in its full current layout, discarding stored
        // notifications.
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS notification_data_table"));
        createNotificationDataTable(db);
    }

    public final void updateForOlderVersion2(@Nullable SQLiteDatabase db) {
        // Rebuilds the old speed test table, discarding its rows.
        dbExecutor.submit(() -> db.execSQL("DROP TABLE IF EXISTS speed_test_data_table"));
        createSpeedTestDataTable(db);
    }


    /**
     * Does nothing for a null database. Otherwise it queues a task that, only when the weight
     * column exists, sets the weight of the row whose type equals the push-enabled score type's
     * enum name to the fixed value from SecurityScoreInitialize. If no row has that type, the
     * update changes nothing and the logged count is 0.
     */
    public final void updateEnablePushWeight(@Nullable SQLiteDatabase database) {
        if (database != null)
            dbExecutor.submit(() -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "updateEnablePushWeight ");
                // The column check makes the step harmless on a table that lacks the weight
                // column.
                if (columnExistsInTable(database, "armor_security_data_table", "security_weight")) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("security_weight", SecurityScoreInitialize.getWEIGHT_5());
                    int affected =
                            database.update("armor_security_data_table", contentValues, "security_type=?",
                                    new String[]{SecurityScoreInit.ScoreType.ST_PUSH_ENABLED.name()});
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateEnablePushWeight -> pushenable weight updated affected row count is " + affected);
                }
            });
    }

    public final void createConnectedAttachDeviceTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Five columns in this order; is_new_device and is_expend are read by position 3 and 4
        // elsewhere, so a column added before them would shift those reads. Both flags default to
        // 0.
        dbExecutor.submit(() -> mSQLiteDatabase.execSQL("CREATE TABLE connected_device_table (" +
                "netgear_device_serial_number TEXT, " +
                "attach_device_name TEXT, " +
                "attach_device_mac TEXT, " +
                "is_new_device INTEGER DEFAULT 0, " +
                "is_expend INTEGER DEFAULT 0" +
                "  )"));
    }

    public final void createBSTDataTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Queues the create; switchToBstDbVersion calls handleCreateBSTDataTable directly instead,
        // so its create runs inside its own task.
        dbExecutor.submit(() -> handleCreateBSTDataTable(mSQLiteDatabase));

    }

    public final void handleCreateBSTDataTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Eight text columns with no key or unique constraint; getSpeedTestDataAndReturn reads
        // them by position 0 to 7 in exactly this order: serial, upload, download, timestamp,
        // latency, ISP, server address, type.
        mSQLiteDatabase.execSQL("CREATE TABLE bst_data_table (" +
                "speedtestdata_serial_number TEXT, " +
                "speedtestdata_up_history TEXT, " +
                "speedtestdata_down_history TEXT, " +
                "speedtestdata_up_time_stamp TEXT, " + // application time stamp
                "speedtestdata_latency TEXT, " + // latency test data
                "speedtestdata_isp TEXT, " +
                "speedtestdata_serverIp TEXT, " +
                "speedtestdata_type TEXT " +
                " )");
    }


    public final void createSpeedTestDataTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Older speed test layout with separate date and time text columns;
        // handleTransferSpeedTestData reads serial, upload and download from positions 0 to 2 and
        // the date and time by name.
        dbExecutor.submit(() -> mSQLiteDatabase.execSQL("CREATE TABLE speed_test_data_table (" +
                "speedtestdata_serial_number TEXT, " +
                "speedtestdata_up_history TEXT, " +
                "speedtestdata_down_history TEXT, " +
                "speedtestdata_date TEXT, " +
                "speedtestdata_up_time TEXT " +
                ")"));
    }

    public final void createCircleUsageDataTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Column order matters: getAndReturnCircleUsageData reads sites, category and graph data
        // from positions 0, 1 and 4.
        dbExecutor.submit(() -> mSQLiteDatabase.execSQL("CREATE TABLE circle_usage_data_table (" +
                "circle_usage_sites_data TEXT, " +
                "circle_usage_category_data TEXT, " +
                "circle_usage_profile_id TEXT, " +
                "circle_usage_filter TEXT, " +
                "circle_usage_graph_data TEXT " +
                " )"));
    }

    public final void createNotificationDataTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Queues the create so it runs after any earlier queued drop of the same table.
        dbExecutor.submit(() -> handleCreateNotificationTable(mSQLiteDatabase));
    }

    public final void handleCreateNotificationTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Twelve text columns read back by position 0 to 11 in getAndReturnNotifications, so the
        // order here is part of how reads work. The read status is text, matched as "0" for
        // unread.
        mSQLiteDatabase.execSQL("CREATE TABLE notification_data_table (" +
                "notification_title TEXT, " +
                "notification_message TEXT, " +
                "notification_deeplink TEXT, " +
                "notification_read_status TEXT, " +
                "notification_time TEXT, " +
                "notification_type TEXT, " +
                "notification_device_name TEXT, " +
                "notification_model_number TEXT, " +
                "notification_mac_adddress TEXT, " +
                "notification_event_id TEXT," +
                "notification_id TEXT, " +
                "notification_meta_data TEXT " +
                ")");
    }

    public final void createArmorSecurityDataTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Queues the create so it runs after a drop queued before it, as in the upgrade steps.
        dbExecutor.submit(() -> handleCreateArmorSecurityTable(mSQLiteDatabase));

    }

    public final void handleCreateArmorSecurityTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Eight columns read back by position 0 to 7: type, weight, score, state, the two string
        // ids, priority and calculated score. Weight, state and priority default to 0, and both
        // scores default to 0.0.
        mSQLiteDatabase.execSQL("CREATE TABLE armor_security_data_table (" +
                "security_type TEXT, " +
                "security_weight INTEGER DEFAULT 0, " +
                "security_score REAL DEFAULT 0.0, " +
                "security_state INTEGER DEFAULT 0 " +
                " , security_strIdScoreUp TEXT, security_strIdScoreDown TEXT " +
                ",priority INTEGER DEFAULT 0 " +
                ",cal_score REAL DEFAULT 0.0 " +
                " )");
    }

    public final void createArmorSecurityDeletedRecommendationDataTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Three text columns read back by position 0 to 2 in the order type, serial number, date.
        dbExecutor.submit(() -> mSQLiteDatabase.execSQL("CREATE TABLE armor_security_delete_recommendation_data_table (" +
                "security_type_delete TEXT, " +
                "security_device_serial_no TEXT, " +
                "security_delete_date TEXT " +
                " )"));
    }

    public final void createRoomSignalDatabase(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Queues the create; the room queries read columns by name, so their order here does not
        // affect reads.
        dbExecutor.submit(() -> handleCreateRoomSignalTable(mSQLiteDatabase));
    }

    public final void handleCreateRoomSignalTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Dates are written as text in the DATE_FORMAT_YYYY_MM_DD pattern by the room insert and
        // update calls.
        mSQLiteDatabase.execSQL("CREATE TABLE WifiRoomSignal("
                + "Id" + " VARCHAR(100), "
                + "SSID" + " VARCHAR(100), "
                + ROOM_NAME + " VARCHAR(100), "
                + SIGNAL_LEVEL + " INTEGER DEFAULT 0, "
                + SIGNAL_LINK_SPEED + " INTEGER DEFAULT 0, "
                + CREATE_DATE_TIME + " DATETIME, "
                + LAST_MODIFY_DATE_TIME + " DATETIME " +
                " )");
    }


    public final void createSpcProfileDatabase(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Queues the create so it follows a drop queued before it.
        dbExecutor.submit(() -> hanldeCreateSPCTable(mSQLiteDatabase));
    }

    public final void hanldeCreateSPCTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Positions matter: getAndReturnLastVisitedTab reads visited_tab at 1, and
        // getAndReturnProfileUsageFilterIndex reads usage_filter_index at 5. In this create the
        // index column has no default, unlike the column added by addSPCProfileUsageFilterIndex.
        mSQLiteDatabase.execSQL("CREATE TABLE spc_profile_data("
                + "Id" + " VARCHAR(100), "
                + "visited_tab" + " VARCHAR(100), "
                + "serial_no" + " TEXT, "
                + "modified_at" + " TEXT, "
                + "profile_image" + " BLOB, "
                + "usage_filter_index" + " INTEGER "
                + " )");
    }

    public final void createBDScanDataTable(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Three columns; getAndReturnBDScanTimeStamp reads the timestamp at position 2. Rows are
        // upserted by scan type and device id.
        dbExecutor.submit(() -> mSQLiteDatabase.execSQL("CREATE TABLE bd_scan_devices("
                + "scan_type" + " VARCHAR(100), "
                + "device_id" + " VARCHAR(100), "
                + "timestamp" + " VARCHAR(100) "
                + " )"));
    }

    public final void createSpcProfileImageDatabase(@NonNull SQLiteDatabase mSQLiteDatabase) {
        // Four columns read back by position: Id 0, serial_no 1, modified_at 2, profile_image 3.
        dbExecutor.submit(() -> mSQLiteDatabase.execSQL("CREATE TABLE spc_profile_image_data("
                + "Id" + " VARCHAR(100), "
                + "serial_no" + " TEXT, "
                + "modified_at" + " TEXT, "
                + "profile_image" + " BLOB "
                + " )"));
    }


    //endregion
    //region Database interaction methods.

    /*
     * This method will insert data to database
     * @param mAttachedDevice will be take for the insertion
     * @see AttachedDevice
     */
    public void insertConnectedAttachDeviceData(@NonNull AttachedDevice mAttachedDevice, @NonNull String netgearDevice) {
        // Returns before the row is written; a read queued afterwards on the same executor still
        // sees it, since tasks run in order.
        dbExecutor.submit(() -> {
            /*
             ** The execution of this method is time consuming so it runs asynchronously
             */
            handleInsertConnDeviceData(mAttachedDevice, netgearDevice);
        });

    }

    /**
     * Upserts one device keyed by router serial and MAC. A new row starts flagged as new (1) and
     * collapsed (0). An existing row keeps its stored flags while the name is refreshed. Any
     * exception, for example a stored flag that is not a number, is logged and the write is
     * skipped.
     */
    public final void handleInsertConnDeviceData(@NonNull AttachedDevice mAttachedDevice, @NonNull String netgearDevice) {
        try {
            // The lookup runs inside this task on the executor thread, so no other queued write
            // can slip in between the check and the write.
            Cursor mCursor = checkThisDeviceAvailableWithSameNetgearDevice(mAttachedDevice.getMacAddress(), netgearDevice);
            mCursor.moveToFirst();

            // if the attachDevice is not available insert the data, Else make an update query.
            if (mCursor.getCount() <= 0) {//not have data
                db = this.getWritableDatabase();
                mAttachedDevice.setIsNewDevice(1);//1 is for set as new device
                mAttachedDevice.setIsExpanded(0);//0 is for set as not-expend
                db.insert("connected_device_table", null, getContent(mAttachedDevice, netgearDevice));//Save data to db
            } else {//already have data
                db = this.getWritableDatabase();
                // The stored flags are copied into the passed device object, so the caller's
                // object is changed as well as the row.
                mAttachedDevice.setIsNewDevice(Integer.parseInt(mCursor.getString(3)));
                mAttachedDevice.setIsExpanded(Integer.parseInt(mCursor.getString(4)));
                // With more than one row for the same router and MAC, every matching row is
                // overwritten.
                db.update("connected_device_table", getContent(mAttachedDevice, netgearDevice), "netgear_device_serial_number=?"
                        + " AND attach_device_mac= ?", new String[]{netgearDevice, mAttachedDevice.getMacAddress()});
            }
            mCursor.close();
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"insertConnectedAttachDeviceData -> Exception" + e.getMessage(), e);
        }
    }

    /*
     * Return stored device information.
     *
     * @return cursor of the stored device rows
     */
    @Nullable
    public Cursor getDeviceStoredInfo(@NonNull String netgearDevice, @NonNull String deviceMAC) {
        // Blocks the caller until every earlier queued task and this query have run. Any blocking
        // wrapper in this class called from a task already running on dbExecutor would wait on
        // itself forever, because the one thread is busy with the caller. The returned Cursor is
        // open and the caller must close it. Null comes back on failure; after an interrupt the
        // thread's interrupt flag is set again so callers can still see it.
        Future<Cursor> future = dbExecutor.submit(() -> getDeviceStoredCursor(netgearDevice,deviceMAC));
        try{
            return future.get();
        }catch (ExecutionException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getDeviceStoredInfo -> Exception" + e.getMessage(), e);
            return null;
        }catch (InterruptedException e){
            Thread.currentThread().interrupt();
            NtgrLogger.ntgrLog(CLASS_NAME,"getDeviceStoredInfo -> Exception" + e.getMessage(), e);
            return null;
        }
    }

    @Nullable
    public final Cursor getDeviceStoredCursor(@NonNull String netgearDevice, @NonNull String deviceMAC){
        try {
            // A local handle is used here, so the shared db field is left as it was.
            SQLiteDatabase db = this.getReadableDatabase();
            //Construct query

            return db.query("connected_device_table", null, "netgear_device_serial_number=? " +
                            " AND attach_device_mac=?",
                    new String[]{netgearDevice, deviceMAC}, null, null, null);


        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getDeviceStoredInfo -> Exception" + e.getMessage(), e);
        }
        return null;
    }

    /*
     * Return whether the stored device is expended.
     *
     * @return true if expended
     */
    public boolean getDeviceStatusExpended(@NonNull String netgearDevice, @NonNull String deviceMAC) {
        // False is also returned when the wait fails, so a failure looks the same as a collapsed
        // or missing device.
        boolean result = false;
        Future<Boolean> future = dbExecutor.submit(()-> handleGetDeviceStatusExpended(netgearDevice, deviceMAC));
        try{
            result =  future.get();
        }catch (ExecutionException | InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getDeviceStatusExpended -> Exception" + e.getMessage(), e);
        }
        return result;

    }

    /**
     * Reads is_expend at position 4 of the first matching row: "1" gives true and "0" gives false,
     * and a missing row gives false. A value that is not a number throws inside the try and also
     * ends as false.
     */
    public final boolean handleGetDeviceStatusExpended(@NonNull String netgearDevice, @NonNull String deviceMAC) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor mCursor = db.query("connected_device_table", null, "netgear_device_serial_number=? " +
                            " AND attach_device_mac=?",
                    new String[]{netgearDevice, deviceMAC}, null, null, null);
            // When no row matches, the cursor is closed and the result is false.
            if (!mCursor.moveToFirst()) {
                mCursor.close();
                return false;
            }
            // 1 for expended and 0 for non-expended
            if (Integer.parseInt(mCursor.getString(4)) == 0) {//not expended
                mCursor.close();
                return false;
            } else {//expended
                mCursor.close();
                return true;
            }
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getDeviceStatusExpended -> Exception" + e.getMessage(), e);
        }
        return false;
    }

    /*
     * Set status for devices.
     */
    public void setDeviceStatusExpended(@NonNull String netgearDevice, @NonNull AttachedDevice mDevice) {
        // Queued, so the write happens after any insert for the same device queued earlier.
        dbExecutor.submit(() -> handleDeviceStatusExpended(netgearDevice, mDevice));
    }
    /**
     * Writes all five columns from mDevice for the row matching router serial and MAC. If no such
     * row exists nothing is written, since update never inserts.
     */
    public final void handleDeviceStatusExpended(@NonNull String netgearDevice, @NonNull AttachedDevice mDevice) {
        try {
            db = this.getWritableDatabase();
            db.update("connected_device_table", getContent(mDevice, netgearDevice), "netgear_device_serial_number=?"
                            + " AND attach_device_mac= ?",
                    new String[]{netgearDevice, mDevice.getMacAddress()});
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"setDeviceStatusExpended -> Exception" + e.getMessage(), e);
        }
    }

    /*
     * Set all exists device as old device
     */
    public void setAllAvailableDeviceAsOldDevice(@NonNull String netgearDevice) {
        // Queued; the list is read and updated within a single task, so no other queued write runs
        // in between.
        dbExecutor.submit(() -> hanldeSetDeviceAsOldDevice(netgearDevice));
    }

    /**
     * Despite the name, only the expanded flag is reset to 0; each row's is_new_device value is
     * written back as it was read. A router with no stored devices leaves the loop with nothing to
     * do.
     */
    public final void hanldeSetDeviceAsOldDevice(@NonNull String netgearDevice) {
        try {
            List<AttachedDevice> allConnectedDeviceListOfNetgearDevice = getAllConnectedDeviceListOfNetgearDevice(netgearDevice);
            db = this.getWritableDatabase();
            for (AttachedDevice availableDevice : allConnectedDeviceListOfNetgearDevice) {
                availableDevice.setIsExpanded(0);
                db.update("connected_device_table", getContent(availableDevice, netgearDevice), "netgear_device_serial_number=?"
                                + " AND attach_device_mac= ?",
                        new String[]{netgearDevice, availableDevice.getMacAddress()});
            }
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"setAllAvailableDeviceAsOldDevice -> Exception" + e.getMessage(), e);
        }
    }

    /*
     * Return content values
     *
     * @param AttachedDevice device information need to add on database
     * @return ContentValues formated data
     */
    public final ContentValues getContent(@NonNull AttachedDevice mAttachedDevice, @NonNull String netgearDevice) {
        //Use [ContentValues] to setting values to database
        ContentValues mContentValues = new ContentValues();
        // Column names must match createConnectedAttachDeviceTable; the flags are stored as
        // integers and read back as text by the readers.
        mContentValues.put("netgear_device_serial_number", netgearDevice);
        mContentValues.put("attach_device_name", mAttachedDevice.getName());
        mContentValues.put("attach_device_mac", mAttachedDevice.getMacAddress());
        mContentValues.put("is_new_device", mAttachedDevice.getIsNewDevice());
        mContentValues.put("is_expend", mAttachedDevice.getIsExpanded());
        return mContentValues;
    }

    /*
     * Get the stored rows of the given attached device for the given router serial number
     */
    @NonNull
    public Cursor checkThisDeviceAvailableWithSameNetgearDevice(@NonNull String attachDeviceMac, @NonNull String mNetgearDevice) {
        // Runs on the calling thread and returns an open cursor the caller must close. In this
        // class it is called only from handleInsertConnDeviceData, which runs on the executor.
        return this.getReadableDatabase().query("connected_device_table", null, "netgear_device_serial_number=? " +
                        " AND attach_device_mac=?",
                new String[]{mNetgearDevice, attachDeviceMac}, null, null, null);
    }

    /*
     * Get All list for the attached device for particular netgear device
     *
     */
    @NonNull
    public List<AttachedDevice> getAllConnectedDeviceListOfNetgearDevice(@NonNull String mNetgearDevice) {
        // Runs on the calling thread. Rows are read by position, and both flags are parsed with 0
        // passed as the fallback to StringUtils.parseInt. The result is an empty list when the
        // router has no stored devices.
        Cursor mCursor = this.getReadableDatabase().query("connected_device_table", null, "netgear_device_serial_number=?",
                new String[]{mNetgearDevice}, null, null, null);

        List<AttachedDevice> mAttachedDevices = new ArrayList<>();
        if (mCursor != null) {
            if (mCursor.moveToFirst()) {
                do {
                    AttachedDevice mDeviceNearby = new AttachedDevice();
                    mDeviceNearby.setName(mCursor.getString(1));                   //attach_device_name
                    mDeviceNearby.setMacAddress(mCursor.getString(2));             //attach_device_mac
                    mDeviceNearby.setIsNewDevice(StringUtils.parseInt(mCursor.getString(3),0));         //is_new_device
                    mDeviceNearby.setIsExpanded(StringUtils.parseInt(mCursor.getString(4),0));          //is_expend
                    mAttachedDevices.add(mDeviceNearby);
                } while (mCursor.moveToNext());
            }
            mCursor.close();
        }
        return mAttachedDevices;//list of devices
    }


    //endregion

    //region Speed test data api.

    /*
     * This method is used to store speed test data to db.
     *
     * @param SpeedTestData speedTestData model data
     * @see SpeedTestData
     */
    public void addSpeedTestData(@NonNull SpeedTestData speedTestData) {
        // Queues one appended row; see the single-row handleAddSpeedTestData.
        dbExecutor.submit(() ->handleAddSpeedTestData(speedTestData));
    }

    /**
     * Appends one row without checking for a row with the same timestamp. The type column is not
     * set, so it stays null.
     */
    public final void handleAddSpeedTestData(@NonNull SpeedTestData speedTestData){
        db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("speedtestdata_serial_number", speedTestData.getSerialNumber());
        contentValues.put("speedtestdata_down_history", speedTestData.getDownload());
        contentValues.put("speedtestdata_up_history", speedTestData.getUpload());
        contentValues.put("speedtestdata_up_time_stamp", speedTestData.getTimestamp());
        contentValues.put("speedtestdata_latency", speedTestData.getLatency());
        contentValues.put("speedtestdata_serverIp", speedTestData.getServerIp());
        contentValues.put("speedtestdata_isp", speedTestData.getIsp());
        db.insert("bst_data_table", null, contentValues);
    }
    public void addSpeedTestData(@Nullable List<SpeedTestData> speedTestDataArrayList, @NonNull String deviceSr) {
        dbExecutor.submit(() -> {
            // A null list makes the queued task do nothing, so existing rows stay as they are.
            if (speedTestDataArrayList != null) {
                handleAddSpeedTestData(speedTestDataArrayList, deviceSr);
            } // if
        });

    }
    /**
     * Replaces the whole table. The delete has no WHERE clause, so rows of every router are
     * removed before the new list is written, each row tagged with deviceSr. An empty list
     * therefore just empties the table.
     */
    public final void handleAddSpeedTestData(@NonNull List<SpeedTestData> speedTestDataArrayList, @NonNull String deviceSr) {

        db = this.getWritableDatabase();
        ContentValues contentValues;

        //Remove existing test data
        db.execSQL("delete from bst_data_table");

        for (SpeedTestData data : speedTestDataArrayList) {
            contentValues = new ContentValues();
            contentValues.put("speedtestdata_serial_number", deviceSr);
            contentValues.put("speedtestdata_down_history", data.getDownload());
            contentValues.put("speedtestdata_up_history", data.getUpload());
            contentValues.put("speedtestdata_up_time_stamp", data.getTimestamp());
            contentValues.put("speedtestdata_latency", data.getLatency());
            contentValues.put("speedtestdata_serverIp", data.getServerIp());
            contentValues.put("speedtestdata_isp", data.getIsp());
            db.insert("bst_data_table", null, contentValues);

        }// for

        // Logs the list size, which equals the number of rows just written unless an insert
        // failed.
        NtgrLogger.ntgrLog(CLASS_NAME, "SpeedTestData size is " + speedTestDataArrayList.size());

    }

    /*
     * This method is used to get speed test data as list form db.
     *
     * @return List<SpeedTestData> list of SpeedTestData
     *
     * @see SpeedTestData
     */
    @NonNull
    public List<SpeedTestData> getSpeedTestData(@NonNull String routerSerialNumber) {
        // An empty list comes back when the wait fails, the same as when the router has no
        // history.
        Future<ArrayList<SpeedTestData>> future = dbExecutor.submit(() -> getSpeedTestDataAndReturn(routerSerialNumber));
        ArrayList<SpeedTestData> result = new ArrayList<>();
        try{
            result = future.get();
        }catch (ExecutionException | InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getSpeedTestData -> Exception" + e.getMessage(), e);

        }
        return result;
    }

    /*
     ** Reads the speed test data of the router, newest first, and deletes entries older than six months.
     */
    @NonNull
    public final ArrayList<SpeedTestData> getSpeedTestDataAndReturn(@NonNull String serialNumber) {

        // Runs on the executor thread, so the deletes it triggers run inside this same task before
        // any other queued work.
        db = this.getReadableDatabase();
        ArrayList<SpeedTestData> speedTestDataList = new ArrayList<>();

        Cursor cursor = db.query("bst_data_table", null, "speedtestdata_serial_number=? ",
                new String[]{serialNumber}, null, null, "speedtestdata_up_time_stamp DESC ");
        if (cursor != null)
            if (cursor.moveToFirst()) {
                do {
                    SpeedTestData mSpeedTestData = new SpeedTestData();
                    // Positions follow handleCreateBSTDataTable: 1 is upload and 2 is download, so
                    // the setter order here does not match the column names' order in the
                    // ContentValues writers.
                    mSpeedTestData.setSerialNumber(cursor.getString(0));
                    mSpeedTestData.setUpload(cursor.getString(1));//Upload
                    mSpeedTestData.setDownload(cursor.getString(2));//Download
                    mSpeedTestData.setTimestamp(cursor.getString(3));
                    mSpeedTestData.setLatency(cursor.getString(4));
                    mSpeedTestData.setIsp(cursor.getString(5));
                    mSpeedTestData.setServerIp(cursor.getString(6));
                    mSpeedTestData.setType(cursor.getString(7));

                    //delete data when it's older then six month with this condition
                    long five = StringUtils.parseLong(mSpeedTestData.getTimestamp(), 0L);
                    // The timestamp, parsed with 0 passed as the fallback, is compared with the
                    // value from SpeedTestUtil.getMilliSecOfDays(183); 183 days is roughly six
                    // months. Rows below that value are deleted and left out of the list, and all
                    // others are kept.
                    long six = SpeedTestUtil.getMilliSecOfDays(183);
                    if (five < six) {
                        // Deletes by exact timestamp text, so any row of any router that shares
                        // that timestamp is removed too.
                        deleteOldSpeedTestData(mSpeedTestData.getTimestamp());
                    } else {
                        speedTestDataList.add(mSpeedTestData);
                    }
                } while (cursor.moveToNext());

                // The count logged is the cursor's, which also includes rows just deleted and left
                // out of the list.
                NtgrLogger.ntgrLog(CLASS_NAME, "SpeedTestData size is " + cursor.getCount());
            }
        if (cursor != null) {
            cursor.close();
        }
        return speedTestDataList;
    }

    /*
     * This method is used to check speed test data is stored in db.
     *
     * @return true-- if data is available and false if data is not stored in table.
     *
     * @see SpeedTestData
     */
    public boolean checkSpeedTestData(@NonNull String routerSerialNumber) {

        // False is also returned when the wait fails.
        boolean result = false;
        Future<Boolean> future = dbExecutor.submit(() -> checkAndReturnSpeedTestData(routerSerialNumber));
        try {
            result = future.get();
        }catch (ExecutionException | InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"checkSpeedTestData -> Exception" + e.getMessage(), e);
            result = false;
        }
        return result;
    }


    /**
     * True when at least one row for that serial exists, since moveToFirst fails on an empty
     * cursor.
     */
    public final boolean checkAndReturnSpeedTestData(@NonNull String routerSerialNumber) {
        Cursor cursor = getReadableDatabase().query("bst_data_table", null, "speedtestdata_serial_number=? ",
                new String[]{routerSerialNumber}, null, null, null);
        boolean result = cursor != null && cursor.moveToFirst();
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

//endregion

    //region Notification api.

    /*
     * This method also called to insert notification data to table.
     */
    public void addNotification(@NonNull String notificationTitle,
                                @NonNull String notificationMessage,
                                @NonNull String notificationDeeplink,
                                @NonNull String notificationTime,
                                @NonNull String notificationType,
                                @NonNull String notificationDeviceName,
                                @NonNull String notificationModelNumber,
                                @NonNull String notificationMacAddress,
                                @NonNull String notificationEventId,
                                @NonNull String notificationId,
                                @NonNull String metaData) {
        // Queued, so the insert follows any earlier queued notification work in order.
        dbExecutor.submit(() -> handleAddNotificationData(notificationTitle, notificationMessage,notificationDeeplink, notificationTime,
                notificationType,notificationDeviceName,notificationModelNumber,notificationMacAddress,
                notificationEventId,notificationId,metaData));
    }

    public final void handleAddNotificationData(@NonNull String notificationTitle,
                                       @NonNull String notificationMessage,
                                       @NonNull String notificationDeeplink,
                                       @NonNull String notificationTime,
                                       @NonNull String notificationType,
                                       @NonNull String notificationDeviceName,
                                       @NonNull String notificationModelNumber,
                                       @NonNull String notificationMacAddress,
                                       @NonNull String notificationEventId,
                                       @NonNull String notificationId,
                                       @NonNull String metaData) {

        // Each call inserts a new row, even when the same notification id is already stored.
        db = this.getWritableDatabase();
      //Add data to database.
        ContentValues mvalues = new ContentValues();
        mvalues.put("notification_title", notificationTitle);
        mvalues.put("notification_message", notificationMessage);
        mvalues.put("notification_deeplink", notificationDeeplink);
        mvalues.put("notification_time", notificationTime);
        // Stored as the text "0", which updateAllRowsAsRead matches when it looks for unread rows.
        mvalues.put("notification_read_status", "0");
        mvalues.put("notification_type", notificationType);
        mvalues.put("notification_device_name", notificationDeviceName);
        mvalues.put("notification_model_number", notificationModelNumber);
        mvalues.put("notification_mac_adddress", notificationMacAddress);
        mvalues.put("notification_event_id", notificationEventId);
        mvalues.put("notification_id", notificationId);
        mvalues.put("notification_meta_data", metaData);
        db.insert("notification_data_table", null, mvalues);
    }

    /*
     * This method is used the get the all notification data which is stored in table.
     *
     * @return List<Notification> list of Notification.
     * @see Notification
     */
    @NonNull
    public List<Notification> getNotifications() {
        // An empty list comes back when the wait fails, the same as when nothing is stored.
        Future<ArrayList<Notification>> future = dbExecutor.submit(
                this::getAndReturnNotifications);
        ArrayList<Notification> notificationArrayList = new ArrayList<>();
        try{
            notificationArrayList = future.get();
        }catch (ExecutionException |InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getNotifications -> Exception" + e.getMessage(), e);
        }
        return notificationArrayList;
    }

    @NonNull
    public final ArrayList<Notification> getAndReturnNotifications() {

        Notification notification;

        db = this.getReadableDatabase();
        ArrayList<Notification> titleList = new ArrayList<>();
        // Sorted descending on the time column's text, then read by position.
        Cursor mCursor = db.query("notification_data_table", null, null, null, null, null, "notification_time DESC", null);

        if(mCursor != null){
            if (mCursor.moveToFirst()) {
                do {
                    // Arguments follow the Notification constructor's order, not the column order:
                    // the time at position 4 comes before the deep link at 2. The read status text
                    // becomes a boolean, so "1" gives true and "0" gives false, with 0 passed as
                    // the parse fallback.
                    notification = new Notification(mCursor.getString(0),//title
                            mCursor.getString(1),//message
                            mCursor.getString(4),//time
                            mCursor.getString(2),//Deep-link
                            StringUtils.parseInt(mCursor.getString(3),0) != 0,//Read status
                            mCursor.getString(5),//type of notification
                            mCursor.getString(6),//device name
                            mCursor.getString(7),//model number
                            mCursor.getString(8),//Mac address
                            mCursor.getString(9),//eventId
                            mCursor.getString(10), //notificationId
                            mCursor.getString(11) //metaData
                    );
                    titleList.add(notification);
                } while (mCursor.moveToNext());
            }
            mCursor.close();
        }
        return titleList;
    }

    /*
     * This method is used the remove the notification form the loacl db.
     *
     * @param time current notification time is given to remove
     */
    public void deleteNotification(@NonNull String time) {
        // Notifications are found by their time text, so every row sharing that exact time is
        // deleted.
        dbExecutor.submit(() ->{
            db = this.getWritableDatabase();
            db.delete("notification_data_table", "notification_time=?", new String[]{time});
        });
    }

    /*
     * This method is used the update the particular notification status for read and unread.
     *
     * @param time current notification time is given to update
     *
     * @param status current status to set in notification
     */
    public void updateReadStatus(@NonNull String time, int status) {
        // Found by time text, so every notification sharing that time gets the new status. The int
        // is stored into a text column and read back as its digits, for example 1 as "1".
        dbExecutor.submit(() -> {
            db = this.getWritableDatabase();
            ContentValues mValues = new ContentValues();
            mValues.put("notification_read_status", status);
            db.update("notification_data_table", mValues, "notification_time=?", new String[]{time});
        });
    }

    /*
     * This method is used to update all unread rows with the given status.
     * @param status current notification status
     */
    public void updateAllRowsAsRead(int status) {
        // Only rows whose status is still "0" change. With status 1 every unread row becomes read,
        // and rows already read are left alone.
        dbExecutor.submit(() -> {
            db = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("notification_read_status", status);
            db.update("notification_data_table", contentValues, "notification_read_status=?", new String[]{"0"});
        });
    }
    //endregion

    //region Armor api.

    /**
     * This method used to insert a new data in armor table when new score model values are calculated
     *
     * @param securityScoreModel - SecurityScoreModel class object
     */
    @Override
    public void insertDataInArmorTable(@NonNull SecurityScoreModel securityScoreModel) {
        // Uses the shared db field without reopening it. Each call inserts a new row even when the
        // type is already present; updateTheSecurityTable is the call that changes an existing
        // type.
        dbExecutor.submit(() -> db.insert("armor_security_data_table", null, getContentOfSecurityTable(securityScoreModel)));
    }

    @Override
    @NonNull
    public List<SecurityScoreModel> getDataWhereInclueZeroAndProrityNEZero() {

        // An empty list comes back when the wait fails.
        Future<List<SecurityScoreModel>> future = dbExecutor.submit(this::getAndReturnZeroIncludeNEZeroPriorityData);
        List<SecurityScoreModel> list = new ArrayList<>();
        try{
            list = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getDataWhereInclueZeroAndProrityNEZero -> Exception" + e.getMessage(), e);
        }
        return list;
    }


    @NonNull
    public final List<SecurityScoreModel> getAndReturnZeroIncludeNEZeroPriorityData() {

        db = this.getWritableDatabase();
        List<SecurityScoreModel> list = new ArrayList<>();
        // Keeps rows whose state equals the INCLUDE ordinal, whose calculated score differs from
        // its weight and whose priority is below NO_PRIORITY (100), lowest priority first. For
        // example weight 5, cal_score 2 and priority 3 is kept, while weight 5 with cal_score 5,
        // or any row with priority 100, is left out.
        String selectQuery = "SELECT * FROM armor_security_data_table WHERE security_state=" + "'" + SecurityScoreInitialize.StateType.INCLUDE.ordinal() + "'" + " AND cal_score!=security_weight AND priority<" + NO_PRIORITY + " ORDER BY priority";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Positions follow handleCreateArmorSecurityTable; numbers are read as text
                    // and parsed with 0 or 0.0 passed as the fallback.
                    SecurityScoreModel securityScoreModel = new SecurityScoreModel(cursor.getString(0), StringUtils.parseInt(cursor.getString(1),0), StringUtils.parseDouble(cursor.getString(2),0.0),
                            StringUtils.parseInt(cursor.getString(3),0), cursor.getString(4), cursor.getString(5), StringUtils.parseInt(cursor.getString(6),0), StringUtils.parseDouble(cursor.getString(7),0.0));
                    list.add(securityScoreModel);
                    cursor.moveToNext();
                }
            }

            cursor.close();
        }
        return list;


    }


    @Override
    @NonNull
    public List<SecurityScoreModel> getDataWhereIncludeIsEqZero() {
        // An empty list comes back when the wait fails.
        Future<List<SecurityScoreModel>> future = dbExecutor.submit(this::getAndReturnZeroIncludeData);
        List<SecurityScoreModel> list = new ArrayList<>();
        try{
            list = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getDataWhereIncludeIsEqZero -> Exception" + e.getMessage(), e);
        }
        return list;
    }

    @NonNull
    public final List<SecurityScoreModel> getAndReturnZeroIncludeData() {

        db = this.getWritableDatabase();
        List<SecurityScoreModel> list = new ArrayList<>();
        // Selects by state alone; no score or priority condition applies, and rows come back in
        // whatever order SQLite returns them.
        String selectQuery = "SELECT * FROM armor_security_data_table WHERE security_state=" + "'" + SecurityScoreInitialize.StateType.INCLUDE.ordinal() + "'";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SecurityScoreModel securityScoreModel = new SecurityScoreModel(cursor.getString(0), StringUtils.parseInt(cursor.getString(1),0), StringUtils.parseDouble(cursor.getString(2),0.0),
                            StringUtils.parseInt(cursor.getString(3),0), cursor.getString(4), cursor.getString(5), StringUtils.parseInt(cursor.getString(6),0), StringUtils.parseDouble(cursor.getString(7),0.0));

                    list.add(securityScoreModel);
                    cursor.moveToNext();
                }
            }

            cursor.close();
        }
        return list;
    }

    @Override
    @NonNull
    public List<SecurityScoreModel> getDataWithPriorityOrder() {
        // An empty list comes back when the wait fails.
        Future<List<SecurityScoreModel>> future = dbExecutor.submit(this::getAndReturnDataWithPriorityOrder);
        List<SecurityScoreModel> list = new ArrayList<>();
        try{
            list = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getDataWithPriorityOrder -> Exception" + e.getMessage(), e);
        }
        return list;
    }
    @NonNull
    public final List<SecurityScoreModel> getAndReturnDataWithPriorityOrder() {

        db = this.getWritableDatabase();
        List<SecurityScoreModel> list = new ArrayList<>();
        // Every row, lowest priority first; rows with equal priority have no set order between
        // them.
        String selectQuery = "SELECT * FROM armor_security_data_table ORDER BY priority";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SecurityScoreModel securityScoreModel = new SecurityScoreModel(cursor.getString(0), StringUtils.parseInt(cursor.getString(1),0), StringUtils.parseDouble(cursor.getString(2),0.0),
                            StringUtils.parseInt(cursor.getString(3),0), cursor.getString(4), cursor.getString(5), StringUtils.parseInt(cursor.getString(6),0), StringUtils.parseDouble(cursor.getString(7),0.0));
                    list.add(securityScoreModel);
                    cursor.moveToNext();
                }
            }

            cursor.close();
        }
        return list;
    }


    @NonNull
    @Override
    public ContentValues getContentOfDeleteRecommendationTable(@NonNull DeleteRecommedationModel deleteRecommedationModel) {
        // Column names must match createArmorSecurityDeletedRecommendationDataTable.
        ContentValues values = new ContentValues();

        values.put("security_type_delete", deleteRecommedationModel.getType());
        values.put("security_device_serial_no", deleteRecommedationModel.getSerialNumber());
        values.put("security_delete_date", deleteRecommedationModel.getDatetime());

        return values;
    }

    @Override
    public void insertDataInDeleteRecommendationTable(@NonNull DeleteRecommedationModel deleteRecommedationModel) {
        // Uses the shared db field without reopening it. No check is made, so the same type and
        // serial can be stored more than once.
        dbExecutor.submit(() -> db.insert("armor_security_delete_recommendation_data_table", null, getContentOfDeleteRecommendationTable(deleteRecommedationModel)));
    }

    @Override
    @NonNull
    public List<DeleteRecommedationModel> getAllDataofDeleteRecommendationBasedOnSerialNumber(@NonNull String serialNumber) {
        // An empty list comes back when the wait fails.
        Future<List<DeleteRecommedationModel>> future =
                dbExecutor.submit(() -> getAndReturnAllDeletedRecommendationBasedOnSrNo(serialNumber));
        List<DeleteRecommedationModel> list = new ArrayList<>();
        try{
            list = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getAllDataofDeleteRecommendationBasedOnSerialNumber -> Exception" + e.getMessage(), e);
        }
        return list;
    }

   @NonNull
   public final List<DeleteRecommedationModel> getAndReturnAllDeletedRecommendationBasedOnSrNo(@NonNull String serialNumber){
       // Each row is turned into a model with its three columns passed in column order: type,
       // serial number, date.
       db = this.getWritableDatabase();
       List<DeleteRecommedationModel> list = new ArrayList<>();
       String selectQuery = "SELECT * FROM armor_security_delete_recommendation_data_table WHERE security_device_serial_no=?";
       Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(serialNumber)});
       if (cursor != null) {
           if (cursor.moveToFirst()) {
               while (!cursor.isAfterLast()) {
                   DeleteRecommedationModel deleteRecommedationModel = new DeleteRecommedationModel(cursor.getString(0), cursor.getString(1), cursor.getString(2));
                   list.add(deleteRecommedationModel);
                   cursor.moveToNext();
               }
           }
           cursor.close();
       }
       return list;
   }
    @Override
    public void deleteDeleteRecommendationData(@NonNull DeleteRecommedationModel deleteRecommedationModel) {
       dbExecutor.submit(() -> {
           db = this.getWritableDatabase();
           // Removes every row for that type and serial, not only one; the logged value is the
           // count of rows removed.
           int id = db.delete("armor_security_delete_recommendation_data_table", "security_type_delete=? AND security_device_serial_no=?", new String[]{deleteRecommedationModel.getType(), deleteRecommedationModel.getSerialNumber()});
           NtgrLogger.ntgrLog(CLASS_NAME, "Delete from table armor_security_delete_recommendation_data_table" + "id=" + id);
       });
    }

    @Override
    @NonNull
    public DeleteRecommedationModel getRecommendationDataFromQuery(@Nullable String securityScoreType, @NonNull String serialNumber) {

        // A null type skips the query entirely. The empty three-field model is returned for a null
        // type, for no matching row and for a failed wait alike, so callers cannot tell these
        // cases apart.
        if (securityScoreType != null) {
            Future<DeleteRecommedationModel> future =
                    dbExecutor.submit(() -> getAndReturnRecommendationData(securityScoreType,serialNumber));
            try{
                return future.get();
            }catch (ExecutionException|InterruptedException e){
                NtgrLogger.ntgrLog(CLASS_NAME,"getRecommendationDataFromQuery -> Exception" + e.getMessage(), e);
            }
        }
        return new DeleteRecommedationModel("", "", "");

    }

    @NonNull
    public final DeleteRecommedationModel getAndReturnRecommendationData(@Nullable String securityScoreType, @NonNull String serialNumber){
        // Only the first matching row is used; the empty model is kept when none matches.
        db = this.getWritableDatabase();
        DeleteRecommedationModel deleteRecommedationModel = new DeleteRecommedationModel("", "", "");

        //region Construct select query
        String selectQuery = "SELECT * FROM armor_security_delete_recommendation_data_table WHERE security_type_delete=?"
                + " AND security_device_serial_no=?";
        //endregion
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(securityScoreType), String.valueOf(serialNumber)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                deleteRecommedationModel = new DeleteRecommedationModel(cursor.getString(0), cursor.getString(1), cursor.getString(2));
            }
            cursor.close();
        }
        return deleteRecommedationModel;

    }

    @Override
    public void deleteArmorTableContent() {
        dbExecutor.submit(() -> {
            db = this.getWritableDatabase();
            // Removes every score row; the table itself stays.
            db.execSQL("delete from armor_security_data_table");
        });
    }

    @Override
    @Nullable
    public SecurityScoreModel getDataFromArmorTable(@NonNull String securityScoreName) {
        // Null comes back both when no row has that type and when the wait fails.
        Future<SecurityScoreModel> future = dbExecutor.submit(() -> getAndReturnDataFromArmorTable(securityScoreName));
        SecurityScoreModel securityScoreModel = null;
        try{
            securityScoreModel = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getDataFromArmorTable -> Exception" + e.getMessage(), e);
        }
        return securityScoreModel;
    }


    @Nullable
    public final SecurityScoreModel  getAndReturnDataFromArmorTable(@NonNull String securityScoreName){
        db = this.getWritableDatabase();
        // Only the first row with that type is read.
        String selectQuery = "SELECT * FROM armor_security_data_table WHERE security_type=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(securityScoreName)});
        SecurityScoreModel securityScoreModel = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                securityScoreModel = new SecurityScoreModel(cursor.getString(0), StringUtils.parseInt(cursor.getString(1),0), StringUtils.parseDouble(cursor.getString(2),0.0),
                        StringUtils.parseInt(cursor.getString(3),0), cursor.getString(4), cursor.getString(5), StringUtils.parseInt(cursor.getString(6),0), StringUtils.parseDouble(cursor.getString(7),0.0));
            }
            cursor.close();
        }
        return securityScoreModel;

    }

    /**
     * This method used to update armor score model values in the table
     *
     * @param securityScoreModel - SecurityScoreModel class object
     */
    @Override
    public void updateTheSecurityTable(@NonNull SecurityScoreModel securityScoreModel) {
        dbExecutor.submit(() -> {
            db = this.getWritableDatabase();
            ContentValues contentValues = getContentOfSecurityTable(securityScoreModel);
            // Overwrites all eight columns of every row with this type. When no row has the type
            // nothing is written, since update never inserts.
            db.update("armor_security_data_table", contentValues, "security_type=?", new String[]{securityScoreModel.getType()});
        });
    }

    /**
     * This method used to return all data from armor table
     *
     * @return list of SecurityScoreModel ( if data available).
     */
    @Override
    @NonNull
    public List<SecurityScoreModel> getAllDataFromSecurityTabe() {
        // An empty list comes back when the wait fails.
        Future<List<SecurityScoreModel>>
                future = dbExecutor.submit(this::getAndReturnAllDataFromSecurityTable);
        List<SecurityScoreModel> list = new ArrayList<>();

        try{
            list = future.get();
        }catch (ExecutionException | InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getAllDataFromSecurityTabe -> Exception" + e.getMessage(), e);
        }
        return list;
    }

    @NonNull
    public final List<SecurityScoreModel> getAndReturnAllDataFromSecurityTable() {
        List<SecurityScoreModel> list = new ArrayList<>();

        db = this.getWritableDatabase();
        // Every row, in whatever order SQLite returns them.
        String selectQuery = "select * from armor_security_data_table";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                SecurityScoreModel securityScoreModel = new SecurityScoreModel(cursor.getString(0), StringUtils.parseInt(cursor.getString(1),0), StringUtils.parseDouble(cursor.getString(2),0.0),
                        StringUtils.parseInt(cursor.getString(3),0), cursor.getString(4), cursor.getString(5), StringUtils.parseInt(cursor.getString(6),0), StringUtils.parseDouble(cursor.getString(7),0.0));
                list.add(securityScoreModel);
                cursor.moveToNext();

            }
        }
        cursor.close();
        return list;
    }


    /**
     * This method used to return content value for SecurityScoreModel object
     *
     * @param securityScoreModel - SecurityScoreModel class object
     * @return - ContentValues object
     */
    @NonNull
    @Override
    public ContentValues getContentOfSecurityTable(@NonNull SecurityScoreModel securityScoreModel) {
        // Used for both insert and update, so these column names must match
        // handleCreateArmorSecurityTable.
        ContentValues values = new ContentValues();

        values.put("security_type", securityScoreModel.getType());
        values.put("security_weight", securityScoreModel.getWeight());
        values.put("security_score", securityScoreModel.getScore());
        values.put("security_state", securityScoreModel.getState());
        values.put("security_strIdScoreUp", securityScoreModel.getStrIdScoreUp());
        values.put("security_strIdScoreDown", securityScoreModel.getStrIdScoreDown());
        values.put("priority", securityScoreModel.getPriority());
        values.put("cal_score", securityScoreModel.getCalScore());

        return values;
    }

    //endregion

    //region Room data api.


    /*
     * This method used to add room data to table
     *
     * @param room WifiRoomSignalInfo data which is created for new room.
     * @return boolean addition is success(true) or not(false).
     */
    public boolean addRoom(@NonNull WifiRoomSignalInfo room) {
        // False also comes back when the wait fails.
        Future<Boolean> future = dbExecutor.submit(() -> handleAddWifiSignalInfo(room));
        boolean result = false;
        try{
            result = future.get();
        }
        catch (ExecutionException |InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"addRoom -> Exception" + e.getMessage(), e);
        }
        return result;
    }
    /**
     * Id, SSID and room name are trimmed before storing; a null among them throws inside the try
     * and the result is false. No existing row is checked, so the same Id can be stored more than
     * once.
     */
    public final boolean handleAddWifiSignalInfo(@NonNull WifiRoomSignalInfo room) {
        if (room != null) {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("Id", room.getId().trim());
                contentValues.put("SSID", room.getSSID().trim());
                contentValues.put(ROOM_NAME, room.getRoomName().trim());
                contentValues.put(SIGNAL_LEVEL, room.getSignalLevel());
                contentValues.put(SIGNAL_LINK_SPEED, room.getSignalLinkSpeed());

                // A missing date becomes the current time, formatted in the default time zone with
                // the fixed US locale so digits stay ASCII.
                if (room.getCreateDateTime() != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.US);
                    contentValues.put(CREATE_DATE_TIME, sdf.format(room.getCreateDateTime()));
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.US);
                    contentValues.put(CREATE_DATE_TIME, sdf.format(new Date()));
                }

                if (room.getLastModifyDateTime() != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.US);
                    contentValues.put(LAST_MODIFY_DATE_TIME, sdf.format(room.getLastModifyDateTime()));
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.US);
                    contentValues.put(LAST_MODIFY_DATE_TIME, sdf.format(new Date()));
                }

                db = this.getWritableDatabase();
                if (db != null) {
                    long row = db.insert("WifiRoomSignal", "Id=?", contentValues);

                    // insert returns -1 on failure, so any other row id means success.
                    if (row != -1) {
                        return true;
                    }
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME,"addRoom -> Exception" + e.getMessage(), e);
            }
        }
        return false;
    }

    /*
     * This method is used to check registed room data is exist in database
     *
     * @param String roomdId unique roomId
     * @return true if the room is stored, else false.
     */

    public boolean isExistRoom(@NonNull String roomId) {
        // False also comes back when the wait fails.
        Future<Boolean> future = dbExecutor.submit(() -> getAndReturnIfRoomExist(roomId));
        boolean result = false;
        try {
            result = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"isExistRoom -> Exception" + e.getMessage(), e);
        }
    return result;
    }

    public final boolean getAndReturnIfRoomExist(String roomId) {
        // A null or blank id returns false without a query. The id is trimmed, so " r1 " matches a
        // row stored as "r1".
        if (roomId != null && !"".equals(roomId.trim())) {
            try {
                db = this.getReadableDatabase();
                if (db != null) {
                    Cursor cursor = db.query("WifiRoomSignal",
                            new String[]{"Id", "SSID", ROOM_NAME},
                            "Id=?",
                            new String[]{roomId.trim()}, null, null, CREATED_DATE_TIME_ASC);

                    if (cursor != null) {

                        // Only the count matters; the selected columns and order are not read.
                        boolean isExist = cursor.getCount() > 0;
                        cursor.close();

                        return isExist;
                    }
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME,"isExistRoom -> Exception" + e.getMessage(), e);
            }
        }
        return false;
    }


    /*
     * This method is used to check registed room data is exist in database
     *
     * @param String ssId sSID of a network
     * @param String roomName unique room name on a network
     * @return true if the room is stored, else false.
     */

    public boolean isExistRoomBySSIDAndRoomName(@NonNull String ssId, @NonNull String roomName) {
        // False also comes back when the wait fails.
        Future<Boolean> future = dbExecutor.submit(() ->  getAndReturnIfRoomExist(ssId, roomName) );
        boolean result = false;
        try {
            result = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"isExistRoomBySSIDAndRoomName -> Exception" + e.getMessage(), e);
        }
        return result;
    }

    public final boolean getAndReturnIfRoomExist(String ssId, String roomName){

        // Both SSID and room name must be non-blank; they are trimmed before matching.
        if (ssId != null && !"".equals(ssId.trim()) && roomName != null && !"".equals(roomName.trim())) {
            try {
                db = this.getReadableDatabase();
                if (db != null) {
                    Cursor cursor = db.query("WifiRoomSignal", new String[]{"SSID", ROOM_NAME}, "SSID=? and RoomName=?", new String[]{ssId.trim(), roomName.trim()}, null, null, CREATED_DATE_TIME_ASC);

                    if (cursor != null) {

                        boolean isExist = cursor.getCount() > 0;
                        cursor.close();

                        return isExist;
                    }
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME,"isExistRoomBySSIDAndRoomName -> Exception" + e.getMessage(), e);
            }
        }
        return false;
    }

    /*
     * This method used to delete the room details based on roomId
     *
     * @param id unique room id of room
     *
     * @return boolean of delete is success(true) or not(false).
     */
    public boolean deleteRoomById(@NonNull String id) {
        // False also comes back when the wait fails.
        Future<Boolean> future = dbExecutor.submit(() -> handleDeleteRoom(id));
        boolean result = false;

        try {
            result = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"deleteRoomById -> Exception" + e.getMessage(), e);
        }
        return result;
    }

   public final boolean handleDeleteRoom(@NonNull String id){
       // Every row with that trimmed Id is removed; the result is true only when at least one row
       // was removed.
       if (id != null && !"".equals(id.trim())) {
           try {
               db = this.getWritableDatabase();
               if (db != null) {
                   long row = db.delete("WifiRoomSignal", "Id=?", new String[]{id.trim()});
                   if (row > 0) {
                       return true;
                   }
               }
           } catch (Exception e) {
               NtgrLogger.ntgrLog(CLASS_NAME,"deleteRoomById -> Exception" + e.getMessage(), e);
           }
       }
       return false;
   }

    /*
     * This method used to delete the room details based on room name and ssid
     *
     * @param ssId ssid of network
     * @param roomName unique room name
     * @return boolean of delete success(true) or not(false).
     */
    public boolean deleteRoomByNameAndSSID(@NonNull String ssId, @NonNull String roomName) {
        // False also comes back when the wait fails.
        Future<Boolean> future = dbExecutor.submit(()-> handleDeleteRoom(ssId, roomName));
        boolean result = false;
        try {
            result = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"deleteRoomByNameAndSSID -> Exception" + e.getMessage(), e);        }
        return result;
    }

    public final boolean handleDeleteRoom(@NonNull String ssId, @NonNull String roomName){
        // Both values must be non-blank; every row with that trimmed SSID and name is removed, and
        // the result is true when at least one was.
        if (ssId != null && !"".equals(ssId.trim()) && roomName != null && !"".equals(roomName.trim())) {
            try {
                db = this.getWritableDatabase();
                if (db != null) {
                    long row = db.delete("WifiRoomSignal", "SSID=? and RoomName=?", new String[]{ssId.trim(), roomName.trim()});
                    if (row > 0) {
                        return true;
                    }
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME,"deleteRoomByNameAndSSID -> Exception" + e.getMessage(), e);
            }
        }
        return false;
    }

    /*
     * This metod used to update the room details
     *
     * @param room WifiRoomSignalInfo having all recent updated data of rooms
     * @return boolean is success(true) or not(false).
     */

    public boolean updateRoom(@NonNull WifiRoomSignalInfo room) {

        // False also comes back when the wait fails.
        Future<Boolean> future = dbExecutor.submit(() -> handleUpdateRoom(room));
        boolean result = false;
        try {
            result = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"updateRoom -> Exception" + e.getMessage(), e);
        }
        return result;
    }

   /**
    * Rows are found by the SSID and Id of the same object that supplies the new values, so only
    * rows already holding that SSID and Id change; the result is true when at least one did.
    */
   public final boolean handleUpdateRoom(@NonNull WifiRoomSignalInfo room) {
        if (room != null) {
            try {
                ContentValues contentValues = new ContentValues();

                contentValues.put("Id", room.getId().trim());
                contentValues.put("SSID", room.getSSID().trim());
                contentValues.put(ROOM_NAME, room.getRoomName().trim());
                contentValues.put(SIGNAL_LEVEL, room.getSignalLevel());
                contentValues.put(SIGNAL_LINK_SPEED, room.getSignalLinkSpeed());


                // The creation date is never written here. The last-modified time is written only
                // when given; otherwise the column keeps its old value.
                if (room.getLastModifyDateTime() != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.US);
                    contentValues.put(LAST_MODIFY_DATE_TIME, sdf.format(room.getLastModifyDateTime()));
                }

                db = this.getWritableDatabase();
                if (db != null) {
                    long row = db.update("WifiRoomSignal", contentValues, "SSID=? and Id=?", new String[]{room.getSSID().trim(), room.getId().trim()});

                    if (row > 0) {
                        return true;

                    }
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME,"updateRoom -> Exception" + e.getMessage(), e);
            }
        }
        return false;
    }


    /*
     * This method used to return rooms list based on network id.
     *
     * @param ssId Id of network
     * @return list of room data from table (if available)
     */

    @NonNull
    public List<WifiRoomSignalInfo> getRoomsBySSID(@NonNull String ssId) {
        // An empty list comes back when the wait fails.
        Future<List<WifiRoomSignalInfo>> future = dbExecutor.submit(() -> getAndReturnRoomBasedOnSSID(ssId) );
        List<WifiRoomSignalInfo> list = new ArrayList<>();
        try{
            list = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getRoomsBySSID -> Exception" + e.getMessage(), e);
        }
        return list;
    }

    /**
     * A null or blank SSID gives an empty list. Rows come oldest first, and columns are looked up
     * by name. A date that fails to parse throws, which ends the loop; the rooms read so far are
     * returned.
     */
    @NonNull
    public final List<WifiRoomSignalInfo> getAndReturnRoomBasedOnSSID(@NonNull String ssId){
        List<WifiRoomSignalInfo> list = new ArrayList<>();
        WifiRoomSignalInfo room;

        if (ssId != null && !"".equals(ssId.trim())) {
            try {
                db = this.getReadableDatabase();
                if (db != null) {
                    Cursor cursor = db.query("WifiRoomSignal",
                            new String[]{"Id", "SSID", ROOM_NAME, SIGNAL_LEVEL, SIGNAL_LINK_SPEED, CREATE_DATE_TIME, LAST_MODIFY_DATE_TIME},
                            "SSID=?",
                            new String[]{ssId.trim()}, null, null, CREATED_DATE_TIME_ASC);

                    if (cursor != null) {

                        while (cursor.moveToNext()) {
                            room = new WifiRoomSignalInfo();

                            int columnIndex = cursor.getColumnIndex("Id");
                            if (columnIndex != -1) {
                                room.setId(cursor.getString(columnIndex));
                            }

                            columnIndex = cursor.getColumnIndex("SSID");
                            if (columnIndex != -1) {
                                room.setSSID(cursor.getString(columnIndex));
                            }

                            columnIndex = cursor.getColumnIndex(ROOM_NAME);
                            if (columnIndex != -1) {
                                room.setRoomName(cursor.getString(columnIndex));
                            }

                            columnIndex = cursor.getColumnIndex(SIGNAL_LEVEL);
                            if (columnIndex != -1) {
                                // The stored signal values are handed to the setLast... setters of
                                // the new object.
                                room.setLastSignalLevel(cursor.getInt(columnIndex));
                            }


                            columnIndex = cursor.getColumnIndex(SIGNAL_LINK_SPEED);
                            if (columnIndex != -1) {
                                room.setLastSignalLinkSpeed(cursor.getInt(columnIndex));
                            }


                            columnIndex = cursor.getColumnIndex(CREATE_DATE_TIME);
                            if (columnIndex != -1) {

                                SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.US);
                                room.setCreateDateTime(sdf.parse(cursor.getString(columnIndex)));
                            }

                            columnIndex = cursor.getColumnIndex(LAST_MODIFY_DATE_TIME);
                            if (columnIndex != -1) {
                                SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.US);
                                room.setLastModifyDateTime(sdf.parse(cursor.getString(columnIndex)));
                            }

                            list.add(room);

                        }

                        cursor.close();
                    }
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME,"getRoomsBySSID -> Exception" + e.getMessage(), e);
            }
        }
        return list;
    }

    /*
     * This metod used to get room if it is already registered by user
     *
     * @param roomName roomName of specific room
     * @return isRooomAvailableForUpdate true if no room with this name is stored
     */

    public boolean getRoomsByroomname(@NonNull String roomName) {
        // True means the name is free: no room of any SSID has it. A blank name and a failed wait
        // also give true.
        Future<Boolean> future = dbExecutor.submit(() -> getAndReturnRoomBasedOnName(roomName));
        boolean isRooomAvailableForUpdate = true;
        try{
            isRooomAvailableForUpdate = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getRoomsByroomname -> Exception" + e.getMessage(), e);
        }
        return isRooomAvailableForUpdate;

    }

   /**
    * Searches across every SSID; only whether a row exists is used.
    */
   public final boolean getAndReturnRoomBasedOnName(String roomName){
        boolean isRooomAvailableForUpdate = true;
        if (roomName != null && !"".equals(roomName.trim())) {
            try {
                db = this.getReadableDatabase();
                if (db != null) {
                    Cursor cursor = db.query("WifiRoomSignal",
                            new String[]{"Id", "SSID", ROOM_NAME, SIGNAL_LEVEL, SIGNAL_LINK_SPEED, CREATE_DATE_TIME, LAST_MODIFY_DATE_TIME},
                            "RoomName=?",
                            new String[]{roomName.trim()}, null, null, CREATED_DATE_TIME_ASC);

                    if (cursor != null) {

                        while (cursor.moveToNext()) {


                            // One matching row is enough, so the loop stops after its first pass.
                            isRooomAvailableForUpdate = false;
                            break;
                        }

                        cursor.close();
                    }
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME,"getRoomsByroomname -> Exception" + e.getMessage(), e);
            }
        }
        return isRooomAvailableForUpdate;
    }

    //endregion

    public final void transferSpeedTestDataToBSTDataTable(@NonNull SQLiteDatabase db) {
        // Queues the copy; switchToBstDbVersion runs handleTransferSpeedTestData directly inside
        // its own task instead.
        dbExecutor.submit(() -> handleTransferSpeedTestData(db));
    }

    /**
     * Copies every row of the old speed table into bst_data_table. The date and time text are
     * combined by SpeedTestUtil.getSpeedTestTimeStamp in the default time zone; if that throws,
     * the row is still copied with timestamp 0. Latency, server address and ISP are set to "0",
     * and type stays null.
     */
    public final void handleTransferSpeedTestData(@NonNull SQLiteDatabase db){
        // An empty selection with no arguments selects every row.
        Cursor cursor = db.query("speed_test_data_table", null, "", new String[]{}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long timeStamp = 0L;

                try {
                    int date = cursor.getColumnIndexOrThrow("speedtestdata_date");
                    int time = cursor.getColumnIndexOrThrow("speedtestdata_up_time");
                    //noinspection ConstantConditions
                    timeStamp = SpeedTestUtil.getSpeedTestTimeStamp(context, cursor.getString(date), cursor.getString(time), TimeZone.getDefault());
                } catch (Exception e) {
                    NtgrLogger.ntgrLog("DatabaseManager", "transferSpeedTestDataToBSTDataTable -> Exception" + e.getMessage(), e);
                }

                // Positions 0 to 2 follow createSpeedTestDataTable: serial, upload, download.
                String id = cursor.getString(0);
                String upload = cursor.getString(1);
                String download = cursor.getString(2);
                ContentValues contentValues = new ContentValues();
                contentValues.put("speedtestdata_up_time_stamp", timeStamp);
                contentValues.put("speedtestdata_serial_number", id);
                contentValues.put("speedtestdata_down_history", download);
                contentValues.put("speedtestdata_up_history", upload);
                contentValues.put("speedtestdata_latency", "0");
                contentValues.put("speedtestdata_serverIp", "0");
                contentValues.put("speedtestdata_isp", "0");
                db.insert("bst_data_table", null, contentValues);

            }
            NtgrLogger.ntgrLog("DatabaseManager", "SpeedTestData transfer size is " + cursor.getCount());
            cursor.close();
        }
    }

    public final void switchToBstDbVersion(@NonNull SQLiteDatabase db) {
        // All steps run inside one queued task and call the handle methods directly, so the new
        // table exists before rows are copied into it. When bst_data_table already exists nothing
        // is copied; the old table is dropped either way, and its rows are then lost.
        dbExecutor.submit(() -> {
            if (!checkForTableExists(db, "bst_data_table")) {
                handleCreateBSTDataTable(db);
                handleTransferSpeedTestData(db);
            }
            // This runs in the same task, after the create and copy above.
            db.execSQL("DROP TABLE IF EXISTS speed_test_data_table");
        });
    }
    /**
     * Runs on the calling thread; in this class it is called from getSpeedTestDataAndReturn, which
     * runs on the executor. Every row with that exact timestamp text is removed, whatever its
     * router.
     */
    public final void deleteOldSpeedTestData(@NonNull String date) {

        db = this.getWritableDatabase();
        db.delete("bst_data_table", "speedtestdata_up_time_stamp=?", new String[]{date});
    }
    public final boolean checkForTableExists(@NonNull SQLiteDatabase db, @NonNull String tableName) {
        // sqlite_master lists schema objects, so one row here means the table exists. The name is
        // written into the SQL text, and the one call in this class passes a fixed name.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='" + tableName + "'", null);
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }
    //region circle usage data api.

    public void insetCircleUsageData(@NonNull String sitesData,
                                      @NonNull String categoryData,
                                      @NonNull String graphData,
                                      @NonNull String profileId,
                                      @NonNull String type) {
        // Queued; the upsert is decided inside the task, so the check and the write cannot be
        // split by another queued write.
        dbExecutor.submit(() -> handleInsertCircleUsageData(sitesData, categoryData,graphData, profileId,type));
    }

    public final void handleInsertCircleUsageData(@NonNull String sitesData,
                                             @NonNull String categoryData,
                                             @NonNull String graphData,
                                             @NonNull String profileId,
                                             @NonNull String type){

        // Upserts by profile id and filter: an existing pair is updated, otherwise a new row is
        // inserted. If more than one row shares the pair, the update changes them all.
        db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("circle_usage_sites_data", sitesData);
        contentValues.put("circle_usage_category_data", categoryData);
        contentValues.put("circle_usage_profile_id", profileId);
        contentValues.put("circle_usage_graph_data", graphData);
        contentValues.put("circle_usage_filter", type);

        String checkQuery = "SELECT * FROM circle_usage_data_table WHERE circle_usage_profile_id = ? AND circle_usage_filter = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{profileId, type});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                //data already exist so update
                db.update("circle_usage_data_table", contentValues," circle_usage_profile_id = ? AND circle_usage_filter = ?", new String[]{profileId, type});
            } else {
                //data not already exist
                db.insert("circle_usage_data_table", null, contentValues);
            }
            cursor.close();
        }
    }

    @NonNull
    public List<String> getCircleUsageData(@NonNull String profileId, @NonNull String type) {
        Future<ArrayList<String>> future = dbExecutor.submit(() -> getAndReturnCircleUsageData(profileId, type));
        // Three empty strings serve as the fallback, so callers can index 0 to 2 even when the
        // wait fails.
        ArrayList<String> list = new ArrayList<>(Arrays.asList("", "", ""));
        try{
            list = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getCircleUsageData -> Exception" + e.getMessage(), e);
        }
        return list;
    }

    @NonNull
  public final ArrayList<String> getAndReturnCircleUsageData(@NonNull String profileId, @NonNull String type){
      // Reads sites, category and graph data from positions 0, 1 and 4 of the first matching row;
      // with no matching row the three empty strings come back.
      db = this.getWritableDatabase();
      ArrayList<String> list = new ArrayList<>(Arrays.asList("", "", ""));
      String checkQuery = "SELECT * FROM circle_usage_data_table WHERE circle_usage_profile_id = ? AND circle_usage_filter = ?";

      Cursor cursor = db.rawQuery(checkQuery, new String[]{profileId, type});
      if (cursor != null) {
          if (cursor.moveToFirst()) {
              String sitesData = cursor.getString(0);
              String categoryData = cursor.getString(1);
              String graphData = cursor.getString(4);

              list.add(0, sitesData);
              list.add(1, categoryData);
              list.add(2, graphData);
          }
          cursor.close();
      }
      return list;
  }

    /**
     * <p>Called when contacts are deleted.</p>
     *
     * @param rowId profile id whose usage data is removed.
     */
    public void removeCircleUsageDataContact(@NonNull String rowId) {
        dbExecutor.submit(() -> {
            db = this.getWritableDatabase();
            // Removes the usage rows of this profile for every filter.
            db.execSQL("DELETE FROM circle_usage_data_table WHERE circle_usage_profile_id= ?", new Object[]{rowId});
        });
    }

//endregion

    /**
     * Save last visited tab for given profile id.
     * @param profileId profile id
     * @param visitedTab last visited tab
     */
    public void saveProfileData(@NonNull String profileId, @NonNull String visitedTab) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveProfileData profileId: " + profileId + ": last visited tab:" + visitedTab);
        // Logged on the calling thread, then queued.
        dbExecutor.submit(() -> handleSaveProfileData(profileId, visitedTab));
    }

    /**
     * Upserts visited_tab by profile Id. A newly inserted row holds only Id and visited_tab, so
     * its other columns are null.
     */
    public final void handleSaveProfileData(@NonNull String profileId, @NonNull String visitedTab){
        db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Id", profileId);
        contentValues.put("visited_tab", visitedTab);

        String checkQuery = "SELECT * FROM spc_profile_data WHERE Id = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{profileId});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                //profile already exist so update
                NtgrLogger.ntgrLog(CLASS_NAME, "saveProfileData --> profile exists so updating data");
                db.update("spc_profile_data", contentValues," Id = ?", new String[]{profileId});
            } else {
                //profile not already exist
                NtgrLogger.ntgrLog(CLASS_NAME, "saveProfileData --> profile not exists so inserting data");
                db.insert("spc_profile_data", null, contentValues);
            }
            cursor.close();
        }
    }

    /**
     * Get last visited tab for the given profile id
     * @param profileId profile id
     * @return last visited tab, or empty string
     */
    @NonNull
    public String getLastVisitedTab(@NonNull String profileId) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getLastVisitedTab profileId: " + profileId);
        // An empty string comes back when the wait fails.
        Future<String> future = dbExecutor.submit(() -> getAndReturnLastVisitedTab(profileId));
        String lastVisitedTab = "";
        try{
            lastVisitedTab = future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getLastVisitedTab -> Exception" + e.getMessage(), e);
        }
        return lastVisitedTab;

    }

    /**
     * Uses the shared db field as left by earlier tasks instead of opening a handle. Position 1 is
     * visited_tab, and an empty string is kept when no row has the id.
     */
    public final String getAndReturnLastVisitedTab(@NonNull String profileId){
        String lastVisitedTab = "";

        String checkQuery = "SELECT * FROM spc_profile_data WHERE Id = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{profileId});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                lastVisitedTab = cursor.getString(1);
            }
            cursor.close();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getLastVisitedTab -->returnig value :"
                + lastVisitedTab + ":");
        return lastVisitedTab;
    }

    /**
     * save profile image data in database
     * @param profileImage image bytes
     * @param profileId profile id
     * @param profileModifyDate image modified time stamp
     * @param routerSerialNo router serial number
     */
    public void saveSPCProfileImageData(@NonNull byte[] profileImage, @NonNull String profileId,
                                        @Nullable String profileModifyDate, @NonNull String routerSerialNo) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveSPCProfileImageData profileId: " + profileId + ": timestamp:" + profileModifyDate);
        //Check for profile modify date. If empty then no need to add data in database.
        if (TextUtils.isEmpty(profileId) || TextUtils.isEmpty(profileModifyDate)
                || TextUtils.isEmpty(routerSerialNo)) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so nothing is
            // queued when any of the three values is missing.
            return;
        }
        dbExecutor.submit(() -> handleSaveSPCProfileImageData(profileImage, profileId, profileModifyDate,
                routerSerialNo));
    }

    /**
     * Upserts by router serial and profile Id. The log line carries the updated row count on
     * update or the new row id on insert.
     */
    public final void handleSaveSPCProfileImageData(@NonNull final byte[] profileImage, @NonNull String profileId,
                                        @Nullable String profileModifyDate, @NonNull String routerSerialNo) {
        db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Id", profileId);
        contentValues.put("modified_at", profileModifyDate);
        contentValues.put("profile_image", profileImage);
        contentValues.put("serial_no", routerSerialNo);

        String checkQuery = "SELECT * FROM spc_profile_image_data WHERE serial_no = ? AND Id = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{routerSerialNo, profileId});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                //profile already exist so update
                NtgrLogger.ntgrLog(CLASS_NAME, "saveSPCProfileImageData --> dat exists so updating data "+
                        db.update("spc_profile_image_data", contentValues," serial_no = ? AND Id = ?",
                                new String[]{routerSerialNo, profileId}));
            } else {
                //profile not already exist
                NtgrLogger.ntgrLog(CLASS_NAME, "saveSPCProfileImageData --> profile not exists so inserting data "+
                        db.insert("spc_profile_image_data", null, contentValues));
            }
            cursor.close();
        }
    }

    /**
     * Returns the stored profile images of the given router, keyed by profile id.
     * @param routerSerialNo router serial number
     * @param profileList profiles to look up
     * @return map of profile id to image
     */
    @NonNull
    public Map<String, CircleProfileImage> getSPCProfileImageMapBySrNo(@NonNull String routerSerialNo,
                                                                         @NonNull List<Profile> profileList){

        HashMap<String, CircleProfileImage> circleProfileImageHashMap = new HashMap<>();
        // The map is created here and filled by the task, so when the wait fails the caller still
        // receives any entries put in before the failure.
        Future<HashMap<String, CircleProfileImage>> future = dbExecutor.submit(() ->
                getAndReturnCircleProfileImageHashMapBySrNo(routerSerialNo,profileList,circleProfileImageHashMap));
        try{
            return future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getSPCProfileImageMapBySrNo -> Exception" + e.getMessage(), e);
        }
        return circleProfileImageHashMap;

    }
    @NonNull
    public final HashMap<String, CircleProfileImage> getAndReturnCircleProfileImageHashMapBySrNo(String routerSerialNo,
                                                                                            List<Profile> profileList,
                                                                                            HashMap<String, CircleProfileImage> circleProfileImageHashMap){
        // An empty serial skips every query and returns the map unchanged.
        if (!TextUtils.isEmpty(routerSerialNo)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSPCProfileImageDataBySrNo sr no: " + routerSerialNo);
            // One query per profile; a profile with no stored image adds no entry. Entries are
            // keyed by the stored Id, so a second row for the same Id replaces the first.
            for (Profile profile : profileList) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getSPCProfileImageDataBySrNo profile Id " + profile.getId());
                db = this.getWritableDatabase();
                String checkQuery = "SELECT * FROM spc_profile_image_data WHERE serial_no = ? AND Id = ?";

                Cursor cursor = db.rawQuery(checkQuery, new String[]{routerSerialNo, profile.getId()});
                if (cursor != null) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "getSPCProfileImageDataBySrNo cursor: " + cursor.getCount());
                    if (cursor.moveToFirst()) {
                        do {
                            CircleProfileImage circleProfileImage = new CircleProfileImage();
                            // Positions follow createSpcProfileImageDatabase: modified time at 2,
                            // image bytes at 3, Id at 0.
                            circleProfileImage.setImageModifiedTimeStamp(cursor.getString(2));
                            circleProfileImage.setImageBlob(cursor.getBlob(3));
                            if (circleProfileImage.getImageBlob() != null) {
                                NtgrLogger.ntgrLog(CLASS_NAME, "getSPCProfileImageDataBySrNo image size: " + circleProfileImage.getImageBlob().length);
                            }
                            circleProfileImage.setProfileId(cursor.getString(0));
                            circleProfileImageHashMap.put(circleProfileImage.getProfileId(), circleProfileImage);
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getSPCProfileImageDataBySrNo  map size: "+circleProfileImageHashMap.size()
                +" "+routerSerialNo);
        return circleProfileImageHashMap;
    }

    /**
     * Returns the stored image of the given profile.
     * @param routerSerialNo router serial number
     * @param profileId profile id
     * @return profile image, empty if not stored
     */
    @NonNull
    public CircleProfileImage getSPCProfilePicByProfileId(@NonNull String routerSerialNo,
                                                                   @NonNull String profileId){
        CircleProfileImage circleProfileImage = new CircleProfileImage();
        // The object is created here and filled by the task, so a failed wait returns it empty or
        // partly filled.
        Future<CircleProfileImage> future = dbExecutor.submit(() -> getAndReturnProfilePicByProfileId(routerSerialNo,profileId, circleProfileImage));
        try{
            return future.get();
        }catch (ExecutionException|InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getSPCProfilePicByProfileId -> Exception" + e.getMessage(), e);
        }
        return circleProfileImage;
    }

    public final CircleProfileImage getAndReturnProfilePicByProfileId(String routerSerialNo, String profileId, CircleProfileImage circleProfileImage){

        // An empty profile id returns the passed object unchanged; with no matching row it also
        // stays empty.
        if (!TextUtils.isEmpty(profileId)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSPCProfilePicByProfileId profileId: " + profileId);
            db = this.getReadableDatabase();
            String checkQuery = "SELECT * FROM spc_profile_image_data WHERE serial_no = ? AND Id = ?";

            Cursor cursor = db.rawQuery(checkQuery, new String[]{routerSerialNo, profileId});
            if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "getSPCProfilePicByProfileId Entry found in DB");
                        circleProfileImage.setImageModifiedTimeStamp(cursor.getString(2));
                        circleProfileImage.setImageBlob(cursor.getBlob(3));
                        circleProfileImage.setProfileId(cursor.getString(0));
                    }
                cursor.close();
            }
        }
        return circleProfileImage;
    }


    /**
     * Deletes the stored image of the given profile.
     * @param routerSerialNo router serial number
     * @param profileId profile id
     */
    public void deleteSPCProfileImage(@NonNull String routerSerialNo, @NonNull String profileId){

        // Nothing is queued when either value is empty; otherwise every image row for that serial
        // and Id is removed.
        if (!TextUtils.isEmpty(routerSerialNo) && !TextUtils.isEmpty(profileId)) {
            dbExecutor.submit(() -> {
                db = this.getWritableDatabase();
                NtgrLogger.ntgrLog(CLASS_NAME, "deleteSPCProfileImage profileId: " + profileId+" "+routerSerialNo);
                db.execSQL("DELETE FROM spc_profile_image_data WHERE serial_no= ? AND Id= ?",
                        new Object[]{routerSerialNo, profileId});
            });
        }
    }

    // Add usage filter index column to the spc profile table

    public void addSPCProfileUsageFilterIndex(@NonNull SQLiteDatabase database) {
        // Adds the column with default 0 only when it is missing, so the step is harmless on a
        // table already made with it, such as one rebuilt by the version 19 step.
        dbExecutor.submit(() -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "addSPCProfileUsageFilterIndex ");
            if (!columnExistsInTable(database, "spc_profile_data", "usage_filter_index")) {
                database.execSQL("ALTER TABLE  spc_profile_data ADD COLUMN usage_filter_index INTEGER DEFAULT 0 ");
            }
        });

    }

    public final boolean columnExistsInTable(@NonNull SQLiteDatabase db, @NonNull String table, @NonNull String columnToCheck) {
        // Runs on the calling thread; the upgrade and weight tasks call it from the executor.
        return checkAndReturnIfColumnExist(db,table,columnToCheck);
    }
    /*
     ** The cursor is closed in the finally block.
     */
    public final boolean checkAndReturnIfColumnExist(@NonNull SQLiteDatabase db, @NonNull String table, @NonNull String columnToCheck){
        // A missing table makes rawQuery throw SQLiteException, which is caught, so the result is
        // false. The table name is written into the SQL text, and the calls in this class pass
        // fixed names.
        boolean isColumnExists = false;
        // Query no rows, only the column names are needed
        Cursor c = null;
        try {
            c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            int colIndex = c.getColumnIndex(columnToCheck);
            if (colIndex != -1) {
                isColumnExists = true;
            }
        } catch (SQLiteException e) {
            NtgrLogger.ntgrLog(CLASS_NAME,"columnExistsInTable -> Exception" + e.getMessage(), e);
        } finally {
            if (c != null)
                c.close();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "isColumnExists:" + isColumnExists + ", column name: " + columnToCheck);

        return isColumnExists;
    }

    /**
     * On click of user profile card save latest usage filter index like last visited tab
     * @param profileId profile id
     * @param usageFilterIndex usage filter index
     */
    public void saveProfileUsageFilterIndex(@NonNull String profileId, int usageFilterIndex) {
        // Logged on the calling thread, then queued.
        NtgrLogger.ntgrLog(CLASS_NAME, "saveProfileUsageFilterIndex profileId: " + profileId + " , "+usageFilterIndex);
        dbExecutor.submit(() -> handleSaveProfileUsageFilterIndex(profileId,usageFilterIndex));
    }

    /**
     * An existing row has only usage_filter_index changed. A new row gets the Id and index only,
     * leaving visited_tab null.
     */
    public final void handleSaveProfileUsageFilterIndex(@NonNull String profileId, int usageFilterIndex){
        db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("usage_filter_index", usageFilterIndex);

        String checkQuery = "SELECT * FROM spc_profile_data WHERE Id = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{profileId});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                //profile already exist so update
                NtgrLogger.ntgrLog(CLASS_NAME, "saveProfileUsageFilterIndex --> profile exists so updating data");
                db.update("spc_profile_data", contentValues," Id = ?", new String[]{profileId});
            } else {
                //profile not already exist
                NtgrLogger.ntgrLog(CLASS_NAME, "saveProfileUsageFilterIndex --> profile not exists so inserting data");
                contentValues.put("Id", profileId);
                db.insert("spc_profile_data", null, contentValues);
            }
            cursor.close();
        }
    }

    /**
     * Returns the last saved usage filter index, so that when user opens the profile again the fragment opens with the same index
     * @param profileId profile id
     * @return last saved usage filter index, 0 if none
     */
    public int getProfileUsageFilterIndex(@NonNull String profileId) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getProfileUsageFilterIndex profileId: " + profileId);
        // 0 comes back when the wait fails, the same as for a profile with nothing saved.
        Future<Integer> future = dbExecutor.submit(() -> getAndReturnProfileUsageFilterIndex(profileId));
        int lastSevedUsageFilterIndex = 0;
        try{
            lastSevedUsageFilterIndex = future.get();
        }catch (ExecutionException| InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getProfileUsageFilterIndex -> Exception" + e.getMessage(), e);
        }
        return lastSevedUsageFilterIndex;

    }

    /**
     * Position 5 is usage_filter_index per hanldeCreateSPCTable; 0 is kept when no row has the id.
     */
    public final int  getAndReturnProfileUsageFilterIndex(@NonNull String profileId){
        int lastSevedUsageFilterIndex = 0;
        db = this.getWritableDatabase();
        String checkQuery = "SELECT * FROM spc_profile_data WHERE Id = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{profileId});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                lastSevedUsageFilterIndex = cursor.getInt(5);
            }
            cursor.close();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getProfileUsageFilterIndex --> returning value :"
                + lastSevedUsageFilterIndex + ":");
        return lastSevedUsageFilterIndex;
    }

    /**
     * Add column in notification data table for handle notification specific action.
     * @param database database to alter
     */
    public void addNotificationMetaDataColumn(@NonNull SQLiteDatabase database) {
      // Adds the column only when missing, so it can run on a table created with it.
      dbExecutor.submit(() ->{
          NtgrLogger.ntgrLog(CLASS_NAME, "addNotificationMetaDataColumn ");
          if (!columnExistsInTable(database, "notification_data_table", "notification_meta_data")) {
              database.execSQL("ALTER TABLE  notification_data_table ADD COLUMN notification_meta_data TEXT ");
          }
      });
    }

    //region BJS NOTIFICATION
    // To save BJS scane data
    public void saveBDScanData(@NonNull String scanType, @NonNull String scanDeviceId, @NonNull String timeStamp) {
        // Logged on the calling thread, then queued.
        NtgrLogger.ntgrLog(CLASS_NAME, "saveBDScanData scanType: " + scanType + ": deviceId:" + scanDeviceId);
        dbExecutor.submit(() -> handeSaveBDScanData(scanType,scanDeviceId,timeStamp));
    }

    /**
     * Upserts by scan type and device id; the timestamp is stored exactly as the given text. The
     * log line carries the row count on update or the new row id on insert.
     */
    public final void handeSaveBDScanData(@NonNull String scanType, @NonNull String scanDeviceId, @NonNull String timeStamp){
        db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("scan_type", scanType);
        contentValues.put("device_id", scanDeviceId);
        contentValues.put("timestamp", timeStamp);

        String checkQuery = "SELECT * FROM bd_scan_devices WHERE scan_type = ?" +
                " AND device_id = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{scanType, scanDeviceId});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                //data already exist so update
                NtgrLogger.ntgrLog(CLASS_NAME, "saveBDScanData --> data exists so updating data row affected: " +
                        db.update("bd_scan_devices", contentValues, " scan_type = ? AND device_id = ?",
                                new String[]{scanType, scanDeviceId}));
            } else {
                //data not already exist
                NtgrLogger.ntgrLog(CLASS_NAME, "saveBDScanData --> data not exists so inserting data row affected: " +
                        db.insert("bd_scan_devices", null, contentValues));
            }
            cursor.close();
        }
    }

    //removing scan data
    public void removeBDScanData(@NonNull String scanType, @NonNull String scanDeviceId) {
        // Queued, so it follows any save for the same pair queued earlier.
        dbExecutor.submit(() -> handleRemoveBDScanData(scanType,scanDeviceId));
    }

    /**
     * Every row for the type and device pair is removed, and the count is logged; with no matching
     * row nothing changes.
     */
    public final void handleRemoveBDScanData(@NonNull String scanType, @NonNull String scanDeviceId){
        NtgrLogger.ntgrLog(CLASS_NAME, "removeBDScanData scanType: " + scanType + ": deviceId:" + scanDeviceId);
        db = this.getWritableDatabase();
        String checkQuery = "SELECT * FROM bd_scan_devices WHERE scan_type = ?" +
                " AND device_id = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{scanType, scanDeviceId});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                NtgrLogger.ntgrLog(CLASS_NAME, "removeBDScanData --> data exists deleting : rows affected " +
                        db.delete("bd_scan_devices", "scan_type=? AND device_id=?", new String[]{scanType, scanDeviceId}));
            }
            cursor.close();
        }
    }

    // get last stored timestamp of last scan
    @NonNull
    public String getSavedBDScanTimeStamp(@NonNull String scanType, @NonNull String scanDeviceId) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedBDScanTimeStamp scanType: " + scanType + ": deviceId:" + scanDeviceId);
        // An empty string comes back when the wait fails, the same as when nothing is stored.
        Future<String> future = dbExecutor.submit(() -> getAndReturnBDScanTimeStamp(scanType, scanDeviceId));
        String timeStamp = "";
        try{
            timeStamp = future.get();
        }catch (ExecutionException| InterruptedException e){
            NtgrLogger.ntgrLog(CLASS_NAME,"getProfileUsageFilterIndex -> Exception" + e.getMessage(), e);
        }
        return timeStamp;
    }

    /**
     * Reads the timestamp at position 2 of the first matching row; an empty string is kept when no
     * row matches.
     */
    public final String  getAndReturnBDScanTimeStamp(@NonNull String scanType, @NonNull String scanDeviceId){
        String timeStamp = "";
        db = this.getWritableDatabase();
        String checkQuery = "SELECT * FROM bd_scan_devices WHERE scan_type = ?" +
                " AND device_id = ?";

        Cursor cursor = db.rawQuery(checkQuery, new String[]{scanType, scanDeviceId});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                timeStamp = cursor.getString(2);
            }
            cursor.close();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedBDScanTimeStamp --> returning value :"
                + timeStamp + ":");
      return  timeStamp;
    }
    //endregion
    //endregion




}
