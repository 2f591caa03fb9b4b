/*
 * Gathers the shared schema vocabulary for the app's SQLite database: the file name and schema
 * version, table and column names grouped by feature, and SQL keyword fragments for building
 * statements by string concatenation. As interface fields, every value is implicitly public,
 * static and final, so callers use them as compile-time constants.
 */
package com.torvilor.netgearup.core.database;

public interface DatabaseIhelper {

    int DATABASE_VERSION = 27;
    String DATABASE_NAME = "netgear_up_database.db";

    /**
     * The string values are the literal identifiers inside existing database files, so editing a
     * value changes which table or column every statement built from it addresses, while the Java
     * constant name can be renamed freely.
     */
    String DB_TABLE_CONNECTED_DEVICES = "connected_device_table";
    String DB_ROW_ATTACH_DEVICE_NAME = "attach_device_name";
    String DB_ROW_ATTACH_DEVICE_MAC = "attach_device_mac";
    String DB_ROW_ATTACH_DEVICE_IS_EXPEND = "is_expend";
    String DB_ROW_ATTACH_DEVICE_IS_NEW_DEVICE = "is_new_device";
    String DB_ROW_NETGEAR_DEVICE_SERIAL_NUMBER = "netgear_device_serial_number";

    String DB_TABLE_SPEED_TEST_DATA = "speed_test_data_table";
    String DB_ROW_SPEED_TEST_DATA_TYPE = "speedtestdata_type";
    String DB_ROW_SPEED_TEST_DATA_ISP = "speedtestdata_isp";
    String DB_ROW_SPEED_TEST_DATA_SERVER_IP = "speedtestdata_serverIp";
    String DB_ROW_SPEED_TEST_DATA_LATENCY = "speedtestdata_latency";
    String DB_ROW_SPEED_TEST_DATA_TIME_STAMP = "speedtestdata_up_time_stamp";
    String DB_ROW_SPEED_TEST_DATA_UP_HISTORY = "speedtestdata_up_history";
    String DB_ROW_SPEED_TEST_DATA_DOWN_HISTORY = "speedtestdata_down_history";
    String DB_ROW_SPEED_TEST_DATA_AVERAGE_SPEED = "speedtestdata_averagespeed";
    String DB_ROW_SPEED_TEST_DATA_SERIAL_NUMBER = "speedtestdata_serial_number";
    String DB_ROW_SPEED_TEST_DATA_DATE = "speedtestdata_date";
    String DB_ROW_SPEED_TEST_DATA_TIME = "speedtestdata_up_time";

    /**
     * Each fragment carries its own padding, so ALTER_TABLE + "t" + ADD_COLUMN + "c" +
     * DATA_TYPE_TEXT yields "ALTER TABLE t ADD COLUMN c TEXT " with no extra separators; removing
     * a space would fuse two tokens into invalid SQL.
     */
    String ALTER_TABLE = "ALTER TABLE ";
    String ADD_COLUMN = " ADD COLUMN ";
    String DATA_TYPE_TEXT = " TEXT ";
    String DATA_TYPE_STRING = " STRING ";

    /**
     * AND and WHERE are padded on both sides for the same reason, while CREATE_TABLE, SELECT_ALL
     * and DROP_TABLE_IF_EXISTS end in a space so a table name can be appended directly, as in
     * SELECT_ALL + DB_TABLE_BST_DATA giving "SELECT * FROM bst_data_table".
     */
    String AND = " AND ";
    String WHERE = " WHERE ";
    String CREATE_TABLE = "CREATE TABLE ";
    String SELECT_ALL = "SELECT * FROM ";
    String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS ";

    String DB_TABLE_SECURITY_DATA = "armor_security_data_table";
    String DB_TABLE_DELETE_RECOMMENDATION = "armor_security_delete_recommendation_data_table";

    /**
     * These SECURITY_ column names are not tied to one table by their values; the same name can
     * appear as a column in both armor tables above.
     */
    String SECURITY_DEVICE_SERIAL_NO = "security_device_serial_no";  // Router serial number
    String SECURITY_TYPE = "security_type"; // Security Type
    String SECURITY_STATE = "security_state";  // Security State
    String SECURITY_PRIORITY = "priority";   // Priority
    String SECURITY_STR_SCORE_DOWN = "security_strIdScoreDown";  // String ID Score Down
    String SECURITY_STR_SCORE_UP = "security_strIdScoreUp"; // String ID Score UP
    String SECURITY_SCORE = "security_score";  // Score
    String SECURITY_CALCULATED_SCORE = "cal_score";  // Calculated Score
    String SECURITY_WEIGHT = "security_weight"; // Weight
    String SECURITY_TYPE_DELETE = "security_type_delete"; //  Type of Table Delete

    // ------ Delete Recommendations part (DELETE_RECOMMENDATION Table) ----------
    String SECURITY_DELETE_DATE = "security_delete_date"; //  Date of Delete

    String DB_TABLE_BD_SCAN_DEVICES = "bd_scan_devices";
    String DB_COLUMN_BD_SCAN_DEVICE_ID = "device_id";
    String DB_COLUMN_BD_SCAN_TIMESTAMP = "timestamp";
    String DB_COLUMN_BD_SCAN_TYPE = "scan_type";

    // ------- SPC Profile Data ---------------
    String DB_TABLE_SPC_PROFILE_DATA = "spc_profile_data";
    String DB_TABLE_SPC_PROFILE_IMAGE_DATA = "spc_profile_image_data";
    /**
     * This and DB_ROW_ROOM_SIGNAL_ID both resolve to "Id"; they belong to different tables, so
     * they do not clash, but a statement touching both tables must qualify the column with its
     * table name.
     */
    String DB_COLUMN_SPC_PROFILE_ID = "Id";
    String DB_COLUMN_SPC_ROUTER_SERIAL_NO = "serial_no";
    String DB_COLUMN_SPC_PROFILE_IMAGE = "profile_image";
    String DB_COLUMN_SPC_PROFILE_IMAGE_TIME_STAMP = "modified_at";
    String DB_COLUMN_SPC_PROFILE_LAST_VISITED_TAB = "visited_tab";
    String DB_COLUMN_SPC_PROFILE_USAGE_FILTER_INDEX = "usage_filter_index";

    // ------- Circle Model Data ---------------
    String DB_TABLE_CIRCLE_USAGE_DATA = "circle_usage_data_table";
    String DB_COLUMN_CIRCLE_USAGE_PROFILE_ID = "circle_usage_profile_id";
    String DB_COLUMN_CIRCLE_USAGE_FILTER_TYPE = "circle_usage_filter";
    String DB_COLUMN_CIRCLE_USAGE_CATEGORY_DATA = "circle_usage_category_data";
    String DB_COLUMN_CIRCLE_USAGE_SITES_DATA = "circle_usage_sites_data";
    String DB_COLUMN_CIRCLE_USAGE_GRAPH_DATA = "circle_usage_graph_data";

    // notification table raw
    String DB_TABLE_NOTIFICATION_DATA = "notification_data_table";
    String DB_COLUMN_META_DATA = "notification_meta_data";
    String DB_ROW_NOTIFICATION_ID = "notification_id";
    String DB_ROW_NOTIFICATION_MAC_ADDRESS = "notification_mac_adddress";
    String DB_ROW_NOTIFICATION_TIME = "notification_time";
    String DB_ROW_NOTIFICATION_TYPE = "notification_type";
    String DB_ROW_NOTIFICATION_DEVICE_NAME = "notification_device_name";
    String DB_ROW_NOTIFICATION_MESSAGE = "notification_message";
    String DB_ROW_NOTIFICATION_EVENT_ID = "notification_event_id";
    String DB_ROW_NOTIFICATION_MODEL_NO = "notification_model_number";
    String DB_ROW_NOTIFICATION_DEEPLINK = "notification_deeplink";
    String DB_ROW_NOTIFICATION_TITLE = "notification_title";
    String DB_ROW_NOTIFICATION_READ_STATUS = "notification_read_status";

    /*============ WiFi room Signal ==========*/
    //Column
    String DB_TABLE_ROOM_SIGNAL_DATA = "WifiRoomSignal";
    String DB_ROW_ROOM_SIGNAL_ID = "Id";
    String DB_ROW_ROOM_SIGNAL_SSID = "SSID";
    String DB_ROW_ROOM_SIGNAL_ROOM_NAME = "RoomName";
    String DB_ROW_ROOM_SIGNAL_LEVEL = "SignalLevel";
    String DB_ROW_ROOM_SIGNAL_LINK_SPEED = "SignalLinkSpeed"; // Wi-Fi speed link with the current client.
    String DB_ROW_ROOM_SIGNAL_CREATE_DATETIME = "CreateDateTime"; // Date of creation of this view.
    String DB_ROW_ROOM_SIGNAL_LAST_MODIFY_DATETIME = "LastModifyDateTime";  // Date of last update of this view.

    /*============ Capture Bst Data ===========*/
    String DB_TABLE_BST_DATA = "bst_data_table";
}
