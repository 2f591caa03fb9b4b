/*
 * Static helpers behind the connected-device and profile screens. They filter, group and sort
 * AttachedDevice, Profile and DeviceList collections, and translate device types between numeric
 * codes, localized names and icon string resources. They also parse threat-report JSON and format
 * scan times, data sizes and a usage line chart. Many methods read the lists held by a
 * RouterStatusModel, and several change those lists or their device objects in place, so the edits
 * reach every holder of the model. FeatureListHelper checks choose among three generations of
 * device-type handling, whose code tables (CDIL_DEVICE_TYPES, the icon arrays and the switch
 * statements) must stay in step. Shared mutable state is DEVICE_THREAT_MAP, which
 * filterActiveThreatList clears and rebuilds.
 */
package com.torvilor.netgearup.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lantavia.csdklib.TasksRequests;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BestBuyHelper;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.OptimizerData;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedObject;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.utils.armormodule.CustomMarkerView;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.ImprovedBulletSpan;
import com.torvilor.netgearup.core.view.components.LiTagHandler;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"SpellCheckingInspection", "JavadocBlankLines"})
public class CDManagmentHelper {

    // Public, but throws on every call, so no instance can be created and the class is used only
    // through its static members.
    public CDManagmentHelper() {
        throw new UnsupportedOperationException();
    }

    public static final double DEVICE_DEVICE_CDIL_SUPPORT_VERSION = 1.0;
    public static final double DEVICE_TAGGING_SUPPORT_VERSION = 1.0;
    public static final String CLASS_NAME = "CDManagmentHelper ";
    // Compared against getCdStatus(). Sorting and grouping code tests only for equality with
    // CDSTATUS_ONLINE, so any value other than 1, not just 0, is treated as not online.
    public static final int CDSTATUS_OFFLINE = 0;
    public static final int CDSTATUS_ONLINE = 1;
    // Zero-based positions into CDIL_DEVICE_TYPES and CONNECTED_DEVICE_IMAGES. For example, 16 is
    // "Smart Phone (Generic)" and 24 is "Camera", and the newer numeric code the server uses is
    // the position plus one.
    public static final int COMPUTER_INDEX = 0;
    public static final int LAPTOP_INDEX = 1;
    public static final int ENTERTAINMENT_INDEX = 3;
    public static final int TV_INDEX = 4;
    public static final int MEDIA_STREAMER_INDEX = 5;
    public static final int GAMING_INDEX = 6;
    public static final int HOMEOFFICE_INDEX = 7;
    public static final int PRINTER_INDEX = 9;
    public static final int SMARTPHONE_INDEX = 16;
    public static final int TABLET_INDEX = 17;
    public static final int CAMERA_INDEX = 24;
    public static final int NAS_INDEX = 19;
    public static final int ROUTER_INDEX = 20;
    public static final int EXTENDER_INDEX = 21;
    public static final int NETWORK_GENERIC_INDEX = 18;
    // Positions in the R.array.array_connection_type resource that getConnectionTypeFromResource
    // reads for the raw "wired" and "wireless" values.
    public static final int CONN_TYPE_WIRED_INDEX = 0;
    public static final int CONN_TYPE_WIRELESS_INDEX = 1;
    public static final int CONN_TYPE_LIST_SIZE = 8;
    // A key plus values that tell a shared device-list screen which context it is showing.
    public static final String LIST_TYPE_KEY = "list_type";
    public static final String LIST_TYPE_DVC_MANAGER = "device_list";
    public static final String LIST_TYPE_NETWORK_MAP = "network_map";
    public static final String LIST_TYPE_PROFILE_DETAIL = "profile_detail";
    public static final String LIST_TYPE_PROTECTED_INSTALLED = "unprotected_installed";
    public static final String LIST_TYPE_UNPROTECTED_NOT_INSTALLED = "unprotected_not_installed";
    // A backtick separator for filter-type strings, also returned by getFilteTypeSeparator.
    public static final String FILTER_TYPE_SEPARATOR = "`";
    // Compared with attachedDevice.getStatus() in getConnectionString. A device whose status
    // equals "Allow" gets a connection message even when its online flag is not set.
    public static final String ALLOW_STRING = "Allow";
    public static final String BLOCK_STRING = "Block";

    public static final int FILTER_ACTIVITY_REQ_CODE = 21;

    // Profile ids are tested with contains(), not equals(), so any id that includes "home" or
    // "unmanaged" as a substring is treated as that special profile.
    public static final String PROFILE_TYPE_HOME = "home";
    public static final String PROFILE_TYPE_UNMANAGED = "unmanaged";
    public static final String DEFAULT_PROFILE_ID = "default";
    // Placeholder id and name that geDummyProfile stamps onto a new Profile.
    public static final String DUMMY_PROFILE_ID = "profile_id";
    public static final String DUMMY_PROFILE_NAME = "profile_name";
    public static final String CONNECTED_DEVICES_LIST = "connected_devices_list";
    public static final String CONNECTED_DEVICE_FILTER_TYPE = "connected_devices_filter_type";
    public static final String CONNECTED_DEVICE_SORT_TYPE = "connected_devices_sort_type";
    // sortFilterConnectedDevices parses these with Integer.parseInt. "0" gives descending names,
    // "1" gives ascending names, and "2" matches no branch of its own, so it falls through to the
    // connection-type sort.
    public static final String CONNECTED_DEVICE_SORT_DES = "0";
    public static final String CONNECTED_DEVICE_SORT_ASE = "1";
    public static final String CONNECTED_DEVICE_SORT_CTYPE = "2";
    // Only "A-Z" and "Z-A" select a plain name sort in sortCirlceConnectedDevices. Any other
    // string, including "None" and "Status", takes the status-grouping branch. In
    // sortDataBasedOnProfileName every value other than "A-Z" sorts Z-A.
    public static final String CIRCLE_CONNECTED_DEVICE_SORT_AZ = "A-Z";
    public static final String CIRCLE_CONNECTED_DEVICE_SORT_ZA = "Z-A";
    public static final String CIRCLE_CONNECTED_DEVICE_SORT_NONE = "None";
    public static final String CIRCLE_CONNECTED_DEVICE_SORT_STATUS = "Status";

    // filterConnectedDevices matches these against both String.valueOf(getCdStatus()) and
    // String.valueOf(getCdBlockedStatus()). A filter holding "1" therefore keeps online devices
    // and also blocked ones.
    public static final String CONNECTED_DEVICE_FILTER_OFFLINE = "0";
    public static final String CONNECTED_DEVICE_FILTER_ONLINE = "1";
    public static final int CONNECTED_DEVICE_ALL = 0;
    public static final int TWENTY_DEVICE_COUNT = 20;
    // The hour threshold shared by the two 24-hour timestamp checks. A difference of exactly 24
    // counts as not less than the threshold.
    public static final int DM_TIMESTAMP_DIFF = 24;
    // Raw connection values from the device data. getConnectionTypeFromResource compares them
    // ignoring case, while getConnType uses a case-sensitive contains check on "wired".
    public static final String CONNECTED_WIRED= "wired";
    public static final String CONNECTED_WIRELESS= "wireless";
    // Sort selectors for sortFilterConnectedDevices and sortBDSDKDevices. These ints share the
    // values 0 and 1 with the parsed CONNECTED_DEVICE_SORT strings; 3 sorts by vulnerability
    // count, highest first.
    public static final int SORT_TYPE_DSC = 0;
    public static final int SORT_TYPE_ASC = 1;
    public static final int SORT_TYPE_VULN_COUNT = 3;

    
    // Twenty-eight canonical type names. Position i corresponds to newer numeric code i + 1 (for
    // example "Laptop" is "2" and "Wearable (Generic)" is "28").
    // mapNumericDeviceTypeToOriginalCDIL indexes this array by code minus one, and
    // mapDeviceTypeToLocalizedStringCDIL searches it ignoring case, so reordering entries changes
    // every mapping.
    @NonNull
    public static final String[] CDIL_DEVICE_TYPES = {"Computer (Generic)", "Laptop",
            "Desktop", "Entertainment (Generic)", "TV", "Media Streamer", "Gaming",
            "Smart Speaker", "Home Office (Generic)", "Printer", "IoT (Generic)", "Smart Plug",
            "Fridge", "Light", "Thermostat", "Frame", "Smart Phone (Generic)",
            "Tablet", "Network (Generic)", "NAS", "Router", "Extender", "IP Phone",
            "Security (Generic)", "Camera", "Doorbell", "Smart lock", "Wearable (Generic)"
    };
    // Icon string resources in the same order as CDIL_DEVICE_TYPES, so entry i is the icon for
    // newer code i + 1. This order matches the cases of getDeviceTypeToImageNewerVersion.
    @NonNull
    public static final Integer[] CONNECTED_DEVICE_IMAGES = {
            R.string.computer_icon, R.string.laptop_icon, R.string.desktop_icon,
            R.string.video_icon, R.string.tv_icon, R.string.media_streamer_icon,
            R.string.gaming_icon, R.string.smart_speaker_icon, R.string.home_office_icon,
            R.string.printer_icon, R.string.iot_wifi_icon, R.string.smart_plug_icon,
            R.string.refrigerator_icon, R.string.lighting_icon, R.string.thermostat_icon,
            R.string.frame_icon, R.string.mobile_icon, R.string.tablet_icon,
            R.string.generic_icon, R.string.nas_icon, R.string.wifi_router_icon,
            R.string.extender_icon, R.string.ip_phone_icon, R.string.iot_shield_icon,
            R.string.camera_icon, R.string.doorbell_icon, R.string.smart_lock_icon,
            R.string.wearable_icon
    };

    // Fifteen icons for the older scheme. Position p pairs with the older code p + 1 returned by
    // mapDeviceNameToDeviceType (computer at 0, tablet at 9, camera at 14), and
    // getActualPositionSendToServerOlderVersion turns p into a server code.
    @NonNull
    public static final Integer[] CONNECTED_DEVICE_IMAGES_OLDER_VERSION = {
            R.string.computer_icon, R.string.laptop_icon,
            R.string.video_icon, R.string.tv_icon, R.string.media_streamer_icon,
            R.string.gaming_icon, R.string.home_office_icon,
            R.string.printer_icon, R.string.mobile_icon, R.string.tablet_icon,
            R.string.generic_icon, R.string.nas_icon, R.string.wifi_router_icon,
            R.string.extender_icon, R.string.camera_icon};

    // JSON keys that makeShieldedThreatDetail reads from each threat entry.
    public static final String DATE = "date";
    public static final String ID = "_id";
    public static final String APP_ID = "app_id";
    public static final String DEVICE_ID = "device_id";
    public static final String TIMESTAMP = "timestamp";
    public static final String BLOCKED = "blocked";
    // Values of the blocked flag on devices and threat entries. updateDeviceInternetStatus stores
    // the opposite of the value it is given.
    public static final int BLOCKED_STATUS_NO = 0;
    public static final int BLOCKED_STATUS_YES = 1;

    public static final String THREAT = "threat";
    public static final String THREAT_TYPE = "threat_type";
    public static final String THREAT_SUB_TYPE = "threat_subtype";
    public static final String CD_OBJECT_KID_MAC_ADDRESS = "kid_mac";
    public static final String CD_OBJECT_KID_STATUS = "kid_status";
    public static final String CD_OBJECT_PROFILE_ID = "profile_id";
    public static final String OBJECT = "object";
    public static final String OBJECT_TYPE = "object_type";
    // Matched with case-sensitive equals in getBrandWithType, so "Unknown" with a capital letter
    // is treated as a real brand or model.
    public static final String BRAND_MODEL_UNKNOWN = "unknown";

    // Icon string resources for the largest device-type set, handed out by
    // getConnectedDeviceImagesFing.
    @NonNull
    public static final Integer[] CONNECTED_DEVICE_IMAGES_FING = {
            R.string.device_type_icon_generic, R.string.device_type_icon_mobile,
            R.string.device_type_icon_tablet, R.string.device_type_icon_ipod,
            R.string.device_type_icon_ereader, R.string.device_type_icon_watch,
            R.string.device_type_icon_wearable, R.string.device_type_icon_car,
            R.string.device_type_icon_media_player, R.string.device_type_icon_television,
            R.string.device_type_icon_game_console, R.string.device_type_icon_streaming_dongle,
            R.string.device_type_icon_loudspeaker, R.string.device_type_icon_sound_system,
            R.string.device_type_icon_stb, R.string.device_type_icon_disc_player,
            R.string.device_type_icon_satellite, R.string.device_type_icon_music,
            R.string.device_type_icon_remote_control, R.string.device_type_icon_radio,
            R.string.device_type_icon_photo_camera, R.string.device_type_icon_photos,
            R.string.device_type_icon_microphone, R.string.device_type_icon_projector,
            R.string.device_type_icon_computer, R.string.device_type_icon_laptop,
            R.string.device_type_icon_desktop, R.string.device_type_icon_printer,
            R.string.device_type_icon_phone, R.string.device_type_icon_scanner,
            R.string.device_type_icon_pos, R.string.device_type_icon_clock,
            R.string.device_type_icon_barcode, R.string.device_type_icon_voip,
            R.string.device_type_icon_conferencing, R.string.device_type_icon_surveillance_camera,
            R.string.device_type_icon_smart_home, R.string.device_type_icon_smart_plug,
            R.string.device_type_icon_light, R.string.device_type_icon_voice_control,
            R.string.device_type_icon_thermostat, R.string.device_type_icon_power_system,
            R.string.device_type_icon_solar_panel, R.string.device_type_icon_smart_meter,
            R.string.device_type_icon_heating, R.string.device_type_icon_appliance,
            R.string.device_type_icon_washer, R.string.device_type_icon_fridge,
            R.string.device_type_icon_cleaner, R.string.device_type_icon_sleep,
            R.string.device_type_icon_garage, R.string.device_type_icon_sprinkler,
            R.string.device_type_icon_bell, R.string.device_type_icon_key_lock,
            R.string.device_type_icon_control_panel, R.string.device_type_icon_smart_controller,
            R.string.device_type_icon_scale, R.string.device_type_icon_toy,
            R.string.device_type_icon_robot, R.string.device_type_icon_weather,
            R.string.device_type_icon_health_monitor, R.string.device_type_icon_baby_monitor,
            R.string.device_type_icon_pet_monitor, R.string.device_type_icon_alarm,
            R.string.device_type_icon_motion_detector, R.string.device_type_icon_smoke,
            R.string.device_type_icon_humidity, R.string.device_type_icon_sensor,
            R.string.device_type_icon_fingbox, R.string.device_type_icon_domotz_box,
            R.string.device_type_icon_fitness, R.string.device_type_icon_pool,
            R.string.device_type_icon_security_system, R.string.device_type_icon_router,
            R.string.device_type_icon_wifi, R.string.device_type_icon_wifi_extender,
            R.string.device_type_icon_nas_storage, R.string.device_type_icon_modem,
            R.string.device_type_icon_switch, R.string.device_type_icon_gateway,
            R.string.device_type_icon_firewall, R.string.device_type_icon_vpn,
            R.string.device_type_icon_poe_plug, R.string.device_type_icon_usb,
            R.string.device_type_icon_small_cell, R.string.device_type_icon_cloud,
            R.string.device_type_icon_battery, R.string.device_type_icon_network_appliance,
            R.string.device_type_icon_virtual_machine, R.string.device_type_icon_server,
            R.string.device_type_icon_terminal, R.string.device_type_icon_mail_server,
            R.string.device_type_icon_file_server, R.string.device_type_icon_proxy_server,
            R.string.device_type_icon_web_server, R.string.device_type_icon_domain_server,
            R.string.device_type_icon_communication, R.string.device_type_icon_database,
            R.string.device_type_icon_raspberry, R.string.device_type_icon_arduino,
            R.string.device_type_icon_processor, R.string.device_type_icon_circuit_card,
            R.string.device_type_icon_rfid, R.string.device_type_icon_industrial,
            R.string.device_type_icon_medical, R.string.device_type_icon_automotive,
            R.string.device_type_icon_electric};
    
    // Device id to list of threats for that device. It is a plain static HashMap shared across
    // callers: filterActiveThreatList clears and refills it on each call, and readers see whatever
    // that last call left.
    @NonNull
    public static final Map<String, ArrayList<ShieldedThreatDetail>> DEVICE_THREAT_MAP = new HashMap<>();

    public static final String GUEST_CONNECTION = "guest";

    // isDeviceTypeMyTimeCapable searches for this in the lower-cased device model, so any model
    // name containing "chromebook" matches.
    public static final String MODEL_CHROMEBOOK = "chromebook";

    /**
     * Filters the devices by connection type, online status or blocked status.
     *
     * @param filterAttachedDeviceArray complete array list
     * @param FilterArray               array list for filter
     * @return List<AttachedDevice> filtered list
     */
    @NonNull
    public static List<AttachedDevice> filterConnectedDevices(@NonNull final List<AttachedDevice> filterAttachedDeviceArray, @NonNull final List<String> FilterArray, @Nullable final RouterStatusModel routerStatusModel, @Nullable final Context context, @Nullable final LocalStorageModel localStorageModel) {

        // A new list is built, so the caller's list is not changed, and the input order is kept
        // for the devices that pass.
        final List<AttachedDevice> deviceList = new ArrayList<>();
         for (AttachedDevice attachedDeviceObject : filterAttachedDeviceArray) {
            // In CDIL/Circle v2 mode, a device with a connection type is kept when the filter
            // contains any one of three values: its localized connection type, its online status
            // as "0"/"1", or its blocked status as "0"/"1". For example, the filter ["1"] keeps a
            // device with status 0 and blocked 1.
            if (attachedDeviceObject != null && FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel) && !TextUtils.isEmpty(attachedDeviceObject.getConnectionType())) {
                if (FilterArray.contains(getConnectionTypeFromResource(attachedDeviceObject.getConnectionType(), context)) || FilterArray.contains(String.valueOf(attachedDeviceObject.getCdStatus())) || FilterArray.contains(String.valueOf(attachedDeviceObject.getCdBlockedStatus()))) {
                    deviceList.add(attachedDeviceObject);
                }
            } else if (!TextUtils.isEmpty(attachedDeviceObject.getConnectionType()) && (FilterArray.contains(getConnectionTypeFromResource(attachedDeviceObject.getConnectionType(), context))) || !TextUtils.isEmpty(attachedDeviceObject.getType()) && FilterArray.contains(getConnectionTypeFromResource(attachedDeviceObject.getType(), context))) {
                deviceList.add(attachedDeviceObject);
            }
        }
        return deviceList;
    }

    @Nullable
    public static String getConnectionTypeFromResource(@Nullable final String deviceConnType, @Nullable final Context context) {
        // Starts as the empty string, so a null type or a null context returns "" rather than
        // null, despite the nullable return annotation.
        String connectionType = "";
        if(deviceConnType != null && context != null) {
            // Reads the localized connection-type labels each call and wraps them in a fixed-size
            // list for position lookup.
            String[] connectionTypeArray = context.getResources().getStringArray(R.array.array_connection_type);
            List<String> connectionTypeArrayList = Arrays.asList(connectionTypeArray);

            // Case-insensitive match, so "WIRED" and "Wired" both map to label 0. Any value other
            // than wired or wireless, such as a band name, is returned unchanged.
            if (CONNECTED_WIRED.equalsIgnoreCase(deviceConnType)) {
                connectionType = connectionTypeArrayList.get(CONN_TYPE_WIRED_INDEX);
            } else if (CONNECTED_WIRELESS.equalsIgnoreCase(deviceConnType)) {
                connectionType = connectionTypeArrayList.get(CONN_TYPE_WIRELESS_INDEX);
            } else {
                connectionType = deviceConnType;
            }
        }
        return connectionType;
    }

    /**
     * Sorts the devices A-Z, Z-A or by status (blocked, online, offline).
     *
     * @param sortType                  sort type
     * @param filterAttachedDeviceArray complete array list
     * @return List<AttachedDevice> sorted list
     */
    @NonNull
    public static List<AttachedDevice> sortCirlceConnectedDevices(@NonNull String sortType, @NonNull final List<AttachedDevice> filterAttachedDeviceArray) {
        // Whichever branch runs, the result passes through sortAttachedDeviceList at the end. Even
        // an "A-Z" request therefore comes back with online devices ahead of offline ones, with
        // names alphabetical inside each group.
        NtgrLog.log(CLASS_NAME, "sortCirlceConnectedDevices-> sort type is: " + sortType);
        List<AttachedDevice> orignalList = new ArrayList<>();

        // Delegates to the integer sorter: "A-Z" maps to SORT_TYPE_ASC (1) and "Z-A" to
        // SORT_TYPE_DSC (0). Both return a copy, so the caller's list keeps its order.
        if (sortType.equals(CIRCLE_CONNECTED_DEVICE_SORT_AZ)) {
            orignalList = sortFilterConnectedDevices(SORT_TYPE_ASC, filterAttachedDeviceArray);
        } else if (sortType.equals(CIRCLE_CONNECTED_DEVICE_SORT_ZA)) {
            orignalList = sortFilterConnectedDevices(SORT_TYPE_DSC, filterAttachedDeviceArray);
        } else {
            //sort devices according to online or offline
            NtgrLog.log(CLASS_NAME, "sortCirlceConnectedDevices-->Sorting according to status");
            // Three buckets: online and blocked, online and not blocked, and every device not
            // online whatever its blocked flag.
            List<AttachedDevice> listOfAD = new ArrayList<>();
            List<AttachedDevice> listOfBlockedAD = new ArrayList<>();
            List<AttachedDevice> listOfOfflineAD = new ArrayList<>();
            //create lists with different status
            for (final AttachedDevice attachedDevice : filterAttachedDeviceArray) {
                NtgrLog.log(CLASS_NAME, "sortCirlceConnectedDevices--> status is: " + attachedDevice.getCdStatus() + " ::blocked status is: " + attachedDevice.getCdBlockedStatus());
                // Only status 1 counts as online, so an unexpected status value lands in the
                // offline bucket.
                if (attachedDevice.getCdStatus() == CDSTATUS_ONLINE) {
                    if (attachedDevice.getCdBlockedStatus() == BLOCKED_STATUS_YES) {
                        listOfBlockedAD.add(attachedDevice);
                    } else {
                        listOfAD.add(attachedDevice);
                    }
                } else {
                    listOfOfflineAD.add(attachedDevice);
                }
            }
            //sort all lists in AtoZ
            List<AttachedDevice> sortedBlockedDevices = sortCirlceConnectedDevices(CIRCLE_CONNECTED_DEVICE_SORT_AZ, listOfBlockedAD);
            // Each bucket is sorted by a recursive "A-Z" call, which itself ends in
            // sortAttachedDeviceList. That inner pass leaves the uniform online buckets as they
            // are but moves blocked devices to the end of the offline bucket.
            List<AttachedDevice> sortedUnBlockedDevices = sortCirlceConnectedDevices(CIRCLE_CONNECTED_DEVICE_SORT_AZ, listOfAD);
            List<AttachedDevice> sortedOfflineDevices = sortCirlceConnectedDevices(CIRCLE_CONNECTED_DEVICE_SORT_AZ, listOfOfflineAD);

            //add lists in one list

            orignalList.addAll(sortedBlockedDevices);
            // The buckets are joined blocked-first, but the final sortAttachedDeviceList pass puts
            // unblocked before blocked. The returned order is online-unblocked, online-blocked,
            // offline-unblocked, offline-blocked, and because Collections.sort is stable each
            // group keeps its A-Z order.
            orignalList.addAll(sortedUnBlockedDevices);
            orignalList.addAll(sortedOfflineDevices);

        }
        NtgrLog.log(CLASS_NAME, "before sending devicelist sorted size: " + orignalList.size());
        // Sorts orignalList in place and returns it. That list is always a fresh copy, so the
        // argument list is never reordered here.
        return sortAttachedDeviceList(orignalList);
    }

    /**
     * Sorts the devices by name, vulnerability count or connection type.
     *
     * @param sortType                  sort type
     * @param filterAttachedDeviceArray complete array list
     * @return List<AttachedDevice> sorted list
     */
    @NonNull
    public static List<AttachedDevice> sortFilterConnectedDevices(int sortType, @NonNull final List<AttachedDevice> filterAttachedDeviceArray) {
        NtgrLog.log(CLASS_NAME, "sortFilterConnectedDevices-> sort type is: " + sortType);

        // Copies the input so sorting never reorders the caller's list.
        List<AttachedDevice> orignalList = new ArrayList<>(filterAttachedDeviceArray);

        // Descending order is produced by swapping the comparator arguments rather than negating
        // the result. For example, "bob" versus "Alice" compares "Alice" with "bob", which is
        // negative, so "bob" comes first.
        if (sortType == Integer.parseInt(CONNECTED_DEVICE_SORT_DES)) {
            Collections.sort(orignalList, (lhs, rhs) -> compareAttachedDevice(rhs, lhs));
        } else if (sortType == Integer.parseInt(CONNECTED_DEVICE_SORT_ASE)) {

            Collections.sort(orignalList, CDManagmentHelper::compareAttachedDevice);
        } else if (sortType == SORT_TYPE_VULN_COUNT) {
            // Type 3 sorts by vulnerability count, highest first. Any value not matched above,
            // including 2, falls to the connection-type comparator.
            Collections.sort(orignalList, CDManagmentHelper::sortDataBasedOnVulnList);
        } else {
            Collections.sort(orignalList, CDManagmentHelper::sortDataBasedOnConnType);
        }
        return orignalList;
    }

    /**
     * Compares two devices by name, ignoring case.
     *
     * @param ad1 first device
     * @param ad2 second device
     */
    public static int compareAttachedDevice(@NonNull final AttachedDevice ad1, @NonNull final AttachedDevice ad2) {
        // Requires a non-null name on both devices. The comparison ignores case character by
        // character, so "alice" and "Alice" compare equal and keep their relative order under a
        // stable sort.
        return ad1.getName().compareToIgnoreCase(ad2.getName());
    }

    // Comparator with its arguments swapped so that higher counts sort first: counts 5 and 2 give
    // Integer.compare(2, 5) = -1, placing the device with 5 earlier. Integer.compare also avoids
    // the overflow a subtraction could give.
    public static int sortDataBasedOnVulnList(@NonNull final AttachedDevice d1, @NonNull final AttachedDevice d2) {
        // sort data in Descending order
        return Integer.compare(d2.getActiveDevVulnerabilityCount(), d1.getActiveDevVulnerabilityCount());
    }

    // Orders by connection type ignoring case.
    public static int sortDataBasedOnConnType(@NonNull final AttachedDevice o1, @NonNull final AttachedDevice o2) {

        // Falls back to getType() when the connection type is null or empty. The chosen value must
        // be non-null, since compareToIgnoreCase is called on it.
        String connType1 = o1.getConnectionType() != null && !o1.getConnectionType().isEmpty() ? o1.getConnectionType() : o1.getType();
        String connType2 = o2.getConnectionType() != null && !o2.getConnectionType().isEmpty() ? o2.getConnectionType() : o2.getType();

        return connType1.compareToIgnoreCase(connType2);
    }

    /**
     * Sorts the custom profiles by name and appends the home and unmanaged profiles at the end.
     *
     * @param filterAttachedDeviceArray complete profile list
     * @param sortType                  sort type
     * @param context                   context used for the unmanaged profile name
     * @return List<Profile> sorted list
     */
    @NonNull
    public static List<Profile> sortProfileList(@NonNull final List<Profile> filterAttachedDeviceArray, @NonNull final String sortType, @Nullable final Context context) {
        // The profile objects are reused rather than copied, so renaming the unmanaged profile
        // below is visible to everyone holding it.
        NtgrLog.log(CLASS_NAME, ":sortProfileList()  sortType is:" + sortType);

        List<Profile> profileList = new ArrayList<>();
        Profile homeProfile = null;
        Profile unManagedProfile = null;

        for (Profile attachedDeviceObject : filterAttachedDeviceArray) {
            NtgrLog.log(CLASS_NAME, ":sortProfileList ::name:" + attachedDeviceObject.getName());
            // The "home" test runs first, so an id containing both words is treated as home. If
            // several profiles match the same special type, only the last one seen is kept in the
            // result.
            if (attachedDeviceObject.getId().contains(PROFILE_TYPE_HOME)) {
                homeProfile = attachedDeviceObject;
            } else if (attachedDeviceObject.getId().contains(PROFILE_TYPE_UNMANAGED)) {
                unManagedProfile = attachedDeviceObject;
            } else {
                profileList.add(attachedDeviceObject);
            }

        }
        NtgrLog.log(CLASS_NAME, ":sortProfileList before sorting size is:" + profileList.size());
        // Custom profiles are sorted on their own, and the special ones are appended afterwards,
        // so home and unmanaged stay at the bottom whatever the sort direction.
        if (profileList.size() > 1) {
            Collections.sort(profileList, (lhs, rhs) -> sortDataBasedOnProfileName(sortType, lhs, rhs));
        }


        // Home goes before unmanaged when both exist.
        if (homeProfile != null) {
            profileList.add(homeProfile);
        }
        if (unManagedProfile != null) {
            // Overwrites the unmanaged profile's server name with the localized label, but only
            // when a context is supplied.
            if (context != null) {
                unManagedProfile.setName(context.getString(R.string.unmanaged_profile_name));
            }
            profileList.add(unManagedProfile);
        }
        NtgrLog.log(CLASS_NAME, ":sortProfileList before returning size is:" + profileList.size());

        return profileList;
    }

    // Used as the comparator for profile names; the sortType argument picks the direction.
    public static int sortDataBasedOnProfileName(@NonNull final String sortType, @NonNull final Profile o1, @NonNull final Profile o2) {

        // A null or empty name becomes "", which sorts first under A-Z and last under any other
        // sort type.
        String name1  = "";
        String name2 = "";
        if(o1.getName() != null && !o1.getName().isEmpty())
        {
            name1 = o1.getName();
        }
        if(o2.getName() != null && !o2.getName().isEmpty())
        {
            name2 = o2.getName();
        }
        if (sortType.equals(CIRCLE_CONNECTED_DEVICE_SORT_AZ)) {
           return name1.compareToIgnoreCase(name2);
        } else {
            return name2.compareToIgnoreCase(name1);
        }
    }

    /**
     * This method returns mac address of current device
     *
     * @param context             context
     * @param attachedDeviceArray List<AttachedDevice>
     */
    @NonNull
    public static String getCurrentDeviceMacAddress(@NonNull Context context, @NonNull List<AttachedDevice> attachedDeviceArray) {
        //get current N/W details

        String currentIp = NetworkUtils.getHostIpAddress(context);
        // Returns the first device whose IP address, or else whose CD IP, equals the host IP
        // ignoring case. getIpAddress() must be non-null on every device checked.
        for (AttachedDevice attachedDevice : attachedDeviceArray) {
            if (attachedDevice.getIpAddress().equalsIgnoreCase(currentIp) || (attachedDevice.getCdIp() != null && attachedDevice.getCdIp().equalsIgnoreCase(currentIp))) {
                NtgrLog.log(CLASS_NAME, "getCurrentDeviceMacAddress:: " + attachedDevice.getMacAddress());
                return attachedDevice.getMacAddress();
            }
        }
        NtgrLog.log(CLASS_NAME, "getCurrentDeviceMacAddress:: no matched attached device found");
        // No match yields an empty string rather than null.
        return "";
    }

    // Picks an icon string for a device according to the router's device-type generation, checking
    // v3 before v2 and using the older tables otherwise.
    @NonNull
    public static String getConnectedDeviceTypeIcon(@NonNull final Activity context, @NonNull final RouterStatusModel routerStatusModel, @NonNull final AttachedDevice attachedDevice, @Nullable final LocalStorageModel localStorageModel) {
        // In CDIL/Circle v2 mode the device carries a type name. The v2 path turns that name into
        // a newer code first, so the localized laptop name becomes "2", which maps to laptop_icon.
        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLog.log(CLASS_NAME,"getConnectedDeviceTypeIcon: isDeviceTypeV3Supported = true");
                return DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(context, attachedDevice.getDeviceType());
            } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                return CDManagmentHelper.getDeviceTypeToImageNewerVersion(context, CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(context, attachedDevice.getDeviceType()));
            } else {
                return CDManagmentHelper.getDeviceTypeToImage(context, CDManagmentHelper.mapDeviceNameToDeviceType(context, attachedDevice.getDeviceType()));
            }
        } else {
            // Without CDIL the device already carries a numeric code in getAttachedDeviceType(),
            // which is passed straight to the icon mappers.
            if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLog.log(CLASS_NAME,"getConnectedDeviceTypeIcon: isDeviceTypeV3Supported = true");
                return DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(context, attachedDevice.getAttachedDeviceType());
            } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                return CDManagmentHelper.getDeviceTypeToImageNewerVersion(context, attachedDevice.getAttachedDeviceType());
            } else {
                return CDManagmentHelper.getDeviceTypeToImage(context, attachedDevice.getAttachedDeviceType());
            }
        }
    }

    @NonNull
    public static TasksRequests.APPIDS getAppIdSuffix(@NonNull String deviceOS) {
        final TasksRequests.APPIDS appid;
        // Strings switch is exact and case-sensitive, so "Android" is not matched by "android" and
        // reaches the default.
        switch (deviceOS) {
            case "android":
                appid = TasksRequests.APPIDS.APP_ID_BMS;
                break;
            case "windows":
                appid = TasksRequests.APPIDS.APP_ID_DEVMGMT;
                break;
            case "osx":
                appid = TasksRequests.APPIDS.APP_ID_AVFORMAC;
                break;
            case "ios":
                appid = TasksRequests.APPIDS.APP_ID_IOS_SECURITY;
                break;
            // An unknown or empty OS gets the same app id as "android".
            default:
                appid = TasksRequests.APPIDS.APP_ID_BMS;
                break;

        }
        return appid;
    }

    // Returns the router device whose MAC equals the given one ignoring case. A null MAC returns
    // null without matching anything.
    @Nullable
    public static AttachedDevice getAttachDeviceFromMACAddress(@Nullable final String mMACAddress, @NonNull final RouterStatusModel routerStatusModel) {
        for (AttachedDevice attachedDevice : routerStatusModel.attachedDevices) {
            // Returns the first match in the router's attachedDevices order.
            if (attachedDevice != null && mMACAddress != null && attachedDevice.getMacAddress().equalsIgnoreCase(mMACAddress)) {
                return attachedDevice;
            }
        }
        return null;
    }

    // Returns a router device whose MAC appears in the given list.
    @Nullable
    public static AttachedDevice isPresentInCDIL(@NonNull final List<String> mMACAddressArray, @NonNull final RouterStatusModel routerStatusModel) {
        // The outer loop runs over the router's devices, so when several listed MACs are present
        // the one earlier in the router list wins.
        for (final AttachedDevice attachedDevice : routerStatusModel.attachedDevices) { //Iterating CDIL list
            for (final String macAddress : mMACAddressArray) { //iterating incoming shielded threat device list
                // Exact, case-sensitive comparison, unlike the other MAC lookups here.
                if (macAddress.equals(attachedDevice.getMacAddress())) {
                    return attachedDevice;
                }
            }
        }
        return null;
    }

    /**
     * Method is used to parse shielded Threat details response.
     *
     * @param response, json response
     * @return list of ShieldedThreatDetail
     */
    @NonNull
    public static List<ShieldedThreatDetail> parseShieldedThreatResponse(@Nullable Object response) {
        // Parses a JSON array of threat entries into ShieldedThreatDetail objects.
        NtgrLog.log(CLASS_NAME, "parseShieldedThreatResponse");
        final List<ShieldedThreatDetail> shieldedThreatDetailList = new ArrayList<>();
        // One try block covers the whole loop, so a bad entry stops parsing there. The list still
        // holds the entries parsed before it, and nothing after it is added.
        try {
            if (response != null) {
                // Uses the object's toString(), so either a JSON string or an org.json array works
                // as input.
                JSONArray mArray = new JSONArray(response.toString());
                for (int i = 0; i < mArray.length(); i++) {
                    final JSONObject mObject = mArray.getJSONObject(i);
                    ShieldedThreatDetail shieldedThreatDetail = makeShieldedThreatDetail(mObject);
                    shieldedThreatDetailList.add(shieldedThreatDetail);
                }
            }
        } catch (Exception e) {
            // Any parse failure is logged and not rethrown; the caller sees a shorter or empty
            // list.
            NtgrLog.log(CLASS_NAME, "parseShieldedThreatResponse -> Exception" + e.getMessage(), e);
        }
        NtgrLog.log(CLASS_NAME, "parseShieldedThreatResponse : returned size is:" + shieldedThreatDetailList.size());
        return shieldedThreatDetailList;
    }

    // Builds one ShieldedThreatDetail from a JSON object; throws JSONException when a required
    // numeric field is missing or not numeric.
    @NonNull
    public static ShieldedThreatDetail makeShieldedThreatDetail(@NonNull final JSONObject jsonObject) throws JSONException {
        final ShieldedThreatDetail shieldedThreatDetail = new ShieldedThreatDetail();
        // Text fields use optString with an empty default, so a missing key gives "" rather than
        // an exception.
        shieldedThreatDetail.setId(jsonObject.optString(ID, ""));
        // Capitalizes only the first letter, for example "malware" becomes "Malware"; an empty
        // value stays empty.
        shieldedThreatDetail.setThreatType(org.apache.commons.lang3.StringUtils.capitalize(jsonObject.optString(THREAT_TYPE, "")));
        shieldedThreatDetail.setThreatSubType(jsonObject.optString(THREAT_SUB_TYPE, ""));
        // Unlike the text fields, "blocked" and "timestamp" are read with getInt, which throws
        // when the key is missing or not numeric; that aborts the surrounding parse loop.
        shieldedThreatDetail.setBlocked(jsonObject.getInt(BLOCKED));
        shieldedThreatDetail.setObjectType(jsonObject.optString(OBJECT_TYPE, ""));
        shieldedThreatDetail.setThreat(jsonObject.optString(THREAT, ""));
        shieldedThreatDetail.setDeviceId(jsonObject.optString(DEVICE_ID, ""));
        shieldedThreatDetail.setAppId(jsonObject.optString(APP_ID, ""));
        // The timestamp is stored as an int, so only values within int range can be read here.
        shieldedThreatDetail.setTimestamp(jsonObject.getInt(TIMESTAMP));
        shieldedThreatDetail.setDate(jsonObject.optString(DATE, ""));
        // the object is either a plain blocked URL or a nested json object
        if (jsonObject.has(OBJECT)) {
            if (!jsonObject.isNull(OBJECT)) {
                // A bare string is treated as the blocked URL.
                if (jsonObject.get(OBJECT) instanceof String) {
                    final ShieldedObject shieldedObject = new ShieldedObject();
                    shieldedObject.setBlockedUrl(jsonObject.getString(OBJECT));
                    shieldedThreatDetail.setObject(shieldedObject);
                } else if (jsonObject.get(OBJECT) instanceof JSONObject) {
                    final Gson gson = new Gson();
                    shieldedThreatDetail.setObject(gson.fromJson(jsonObject.getJSONObject(OBJECT).toString(), ShieldedObject.class));
                } else {
                    NtgrLog.log(CLASS_NAME, "No action required");
                }
            }
        }
        return shieldedThreatDetail;
    }

    // Only tests membership by MAC ignoring case. It reads no status, so the result means "online"
    // only when the caller passes a list of online devices.
    public static boolean isDeviceOnline(@NonNull final String macAddress, @NonNull final List<AttachedDevice> filteredAttachedDeviceList) {
        for (final AttachedDevice attachedDevice : filteredAttachedDeviceList) {
            if (macAddress.equalsIgnoreCase(attachedDevice.getMacAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method is responsible for drawing line graph for Armor Usage view.
     *
     * @param activity    base activity.
     * @param mChart      line chart.
     * @param xVals       list of coordinates for chart
     * @param months      months for x-axis label.
     * @param color       color of the axis label text.
     * @param legendColor color of the graph line.
     * @param gridColor   color of the grid lines.
     */
    public static void drawLineChart(@NonNull final Activity activity, @NonNull final LineChart mChart, @Nullable final List<Entry> xVals, @Nullable final String[] months, final int color, final int legendColor, final int gridColor) {
        // An empty Description hides the chart's default description label.
        final Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        // The point color depends on product type, while the line color comes from the legendColor
        // argument.
        final int circleColorLine = ProductTypeUtils.isOrbi() ? ContextCompat.getColor(activity, R.color.colorPrimary) : ContextCompat.getColor(activity, R.color.insight);
        final LineDataSet set1 = new LineDataSet(xVals, "");
        // The alpha has no visible effect while the fill color is transparent, so the area under
        // the line stays clear.
        set1.setFillAlpha(65);
        set1.setFillColor(Color.TRANSPARENT);
        set1.setColor(activity.getResources().getColor(legendColor));
        set1.setCircleColor(circleColorLine);
        set1.setCircleHoleColor(Color.WHITE);
        set1.setLineWidth(3f);
        set1.setCircleSize(7f);
        set1.setHighLightColor(activity.getResources().getColor(R.color.transparent));
        set1.setCircleHoleRadius(5f);
        set1.setDrawValues(false);
        // Horizontal Bezier smoothing curves the line between points while keeping each point's
        // value.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Pins the left axis to start at 0 so usage values are drawn from a zero baseline.
        mChart.getAxisLeft().setAxisMinimum(0);
        // The right axis is fully hidden (no labels, grid or line), so only the left axis shows
        // values.
        mChart.getAxisRight().setDrawLabels(false);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getAxisRight().setDrawAxisLine(false);
        mChart.getAxisLeft().setDrawAxisLine(false);
        mChart.getAxisLeft().setTextColor(activity.getResources().getColor(color));
        mChart.getAxisLeft().setGridColor(activity.getResources().getColor(gridColor));
        mChart.getAxisLeft().setDrawGridLines(true);
        mChart.getAxisLeft().setDrawZeroLine(false);
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisRight().setDrawAxisLine(false);
        mChart.getAxisLeft().setStartAtZero(true);
        mChart.getXAxis().setXOffset(10f);
        mChart.getXAxis().setYOffset(10f);
        mChart.getAxisLeft().setXOffset(10f);
        mChart.setExtraBottomOffset(5f);

        final XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(activity.getResources().getColor(color));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A label formatter is set only when month names exist; otherwise the chart shows its
        // default numeric x labels.
        if (months != null && months.length > 0) {
            xAxis.setValueFormatter((value, axis) -> getFormatter(months, value));
        }
        // Granularity 1 keeps labels on whole x values, so getFormatter receives indexes it can
        // look up in the months array.
        xAxis.setGranularity(1f); // one label per index
        // The marker view is tied to the chart so it can keep itself within the chart bounds when
        // a point is selected.
        final MarkerView mv = new CustomMarkerView(activity);
        // Pinch and double-tap zoom are turned off so the axis labels stay aligned with the
        // months.
        mChart.setScaleEnabled(false);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv);
        final LineData data = new LineData(set1);
        mChart.setData(data);
        // Forces a redraw with the new data and settings.
        mChart.invalidate();
    }

    // Maps an x value to a month label for the chart's axis formatter.
    public static String getFormatter(@NonNull final String[] months, float value) {
        // -1 gives an empty label.
        if (value == -1) {
            return "";
        } else {
            // The float is truncated toward zero, so 2.7 selects months[2] and -0.5 selects
            // months[0].
            final int val = (int) value;
            try {
                // An index outside the array throws, and the catch turns that into an empty label
                // instead of crashing the chart.
                return months[val];
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "drawLineChart -> Exception" + e.getMessage(), e);
                return "";
            }

        }
    }

    // Goes through getDeviceListObject, so the match ignores colons and letter case.
    public static boolean isDevicePresentInNativeList(@NonNull final String macAddress, @Nullable final List<DeviceList> nativeArmorSdkDeviceList) {
        return CDManagmentHelper.getDeviceListObject(macAddress, nativeArmorSdkDeviceList) != null;
    }

    /**
     * Method is used to parse the Mac string and to return formatted mac. ie. 9018abc7231f to "90:18:ab:c7:23:1f"
     *
     * @param currentDeviceMac mac address without separators
     * @return formattedDeviceMac
     */
    @NonNull
    public static String getFormattedMacAddress(@NonNull final String currentDeviceMac) {
        // Expects a string with an even number of characters, at least two. The first pair seeds
        // the builder and each later pair is added after a colon.
        final StringBuilder formattedDeviceMac = new StringBuilder(currentDeviceMac.substring(0, 2));
        // Steps two characters at a time: "9018ab" gives "90", then ":18", then ":ab", forming
        // "90:18:ab".
        for (int index = 2; index < currentDeviceMac.length(); index += 2) {
            formattedDeviceMac.append(":").append(currentDeviceMac.substring(index, index + 2));
        }
        return formattedDeviceMac.toString();
    }

    // Returns whether the OS name is one of android, osx or windows.
    public static boolean isOsSupported(@NonNull final String mOsType) {
        // An empty or null name is unsupported.
        if(TextUtils.isEmpty(mOsType)) {
            return false;
        }
        // Case-insensitive, so "Windows" passes. "ios" is not in the set and returns false.
        return
                mOsType.equalsIgnoreCase("android") ||
                mOsType.equalsIgnoreCase("osx") ||
                mOsType.equalsIgnoreCase("windows");
    }

    // Formats a millisecond timestamp string with the given date pattern.
    @NonNull
    public static String getScannedTime(@NonNull final String timeStamp, @NonNull final String formatter) {
        NtgrLog.log(CLASS_NAME, "getScannedTime timeStamp " + timeStamp + " formatter " + formatter);
        // An empty timestamp gives "" without attempting to format.
        if (!TextUtils.isEmpty(timeStamp)) {
            return getFormattedScanStartTime(timeStamp, formatter);
        }
        return "";
    }

    // Builds a "scan started at" message from one timestamp.
    @NonNull
    public static String getScanStartTime(@NonNull final Context context, @NonNull final String timeStamp) {
        if (!TextUtils.isEmpty(timeStamp)) {
            // The date and the time of day are formatted separately with two resource patterns,
            // then inserted into the message template.
            final String datePartFormatter = context.getString(R.string.date_format_month_day_year);
            final String timePartFormatter = context.getString(R.string.time_format_time_hour_minute_in_am);
            final String formattedDateAndTime = getFormattedScanStartTime(timeStamp, datePartFormatter);
            final String formattedTimeOfDay = getFormattedScanStartTime(timeStamp, timePartFormatter);
            return context.getString(R.string.device_scan_started_at_time, formattedDateAndTime, formattedTimeOfDay);
        }
        return "";
    }

    // Formats a millisecond timestamp string with a SimpleDateFormat pattern.
    @NonNull
    public static String getFormattedScanStartTime(@NonNull final String timeStamp, @NonNull final String format) {
        try {
            // The string is read as epoch milliseconds through the project's parseLong, with 0L
            // passed as its fallback value.
            final Timestamp stamp = new Timestamp(StringUtils.parseLong(timeStamp, 0L));
            final Date date = new Date(stamp.getTime());
            // Uses the device's default locale. A new SimpleDateFormat per call avoids sharing
            // that class, which is not thread-safe.
            return new SimpleDateFormat(format, Locale.getDefault()).format(date);
        } catch (Exception exception) {
            // An invalid pattern makes SimpleDateFormat throw; the catch returns "" instead.
            NtgrLog.log(CLASS_NAME, "Error formatting the date when the input format is invalid", exception);
            return "";
        }
    }

    // Adds to the set passed in and returns that same set.
    @NonNull
    public static Set<AttachedDevice.DeviceScanType> initializeScanType(@NonNull final DeviceList deviceList, @NonNull Set<AttachedDevice.DeviceScanType> mSetDeviceScanTypes) {

        // isOsSupported ignores case but the switch below does not. "Windows" passes the check yet
        // reaches the default branch and adds nothing.
        if (deviceList.getDeviceOs() != null && isOsSupported(deviceList.getDeviceOs())) {
            // Windows gets optimizer, quick scan and full scan; Android gets only the full scan;
            // osx gets quick scan and full scan.
            switch (deviceList.getDeviceOs()) {
                case "windows":
                    mSetDeviceScanTypes.add(AttachedDevice.DeviceScanType.OPTIMIZER);
                    mSetDeviceScanTypes.add(AttachedDevice.DeviceScanType.QUICK_SCAN);
                    mSetDeviceScanTypes.add(AttachedDevice.DeviceScanType.DEVICE_SCAN);
                    break;
                case "android":
                    mSetDeviceScanTypes.add(AttachedDevice.DeviceScanType.DEVICE_SCAN);
                    break;
                case "osx":
                    mSetDeviceScanTypes.add(AttachedDevice.DeviceScanType.QUICK_SCAN);
                    mSetDeviceScanTypes.add(AttachedDevice.DeviceScanType.DEVICE_SCAN);
                    break;
                default:
                    NtgrLog.log(CLASS_NAME, "get report default called");
                    break;
            }
        }
        return mSetDeviceScanTypes;
    }

    // Removes from the set the scan type whose task just finished.
    @Nullable
    public static Set<AttachedDevice.DeviceScanType> onScanResult(@NonNull TasksRequests.TASKS tasks, @Nullable final Set<AttachedDevice.DeviceScanType> mSetDeviceScanTypes) {
        // Each finished task removes its own scan type: TASK_ID_SCAN removes DEVICE_SCAN,
        // TASK_ID_QSCAN removes QUICK_SCAN and TASK_ID_CLEAN removes OPTIMIZER. Other tasks leave
        // the set alone. The same set, possibly null, is returned.
        switch (tasks) {
            case TASK_ID_SCAN:
                removeScanType(AttachedDevice.DeviceScanType.DEVICE_SCAN, mSetDeviceScanTypes);
                break;
            case TASK_ID_QSCAN:
                removeScanType(AttachedDevice.DeviceScanType.QUICK_SCAN, mSetDeviceScanTypes);
                break;
            case TASK_ID_CLEAN:
                removeScanType(AttachedDevice.DeviceScanType.OPTIMIZER, mSetDeviceScanTypes);
                break;
            default:
                NtgrLog.log(CLASS_NAME, "get report default called");
                break;
        }
        return mSetDeviceScanTypes;
    }

    // A null set is ignored.
    public static void removeScanType(@NonNull final AttachedDevice.DeviceScanType scanType, @Nullable final Set<AttachedDevice.DeviceScanType> mSetDeviceScanTypes) {
        if (mSetDeviceScanTypes != null) {
            mSetDeviceScanTypes.remove(scanType);
        }
    }

    // Deserializes a scan response with Gson into the given Type.
    @NonNull
    public static Object getScanResultData(@NonNull final String scanResponse, @NonNull final Type type) {
        NtgrLog.log(CLASS_NAME, "scan response " + scanResponse);
        // The caller must cast the Object to the type it asked for. Malformed JSON makes Gson
        // throw, because nothing here catches it.
        return new Gson().fromJson(scanResponse, type);
    }

    // Access control needs router firmware at or above aclBlockMinVer, and the router must not be
    // in AP mode.
    public static boolean isAccessControlSupported(@NonNull final RouterStatusModel routerStatusModel) {
        return (RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.aclBlockMinVer)) && !ProductTypeUtils.isAPDeviceMode(routerStatusModel.getDeviceMode());
    }

    // Finds the DeviceList entry that lists a given MAC.
    @Nullable
    public static DeviceList getDeviceListObject(@NonNull final String macAddress, @Nullable final List<DeviceList> deviceListArrayList) {
        // A null or empty list, or an empty MAC, returns null without searching.
        if (deviceListArrayList != null && !deviceListArrayList.isEmpty()) {
            if (!TextUtils.isEmpty(macAddress)) {
                for (final DeviceList deviceList : deviceListArrayList) {
                    if (deviceList != null && deviceList.getMacs() != null && !deviceList.getMacs().isEmpty()) {
                        for (final String deviceMacAddress : deviceList.getMacs()) {
                            // Both sides have colons removed and are compared ignoring case, so
                            // "90:18:AB:C7:23:1F" matches "9018abc7231f". A DeviceList can hold
                            // several MACs and matches on any of them.
                            if (!TextUtils.isEmpty(deviceMacAddress) && deviceMacAddress.replace(":", "").equalsIgnoreCase(macAddress.replace(":", ""))) {
                                return deviceList;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // Converts a localized type name into a newer numeric code from "1" to "28".
    @NonNull
    public static String mapDeviceNameToDeviceTypeNewerVersion(@NonNull final Context context, @NonNull final String deviceType) {
        NtgrLog.log(CLASS_NAME, "mapDeviceNameToDeviceTypeNewerVersion::" + deviceType);
        // Each code is the CDIL_DEVICE_TYPES position plus one. Matching ignores case against the
        // current locale's strings, so the input must be in the same language as the resources.
        if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.computer))) {
            return "1";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.laptop))) {
            return "2";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.desktop))) {
            return "3";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.entertainment))) {
            return "4";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.tv))) {
            return "5";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.media_streamer))) {
            return "6";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.gaming))) {
            return "7";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.smart_speaker))) {
            return "8";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.home_office))) {
            return "9";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_printer))) {
            return "10";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.iot))) {
            return "11";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.smart_plug))) {
            return "12";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.fridge))) {
            return "13";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.light))) {
            return "14";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.thermostat))) {
            return "15";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.frame))) {
            return "16";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.smart_phone)) || deviceType.equalsIgnoreCase(context.getResources().getString(R.string.phone))) {
            return "17";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.tablet))) {
            return "18";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_network))) {
            return "19";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.nas))) {
            return "20";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_router))) {
            return "21";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_extender))) {
            return "22";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.ip_phone))) {
            return "23";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_security))) {
            return "24";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_camera))) {
            return "25";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.doorbell))) {
            return "26";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.smart_lock))) {
            return "27";
        } else if (deviceType.equalsIgnoreCase(context.getResources().getString(R.string.wearable))) {
            return "28";
        }
        // Any unmatched name falls back to "19", the generic network code.
        return "19";// generic network id
    }

    // Converts a newer numeric code back to a localized name.
    @NonNull
    public static String mapDeviceTypeToDeviceStringNewerVersion(@NonNull final Context context, @NonNull final String deviceType) {
        // Inverse of mapDeviceNameToDeviceTypeNewerVersion: "17" gives the smart-phone name, which
        // maps back to "17". Codes outside 1 to 28 give the generic network name.
        return switch (deviceType) {
            case "1" -> context.getResources().getString(R.string.computer);
            case "2" -> context.getResources().getString(R.string.laptop);
            case "3" -> context.getResources().getString(R.string.desktop);
            case "4" -> context.getResources().getString(R.string.entertainment);
            case "5" -> context.getResources().getString(R.string.tv);
            case "6" -> context.getResources().getString(R.string.media_streamer);
            case "7" -> context.getResources().getString(R.string.gaming);
            case "8" -> context.getResources().getString(R.string.smart_speaker);
            case "9" -> context.getResources().getString(R.string.home_office);
            case "10" -> context.getResources().getString(R.string.connected_device_printer);
            case "11" -> context.getResources().getString(R.string.iot);
            case "12" -> context.getResources().getString(R.string.smart_plug);
            case "13" -> context.getResources().getString(R.string.fridge);
            case "14" -> context.getResources().getString(R.string.light);
            case "15" -> context.getResources().getString(R.string.thermostat);
            case "16" -> context.getResources().getString(R.string.frame);
            case "17" -> context.getResources().getString(R.string.smart_phone);
            case "18" -> context.getResources().getString(R.string.tablet);
            case "19" -> context.getResources().getString(R.string.connected_device_network);
            case "20" -> context.getResources().getString(R.string.nas);
            case "21" -> context.getResources().getString(R.string.connected_device_router);
            case "22" -> context.getResources().getString(R.string.connected_device_extender);
            case "23" -> context.getResources().getString(R.string.ip_phone);
            case "24" -> context.getResources().getString(R.string.connected_device_security);
            case "25" -> context.getResources().getString(R.string.connected_device_camera);
            case "26" -> context.getResources().getString(R.string.doorbell);
            case "27" -> context.getResources().getString(R.string.smart_lock);
            case "28" -> context.getResources().getString(R.string.wearable);
            default -> context.getResources().getString(R.string.connected_device_network);
        };// generic network id
    }

    /**
     * Maps the device type value returned by the server to a localized device name.
     *
     * @param context    context used to read the string resources
     * @param deviceType numeric device type from the server
     * @return localized device name
     */
    @NonNull
    public static String mapDeviceTypeToDeviceString(@NonNull final Context context, @NonNull final String deviceType) {
        // Older server codes are grouped so that many numbers share one name. For example "3",
        // "44" and "51" all give the smart-phone name.
        switch (deviceType) {
            case "1":
            case "4":
            case "14":
            case "15":
                return context.getResources().getString(R.string.tablet);
            // These case groups are repeated in getDeviceTypeToImage and in the fallback switch of
            // mapNumericDeviceTypeToOriginalCDIL; keep all three in step when adding a code.
            case "3":
            case "32":
            case "16":
            case "18":
            case "44":
            case "45":
            case "46":
            case "17":
            case "51":
                return context.getResources().getString(R.string.smart_phone);
            case "9":
                return context.getResources().getString(R.string.camera);
            case "10":
                return context.getResources().getString(R.string.connected_device_router);
            case "13":
            case "19":
            case "20":
            case "21":
            case "37":
            case "38":
                return context.getResources().getString(R.string.computer);
            case "39":
            case "22":
                return context.getResources().getString(R.string.laptop);
            case "6":
            case "11":
            case "23":
                return context.getResources().getString(R.string.entertainment);
            case "35":
                return context.getResources().getString(R.string.tv);
            case "8":
            case "41":
                return context.getResources().getString(R.string.media_streamer);
            case "12":
                return context.getResources().getString(R.string.gaming);
            case "36":
            case "30":
                return context.getResources().getString(R.string.home_office);
            case "27":
                return context.getResources().getString(R.string.connected_device_printer);
            case "33":
                return context.getResources().getString(R.string.nas);
            case "40":
            case "55":
            case "56":
            case "57":
                return context.getResources().getString(R.string.connected_device_extender);
            // Unknown codes use R.string.network here, not R.string.connected_device_network as in
            // the newer mapping.
            default:
                return context.getResources().getString(R.string.network);
        }
    }

    // Converts a localized name into an older code from "1" to "15".
    @NonNull
    public static String mapDeviceNameToDeviceType(@NonNull final Context context, @NonNull final String deviceType) {
        // Each code is one more than the matching position in
        // CONNECTED_DEVICE_IMAGES_OLDER_VERSION, for example tablet "10" pairs with position 9.
        if (deviceType.equalsIgnoreCase(context.getString(R.string.tablet))) {
            return "10";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.network))) {
            return "11";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.smart_phone)) || deviceType.equalsIgnoreCase(context.getString(R.string.phone))) {
            return "9";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.connected_device_camera))) {
            return "15";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.connected_device_router))) {
            return "13";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.computer))) {
            return "1";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.laptop))) {
            return "2";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.entertainment))) {
            return "3";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.tv))) {
            return "4";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.media_streamer))) {
            return "5";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.gaming))) {
            return "6";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.home_office))) {
            return "7";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.connected_device_printer))) {
            return "8";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.nas))) {
            return "12";
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.connected_device_extender))) {
            return "14";
        } else {
            // Any unmatched name falls back to "1", the computer code.
            return "1";
        }
    }

    // maps an older icon list position to the device type value sent to the server
    @NonNull
    public static String getActualPositionSendToServerOlderVersion(@NonNull String deviceType) {
        // Worked examples against the older icon array: position 0 (computer) sends "13", position
        // 3 (TV) sends "35", and position 14 (camera) sends "9". Position 9 (tablet) has no case
        // and reaches the default "1", which mapDeviceTypeToDeviceString reads back as tablet.
        switch (deviceType) {
            case "10":
                return "2";
            case "2":
                return "6";
            case "3":
                return "35";
            case "4":
                return "8";
            case "5":
                return "12";
            case "6":
                return "30";
            case "7":
                return "27";
            case "8":
                return "3";
            case "12":
                return "10";
            case "11":
                return "33";
            case "13":
                return "40";
            case "14":
                return "9";
            case "0":
                return "13";
            case "1":
                return "22";
            // Positions 9 and any value outside the table send "1".
            default:
                return "1";
        }
    }

    // Maps an older server code to an icon string.
    @NonNull
    public static String getDeviceTypeToImage(@NonNull final Context context, @NonNull final String type) {
        NtgrLog.log(CLASS_NAME, "getDeviceTypeToImage::" + type);
        // Same code groups as mapDeviceTypeToDeviceString, for example "55" gives the extender
        // icon.
        switch (type) {
            case "1":
            case "4":
            case "14":
            case "15":
                return context.getResources().getString(R.string.tablet_icon);
            case "3":
            case "32":
            case "16":
            case "18":
            case "44":
            case "45":
            case "46":
            case "17":
            case "51":
                return context.getResources().getString(R.string.mobile_icon);
            case "9":
                return context.getResources().getString(R.string.camera_icon);
            case "10":
                return context.getResources().getString(R.string.wifi_router_icon);
            case "13":
            case "19":
            case "20":
            case "21":
            case "37":
            case "38":
                return context.getResources().getString(R.string.computer_icon);
            case "39":
            case "22":
                return context.getResources().getString(R.string.laptop_icon);
            case "6":
            case "11":
            case "23":
                return context.getResources().getString(R.string.video_icon);
            case "35":
                return context.getResources().getString(R.string.tv_icon);
            case "8":
            case "41":
                return context.getResources().getString(R.string.media_streamer_icon);
            case "12":
                return context.getResources().getString(R.string.gaming_icon);
            case "36":
            case "30":
                return context.getResources().getString(R.string.home_office_icon);
            case "27":
                return context.getResources().getString(R.string.printer_icon);
            case "33":
                return context.getResources().getString(R.string.nas_icon);
            case "40":
            case "55":
            case "56":
            case "57":
                return context.getResources().getString(R.string.extender_icon);
            // Unknown codes show the generic icon.
            default:
                return context.getResources().getString(R.string.generic_icon);
        }
    }

    // Maps a newer code from "1" to "28" to an icon string.
    @NonNull
    public static String getDeviceTypeToImageNewerVersion(@NonNull final Context context, @NonNull final String type) {
        NtgrLog.log(CLASS_NAME, "getDeviceTypeToImageNewerVersion::" + type);
        // Case n returns CONNECTED_DEVICE_IMAGES[n - 1]; the array and this switch must change
        // together.
        return switch (type) {
            case "1" ->// Computer
                    context.getResources().getString(R.string.computer_icon);
            case "2" ->// Laptop
                    context.getResources().getString(R.string.laptop_icon);
            case "3" ->// Desktop
                    context.getResources().getString(R.string.desktop_icon);
            case "4" ->// Entertainment
                    context.getResources().getString(R.string.video_icon);
            case "5" ->// TV
                    context.getResources().getString(R.string.tv_icon);
            case "6" ->// Media Streamer
                    context.getResources().getString(R.string.media_streamer_icon);
            case "7" ->// Gaming
                    context.getResources().getString(R.string.gaming_icon);
            case "8" ->// Smart Speaker
                    context.getResources().getString(R.string.smart_speaker_icon);
            case "9" ->// Home Office
                    context.getResources().getString(R.string.home_office_icon);
            case "10" ->// Printer
                    context.getResources().getString(R.string.printer_icon);
            case "11" ->// IoT
                    context.getResources().getString(R.string.iot_wifi_icon);

            case "12" ->// Smart Plug
                    context.getResources().getString(R.string.smart_plug_icon);
            case "13" ->// Refrigerator
                    context.getResources().getString(R.string.refrigerator_icon);
            case "14" ->// Light
                    context.getResources().getString(R.string.lighting_icon);
            case "15" ->// Thermostat
                    context.getResources().getString(R.string.thermostat_icon);
            case "16" ->// Frame
                    context.getResources().getString(R.string.frame_icon);
            case "17" ->// Smart Phone
                    context.getResources().getString(R.string.mobile_icon);
            case "18" ->// Tablet
                    context.getResources().getString(R.string.tablet_icon);
            case "19" ->// Network Generic
                    context.getResources().getString(R.string.generic_icon);
            case "20" ->// NAS
                    context.getResources().getString(R.string.nas_icon);
            case "21" ->// Router
                    context.getResources().getString(R.string.wifi_router_icon);
            case "22" ->// Extender
                    context.getResources().getString(R.string.extender_icon);
            case "23" ->// IP Phone
                    context.getResources().getString(R.string.ip_phone_icon);

            case "24" ->// Security
                    context.getResources().getString(R.string.iot_shield_icon);
            case "25" ->// Camera
                    context.getResources().getString(R.string.camera_icon);
            case "26" ->// Doorbell
                    context.getResources().getString(R.string.doorbell_icon);
            case "27" ->// Smart lock
                    context.getResources().getString(R.string.smart_lock_icon);
            case "28" ->// Wearable
                    context.getResources().getString(R.string.wearable_icon);
            default ->// Generic Network Device
                    context.getResources().getString(R.string.generic_icon);
        };
    }


    /**
     * Method returns the number of attached devices connected to the access point with the given mac.
     *
     * @param mac          access point mac
     * @param routerStatus router status model
     * @return device count.
     */
    public static int findAttachedDeviceByMac(@NonNull final String mac, @NonNull final RouterStatusModel routerStatus) {
        // Counts devices rather than returning one. A device counts when its connected-AP MAC
        // equals the given MAC, ignoring case, after the given MAC is normalized by
        // NetworkUtils.getFormattedMacAddress.
        int getScanCountForNas = 0;
        if (!routerStatus.attachedDevices.isEmpty()) {
            for (AttachedDevice attachedDevice : routerStatus.attachedDevices) {
                // The given MAC is formatted again on every iteration; the result is the same each
                // time.
                if (NetworkUtils.getFormattedMacAddress(mac).equalsIgnoreCase(attachedDevice.getConnAPMAC())) {
                    getScanCountForNas++;
                }
            }
        }
        return getScanCountForNas;
    }

    // Sums the optimizer's cleaned temporary-file bytes and formats the total as a size.
    @NonNull
    public static String getTemporaryCleanUp(@NonNull final Context context, @Nullable final OptimizerData optimizerData) {
        // A missing optimizer result, summary or resolved-size block gives "".
        if ((optimizerData != null) && (optimizerData.getSummary() != null) && (optimizerData.getSummary().getResolvedSize() != null)) {
            final OptimizerData.ResolvedSize resolvedSize = optimizerData.getSummary().getResolvedSize();
            // Adds seven byte counts into a long, then passes the total to getScanReportDataSize,
            // which returns "" when the total is zero.
            final long temporaryCleanupData = resolvedSize.getRecycleBin()
                    + resolvedSize.getWerFiles()
                    + resolvedSize.getWindowsDumps()
                    + resolvedSize.getWindowsDangerous()
                    + resolvedSize.getWindowsTemp()
                    + resolvedSize.getWindowsUpdate()
                    + resolvedSize.getLogFiles();
            //Byte -> KB -> MB
            return getScanReportDataSize(context, temporaryCleanupData);
        } else {
            // A missing optimizer result or summary gives "".
            return "";
        }
    }

    // Sums the optimizer's resolved registry item counts and returns the total as text.
    @NonNull
    public static String getRegistryCleanUp(@Nullable final OptimizerData optimizerData) {
        if ((optimizerData != null) && (optimizerData.getSummary() != null) && (optimizerData.getSummary().getResolvedSize() != null)) {
            // The guard above checks resolvedSize, but the counts are read from getResolved(), so
            // both blocks must be present to get a number.
            final OptimizerData.Resolved resolved = optimizerData.getSummary().getResolved();
            if (resolved != null) {
                final long totalRegistryCount = resolved.getSoftwareLocations()
                        + resolved.getCustomControls()
                        + resolved.getSharedDlls()
                        + resolved.getHelpFiles()
                        + resolved.getMissingFonts()
                        + resolved.getRunList()
                        + resolved.getDeletedApplications()
                        + resolved.getStartupItems();
                // A plain decimal count; unlike the data-size helper, a total of zero returns "0".
                return String.valueOf(totalRegistryCount);
            }
            return "";
        } else {
            return "";
        }
    }

    // Formats a byte count as KB, MB, GB or TB.
    @NonNull
    public static String getScanReportDataSize(@NonNull final Context context, long dataSizeByte) {
        String dataSize;
        // Zero bytes give "". Each unit step divides by 1024 and moves up only when the value is
        // strictly above 1024.
        if (dataSizeByte != 0) {
            final float dataSizeInKB = dataSizeByte / (float) 1024;
            // Example: 1,572,864 bytes is 1536 KB, which is above 1024, so it becomes 1.5 MB.
            // Exactly 1,048,576 bytes is 1024 KB, which is not above the limit, so it stays in KB.
            if (dataSizeInKB > 1024) {
                final float dataSizeInMB = dataSizeInKB / (float) 1024;
                if (dataSizeInMB > 1024) {
                    final float dataSizeInGB = dataSizeInMB / (float) 1024;
                    if (dataSizeInGB > 1024) {
                        final float dataSizeInTB = dataSizeInGB / (float) 1024;
                        // Converting the float to a string and back yields the same float; the
                        // format resource then controls decimals and the unit label.
                        dataSize = context.getString(R.string.cdil_scan_report_unit_tb, Float.parseFloat(String.valueOf(dataSizeInTB)));
                    } else {
                        dataSize = context.getString(R.string.cdil_scan_report_unit_gb, Float.parseFloat(String.valueOf(dataSizeInGB)));
                    }
                } else {
                    dataSize = context.getString(R.string.cdil_scan_report_unit_mb, Float.parseFloat(String.valueOf(dataSizeInMB)));
                }
            } else {
                dataSize = context.getString(R.string.cdil_scan_report_unit_kb, Float.parseFloat(String.valueOf(dataSizeInKB)));
            }
            return dataSize;
        } else {
            return "";
        }
    }

    // Returns the device type, trying the attached device first.
    @NonNull
    public static String getDeviceType(@Nullable final AttachedDevice attachedDevice, @Nullable final DeviceList deviceList) {
        // The attached device's type wins; the DeviceList type is used only when the first is null
        // or empty, and "" is returned when neither has one.
        if (attachedDevice != null && !TextUtils.isEmpty(attachedDevice.getDeviceType())) {
            return attachedDevice.getDeviceType();
        } else if (deviceList != null && !TextUtils.isEmpty(deviceList.getDeviceType())) {
            return deviceList.getDeviceType();
        } else {
            NtgrLog.log(CLASS_NAME, "No action required");
            return "";
        }
    }

    // Picks the OS-specific description and turns its HTML into bullet text.
    @NonNull
    public static SpannableStringBuilder getUnprotectedBottomSheetDesc(@NonNull final Context context, @NonNull final String deviceType) {
        final String result;
        // Exact, case-sensitive match on the OS key.
        switch (deviceType) {
            case "android":
                result = context.getString(R.string.unprotected_bottomsheet_desc_android);
                break;
            case "osx":
                result = context.getString(R.string.unprotected_bottomsheet_desc_mac);
                break;
            case "windows":
                result = context.getString(R.string.unprotected_bottomsheet_desc_windows);
                break;
            case "ios":
                result = context.getString(R.string.unprotected_bottomsheet_desc_ios);
                break;
            // Unknown values reuse the Android description.
            default:
                result = context.getString(R.string.unprotected_bottomsheet_desc_android);
                break;
        }
        // Uses the default bullet gap of 8.
        return CDManagmentHelper.createBulletsPointByHtmlTag(context, result);
    }

    /**
     * This method will convert HTML tag text to spannable builder in bullet point format
     *
     * @param context        instance of context object
     * @param convertingHtml html text which you would like contained.
     * @return return SpannableStringBuilder
     */
    @NonNull
    public static SpannableStringBuilder createBulletsPointByHtmlTag(@NonNull final Context context, @NonNull final String convertingHtml) {
        // Fixes the bullet gap at 8 before delegating.
        return CDManagmentHelper.createBulletsPointByHtmlTag(context, convertingHtml, 8);
    }

    /**
     * This method will convert HTML tag text to spannable builder in bullet point format
     *
     * @param context        instance of context object
     * @param convertingHtml html text which you would like contained.
     * @param gapWidth gapWidth for the bullet
     * @return return SpannableStringBuilder
     */
    @NonNull
    public static SpannableStringBuilder createBulletsPointByHtmlTag(@NonNull final Context context, @NonNull final String convertingHtml, final int gapWidth) {

        // Parses the HTML and replaces its bullet spans.
        Spanned html;
        // From API 24 on, legacy-mode parsing turns list items into BulletSpans itself. Older
        // platforms need LiTagHandler for the li tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(convertingHtml, Html.FROM_HTML_MODE_LEGACY);
        } else {
            html = Html.fromHtml(convertingHtml, null, new LiTagHandler());
        }
        final SpannableStringBuilder text = new SpannableStringBuilder(html);

        // Each BulletSpan the parser produced is swapped for an ImprovedBulletSpan covering the
        // same text range.
        final BulletSpan[] spans = text.getSpans(0, text.length(), BulletSpan.class);
        for (final BulletSpan span : spans) {
            final int start = text.getSpanStart(span);
            final int end = text.getSpanEnd(span);
            // The old span is removed before adding the new one, so each item gets only one
            // bullet.
            text.removeSpan(span);
            // The first argument 2 and the gap width both pass through StringUtils.pixelToDp.
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start of an item join its bullet span
            // but not text inserted at the end.
            text.setSpan(new ImprovedBulletSpan(StringUtils.pixelToDp(context,2), StringUtils.pixelToDp(context, gapWidth)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    // Returns the static array itself, not a copy, so writing into it changes the shared table for
    // every caller.
    @NonNull
    public static Integer[] getConnectedDeviceImages() {
        return CONNECTED_DEVICE_IMAGES;
    }

    @NonNull
    public static Integer[] getConnectedDeviceImagesOlderVersion() {
        return CONNECTED_DEVICE_IMAGES_OLDER_VERSION;
    }

    @NonNull
    public static Integer[] getConnectedDeviceImagesFing() {
        return CONNECTED_DEVICE_IMAGES_FING;
    }

    // Returns the backtick separator.
    @NonNull
    public static String getFilteTypeSeparator() {
        return FILTER_TYPE_SEPARATOR;
    }

    /**
     * This method will filter attach devices from profiles
     */
    @NonNull
    public static ConcurrentMap<String, List<AttachedDevice>> getSyncedProfileDeviceHashMap(@Nullable final List<Profile> profileArrayList, @Nullable final List<AttachedDevice> filteredAttachedDeviceList) {
        // Groups devices by the profile they belong to.
        NtgrLog.log(CLASS_NAME, "getSyncedProfileDeviceHashMap profile");
        final ConcurrentMap<String, List<AttachedDevice>> mHashMapDevice = new ConcurrentHashMap<>();
        // Missing or empty input of either kind gives an empty map.
        if (profileArrayList == null || filteredAttachedDeviceList == null || profileArrayList.isEmpty() || filteredAttachedDeviceList.isEmpty()) {
            NtgrLog.log(CLASS_NAME, ":returning from getSyncedProfileDeviceHashMap");
            return mHashMapDevice;
        }
        for (final Profile profile : profileArrayList) {
            // String.valueOf on both sides means a null id becomes "null". A device whose profile
            // id is also null matches such a profile.
            final String profileId = String.valueOf(profile.getId());
            NtgrLog.log(CLASS_NAME, "getSyncedProfileDeviceHashMap-->:for profile::: id is " + profileId);

            final List<AttachedDevice> tempList = new ArrayList<>();
            for (final AttachedDevice device : filteredAttachedDeviceList) {
                // Devices whose profile id matches no listed profile do not appear anywhere in the
                // map.
                if (String.valueOf(device.getProfileId()).equals(profileId)) {
                    tempList.add(device);
                }
            }
            NtgrLog.log(CLASS_NAME, "getSyncedProfileDeviceHashMap-->:for profileId " + profileId + ": temp list is " + tempList.size());
            // Every profile gets an entry, even with an empty list, except an unmanaged profile
            // with no devices, which is left out.
            if (profileId.contains(PROFILE_TYPE_UNMANAGED) && tempList.isEmpty()) {
                continue;
            }
            NtgrLog.log(CLASS_NAME, "getSyncedProfileDeviceHashMap-->:putting profile to hashmap");
            mHashMapDevice.put(profileId, tempList);
        }
        return mHashMapDevice;
    }

    // Updates the blocked flag of the router device with the given MAC.
    public static void updateDeviceInternetStatus(@Nullable String macAddress, int status, @NonNull RouterStatusModel routerStatusModel) {
        // Finds the device by exact, case-sensitive MAC and updates only the first match.
        for (int i = 0, size = routerStatusModel.getAttachedDevices().size(); i < size; i++) {
            if (routerStatusModel.getAttachedDevices().get(i).getMacAddress().equals(macAddress)) {
                // Stores the opposite of the given status: status 1 sets blocked to 0, and 0 or
                // any other value sets it to 1.
                routerStatusModel.getAttachedDevices().get(i).setCdBlockedStatus(status == BLOCKED_STATUS_YES ? BLOCKED_STATUS_NO : BLOCKED_STATUS_YES);
                break;
            }
        }
    }

    // Returns whether the profile id is in the filter list.
    public static boolean isAFilteredProfile(@Nullable final String profileId, @NonNull final List<String> profileList) {
        NtgrLog.log(CLASS_NAME, "->isFilteredProfile -> " + profileId + ":-> " + profileList.size());
        for (final String profileIdStr : profileList) {
            // Case-insensitive. A null profileId matches nothing because equalsIgnoreCase(null) is
            // false, but the list elements themselves must be non-null.
            if (profileIdStr.equalsIgnoreCase(profileId)) {
                return true;
            }
        }
        return false;
    }

    // Appends a profile id to the filter list.
    public static void addProfileToFilteredList(@Nullable final String profileId, @Nullable List<String> profileList) {
        NtgrLog.log(CLASS_NAME, "->addProfileToFilteredList");
        if (profileList == null) {
            NtgrLog.log(CLASS_NAME, "->addProfileToFilteredList-->filteredProfiles == null");
            profileList = new ArrayList<>();
        } else {
            NtgrLog.log(CLASS_NAME, "->addProfileToFilteredList-->else of filteredProfiles == null");
        }

        // No duplicate check: adding the same id twice lists it twice, and
        // removeProfileFromFilteredList removes one occurrence per call.
        profileList.add(profileId);
    }

    // Removes one profile id from the filter list.
    public static void removeProfileFromFilteredList(@Nullable final String profileId, @Nullable final List<String> profileIdList) {
        NtgrLog.log(CLASS_NAME, "removeProfileFromFilteredList");
        if (profileIdList != null && !profileIdList.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "removeProfileFromFilteredList-->filteredProfiles size: " + profileIdList.size());
            // Removes the first id equal ignoring case.
            for (String filteredProfileId : profileIdList) {
                if (filteredProfileId.equalsIgnoreCase(profileId)) {
                    NtgrLog.log(CLASS_NAME, "removeProfileFromFilteredList-->removing from filtered profile profileId: " + filteredProfileId);
                    // Breaking right after the removal stops the for-each before it touches the
                    // changed list, which would otherwise throw ConcurrentModificationException.
                    profileIdList.remove(filteredProfileId);
                    break;
                }
            }
        } else {
            NtgrLog.log(CLASS_NAME, "removeProfileFromFilteredList-->filteredProfiles is null or size is 0");
        }
    }
    /**
     * This methods will remove the profiles based on filter.
     */
    @NonNull
    public static List<Profile> getFilteredProfileList(@NonNull final List<Profile> originalProfileList, @NonNull final List<String> filteredProfiledIdList) {
        // Returns the profiles whose ids are in the filter list.
        NtgrLog.log(CLASS_NAME, "getFilteredProfileList-->profileList size: " + originalProfileList.size() + ":: islist size: " + filteredProfiledIdList.size());
        List<Profile> filteredList = new ArrayList<>();
        // An empty filter means no filtering: a copy of every profile is returned.
        if (filteredProfiledIdList.isEmpty()) {
            filteredList.addAll(originalProfileList);
            return filteredList;
        }

        for (final Profile profile : originalProfileList) {
             for (String Id : filteredProfiledIdList) {
                // Exact, case-sensitive id match, unlike isAFilteredProfile. The result follows
                // the profile list's order, not the filter's.
                if (profile.getId().equals(Id)) {
                    NtgrLog.log(CLASS_NAME, "ids matching id:" + Id + ":::" + profile.getId());
                    filteredList.add(profile);
                    break;
                }

            }

        }
        return filteredList;
    }

    /**
     * This methods will collect devices from the profile to filter based on status online/offline
     */
    @NonNull
    public static List<AttachedDevice> getDevicesToSortByStatus(@NonNull final ConcurrentMap<String, List<AttachedDevice>> mHashMapDevice, @NonNull List<String> filteredProfiledIdList, @NonNull final RouterStatusModel routerStatusModel) {
        // Collects the devices to show from the map, or all router devices when no filter is set.
        NtgrLog.log(CLASS_NAME, "getDevicesToSortByStatus "+ mHashMapDevice.size() +"::::" + filteredProfiledIdList.size());

        List<AttachedDevice> devices = new ArrayList<>();

        // The filter list is tested only for emptiness. When it is empty, the router's own list
        // object is returned, so changing the result changes the model.
        if (filteredProfiledIdList.isEmpty()) {
            devices = routerStatusModel.getAttachedDevices();
            return devices;
        }

        // Otherwise every list in the map is concatenated in the map's iteration order, which a
        // ConcurrentHashMap does not define.
        Set<HashMap.Entry<String, List<AttachedDevice>>> set = mHashMapDevice.entrySet();
        for (HashMap.Entry<String, List<AttachedDevice>> me : set) {
            NtgrLog.log(CLASS_NAME,"getDevicesToSortByStatus-->device List size " + me.getValue().size());
            devices.addAll(me.getValue());

        }
        return devices;
    }
    // Totals the device-list sizes across all map entries; profileList is read only for its size
    // in the log.
    public static int getDeviceCount(@NonNull ConcurrentMap<String, List<AttachedDevice>> mHashMapDevice, @NonNull List<Profile> profileList) {
        NtgrLog.log(CLASS_NAME,"getDeviceCount : map size: " + mHashMapDevice.size() + ": profile size " + profileList.size());
        int count = 0;
        Set<HashMap.Entry<String, List<AttachedDevice>>> set = mHashMapDevice.entrySet();
        for (HashMap.Entry<String, List<AttachedDevice>> me : set) {
            NtgrLog.log(CLASS_NAME,"getDeviceCount --> for profileId:"+me.getKey() + "::; device Size is"+ me.getValue().size() );
            count = count + me.getValue().size();

        }
        return count;
    }
    /**
     * This methods will check if every filtered profile id still exists in the profile list
     */
    public static boolean isFilterValid(@NonNull final RouterStatusModel routerStatusModel, @NonNull final List<String> filteredProfiedIdList) {
        // Returns false as soon as one filter id matches no current profile id.
        NtgrLog.log(CLASS_NAME, "isFilterValid: " + filteredProfiedIdList.size());
        boolean result = true;
        List<Profile> profileList = routerStatusModel.getPcProfileList();
        // An empty filter list leaves the result true. For example, filter [a, x] against profiles
        // [a, b] fails at x.
        for (String Id : filteredProfiedIdList) {
            boolean matchFound = false;
            for (final Profile profileIdStr : profileList) {
                NtgrLog.log(CLASS_NAME, " isFilterValid--> inside for " + Id + "::::" + profileIdStr.getId());
                // Exact, case-sensitive match on profile id.
                if (Id.equals(profileIdStr.getId())) {
                    NtgrLog.log(CLASS_NAME, "isFilterValid---> filter profile found: " + Id + "::" + profileIdStr.getId());
                    matchFound = true;
                }
            }
            if (!matchFound) {
                NtgrLog.log(CLASS_NAME, "isFilterValid--->breaking because filter not valid: " + Id);
                result = false;
                break;
            }

        }
        NtgrLog.log(CLASS_NAME, "isFilterValid--->before returning: " + result);
        return result;
    }

    /**
     * This method in charge of showing or notifing security information to the user
     *
     * @param activity          base activity.
     * @param routerStatusModel instance of RouterStatusModel holding the armor status
     */
    public static void tappedCDSecurityRow(@NonNull final Activity activity, @NonNull final RouterStatusModel routerStatusModel, @Nullable final DeviceList deviceList, @NonNull final NavController navController, @Nullable final String lanMacAddress, @NonNull final BestBuyHelper bestBuyHelper, @NonNull final BillingSdkHandler billingSdkHandler) {
        // Handles a tap on a device's security row according to the router's armor status.
        NtgrLog.log(CLASS_NAME, "SecurityDetail: Armor activation status, " + routerStatusModel.getArmorCurrentStatus());
        // The branches compare against the raw status numbers returned by getArmorCurrentStatus().
        switch (routerStatusModel.getArmorCurrentStatus()) {
            // Statuses 1 and 3 open the security screen only when the base response reports a BD
            // status of 1 and a DeviceList was found for the device; otherwise an alert is shown.
            case 1:
            case 3:
                if (routerStatusModel.getBaseResponseModel() != null && routerStatusModel.getBaseResponseModel().getBDStatus() == 1) {
                    if (deviceList != null) {
                        //Redirecting to Security activity
                        navController.navigateToSecurityActivity(activity, lanMacAddress, "devicedetail");
                    } else {
                        //Show an alert if DeviceList(from lantavia) is not retrieved.
                        navController.showAlertDialog(activity, activity.getString(R.string.security_details_unavailable), 0);
                    }
                } else {
                    //Show an alert to enable armor, if Router status is not active
                    navController.showAlertDialog(activity, activity.getString(R.string.alert_enable_armor_first), 0);
                }
                break;
            // Statuses 2 and 7 pass the tap to the helper's expiry-banner click handler with
            // false.
            case 2:
            case 7:
                bestBuyHelper.onExpiryBannerClick(activity, billingSdkHandler, false);
                break;
            // Status 0 opens the activation flow.
            case 0:
                navController.showBdActivationActivity(0, 0, "", true);
                break;
            // Any other status shows the enable-armor alert.
            default:
                navController.showAlertDialog(activity, activity.getString(R.string.alert_enable_armor_first), 0);
        }
    }

    // Builds the "connected to X via Y" text for a device, or an offline message.
    @NonNull
    public static String getConnectionString(@NonNull final Activity activity, @NonNull final AttachedDevice attachedDevice, @NonNull final RouterStatusModel routerStatusModel, @Nullable final LocalStorageModel localStorageModel) {

        final String status = attachedDevice.getStatus();
        int deviceStatus = attachedDevice.getCdStatus();
        String connectionMsg = "";
        // In CDIL/Circle v2 mode a device gets the connected text when it is online or its status
        // is "Allow", and the offline text otherwise. Outside that mode the connected text is
        // always attempted.
        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            if (deviceStatus == CDSTATUS_ONLINE || (status != null && status.equals(ALLOW_STRING))) {
                final String conType = getConnType(activity, attachedDevice);
                NtgrLog.log(CLASS_NAME, "getConnectionString - > conType is " + conType);
                final String macAddress = attachedDevice.getConnAPMAC();
                // The message stays "" when the device has no AP MAC or when no parent name is
                // found for that MAC.
                if (!TextUtils.isEmpty(macAddress)) {
                    if (getParentConnectionName(macAddress, routerStatusModel) != null) {
                        connectionMsg = String.format(activity.getResources().getString(R.string.device_connected_to_known_text), getParentConnectionName(macAddress, routerStatusModel), conType);
                    }
                }
            } else {
                connectionMsg = activity.getResources().getString(R.string.device_offline);
            }
        } else {
            // Non-CDIL path: there is no offline message, only the connected text or "".
            final String conType = getConnType(activity, attachedDevice);
            NtgrLog.log(CLASS_NAME, "getConnectionString - > conType is " + conType);
            final String macAddress = attachedDevice.getConnAPMAC();
            if (!TextUtils.isEmpty(macAddress)) {
                if (getParentConnectionName(macAddress, routerStatusModel) != null) {
                    connectionMsg = String.format(activity.getResources().getString(R.string.device_connected_to_known_text), getParentConnectionName(macAddress, routerStatusModel), conType);
                }
            }
        }
        return connectionMsg;
    }

    // Describes how a device is connected.
    public static String getConnType(@NonNull final Activity activity, @NonNull final AttachedDevice attachedDevice) {

        // Both getConnectionType() and getType() must be non-null. A case-sensitive "wired" in
        // either field gives the Ethernet label.
        if (attachedDevice.getConnectionType().contains(CONNECTED_WIRED) || attachedDevice.getType().contains(CONNECTED_WIRED)) {
            return activity.getString(R.string.connected_to_ethernet);
        } else {
            // A non-empty connection type is prefixed to the Wi-Fi label, so "5G" becomes "5G "
            // plus that label. An empty one returns the raw type field.
            if (!TextUtils.isEmpty(attachedDevice.getConnectionType())) {
                return attachedDevice.getConnectionType() + " " + activity.getString(R.string.connected_to_wifi);
            } else {
                return attachedDevice.getType();
            }
        }
    }

    /**
     * This method return parent device name whom any attached device is connected
     *
     * @param connectionApMacAddress connected AP mac address.
     * @param routerStatusModel      instance of RouterStatusModel
     * @return string of model name
     */
    @Nullable
    public static String getParentConnectionName(@Nullable final String connectionApMacAddress, @NonNull final RouterStatusModel routerStatusModel) {
        // Returns the name of the router, satellite or extender a device is connected to, or null.
        String apName = null;
        // The router is checked first. Its colon-less LAN MAC is formatted with colons and
        // compared ignoring case, so "9018abc7231f" matches "90:18:AB:C7:23:1F". The router name
        // must be non-empty for this to match.
        if (!TextUtils.isEmpty(routerStatusModel.lanMacAddress) && getFormattedMacAddress(routerStatusModel.lanMacAddress).equalsIgnoreCase(connectionApMacAddress) && !TextUtils.isEmpty(routerStatusModel.deviceName)) {
            apName = routerStatusModel.deviceName;
        }
        //if connected to Satellite
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel) && apName == null) {
            // Satellites are checked only when isOrbiDeviceClass is true and the router did not
            // match, comparing MACs ignoring case.
            List<Satellite> currentSatellites = routerStatusModel.currentSatellites;
            if (currentSatellites != null && !currentSatellites.isEmpty() && !TextUtils.isEmpty(connectionApMacAddress)) {
                for (final Satellite satellite : routerStatusModel.getCurrentSatellites()) {
                    if (satellite.getMacAddress() != null && satellite.getMacAddress().equalsIgnoreCase(connectionApMacAddress)) {
                        apName = satellite.getDeviceName();
                        break;
                    }
                }
            }
        }
        //if connected to Extender
        if (!ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            // Extenders are searched only when isOrbiDeviceClass is false, so the satellite and
            // extender lookups never both run. Their MACs are compared case-sensitively.
            if (apName == null && routerStatusModel.extServiceHashMap.size() > 0) {
                for (final Extender extender : routerStatusModel.extServiceHashMap.values()) {
                    if (extender.getMacAddress() != null && extender.getMacAddress().equals(connectionApMacAddress)) {
                        apName = extender.getDeviceName();
                        break;
                    }
                }
            }
        }
        // Null when nothing matched, which callers test before formatting a message.
        return apName;
    }

    /**
     * This method returns the profile list after removing Home and Unmanaged profile
     */
    @NonNull
    public static List<Profile> getProfileLisWOHomeUnmanaged(@NonNull final RouterStatusModel routerStatusModel) {
        // Returns the router's profiles without home and unmanaged, sorted by name.
        NtgrLog.log(CLASS_NAME, " getProfileLisWOHomeUnmanaged");
        List<Profile> tempList = new ArrayList<>();
        // Excludes any id containing "home" or "unmanaged".
        for (final Profile profile : routerStatusModel.getPcProfileList()) {//exclude home and unmanaged
            NtgrLog.log(CLASS_NAME, "getProfileLisWOHomeUnmanaged--> profile id: " + profile.getId());
            if (!(profile.getId().contains(PROFILE_TYPE_HOME) || profile.getId().contains(PROFILE_TYPE_UNMANAGED))) {
                tempList.add(profile);
            }
        }
        // Sorts by name ignoring case; every remaining profile must have a non-null name.
        Collections.sort(tempList, (lhs, rhs) -> lhs.getName().compareToIgnoreCase(rhs.getName()));
        NtgrLog.log(CLASS_NAME, " getProfileLisWOHomeUnmanaged returning data : :" + tempList.size());
        return tempList;
    }

    /**
     * This method returns the profile list after removing Unmanaged profile
     */
    @NonNull
    public static List<Profile> getProfileLisWOUnmanaged(@NonNull final RouterStatusModel routerStatusModel) {
        // Returns the router's profiles without unmanaged ones.
        NtgrLog.log(CLASS_NAME, " getProfileLisWOUnmanaged");
        List<Profile> tempList = new ArrayList<>();
        for (final Profile profile : routerStatusModel.getPcProfileList()) {//exclude unmanaged
            NtgrLog.log(CLASS_NAME, "getProfileLisWOUnmanaged--> profile id: " + profile.getId());
            // Only unmanaged profiles are dropped; home stays, and the original order is kept
            // without sorting.
            if (!(profile.getId().contains(PROFILE_TYPE_UNMANAGED))) {
                tempList.add(profile);
            }
        }
        NtgrLog.log(CLASS_NAME, " getProfileLisWOUnmanaged returning data : :" + tempList.size());
        return tempList;
    }

    /**
     * This method will check if current device matched with admin device mac address
     *
     * @param routerStatusModel instance of RouterStatusModel
     * @param currentMacAddress mac address of the current device
     */
    public static boolean isAdminDeviceCorrect(@NonNull final RouterStatusModel routerStatusModel, @NonNull final String currentMacAddress) {
        // Returns whether the given MAC belongs to a device flagged as admin.
        NtgrLog.log(CLASS_NAME, "isAdminDeviceCorrect"+currentMacAddress);
        boolean isAdminDeviceCorrect = false;
        for (final AttachedDevice device : routerStatusModel.getAttachedDevices()) {
            // Both conditions must hold on the same device, and the MAC comparison is
            // case-sensitive.
            if (device.isAdminMac() && device.getMacAddress().equals(currentMacAddress)) {
                NtgrLog.log(CLASS_NAME, "isAdminDeviceCorrect adminDeviceMac matched" + device.getMacAddress());
                isAdminDeviceCorrect = true;
                break;
            }

        }
        NtgrLog.log(CLASS_NAME, "isAdminDeviceCorrect before returning isAdminDeviceCorrect" + isAdminDeviceCorrect);
        return isAdminDeviceCorrect;
    }

    // Moves one device to another profile.
    public static void updateDeviceListAndProfileId(@Nullable final List<AttachedDevice> deviceList, @Nullable String macAddress, @Nullable String profileId, @Nullable final RouterStatusModel routerStatusModel) {
        // Any null argument makes this a no-op.
        if (routerStatusModel == null || routerStatusModel.getAttachedDevices() == null || deviceList == null || macAddress == null || profileId == null) {
            NtgrLog.log(CLASS_NAME, "updateDeviceListAndProfileId, some value is null");
            return;
        }
        NtgrLog.log(CLASS_NAME, "updateDeviceListAndProfileId: profileId:" + profileId + ":: device size:" + deviceList.size() + ", MAC address: " + macAddress + ", allDeviceList size: " + routerStatusModel.getAttachedDevices().size());
        // The device must appear, by MAC ignoring case, in both the router list and the given
        // list. When it is in only one of them nothing changes.
        for (AttachedDevice attachedDeviceAll : routerStatusModel.getAttachedDevices()) {
            for (final AttachedDevice attachedDevice : deviceList) {
                // Both objects get the new profile id, so the screen's list and the model agree.
                // The method returns after the first match.
                if (attachedDeviceAll.getMacAddress().equalsIgnoreCase(attachedDevice.getMacAddress()) && attachedDevice.getMacAddress().equalsIgnoreCase(macAddress)) {
                    attachedDevice.setProfileId(profileId);
                    attachedDeviceAll.setProfileId(profileId);
                    return;
                }
            }
        }
    }

    // True for a device flagged admin, for a MAC exactly equal to the given admin MAC, or when the
    // passed profile, not the device's own, is unmanaged.
    public static boolean isDeviceAdminOrUnmanaged(@NonNull AttachedDevice attachedDevice, @NonNull String adminDeviceMac, @NonNull Profile profile) {
        return attachedDevice.isAdminMac() || attachedDevice.getMacAddress().equals(adminDeviceMac) || profile.getId().contains(PROFILE_TYPE_UNMANAGED);
    }

    // Decides whether a device may be paused or unpaused.
    public static boolean isPauseUnpauseValid(@Nullable final CircleHelper circleHelper, @Nullable final Context context, @Nullable final RouterStatusModel routerStatusModel, @Nullable final AttachedDevice attachedDevice, @Nullable final Profile profile) {
        // Any missing argument makes the answer false.
        if (circleHelper == null || context == null || routerStatusModel == null || attachedDevice == null || profile == null) {
            return false;
        }
        final boolean isAccessControlSupported = isAccessControlSupported(routerStatusModel);
        final boolean isBasicProfile = circleHelper.isBasicProfile();
        final boolean isDeviceAdminOrUnmanaged = isDeviceAdminOrUnmanaged(attachedDevice, routerStatusModel.getHostMacAddress(), profile);
        final boolean isOnline = attachedDevice.getCdStatus() == CDManagmentHelper.CDSTATUS_ONLINE;
        NtgrLog.log(CLASS_NAME, "isPauseUnpauseValid:: " + attachedDevice.getName() + " isAccessControlSupported: " + isAccessControlSupported);
        NtgrLog.log(CLASS_NAME, "isPauseUnpauseValid:: " + attachedDevice.getName() + " isBasicProfile: " + isBasicProfile);
        NtgrLog.log(CLASS_NAME, "isPauseUnpauseValid:: " + attachedDevice.getName() + " isDeviceAdminOrUnmanaged: " + isDeviceAdminOrUnmanaged);
        NtgrLog.log(CLASS_NAME, "isPauseUnpauseValid:: " + attachedDevice.getName() + " isOnline: " + isOnline);
        // Requires access-control support and a device that is neither admin nor unmanaged. Then a
        // non-basic profile always allows it, and a basic profile allows it only while the device
        // is online.
        if (isAccessControlSupported && !isDeviceAdminOrUnmanaged) {
            return !isBasicProfile || isOnline;
        }
        return false;
    }

    // Moves every device from one profile to another.
    public static void reAssignDevices(@Nullable final String prflId, @Nullable final String newProfileId, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "reAssignDevices");
        // An empty or null id on either side makes this a no-op.
        if (org.apache.commons.lang3.StringUtils.isEmpty(prflId) || org.apache.commons.lang3.StringUtils.isEmpty(newProfileId)) {
            return;
        }
        NtgrLog.log(CLASS_NAME, "reAssignDevices:: oldprflId:" + prflId + "new profileId::" + newProfileId);
        for (final AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
            // Exact match on the old id; every router device must have a non-null profile id here.
            if (attachedDevice.getProfileId().equals(prflId)) {
                NtgrLog.log(CLASS_NAME, "reAssignDevices:: reassigning device::" + attachedDevice.getName());
                attachedDevice.setProfileId(newProfileId);
            }
        }

    }

    // Lists the profiles a device can be assigned to.
    @NonNull
    public static List<Profile> getAssignToProfileList(@NonNull final RouterStatusModel routerStatusModel, @NonNull final CircleHelper circleHelper) {
        NtgrLog.log(CLASS_NAME, "getAssignToList profile is basic::" + circleHelper.isBasicProfile());
        ArrayList<Profile> list = new ArrayList<>();
        // A non-basic profile sees every profile, including unmanaged. A basic one sees every
        // profile except those whose id contains "unmanaged".
        if (!circleHelper.isBasicProfile()) {
            list.addAll(routerStatusModel.getPcProfileList());
        } else {
            for (Profile profile : routerStatusModel.getPcProfileList()) {
                NtgrLog.log(CLASS_NAME, "profile name is:" + profile.getName() + ":" + profile.getId());
                if (!profile.getId().contains(PROFILE_TYPE_UNMANAGED)) {
                    list.add(profile);
                }
            }
        }
        return list;
    }

    // Finds the home profile.
    @NonNull
    public static Profile getHomeProfile(@NonNull final RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "getHomeProfile");
        final List<Profile> profiles = routerStatusModel.getPcProfileList();

        // Returns the first profile whose id contains "home".
        for (final Profile profile : profiles) {
            if (profile.getId().contains(PROFILE_TYPE_HOME)) {
                NtgrLog.log(CLASS_NAME, "getHomeProfile--> home profile founnd: " + profile.getId());
                return profile;
            }
        }
        // When none exists a new empty Profile is returned rather than null, so callers should
        // check its id.
        return new Profile();
    }


    // True when the type equals, ignoring case, the localized name for camera, smart speaker,
    // doorbell, security or printer.
    public static boolean isSmartDevice(@NonNull final Context context, @NonNull final String deviceType) {
        return deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_camera)) || deviceType.equalsIgnoreCase(context.getResources().getString(R.string.smart_speaker)) || deviceType.equalsIgnoreCase(context.getResources().getString(R.string.doorbell)) || deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_security)) || deviceType.equalsIgnoreCase(context.getResources().getString(R.string.connected_device_printer));
    }

    // Null-safe substring test on the profile id.
    public static boolean isUnmanagedProfile(@Nullable Profile profile) {
        if (profile != null && profile.getId() != null && profile.getId().contains(PROFILE_TYPE_UNMANAGED)) {
            return true;
        }
        return false;
    }

    // Null-safe substring test for "home".
    public static boolean isHomeProfile(@Nullable Profile profile) {
        if (profile != null && profile.getId() != null && profile.getId().contains(PROFILE_TYPE_HOME)) {
            return true;
        }
        return false;
    }

    // Tests the device's own profile id, not a Profile object.
    public static boolean isUnmanagedDevice(@Nullable AttachedDevice attachedDevice) {
        if (attachedDevice != null && attachedDevice.getProfileId() != null && attachedDevice.getProfileId().contains(PROFILE_TYPE_UNMANAGED)) {
            return true;
        }
        return false;
    }

    // A home-profile device whose type is not one of the smart types listed in isSmartDevice. The
    // device type must be non-null once the profile check passes.
    public static boolean isHomeProfileNonSmartDevice(@Nullable AttachedDevice attachedDevice, @NonNull final Activity activity) {
        if (attachedDevice != null && attachedDevice.getProfileId() != null && attachedDevice.getProfileId().contains(PROFILE_TYPE_HOME) && (!isSmartDevice(activity, attachedDevice.getDeviceType()))) {
            return true;
        }
        return false;
    }

    // The complementary case: a home-profile device of a smart type.
    public static boolean isHomeProfileSmartDevice(@Nullable AttachedDevice attachedDevice, @NonNull final Activity activity) {
        if (attachedDevice != null && attachedDevice.getProfileId() != null && attachedDevice.getProfileId().contains(PROFILE_TYPE_HOME) && (isSmartDevice(activity, attachedDevice.getDeviceType()))) {
            return true;
        }
        return false;
    }

    // Collects the router devices whose profile id contains "unmanaged"; a null device list gives
    // an empty result.
    @NonNull
    public static List<AttachedDevice> getUnmanagedProfileDeviceList(@NonNull final RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "getUnmanagedProfileDeviceList");
        List<AttachedDevice> artmanagedDeviceList = new ArrayList<>();
        if (routerStatusModel.getAttachedDevices() != null) {
            for (AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
                if (isUnmanagedDevice(attachedDevice)) {
                    artmanagedDeviceList.add(attachedDevice);
                }
            }
        }
        return artmanagedDeviceList;
    }

    // True when any router profile id contains "unmanaged".
    public static boolean isUnmanagedProfileExist(@NonNull final RouterStatusModel routerStatusModel) {
        if (routerStatusModel.getPcProfileList() != null) {
            for (Profile profile : routerStatusModel.getPcProfileList()) {
                if (isUnmanagedProfile(profile)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Collects the router devices assigned to one profile.
    @NonNull
    public static List<AttachedDevice> getProfileDeviceList(@Nullable final String profileId, @NonNull final RouterStatusModel routerStatusModel) {
        List<AttachedDevice> attachedDeviceList = new ArrayList<>();
        if (routerStatusModel.getAttachedDevices() != null) {
            for (AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
                // Exact match on the profile id, so a null profileId returns an empty list.
                if (attachedDevice != null && attachedDevice.getProfileId() != null && attachedDevice.getProfileId().equals(profileId)) {
                    attachedDeviceList.add(attachedDevice);
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "getProfileDeviceList, attachDeviceList size: " + attachedDeviceList.size());
        return attachedDeviceList;
    }

    // Removes satellite nodes from a device list.
    @NonNull
    public static List<AttachedDevice> removeSatellites(@NonNull RouterStatusModel routerStatusModel, @Nullable final ConfigModel configModel,
                                                        @Nullable final List<AttachedDevice> filteredAttachedDeviceList) {
        // Only for routers where isOrbiDeviceClass is true; otherwise the list is returned
        // untouched.
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            List<Satellite> currentSatelliteList;
            // Routers that support the full satellite list use getAllSatellites(), others only the
            // current satellites; either list must be non-null.
            if (!ProductTypeUtils.isGetAllSatelliteSupported(routerStatusModel, configModel)) {
                currentSatelliteList = routerStatusModel.currentSatellites;
                NtgrLog.log(CLASS_NAME, " removeSatellites removed from currentSatellites " + currentSatelliteList.size());
            } else {
                currentSatelliteList = routerStatusModel.getAllSatellites();
                NtgrLog.log(CLASS_NAME, "removeSatellites removed from getAllSatellites " + currentSatelliteList.size());
            }
            // The given list is changed in place through its iterator, so it must support removal.
            if (!currentSatelliteList.isEmpty() && filteredAttachedDeviceList != null && !filteredAttachedDeviceList.isEmpty()) {
                for (Satellite satellite : currentSatelliteList) {
                    Iterator<AttachedDevice> iterator = filteredAttachedDeviceList.iterator();
                    while (iterator.hasNext()) {
                        AttachedDevice attachedDevice = iterator.next();
                        // Removes at most one device per satellite, matching MACs ignoring case.
                        if (satellite.getMacAddress() != null && satellite.getMacAddress().equalsIgnoreCase(attachedDevice.getMacAddress())) {
                            iterator.remove();
                            break;
                        }
                    }

                }
            }
        }
        // A null input list becomes a new empty list so the return value is never null.
        return filteredAttachedDeviceList == null ? new ArrayList<AttachedDevice>() : filteredAttachedDeviceList;
    }

    /**
     * Method to map the device type to localized string/name.
     *
     * @param context Context instance
     * @param deviceType  String device type
     * @return string representation of device type.
     */
    @NonNull
    public static String mapDeviceTypeToLocalizedStringCDIL(@NonNull final Context context, @NonNull String deviceType, @NonNull final RouterStatusModel routerStatusModel) {
        // Finds a device type in a name table and returns a localized name.
        NtgrLog.log(CLASS_NAME, "connected device type  " + deviceType);
        String[] deviceTypesStringArray;
        // The table searched depends on the generation: a resource array for v3, otherwise
        // CDIL_DEVICE_TYPES.
        if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            deviceTypesStringArray = context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_all);
        } else {
            deviceTypesStringArray = CDIL_DEVICE_TYPES;
        }
        // Matching ignores case and stops at the first hit; the hit's position drives the result.
        for (int index = 0; index < deviceTypesStringArray.length; index++) {
            if (deviceType.equalsIgnoreCase(deviceTypesStringArray[index])) {
                NtgrLog.log(CLASS_NAME, "mapDeviceTypeToLocalizedStringCDIL-->matched index is" + index);
                String resultString;
                // For v3 the matched name is returned unchanged.
                if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                    NtgrLog.log(CLASS_NAME, "mapDeviceTypeToLocalizedStringCDIL: isDeviceTypeV3Supported = true");
                    resultString = deviceType;
                } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                    // For v2 the position becomes newer code position + 1. For example, "laptop"
                    // matches position 1, which becomes "2" and then the localized laptop name.
                    resultString = mapDeviceTypeToDeviceStringNewerVersion(context, String.valueOf(index + 1));
                } else {
                    // Older routers read position + 1 through the older server-code table, whose
                    // numbers have different meanings.
                    resultString = mapDeviceTypeToDeviceString(context, String.valueOf(index + 1));
                }
                return resultString;
            }
        }
        // No match returns the generic network name for every generation.
        return mapDeviceTypeToDeviceStringNewerVersion(context, String.valueOf(19));
    }

    /**
     * Method to map the numeric device type to original device type present in constant array - CDIL_DEVICE_TYPES
     *
     * @param deviceType numeric device type string
     * @param routerStatusModel {@link RouterStatusModel}
     * @return original device type.
     */
    @NonNull
    public static String mapNumericDeviceTypeToOriginalCDIL(@NonNull String deviceType, @NonNull final RouterStatusModel routerStatusModel) {
        // Converts a numeric device type to a canonical name from CDIL_DEVICE_TYPES.
        NtgrLog.log(CLASS_NAME, "mapNumericDeviceTypeToOriginalCDIL" + deviceType);
        // For v3 the value is already a name and is returned as is.
        if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            return deviceType;
        } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            if (!TextUtils.isEmpty(deviceType)) {
                // For v2 the string must hold digits only; anything else makes parseInt throw.
                final int deviceName = Integer.parseInt(deviceType);
                // Codes 1 to 28 select CDIL_DEVICE_TYPES[code - 1], so "2" gives "Laptop".
                if ((deviceName > 0) && (deviceName <= CDIL_DEVICE_TYPES.length)) {
                    return CDIL_DEVICE_TYPES[deviceName - 1];
                }
                // Out-of-range codes and empty input fall back to position 18, "Network
                // (Generic)".
                return CDIL_DEVICE_TYPES[18];
            } else {
                return CDIL_DEVICE_TYPES[18];
            }
        }
        // Older server codes use the same groups as mapDeviceTypeToDeviceString. For example "44"
        // returns position 16, "Smart Phone (Generic)", and unknown codes return position 18.
        switch (deviceType) {
            case "1":
            case "4":
            case "14":
            case "15":
                return CDIL_DEVICE_TYPES[17];
            case "3":
            case "32":
            case "16":
            case "18":
            case "44":
            case "45":
            case "46":
            case "17":
            case "51":
                return CDIL_DEVICE_TYPES[16];
            case "9":
                return CDIL_DEVICE_TYPES[24];
            case "10":
                return CDIL_DEVICE_TYPES[20];
            case "13":
            case "19":
            case "20":
            case "21":
            case "37":
            case "38":
                return CDIL_DEVICE_TYPES[0];
            case "39":
            case "22":
                return CDIL_DEVICE_TYPES[1];
            case "6":
            case "11":
            case "23":
                return CDIL_DEVICE_TYPES[3];
            case "35":
                return CDIL_DEVICE_TYPES[4];
            case "8":
            case "41":
                return CDIL_DEVICE_TYPES[5];
            case "12":
                return CDIL_DEVICE_TYPES[6];
            case "36":
            case "30":
                return CDIL_DEVICE_TYPES[8];
            case "27":
                return CDIL_DEVICE_TYPES[9];
            case "33":
                return CDIL_DEVICE_TYPES[19];
            case "40":
            case "55":
            case "56":
            case "57":
                return CDIL_DEVICE_TYPES[21];
            default:
                return CDIL_DEVICE_TYPES[18];
        }
    }

    /**
     * Method to set the localized name on deviceType key of {@link AttachedDevice} POJO.
     *
     * @param routerStatusModel {@link RouterStatusModel}
     * @param context Context instance
     * @param deviceList list of {@link AttachedDevice} model object.
     * @return {@link AttachedDevice} model object.
     */
    @NonNull
    public static List<AttachedDevice> setlocalizedDeviceTypeForCDIL(@NonNull final List<AttachedDevice> deviceList,
                                                                     @NonNull final Context context,
                                                                     @NonNull final RouterStatusModel routerStatusModel) {
        // Rewrites each device's type field in place and returns the same list.
        NtgrLog.log(CLASS_NAME, "setlocalizedDeviceTypeForCDIL:");
        for (AttachedDevice attachedDevice : deviceList) {
            NtgrLog.log(CLASS_NAME, "setlocalizedDeviceTypeForCDIL:  attachedDevice.getDeviceType() = " +
                    attachedDevice.getDeviceType() + "   name = " + attachedDevice.getName());

            // Each device's current type is run through mapDeviceTypeToLocalizedStringCDIL and the
            // result replaces it.
            final String cdilDeviceType = mapDeviceTypeToLocalizedStringCDIL(context,
                    attachedDevice.getDeviceType(), routerStatusModel);
            attachedDevice.setDeviceType(cdilDeviceType);

        }
        return deviceList;
    }

    // True when the type equals, ignoring case, the localized tablet, smart-phone or mobile name.
    public static boolean isDeviceTypeSmartphoneOrTablet(@NonNull final BaseActivity context, @NonNull final String deviceType) {
        return deviceType.equalsIgnoreCase(context.getString(R.string.tablet)) || deviceType.equalsIgnoreCase(context.getString(R.string.smart_phone)) || deviceType.equalsIgnoreCase(context.getString(R.string.item_mobile));
    }

    public static boolean isDeviceTypeMyTimeCapable(@NonNull final BaseActivity context, @NonNull AttachedDevice attachedDevice) {
        NtgrLog.log(CLASS_NAME, "isDeviceTypeMyTimeCapable, deviceType: " + attachedDevice.getDeviceType() + ", CdModel: " + attachedDevice.getCdModel());
        // Also true when the lower-cased model contains "chromebook"; the model must be non-null.
        return isDeviceTypeSmartphoneOrTablet(context, attachedDevice.getDeviceType()) || attachedDevice.getCdModel().toLowerCase(Locale.US).contains(MODEL_CHROMEBOOK);
    }

    /**
     * This method returns list of device connected to a satellite
     *
     * @param mSatellite        satellite to match
     * @param routerStatusModel instance of RouterStatusModel
     */
    @NonNull
    public static List<AttachedDevice> findAttachedDevicesByMac(@Nullable final Satellite mSatellite, @NonNull final RouterStatusModel routerStatusModel) {
        // Returns the devices connected to a satellite.
        NtgrLog.log(CLASS_NAME, "findAttachedDeviceByMac");
        List<AttachedDevice> matchedDevices = new ArrayList<>();
        // When isOrbiDeviceClass is false the router's own full list is returned, not a copy,
        // whatever satellite is passed.
        if (!ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            matchedDevices = routerStatusModel.getAttachedDevices();
        } else {
            if (mSatellite != null && mSatellite.getMacAddress() != null) {
                // Otherwise a device matches when its AP MAC equals the satellite MAC after
                // NetworkUtils formatting, ignoring case. A null satellite or MAC gives an empty
                // list.
                for (AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
                    if (NetworkUtils.getFormattedMacAddress(mSatellite.getMacAddress()).equalsIgnoreCase(attachedDevice.getConnAPMAC())) {
                        NtgrLog.log(CLASS_NAME, "findAttachedDeviceByMac-->device matched:" + attachedDevice.getName());

                        matchedDevices.add(attachedDevice);
                    }
                }
            }
        }
        return matchedDevices;
    }

    /**
     * This method return dummy profile object
     */
    @NonNull
    public static Profile geDummyProfile() {
        // Builds a placeholder Profile from the dummy id and name constants.
        final Profile profile = new Profile();
        profile.setId(DUMMY_PROFILE_ID);
        profile.setName(DUMMY_PROFILE_NAME);
        return profile;
    }

    /*
     * This method will return an array
     * whose 0 index has Online device count String
     * 1 index has timeStamp String
     * */
    @NonNull
    public static String[] getOnlineDeviceCountWithTimeStampForSPC(@NonNull final LocalStorageModel localStorageModel, @NonNull final RouterStatusModel routerStatusModel) {
        // The stored value is read per router serial number and holds the count and the timestamp
        // separated by a comma.
        final String onlineDeviceCountTimestamp = localStorageModel.getOnlineDeviceCountTimestamp(routerStatusModel.getSerialNumber());
        if (!TextUtils.isEmpty(onlineDeviceCountTimestamp)) {
            // Splitting "5,1000" gives count "5" and timestamp "1000"; extra comma-separated parts
            // are returned as well.
            final String[] value = onlineDeviceCountTimestamp.split(",");
            NtgrLog.log(CLASS_NAME, "onlineDeviceCountTimestamp " + onlineDeviceCountTimestamp + ":: length ::" + value.length);
            // At least two parts are required.
            if (value.length >= 2) {
                return value;
            }
        }

        // Anything shorter returns a two-element array of nulls, which callers must treat as
        // empty.
        return new String[2];
    }

    // Returns whether the stored device-count timestamp is less than 24 hours old.
    public static boolean isDeviceManagerTimeStampHasLessThan24HrDiff(@NonNull final LocalStorageModel localStorageModel, @NonNull final RouterStatusModel routerStatusModel) {
        boolean isLessThan24hr = true;
        final String[] value = getOnlineDeviceCountWithTimeStampForSPC(localStorageModel, routerStatusModel);
        // A missing timestamp counts as 0, which is far more than 24 hours ago, so the result
        // becomes false.
        long timeStamp = TextUtils.isEmpty(value[1]) ? 0 : StringUtils.parseLong(value[1], 0L);
        long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        // Compares the current wall-clock time with the stored millisecond value.
        long hrDiff = DateUtils.getTimeMillisDifferenceInHours(currentTimeInMillis, timeStamp);

        // The initial true is always overwritten here; a difference of 24 or more gives false.
        if (hrDiff < DM_TIMESTAMP_DIFF) {
            isLessThan24hr = true;
        } else {
            isLessThan24hr = false;
        }

        NtgrLog.log(CLASS_NAME, "isDeviceManagerTimeStampHasLessThan24HrDiff: " + isLessThan24hr);
        return isLessThan24hr;
    }

    // Returns whether the stored device-block timestamp is less than 24 hours old.
    public static boolean isDevBlockEnableTSHasLessThan24HrDiff(@Nullable final LocalStorageModel localStorageModel, @Nullable final RouterStatusModel routerStatusModel, @Nullable final Calendar calendar) {
        boolean isLessThan24hr = false;
        // Any null argument answers false.
        if (routerStatusModel == null || localStorageModel == null || calendar == null) {
            return isLessThan24hr;
        }
        final String deviceBlockEnableStatusTimestamp = localStorageModel.getDeviceBlockEnableTimestamp(routerStatusModel.getSerialNumber());
        // A missing or empty stored value counts as 0, giving a large difference and a false
        // result.
        final long timeStamp = TextUtils.isEmpty(deviceBlockEnableStatusTimestamp) ? 0 : StringUtils.parseLong(deviceBlockEnableStatusTimestamp, 0L);
        //Current timestamp
        final long currentTimeInMillis = calendar.getTimeInMillis();
        // The current time comes from the passed Calendar rather than the system clock, so callers
        // decide what "now" is.
        final long hrDiff = DateUtils.getTimeMillisDifferenceInHours(currentTimeInMillis, timeStamp);

        if (hrDiff < DM_TIMESTAMP_DIFF) {
            isLessThan24hr = true;
        }
        NtgrLog.log(CLASS_NAME, "isDeviceBlockEnableStatusTimestampHasLessThan24HrDiff: " + isLessThan24hr + ", currentTimeInMillis: " + currentTimeInMillis);
        return isLessThan24hr;
    }

    // Returns whether the router device list is usable.
    public static boolean isNonEmptyDeviceListFromCDIL(@NonNull final RouterStatusModel routerStatusModel) {
        final List<AttachedDevice> deviceList = routerStatusModel.getAttachedDevices();
        // Only the first device is checked: the list counts as populated when it is non-empty and
        // that device has a profile id.
        return deviceList != null && !deviceList.isEmpty() && !TextUtils.isEmpty(deviceList.get(0).getProfileId());
    }

    // Builds a device's subtitle from brand, model or type, with the guest label added for guest
    // Wi-Fi. Brand, model and device type must be non-null.
    @NonNull
    public static String getBrandWithType(@NonNull final Context context, @NonNull final AttachedDevice device, final boolean isGuestWifi, @Nullable final TextView textView, final int paddingDP) {
        String brandWithDeviceType = "";
        NtgrLog.log(CLASS_NAME, "getBrandWithType: device name: " + device.getName() + " :model: " + device.getCdModel() + " :brand: " + device.getCdBrand());
        // A value counts as known when it is non-empty and not exactly "unknown". With both brand
        // and model known, the text is "brand • model" using the dot resource.
        if (!device.getCdModel().isEmpty() && !device.getCdModel().equals(CDManagmentHelper.BRAND_MODEL_UNKNOWN) && !device.getCdBrand().isEmpty() && !device.getCdBrand().equals(CDManagmentHelper.BRAND_MODEL_UNKNOWN)) {
            brandWithDeviceType = device.getCdBrand() + " " + context.getResources().getString(R.string.circular_dot_icon) + " " + device.getCdModel();
            if (isGuestWifi) {
                // Guest devices with both brand and model go through the width-fitting builder,
                // which may shorten the model with an ellipsis.
                return CDManagmentHelper.getBrandModelGuestString(context, device.getCdBrand(), device.getCdModel(), context.getString(R.string.guest_wifi_appended), textView, paddingDP);
            }
        } else if (!device.getCdModel().isEmpty() && !device.getCdModel().equals(CDManagmentHelper.BRAND_MODEL_UNKNOWN)) {
            // Model only: the model, plus the dot and guest label for guest devices.
            brandWithDeviceType = device.getCdModel();
            if (isGuestWifi) {
                brandWithDeviceType = brandWithDeviceType + " " + context.getResources().getString(R.string.circular_dot_icon) + " " + context.getString(R.string.guest_wifi_appended);
            }
        } else if (!device.getCdBrand().isEmpty() && !device.getCdBrand().equals(CDManagmentHelper.BRAND_MODEL_UNKNOWN)) {
            // Brand only: the same pattern with the brand.
            brandWithDeviceType = device.getCdBrand();
            if (isGuestWifi) {
                brandWithDeviceType = brandWithDeviceType + " " + context.getResources().getString(R.string.circular_dot_icon) + " " + context.getString(R.string.guest_wifi_appended);
            }
        } else {
            // Neither is known: guest devices show the type and the guest label, or just the guest
            // label when the type is unknown.
            if (isGuestWifi) {
                if (!device.getDeviceType().isEmpty() && !device.getDeviceType().equals(CDManagmentHelper.BRAND_MODEL_UNKNOWN)) {
                    brandWithDeviceType = device.getDeviceType() + " " + context.getResources().getString(R.string.circular_dot_icon) + " " + context.getString(R.string.guest_wifi_appended);
                } else {
                    brandWithDeviceType = context.getString(R.string.guest_wifi_appended);
                }
            } else {
                // A non-guest device with nothing known returns "".
                if (!device.getDeviceType().isEmpty() && !device.getDeviceType().equals(CDManagmentHelper.BRAND_MODEL_UNKNOWN)) {
                    brandWithDeviceType = device.getDeviceType();
                }
            }
        }
        return brandWithDeviceType;
    }

    // Localizes a raw connection type for display.
    @Nullable
    public static String getConnectionTypeFromDevice(@Nullable final String deviceConnType, @Nullable final Context context) {
        String connectionType = deviceConnType;
        if (connectionType != null && context != null) {
            // Matching uses the lower-cased value with a fixed locale, so "Guest Network 5G" is
            // treated like "guest network 5g" on every device language.
            switch (connectionType.toLowerCase(Locale.US)) {
                case CONNECTED_WIRED:
                    connectionType = context.getResources().getString(R.string.conn_type_wired);
                    break;
                case "guest network 2.4g":
                    connectionType = context.getResources().getString(R.string.guest_network) + " " + context.getResources().getString(R.string.two_point_four_network);
                    break;
                case "guest network 5g":
                    connectionType = context.getResources().getString(R.string.guest_network) + " " + context.getResources().getString(R.string.five_ghz_nw);
                    break;
                // Values not listed are returned exactly as given, with their original case; a
                // null input or null context gives "".
                default:
                    break;
            }
        } else {
            connectionType = "";
        }

        return connectionType;
    }

    // Builds "brand • model • label" and shortens the model when the line would be wider than the
    // screen.
    @NonNull
    public static String getBrandModelGuestString(@Nullable final Context context, final String brand, @NonNull final String model, final String scannedString, @Nullable final TextView textView, final int paddingDP) {

        String brandModelUnit = "";
        // Any missing input returns a single space rather than an empty string.
        if ((context == null) || (org.apache.commons.lang3.StringUtils.isEmpty(brand)) || (org.apache.commons.lang3.StringUtils.isEmpty(model)) || (org.apache.commons.lang3.StringUtils.isEmpty(scannedString)) || (textView == null)) {
            brandModelUnit = " ";
        } else {
            // The available width is the whole screen width in pixels, not the TextView's width.
            final int containerWidthWithoutPadding = context.getResources().getDisplayMetrics().widthPixels;
            // The padding is given in dp and converted to pixels before it is subtracted.
            final int containerPadding = (int) StringUtils.convertDpToPixel(context, paddingDP);
            brandModelUnit = brand + " " + context.getResources().getString(R.string.circular_dot_icon) + " " + model + " " + context.getResources().getString(R.string.circular_dot_icon) + " " + scannedString;
            // Measures the full line with the TextView's paint, so the font and size in use decide
            // whether it fits.
            final int occupiedSpaceByRemainingTextWithCircularDot = getOccupiedSpace(brandModelUnit, textView);
            // Shortening happens only when screen width minus padding is smaller than the measured
            // full text.
            if ((containerWidthWithoutPadding - containerPadding) < occupiedSpaceByRemainingTextWithCircularDot) {
                final int occupiedSpaceByBrandWithCircularDot = getOccupiedSpace(brand + " " + context.getResources().getString(R.string.circular_dot_icon) + " ", textView);
                final int occupiedSpaceByRemainingModelTextWithCircularDot = getOccupiedSpace(" " + context.getResources().getString(R.string.circular_dot_icon) + " " + scannedString, textView);
                final int occupiedSpaceByEllipsis = getOccupiedSpace(context.getString(R.string.ellipsis), textView);
                // Example: screen 1080 px, padding 48 px, brand part 200 px, tail part 300 px and
                // ellipsis 30 px leave 1080 - (200 + 300 + 30 + 48) = 502 px for the model.
                final int spaceLeftForModel = containerWidthWithoutPadding - (occupiedSpaceByBrandWithCircularDot + occupiedSpaceByRemainingModelTextWithCircularDot + occupiedSpaceByEllipsis + containerPadding);
                // Cuts the model to the longest prefix the loop accepts within that width.
                final String modelShortNameString = getModelShortNameString(spaceLeftForModel, textView, model);
                // The ellipsis is placed right after the cut model, before the second dot.
                brandModelUnit = brand + " " + context.getResources().getString(R.string.circular_dot_icon) + " " + modelShortNameString + context.getString(R.string.ellipsis) + " " + context.getResources().getString(R.string.circular_dot_icon) + " " + scannedString;
            }
        }

        NtgrLog.log(CLASS_NAME, "getBrandModelGuestString " + brandModelUnit + " " + brand + " " + model);
        return brandModelUnit;
    }

    // Returns a prefix of the model whose measured width stays below the given space.
    @NonNull
    public static String getModelShortNameString(final int spaceLeftForModelUnit, @Nullable final TextView textView, @NonNull final String modelUnit) {
        // Grows the candidate two characters at a time. For "ABCDEFG", endIndex 2 tests "A", 4
        // tests "ABC", 6 tests "ABCDE".
        for (int endIndex = 2; endIndex < modelUnit.length(); endIndex += 2) {
            // At the first candidate that reaches the limit, the prefix one character shorter than
            // it is returned: "ABC" reaching the limit returns "AB".
            if (getOccupiedSpace(modelUnit.substring(0, (endIndex - 1)), textView) >= spaceLeftForModelUnit) {
                return modelUnit.substring(0, endIndex - 2);
            }
        }
        return "";
    }

    // Measures the pixel width of a string with a TextView's paint.
    public static int getOccupiedSpace(@NonNull final String inputString, @Nullable final TextView textView) {
        // A null view or an empty string measures 0.
        if ((textView == null) || (org.apache.commons.lang3.StringUtils.isEmpty(inputString))) {
            return 0;
        }
        // measureText covers characters from 0 up to length - 1, so every character except the
        // last is measured and a one-character string measures 0.
        return (int) textView.getPaint().measureText(inputString, 0, (inputString.length() - 1));
    }

    /**
     * Method to sort the devices from the BD SDK by the provided sort type.
     *
     * @param sortType          sort type provided by user
     * @param unSortedDeviceArray List of DeviceList type, response from the BD SDK for a device to sort
     * @return List of DeviceList
     */
    @NonNull
    public static List<DeviceList> sortBDSDKDevices(int sortType, @NonNull final List<DeviceList> unSortedDeviceArray) {
        // Sorts a copy of the DeviceList entries, so the input list keeps its order.
        NtgrLog.log(CLASS_NAME, "sortBDSDKDevices-> sort type is: " + sortType);
        final List<DeviceList> listOfDevices = new ArrayList<>();
        listOfDevices.addAll(unSortedDeviceArray);

        // DSC and ASC sort by display name through the null-aware comparator; DSC swaps its
        // arguments.
        if (sortType == SORT_TYPE_DSC) {
            Collections.sort(listOfDevices, (lhs, rhs) -> compareNullableStringsIgnoreCase(rhs.getDisplayName(), lhs.getDisplayName()));
        } else if (sortType == SORT_TYPE_ASC) {
            Collections.sort(listOfDevices, (lhs, rhs) -> compareNullableStringsIgnoreCase(lhs.getDisplayName(), rhs.getDisplayName()));

        } else if (sortType == SORT_TYPE_VULN_COUNT) {
            // Vulnerability count sort, highest first.
            Collections.sort(listOfDevices, (lhs, rhs) -> {
                if (lhs.getActiveDevVulnerabilityCount() > rhs.getActiveDevVulnerabilityCount()) {
                    return -1;
                }
                if (lhs.getActiveDevVulnerabilityCount() < rhs.getActiveDevVulnerabilityCount()) {
                    return 1;
                }
                return 0;
            });

        } else {
            // Any other sort type returns the copy in input order.
            NtgrLog.log(CLASS_NAME, "No action required");
        }
        return listOfDevices;
    }

    // Compares two strings ignoring case and allows nulls.
    public static int compareNullableStringsIgnoreCase(@Nullable final String firstStringValue, @Nullable final String secondStringValue) {
        // Two nulls are equal.
        if (firstStringValue == null && secondStringValue == null) {
            return 0;
        } else if (secondStringValue == null) {
            // A null counts as smaller than any string, so null names come first in ascending
            // order and last in descending order.
            return 1;
        } else if (firstStringValue == null) {
            return -1;
        }
        return firstStringValue.compareToIgnoreCase(secondStringValue);
    }

    // Localizes a sort-type array except its last entry.
    @NonNull
    public static String[] getLocalizedSortDeviceTypeAr(@NonNull final Context context, @NonNull final RouterStatusModel routerStatusModel, @NonNull final String[] sortDeviceTypeAr) {
        NtgrLog.log(CLASS_NAME, "getLocalizedSortDeviceTypeAr");
        // The array must not be empty, since its last index is written below.
        final int deviceSize = sortDeviceTypeAr.length;
        final String[] localizedDeviceArForSorting = new String[deviceSize];
        // Every entry but the last is localized.
        for (int i = 0; i < deviceSize - 1; i++) {
            localizedDeviceArForSorting[i] = mapDeviceTypeToLocalizedStringCDIL(context, sortDeviceTypeAr[i], routerStatusModel);
        }
        // The last entry is copied as is. It is the catch-all bucket in
        // getSortedListForAddingDevices, where it also serves as a raw key.
        localizedDeviceArForSorting[deviceSize - 1] = sortDeviceTypeAr[deviceSize - 1];
        return localizedDeviceArForSorting;
    }

    // Localizes every entry of a type array into a new array of the same length.
    @NonNull
    public static String[] getLocalizedDeviceTypeAr(@NonNull final Context context, @NonNull final RouterStatusModel routerStatusModel, @NonNull final String[] deviceArray) {
        NtgrLog.log(CLASS_NAME, "getLocalizedDeviceTypeAr");
        final String[] localizedDeviceArray = new String[deviceArray.length];
        for (int i = 0; i < deviceArray.length; i++) {
            localizedDeviceArray[i] = mapDeviceTypeToLocalizedStringCDIL(context, deviceArray[i], routerStatusModel);

        }
        return localizedDeviceArray;
    }

    // Keeps the devices whose profile id contains "home"; a null list gives an empty list, and
    // null devices are skipped.
    @NonNull
    public static List<AttachedDevice> getFilteredDeviceListFromHomeProfile(@Nullable final List<AttachedDevice> originalList) {
        if (originalList == null) {
            NtgrLog.log(CLASS_NAME, "getFilteredDeviceList -> original list is null");
            return new ArrayList<>();
        }

        NtgrLog.log(CLASS_NAME, String.valueOf(originalList.size()));
        List<AttachedDevice> filteredList = new ArrayList<>();
        for (AttachedDevice attachedDevice : originalList) {
            if (attachedDevice != null && attachedDevice.getProfileId() != null && attachedDevice.getProfileId().contains(PROFILE_TYPE_HOME)) {
                filteredList.add(attachedDevice);
            }
        }

        NtgrLog.log(CLASS_NAME, "getFilteredDeviceList -> returned list size is: " + filteredList.size());
        return filteredList;
    }

    // The same home filter, also requiring getCdStatus() to equal filterType, for example
    // CDSTATUS_ONLINE.
    @NonNull
    public static List<AttachedDevice> getFilteredDeviceListFromHomeProfile(@Nullable final List<AttachedDevice> originalList, final int filterType) {
        if (originalList == null) {
            NtgrLog.log(CLASS_NAME, "getFilteredDeviceList -> original list is null");
            return new ArrayList<>();
        }

        NtgrLog.log(CLASS_NAME, "getFilteredDeviceList -> type is: " + filterType + "  complete list size is: " + originalList.size());
        List<AttachedDevice> filteredList = new ArrayList<>();
        for (AttachedDevice attachedDevice : originalList) {
            if (attachedDevice != null && attachedDevice.getCdStatus() == filterType && attachedDevice.getProfileId() != null && attachedDevice.getProfileId().contains(PROFILE_TYPE_HOME)) {
                filteredList.add(attachedDevice);
            }
        }

        NtgrLog.log(CLASS_NAME, "getFilteredDeviceList -> returned list size is: " + filteredList.size());
        return filteredList;
    }

    // Orders devices by the type order of a resource array, for the add-devices screen.
    @NonNull
    public static List<AttachedDevice> getSortedListForAddingDevices(@Nullable final List<AttachedDevice> originalList, @Nullable final Context context, @Nullable final RouterStatusModel routerStatusModel) {
        // Any null argument gives an empty list.
        if (originalList == null || context == null || routerStatusModel == null) {
            return new ArrayList<>();
        }

        NtgrLog.log(CLASS_NAME, "getSortedListForAddingDevices: initial size " + originalList.size());
        // The raw resource names are used as bucket keys, and their localized forms are matched
        // against each device's type.
        final String[] deviceTypes = context.getResources().getStringArray(R.array.array_sort_device_types);
        //convert the type to localized as per the device supports.
        final String[] convertedLocalizedTypes = getLocalizedSortDeviceTypeAr(context, routerStatusModel, deviceTypes);
        // Matching is exact and case-sensitive against the localized names, so the device types
        // must already be localized; each device type must be non-null.
        final int sortDeviceSize = convertedLocalizedTypes.length;
        NtgrLog.log(CLASS_NAME, "getSortedListForAddingDevices -> sortDeviceSize: " + sortDeviceSize);
        final List<AttachedDevice> sortedDeviceList = new ArrayList<>();
        // Buckets keyed by raw type name; each bucket keeps the devices in input order.
        final ConcurrentHashMap<String, List<AttachedDevice>> deviceListMap = new ConcurrentHashMap<>();
        for (final AttachedDevice attachedDevice : originalList) {

            //Map the devices from the original list to a temp array of device types.
            String deviceTypeToPut = deviceTypes[sortDeviceSize - 1];
            // A device goes to the bucket of the first matching index, or to the last catch-all
            // bucket when nothing matches. Null devices pass the loop and are dropped by
            // addDeviceToMap.
            for (int i = 0; i < sortDeviceSize; i++) {
                if (attachedDevice != null && attachedDevice.getDeviceType().equals(convertedLocalizedTypes[i])) {
                    deviceTypeToPut = deviceTypes[i];
                    break;
                }
            }
            CDManagmentHelper.addDeviceToMap(attachedDevice, deviceListMap, deviceTypeToPut);
        }

        // Buckets are emitted in resource-array order. For types [A, B, Other] and devices typed
        // B, A, x, the result is the A device, then the B device, then x.
        for (int i = 0; i < sortDeviceSize; i++) {
            List<AttachedDevice> deviceListFromMap = deviceListMap.get(deviceTypes[i]);
            if (deviceListFromMap != null && !deviceListFromMap.isEmpty()) {
                NtgrLog.log(CLASS_NAME, "getSortedListForAddingDevices -> device list found in map for :" + deviceTypes[i] + " and size is: " + deviceListFromMap.size());
                sortedDeviceList.addAll(deviceListFromMap);
                NtgrLog.log(CLASS_NAME, "getSortedListForAddingDevices -> after adding sorted list size is :" + sortedDeviceList.size());
                // Removing each bucket once it is emitted keeps a name repeated in the resource
                // array from adding the same devices twice.
                deviceListMap.remove(deviceTypes[i]);
            }

        }

        // Holds every non-null input device exactly once.
        return sortedDeviceList;
    }

    // Appends a device to the list stored under a type key.
    public static void addDeviceToMap(@Nullable AttachedDevice attachedDevice, @Nullable ConcurrentHashMap<String, List<AttachedDevice>> deviceListMap, @Nullable final String deviceType) {
        // A null argument makes this a no-op.
        if (attachedDevice == null || deviceListMap == null || deviceType == null) {
            NtgrLog.log(CLASS_NAME, "params recievied are null");
            return;
        }
        NtgrLog.log(CLASS_NAME, "addDeviceToMap: " + attachedDevice.getName() + " key is: " + deviceType + ": type is: " + deviceType);
        // The first device for a key creates the list.
        List<AttachedDevice> deviceListFromMap = deviceListMap.get(deviceType);
        if (deviceListFromMap == null) {
            NtgrLog.log(CLASS_NAME, "addDeviceToMap -> stored list is null for type: " + deviceType);
            deviceListFromMap = new ArrayList<>();
        } else {
            NtgrLog.log(CLASS_NAME, "addDeviceToMap -> stored list is not null for type: " + deviceType + " earlier size is: " + deviceListFromMap.size());
        }
        deviceListFromMap.add(attachedDevice);
        // The put is needed the first time to store the new list; later puts store the same list
        // again.
        deviceListMap.put(deviceType, deviceListFromMap);
    }

    /**
     * Method to parse the json response holding the "link" key and return the armor signup link
     *
     * @param responseResultMessage response from account service XML call for creating armor user
     * @return string
     */
    @NonNull
    public static String parseAndReturnLink(@Nullable final String responseResultMessage) {
        // Reads the "link" value from a JSON response.
        NtgrLog.log(CLASS_NAME, "parseAndReturnLink");
        // The default link from ArmorUtils is kept when the response is null or is not valid JSON.
        String signupLink = ArmorUtils.getBdAppUrl();
        if (responseResultMessage != null) {
            try {
                final JSONObject jsonObject = new JSONObject(responseResultMessage);
                final String actualJsonText = jsonObject.optString("link", "");
                // A valid JSON response without a "link" key replaces the default with "", because
                // optString's empty default is assigned unconditionally.
                signupLink = actualJsonText;
            } catch (JSONException e) {
                NtgrLog.log(CLASS_NAME, "parseAndReturnLink -> Error in parsing " + e.getLocalizedMessage(), e);
            }
        }
        NtgrLog.log(CLASS_NAME, "parseAndReturnLink -> link is: " + signupLink);
        return signupLink;
    }

    // Keeps threats for active devices and rebuilds the per-device threat map as a side effect.
    @NonNull
    public static List<ShieldedThreatDetail> filterActiveThreatList(@Nullable final List<ShieldedThreatDetail> threatList, @Nullable final Map<String, String> armorDeviceMacMap) {
        NtgrLog.log(CLASS_NAME, "filterActiveThreatList ");
        List<ShieldedThreatDetail> activeDevicesThreats = new ArrayList<>();
        // The shared map is cleared before the input is checked, so a null or empty threat list,
        // or an empty MAC map, leaves it empty.
        getDeviceThreatMap().clear();
        if(threatList != null && !threatList.isEmpty()) {
            // Without any active device ids nothing is kept.
            if (armorDeviceMacMap != null && armorDeviceMacMap.size() > 0) {
                for (final ShieldedThreatDetail shieldedThreatDetail : threatList) {
                    // A threat is kept when its device id is a key of the MAC map; the kept
                    // threats stay in input order.
                    if (armorDeviceMacMap.containsKey(shieldedThreatDetail.getDeviceId())) {
                        activeDevicesThreats.add(shieldedThreatDetail);
                        //mapping
                        final Map<String, ArrayList<ShieldedThreatDetail>> threatsHashMap = getDeviceThreatMap();
                        // The first threat for a device creates its list, and later ones append to
                        // the same list.
                        ArrayList<ShieldedThreatDetail> armorDetectedThreatsList;
                        if (threatsHashMap.containsKey(shieldedThreatDetail.getDeviceId())) {
                            armorDetectedThreatsList = threatsHashMap.get(shieldedThreatDetail.getDeviceId());
                        } else {
                            armorDetectedThreatsList = new ArrayList<>();
                        }
                        if (armorDetectedThreatsList != null) {
                            armorDetectedThreatsList.add(shieldedThreatDetail);
                            NtgrLog.log(CLASS_NAME, "filterActiveThreatList -> while adding threatsList to map: " +
                                    "list size is:" + armorDetectedThreatsList.size());
                        }
                        // Re-putting stores the new list the first time and is a no-op afterwards.
                        threatsHashMap.put(shieldedThreatDetail.getDeviceId(), armorDetectedThreatsList);
                    }
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "filterActiveThreatList -> activeDevicesThreats size " + activeDevicesThreats.size());
        return activeDevicesThreats;
    }

    // Returns the online devices, or every device on routers without CDIL.
    @NonNull
    public static List<AttachedDevice> getOnlineDevices(@Nullable final RouterStatusModel routerStatusModel, @Nullable final LocalStorageModel localStorageModel) {
        NtgrLog.log(CLASS_NAME, "getOnlineDevices");
        final List<AttachedDevice> onlineDevices = new ArrayList<>();
        // Missing data gives an empty list.
        if (routerStatusModel == null || routerStatusModel.getAttachedDevices() == null) {
            NtgrLog.log(CLASS_NAME, "getOnlineDevices provided data is null");
            return onlineDevices;
        }
        // With CDIL a new list of status-1 devices is built.
        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            NtgrLog.log(CLASS_NAME, "getOnlineDevices -> CDIL is supported");
            for (final AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
                if (attachedDevice.getCdStatus() == CDSTATUS_ONLINE) {
                    onlineDevices.add(attachedDevice);
                }
            }
            return onlineDevices;
        }
        NtgrLog.log(CLASS_NAME, "getOnlineDevices -> CDIL is not supported");
        // Without CDIL the router's own list is returned unfiltered, not a copy.
        return routerStatusModel.getAttachedDevices();
    }

    /**
     * Sorts online devices before offline ones and unblocked devices before blocked ones.
     *
     * @param attachedDevices list to sort in place
     * @return the sorted list
     */
    @NonNull
    public static List<AttachedDevice> sortAttachedDeviceList(@NonNull final List<AttachedDevice> attachedDevices) {
        // Sorts in place. Online devices come before others; among devices with the same online
        // state, unblocked come before blocked; everything else keeps its order because the sort
        // is stable.
        Collections.sort(attachedDevices, (lhs, rhs) -> {
            if (lhs.getCdStatus() == CDSTATUS_ONLINE && rhs.getCdStatus() != CDSTATUS_ONLINE) {
                return -1;
            }
            if (rhs.getCdStatus() == CDSTATUS_ONLINE && lhs.getCdStatus() != CDSTATUS_ONLINE) {
                return 1;
            }
            // A blocked left device against an unblocked right one returns 1, which moves the
            // blocked device later.
            if (rhs.getCdBlockedStatus() != BLOCKED_STATUS_YES && lhs.getCdBlockedStatus() == BLOCKED_STATUS_YES) {
                return 1;
            }
            if (rhs.getCdBlockedStatus() == BLOCKED_STATUS_YES && lhs.getCdBlockedStatus() != BLOCKED_STATUS_YES) {
                return -1;
            }
            return 0;
        });
        // Returns the same list that was passed in, now reordered.
        return attachedDevices;
    }

    // Returns the shared map object itself, so changes by the caller and later
    // filterActiveThreatList calls are seen by everyone holding it.
    @NonNull
    public static Map<String, ArrayList<ShieldedThreatDetail>> getDeviceThreatMap() {
        return DEVICE_THREAT_MAP;
    }
}
