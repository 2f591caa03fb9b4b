package com.torvilor.netgearup.core.wifianalytics.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiRoomSignalInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonString;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;

import java.util.List;

/**
 * Home test API, for set up relating and get data of home test.
 */
public final class HomeTestAPI {
    public static HomeTestAPI homeTestAPI = null;
    public String[] initRoomName = null;

    /**
     * get Instance for Home test API
     *
     * @return Home test API
     */
    @NonNull
    public static HomeTestAPI createInstance() {
        // Lazy creation with no synchronization; calls are expected from one thread.
        if (homeTestAPI == null) {
            homeTestAPI = new HomeTestAPI();
        }
        return homeTestAPI;
    }

    /**
     * Get string array of name of initial
     */
    public HomeTestAPI() {
        // Without a context at construction time initRoomName stays null and no default rooms are
        // ever created.
        if( WifiInfoManager.getInstance().getContext() != null) {
            initRoomName = WifiInfoManager.getInstance().getContext().getResources().getStringArray(R.array.wifi_analy_init_room_name);
        }
    }

    /**
     * Query All room for the specified ssid
     * @param ssid current connected ssid
     * @return All room for the specified ssid
     */
    @Nullable
    public List<WifiRoomSignalInfo> getAllRooms(@NonNull String ssid) {
        List<WifiRoomSignalInfo> allRooms = DatabaseManager.getInstance(WifiInfoManager.getInstance().getContext()).getRoomsBySSID(ssid);
        // Default rooms are seeded only the first time an SSID with no stored rooms is queried; an
        // empty SSID gets nothing.
        if (allRooms.isEmpty() && !CommonString.isEmpty2(ssid)) {
            //create init room
            if (initRoomName != null && initRoomName.length > 0) {
                for (String roomName : initRoomName) {
                    WifiRoomSignalInfo signalInfo = new WifiRoomSignalInfo();
                    signalInfo.setSSID(ssid);
                    signalInfo.setRoomName(roomName);
                    // -1 marks a room that has not been measured yet.
                    signalInfo.setSignalLevel(-1);//Initialize room data
                    signalInfo.setSignalLinkSpeed(-1);//Initialize room data
                    DatabaseManager.getInstance(WifiInfoManager.getInstance().getContext()).addRoom(signalInfo);
                }
                // Re-read from the database so returned rooms carry whatever the database assigned
                // when adding them.
                allRooms = DatabaseManager.getInstance(WifiInfoManager.getInstance().getContext()).getRoomsBySSID(ssid);
            }
        }
        return allRooms;
    }

    /**
     * Add Room
     *
     * @param newroom new Room wifiRoomSignalInfo
     * @return status of room
     */
    public int addRoom(@NonNull WifiRoomSignalInfo newroom) {
        // A duplicate room name for the same SSID is rejected before any insert; the result is a
        // string resource id, not a row count.
        int status = DatabaseManager.getInstance(WifiInfoManager.getInstance().getContext()).isExistRoomBySSIDAndRoomName(newroom.getSSID(), newroom.getRoomName()) ? R.string.wifi_analy_room_name_existence :
                DatabaseManager.getInstance(WifiInfoManager.getInstance().getContext()).addRoom(newroom) ? R.string.wifi_analy_added_room_success : R.string.wifi_analy_adding_room_fail;
        return status;
    }

    /**
     * update room by WifiRoomSignalInfo
     * @param roominfo room information
     */
    public int updateRoom(@NonNull WifiRoomSignalInfo roominfo) {
        return DatabaseManager.getInstance(WifiInfoManager.getInstance().getContext()).updateRoom(roominfo)
                ? R.string.wifi_analy_edited_room_success : R.string.wifi_analy_editing_room_fail;
    }

    /**
     * delete room by id
     * @param id room id
     */
    public int deleteRoom(@NonNull String id) {
        return DatabaseManager.getInstance(WifiInfoManager.getInstance().getContext()).deleteRoomById(id)
                ? R.string.wifi_analy_deleted_room_success : R.string.wifi_analy_deleting_room_fail;
    }
}
